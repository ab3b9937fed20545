/*
 * Splash screen that checks storage permissions, optionally asks for a gesture password, connects
 * to the server and then routes to home, login or registration. onResume runs the permission
 * check, whose granted path (directly, after the gesture dialog is dismissed, or through the
 * permission callbacks) calls connectServer. Server, login and update results arrive as EventBus
 * events on the main thread, and their handlers pick the next screen. isConnect is shared by these
 * handlers: it is set only after a connection, and onGetLoginResult treats any result without it
 * as a failure.
 */
package com.torsanix.mainLib.corepart.startup;

import Protoco.Account;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.protobuf.InvalidProtocolBufferException;
import com.torsanix.mainLib.R;
import com.torsanix.mainLib.app.EventStatistics;
import com.torsanix.mainLib.constant.DataConst;
import com.torsanix.mainLib.corepart.loginoregister.view.LoginActivity;
import com.torsanix.mainLib.corepart.loginoregister.view.LoginRegisterActivity;
import com.torsanix.mainLib.eventbus.EventConstant;
import com.torsanix.mainLib.eventbus.LoginResultEvent;
import com.torsanix.mainLib.eventbus.MessageEvent;
import com.torsanix.mainLib.eventbus.ServerConnectedEvent;
import com.torsanix.mainLib.network.CodeDefines;
import com.torsanix.mainLib.network.NetManager;
import com.torsanix.mainLib.network.event.UpdateCheckEvent;
import com.torsanix.mainLib.selfdefine.other.CountDownTime;
import com.torsanix.mainLib.ui.activity.HomeActivity;
import com.torsanix.mainLib.ui.activity.IBaseActivity;
import com.torsanix.mainLib.utils.LogUtil;
import com.torsanix.mainLib.utils.MyUtils;
import com.torsanix.mainLib.utils.StoreUtil;
import com.torsanix.mainLib.utils.ipanalyze.IPAnalyzeUtil;
import com.torsanix.mainLib.weidget.InputGestrueDialog;
import com.uxcam.UXCam;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

@Route(path = "/mainLib/SplashActivity")
public class SplashActivity extends IBaseActivity implements EasyPermissions.PermissionCallbacks {
    private NetManager netManager;
    /**
     * True once the server connection is known; a login result that comes while this is false
     * sends the user to registration.
     */
    private boolean isConnect;
    private Activity activity;
    private InputGestrueDialog dialog;
    /**
     * Static, so it outlives this instance; it lets a later launch detect that a splash screen has
     * already run.
     */
    public static boolean activityStarted;
    /**
     * Millisecond timestamps whose differences are logged as connect time (connect minus entry)
     * and login time (login minus connect).
     */
    private long loginDoneTime, connectDoneTime, appEntryTime;

    @Override
    protected int setLayoutID() {
        return R.layout.activity_splash;
    }

    @Override
    public void initial() {
        activity = this;

        // A second launch that only reorders an existing task to the front closes at once, before
        // it registers with EventBus or starts connecting.
        if (activityStarted && getIntent() != null) {
            if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) != 0) {
                finish();
                return;
            }
        }
        activityStarted = true;
        EventBus.getDefault().register(this);
        EventStatistics.onEvent("_into_initial");
        isConnect = false;
        netManager = NetManager.getInstance();

        showLoadingDialog();

        UXCam.startWithKey("YOUR_UXCAM_APP_KEY");
        ARouter.getInstance().inject(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning from the permission prompt or the settings screen
        // repeats the check.
        HavePermisss();
    }

    private void HavePermisss() {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        // Both storage permissions are needed before any server work starts.
        if (EasyPermissions.hasPermissions(activity, perms))
            //拥有了权限
            if (MyUtils.GetIsOn(MyUtils.GestureLockOn)
                    && !TextUtils.isEmpty(MyUtils.GetGesturePassword())
                    && !DataConst.isInputTrue) {
                // The dialog is built once and reused; its dismiss listener is what continues
                // startup, so dismissing it by any means connects to the server.
                if (dialog == null) {
                    dialog = new InputGestrueDialog(activity);
                    dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            //关闭后连接服务器;
                            connectServer();
                        }
                    });
                }
                if (!dialog.isShowing())
                    dialog.showDialog();
            } else {
                //如果关闭手势则直接连接服务器
                connectServer();
            }
        else {
            // 没有权限，申请权限。
            EasyPermissions.requestPermissions(activity, getString(R.string.Permissions), R.string.YES, R.string.No, 1, perms);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetLoginResult(LoginResultEvent event) {
        // A non-zero return code, or a result that arrives before the connection flag is set,
        // counts as a failed local login.
        if (!isConnect || event.getRetCode() != 0) {
            //验证登录失败，跳转登录界面
            startActivity(new Intent(this, LoginRegisterActivity.class));
            finish();
            LogUtil.log(true, "本地登录失败");
        } else {
            loginDoneTime = System.currentTimeMillis();
            // Login duration is measured from the connect event; for example, connect at 1000 ms
            // and a result at 1350 ms log "350".
            EventStatistics.LoginTimelog(this, "" + (loginDoneTime - connectDoneTime));
            //验证登录成功，跳转主界面
            LogUtil.log(true, "本地登录成功");
            Account.LoginRsp rsp = event.getRsp();
            if (rsp == null) {
                startActivity(new Intent(this, LoginRegisterActivity.class));
                finish();
                LogUtil.log(true, "本地登录失败");
            } else {
                // Role type 2 gets a dialog that cannot be cancelled; its only button opens the
                // store page and closes this screen, so home is never opened for that role.
                if (rsp.getRoleType() == 2) {
                    //主播身份显公告dialog
                    new android.support.v7.app.AlertDialog.Builder(this).setCancelable(false)
                            .setTitle("Notification").setMessage("Dear user, you have applied successfully. " +
                            "Please download the anchor app immediately.").setPositiveButton("OK"
                            , (dialog, which) -> {
                                Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.example.anchorapp");
                                startActivity(new Intent(Intent.ACTION_VIEW, uri));
                                finish();
                            }).show();
                } else {
                    EventStatistics.onEvent("LoginSuccess");
                    Intent intent = new Intent(this, HomeActivity.class);
                    // The whole login response travels to the home screen as an extra.
                    intent.putExtra("account", rsp);
                    startActivity(intent);
                    //上传oneSignal的uid
                    uploadOnesignalUerID();
                    finish();
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onServerConnected(ServerConnectedEvent event) {
        //服务器连接成功。可以走常规登录流程
        LogUtil.log(true, "连接服务器成功");
        // Set before routeToLogin so that the login result, which routeToLogin may start, is not
        // rejected as unconnected.
        isConnect = true;
        routeToLogin();
        connectDoneTime = System.currentTimeMillis();
        EventStatistics.ConnectserverTimelog(this, "" + (connectDoneTime - appEntryTime));
    }

    private void connectServer() {
        LogUtil.log(true, "连接服务器中。");
        // Start of the connect timing read by onServerConnected.
        appEntryTime = System.currentTimeMillis();
        if (!DataConst.ISNEEDMOUDLETX) {
            // An existing connection skips the start-up work and routes straight away, so no
            // ServerConnectedEvent follows in that case.
            if (netManager.isServerConnected()) {
                LogUtil.log(true, "服务器已连接。");
                isConnect = true;
                routeToLogin();
            } else {
                //开启网络管理类，及定时器
                netManager.start();
                // Starting the network manager and timer leads, once connected, to
                // onServerConnected.
                CountDownTime.getInstance().start();
                //测试服务器IP情况
                new IPAnalyzeUtil().anylyzeIP();
            }
        } else {
            //开启网络管理类，及定时器
            netManager.start();
            CountDownTime.getInstance().start();
            //测试服务器IP情况
            new IPAnalyzeUtil().anylyzeIP();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initial.
        EventBus.getDefault().unregister(this);
    }

    private void uploadOnesignalUerID() {
        NetManager.getInstance().setOneSignalUserId(DataConst.ONESIGALUSERID);
    }

    private void routeToLogin() {
        // The flag is set true just before it is tested, so whenever ISNEEDMOUDLETX is set the
        // routed screen opens and the rest is skipped.
        IPAnalyzeUtil.isNeedRetrue = true;
        if (DataConst.ISNEEDMOUDLETX) {
            if (IPAnalyzeUtil.isNeedRetrue) {
                ARouter.getInstance().build("/livelife/qiuqiuMainActivity").navigation();
                return;
            }
        }
        // A forgotten gesture password goes to the login screen; this screen is not finished here.
        if (DataConst.isForgetGesturePassword) {
            LogUtil.log("isForget", "23");
            startActivity(new Intent(this, LoginActivity.class));
        } else {
            LogUtil.log("isForget", "111");
            String user = StoreUtil.getStoreData(this, "account", "email");
            String password = StoreUtil.getStoreData(this, "account", "password");
            // Both stored values must be non-empty; the login runs asynchronously and its result
            // arrives as a LoginResultEvent.
            if (!user.equals("") && !password.equals("")) {
                LogUtil.log(true, "本地登录中。。。");
                netManager.loginWithEmail(user, password, DataConst.UUID, DataConst.DEVICENAME);
            } else {
                // Without stored credentials, a user who has already tried to log in sees the
                // login screen, marked as not a normal login; everyone else sees registration.
                if (StoreUtil.getBoolStoreData(this, "account", "isTryLogin", false)) {
                    //跳转到登录界面
                    Intent intent = new Intent(this, LoginActivity.class);
                    intent.putExtra("isLoginNormal", false);
                    startActivity(intent);
                    finish();
                } else {
                    //跳转注册界面
                    startActivity(new Intent(this, LoginRegisterActivity.class));
                    finish();
                }
            }
        }
    }

    //检测版本更新回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateCheckEvent(UpdateCheckEvent event) {
        // 3 应用外更新
        // 1 当前版本
        // 2 服务器维护中
        short response = event.getRetCode();
        // Maintenance shows the maintenance text; every other non-normal status shows the update
        // text.
        int resID = response == CodeDefines.VersionStatus.VERSION_STATUS_MAINTANCE ? R.string.maintenanceMessage : R.string.updateMessage;
        // Any status other than normal shows a blocking dialog whose button always finishes this
        // screen.
        if (response != CodeDefines.VersionStatus.VERSION_STATUS_NORMAL) {
            //强制更新或维护中
            new android.support.v7.app.AlertDialog.Builder(this).setCancelable(false)
                    .setTitle("Notification").setMessage(resID).setPositiveButton("OK"
                            , (dialog1, which) -> {
                                // Only the need-update status opens the server-supplied URL before
                                // closing.
                                if (response == CodeDefines.VersionStatus.VERSION_STATUS_NEED_UPDATE) {
                                    //应用外更新;
                                    EventStatistics.onEvent("Updated_version");
                                    String url = event.getUrl();
                                    Uri uri = Uri.parse(url);
                                    startActivity(new Intent(Intent.ACTION_VIEW, uri));
                                }
                                finish();
                            }).show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Hands the result to EasyPermissions, which calls back to the granted or denied method
        // below.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // The same continuation as the permission-granted branch in HavePermisss, but it skips the
        // gesture password check.
        connectServer();
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        Log.i("permission", "3");
        // The settings dialog is shown only when the user has chosen not to be asked again;
        // otherwise nothing happens until the next resume asks again.
        if (EasyPermissions.somePermissionPermanentlyDenied(activity, perms)) {
            new AppSettingsDialog.Builder(activity)
                    .build().show();
        }
    }

    /**
     * No thread mode is given, so this runs on the thread that posted the event.
     */
    @Subscribe
    public void onMessageEvent(MessageEvent event) throws InvalidProtocolBufferException {
        // Only the finish event is handled; other message codes are ignored.
        switch (event.what) {
            // 关闭页面事件
            case EventConstant.EVENT_FINISHACTION:
                LogUtil.log("EVENT_FINISHACTION", "关闭spl");
                finish();
                break;
        }

    }
}
