package com.torsanix.mainLib.corepart.livehost.view;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/***
 *
 * 提现记录界面
 */

public interface WithdrawRecordV extends OnRefreshListener,OnLoadMoreListener{

    /**
     * 取消提现申请详情界面的按钮事件监听
     */
    void close();

    /**
     * 刷新
     */
    void refreshDataSuccess();

    /**
     * 加载更多
     */
    void loadMoreDataSuccess();

    /**
     * 获取数据失败
     */
    void getDataFailed();

}
