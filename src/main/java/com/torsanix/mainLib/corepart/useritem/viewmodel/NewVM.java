/*
 * Declares the view-model side of a paged anchor list. It takes load requests from the view,
 * success callbacks carrying Account.Anchor lists, item clicks, and a result report made of a type
 * and a string resource id.
 */
package com.torsanix.mainLib.corepart.useritem.viewmodel;

import Protoco.Account;

import java.util.List;

public interface NewVM {
    void start();

    void stop();

    void setLanguageCode(int code);
    /**
     * 加载第一页数据
     */
    void loadFirstData();

    void loadFirstDataSuccess(List<Account.Anchor> newArchorlist);
    /**
     * 加载更多数据
     */
    void loadMoreData();

    void loadMoreDataSuccess(List<Account.Anchor> anchorList);

    /**
     * 刷新数据
     */
    void refreshData();

    void itemClickListener(String broadcastInfo);

    void getDataResult(int type, int msgResId);

}
