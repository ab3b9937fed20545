package com.torsanix.mainLib.corepart.livehost.view;

import com.torsanix.mainLib.base.BaseHostDiscoverV;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/***
 * onlineV接口
 */

public interface OnlineV extends BaseHostDiscoverV, OnLoadMoreListener,OnRefreshListener {
}
