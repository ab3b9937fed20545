/*
 * Shows a full-screen, non-cancelable dialog whose centre panel animates in and out, with an
 * optional one-second countdown. The constructor casts its Activity to VideoChatActivity.
 * showDialog shows the window, then starts the sacleX margin animation and the fade-and-grow of
 * centerRly. setNeedShowTime starts the Handler countdown, which updates timeTv, posts the
 * remaining seconds on EventBus and reschedules itself while time is above zero. The close button
 * reverses the margin animation and runs dissDialog, which calls dismiss only when its
 * fade-and-shrink ends; the recharge button forwards to the activity's rechargelmitT.
 */
package com.torsanix.mainLib.weidget;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torsanix.mainLib.R;
import com.torsanix.mainLib.app.EventStatistics;
import com.torsanix.mainLib.constant.DataConst;
import com.torsanix.mainLib.eventbus.EventConstant;
import com.torsanix.mainLib.eventbus.MessageEvent;
import com.torsanix.mainLib.eventbus.NetBaseBean;
import com.torsanix.mainLib.ui_taq.VideoChatActivity;
import com.torsanix.mainLib.utils.CommonUtil;
import com.torsanix.mainLib.utils.DisplayUtils;
import com.torsanix.mainLib.utils.LogUtil;

import org.greenrobot.eventbus.EventBus;

public class CalllByAnchorNextDialog extends Dialog {

    private View view;

    private TextView timeTv;

    private RelativeLayout centerRly;
    private VideoChatActivity activity;
    private boolean isNeedShowTime;
    /**
     * Seconds left, starting at 60. Only the handler changes it, and it never goes below zero, so
     * getTime reads 60 if the countdown was never started and 0 once it has run out.
     */
    private int time = 60;
    private Activity context;


    /**
     * Each tick takes one second off and shows it with an "s" suffix, so 60 becomes "59s". It
     * posts EVENT_REFRESHTIME carrying the new value and queues the next tick one second later
     * only while time is still positive, so the chain stops by itself after the tick that reaches
     * 0.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // If a message arrives after time reached 0, this keeps it at 0 instead of going
            // negative.
            time = time > 0 ? --time : time;
            timeTv.setText(time + "s");
            EventBus.getDefault().post(new MessageEvent(EventConstant.EVENT_REFRESHTIME, new NetBaseBean(time, null)));
            LogUtil.log("tiemsecends", time + "");
            if (time > 0) {
                handler.sendMessageDelayed(Message.obtain(), 1000);
            }

            return false;
        }
    });
    /**
     * Milliseconds shared by the sacleX margin animation, the opening fade-and-grow and the
     * closing fade-and-shrink, so all three finish together.
     */
    private int OPEN_SOFT_DURATION = 400;//动画执行的时间
    private int x;
    private int y;


    public CalllByAnchorNextDialog(Activity context) {
        super(context, R.style.DefaultFullScreenDialogAnimation);
        this.context = context;
        // Any Activity other than VideoChatActivity makes this cast throw ClassCastException
        // during construction.
        activity = (VideoChatActivity) context;
        WindowManager mWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_callbyanchor_recharge_next, null);
        // A window feature must be requested before content is added, so this comes before
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(view);
        // -1 is MATCH_PARENT for width and height, so the dialog window covers the whole screen.
        getWindow().setLayout(-1, -1);
        // Back presses and outside taps do not close the dialog, so closing goes through the close
        // button below.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        //关闭时带动画收回并dismiss这个dialog
        findViewById(R.id.close_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Which event is recorded depends on whether setNeedShowTime switched on countdown
                // mode.
                if (isNeedShowTime) {
                    EventStatistics.onEvent("_recharge_gb_into_dialog_zk_twomin");
                } else {
                    EventStatistics.onEvent("_recharge_gb_into_dialog_zk_onemin");
                }
                // The margin shrinks back to 0 while dissDialog fades the panel out; both use
                // OPEN_SOFT_DURATION, and dismiss follows when the fade ends.
                sacleX(false);
                dissDialog();
            }
        });
        //充值限时处理
        findViewById(R.id.rechargeLimit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns early whenever CommonUtil.isRepeatClick() is true, so no event is sent
                // and no recharge call is made.
                if (CommonUtil.isRepeatClick()) {
                    return;
                }
                if (isNeedShowTime) {
                    EventStatistics.onEvent("click_pay_twomin");
                } else {
                    EventStatistics.onEvent("click_pay_onemin");
                }

                // This listener does not dismiss the dialog itself.
                activity.rechargelmitT();
            }
        });
        timeTv = findViewById(R.id.timeTv);
        centerRly = findViewById(R.id.centerRly);
        x = (int) centerRly.getX();
        y = (int) centerRly.getY();
        x = DisplayUtils.dip2px(activity, 116);
    }

    /**
     * Shows timeTv with the starting seconds, without the "s" suffix the ticks add, and queues the
     * first tick one second later.
     */
    public void setNeedShowTime(boolean isNeedShowTime) {
        this.isNeedShowTime = isNeedShowTime;
        timeTv.setVisibility(View.VISIBLE);
        timeTv.setText(time + "");
        handler.sendMessageDelayed(Message.obtain(), 1000);
    }

    public int getTime() {
        return time;
    }

    public boolean isNeedShowTime() {
        return isNeedShowTime;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    public void showDialog() {
        // Returns without showing anything once the activity is destroyed. Otherwise show runs
        // first, so the animations start on a view that is already in the window.
        if (activity.isDestroyed()) {
            return;
        }
        show();
        sacleX(true);
        startrtranslateAnimation();
    }

    /**
     * 八音收回动画的执行
     */

    public void dissDialog() {
        // Alpha 1 to 0 and scale 1 to 0 around the panel's centre run together. Fill-after holds
        // the collapsed, invisible last frame until dismiss runs, so the panel does not reappear
        // first.
        AnimationSet set = new AnimationSet(false);
        set.setFillAfter(true);//停在最后一帧
        set.setFillBefore(false);//回到开始的位置


        AlphaAnimation alphaAnimation = new AlphaAnimation(1f, 0);


        ScaleAnimation scaleAnimation = new ScaleAnimation(1, 0, 1, 0,Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
        scaleAnimation.setDuration(OPEN_SOFT_DURATION);
        alphaAnimation.setDuration(OPEN_SOFT_DURATION);

        set.addAnimation(alphaAnimation);
        set.addAnimation(scaleAnimation);
        // dismiss is called from onAnimationEnd, so the window closes only after the shrink
        // finishes, not when dissDialog returns.
        set.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                LogUtil.log("qiuqiuvido", "qqq22");
                //调用收回
                CalllByAnchorNextDialog.this.dismiss();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        centerRly.startAnimation(set);
    }

    /**
     * 八音出现动画的执行
     */
    public void startrtranslateAnimation() {

        // The opening counterpart of dissDialog: the panel fades from 0.3 to full alpha and grows
        // from half size to full around its centre, and fill-after keeps that end state.
        AnimationSet set = new AnimationSet(false);
        set.setFillAfter(true);//停在最后一帧
        set.setFillBefore(false);//回到开始的位置
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.3f, 1);


        ScaleAnimation scaleAnimation = new ScaleAnimation(0.5f, 1, 0.5f, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(OPEN_SOFT_DURATION);
        alphaAnimation.setDuration(OPEN_SOFT_DURATION);
        set.addAnimation(alphaAnimation);
        set.addAnimation(scaleAnimation);

        centerRly.startAnimation(set);

    }

    /**
     * 变化距离
     */
    private void sacleX(boolean is) {
        // Animates centerRly's end margin between 0 and half of the screen width left over beside
        // a 258dp panel; true grows it from 0 to toMargin, and false shrinks it back. For example,
        // with PHONEWIDTH 1080 and 258dp converting to 774px, toMargin is (1080 - 774) / 2 = 153.
        int  mWinWidth = DataConst.PHONEWIDTH;
        int toMargin =(mWinWidth - DisplayUtils.dip2px(context, 258))/2;
        ValueAnimator animator;
        if (is) {
            animator = ValueAnimator.ofInt(0, toMargin);
        } else {
            animator = ValueAnimator.ofInt(toMargin, 0);
        }
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animatorp) {
                // Each frame writes the current value as the end margin. It then reassigns the
                // layout params so the panel is laid out again.
                int toMarginp = (int) animatorp.getAnimatedValue();
                LogUtil.log("sacleX", "qqq22" + toMarginp);
                RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) centerRly.getLayoutParams();
                param.setMarginEnd(toMarginp);
                centerRly.setLayoutParams(param);
            }
        });
        animator.setInterpolator(new LinearInterpolator());
        // A linear interpolator with the shared duration keeps the margin change in step with the
        // fade animations.
        animator.setDuration(OPEN_SOFT_DURATION);
        animator.start();
    }

}
