/*
 * Runs a one-to-one video call. initView reads the room, peer account and call flags from the
 * launching Intent, places two render containers in the small and big slots, and starts
 * AgoraManager once camera and microphone permissions are held. AgoraManager reports channel
 * events through the VideoTalkListener callbacks, which toggle blur overlays, feed chat lines into
 * OperateFragment and schedule a delayed end of call. Purchases started from the fragment go
 * through Google in-app billing or a paypal or card web page, and finish in onMessageEvent or
 * onActivityResult, which refresh the balance shown by OperateFragment. Ending the call opens one
 * of two end screens through sendBroadcastReceiver and finishes this activity.
 */
package com.torsanix.mainLib.ui_taq;

import Protoco.Account;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.protobuf.InvalidProtocolBufferException;
import com.torsanix.mainLib.R;
import com.torsanix.mainLib.adpter.HomeFragmentPagerAdapter;
import com.torsanix.mainLib.app.DiamondHelper;
import com.torsanix.mainLib.app.EventStatistics;
import com.torsanix.mainLib.bean.MessageBean;
import com.torsanix.mainLib.constant.AccountConst;
import com.torsanix.mainLib.constant.ActionConst;
import com.torsanix.mainLib.constant.DataConst;
import com.torsanix.mainLib.corepart.recharge.pojo.PaypalCallBackPojo;
import com.torsanix.mainLib.corepart.recharge.pojo.PaypalRequestParamPojo;
import com.torsanix.mainLib.corepart.recharge.view.DiscountActivity;
import com.torsanix.mainLib.corepart.webview.CreditCardWebView;
import com.torsanix.mainLib.corepart.webview.PaypalWebView;
import com.torsanix.mainLib.eventbus.MessageEvent;
import com.torsanix.mainLib.eventbus.NetBaseBean;
import com.torsanix.mainLib.fragment.FullScreenFragment;
import com.torsanix.mainLib.fragment.OperateFragment;
import com.torsanix.mainLib.network.CodeDefines;
import com.torsanix.mainLib.network.NetManager;
import com.torsanix.mainLib.selfdefine.other.RetrofitRequest;
import com.torsanix.mainLib.statusbar.StatusBarUtil;
import com.torsanix.mainLib.utils.GoogleInAppPayUtil;
import com.torsanix.mainLib.utils.LoadingUtil;
import com.torsanix.mainLib.utils.LogUtil;
import com.torsanix.mainLib.utils.StoreUtil;
import com.torsanix.mainLib.utils.ToastUtil;
import com.umeng.analytics.MobclickAgent;

import io.agora.rtc.IRtcEngineEventHandler;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class VideoChatActivity extends MyBaseActivity implements AgoraManager.VideoTalkListener, EasyPermissions.PermissionCallbacks {
    private static final String TAG = "VideoChatActivity";
    private static final int PERMISSION_REQ_ID_RECORD_AUDIO = 22;
    private static final int PERMISSION_REQ_ID_CAMERA = PERMISSION_REQ_ID_RECORD_AUDIO + 1;
    private static final boolean DBG = false;

    RelativeLayout topLayout;
    RelativeLayout bottomLayout;
    /**
     * SmallFly and BigFly are the two slots from the layout. OtherFly and MyFly hold the remote
     * and local renders and are moved between those slots when the user taps the small one.
     */
    private FrameLayout SmallFly, BigFly, OtherFly, MyFly;
    public AgoraManager agoraManager;
    public String roomID;
    private ViewPager liveViewPager;
    private HomeFragmentPagerAdapter adapter;
    private List<Fragment> fragmentList;
    private OperateFragment operateFragment;
    public int accountID;
    public String nikeName;
    /**
     * When true, onResume shows the no-network toast and ends the call at once, and the delayed
     * finish callback skips its own end path so the end screen is not opened twice.
     */
    public boolean isReconet;
    public boolean isCallByAnchor;
    private ImageView bigBlurImg, smallBlurImg;
    public boolean isBlurSelf;

    /**
     * True means the local video sits in the small slot and the remote video in the big slot. The
     * two blur flags record who is blurred, so the overlay can follow that person's video when the
     * slots swap.
     */
    private boolean isShowMeTop = true;
    private boolean isBlurOther = false, isBlurMyself = false;
    /**
     * While true, a queued delayed finish message does nothing when it fires.
     */
    public boolean isReciveFinishCall = false;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_video_chat;
    }

    @Override
    protected void initTitleBar() {
        isNeedInitTitleBar = false;//这个也是自己定义的变量 来判断是否需要 titlebar
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
    }

    @Override
    protected void initData(Bundle bundle) {

    }

    /**
     * FullScreenFragment goes at index 0 and OperateFragment at index 1. Callbacks such as
     * ReceivedMessage use operateFragment directly, so this must run before AgoraManager is
     * started.
     */
    private void initFragment() {
        fragmentList = new ArrayList<>();
        operateFragment = new OperateFragment();
        fragmentList.add(new FullScreenFragment());
        fragmentList.add(operateFragment);
    }

    private void initoperate() {
        LogUtil.log("TIMETEST_beforeinitf", System.currentTimeMillis() + "");
        initFragment();
        LogUtil.log("TIMETEST_endinitf", System.currentTimeMillis() + "");

        liveViewPager = (ViewPager) findViewById(R.id.liveViewPager);
        adapter = new HomeFragmentPagerAdapter(getSupportFragmentManager(), fragmentList);
        liveViewPager.setAdapter(adapter);
        // Page 1 is OperateFragment, so the call opens on the controls page rather than the
        // full-screen one.
        liveViewPager.setCurrentItem(1);
    }

    @Override
    protected void initView() {
        // The room id is kept as a string. A missing extra gives "-100". sendBroadcastReceiver
        // parses it back with Integer.parseInt, which works because it always comes from an int
        // here.
        roomID = getIntent().getIntExtra("roomID", -100) + "";
        LogUtil.log(TAG, "roomID:" + roomID);

        accountID = getIntent().getIntExtra("accountID", -1);

        nikeName = getIntent().getStringExtra("nickname");

        isCallByAnchor = getIntent().getBooleanExtra("isCallByAnchor", false);

        isBlurSelf = getIntent().getBooleanExtra("isBlurSelf", false);
        // Static copy of the flag for code outside this activity. onDestroy resets it to false.
        AccountConst.isCallByAnchor = isCallByAnchor;


        SmallFly = (FrameLayout) findViewById(R.id.small_container);
        BigFly = (FrameLayout) findViewById(R.id.big_container);


        // Two plain FrameLayouts are handed to AgoraManager as render targets. MyFly starts in the
        // small slot and OtherFly in the big slot, which matches the initial isShowMeTop = true.
        OtherFly = new FrameLayout(this);
        MyFly = new FrameLayout(this);

        SmallFly.setOnClickListener(this);
        bigBlurImg = (ImageView) findViewById(R.id.big_blured_layout);
        smallBlurImg = (ImageView) findViewById(R.id.small_blured_layout);
        SmallFly.addView(MyFly);
        BigFly.addView(OtherFly);

        LogUtil.log("TIMETEST", "" + System.currentTimeMillis() + isCallByAnchor);

        initoperate();

        // Without both permissions, initVideo is deferred to onPermissionsGranted. Until then
        // agoraManager stays null, which onClick and onDestroy both check.
        String[] perms = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
        if (!EasyPermissions.hasPermissions(this, perms)) {
            EasyPermissions.requestPermissions(this, getString(R.string.Permissions1), R.string.YES, R.string.No, 1, perms);
        } else {
            LogUtil.log("TIMETEST", System.currentTimeMillis() + "");
            initVideo();
        }

        //首次通话完毕 用户行为统计
        boolean b = StoreUtil.getBoolStoreData(VideoChatActivity.this, "terminalData", "isFirstTalk" + AccountConst.USERACCOUTID, true);
        // The stored flag defaults to true under a key built from the current account id. The
        // event therefore fires once per account on this device, and the flag is then stored as
        // false.
        if (b) {
            LogUtil.log(true, "________________isFirstTalk_____________________");
            EventStatistics.onEventAndTime(this, "FINISHACALL");
            StoreUtil.store(this, "terminalData", false, "isFirstTalk" + AccountConst.USERACCOUTID);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Covers returning to the screen after the connection was lost: the call is ended
        // immediately instead of waiting for the delayed finish handler.
        if (isReconet) {
            ToastUtil.showMessageLong(getString(R.string.NotNet));
            sendBroadcastReceiver();
        }
    }


    private void initVideo() {
        LogUtil.log("TIMETEST11", System.currentTimeMillis() + "");

        agoraManager = new AgoraManager(context, OtherFly, MyFly, roomID);
        LogUtil.log("TIMETEST12", System.currentTimeMillis() + "");

        // The listener is registered before init(), so any callback raised during init already
        // reaches this activity.
        agoraManager.setVideoTalkListener(this);
        LogUtil.log("TIMETEST13", System.currentTimeMillis() + "");

        agoraManager.init();
        LogUtil.log("TIMETEST14", System.currentTimeMillis() + "");

    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.small_container) {
            // Taps are ignored until the engine exists and reports a successful init. Before
            // permissions are granted there is nothing to swap.
            if (agoraManager == null || !agoraManager.isInitSuccess()) {
                return;
            }
            BigIsshowMy();
        }

    }


    /**
     * Detaches both renders, flips isShowMeTop and tells AgoraManager, then reattaches the renders
     * in swapped slots and moves the blur overlays to follow them. Example: only the remote user
     * is blurred and the flag flips to false. The remote video is now small, so the small overlay
     * shows and the big one hides. If nobody is blurred, no branch runs and the overlays are left
     * as they were.
     */
    private void BigIsshowMy() {
        LogUtil.log(TAG + "DEBUGCLICK", isShowMeTop + "");
        SmallFly.removeAllViews();
        BigFly.removeAllViews();
        isShowMeTop = !isShowMeTop;
        agoraManager.isShowMeTop(isShowMeTop);
        if (isShowMeTop) {
            SmallFly.addView(MyFly);
            BigFly.addView(OtherFly);
        } else {
            SmallFly.addView(OtherFly);
            BigFly.addView(MyFly);
        }
        if (isBlurOther && isBlurMyself) {
            smallBlurImg.setVisibility(View.VISIBLE);
            bigBlurImg.setVisibility(View.VISIBLE);
        } else if (isBlurOther && !isBlurMyself) {
            if (isShowMeTop) {
                bigBlurImg.setVisibility(View.VISIBLE);
                smallBlurImg.setVisibility(View.GONE);
            } else {
                bigBlurImg.setVisibility(View.GONE);
                smallBlurImg.setVisibility(View.VISIBLE);
            }
        } else if (!isBlurOther && isBlurMyself) {
            if (isShowMeTop) {
                smallBlurImg.setVisibility(View.VISIBLE);
                bigBlurImg.setVisibility(View.GONE);
            } else {
                bigBlurImg.setVisibility(View.VISIBLE);
                smallBlurImg.setVisibility(View.GONE);
            }
        }
    }


    @Override
    protected void onDestroy() {
        // Disposes the billing helper and releases the video engine only if it was created.
        // Nulling handlerfinish turns a pending delayed finish message into a no-op, because the
        // callback checks this field, and it stops finishCall from queuing more messages.
        GoogleInAppPayUtil.dispose();
        if (agoraManager != null) {
            agoraManager.rtcEngineDestory();
        }
        if (handlerfinish != null) {
            handlerfinish = null;
        }
        // Clears the static call flags so a later call does not inherit them.
        AccountConst.isCallByAnchor = false;
        AccountConst.isCallByAnchorRechargeSuccess = false;
        super.onDestroy();
    }

    @Override
    public void joinChanneSuccess(String channel, int uid, int elapsed) {
        LogUtil.log("initCoins3", DiamondHelper.balance() + "" + isCallByAnchor + ";;" + isBlurSelf);
        // Applies only to calls this user started (not anchor-initiated calls) and only when
        // DiamondHelper reports the balance is not enough for 30. In that case event 158 is posted
        // on EventBus.
        if (!DiamondHelper.enough(30) && !isCallByAnchor) {
            //余额不足
            EventBus.getDefault().post(new MessageEvent(158, null));
        }
    }

    @Override
    public void firstRemoteVideoJoin(int uid, int width, int height, int elapsed) {

    }

    @Override
    public void quitChannel(IRtcEngineEventHandler.RtcStats stats) {

    }

    @Override
    public void offLine(int uid, int reason) {

        // A remote user going offline for any reason ends the call through the same 3-second
        // delayed path as other endings.
        finishCall(getString(R.string.Disconnect));
    }

    @Override
    public void userDoBlur(boolean isBlur) {
        // The remote video's overlay is the big one while isShowMeTop is true, and the small one
        // otherwise.
        isBlurOther = isBlur;
        if (isBlurOther) {
            if (isShowMeTop) {
                bigBlurImg.setVisibility(View.VISIBLE);
            } else {
                smallBlurImg.setVisibility(View.VISIBLE);
            }

        } else {
            if (isShowMeTop) {
                bigBlurImg.setVisibility(View.GONE);
            } else {
                smallBlurImg.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void MyselfDoBlur(boolean isBlur) {
        LogUtil.log(TAG, "MyselfDoBlur" + isBlur + ";;" + isShowMeTop);

        // Mirror of userDoBlur for the local video: its overlay is the small one while isShowMeTop
        // is true.
        isBlurMyself = isBlur;
        if (isBlurMyself) {
            if (isShowMeTop) {
                smallBlurImg.setVisibility(View.VISIBLE);
            } else {
                bigBlurImg.setVisibility(View.VISIBLE);
            }
        } else {
            if (isShowMeTop) {
                smallBlurImg.setVisibility(View.GONE);
            } else {
                bigBlurImg.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void ReceivedMessage(int direction, String str) {
        LogUtil.log(TAG, str);
        // Direction 0 is a line sent by this user, shown with the user's own nickname and type 0.
        // Any other value is the peer's line with type 1. Concatenating nikeName with "" turns a
        // null nickname into the text "null".
        MessageBean bean = (direction == 0) ? new MessageBean(AccountConst.USERNICKNAME, str, 0) : new MessageBean(nikeName + "", str, 1);

        operateFragment.messageBeans.add(bean);
        operateFragment.tolkadapter.notifyDataSetChanged();
        operateFragment.messaglv.setSelection(operateFragment.messaglv.getBottom());


    }

    @Override
    public void ReceiveAnchorIntoRoom() {
        // Blurs the local video only when the Intent asked for it with isBlurSelf.
        if (isBlurSelf && operateFragment != null) {
            operateFragment.BlurMySlfe();
        }
    }


    @Override
    public void onBackPressed() {
        // Back does not finish the activity directly. It goes through the fragment's hang-up
        // handling.
        operateFragment.handUp();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Hands the result to EasyPermissions, which calls back onPermissionsGranted or
        // onPermissionsDenied below.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        //允许了权限

        initVideo();
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        Log.i("permission", "3");
        //有权限没有通过
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms))

        {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }


    /**
     * Sets up billing for the configured product, then buys it. On success, the purchase signature
     * and text go to requestAddCoins. The failure callback is empty, so a failed buy shows nothing
     * here.
     */
    public void recharge(Account.GooglePlayConfig googlePlayConfig) {
        //Google pay 统计
        MobclickAgent.onEvent(this, "_click_google_pay");

        GoogleInAppPayUtil.initial(iabResult -> GoogleInAppPayUtil.buy(VideoChatActivity.this.context, googlePlayConfig.getProductId(),
                (iabResult1, purchase) -> requestAddCoins(purchase.getSignature(), purchase.toString()),
                (purchase, iabResult1) -> {

                }), googlePlayConfig.getProductId());
    }

    /**
     * Same billing flow as recharge, but always for the fixed discount product id.
     */
    public void rechargelmitT() {
        GoogleInAppPayUtil.initial(iabResult -> GoogleInAppPayUtil.buy(VideoChatActivity.this.context, CodeDefines.DiscountProductId.RECHARGE_PAGE,
                (iabResult1, purchase) -> requestAddCoins(purchase.getSignature(), purchase.toString()),
                (purchase, iabResult1) -> {

                }), CodeDefines.DiscountProductId.RECHARGE_PAGE);
    }

    private void requestAddCoins(String signature, String purchase) {
        showLoadingDialog();
        LogUtil.log(true, "验证购买金币中");
        // No result is returned here. The server's verification reply arrives later as
        // MessageEvent 159 in onMessageEvent, which dismisses the loading dialog.
        NetManager.getInstance().payWithGoogle(purchase, signature);
    }

    /**
     * Asks the payment server for a checkout page. The price is sent as a parameter, and the
     * account id and product id as JSON. The response's data field is opened as a URL in
     * PaypalWebView under request code 167, and onActivityResult handles the return.
     */
    public void paypal(Account.PaypalConfig paypalConfig) {
        MobclickAgent.onEvent(this, "_click_paypal");
        showLoadingDialog();
        Gson gson = new Gson();
        float priceUSD = paypalConfig.getPriceUSD();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://pay.example/")
                .build();
        RetrofitRequest retrofitRequest = retrofit.create(RetrofitRequest.class);
        PaypalRequestParamPojo paramPojo = new PaypalRequestParamPojo(AccountConst.USERACCOUTID, paypalConfig.getProductId(), 84);
        String paramStr = gson.toJson(paramPojo);
        Call<ResponseBody> call = retrofitRequest.goToPaypalPay(priceUSD, paramStr);

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Loading is stopped before anything else, so success, an error status and a read
                // failure all clear it.
                LoadingUtil.stop();
                try {

                    if (response.isSuccessful()) {

                        // Reading the body can throw IOException. That case is caught below and
                        // shows the same server-error toast.
                        String str = response.body().string();
                        //解析
                        PaypalCallBackPojo paypalCallBackPojo = gson.fromJson(str, PaypalCallBackPojo.class);
                        String paypalUrl = paypalCallBackPojo.getData();

                        //转到支付页面
                        Intent intent = new Intent(VideoChatActivity.this.context, PaypalWebView.class);
                        intent.putExtra("paypalUrl", paypalUrl);
                        intent.putExtra("price", paypalConfig.getPriceUSD());
                        intent.putExtra("coins", paypalConfig.getBaseCount() + "");
                        intent.putExtra("extraCoins", paypalConfig.getExtraCount() + "");
                        startActivityForResult(intent, 167);

                        LogUtil.log(true, "goToPaypalPay onResponse success string ："+str);
                    } else {
                        Toast.makeText(VideoChatActivity.this.context, R.string.server_error, Toast.LENGTH_SHORT).show();
                        LogUtil.log(true, "goToPaypalPay onResponse failed string ："+response.toString());
                    }
                } catch (IOException e) {
                    Toast.makeText(VideoChatActivity.this.context, R.string.server_error, Toast.LENGTH_SHORT).show();
                    LogUtil.log(true, "goToPaypalPay IOException ："+e.toString());
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

                LoadingUtil.stop();
                Toast.makeText(VideoChatActivity.this.context, R.string.server_error, Toast.LENGTH_SHORT).show();
                LogUtil.log(true, "goToPaypalPay onFailure ："+t.toString());
            }
        });
        // These logs run right after enqueue, before any response has arrived.
        LogUtil.log(true, "想要购买的价格：" + priceUSD);
        LogUtil.log(true, "paypal pay 请求的 json 参数 ："+paramStr);

    }


    /**
     * Same flow as paypal but through the card endpoint and CreditCardWebView, using the same
     * request code 167 and the same extras.
     */
    public void creditpay(Account.CreditCardConfig creditCardConfig) {
        showLoadingDialog();
        Gson gson = new Gson();
        float priceUSD = creditCardConfig.getPriceUSD();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://pay.example/")
                .build();
        RetrofitRequest retrofitRequest = retrofit.create(RetrofitRequest.class);
        PaypalRequestParamPojo paramPojo = new PaypalRequestParamPojo(AccountConst.USERACCOUTID, creditCardConfig.getProductId(), 84);
        String paramStr = gson.toJson(paramPojo);
        LogUtil.log("parmars", priceUSD + "::" + paramStr);
        Call<ResponseBody> call = retrofitRequest.goToCreditCardPay(priceUSD, paramStr);

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                dissmisLoadingDialog();
                try {

                    if (response.isSuccessful()) {

                        String str = response.body().string();
                        LogUtil.log(true, "credit card jason : "+str);
                        //解析
                        PaypalCallBackPojo paypalCallBackPojo = gson.fromJson(str, PaypalCallBackPojo.class);
                        String paypalUrl = paypalCallBackPojo.getData();

                        //转到支付页面
                        Intent intent = new Intent(VideoChatActivity.this.context, CreditCardWebView.class);
                        intent.putExtra("paypalUrl", paypalUrl);
                        intent.putExtra("price", creditCardConfig.getPriceUSD());
                        intent.putExtra("coins", creditCardConfig.getBaseCount() + "");
                        intent.putExtra("extraCoins", creditCardConfig.getExtraCount() + "");
                        startActivityForResult(intent, 167);

                        LogUtil.log(true, "goTo credit card Pay onResponse success string ："+str);
                    } else {
                        Toast.makeText(VideoChatActivity.this.context, "Server Error", Toast.LENGTH_SHORT).show();
                        LogUtil.log(true, "goTo credit card Pay onResponse failed string ："+response.toString());
                    }
                } catch (IOException e) {
                    Toast.makeText(VideoChatActivity.this.context, "Server Error", Toast.LENGTH_SHORT).show();
                    LogUtil.log(true, " goTo credit card  IOException ："+e.toString());
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

                dissmisLoadingDialog();
                Toast.makeText(VideoChatActivity.this.context, "Server Error", Toast.LENGTH_SHORT).show();
                LogUtil.log(true, "goTo credit card onFailure ："+t.toString());
            }
        });
        LogUtil.log(true, "想要购买的价格：" + priceUSD);
        LogUtil.log(true, "credit card pay 请求的 json 参数 ："+paramStr);

    }


    public void showDiscount() {
        // The discount screen opens only while the static flag says the discount has not been
        // bought.
        if (!AccountConst.IS_RECHARGE_GOOGLE_DISCOUNT_BOUGHT) {
            startActivity(new Intent(this, DiscountActivity.class));

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A web-view payment counts only when both the request and result codes are 167 and data
        // is present. The returned coins are only logged, and the balance is refreshed through the
        // fragment. Any other result with data goes to the billing helper, and a result with null
        // data is dropped.
        if (requestCode == 167 && resultCode == 167 && data != null) {
            String coins = data.getStringExtra("coins");
            dissmisLoadingDialog();
            boolean isRecharge = data.getBooleanExtra("isRecharge", false);
            if (isRecharge) {
                LogUtil.log(true, "返回回来的金币数 : " + coins);
                refreshDiamond();
            }
        } else if (data != null) {
            GoogleInAppPayUtil.getInstance().handleActivityResult(requestCode, resultCode, data);
        }
    }

    private void refreshDiamond() {
        if (operateFragment != null) {
            operateFragment.refreshDiamond();
        }
    }

    @Subscribe
    @Override
    public void onMessageEvent(MessageEvent event) throws InvalidProtocolBufferException {
        // Event 159 carries the server's reply to purchase verification. A code of 0 means the
        // payload is parsed as AddDiamondMsg. A parse failure escapes as
        // InvalidProtocolBufferException from this method.
        if (event.what == 159) {
            dissmisLoadingDialog();
            NetBaseBean bean = (NetBaseBean) event.object;
            if (bean.getCode() == 0) {
                Account.AddDiamondMsg addDiamondMsg = Account.AddDiamondMsg.parseFrom(bean.getData());
                if (addDiamondMsg == null) {
                    return;
                }
                //GooglePay
                EventStatistics.onGoogleInAppPurchase(this, addDiamondMsg.getPriceUSD());
                LogUtil.log("GetServerPay", "doPayWithGoogle : ");
                Toast.makeText(context, String.format(context.getString(R.string.get_coins), addDiamondMsg.getLeftDiamond()), Toast.LENGTH_SHORT).show();
                // Updates the local balance and the fragment, then broadcasts ActionConst.COINS so
                // other screens listening for it can refresh too.
                DiamondHelper.increase(addDiamondMsg.getLeftDiamond());
                refreshDiamond();
                sendBroadcast(new Intent(ActionConst.COINS));
                // For anchor-initiated calls, the fragment is also told that a recharge succeeded.
                if (isCallByAnchor) {
                    operateFragment.callByAnchorRechargeSuccess();
                }

            } else {
                LogUtil.log(TAG, "paypay验证购买金币失败");
            }


        }
    }

    public void finishCall(String str) {
        LogUtil.log(true, str);
        // The message carries the toast text. It fires after 3 * 1000 = 3000 ms, and is never
        // queued once onDestroy has cleared handlerfinish.
        Message message = Message.obtain();
        message.obj = str;
        if (null != handlerfinish)
            handlerfinish.sendMessageDelayed(message, 3 * 1000);
    }

    private Handler.Callback callback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {

            // Ends the call only if no finish has been received, the activity has not been
            // destroyed, and the reconnect path in onResume is not already handling it. Returning
            // false leaves the message to the Handler's own handling.
            if (!isReciveFinishCall && handlerfinish != null && !isReconet) {
                ToastUtil.showMessage((String) msg.obj);
                sendBroadcastReceiver();
            }
            return false;
        }
    };
    /**
     * Created during field initialisation, so it is bound to the looper of the thread that
     * constructs the activity.
     */
    private Handler handlerfinish = new Handler(callback);

    public void sendBroadcastReceiver() {

        // An anchor-initiated call with no recharge recorded by the fragment goes to
        // CallEndActivity with just the account id. Every other case goes to LiveEndActivity with
        // the account id, the numeric room id and the call flag. Both branches finish this
        // activity.
        if (isCallByAnchor && !operateFragment.isCallByAnchorRechargeSuccess) {
            // 没充值就结束通话的统计
            EventStatistics.onEvent("_norecharge_finishcall");
            Intent intent = new Intent(this, CallEndActivity.class);
            intent.putExtra(DataConst.AccountId, accountID);
            startActivity(intent);
            finish();
        } else {
            Intent intent = new Intent(context, LiveEndActivity.class);
            intent.putExtra(DataConst.AccountId, accountID);
            intent.putExtra(DataConst.ROOMId, Integer.parseInt(roomID));
            LogUtil.log("EVENT_DO_Comment", "!!!!!!!!!!!!!!!111 roomID:" + roomID);

            intent.putExtra("isCallByAnchor", isCallByAnchor);
            startActivity(intent);
            finish();
        }
    }
}
