package com.torsanix.mainLib.ui_taq;

import Protoco.Account;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.protobuf.InvalidProtocolBufferException;
import com.torsanix.mainLib.R;
import com.torsanix.mainLib.app.EventStatistics;
import com.torsanix.mainLib.constant.ActionConst;
import com.torsanix.mainLib.constant.DataConst;
import com.torsanix.mainLib.corepart.loginoregister.view.LoginRegisterActivity;
import com.torsanix.mainLib.eventbus.MessageEvent;
import com.torsanix.mainLib.eventbus.NetBaseBean;
import com.torsanix.mainLib.initial.InitialApplication;
import com.torsanix.mainLib.network.NetManager;
import com.torsanix.mainLib.network.event.StopCallingEvent;
import com.torsanix.mainLib.statusbar.StatusBarUtil;
import com.torsanix.mainLib.utils.CommonUtil;
import com.torsanix.mainLib.utils.DisplayUtils;
import com.torsanix.mainLib.utils.LoadingUtil;
import com.torsanix.mainLib.utils.LogUtil;
import com.torsanix.mainLib.utils.MyUtils;
import com.torsanix.mainLib.utils.ToastUtil;
import com.sunfusheng.glideimageview.progress.GlideApp;
import com.torsanix.mainLib.eventbus.EventConstant;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CallHostActivity extends MyBaseActivity implements View.OnClickListener {
    private ImageView rotationImg;
    private ImageView avatarIV;
    private TextView nickNameTV;
    private TextView ageLocationTV;
    private ImageView cancelCallIV;
    private ImageView answerCallIV;

    private String nickName;
    private String avatarUrl;
    private String ageLocation;
    private int accountID;

    private int roomId;
    private boolean isCallByAnchor;//是否是主播发来的呼叫
    private RelativeLayout callByAnchorRly;

    private MyCountDownTimer countDownTimer;
    private MediaPlayer mediaPlayer;
    private MyBroadcastReceiver broadcastReceiver;
    private TextView hintTv;

    private List<String> tipsHintlis = new ArrayList<>();

    private long callStartTime, callFailTime, answerCall, intoCall;
    private SwitchCompat switchBlur;
    private TextView BlurTv;
    private boolean isBlurSelf;

    private Animation animation;

    @Override
    protected int getLayoutResId() {
        return R.layout.call_layout;
    }

    @Override
    protected void initTitleBar() {
        isNeedInitTitleBar = false;
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
    }

    @Override
    protected void initView() {
        callStartTime = System.currentTimeMillis();
        EventStatistics.onEvent("_into_call");
        registerCallBroadcastReceiver();
        intoCall = System.currentTimeMillis();
        hintTv = (TextView) findViewById(R.id.hintTv);
        nickNameTV = (TextView) findViewById(R.id.name_tv);
        ageLocationTV = (TextView) findViewById(R.id.age_location_tv);
        avatarIV = (ImageView) findViewById(R.id.avatar_iv);
        rotationImg=(ImageView) findViewById(R.id.rotationImg);

        cancelCallIV = (ImageView) findViewById(R.id.cancel_call_iv);
        cancelCallIV.setOnClickListener(this);
        answerCallIV = (ImageView) findViewById(R.id.answer_call_iv);
        callByAnchorRly = (RelativeLayout) findViewById(R.id.callByAnchorRly);
        answerCallIV.setOnClickListener(this);

        /**呼叫45秒后超时**/
        countDownTimer = new MyCountDownTimer(45000, 100);
        countDownTimer.start();

        mediaPlayer = MediaPlayer.create(this, R.raw.call);
        mediaPlayer.setLooping(true);
        mediaPlayer.start();

        /**设置呼叫提示语**/
        tipsHintlis.add(getString(R.string.Call_hinit1));
        tipsHintlis.add(getString(R.string.Call_hinit2));
        tipsHintlis.add(getString(R.string.Call_hinit3));
        tipsHintlis.add(getString(R.string.Call_hinit4));
        tipsHintlis.add(getString(R.string.Call_hinit5));
        tipsHintlis.add(getString(R.string.Call_hinit6));
        tipsHintlis.add(getString(R.string.Call_hinit7));

        int index = (int) (Math.random() * 7);
        hintTv.setText(tipsHintlis.get(index));

        try {
            getData();
        } catch (InvalidProtocolBufferException e) {
            LogUtil.log(true, e.toString());
        }

        refreshUI();

        initrotation();
        switchBlur = (SwitchCompat) findViewById(R.id.switch_Blur);
                BlurTv = (TextView) findViewById(R.id.BlurTv);
        switchBlur.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (!isChecked) {
                RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                layoutParams1.addRule(RelativeLayout.ALIGN_END, R.id.switch_Blur);
                layoutParams1.addRule(RelativeLayout.CENTER_VERTICAL);
                layoutParams1.setMarginEnd(DisplayUtils.dip2px(context, 5));
                BlurTv.setLayoutParams(layoutParams1);
                BlurTv.setText(getString(R.string.Off));
                isBlurSelf = false;
                MyUtils.saveIsOn("isBlurSelf",false);
            } else {
                RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

                layoutParams2.addRule(RelativeLayout.ALIGN_START, R.id.switch_Blur);
                layoutParams2.addRule(RelativeLayout.CENTER_VERTICAL);
                layoutParams2.setMarginStart(DisplayUtils.dip2px(context, 5));

                BlurTv.setLayoutParams(layoutParams2);
                BlurTv.setText(getString(R.string.On));
                isBlurSelf = true;
                MyUtils.saveIsOn("isBlurSelf",true);
                EventStatistics.onEvent("isBlurSelf");
            }
        });
        isBlurSelf=MyUtils.GetIsOn("isBlurSelf");
        switchBlur.setChecked(isBlurSelf);
    }

    private void refreshUI() {
        nickNameTV.setText(nickName);
        ageLocationTV.setText(ageLocation);
        GlideApp.with(context).load(avatarUrl).apply(MyUtils.gildeOptions()).into(avatarIV);
        if (isCallByAnchor) {
            callByAnchorRly.setVisibility(View.VISIBLE);
        } else {
            callByAnchorRly.setVisibility(View.GONE);
        }
    }

    private void getData() throws InvalidProtocolBufferException {
        Intent intent = getIntent();
        nickName = intent.getStringExtra("nickname");
        avatarUrl = intent.getStringExtra("avatarurl");
        ageLocation = intent.getStringExtra("agelocation");
        accountID = intent.getIntExtra("accountID", -1);
        isCallByAnchor = intent.getBooleanExtra("isCallByAnchor", false);
        if (isCallByAnchor) {
            roomId = intent.getIntExtra(DataConst.ROOMId, -1);
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    public void onClick(View view) {
        if (CommonUtil.isRepeatClick()) return;
        if (view.getId() == R.id.cancel_call_iv) {
            if (!isCallByAnchor) {
                EventStatistics.onEvent("user_cancle_call");
                cancelCall(accountID);
            } else {
                EventStatistics.onEvent("user_refuse_call");
                refuseCall(roomId);
            }
        } else if (view.getId() == R.id.answer_call_iv) {
            EventStatistics.onEvent("user_answer_call");
            answerCall = System.currentTimeMillis();
            EventStatistics.reciveAnswercallTimelog(this, (answerCall - intoCall) + "");
            AnswerCall();
        }
    }

    //取消拨打成功
    private void cancelCallSuccess() {
        LoadingUtil.stop();
        finish();
        countDownTimer.cancel();
    }

    //取消拨打失败
    private void cancelCallFailed(short param) {
        cancelCallIV.setEnabled(true);
        LoadingUtil.stop();
        ToastUtil.showErrorInfo(InitialApplication.getInstance(), param);
    }

    //接听主播发来的通话邀请
    private void AnswerCall() {
        showLoadingDialog();
        NetManager.getInstance().userEnterRoom(accountID, roomId);
    }

    //拒绝主播发来的通话邀请
    private void refuseCall(int roomId) {
        NetManager.getInstance().userRefuseToAnswer(roomId);
        finish();
    }

    //取消拨打
    private void cancelCall(int accountId) {
        MobclickAgent.onEvent(this, "_click_cancel_call");
        LoadingUtil.initial(findViewById(R.id.loading_iv));
        LoadingUtil.start();
        cancelCallIV.setEnabled(false);
        NetManager.getInstance().stopCalling(accountId);
        LogUtil.log(true, "取消拨打中");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStopCallingEvent(StopCallingEvent event) {
        if (event.getRetCode() == 0) {
            cancelCallSuccess();
            LogUtil.log(true, "取消拨打成功");
        } else {
            cancelCallSuccess();
            LogUtil.log(true, "取消拨打失败");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LoadingUtil.stop();
        LoadingUtil.clear();
        unRegisterCallBroadcastReceiver();
        countDownTimer.cancel();
        if (mediaPlayer != null) {
            mediaPlayer.stop();
        }
        if(animation!=null) {
            rotationImg.clearAnimation();
        }
        mediaPlayer = null;
    }

    //主播拒绝通话
    private void hostRefuseCall() {
        ToastUtil.showMessage(getString(R.string.call_refused));
        callFailTime = System.currentTimeMillis();
        EventStatistics.CallFiledCostTime(this, (callFailTime - callStartTime) + "");
        finish();
    }

    //主播同意了呼叫，进入房间
    private void hostSureCall(byte[] bytes) {
        Account.EnterRoomRsp enterRoomRsp;
        try {
            Intent intent = new Intent(this, VideoChatActivity.class);
            enterRoomRsp = Account.EnterRoomRsp.parseFrom(bytes);
            intent.putExtra("roomID", enterRoomRsp.getRoomId());
            intent.putExtra("accountID", accountID);
            intent.putExtra("nickname", nickName);
            intent.putExtra("agelocation", ageLocation);
            intent.putExtra("avatarurl", avatarUrl);
            intent.putExtra("isBlurSelf", isBlurSelf);
            LogUtil.log("qiuqiudianzang2222",nickName+";;;"+isBlurSelf);
            startActivity(intent);
        } catch (Exception e) {
            LogUtil.log(true, "hostSureCall : " + e.toString());
        }

        finish();
    }

    @Override
    public void onBackPressed() {
    }

    private class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            /**呼叫超时未取消**/
            cancelCall(accountID);
            MobclickAgent.onEvent(CallHostActivity.this, "_hand_up_outoftime");
            ToastUtil.showMessageLong(getString(R.string.call_time_out));
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }
    }

    private class MyBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("sureCall".equals(intent.getAction())) {//主播同意了用户呼叫
                hostSureCall(intent.getByteArrayExtra("sureCall"));
                LogUtil.log(true, "接收到了主播进房间等你了通知");
            } else if ("refuseCall".equals(intent.getAction())) {//主播拒绝了用户呼叫
                hostRefuseCall();
                LogUtil.log(true, "接收到了主播拒绝了在房间等你的通知");
            }else if("com.zzm.videome.accountKickOut".equals(intent.getAction())){
                Intent outAct=new Intent(CallHostActivity.this, LoginRegisterActivity.class);
                outAct.putExtra("KickOut", "KickOut");
                CallHostActivity.this.startActivity(outAct);
                CallHostActivity.this.finish();
            }
        }
    }

    private void registerCallBroadcastReceiver() {
        broadcastReceiver = new MyBroadcastReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("refuseCall");
        intentFilter.addAction("sureCall");
        intentFilter.addAction("com.zzm.videome.accountKickOut");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(broadcastReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(broadcastReceiver, intentFilter, ActionConst.RECEIVER_PERMISSION, null);
        }
    }

    private void unRegisterCallBroadcastReceiver() {
        unregisterReceiver(broadcastReceiver);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer.create(this, R.raw.call);
            mediaPlayer.setLooping(true);
            mediaPlayer.start();
        }
        if(animation!=null) {
            animation.start();
        }
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        if (mediaPlayer != null) {
            mediaPlayer.stop();
        }
        mediaPlayer = null;
        if (animation!=null){
            animation.cancel();
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mediaPlayer != null) {
            mediaPlayer.stop();
        }
        mediaPlayer = null;
    }

    private void initrotation() {
        //顺时针旋转效果
        animation = new RotateAnimation(0.0f, 3600000, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

        LinearInterpolator lin = new LinearInterpolator(); //线性采样器
        animation.setDuration(10000000);                   //设置动画持续时间
        animation.setInterpolator(lin);                    //设置插入器
        animation.setRepeatCount(Animation.INFINITE);                 //一直循环
        animation.setRepeatMode(Animation.RESTART);        //重新从头执行

        rotationImg.setAnimation(animation);

        //动画监听器
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                LogUtil.log("AnimationStart","");
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                LogUtil.log("AnimationEnd","");
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                LogUtil.log("AnimationRepeat","");
            }
        });
    }

    @Override
    @Subscribe
    public void onMessageEvent(MessageEvent event) {
        if (event.what == EventConstant.EVENT_NET_INTERRUPU) {
            ToastUtil.showMessage(getString(R.string.NotNet));
            callFailTime = System.currentTimeMillis();
            EventStatistics.CallFiledCostTime(this, (callFailTime - callStartTime) + "");
            context.finish();
        } else if (event.what == EventConstant.EVENT_USER_ENTERROOM) {
            NetBaseBean netBaseBean = (NetBaseBean) event.object;
            dissmisLoadingDialog();
            if (netBaseBean.getCode() == 0) {
                Intent intent = new Intent(this, VideoChatActivity.class);
                intent.putExtra("roomID", roomId);
                intent.putExtra("accountID", accountID);
                intent.putExtra("nickname", nickName);
                intent.putExtra("agelocation", ageLocation);
                intent.putExtra("avatarurl", avatarUrl);
                LogUtil.log("qiuqiudianzang1111",nickName+":::"+isBlurSelf);
                intent.putExtra("isBlurSelf", isBlurSelf);
                intent.putExtra("isCallByAnchor",isCallByAnchor);
                startActivity(intent);
                finish();
            } else {
                ToastUtil.showMessage(getString(R.string.otherHangup));
                callFailTime = System.currentTimeMillis();
                EventStatistics.CallFiledCostTime(this, (callFailTime - callStartTime) + "");
                finish();
            }

        } else if (event.what == EventConstant.EVENT_RECEIVE_ANCHORSTOPCALL) {
            ToastUtil.showMessage(getString(R.string.otherHangup));
            callFailTime = System.currentTimeMillis();
            EventStatistics.CallFiledCostTime(this, (callFailTime - callStartTime) + "");
            finish();
        }
    }
}
