/*
 * Declares loading operations for the follower list: first load on entry, refresh, and load more.
 */
package com.torsanix.mainLib.corepart.follow.model;

public interface FollowerM {
    /**
     * 首次加载数据 进入页面时
     */
    void firstLoadData();

    /**
     * 刷新要看的数据
     */
    void refreshData();

    /**
     * 加载更多数据
     */
    void loadMoreData();

}
