/*
 * Abstract base for AppCompat-based screens, built on WatcherActivity. onCreate inflates the
 * layout from getLayoutResId, applies translucent status-bar styling, and then runs initView,
 * initTitleBar and initData in that order. The status-bar colour is chosen only after those hooks,
 * so a subclass may clear isNeedInitTitleBar in any of them to keep the bar from being painted
 * white. EventBus registration spans onResume to onPause, so subclass onMessageEvent overrides see
 * events only while resumed.
 */
package com.torsanix.mainLib.ui_taq;

import android.app.Activity;
import android.support.v7.app.AppCompatActivity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.google.protobuf.InvalidProtocolBufferException;
import com.torsanix.mainLib.R;
import com.torsanix.mainLib.eventbus.MessageEvent;
import com.torsanix.mainLib.statusbar.StatusBarUtil;
import com.torsanix.mainLib.utils.StatusBarUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class MyBaseActivity extends WatcherActivity implements View.OnClickListener {

    protected String TAG = MyBaseActivity.class.getSimpleName();

    protected AppCompatActivity context = this;
    //指向当前Activity的简短引用
    public MyBaseActivity activity = this;
    //当前操作的是第几个列表
    public int operationPosition = -1;
    //跳转的时候需要
    public int skipPostion = -1;
    /**
     * Checked after initData. When true, the white status bar replaces whichever colour the
     * dark-theme attempt left.
     */
    public boolean isNeedInitTitleBar = true;

    protected abstract int getLayoutResId();

    protected abstract void initTitleBar();

    protected abstract void initView();

    protected abstract void initData(Bundle savedInstanceState);



     @Override
     protected void onCreate(Bundle savedInstanceState) {
         super.onCreate(savedInstanceState);


         //设置显示区域
         ViewGroup content = (ViewGroup) View.inflate(this, getLayoutResId(), null);
         setContentView(content);
         StatusBarUtil.setRootViewFitsSystemWindows(this, true);
         //透明状态栏
         StatusBarUtil.setTranslucentStatus(this);
         // Views are looked up first so that initTitleBar and initData can use them.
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
        // Subclasses that also register must check isRegistered first, because this call has
        // already run by the time their override continues.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onClick(View v) {

    }

    @Subscribe
    public void onMessageEvent(MessageEvent event) throws InvalidProtocolBufferException {

    }

}
