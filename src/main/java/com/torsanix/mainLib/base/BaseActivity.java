package com.torsanix.mainLib.base;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;

import com.google.protobuf.InvalidProtocolBufferException;
import com.torsanix.mainLib.R;
import com.torsanix.mainLib.app.AppActivityManager;
import com.torsanix.mainLib.app.EventStatistics;
import com.torsanix.mainLib.constant.ActionConst;
import com.torsanix.mainLib.corepart.loginoregister.view.LoginRegisterActivity;
import com.torsanix.mainLib.statusbar.StatusBarUtil;
import com.torsanix.mainLib.ui.dialog.LoadingDialog;
import com.torsanix.mainLib.utils.DialogUtil;
import com.torsanix.mainLib.utils.LogUtil;
import com.torsanix.mainLib.utils.StatusBarUtils;
import com.torsanix.mainLib.utils.StoreUtil;
import com.torsanix.mainLib.weidget.BeAnchorDialog;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base of the data-binding screens. onCreate inflates setLayoutID() with DataBindingUtil, hands
 * the binding to getViewDataBinding, then runs initial() and otherOperate() in that order.
 * <p>
 * While a screen is in front it also answers the account-wide notices: the anchor application was
 * approved (BeingAnchorEvent, shows BeAnchorDialog) and the account signed in on another device
 * (kick-out broadcast, back to the login screen).
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Action NetManager broadcasts when the server signs this account out.
     */
    private static final String ACTION_ACCOUNT_KICK_OUT = "com.zzm.videome.accountKickOut";

    protected String TAG = BaseActivity.class.getSimpleName();
    /**
     * Short reference to this screen.
     */
    protected Context c;
    /**
     * Name a screen may give itself for logs; the class name when not set.
     */
    public String ActivityName;
    /**
     * Set by screens from which the user starts video calls (the chat screen).
     */
    public boolean isNeedregisterCALLOVERACTION;
    public String className;
    public LoadingDialog loadingDialog;

    private final AccountNoticeSubscriber noticeSubscriber = new AccountNoticeSubscriber();
    private BroadcastReceiver kickOutReceiver;
    private BeAnchorDialog beAnchorDialog;
    private Dialog kickOutDialog;

    /**
     * 布局文件id
     */
    protected abstract int setLayoutID();

    /**
     * Receives the binding of setLayoutID(); null when the layout is not a data-binding layout.
     */
    protected abstract void getViewDataBinding(ViewDataBinding viewDataBinding);

    /**
     * 初始化
     */
    protected abstract void initial();

    /**
     * Runs after initial(); a parse error is logged, not thrown.
     */
    protected abstract void otherOperate() throws InvalidProtocolBufferException;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        c = this;
        className = getClass().getSimpleName();
        TAG = className;
        AppActivityManager.get().register(this);

        ViewDataBinding viewDataBinding = DataBindingUtil.setContentView(this, setLayoutID());
        if (isTranslucentStatus()) {
            //透明状态栏，状态栏文字为深色
            StatusBarUtil.setRootViewFitsSystemWindows(this, true);
            StatusBarUtil.setTranslucentStatus(this);
            if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
                StatusBarUtils.setWindowStatusBarColor(this, R.color.black_translucent);
            }
        }
        getViewDataBinding(viewDataBinding);
        initial();
        try {
            otherOperate();
        } catch (InvalidProtocolBufferException e) {
            LogUtil.log(true, TAG + " otherOperate: " + e.toString());
        }
    }

    /**
     * Whether the content runs under a translucent status bar; screens that need the plain system
     * bar return false.
     */
    protected boolean isTranslucentStatus() {
        return true;
    }

    /**
     * Hides the status bar for this screen (full-screen video and login pages).
     */
    protected void fullScreen() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * Gives the status bar a solid colour.
     *
     * @param colorRes colour resource id
     */
    protected void setStatusBarColor(int colorRes) {
        StatusBarUtils.setWindowStatusBarColor(this, colorRes);
    }

    /**
     * Created on first use; showing it again while it shows does nothing.
     */
    public void showLoadingDialog() {
        if (isFinishing()) return;
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void dissmisLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        EventStatistics.onPageStart(className);
        MobclickAgent.onResume(this);
        if (ActivityName != null) {
            LogUtil.log(TAG, "resume " + ActivityName);
        }
        // Only the screen in front answers the account notices, so each notice is shown once.
        EventBus.getDefault().register(noticeSubscriber);
        registerKickOutReceiver();
    }

    @Override
    protected void onPause() {
        super.onPause();
        EventStatistics.onPageEnd(className);
        MobclickAgent.onPause(this);
        EventBus.getDefault().unregister(noticeSubscriber);
        if (kickOutReceiver != null) {
            unregisterReceiver(kickOutReceiver);
            kickOutReceiver = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppActivityManager.get().unregister(this);
        if (loadingDialog != null) {
            loadingDialog.dismissAndDestroy();
        }
        if (beAnchorDialog != null && beAnchorDialog.isShowing()) {
            beAnchorDialog.dismiss();
        }
        if (kickOutDialog != null && kickOutDialog.isShowing()) {
            kickOutDialog.dismiss();
        }
    }

    private void registerKickOutReceiver() {
        if (kickOutReceiver != null) return;
        kickOutReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                onAccountKickOut();
            }
        };
        IntentFilter filter = new IntentFilter(ACTION_ACCOUNT_KICK_OUT);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(kickOutReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(kickOutReceiver, filter, ActionConst.RECEIVER_PERMISSION, null);
        }
    }

    /**
     * The account signed in elsewhere: the user must confirm, then the stored login is cleared
     * and every screen of the session closes behind the login screen.
     */
    private void onAccountKickOut() {
        if (isFinishing() || (kickOutDialog != null && kickOutDialog.isShowing())) return;
        dissmisLoadingDialog();
        kickOutDialog = DialogUtil.getAccountKickOutDialog(this, R.style.loading_dialog_have_background, v -> {
            kickOutDialog.dismiss();
            StoreUtil.clearLoginData(BaseActivity.this);
            Intent intent = new Intent(BaseActivity.this, LoginRegisterActivity.class);
            intent.putExtra("KickOut", "KickOut");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            AppActivityManager.get().finishAll();
        });
        kickOutDialog.setCancelable(false);
        kickOutDialog.show();
    }

    /**
     * The anchor application of this account was approved: the user is asked to move to the
     * anchor app or sign out.
     */
    private void onBeingAnchor() {
        if (isFinishing()) return;
        if (beAnchorDialog == null) {
            beAnchorDialog = new BeAnchorDialog(this);
        }
        if (!beAnchorDialog.isShowing()) {
            beAnchorDialog.show();
        }
    }

    /**
     * Kept apart from the activity so a subclass can still register itself with EventBus.
     */
    public class AccountNoticeSubscriber {
        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onBeingAnchorEvent(BeingAnchorEvent event) {
            onBeingAnchor();
        }
    }

    /**
     * Posted when the server reports this account became an anchor (reconnect reply with role 2,
     * or the pass-to-anchor push).
     */
    public static class BeingAnchorEvent {
    }
}
