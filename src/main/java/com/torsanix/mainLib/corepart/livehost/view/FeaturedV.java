package com.torsanix.mainLib.corepart.livehost.view;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/***
 * featured girl 界面
 */

public interface FeaturedV extends OnLoadMoreListener,OnRefreshListener{

    /**
     * 取消按钮的监听事件
     * */
    void back();

    /***
     * featured girl 界面获取数据失败
     */
    void getDataFailed();

    /**
     * 刷新数据成功
     */
    void refreshDataSuccess();


    /**
     * 上拉加载更多数据成功
     */
    void loadMoreDataSuccess();

    /**
     * 进入到每一个可点击的featured girl界面进行查看
     */
    void goToFeaturedGirlDetailsAcvity();

}
