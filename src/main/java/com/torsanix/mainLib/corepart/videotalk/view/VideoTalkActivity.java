/*
 * Runs the screen of a one-to-one paid video call. Once camera and microphone permissions are
 * granted it joins the call's channel and places the local and remote video surfaces in a big and
 * a small container, which the user can swap. The chronometer tick charges coins once per begun
 * minute. The coin balance is kept in DiamondHelper and mirrored in three labels, while gift
 * sending, coin purchases through Google Play or PayPal, and text chat go through the VideoTalkVM
 * view model, which calls back into the VideoTalkV methods here. Bottom panels slide by
 * translation animations, and flags set when those animations end decide what a background tap
 * closes; hanging up, a delayed finish message or a lost network all leave through
 * LiveEndActivity.
 */
package com.torsanix.mainLib.corepart.videotalk.view;

import Protoco.Account;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.protobuf.InvalidProtocolBufferException;
import com.torsanix.mainLib.R;
import com.torsanix.mainLib.adpter.TalkAdapter;
import com.torsanix.mainLib.app.DiamondHelper;
import com.torsanix.mainLib.app.EventStatistics;
import com.torsanix.mainLib.bean.MessageBean;
import com.torsanix.mainLib.constant.AccountConst;
import com.torsanix.mainLib.constant.ActionConst;
import com.torsanix.mainLib.constant.DataConst;
import com.torsanix.mainLib.corepart.recharge.pojo.PaypalCallBackPojo;
import com.torsanix.mainLib.corepart.recharge.pojo.PaypalRequestParamPojo;
import com.torsanix.mainLib.corepart.recharge.view.DiscountActivity;
import com.torsanix.mainLib.corepart.videotalk.pojo.GiftPojo;
import com.torsanix.mainLib.corepart.videotalk.viewmodel.VideoTalkVM;
import com.torsanix.mainLib.corepart.videotalk.viewmodel.VideoTalkVMImpl;
import com.torsanix.mainLib.corepart.webview.PaypalWebView;
import com.torsanix.mainLib.databinding.VideoTalkGiftLayoutBinding;
import com.torsanix.mainLib.databinding.VideotalkActivityLayoutBinding;
import com.torsanix.mainLib.databinding.VideotalkRechargeLayoutBinding;
import com.torsanix.mainLib.eventbus.MessageEvent;
import com.torsanix.mainLib.network.GlobalConfig;
import com.torsanix.mainLib.network.NetManager;
import com.torsanix.mainLib.network.event.PayWithGoogleEvent;
import com.torsanix.mainLib.selfdefine.other.RetrofitRequest;
import com.torsanix.mainLib.selfdefine.view.HandselGiftView;
import com.torsanix.mainLib.ui.activity.IBaseActivity;
import com.torsanix.mainLib.ui.dialog.PayChooseDialog;
import com.torsanix.mainLib.ui_taq.LiveEndActivity;
import com.torsanix.mainLib.utils.DialogUtil;
import com.torsanix.mainLib.utils.GoogleInAppPayUtil;
import com.torsanix.mainLib.utils.LoadingUtil;
import com.torsanix.mainLib.utils.LogUtil;
import com.torsanix.mainLib.utils.PermissionUtil;
import com.torsanix.mainLib.utils.StoreUtil;
import com.torsanix.mainLib.utils.ToastUtil;
import com.suke.widget.SwitchButton;
import com.umeng.analytics.MobclickAgent;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * 视频聊天界面
 */
@RuntimePermissions
public class VideoTalkActivity extends IBaseActivity implements VideoTalkV {
    /**
     * Bindings for the main layout and its two included sliding panels; all three are set in
     * getViewDataBinding and read by every layout method below.
     */
    private VideotalkActivityLayoutBinding layout;
    private VideotalkRechargeLayoutBinding rechargeLayout;
    private VideoTalkGiftLayoutBinding giftLayout;
    private VideoTalkVM videoTalkVM;
    private SurfaceView localVideoSurfaceView, remoteVideoSurfaceView;
    /**
     * False means the local camera surface sits in the small local container and the remote one in
     * the big remote container; true means the two are swapped. It flips on every
     * changeVideoLayout call, even before any local surface exists.
     */
    private boolean isVideoLayoutChanged = false;  // 视频布局切换完画面
    /**
     * The panel flags become true only in the open animations' end listeners and false at the
     * start of a close, so closeLayout treats a panel as closed during its 200 ms opening slide.
     */
    private boolean isRechargeLayout = false;
    private boolean isTopBottomLayout = true;
    private boolean isGiftLayout = false;
    private ObjectAnimator rechargeAnimator, giftAnimator, topLayoutAnimator,
            bottomLayoutAnimator;
    /**
     * Driven by onChronometerTick: minute counts the minutes already charged in the current hour,
     * hour counts completed hours.
     */
    private int minute = 0;
    private int hour = 0;

    private MyBroadcastReceiver broadcastReceiver;
    private View smallBlurLayout, bigBlurLayout;
    private boolean isBlur = false;
    private Chronometer chronometer;
    private Dialog hangUpDialog, coinsNotEnoughDialog;
    private HandselGiftView handselGiftView;
    /**
     * choosedGiftLayoutID holds the view id of the selected gift cell and starts at the first
     * cell; roomID and accountID come from the launching intent with -100 and -1 as defaults.
     */
    private int choosedGiftLayoutID, roomID, accountID;
    private List<Account.GiftConfig> giftList;
    private List<Account.PaypalConfig> paypalConfigList;
    private List<Account.GooglePlayConfig> googlePlayConfigList;
    private PopupWindow payMethodPopupWindow;    // 支付方式窗口
    /**
     * Posted by finishCall with a one-second delay; it moves to the end screen with the message
     * text unless isReciveFinishCall is set.
     */
    private Handler handlerfinish = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (!isReciveFinishCall) {
                String finishCallMessage = (String) msg.obj;
                sendBroadcastReceiver(finishCallMessage, "2");
            }
            return false;
        }
    });
    private boolean isReconet;
    //userInfo
    private String nickName;
    private String avatarUrl;
    private String ageLocation;
    private List<MessageBean> messageBeans = new ArrayList<>();


    /**
     * Message 111 refreshes the chat list. While the soft keyboard is shown it re-posts itself
     * every 100 ms instead, so the list is refreshed and moved only after the keyboard has gone.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (isShowSoftKeyBoard) {
                handler.sendEmptyMessageDelayed(111,100);
            } else {
                tolkadapter.notifyDataSetChanged();
                messaglv.setSelection(messaglv.getBottom());
            }
            return false;
        }
    });
    /**
     * Last keyboard state seen by the layout listener, so onSoftKeyBoardVisible is called only
     * when the state changes.
     */
    private boolean isVisibleForLast = false;
    private SimpleAdapter adapter;
    private List<HashMap<String, Object>> data;

    private EditText sendWhat;
    private ListView messaglv;
    private TalkAdapter tolkadapter;
    private TextView sendTv;

    /**
     * Written by the keyboard visibility callback in initED and read by the chat refresh handler
     * and closeTopBottomLayout.
     */
    private boolean isShowSoftKeyBoard = false;

    @Override
    protected int setLayoutID() {
        return R.layout.videotalk_activity_layout;
    }

    @Override
    protected void getViewDataBinding(ViewDataBinding viewDataBinding) {
        // The gift and recharge panels are included layouts reached through the main binding.
        layout = (VideotalkActivityLayoutBinding) viewDataBinding;
        giftLayout = layout.videoTalkGiftLayout;
        rechargeLayout = layout.videotalkRechargeLayout;
    }

    @Override
    protected void initial() {
        // Setup order matters: data and giftList must exist before initialLayout and
        // initialRechargeLayout use them, and initialLayout sets sendTv before initMessage
        // attaches its click listener.
        fullScreen();
        data = new ArrayList<>();
        giftList = new ArrayList<>();
        initialLayout();
        initialRechargeLayout();
        videoTalkVM = new VideoTalkVMImpl(this);
        // The first gift cell is the default selection; otherOperate disables it so it shows as
        // selected.
        choosedGiftLayoutID = giftLayout.gift01Layout.getId();
        initMessage();
        // Paired with the unregister call at the start of onDestroy; the subscribers are
        // onMessageEvent and onPayWithGoogleEvent.
        EventBus.getDefault().register(this);
    }

    @Subscribe
    public void onMessageEvent(MessageEvent event) {
    }

    @Override
    protected void otherOperate() {
        // The receiver registered here is unregistered with the same instance in onDestroy.
        registerCallBroadcastReceiver();
        layout.setVideoTalkV(this);
        giftLayout.setVideoTalkV(this);
        rechargeLayout.setVideoTalkV(this);
        layout.blurSwitchBt.setOnCheckedChangeListener(this);
        giftLayout.gift01Layout.setEnabled(false);
        // Must run before the permission-checked start below, because startVideoTalk receives the
        // roomID read from the intent.
        getAnchorInfo();
        try {
            getData();
        } catch (Exception e) {
            LogUtil.log(true, e.toString());
        }
        // The generated dispatcher calls startVideoTalk directly if camera and microphone are
        // already granted; otherwise it requests them and routes to the rationale, denied or
        // never-ask-again handlers below.
        VideoTalkActivityPermissionsDispatcher.startVideoTalkWithPermissionCheck(this, roomID);
        getGiftConfig();
        // Keeps the screen on and lets the window show over the lock screen and wake the display
        // while the call lasts.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON | WindowManager
                .LayoutParams.FLAG_DISMISS_KEYGUARD | WindowManager
                .LayoutParams.FLAG_TURN_SCREEN_ON);
        MobclickAgent.onEvent(this, "_call_success");
        // The first-call event is sent once per account: the flag key appends the account id,
        // defaults to true and is stored as false right after.
        if (StoreUtil.getBoolStoreData(this, "terminalData",
                "isFirstTalk" + AccountConst.USERACCOUTID, true)) {
            LogUtil.log(true, "________________isFirstTalk_____________________");
            EventStatistics.onEventAndTime(this, "FINISHACALL");
            StoreUtil.store(this, "terminalData", false,
                    "isFirstTalk" + AccountConst.USERACCOUTID);
        }

    }

    /**
     * Fills the eight gift price labels from the global gift config. An empty list hides the gift
     * button; a list with fewer than eight entries throws from get, which is caught and also hides
     * the button, so the gift panel is offered only with at least eight configured gifts.
     */
    private void getGiftConfig() {
        try {
            giftList = GlobalConfig.GetInstance().getGiftConfigs().getGiftConfigList();
            LogUtil.log(true, "获取到的 礼物的 列表 的 size : " + giftList.size());
            if (giftList.size() == 0) {
                layout.openGiftLayout.setVisibility(View.GONE);
                return;
            }
            giftLayout.gift01CoinsTv.setText("" + giftList.get(0).getGiftPrice());
            giftLayout.gift02CoinsTv.setText("" + giftList.get(1).getGiftPrice());
            giftLayout.gift03CoinsTv.setText("" + giftList.get(2).getGiftPrice());
            giftLayout.gift04CoinsTv.setText("" + giftList.get(3).getGiftPrice());
            giftLayout.gift05CoinsTv.setText("" + giftList.get(4).getGiftPrice());
            giftLayout.gift06CoinsTv.setText("" + giftList.get(5).getGiftPrice());
            giftLayout.gift07CoinsTv.setText("" + giftList.get(6).getGiftPrice());
            giftLayout.gift08CoinsTv.setText("" + giftList.get(7).getGiftPrice());
        } catch (Exception e) {
            layout.openGiftLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public List<Account.GiftConfig> getGiftList() {
        return giftList;
    }

    /**
     * 从 intent 中读取主播信息
     */
    private void getAnchorInfo() {
        // Missing extras fall back to -100 for the room and -1 for the account; the three strings
        // stay null when absent.
        roomID = getIntent().getIntExtra("roomID", -100);
        accountID = getIntent().getIntExtra("accountID", -1);
        nickName = getIntent().getStringExtra("nickname");
        avatarUrl = getIntent().getStringExtra("avatarurl");
        ageLocation = getIntent().getStringExtra("agelocation");
        LogUtil.log("talkdebugdianzangVget", nickName + ";;");
    }

    /**
     * 获得 数据
     */
    private void getData() throws InvalidProtocolBufferException {
        // The top label shows the value returned by DiamondHelper.decrease for the host's price,
        // and the two panel labels read the balance after that call; the COINS broadcast lets
        // other listeners refresh.
        layout.coinsTv.setText(String.valueOf(DiamondHelper.decrease(AccountConst.CURRENTHOSTPRIVICE)));
        rechargeLayout.coinsTv.setText(String.valueOf(DiamondHelper.balance()));
        giftLayout.coinsTv.setText(String.valueOf(DiamondHelper.balance()));
        sendBroadcast(new Intent(ActionConst.COINS));
    }

    /**
     * Writes the current DiamondHelper balance to all three coin labels; used after a Google Play
     * or PayPal purchase completes.
     */
    private void refreshDiamond() {
        String diamond = String.valueOf(DiamondHelper.balance());
        layout.coinsTv.setText(diamond);
        rechargeLayout.coinsTv.setText(diamond);
        giftLayout.coinsTv.setText(diamond);
    }

    @Override
    public void recharge(String price) {
        videoTalkVM.recharge(price);
    }

    /**
     * Keeps one gift cell disabled as the visual selection: the cell stored in choosedGiftLayoutID
     * is enabled again, the tapped cell is disabled, and its id becomes the new selection. Tapping
     * the already selected cell enables and then disables it again, so it stays selected.
     */
    @Override
    public void chooseGift(View view) {
        /**
         * 上次被选中的按钮回到未被选中的状态
         */
        if (choosedGiftLayoutID == R.id.gift_01_layout) {
            giftLayout.gift01Layout.setEnabled(true);
        } else if (choosedGiftLayoutID == R.id.gift_02_layout) {
            giftLayout.gift02Layout.setEnabled(true);
        } else if (choosedGiftLayoutID == R.id.gift_03_layout) {
            giftLayout.gift03Layout.setEnabled(true);
        } else if (choosedGiftLayoutID == R.id.gift_04_layout) {
            giftLayout.gift04Layout.setEnabled(true);
        } else if (choosedGiftLayoutID == R.id.gift_05_layout) {
            giftLayout.gift05Layout.setEnabled(true);
        } else if (choosedGiftLayoutID == R.id.gift_06_layout) {
            giftLayout.gift06Layout.setEnabled(true);
        } else if (choosedGiftLayoutID == R.id.gift_07_layout) {
            giftLayout.gift07Layout.setEnabled(true);
        } else if (choosedGiftLayoutID == R.id.gift_08_layout) {
            giftLayout.gift08Layout.setEnabled(true);
        }
        /**
         * 当前选中的按钮不可用
         */
        if (view.getId() == R.id.gift_01_layout) {
            giftLayout.gift01Layout.setEnabled(false);
        } else if (view.getId() == R.id.gift_02_layout) {
            giftLayout.gift02Layout.setEnabled(false);
        } else if (view.getId() == R.id.gift_03_layout) {
            giftLayout.gift03Layout.setEnabled(false);
        } else if (view.getId() == R.id.gift_04_layout) {
            giftLayout.gift04Layout.setEnabled(false);
        } else if (view.getId() == R.id.gift_05_layout) {
            giftLayout.gift05Layout.setEnabled(false);
        } else if (view.getId() == R.id.gift_06_layout) {
            giftLayout.gift06Layout.setEnabled(false);
        } else if (view.getId() == R.id.gift_07_layout) {
            giftLayout.gift07Layout.setEnabled(false);
        } else if (view.getId() == R.id.gift_08_layout) {
            giftLayout.gift08Layout.setEnabled(false);
        }
        choosedGiftLayoutID = view.getId();
    }

    /**
     * Sends the selected gift only if the balance covers its price; otherwise the gift panel
     * slides away and a not-enough-coins dialog is offered.
     */
    @Override
    public void tips() {
        // 当金币不够时只能选择礼物而不能请求发送 需要获得相应礼物的价格
        int price = 0;
        // Each line keeps price unless its id matches, so one gift price is picked: with the third
        // cell selected, only the gift_03 line replaces the initial 0 with the price of
        // giftList.get(2). An id matching no cell leaves 0.
        price = choosedGiftLayoutID == R.id.gift_01_layout ? giftList.get(0).getGiftPrice() : price;
        price = choosedGiftLayoutID == R.id.gift_02_layout ? giftList.get(1).getGiftPrice() : price;
        price = choosedGiftLayoutID == R.id.gift_03_layout ? giftList.get(2).getGiftPrice() : price;
        price = choosedGiftLayoutID == R.id.gift_04_layout ? giftList.get(3).getGiftPrice() : price;
        price = choosedGiftLayoutID == R.id.gift_05_layout ? giftList.get(4).getGiftPrice() : price;
        price = choosedGiftLayoutID == R.id.gift_06_layout ? giftList.get(5).getGiftPrice() : price;
        price = choosedGiftLayoutID == R.id.gift_07_layout ? giftList.get(6).getGiftPrice() : price;
        price = choosedGiftLayoutID == R.id.gift_08_layout ? giftList.get(7).getGiftPrice() : price;
        if (DiamondHelper.enough(price)) {
            // The VM sends the request while the gift animation starts at once, before any server
            // answer; tipsSuccess or tipsFailed report the outcome.
            videoTalkVM.tips(choosedGiftLayoutID, accountID, roomID);
            tipsAnimator(choosedGiftLayoutID);
        } else {
            closeGiftLayout();
            // A dialog already on screen is not replaced, so repeated taps do not stack dialogs.
            if (coinsNotEnoughDialog == null || !coinsNotEnoughDialog.isShowing()) {
                coinsNotEnoughDialog = DialogUtil.getCoinsNotEnoughDialog3(VideoTalkActivity.this, R.style
                        .loading_dialog_have_background, v -> {
                    coinsNotEnoughDialog.cancel();
                    coinsNotEnoughDialog.dismiss();
                    // Either button closes the dialog first; confirming then simulates a tap on
                    // the coins button.
                    if (v.getId() == R.id.ok_tv) {
                        layout.coinsLayout.callOnClick();
                    }
                });  // 金币不够时打开充值
                coinsNotEnoughDialog.show();
            }
        }
    }

    @Override
    public void tipsFailed() {
        // 当发送失败的时候提示并关闭layout
        Toast.makeText(this, R.string.try_again, Toast.LENGTH_SHORT).show();
        closeGiftLayout();
    }

    @Override
    public void tipsSuccess(int price, int diamond) {
        // 成功的时候更新钻石数
        DiamondHelper.diamond(diamond);
        // The server's balance, already stored through DiamondHelper.diamond, is mirrored into all
        // three labels before other listeners are told through the COINS broadcast.
        layout.coinsTv.setText("" + diamond);
        rechargeLayout.coinsTv.setText("" + diamond);
        giftLayout.coinsTv.setText("" + diamond);
        sendBroadcast(new Intent(ActionConst.COINS));
        LogUtil.log(true, "成功更新金币 coins : " + diamond);
    }

    @Override
    public void rechargeFailed(String message) {
        Toast.makeText(this, getString(R.string.can_not_recharge) + message, Toast.LENGTH_SHORT)
                .show();
    }

    @Override
    public void castCoins() {
        videoTalkVM.castCoins();
    }

    /**
     * Shows the loading indicator; one second later handlerfinish moves to the end screen with
     * this message.
     */
    @Override
    public void finishCall(String message) {
        LogUtil.log(true, message);
        loading();
        Message msg = Message.obtain();
        msg.obj = message;
        handlerfinish.sendMessageDelayed(msg, 1000);  // 延迟1秒
    }

    @Override
    public void castCoinsSuccess() {
    }

    @Override
    public void castCoinsFailed() {
    }

    @Override
    public void rechargeSuccess(String s) {
    }

    /**
     * Reached only with camera and microphone granted, through the permissions dispatcher; the
     * engine is initialised before the camera opens and joins the channel numbered roomID.
     */
    @Override
    @NeedsPermission({
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO
    })
    public void startVideoTalk(int roomID) {
        videoTalkVM.initialAgora();
        videoTalkVM.openCameraAndJoinVideoTalkChannel(roomID);
    }

    @Override
    public void getLocalVideoSurFaceView(SurfaceView surfaceView) {
        if (surfaceView == null)
            return;
        // The local surface goes into whichever container currently plays the local role, inserted
        // at index 0 so it is drawn beneath that container's other children.
        if (isVideoLayoutChanged) {
            layout.remoteVideoLayout.addView(surfaceView, 0);
        } else {
            layout.localVideoLayout.addView(surfaceView, 0);
        }
        localVideoSurfaceView = surfaceView;
    }

    @Override
    public void getRemoteVideoSurfaceView(SurfaceView surfaceView) {
        if (surfaceView == null)
            return;
        System.out.println("=====getRemoteVideoSurfaceView=");
        // When swapped, the remote surface belongs in the small local container and is drawn as a
        // media overlay above the big surface; otherwise it goes into the big container. A
        // previous remote surface at index 0 is removed first, so a new stream replaces the old
        // one.
        if (isVideoLayoutChanged) {
            // 原来layout中没有值
            if (remoteVideoSurfaceView == null) {
                layout.localVideoLayout.addView(surfaceView, 0);
            } else {
                layout.localVideoLayout.removeViewAt(0);
                layout.localVideoLayout.addView(surfaceView, 0);
            }
            surfaceView.setZOrderMediaOverlay(true);
        } else {
            if (remoteVideoSurfaceView == null) {
                layout.remoteVideoLayout.addView(surfaceView, 0);
            } else {
                layout.remoteVideoLayout.removeViewAt(0);
                layout.remoteVideoLayout.addView(surfaceView, 0);

            }
        }
        // Remembered so the swap methods can move it between containers.
        remoteVideoSurfaceView = surfaceView;
        layout.localVideoLayout.callOnClick();
        layout.localVideoLayout.callOnClick();
    }

    @Override
    public void switchCamera() {
        EventStatistics.onEvent("click_switchCamera_user");
        videoTalkVM.switchCamera();
    }

    /**
     * Releases the payment helper, the video engine, the receiver, the loading animation and both
     * dialogs before the base teardown; the keyboard listener removal needs moveRoot, which initED
     * sets.
     */
    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        GoogleInAppPayUtil.dispose();
        videoTalkVM.destoryAgora();
        unRegisterCallBroadcastReceiver();
        LoadingUtil.stop();
        LoadingUtil.clear();
        if (hangUpDialog != null)
            hangUpDialog.cancel();
        if (coinsNotEnoughDialog != null)
            coinsNotEnoughDialog.cancel();
        super.onDestroy();
        removeSoftKeyBoardListener(moveRoot);
    }

    /**
     * Resets the gift panel's translation to 0 over 200 ms; GiftLayoutListener(true) marks the
     * panel open only when the slide ends.
     */
    @Override
    public void openGiftLayout() {
        EventStatistics.onEvent("click_open_gift");
        layout.doNotCoverView.setVisibility(View.VISIBLE);
        giftLayout.getRoot().setVisibility(View.VISIBLE);
        giftAnimator = ObjectAnimator.ofFloat(giftLayout.getRoot(), "TranslationY", 0, 0);
        giftAnimator.addListener(new GiftLayoutListener(true));
        giftAnimator.setDuration(200);
        giftAnimator.setInterpolator(new LinearInterpolator());
        giftAnimator.start();
        layout.doNotCoverView.setVisibility(View.GONE);

    }

    /**
     * Slides the gift panel 1000 px down without hiding it; the flag is cleared first so
     * closeLayout stops routing taps to it.
     */
    private void closeGiftLayout() {
        isGiftLayout = false;
        giftAnimator = ObjectAnimator.ofFloat(giftLayout.getRoot(), "TranslationY", 0, 1000);
        giftAnimator.setDuration(200);
        giftAnimator.setInterpolator(new LinearInterpolator());
        giftAnimator.start();
    }

    /**
     * Hides the panel at once and still slides it down. At the end, GiftLayoutListener(false)
     * makes it visible again while it rests off screen, so a later openGiftLayout only has to move
     * it back to 0.
     */
    private void closeGiftLayoutFromGift() {
        isGiftLayout = false;
        giftLayout.getRoot().setVisibility(View.GONE);
        giftAnimator = ObjectAnimator.ofFloat(giftLayout.getRoot(), "TranslationY", 0, 1000);
        giftAnimator.addListener(new GiftLayoutListener(false));
        giftAnimator.setDuration(200);
        giftAnimator.setInterpolator(new LinearInterpolator());
        giftAnimator.start();
    }

    /**
     * Same pattern as openGiftLayout: the translation is reset to 0 over 200 ms, and
     * RechargeLayoutListener sets isRechargeLayout when the slide ends.
     */
    @Override
    public void openRechargeLayout() {
        EventStatistics.onEvent("click_open_charge");
        layout.doNotCoverView.setVisibility(View.VISIBLE);
        rechargeLayout.getRoot().setVisibility(View.VISIBLE);
        rechargeAnimator = ObjectAnimator.ofFloat(rechargeLayout.getRoot(), "TranslationY", 0, 0);
        rechargeAnimator.addListener(new RechargeLayoutListener());
        rechargeAnimator.setDuration(200);
        rechargeAnimator.setInterpolator(new LinearInterpolator());
        rechargeAnimator.start();

        layout.doNotCoverView.setVisibility(View.GONE);
    }

    private void closeRechargeLayout() {
        isRechargeLayout = false;
        rechargeAnimator = ObjectAnimator.ofFloat(rechargeLayout.getRoot(), "TranslationY", 0, 1000);
        rechargeAnimator.setDuration(200);
        rechargeAnimator.setInterpolator(new LinearInterpolator());
        rechargeAnimator.start();
    }

    /**
     * Slides the top bar 500 px up and the bottom bar 500 px down over 500 ms and hides the chat
     * list; an open keyboard is toggled closed as well.
     */
    private void closeTopBottomLayout() {
        isTopBottomLayout = false;
        topLayoutAnimator = ObjectAnimator.ofFloat(layout.topLayout, "TranslationY", 0, -500);
        topLayoutAnimator.setDuration(500);
        topLayoutAnimator.setInterpolator(new LinearInterpolator());
        bottomLayoutAnimator = ObjectAnimator.ofFloat(layout.bottomLayout, "TranslationY", 0, 500);
        bottomLayoutAnimator.setDuration(500);
        bottomLayoutAnimator.setInterpolator(new LinearInterpolator());
        bottomLayoutAnimator.start();
        topLayoutAnimator.start();
        messaglv.setVisibility(View.GONE);
        if (isShowSoftKeyBoard) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Brings both bars back to translation 0 over 300 ms and shows the chat list; each bar's
     * listener sets isTopBottomLayout when its animation ends.
     */
    private void openTopBottomLayout() {
        topLayoutAnimator = ObjectAnimator.ofFloat(layout.topLayout, "TranslationY", 0, 0);
        topLayoutAnimator.addListener(new TopBottomLayoutListener());
        topLayoutAnimator.setDuration(300);
        topLayoutAnimator.setInterpolator(new LinearInterpolator());
        bottomLayoutAnimator = ObjectAnimator.ofFloat(layout.bottomLayout, "TranslationY", 0, 0);
        bottomLayoutAnimator.addListener(new TopBottomLayoutListener());
        bottomLayoutAnimator.setDuration(300);
        bottomLayoutAnimator.setInterpolator(new LinearInterpolator());
        bottomLayoutAnimator.start();
        topLayoutAnimator.start();
        messaglv.setVisibility(View.VISIBLE);
    }

    /**
     * Sets isTopBottomLayout at the end of either bar's opening animation.
     */
    private class TopBottomLayoutListener extends AnimatorListenerAdapter {
        @Override
        public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            isTopBottomLayout = true;
        }
    }

    /**
     * Switches from the gift panel to the recharge panel in one step: the gift panel is hidden and
     * moved off screen, then the recharge panel slides in.
     */
    @Override
    public void openRechargeLayoutFromGift() {
        layout.doNotCoverView.setVisibility(View.VISIBLE);
        closeGiftLayoutFromGift();
        openRechargeLayout();
        layout.doNotCoverView.setVisibility(View.GONE);
    }

    private class RechargeLayoutListener extends AnimatorListenerAdapter {
        @Override
        public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            isRechargeLayout = true;
        }
    }

    /**
     * isUp true marks the gift panel open at the end of its slide; false makes the hidden,
     * off-screen panel visible again.
     */
    private class GiftLayoutListener extends AnimatorListenerAdapter {
        private boolean isUp;

        public GiftLayoutListener(boolean isUp) {
            this.isUp = isUp;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            if (isUp)
                isGiftLayout = true;
            if (!isUp)
                giftLayout.getRoot().setVisibility(View.VISIBLE);
        }
    }

    /**
     * A background tap closes the first open item in priority order: recharge panel, gift panel,
     * then the top and bottom bars. With all of them closed, it reopens the bars.
     */
    @Override
    public void closeLayout() {
        layout.doNotCoverView.setVisibility(View.VISIBLE);
        if (isRechargeLayout) {
            closeRechargeLayout();
        } else if (isGiftLayout) {
            closeGiftLayout();
        } else if (isTopBottomLayout) {
            closeTopBottomLayout();
        } else {
            openTopBottomLayout();
        }
        layout.doNotCoverView.setVisibility(View.GONE);
    }

    /**
     * Undoes videoLayoutChange: the local surface returns to the small container as an overlay,
     * and the remote one, when present, returns to the big container. The index-0 removals rely on
     * each container's first child being the surface inserted earlier.
     */
    private void videoLayoutChangeBack() {
        bigBlurLayout.setVisibility(View.GONE);  // 大图模糊层关闭
        // 移除父布局中的 后期插入的 子view
        layout.remoteVideoLayout.removeViewAt(0);
        // 远程画面可能还没有
        if (remoteVideoSurfaceView != null) {
            layout.localVideoLayout.removeViewAt(0);

            layout.remoteVideoLayout.addView(remoteVideoSurfaceView, 0);
            remoteVideoSurfaceView.setZOrderMediaOverlay(false);
        }
        layout.localVideoLayout.addView(localVideoSurfaceView, 0);
        localVideoSurfaceView.setZOrderMediaOverlay(true);
        // The blur overlay follows the local camera image, so it moves from the big container to
        // the small one.
        if (isBlur)
            layout.smallBluredLayout.setVisibility(View.VISIBLE);  // 小图显示模糊层
    }

    /**
     * Swaps the surfaces: the local camera moves to the big container and the remote stream, if it
     * has arrived, moves to the small one drawn as an overlay. Without a remote surface only the
     * local one moves, and the small container is left without a surface.
     */
    private void videoLayoutChange() {
        smallBlurLayout.setVisibility(View.GONE);  // 小图模糊层关闭
        // 移除父布局中的 后期插入的 子view
        layout.localVideoLayout.removeViewAt(0);
        // 远程画面可能还没有
        if (remoteVideoSurfaceView != null) {
            layout.remoteVideoLayout.removeViewAt(0);

            layout.localVideoLayout.addView(remoteVideoSurfaceView, 0);
            remoteVideoSurfaceView.setZOrderMediaOverlay(true);
        }
        layout.remoteVideoLayout.addView(localVideoSurfaceView, 0);
        localVideoSurfaceView.setZOrderMediaOverlay(false);
        if (isBlur)
            layout.bigBluredLayout.setVisibility(View.VISIBLE);  // 大图显示模糊层
    }

    /**
     * With no local surface yet nothing moves, but the flag still flips, so surfaces arriving
     * later are placed as if swapped.
     */
    @Override
    public void changeVideoLayout() {
        if (localVideoSurfaceView != null) {
            if (isVideoLayoutChanged) {
                videoLayoutChangeBack();
            } else {
                videoLayoutChange();
            }

        }
        isVideoLayoutChanged = !isVideoLayoutChanged;
    }

    /**
     * Applies blur through the VM, 1 for on and 0 for off. It then shows or hides the overlay over
     * whichever container holds the local camera, and hides the hint text while blur is on.
     */
    @Override
    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
        EventStatistics.onEvent("click_blur_user");
        if (isChecked) {
            LogUtil.log("??????????", "1");
            blur(1);
        } else {
            LogUtil.log("??????????", "1");
            blur(0);
        }

        if (isChecked) {
            isBlur = true;
            layout.blurTv.setVisibility(View.GONE);
            if (isVideoLayoutChanged)  // 表示大图在 摄像头上
                bigBlurLayout.setVisibility(View.VISIBLE);
            else  // 表示小图在摄像头上
                smallBlurLayout.setVisibility(View.VISIBLE);
        } else {
            isBlur = false;
            layout.blurTv.setVisibility(View.VISIBLE);
            if (isVideoLayoutChanged)
                bigBlurLayout.setVisibility(View.GONE);
            else
                smallBlurLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Pushes both panels off screen with a 100 ms slide (recharge 1000 px, gift 700 px), caches
     * the blur overlays and gift view, and starts the call timer from the current elapsed time.
     */
    private void initialLayout() {
        isGiftLayout = false;
        isRechargeLayout = false;
        rechargeAnimator = ObjectAnimator.ofFloat(rechargeLayout.getRoot(), "TranslationY", 0, 1000);
        giftAnimator = ObjectAnimator.ofFloat(giftLayout.getRoot(), "TranslationY", 0, 700);
        rechargeAnimator.setDuration(100);
        rechargeAnimator.setInterpolator(new LinearInterpolator());
        rechargeAnimator.start();
        giftAnimator.setDuration(100);
        giftAnimator.setInterpolator(new LinearInterpolator());
        giftAnimator.start();
        smallBlurLayout = layout.smallBluredLayout;
        bigBlurLayout = layout.bigBluredLayout;
        handselGiftView = layout.giftShow;
        chronometer = layout.timeChronometer;
        chronometer.setBase(SystemClock.elapsedRealtime());
        // Each tick goes to onChronometerTick, which drives the per-minute charge.
        chronometer.setOnChronometerTickListener(this);
        chronometer.start();
        // sendTv must be found here, before initMessage attaches its click listener.
        sendTv = (TextView)layout.getRoot().findViewById(R.id.sendTv);
    }

    /**
     * Charges once at the start of every begun minute and restarts the display each hour. The
     * first tick at 0 s gives 0/60+1 = 1 > 0, so minute becomes 1 and coins are cast; at 60 s, 2 >
     * 1 charges again. At 3600 s minute reaches 61 and is charged, then resets to 1 with a fresh
     * base, so the next charge falls at 60 s of the new hour.
     */
    @Override
    public void onChronometerTick(Chronometer chronometer) {
        long base = chronometer.getBase();
        long now = SystemClock.elapsedRealtime();
        long time = (now - base) / 1000;
        if (time / 60 + 1 > minute) {
            minute = minute + 1;
            castCoins();
        }
        if (time > 3600 || time == 3600) {
            hour = hour + 1;
            minute = 1;
            chronometer.stop();
            // The hour is shown as a prefix before the chronometer's own minutes and seconds, for
            // example "01:" followed by the elapsed time after the first hour; above ten hours the
            // leading zero is dropped.
            chronometer.setFormat("0" + hour + ":%s");
            if (hour > 10) {
                chronometer.setFormat(hour + ":%s");
            }
            chronometer.setBase(SystemClock.elapsedRealtime());
            chronometer.start();
        }
    }


    /**
     * Queues the selected gift in the on-screen gift view. Each cell maps to a fixed name string
     * and drawable, plus the price and id of the matching giftList entry; an id matching no cell
     * adds nothing.
     */
    private void tipsAnimator(int choosedGiftLayoutID) {
        EventStatistics.onEvent("send_gift");
        if (choosedGiftLayoutID == R.id.gift_01_layout) {
            GiftPojo giftPojo = new GiftPojo("" + giftList.get(0).getGiftPrice(), getString(R
                    .string.kiss), R.drawable.gift_01, giftList.get(0).getGiftPrice() + giftList
                    .get(0).getGiftId(), 1);
            handselGiftView.addGift(giftPojo, false);
        } else if (choosedGiftLayoutID == R.id.gift_02_layout) {
            GiftPojo giftPojo = new GiftPojo("" + giftList.get(1).getGiftPrice(), getString(R
                    .string.banana), R.drawable.gift_02, giftList.get(1).getGiftPrice() + giftList
                    .get(1).getGiftId(), 1);
            handselGiftView.addGift(giftPojo, false);
        } else if (choosedGiftLayoutID == R.id.gift_03_layout) {
            GiftPojo giftPojo = new GiftPojo("" + giftList.get(2).getGiftPrice(), getString(R
                    .string.rose), R.drawable.gift_03, giftList.get(2).getGiftPrice() + giftList
                    .get(2).getGiftId(), 1);
            handselGiftView.addGift(giftPojo, false);
        } else if (choosedGiftLayoutID == R.id.gift_04_layout) {
            GiftPojo giftPojo = new GiftPojo("" + giftList.get(3).getGiftPrice(), getString(R
                    .string.beer), R.drawable.gift_04, giftList.get(3).getGiftPrice() + giftList
                    .get(3).getGiftId(), 1);
            handselGiftView.addGift(giftPojo, false);
        } else if (choosedGiftLayoutID == R.id.gift_05_layout) {
            GiftPojo giftPojo = new GiftPojo("" + giftList.get(4).getGiftPrice(), getString(R
                    .string.bra), R.drawable.gift_05, giftList.get(4).getGiftPrice() + giftList
                    .get(4).getGiftId(), 1);
            handselGiftView.addGift(giftPojo, false);
        } else if (choosedGiftLayoutID == R.id.gift_06_layout) {
            GiftPojo giftPojo = new GiftPojo("" + giftList.get(5).getGiftPrice(), getString(R
                    .string.car), R.drawable.gift_06, giftList.get(5).getGiftPrice() + giftList
                    .get(5).getGiftId(), 1);
            handselGiftView.addGift(giftPojo, false);
        } else if (choosedGiftLayoutID == R.id.gift_07_layout) {
            GiftPojo giftPojo = new GiftPojo("" + giftList.get(6).getGiftPrice(), getString(R
                    .string.yacht), R.drawable.gift_07, giftList.get(6).getGiftPrice() + giftList
                    .get(6).getGiftId(), 1);
            handselGiftView.addGift(giftPojo, false);
        } else if (choosedGiftLayoutID == R.id.gift_08_layout) {
            GiftPojo giftPojo = new GiftPojo("" + giftList.get(7).getGiftPrice(), getString(R
                    .string.rocket), R.drawable.gift_08, giftList.get(7).getGiftPrice() + giftList
                    .get(7).getGiftId(), 1);
            handselGiftView.addGift(giftPojo, false);
        }
    }

    /**
     * Results must be passed on to the generated dispatcher, which then calls startVideoTalk or
     * one of the refusal handlers.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        VideoTalkActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Shown when a rationale is due. Yes re-requests the permissions; no cancels the request,
     * which the dispatcher routes to videoTalkPermissionRefused.
     */
    @OnShowRationale({
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO
    })
    void videoTalkNeedPermissions(final PermissionRequest request) {
        new AlertDialog.Builder(this)
                .setPositiveButton(R.string.yes, (dialog, which) -> {
                    request.proceed();
                })
                .setNegativeButton(R.string.no, (dialog, which) -> {
                    request.cancel();
                })
                .setOnCancelListener(dialog -> Toast.makeText(VideoTalkActivity.this, R.string
                        .warning_video_permission, Toast.LENGTH_LONG).show())
                .setMessage(R.string.warning_video_request)
                .setTitle(R.string.warning)
                .create().show();
    }

    /**
     * Offers a way to the app's permission settings; the call itself is not started from here.
     */
    @OnPermissionDenied({
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO
    })
    void videoTalkPermissionRefused() {
        new AlertDialog.Builder(this)
                .setPositiveButton(R.string.no, (dialog, which) -> {
                    Toast.makeText(VideoTalkActivity.this, R.string.warning_video_refused, Toast
                            .LENGTH_LONG).show();
                })
                .setNegativeButton(R.string.go_to_setting, (dialog, which) -> {
                    PermissionUtil.goToPermissionSettings(VideoTalkActivity.this);
                })
                .setOnCancelListener(dialog -> Toast.makeText(VideoTalkActivity.this,
                        R.string.warning_video_permission, Toast.LENGTH_LONG).show())
                .setMessage(R.string.warning_video_request_re)
                .setTitle(R.string.warning)
                .create().show();
    }

    /**
     * Reached when the user has blocked further prompts, so the settings screen this dialog opens
     * is the remaining way to grant access.
     */
    @OnNeverAskAgain({
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO
    })
    void videoTalkNoMorePermissionNeeds() {
        new AlertDialog.Builder(this)
                .setPositiveButton(R.string.no, (dialog, which) -> {
                    Toast.makeText(VideoTalkActivity.this, R.string.warning_video_permission,
                            Toast.LENGTH_LONG).show();
                })
                .setNegativeButton(R.string.go, (dialog, which) -> {
                    PermissionUtil.goToPermissionSettings(VideoTalkActivity.this);
                })
                .setOnCancelListener(dialog -> Toast.makeText(VideoTalkActivity.this,
                        R.string.warning_video_permission, Toast.LENGTH_LONG).show())
                .setMessage(R.string.warning_video_permission)
                .setTitle(R.string.warning)
                .create().show();

    }

    /**
     * Asks for confirmation before hanging up. Confirming disables the call controls, starts the
     * loading animation and sends the hang-up request; cancel only closes the dialog.
     */
    @Override
    public void handUp() {
        hangUpDialog = DialogUtil.getHandUpDialog(this, R.style.loading_dialog_have_background, view -> {
            hangUpDialog.cancel();
            if (view.getId() == R.id.cancel_tv) {
                // 取消 不做处理
            } else if (view.getId() == R.id.hand_up_tv) {
                unEnableLayout();
                LoadingUtil.initial(layout.loadingIv);
                LoadingUtil.start();
                NetManager.getInstance().hangup();
                LogUtil.log(true, "主动挂电话中。");
            }
        });
        hangUpDialog.show();
    }

    @Override
    public AppCompatActivity getA() {
        return this;
    }

    @Override
    public Context getC() {
        return this;
    }

    @Override
    public void blur(int i) {
        videoTalkVM.blur(i);
    }

    /**
     * Left empty so the back key cannot leave the call; the screen closes only through the hang-up
     * and finish paths.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * Restores the controls that handUp disabled and shows the error for the returned code.
     */
    private void handUpFailed(short ret) {
        // 挂电话失败
        enableLayout();
        LoadingUtil.stop();
        ToastUtil.showErrorInfo(this, ret);
    }

    /**
     * Picks the toast text from the hang-up reason in the parsed reply. Reasons 1, 2, 3, 4 and 6
     * have their own strings, any other code keeps the generic hang-up text, and an unparsable
     * reply uses the exception text. The screen then moves to the end screen in every case.
     */
    private void handUpSuccess(byte[] data) {
        LoadingUtil.stop();
        String hangupMessage = getString(R.string.hand_up_phone);
        try {
            Account.HangupRsp hangupRsp = Account.HangupRsp.parseFrom(data);
            switch (hangupRsp.getHangupReason()) {
                case 1:
                    hangupMessage = getString(R.string.have_hung_up);
                    LogUtil.log(true, hangupMessage);
                    break;
                case 2:
                    hangupMessage = getString(R.string.host_hung_up);
                    LogUtil.log(true, hangupMessage);
                    break;

                case 3:
                    hangupMessage = getString(R.string.run_out_coins);
                    LogUtil.log(true, hangupMessage);
                    Toast.makeText(this, "", Toast.LENGTH_LONG).show();
                    break;
                case 4:
                    hangupMessage = getString(R.string.lost_connection);
                    LogUtil.log(true, hangupMessage);
                    break;
                case 6:
                    hangupMessage = getString(R.string.host_lost_connection);
                    LogUtil.log(true, hangupMessage);
                    break;
            }
        } catch (InvalidProtocolBufferException e) {
            hangupMessage = getString(R.string.exception_hand_up);
            LogUtil.log(true, hangupMessage);
            LogUtil.log(true, e.toString());
        }
        ToastUtil.showMessage(hangupMessage);
        sendBroadcastReceiver(hangupMessage, "1");
    }

    /**
     * 注册广播接收器
     */
    private void registerCallBroadcastReceiver() {
        // The filter is built without actions, and the same instance must be passed to
        // unregisterReceiver in onDestroy.
        broadcastReceiver = new MyBroadcastReceiver();
        IntentFilter filter = new IntentFilter();
        registerReceiver(broadcastReceiver, filter);
    }

    private void unRegisterCallBroadcastReceiver() {
        unregisterReceiver(broadcastReceiver);
    }

    private class MyBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
        }
    }

    /**
     * Checked by handlerfinish; when true, the delayed finish message does nothing.
     */
    private boolean isReciveFinishCall = false;

    /**
     * Opens the discount offer only if it has not been bought yet.
     */
    private void showDiscount() {
        // 需要判断是否购买过
        if (!AccountConst.IS_RECHARGE_GOOGLE_DISCOUNT_BOUGHT)
            startActivity(new Intent(this, DiscountActivity.class));
    }

    /**
     * Disables the call controls while a hang-up request is pending; enableLayout re-enables
     * exactly this set.
     */
    private void unEnableLayout() {
        // 禁用按鈕
        layout.switchLayout.setEnabled(false);
        layout.coinsLayout.setEnabled(false);
        layout.handupLayout.setEnabled(false);
        layout.blurSwitchBt.setEnabled(false);
        layout.localVideoLayout.setEnabled(false);
        layout.remoteVideoLayout.setEnabled(false);

    }

    private void enableLayout() {
        // 启用按钮
        layout.switchLayout.setEnabled(true);
        layout.coinsLayout.setEnabled(true);
        layout.handupLayout.setEnabled(true);
        layout.blurSwitchBt.setEnabled(true);
        layout.localVideoLayout.setEnabled(true);
        layout.remoteVideoLayout.setEnabled(true);
    }

    /**
     * Ends the call screen: starts LiveEndActivity with the account and room ids, cancels any open
     * dialog so it does not outlive the closing window, and finishes this activity. content is not
     * passed on; key appears only in the log.
     */
    private void sendBroadcastReceiver(String content, String key) {
        LogUtil.log("sendBroadcastReceiver", "11111" + key);
        Intent it = new Intent(this, LiveEndActivity.class);
        it.putExtra(DataConst.AccountId, accountID);
        it.putExtra(DataConst.ROOMId, roomID);
        startActivity(it);
        if (hangUpDialog != null)
            hangUpDialog.cancel();
        if (coinsNotEnoughDialog != null)
            coinsNotEnoughDialog.cancel();
        finish();
    }

    /**
     * Builds the recharge grid rows as a coin count and a dollar price. Rows are added only when
     * both the Google Play and the PayPal configs exist: PayPal products when there are any,
     * otherwise the Google Play products of type 1. If either config is null, the grid stays
     * empty.
     */
    private void initialRechargeLayout() {
        String[] from = {"coins", "price"};
        int[] to = {R.id.coins_tv, R.id.price_tv};
        Account.GooglePlayConfigList googlePlayConfigList = GlobalConfig.GetInstance()
                .getGooglePlayConfigs();
        if (googlePlayConfigList != null) {
            // A CopyOnWriteArrayList lets the loop below remove entries while iterating, because
            // iteration walks a snapshot and cannot throw ConcurrentModificationException.
            this.googlePlayConfigList = new CopyOnWriteArrayList<>(googlePlayConfigList
                    .getGooglePlayConfigList());
            Account.PaypalConfigList paypalConfigList = GlobalConfig.GetInstance()
                    .getPaypalConfigs();
            if (paypalConfigList != null) {
                this.paypalConfigList = paypalConfigList.getPaypalConfigList();
                // Only Google Play products of type 1 are kept; they back the grid rows and the
                // purchase by position.
                for (Account.GooglePlayConfig googlePlayConfig : this.googlePlayConfigList) {
                    if (googlePlayConfig.getProductType() != 1)
                        this.googlePlayConfigList.remove(googlePlayConfig);
                }
                if (this.paypalConfigList.size() == 0) {
                    for (int i = 0; i < this.googlePlayConfigList.size(); i++) {
                        HashMap<String, Object> item = new HashMap<>();
                        // Price text is the USD price with a trailing "$", so 4.99 becomes
                        // "4.99$".
                        item.put("price", "" + this.googlePlayConfigList.get(i).getPriceUSD() + "$");
                        item.put("coins", this.googlePlayConfigList.get(i).getBaseCount());
                        data.add(item);
                    }
                } else {
                    for (int i = 0; i < this.paypalConfigList.size(); i++) {
                        HashMap<String, Object> item = new HashMap<>();
                        item.put("price", "" + this.paypalConfigList.get(i).getPriceUSD() + "$");
                        item.put("coins", this.paypalConfigList.get(i).getBaseCount());
                        data.add(item);
                    }
                }
            }
        }
        adapter = new SimpleAdapter(VideoTalkActivity.this, data, R.layout
                .videotalk_recharge_item_layout, from, to);
        rechargeLayout.gridview.setSelector(new ColorDrawable(Color.TRANSPARENT));
        rechargeLayout.gridview.setAdapter(adapter);
        // On a tap, the enabled payment types equal to 2 or 3 are counted, and googleFlag keeps
        // the last one found. With one match, type 2 goes to PayPal when web pay is available and
        // type 3 goes to Google Play. With both, a chooser is shown only when web pay is
        // available. For example, types [1, 3] give one match with googleFlag 3, so the tapped
        // position is bought through Google Play. The same position indexes the PayPal list and
        // the filtered Google Play list.
        rechargeLayout.gridview.setOnItemClickListener((parent, view, position, id) -> {

            int rechargeTypeCount = GlobalConfig.GetInstance().getRechargeTypeList()
                    .getRechargeTypeCount();
            int rechargeFlag = 0;
            int googleFlag = -1;
            for (int i = 0; i < rechargeTypeCount; i++) {
                LogUtil.log("talkdebug", "???????" + GlobalConfig.GetInstance().getRechargeTypeList().getRechargeType(i));
                if (GlobalConfig.GetInstance().getRechargeTypeList().getRechargeType(i) == 3
                        || GlobalConfig.GetInstance().getRechargeTypeList().getRechargeType(i) == 2) {
                    rechargeFlag++;
                    googleFlag = GlobalConfig.GetInstance().getRechargeTypeList().getRechargeType(i);
                }
            }
            LogUtil.log("talkdebug", "???????" + rechargeFlag + ";;" + rechargeTypeCount + ";;" + googleFlag + ";;" + AccountConst.WEB_PAY_AVAILABLE);
            if (rechargeFlag == 1) {
                if (googleFlag == 2 && AccountConst.WEB_PAY_AVAILABLE) {
                    paypal(position);
                } else if (googleFlag == 3) {
                    recharge(this.googlePlayConfigList.get(position));
                }
            } else if (rechargeFlag == 2 && AccountConst.WEB_PAY_AVAILABLE) {
                // The dialog's own onClick runs after the chosen payment has started; both routes
                // reuse the tapped position.
                new PayChooseDialog(this) {
                    @Override
                    public void onClick(View v) {
                        if (v.getId() == R.id.google_pay_bt) {
                            VideoTalkActivity.this.recharge(VideoTalkActivity.this.googlePlayConfigList.get(position));
                        } else if (v.getId() == R.id.paypal_bt) {
                            VideoTalkActivity.this.paypal(position);
                        }
                        super.onClick(v);
                    }
                }.show();
            }
        });
    }

    /**
     * Initialises the in-app billing helper for the product and, once that callback fires, starts
     * the purchase; a completed purchase is sent to the server for verification.
     */
    private void recharge(Account.GooglePlayConfig googlePlayConfig) {
        MobclickAgent.onEvent(this, "_click_google_pay");
        GoogleInAppPayUtil.initial(result -> {
            GoogleInAppPayUtil.buy(this, googlePlayConfig.getProductId(), (result1,
                                                                           purchase) -> {
                // The server receives the purchase's signature and its text form.
                requestAddCoins(purchase.getSignature(), purchase.toString());
            }, (purchase, result1) -> {
            });
        }, googlePlayConfig.getProductId());
    }


    /**
     * Disables the grid and the hang-up button and shows loading while the server verifies the
     * purchase; onPayWithGoogleEvent restores them.
     */
    private void requestAddCoins(String signature, String message) {
        LoadingUtil.initial(layout.loadingIv);
        LoadingUtil.start();
        rechargeLayout.gridview.setEnabled(false); // 禁用gridview
        layout.handupLayout.setEnabled(false);
        LogUtil.log(true, "验证购买金币中");
        NetManager.getInstance().payWithGoogle(message, signature);
    }

    /**
     * Delivered on the main thread. Controls are re-enabled whatever the result, and only return
     * code 0 with a message credits coins and refreshes the labels.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayWithGoogleEvent(PayWithGoogleEvent event) {
        LoadingUtil.stop();
        layout.handupLayout.setEnabled(true);
        rechargeLayout.gridview.setEnabled(true);
        if (event.getRetCode() == 0) {
            Account.AddDiamondMsg addDiamondMsg = event.getAddDiamondMsg();
            if (addDiamondMsg == null)
                return;
            EventStatistics.onGoogleInAppPurchase(this, addDiamondMsg.getPriceUSD());
            Toast.makeText(this, String.format(getString(R.string.get_coins), addDiamondMsg
                    .getLeftDiamond()), Toast.LENGTH_SHORT).show();
            // The same getLeftDiamond number shown in the toast is passed to
            // DiamondHelper.increase.
            DiamondHelper.increase(addDiamondMsg.getLeftDiamond());
            refreshDiamond();
            sendBroadcast(new Intent(ActionConst.COINS));
        } else {
            LogUtil.log(true, "验证购买金币失败");
        }
        // Reached on every path except the early return for a null message.
        event.abort();
    }

    /**
     * Request and result code 167 come from the PayPal web view started in paypal, and this is
     * where the grid is enabled again. Any other result that carries data goes to the in-app
     * billing helper.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 167 && resultCode == 167 && data != null) {
            String coins = data.getStringExtra("coins");
            rechargeLayout.gridview.setEnabled(true); // 启用gridview
            boolean isRecharge = data.getBooleanExtra("isRecharge", false);
            if (isRecharge) { // 充值成功
                LogUtil.log(true, "返回回来的金币数 : " + coins);
                refreshDiamond();
            }
        } else {
            if (data != null) {
                GoogleInAppPayUtil.getInstance().handleActivityResult(requestCode, resultCode, data);
            }
        }
    }

    /**
     * Asks the pay server for a PayPal page for the product at position, then opens it in
     * PaypalWebView for result 167. Retrofit delivers these callbacks on the Android main thread,
     * so they update views directly.
     */
    private void paypal(int position) {
        MobclickAgent.onEvent(this, "_click_paypal");
        // The grid is disabled for the whole payment round trip. It is enabled again when the web
        // view result arrives in onActivityResult, or when the order request fails.
        rechargeLayout.gridview.setEnabled(false); // 禁用gridview
        LoadingUtil.initial(layout.loadingIv);
        LoadingUtil.start();
        Gson gson = new Gson();
        float price = paypalConfigList.get(position).getPriceUSD();
        Retrofit retrofit = new Retrofit.Builder().baseUrl("https://p.paysite.example/").build();
        RetrofitRequest retrofitRequest = retrofit.create(RetrofitRequest.class);
        // The request JSON carries the account id, the product id and the fixed value 84.
        String paypalRequestParamPojo = gson.toJson(new PaypalRequestParamPojo(AccountConst
                .USERACCOUTID, paypalConfigList.get(position).getProductId(), 84));
        Call<ResponseBody> goToPaypalPayCall = retrofitRequest.goToPaypalPay(price,
                paypalRequestParamPojo);
        goToPaypalPayCall.enqueue(new retrofit2.Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                LoadingUtil.stop();
                try {
                    if (response.isSuccessful()) {
                        // The reply's data field is the page address, passed to the web view
                        // together with the same product's price, base coins and extra coins.
                        String string = response.body().string();
                        PaypalCallBackPojo callBackPojo = gson.fromJson(string,
                                PaypalCallBackPojo.class);
                        String paypalUrl = callBackPojo.getData();
                        Intent intent = new Intent(VideoTalkActivity.this, PaypalWebView.class);
                        intent.putExtra("paypalUrl", paypalUrl);
                        intent.putExtra("price", paypalConfigList.get(position)
                                .getPriceUSD());
                        intent.putExtra("coins", "" + paypalConfigList.get(position)
                                .getBaseCount());
                        intent.putExtra("extraCoins", "" + paypalConfigList.get(position)
                                .getExtraCount());
                        startActivityForResult(intent, 167);
                        LogUtil.log(true, "goToPaypalPay onResponse success string ：" + string);
                    } else {
                        // A non-success reply, a read failure or a network failure re-enables the
                        // grid here, because no web view result will arrive to do it.
                        rechargeLayout.gridview.setEnabled(true); // 启用gridview
                        Toast.makeText(VideoTalkActivity.this, R.string.server_error, Toast
                                .LENGTH_SHORT).show();
                        LogUtil.log(true, "goToPaypalPay onResponse failed string ：" + response
                                .toString());
                    }
                } catch (IOException e1) {
                    rechargeLayout.gridview.setEnabled(true); // 启用gridview
                    Toast.makeText(VideoTalkActivity.this, R.string.server_error, Toast
                            .LENGTH_SHORT).show();
                    LogUtil.log(true, "goToPaypalPay IOException ：" + e1.toString());
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                LoadingUtil.stop();
                rechargeLayout.gridview.setEnabled(true); // 启用gridview
                Toast.makeText(VideoTalkActivity.this, R.string.server_error, Toast
                        .LENGTH_SHORT).show();
                LogUtil.log(true, "goToPaypalPay onFailure ：" + t.toString());
            }
        });
        // These logs run right after enqueue, before the reply arrives.
        LogUtil.log(true, "想要购买的价格：" + price);
        LogUtil.log(true, "paypal pay 请求的 json 参数 ：" + paypalRequestParamPojo);
    }

    /**
     * 断网时提示并结束通话
     */
    @Override
    protected void onResume() {
        super.onResume();
        // When isReconet is set, resuming shows a no-network toast and goes straight to the end
        // screen.
        if (isReconet) {
            ToastUtil.showMessage(getString(R.string.NotNet));
            sendBroadcastReceiver("", "1");
        }
    }

    /**
     * Maps each known Google Play product id to a fixed USD price; any other id returns 0.
     */
    private float getPrice(String productId) {
        float price = 0;
        switch (productId) {
            case "google_gold_22_1":
                price = (float) 4.99;
                break;
            case "google_gold_22_2":
                price = (float) 9.99;
                break;
            case "google_gold_22_3":
                price = (float) 19.99;
                break;
            case "google_gold_22_4":
                price = (float) 24.99;
                break;
            case "google_gold_22_5":
                price = (float) 49.99;
                break;
            case "google_gold_22_6":
                price = (float) 99.99;
                break;
        }
        return price;
    }

    /***
     * 开始发送消息 首先初始化 聊天软件盘
     * 其次 初始化 发送消息控件
     * 数据加载 及监听
     */
    private void initMessage() {
        // Keyboard listeners are attached first, then the chat list is bound to messageBeans,
        // which ReceivedMessage appends to.
        initED(); //检测 聊天软件盘 改变事件
        sendWhat = (EditText) findViewById(R.id.sendwhat);
        messaglv = (ListView) findViewById(R.id.lvmessage);
        tolkadapter = new TalkAdapter(this, messageBeans);
        messaglv.setAdapter(tolkadapter);
        sendTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty input is ignored, and the exact texts "0" and "1" are refused with a
                // toast.
                if (sendWhat.getText().toString().equals("")) {
                    return;
                }
                if (sendWhat.getText().toString().equals("0") || sendWhat.getText().toString().equals("1")) {
                    ToastUtil.makeText(VideoTalkActivity.this, "0 and 1 are system fields that cannot be sent individually").show();
                    return;
                }

                // Toggling the soft input closes the keyboard that is open while typing, before
                // the text is sent and the box cleared.
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_NOT_ALWAYS);
                sendTextMessage(sendWhat.getText().toString());
                sendWhat.setText("");
            }
        });
    }

    @Override
    public void sendTextMessage(String text) {
        EventStatistics.onEvent("sendMessage_in_videoTalkPage");
        videoTalkVM.sendTextMessage(text);
    }

    /**
     * Type 0 marks a line as the user's own and labels it with the account nickname; any other
     * type uses the host nickname from the intent. The list is redrawn through handler message
     * 111, which waits for the keyboard to close.
     */
    @Override
    public void ReceivedMessage(int type, String content) {
        LogUtil.log("talkdebug", content);
        MessageBean receivedMessage;
        if (type == 0) {
            receivedMessage = new MessageBean(AccountConst.USERNICKNAME, content, 0);
        } else {
            receivedMessage = new MessageBean(this.nickName, content, 1);
        }
        messageBeans.add(receivedMessage);
        handler.sendEmptyMessage(111);
    }



    /**
     * Only the listener stored in mSoftKeyBoardListener is removed; nothing happens when none was
     * added.
     */
    public void removeSoftKeyBoardListener(@NonNull View view) {
        if (mSoftKeyBoardListener != null) {
            view.getViewTreeObserver().removeOnGlobalLayoutListener(mSoftKeyBoardListener);
        }
    }

    /**
     * Scrolls root so that view's bottom edge stays above the keyboard, judged by changes in the
     * window's visible bottom between layout passes.
     */
    private class SoftKeyBoardListener implements ViewTreeObserver.OnGlobalLayoutListener {
        private View root;//最外层布局view
        private View view;//状态栏以下整体view的底部，对应软件盘上边

        int lastHeight = 0;
        int lastBottom = -1;

        /**
         * @param root   basic view
         * @param view   整体view的底部,对应软件盘上边
         **/
        SoftKeyBoardListener(View root, View view) {
            this.root = root;
            this.view = view;
        }

        @Override
        public void onGlobalLayout() {
            Rect r = new Rect();
            root.getWindowVisibleDisplayFrame(r);
            // The first layout pass only records the visible bottom as the reference.
            if (lastBottom == -1) {
                lastBottom = r.bottom;
                return;
            }
            // A smaller visible bottom means the keyboard rose. Example: a view whose top is at
            // 1500 px with height 200 ends at 1700, so a visible bottom of 1100 scrolls root up by
            // 600.
            if (r.bottom < lastBottom) {
                int[] location = new int[2];
                view.getLocationInWindow(location);
                int totalHeight = location[1] + view.getHeight();
                int moveHeight = totalHeight - r.bottom;
                root.scrollTo(0, moveHeight);
                lastHeight = moveHeight;
            } else if (r.bottom > lastBottom) {
                // A larger visible bottom means the keyboard went away, so the scroll is reset.
                root.scrollTo(0, 0);
            }

            if (r.bottom != lastBottom) {
                lastBottom = r.bottom;
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * 软键盘位置监听
     */
    private ViewTreeObserver.OnGlobalLayoutListener mSoftKeyBoardListener;

    /**
     * 设置 聊天内容距離底部位置  及发送内容的隐藏显示
     */
    View moveRoot;
    /**
     * moveRoot is the bottom bar that scrolls with the keyboard, and moveView is the element whose
     * bottom must stay visible; onDestroy uses moveRoot to remove the listener.
     */
    View moveView;

    private void initED() {
        moveRoot = findViewById(R.id.bottom_layout);
        moveView = findViewById(R.id.move_view);
        addSoftKeyBoardListener(moveRoot, moveView);

        // While typing, the gift button and timer are hidden and the send button is shown; the
        // reverse happens when the keyboard closes.
        addOnSoftKeyBoardVisibleListener(moveRoot, new IKeyBoardVisibleListener() {
            @Override
            public void onSoftKeyBoardVisible(boolean visible, int heightDiff) {
                LogUtil.log("talkdebug",visible+"");
                isShowSoftKeyBoard = visible;
                if (visible) {
                    layout.openGiftLayout.setVisibility(View.GONE);
                    layout.timeLayout.setVisibility(View.GONE);
                    sendTv.setVisibility(View.VISIBLE);
                } else {
                    layout.openGiftLayout.setVisibility(View.VISIBLE);
                    layout.timeLayout.setVisibility(View.VISIBLE);
                    sendTv.setVisibility(View.GONE);
                }
            }
        });
    }

    public void addSoftKeyBoardListener(View root, View view) {
        mSoftKeyBoardListener = new SoftKeyBoardListener(root, view);
        root.getViewTreeObserver().addOnGlobalLayoutListener(mSoftKeyBoardListener);
    }

    /**
     * Treats the keyboard as shown when the visible frame is under 80% of root's height, and
     * scrolls root by the missing height. Example: root 2000 px and a visible frame from 0 to 1200
     * give 1200/2000 = 0.6, so visible, with 800 px scrolled. The listener is called only when the
     * state changes.
     */
    public void addOnSoftKeyBoardVisibleListener(
            final View root,
            final IKeyBoardVisibleListener listener
    ) {
        final ViewTreeObserver.OnGlobalLayoutListener listenerBack = new ViewTreeObserver
                .OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();        //比较Activity根布局与当前布局的大小
                root.getWindowVisibleDisplayFrame(r);
                int heightDiff = r.bottom - r.top;
                int keyBoardHeight = root.getHeight() - heightDiff;
                final double visibleRatio = (double) heightDiff / root.getHeight();
                boolean visible = visibleRatio < 0.8;
                if (visible) {
                    root.scrollTo(0, keyBoardHeight);
                } else {
                    root.scrollTo(0, 0);
                }
                if (visible != isVisibleForLast) {
                    listener.onSoftKeyBoardVisible(visible, keyBoardHeight);
                }
                isVisibleForLast = visible;
            }
        };
        root.getViewTreeObserver().addOnGlobalLayoutListener(listenerBack);
    }

    interface IKeyBoardVisibleListener {
        /**
         * 软件键盘的显示或隐藏通知
         *
         * @param visible  若为 true，表示可见
         * @param heightDiff 当前可见区域的高度和原始高度的差，大概是键盘的高度
         */
        void onSoftKeyBoardVisible(boolean visible, int heightDiff);

    }

    /**
     * Routes the stored grid position to Google Play or PayPal by button id, then dismisses
     * payMethodPopupWindow on every click, so that popup must exist by then.
     */
    private class PayChooseListener implements View.OnClickListener {

        private int position;

        public PayChooseListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.google_pay_bt) {
                VideoTalkActivity.this.recharge(googlePlayConfigList.get(position));
            } else if (v.getId() == R.id.paypal_bt) {
                paypal(position);
            }
            payMethodPopupWindow.dismiss();
        }
    }

}
