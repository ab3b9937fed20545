/*
 * Following list contract: load requests go toward the model, results come back.
 */
package com.torsanix.mainLib.corepart.follow.viewmodel;

import com.torsanix.mainLib.corepart.follow.pojo.FollowPojo;

import java.util.List;

public interface FollowingVM {

    void firstLoadData();

    void refreshData();

    void loadMoreData();

    void refreshDataSuccess(List<FollowPojo> followPojoList);

    void loadMoreDataSuccess(List<FollowPojo> followPojoList);

    void getDataFailed();
}
