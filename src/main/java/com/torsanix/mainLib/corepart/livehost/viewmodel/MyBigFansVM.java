/*
 * Declares load requests for a BigFansPojo list and the callbacks for a refreshed list, an
 * appended page or a failure.
 */
package com.torsanix.mainLib.corepart.livehost.viewmodel;

import com.torsanix.mainLib.corepart.livehost.pojo.BigFansPojo;

import java.util.List;

public interface MyBigFansVM {
    void firstLoadData();
    void refreshData();
    void loadMoreData();

    void getDataFailed();
    void refreshDataSuccess(List<BigFansPojo> pojoList);
    void loadMoreDataSuccess(List<BigFansPojo> pojoList);
}
