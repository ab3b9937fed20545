/*
 * Abstract base for plain, non-AppCompat activities that builds each screen through template hooks
 * and wires up shared services. onCreate inflates getLayoutResId and applies status-bar styling,
 * then calls initView, initTitleBar and initData in that order. It colours the status bar
 * afterwards, so a subclass can change isNeedInitTitleBar in any hook. onResume and onPause pair
 * analytics page tracking with EventBus registration, so subclass onMessageEvent handlers receive
 * events only while resumed. Subclasses share one lazily created loading dialog, which is
 * destroyed in onDestroy.
 */
package com.torsanix.mainLib.ui_taq;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.google.protobuf.InvalidProtocolBufferException;
import com.torsanix.mainLib.R;
import com.torsanix.mainLib.app.EventStatistics;
import com.torsanix.mainLib.eventbus.MessageEvent;
import com.torsanix.mainLib.statusbar.StatusBarUtil;
import com.torsanix.mainLib.ui.dialog.LoadingDialog;
import com.torsanix.mainLib.utils.StatusBarUtils;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class MyBase1Activity extends Activity implements View.OnClickListener {

    protected String TAG = MyBase1Activity.class.getSimpleName();

    protected Activity context = this;
    //指向当前Activity的简短引用
    public MyBase1Activity activity = this;
    //当前操作的是第几个列表
    public int operationPosition = -1;
    //跳转的时候需要
    public int skipPostion = -1;
    /**
     * Read at the end of onCreate. When still true, the status bar is painted white, overriding
     * the fallback colour applied just before.
     */
    public boolean isNeedInitTitleBar = true;
    /**
     * Simple class name of the concrete subclass, set in onCreate and used as the page name for
     * analytics start and end.
     */
    public String className;

    protected abstract int getLayoutResId();

    protected abstract void initTitleBar();

    protected abstract void initView();

    protected abstract void initData(Bundle savedInstanceState);

    public LoadingDialog loadingDialog;

    /**
     * Creates the dialog on first use and reuses it afterwards; calling this again while the
     * dialog is showing does nothing.
     */
    public void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /**
     * Does nothing if showLoadingDialog was never called.
     */
    public void dissmisLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

     @Override
     protected void onCreate(Bundle savedInstanceState) {
         super.onCreate(savedInstanceState);

         className = getClass().getSimpleName().toString();

         //设置显示区域
         ViewGroup content = (ViewGroup) View.inflate(this, getLayoutResId(), null);
         setContentView(content);
         StatusBarUtil.setRootViewFitsSystemWindows(this, true);
         //透明状态栏
         StatusBarUtil.setTranslucentStatus(this);
         // initView runs before initTitleBar and initData, so both of those can use the views it
         // looked up.
         initView();
         initTitleBar();
         initData(savedInstanceState);

         //状态栏设置黑色后,如果设备不支持设置黑色,则使用状态栏透明
         if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
             StatusBarUtils.setWindowStatusBarColor(this, R.color.black_translucent);
         }
         if (isNeedInitTitleBar){
             StatusBarUtils.setWindowStatusBarColor(this, R.color.white);
         }
     }


    @Override
    protected void onResume() {
        super.onResume();
        // Page start and end calls are paired in onResume and onPause, so each visible interval is
        // counted once.
        EventStatistics.onPageStart(className);
        MobclickAgent.onResume(this);

        // This registration must be matched by the unregister in onPause; subclasses that override
        // either method must call super.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        EventStatistics.onPageEnd(className);
        MobclickAgent.onPause(this);

        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (loadingDialog != null) {
            loadingDialog.dismissAndDestroy();
        }
    }

    @Override
    public void onClick(View v) {

    }

    @Subscribe
    public void onMessageEvent(MessageEvent event) throws InvalidProtocolBufferException {

    }

}
