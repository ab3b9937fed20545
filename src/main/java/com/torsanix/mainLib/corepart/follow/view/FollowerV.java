/*
 * Screen callbacks for the follower list, combined with SmartRefresh's refresh and load-more
 * listeners so one object serves both roles.
 */
package com.torsanix.mainLib.corepart.follow.view;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public interface FollowerV extends OnLoadMoreListener,OnRefreshListener {
    void refreshDataSuccess();
    void loadMoreDataSuccess();
    void getDataFailed();
}
