/*
 * Declares the three load requests for the featured list and the callbacks that carry
 * FeaturedGirlPojo results or report a failure.
 */
package com.torsanix.mainLib.corepart.livehost.viewmodel;

import com.torsanix.mainLib.corepart.livehost.pojo.FeaturedGirlPojo;

import java.util.List;

public interface FeaturedVM {
    void firstLoadData();
    void refreshData();
    void loadMoreData();

    void getDataFailed();
    void refreshDataSuccess(List<FeaturedGirlPojo> pojoList);
    void loadMoreDataSuccess(List<FeaturedGirlPojo> pojoList);
}
