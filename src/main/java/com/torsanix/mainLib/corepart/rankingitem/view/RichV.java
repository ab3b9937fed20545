/*
 * Declares what the rich ranking view handles: SmartRefreshLayout refresh and load-more callbacks,
 * scroll to top, month or week switches, and load results.
 */
package com.torsanix.mainLib.corepart.rankingitem.view;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/*
 * 巨款V的抽象接口
 */
public interface RichV extends OnRefreshListener, OnLoadMoreListener {
    void scrollToTop();
    void monthRanking();
    void weekRanking();
    void getDataResult(int type,String message);
}
