/*
 * Declares load requests for the withdrawal record list and the callbacks that carry
 * WithdrawRecordPojo pages or report a failure.
 */
package com.torsanix.mainLib.corepart.livehost.viewmodel;

import com.torsanix.mainLib.corepart.livehost.pojo.WithdrawRecordPojo;

import java.util.List;

public interface WithdrawRecordVM {
    void loadFirstData();
    void refreshData();
    void loadMoreData();

    void refreshDataSuccess(List<WithdrawRecordPojo> pojoList);
    void loadMoreDataSuccess(List<WithdrawRecordPojo> pojoList);
    void getDataFailed();
}
