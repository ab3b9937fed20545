/*
 * Joins the discover-screen contract with the load-more and pull-to-refresh callbacks, so one
 * screen can take part in all three.
 */
package com.torsanix.mainLib.corepart.livehost.view;

import com.torsanix.mainLib.base.BaseHostDiscoverV;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public interface ActiveV extends BaseHostDiscoverV, OnLoadMoreListener,OnRefreshListener {
    //this interface has extended OnRefreshListener
}
