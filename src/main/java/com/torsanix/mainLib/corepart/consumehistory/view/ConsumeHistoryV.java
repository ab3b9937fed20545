/*
 * Contract the view model uses to drive the history screen: success and failure results, loading
 * state, row fold and expand animations, the empty-state image and the hosting activity. It also
 * receives the refresh layout's load-more callbacks.
 */
package com.torsanix.mainLib.corepart.consumehistory.view;

import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

public interface ConsumeHistoryV extends OnLoadMoreListener {
    void getDataSuccess();

    void getDataFailed();

    void close();

    void refreshData();

    void loadMoreData();

    void expandItem1Layout(View fold, View expand, View foldExpand);

    void foldItem1Layout(View fold, View expand, View foldExpand);

    void foldOrExpand(View foldHead, View expandItem, View foldExpandItem);

    void startLoading();

    void stopLoading();

    AppCompatActivity getA();

    void noRecord();
}
