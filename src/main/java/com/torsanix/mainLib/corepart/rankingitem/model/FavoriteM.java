package com.torsanix.mainLib.corepart.rankingitem.model;

/*
 * 人气Model的抽象接口
 */
public interface FavoriteM {
    //加载首页数据
    void loadFirstData();
    //刷新数据
    void refreshData();
    //加载更多数据
    void loadMoreData();
    //月榜
    void monthRanking();
    //周榜
    void weekRanking();
}
