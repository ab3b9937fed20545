package com.torsanix.mainLib.corepart.livehost.view;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Implementers also serve as page change and click listener, so one onClick has to tell the
 * clicked views apart.
 */
public interface NormalUserPersonalDetailsV extends ViewPager.OnPageChangeListener, View.OnClickListener {

    /**
     * more 的监听事件
     *
     */
    void more();

    /**
     * 举报的操作成功
     */
    void reportSuccess();

    /**
     * 举报的操作失败
     */
    void reportFailed();

    /**
     * 返回按钮监听事件
     */
    void back();


    /**
     * 对他的follow或者是unfollow点击事件
     */
    void followOrUnFollow();


    /**
     * defriend event
     */
    void defriendSuccess();

    /**
     * defriend event
     */
    void defriendFailed();

    /**
     * follow event
     */
    void followSuccess();

    /**
     * Failure counterpart to followSuccess.
     */
    void followFailed();


    /**
     * UN follow event
     */
    void unFollowSuccess();

    /**
     * UN follow event
     */
    void unFollowFailed();

    /**
     * 点击chat的监听事件之后，进入和对方的聊天界面
     */
    void chat();

}
