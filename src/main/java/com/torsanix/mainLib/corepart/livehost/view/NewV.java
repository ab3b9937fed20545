/*
 * Joins the discover-screen contract with the load-more and pull-to-refresh listener callbacks.
 */
package com.torsanix.mainLib.corepart.livehost.view;

import com.torsanix.mainLib.base.BaseHostDiscoverV;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public interface NewV extends BaseHostDiscoverV,OnLoadMoreListener,OnRefreshListener {
}
