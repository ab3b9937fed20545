/*
 * Declares the calls between a consume-history view model and its model: requests for the initial,
 * refreshed and next data, callbacks for results and failure, loading toggles, an empty-result
 * signal and teardown.
 */
package com.torsanix.mainLib.corepart.consumehistory.viewmodel;

import android.support.v7.app.AppCompatActivity;

import com.torsanix.mainLib.corepart.consumehistory.pojo.CusumeHistoryPojo;

import java.util.List;

public interface ConsumeHistoryVM {
    void getData();
    void refreshData();
    void loadMoreData();
    void getDataSuccess(List<CusumeHistoryPojo> data);
    void getDataFailed();
    void destroy();
    AppCompatActivity getA();
    void startLoading();
    void stopLoading();
    void noRecord();

}
