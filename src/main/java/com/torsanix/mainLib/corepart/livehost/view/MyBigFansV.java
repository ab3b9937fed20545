/*
 * Declares callbacks for a list screen. It receives refresh and load-more gestures, is told when a
 * load succeeds or fails, and handles back and item clicks.
 */
package com.torsanix.mainLib.corepart.livehost.view;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/***
 * my big fans界面
 */

public interface MyBigFansV extends OnLoadMoreListener, OnRefreshListener {

    /**
     * 返回按钮的监听
     */
    void back();

    /**
     * 刷新成功
     */
    void refreshDataSuccess();

    /**
     * 上拉加载更多的成功
     */
    void loadMoreDataSuccess();

    /**
     * 点击item之后进入到这个item的详情
     */
    void goToUserDetails();

    /**
     * Reports a failed load, with no separate variant for refresh and load-more.
     */
    void getDataFailed();

}
