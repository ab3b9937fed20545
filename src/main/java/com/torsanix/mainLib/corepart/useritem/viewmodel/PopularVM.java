/*
 * View-model contract for the popular anchor list. PopularMImpl calls its success callbacks and
 * getDataResult, and getC exposes a Context.
 */
package com.torsanix.mainLib.corepart.useritem.viewmodel;

import Protoco.Account;

import android.content.Context;

import java.util.List;

public interface PopularVM {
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

    /**
     * PopularMImpl passes type 0 after a refresh, and type 1 after a load-more or a failure.
     */
    void getDataResult(int type,int msgResId);

    Context getC();
}
