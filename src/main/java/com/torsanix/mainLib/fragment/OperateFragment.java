/*
 * Runs the user's on-screen controls during a video call: the chat list and text input, the
 * elapsed-time counter, gift sending, recharge dialogs, the blur toggle and hang-up. It reacts to
 * EventBus replies for hang-up, billing, low coins, gift sending, a recharge demand and a
 * countdown. It also listens for a local "rechargeCoins" broadcast. When the call was started by
 * the anchor (activity.isCallByAnchor), gifts and recharge stay hidden. A reminder and a
 * 120-second free-time countdown show instead until callByAnchorRechargeSuccess restores the
 * normal layout. onAttach must run before initView, which registers the listeners that onDestroy
 * removes.
 */
package com.torsanix.mainLib.fragment;

import Protoco.Account;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.protobuf.InvalidProtocolBufferException;
import com.torsanix.mainLib.R;
import com.torsanix.mainLib.adpter.TalkAdapter;
import com.torsanix.mainLib.app.DiamondHelper;
import com.torsanix.mainLib.app.EventStatistics;
import com.torsanix.mainLib.bean.GiftBean;
import com.torsanix.mainLib.bean.MessageBean;
import com.torsanix.mainLib.constant.AccountConst;
import com.torsanix.mainLib.constant.ActionConst;
import com.torsanix.mainLib.constant.DataConst;
import com.torsanix.mainLib.corepart.videotalk.pojo.GiftPojo;
import com.torsanix.mainLib.eventbus.EventConstant;
import com.torsanix.mainLib.eventbus.MessageEvent;
import com.torsanix.mainLib.eventbus.NetBaseBean;
import com.torsanix.mainLib.network.GlobalConfig;
import com.torsanix.mainLib.network.NetManager;
import com.torsanix.mainLib.selfdefine.view.HandselGiftView;
import com.torsanix.mainLib.ui_taq.AgoraManager;
import com.torsanix.mainLib.ui_taq.VideoChatActivity;
import com.torsanix.mainLib.utils.DialogUtil;
import com.torsanix.mainLib.utils.DisplayUtils;
import com.torsanix.mainLib.utils.JitterUtils;
import com.torsanix.mainLib.utils.LoadingUtil;
import com.torsanix.mainLib.utils.LogUtil;
import com.torsanix.mainLib.utils.MyUtils;
import com.torsanix.mainLib.utils.ToastUtil;
import com.torsanix.mainLib.weidget.CalllByAnchorNextDialog;
import com.torsanix.mainLib.weidget.GiftDialog;
import com.torsanix.mainLib.weidget.NoInterTouchListview;
import com.torsanix.mainLib.weidget.RechargeDialog;
import com.torsanix.mainLib.weidget.SoftKeyBoardListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import videome.zzm.com.floatingheartanimation.HeartLayout;

/**
 * Relies on its host being a VideoChatActivity; onAttach casts the context, so attaching it to any
 * other activity throws ClassCastException.
 */
public class OperateFragment extends MyBaseFragment {
    private static final String TAG = "OperateFragment";
    private TextView     tolkUserName;
    private TextView    timeTv;
    private EditText sendTextEdit;
    private ImageView         sendImg;
    /**
     * tolkadapter is built in intitEd over this same list instance, so the chat view shows
     * whatever this list holds.
     */
    public List<MessageBean> messageBeans = new ArrayList<>();
    public  NoInterTouchListview messaglv;
    public  TalkAdapter          tolkadapter;
    private RelativeLayout       bottomLayout;
    /**
     * Set and cleared by the soft-keyboard listener; hideInput toggles the keyboard only while
     * this is true, because a toggle on a hidden keyboard would open it instead.
     */
    private boolean isShowKeybord = false;
    private ImageView showBeautycImg,showGiftImg;
    private TextView coinsTv;
    /**
     * One Timer thread drives the call clock; onDestroy cancels it, and a cancelled Timer cannot
     * take new tasks.
     */
    private Timer timer = new Timer();
    /**
     * Elapsed call time in milliseconds, grown by 1000 per tick on the timer thread; after 75
     * ticks it is 75000, shown as 75 seconds and used by handUp to pick a statistics bucket.
     */
    private long period =0;
    private GiftDialog giftDialog;     // 礼物的点击的dialog框
    private List<Account.GiftConfig> giftList ;


    private HandselGiftView handselGiftView;
    private HeartLayout heartLayout;
    private Dialog handUpDialog;
    /**
     * Read from the global price coefficient in getGiftConfig and handed to GiftDialog only when
     * that dialog is first built.
     */
    private int Giftfactor; //礼物的折扣
    private Dialog dialogRecharge;

    private RechargeDialog rechargeDialog; //充值的dialog框

    private  RelativeLayout callByanchorBottom; //展示计费上面的部分布局
    private JitterUtils jitterUtils;  //抖动的工具类
    private CalllByAnchorNextDialog calllByAnchorNextDialog;  //点击充值的页面显示的dialog
    /**
     * Flipped on every sacleX call, so it stays correct only while keyboard show and hide
     * callbacks alternate.
     */
    private boolean isExpand = false;                   //是否展开
    public RelativeLayout ReminderRechargeRly;         //提醒充值部分的布局
    private TextView  remindRechargeTimeTv;      //提醒充值的倒计时
    /**
     * Filled in getGiftConfig; it stays 0 if the config lookup throws before reaching it.
     */
    private  int callPrice;
    private TextView  freeTimeTV;
    public   View      toRecharge ;//去充值

    /**
     * Stamped when event 165 arrives; callByAnchorRechargeSuccess reports the milliseconds between
     * this and the recharge.
     */
    public  long  recevieNeedRechargeTime; //收到需要充值通知的时间
    private boolean isBlur;
    private VideoChatActivity activity;
    /**
     * Becomes true only in callByAnchorRechargeSuccess; sacleX uses it to decide whether the gift
     * icon may reappear, and the reminder dialog's dismiss listener uses it to keep the reminder
     * hidden.
     */
    public boolean isCallByAnchorRechargeSuccess;
    // RoomReceiver sends "rechargeCoins" when the server reminds the user to recharge (room 15)
    private BroadcastReceiver rechargeCoinsReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Simulates a tap on the recharge button, so the reminder opens the same
            // RechargeDialog path as onClick; toRecharge is assigned in initView before this
            // receiver is registered.
            toRecharge.callOnClick();
        }
    };

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stored for the whole fragment; nikeName, agoraManager, the call flags and finish() are
        // all reached through it.
        activity = (VideoChatActivity) context;
    }

    @Override
    public int SetLayout() {
        return R.layout.fragment_operate;
    }


    @Override
    public void initView() {
        // Paired with the unregister in onDestroy; registering the same subscriber twice makes
        // EventBus throw.
        EventBus.getDefault().register(this);

        tolkUserName = (TextView) findViewById(R.id.tolkUserName);
        timeTv = (TextView) findViewById(R.id.timeTv);
        handselGiftView = (HandselGiftView) findViewById(R.id.gift_show);
        heartLayout = (HeartLayout) findViewById(R.id.heart_layout);
        findViewById(R.id.EndCall).setOnClickListener(this);
        findViewById(R.id.onChangeCamera).setOnClickListener(this);

        tolkUserName.setText(activity.nikeName);
        // Order matters: intitEd assigns showGiftImg and messaglv, which the anchor branch below
        // uses. getGiftConfig sets callPrice before DiamondHelper.decrease reads it.
        startTime();
        intitEd();
        getGiftConfig();
        toRecharge = findViewById(R.id.toRecharge);
        toRecharge.setOnClickListener(this);
        // From API 33 the receiver is registered as not exported, so only this app's broadcasts
        // reach it; older versions instead require senders to hold
        // ActionConst.RECEIVER_PERMISSION.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            baseActivity.registerReceiver(rechargeCoinsReceiver, new IntentFilter("rechargeCoins"), Context.RECEIVER_NOT_EXPORTED);
        } else {
            baseActivity.registerReceiver(rechargeCoinsReceiver, new IntentFilter("rechargeCoins"), ActionConst.RECEIVER_PERMISSION, null);
        }
        remindRechargeTimeTv = (TextView) findViewById(R.id.remindRechargeTimeTv);
        ReminderRechargeRly = (RelativeLayout) findViewById(R.id.ReminderRechargeRly);
        ReminderRechargeRly.setOnClickListener(this);
        callByanchorBottom = (RelativeLayout) findViewById(R.id.callByanchorBottom);
        freeTimeTV = (TextView) findViewById(R.id.freeTimeTV);
        // Anchor-started call: hides gift and recharge, shows the shaking reminder and the
        // free-time strip.
        if(activity.isCallByAnchor){

            toRecharge.setVisibility(View.GONE);
            showGiftImg.setVisibility(View.GONE);
            ReminderRechargeRly.setVisibility(View.VISIBLE);
            jitterUtils = new JitterUtils();
            jitterUtils.initAnimition(ReminderRechargeRly);  //设置界面提示动画
            callByanchorBottom.setVisibility(View.VISIBLE);
            // Starts the free-time text at 120; startTime rewrites it each second as 120 minus
            // elapsed seconds.
            freeTimeTV.setText(Html.fromHtml(getString(R.string.hintbotoom1)+ "<font>"+"<big>"+ 120+"</big>"+"</font>" + getString(R.string.hintbotoom2)));
            // The cast assumes the list sits in a RelativeLayout; the 152dp bottom margin lifts
            // messages above callByanchorBottom, and callByAnchorRechargeSuccess sets it back to
            // 0.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) messaglv.getLayoutParams();
            layoutParams.bottomMargin = DisplayUtils.dip2px(baseActivity,152);
            messaglv.setLayoutParams(layoutParams);

        }else {
            // Normal calls start floating hearts at once; anchor calls start them only after a
            // successful recharge.
            heartLayout.startAotuShowHeart(200);
        }
        //金币是本地获取的， 在这里直接初始化主播的价格， 由于计费通知也一直有回调， 所以实时更新了金币余额
        LogUtil.log("initCoins1",DiamondHelper.balance()+";;"+callPrice);
        // For example, a balance of 500 and a callPrice of 60 leave 440 until the first billing
        // event overwrites the balance.
        DiamondHelper.decrease(callPrice);
        LogUtil.log("initCoins2",DiamondHelper.balance()+"");
    }


    @Subscribe
    public void onMessageEvent(MessageEvent event) {
        if (event.what == EventConstant.EVENT_HANDUPCALLACTION) { //挂断的返回
            NetBaseBean netBaseBean = (NetBaseBean) event.object;
            // Narrowed to short because handUpFailed and ToastUtil.showErrorInfo take the code in
            // that form.
            short code = (short) netBaseBean.getCode();
            //此界面 发送挂断命令后 收到后台的返回消息之后   isReciveFinishCall 变为true;
            activity.isReciveFinishCall = true;
            if (code == 0) {
                handUpSuccess(netBaseBean.getData());
                LogUtil.log("TAG","收到了挂断电话成功的通知结果");
            } else {

                handUpFailed(code);
                LogUtil.log("TAG","收到了挂断电话失败的通知结果");
            }
        } else if(event.what == 109){ //计费通知

            //也就是用户， 触发了计费通知
            LogUtil.log("TAG","收到了计费通知结果");
            NetBaseBean netBaseBean = (NetBaseBean) event.object ;
            short code = (short) netBaseBean.getCode();
            if(code == 0){
                try {
                    Account.CallBillingRsp callBillingRsp = Account.CallBillingRsp.parseFrom(netBaseBean.getData());
                    // Values at or below zero are stored as 0 on the next line; a reply of -15
                    // leaves a balance of 0.
                    int RC_leftDiamond = Integer.parseInt("" + callBillingRsp.getLeftDiamond());
                    DiamondHelper.diamond(RC_leftDiamond <= 0 ? 0 : RC_leftDiamond);
                    // The COINS broadcast lets other receivers update their balance;
                    // refreshDiamond updates the two dialogs held here.
                    baseActivity.sendBroadcast(new Intent(ActionConst.COINS));
                    refreshDiamond();
                } catch (InvalidProtocolBufferException e) {
                }
            }else {
                ToastUtil.showErrorInfo(baseActivity, code);
            }
        }else if(event.what == EventConstant.EVENT_NET_INTERRUPU){ //重连
            activity.isReconet = true;
        }else if(event.what == 158 ){ //金币不足

            // Builds a new dialog only when none is showing, so two quick low-balance posts from
            // sendGift produce one dialog, not two stacked ones.
            if(dialogRecharge == null || ! dialogRecharge.isShowing()) {
                dialogRecharge = DialogUtil.getCoinsNotEnoughDialog(baseActivity, R.style.loading_dialog_have_background, view -> {
                    dialogRecharge.cancel();
                    dialogRecharge.dismiss();
                    // OK goes to the recharge dialog through toRecharge's click path; cancel asks
                    // the activity to show its discount offer.
                    if (view.getId() == R.id.ok_tv) {
                        toRecharge.callOnClick();
                    } else if (view.getId() == R.id.cancel_tv) {
                       activity.showDiscount();
                    }
                });
                dialogRecharge.show();
            }
        }else if(event.what == EventConstant.EVENT_USERSENDGIFT){ //送礼的返回

            NetBaseBean netBaseBean = (NetBaseBean) event.object ;
            if(netBaseBean.getCode() == 0){
                try {
                    Account.SendGiftRsp sendGiftRsp = Account.SendGiftRsp.parseFrom(netBaseBean.getData());
                   int giftId  =  sendGiftRsp.getGiftId();
                   int leftDiamond = sendGiftRsp.getLeftDiamond();
                    Log.i("testGift++",giftId+";;"+leftDiamond);
                    // The server's remaining amount replaces the value that tipsAnimator already
                    // lowered locally when the gift was sent.
                    DiamondHelper.diamond(leftDiamond);
                    refreshDiamond();
                    baseActivity.sendBroadcast(new Intent(ActionConst.COINS));
                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                }
            }else {
                ToastUtil.showMessage(baseActivity.getString(R.string.try_again));
            }
        }else if(event.what == 165){ //需要充值

            // Blurs this user's video on both ends, records when the demand came, opens the
            // recharge dialog and marks it as the timed case that the statistics events check
            // later.
            activity.agoraManager.sendCallByAnchorNeedBlurMessage();  //通知对方需要模糊
            activity.agoraManager.videoTalkListener.userDoBlur(true);
            recevieNeedRechargeTime = System.currentTimeMillis();
            initCallByabchorNextDilaog();
            calllByAnchorNextDialog.setNeedShowTime(true);

        }else if(event.what == EventConstant.EVENT_REFRESHTIME){ //倒计时
            NetBaseBean netBaseBean =  (NetBaseBean) event.object;
            // The countdown seconds arrive in the code field, so a code of 45 shows "45s" in the
            // reminder.
            remindRechargeTimeTv.setText(netBaseBean.getCode()+"s");
        }
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.onChangeCamera) {
            EventStatistics.onEvent("click_switchCamera_user");
            activity.agoraManager.onChangeCamera();
        } else if (id == R.id.showBeautyPopuWindow) {
            EventStatistics.onEvent("click_blur_user");
            // isBlur flips on every tap; the message sent to the other side and the local listener
            // both receive the new state.
            isBlur = !isBlur;
            if (activity.agoraManager != null ) {
                if(isBlur){
                    activity.agoraManager.sendBlurMessage(AgoraManager.SUREBLUR);
                }else {
                    activity.agoraManager.sendBlurMessage(AgoraManager.CANCLEBLUR);
                }
                activity.agoraManager.videoTalkListener.MyselfDoBlur(isBlur);
            }
        } else if (id == R.id.EndCall) {
            handUp();
        } else if (id == R.id.sendImg) {
            // Empty input is ignored; the exact texts "0" and "1" are refused with a toast and
            // never sent.
            if(TextUtils.isEmpty(sendTextEdit.getText().toString())){
                return ;
            }
            if(sendTextEdit.getText().toString().equals("0")||sendTextEdit.getText().toString().equals("1")){
                ToastUtil.showMessage("0 and 1 are system fields that cannot be sent individually");
                return ;
            }
            EventStatistics.onEvent("sendMessage_in_videoTalkPage");
            // The keyboard is closed before sending, and the field is cleared afterwards.
            hideInput();
            if (activity.agoraManager != null) {
                activity.agoraManager.sendTextMessage(sendTextEdit.getText().toString());
            }
            sendTextEdit.setText("");
        } else if (id == R.id.open_gift_layout) {

            EventStatistics.onEvent("click_open_gift");
            // Built once; the factor and gift list are set only here, while refreshDiamond keeps
            // its balance text current afterwards.
            if(giftDialog == null){
                giftDialog = new GiftDialog(baseActivity,this );
                giftDialog.setGiftfactor(Giftfactor);
                giftDialog.setGiftList(giftList);
                giftDialog.getGiftcoinsTv().setText("" + String.valueOf(DiamondHelper.balance()));
            }
            giftDialog.showDialog();
        } else if (id == R.id.toRecharge) {
            EventStatistics.onEvent("click_open_charge");
            // The same RechargeDialog instance serves both this button and the one inside the gift
            // dialog.
            if(rechargeDialog == null) {
                rechargeDialog = new RechargeDialog(baseActivity);
                rechargeDialog.getGiftcoinsTv().setText(String.valueOf(DiamondHelper.balance()));
            }
            rechargeDialog.showDialog();
        } else if (id == R.id.sendGift) {
            EventStatistics.onEvent("send_gift");
            // sendGift needs the gift dialog's selection, so a send with no gift dialog yet built
            // does nothing.
            if(giftDialog == null){
                return;
            }
            sendGift(giftDialog.getSelectBean());
        } else if (id == R.id.toRecharge_ingift) {
            // Closes the gift dialog first so the recharge dialog does not open underneath it.
            if(giftDialog != null&& giftDialog.isShowing()){
                giftDialog.dismiss();
            }
            if(rechargeDialog == null) {
                rechargeDialog = new RechargeDialog(baseActivity);
                rechargeDialog.getGiftcoinsTv().setText(String.valueOf(DiamondHelper.balance()));
            }
            rechargeDialog.showDialog();
        } else if (id == R.id.ReminderRechargeRly) { //点击提醒充值的部分
            // Opens the recharge dialog and hides the reminder; the statistics event depends on
            // whether event 165 had already marked the dialog as timed.
            initCallByabchorNextDilaog();

            if(calllByAnchorNextDialog.isNeedShowTime()){
                EventStatistics.onEvent("_recharge_click_into_dialog_zk_twomin");
            }else {
                EventStatistics.onEvent("_recharge_click_into_dialog_zk_onemin");
            }
        }
    }

    /**
     * Pushes the current balance into whichever of the gift and recharge dialogs exist; dialogs
     * not yet built pick the balance up when created.
     */
    public void refreshDiamond(){
        String money = String.valueOf(DiamondHelper.balance());
        //刷新礼物面板
        if ( giftDialog != null ) {
            giftDialog.getGiftcoinsTv().setText(money);
        }
       //刷新充值面板的钞票
        if(rechargeDialog != null ){
            rechargeDialog.getGiftcoinsTv().setText(money);
        }

    }

    //发送礼物的方法
    private void sendGift(GiftBean selectBean) {
        //余额充足
        if(DiamondHelper.enough(selectBean.getPrice())){
            NetManager.getInstance().sendGift(activity.accountID, Integer.parseInt(activity.roomID), selectBean.getGiftId());
            tipsAnimator(selectBean);
        }else {//余额不足
            //去掉礼物的dialog框
            giftDialog.dismiss();
            EventBus.getDefault().post(new MessageEvent(158, null));
        }
    }

    //送礼的动态提示
    private void tipsAnimator(GiftBean bean) {
        // Lowers the local balance by the gift price right away, so both dialogs show the
        // deduction before the server replies.
        DiamondHelper.decrease(bean.getPrice());
        refreshDiamond();
        GiftPojo giftPojo = new GiftPojo(bean.getPrice()+"", bean.getGiftName(), bean.getImagPath(), bean.getPrice()+bean.getGiftId(),1);
        handselGiftView.addGift(giftPojo, false);
    }

    private void intitEd() {

        sendTextEdit = (EditText) findViewById(R.id.sendwhat);
        sendImg = (ImageView) findViewById(R.id.sendImg);
        showBeautycImg = (ImageView) findViewById(R.id.showBeautyPopuWindow);
        showBeautycImg.setOnClickListener(this);
        showGiftImg = (ImageView) findViewById(R.id.open_gift_layout);
        showGiftImg.setOnClickListener(this);
        bottomLayout = (RelativeLayout) findViewById(R.id.bottom_layout);
        // Moves the bottom bar up by the keyboard height while it is open and widens or narrows
        // the input through sacleX. The chat list is also switched to not intercept touches while
        // typing.
        SoftKeyBoardListener.setListener(baseActivity,new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                isShowKeybord =true;
                bottomLayout.scrollTo(0,height);
                ShowKeybordLayout();
                messaglv.setNoInterTouch(true);
            }

            @Override
            public void keyBoardHide(int height) {
                bottomLayout.scrollTo(0,0);
                HideKeybordLayout();
                isShowKeybord = false;
                messaglv.setNoInterTouch(false);
            }
        });

        sendImg.setOnClickListener(this);
        messaglv  = (NoInterTouchListview) findViewById(R.id.lvmessage);
        // The adapter wraps messageBeans itself, so that list is what the chat view displays.
        tolkadapter = new TalkAdapter(baseActivity, messageBeans);
        messaglv.setAdapter(tolkadapter);

        // Any press on the root layout closes the keyboard; returning false leaves the touch
        // unconsumed for other handlers.
        findViewById(R.id.root_layout).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(v.getId() == R.id.root_layout){
                    LogUtil.log("qiuqiuclick","big;;");
                    if(event.getAction() == MotionEvent.ACTION_DOWN){
                        LogUtil.log("qiuqiuclick","big;;");
                        hideInput();
                    }
                }
                return false;
            }
        });
    }

    //隐藏软键盘
    private void hideInput() {
        LogUtil.log("qiuqiuclick","big;;"+isShowKeybord);
        if(isShowKeybord) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }




    /***
     * 试试键盘隐藏 布局的变化
     */

    public void  HideKeybordLayout(){
        sacleX();
    }

    public void  ShowKeybordLayout(){
        sacleX();
    }

    //主动挂断
    public void handUp() {

        if(handUpDialog == null) {
            handUpDialog = DialogUtil.getHandUpDialog(baseActivity, R.style.loading_dialog_have_background, view -> {
                handUpDialog.cancel();
                if (view.getId() == R.id.hand_up_tv) {
                    if (activity.isCallByAnchor){
                        // In anchor mode a 45-second call (period 45000) logs the one-minute event
                        // and a 90-second call the two-minute one. Calls of 120 seconds or more
                        // log neither.
                        if ( period/1000 <60){ //小于1分钟的时候
                            EventStatistics.onEvent("_over_call_user_one_min");
                        }else if (period/1000 <120 && period/1000 >= 60){
                            EventStatistics.onEvent("_over_call_user_two_min");
                        }
                    }
                    showLoadingDialog();
                    NetManager.getInstance().hangup();
                    LogUtil.log(TAG,"主动挂电话中。");
                }
            });
        }

        handUpDialog.show();
    }


    /**
     * 挂断失败
     * @param code
     */
    private void handUpFailed(short code) {
        dissmisLoadingDialog();
        ToastUtil.showErrorInfo(baseActivity, code);
        activity.finish();
    }

    /**
     * 挂断成功
     * @param data
     */
    private void handUpSuccess(byte[] data) {
        dissmisLoadingDialog();
        LoadingUtil.stop();

        String upFailedMsg = getString(R.string.hand_up_phone);
        try {
            Account.HangupRsp handUp = Account.HangupRsp.parseFrom(data);
            LogUtil.log("qiuqiu????","handUp.getHangupReason():" + handUp.getHangupReason());
            switch (handUp.getHangupReason()) {
                case 1:
                    upFailedMsg = getString(R.string.have_hung_up);
                    LogUtil.log(true,upFailedMsg);
                    break;
                case 2:
                    upFailedMsg = getString(R.string.host_hung_up);
                    LogUtil.log(true, upFailedMsg);
                    break;
                case 3:
                    upFailedMsg = getString(R.string.run_out_coins);
                    LogUtil.log(true, upFailedMsg);
                    break;
                case 4:
                    upFailedMsg = getString(R.string.lost_connection);
                    LogUtil.log(true, upFailedMsg);
                    break;
                case 6:
                    upFailedMsg = getString(R.string.host_lost_connection);
                    LogUtil.log(true, upFailedMsg);
                    break;
            }
        } catch (InvalidProtocolBufferException e) {
            upFailedMsg = getString(R.string.exception_hand_up);
            LogUtil.log(true, upFailedMsg);
            LogUtil.log(true, e.toString());
        }
        LogUtil.log("TAG","444");
        ToastUtil.showMessageLong(upFailedMsg);
        activity.sendBroadcastReceiver();
    }

    /**
     * 开始计时
     */
    private void startTime() {
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                period += 1000;
                LogUtil.log(true,"开始多少时间"+ period);
                // This local copy shadows the Timer field and is effectively final, so the UI
                // lambda can capture the seconds of this tick.
                int timer = (int)(period/1000);
                baseActivity.runOnUiThread(()->{
                    timeTv.setText(MyUtils.getTimeStr(timer));
                    LogUtil.log(true,"开始多少时间"+timeTv.getText());
                    if(callByanchorBottom.getVisibility() == View.VISIBLE && timer <=120){
                        // Ticks can still land after the activity is destroyed, and getString
                        // needs the fragment attached, so the update stops here.
                        if(baseActivity.isDestroyed()){
                            return;
                        }
                        freeTimeTV.setText(Html.fromHtml(getString(R.string.hintbotoom1)+ "<font>"+"<big>"+ (120-timer)+"</big>"+"</font>" + getString(R.string.hintbotoom2)));
                    }




                });
                }
        },1000,1000);
    }

    /**
     * Loads the gift list, price coefficient and call price from GlobalConfig. On any exception
     * giftList becomes an empty list, while Giftfactor and callPrice keep whatever they held
     * before the failure.
     */
    private void getGiftConfig() {

            LogUtil.log("TIMETEST_getGiftConfigs",""+System.currentTimeMillis());
        try{
            giftList = GlobalConfig.GetInstance().getGiftConfigs().getGiftConfigList();
            Giftfactor = GlobalConfig.GetInstance().getPriceCoefficient();
            callPrice = GlobalConfig.GetInstance().getCallPrice();
            LogUtil.log(true,"获取到的 礼物的 列表 的 size : "+ giftList.size() +";;"+Giftfactor+";"+callPrice);
        }catch (Exception e ){
            giftList = new ArrayList<>();
        }
        LogUtil.log("TIMETEST_getGiftConfige",""+System.currentTimeMillis());
    }



    /**
     *
     * 变大变小的动画
     */

    private  int  OPEN_SOFT_DURATION = 150;
    /**
     * Animates the input width linearly between 172dp and screen width minus 120dp; at 1080 px
     * wide and density 3 that is 516 to 720 px. Expanding shows only the send button; collapsing
     * brings back blur and gift, unless an anchor call has not been recharged.
     */
    private void sacleX() {
        isExpand = !isExpand;
        int expandedWidth = DataConst.PHONEWIDTH - DisplayUtils.dip2px(baseActivity, 120);
        ValueAnimator valueAnimator;
        if (isExpand) {
            valueAnimator = ValueAnimator.ofInt(DisplayUtils.dip2px(baseActivity, 172), expandedWidth );
            valueAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation, boolean isReverse) {
                    LogUtil.log("qiuqiuvido","qqq");
                }
            });
            showGiftImg.setVisibility(View.GONE);
            showBeautycImg.setVisibility(View.GONE);
            sendImg.setVisibility(View.VISIBLE);

        } else {
            valueAnimator = ValueAnimator.ofInt(expandedWidth, DisplayUtils.dip2px(baseActivity, 172));
            valueAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation, boolean isReverse) {
                   LogUtil.log("qiuqiuvido","qqq22");
                }
            });
            sendImg.setVisibility(View.GONE);
            if(activity.isCallByAnchor && !isCallByAnchorRechargeSuccess){
                showGiftImg.setVisibility(View.GONE);
            }else {
                showGiftImg.setVisibility(View.VISIBLE);
            }

            showBeautycImg.setVisibility(View.VISIBLE);
        }


       // Each frame writes the animated width into the input field's layout params, which triggers
       // a relayout.
       valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                int value = (Integer) animator.getAnimatedValue();
                ViewGroup.LayoutParams params = sendTextEdit.getLayoutParams();
                params.width = value;
                sendTextEdit.setLayoutParams(params);
            }
        });
        valueAnimator.setInterpolator(new LinearInterpolator());
       valueAnimator.setDuration(OPEN_SOFT_DURATION);
       valueAnimator.start();

    }


    /**
     * performClick runs the same onClick branch as a user tap, toggling blur and notifying the
     * other side.
     */
    public  void   BlurMySlfe(){
        showBeautycImg.performClick();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        baseActivity.unregisterReceiver(rechargeCoinsReceiver);
        timer.cancel();
        if(heartLayout!= null){
            heartLayout.stopAotuShowHeart();
        }
        if(giftDialog != null){
            giftDialog.cancel();
        }
        if(dialogRecharge != null){
            dialogRecharge.cancel();
        }
        if(rechargeDialog != null){
            rechargeDialog.cancel();
        }
        if(calllByAnchorNextDialog != null){
            calllByAnchorNextDialog.setOnDismissListener(null);
            calllByAnchorNextDialog.cancel();
        }
        if(jitterUtils != null ){
            jitterUtils.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void Operate() {

    }

    /**
     * Sets the global recharge flags and restores the normal layout. isCallByAnchorRechargeSuccess
     * is set before the dialog is dismissed, so its dismiss listener leaves the reminder hidden.
     * Finally it starts hearts and lifts the blur on both ends.
     */
    public void callByAnchorRechargeSuccess() {
        AccountConst.isCallByAnchorRechargeSuccess = true;
        AccountConst.WEB_PAY_AVAILABLE = true;
        toRecharge.setVisibility(View.VISIBLE);
        showGiftImg.setVisibility(View.VISIBLE);
        callByanchorBottom.setVisibility(View.GONE);
        RelativeLayout.LayoutParams layoutParams  = (RelativeLayout.LayoutParams) messaglv.getLayoutParams();
        layoutParams.bottomMargin = DisplayUtils.dip2px(baseActivity,0);
        messaglv.setLayoutParams(layoutParams);
        isCallByAnchorRechargeSuccess = true;
        EventStatistics.BlurToRechargeTime(baseActivity,""+(System.currentTimeMillis() - recevieNeedRechargeTime));
        if(calllByAnchorNextDialog != null ){
            calllByAnchorNextDialog.dismiss();
        }
        if(calllByAnchorNextDialog != null && calllByAnchorNextDialog.isNeedShowTime()){
            EventStatistics.onEvent("pay_sucess_twomin");
        }else {
            EventStatistics.onEvent("pay_sucess_onemin");
        }
        ReminderRechargeRly.setVisibility(View.GONE);
        heartLayout.startAotuShowHeart(200);

        activity.agoraManager.sendCallByAnchorNOBlurMessage();  //通知对方取消模糊
        activity.agoraManager.videoTalkListener.userDoBlur(false);

    }

    //初始化 点击充值 之后设置的 dialog框

    private void initCallByabchorNextDilaog() {
        ReminderRechargeRly.setVisibility(View.GONE);
        if(calllByAnchorNextDialog == null ) {
            calllByAnchorNextDialog = new CalllByAnchorNextDialog(baseActivity);
            calllByAnchorNextDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    if (!isCallByAnchorRechargeSuccess) {
                        ReminderRechargeRly.setVisibility(View.VISIBLE);
                        remindRechargeTimeTv.setText(calllByAnchorNextDialog.getTime() + "s");
                    }


                }
            });
        }

        if(!calllByAnchorNextDialog.isShowing()){
            calllByAnchorNextDialog.showDialog();
        }
    }
}
