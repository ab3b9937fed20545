/*
 * Declares the rich ranking view model. It has click handlers for top-three and later entries,
 * load and ranking requests, and callbacks that receive delivered lists or a load result.
 */
package com.torsanix.mainLib.corepart.rankingitem.viewmodel;

import com.torsanix.mainLib.corepart.rankingitem.pojo.RichPojo;

import java.util.List;

public interface RichVM {
    void beforeThreeClickListener(RichPojo richBean, String type);

    void afterThreeClickListener(RichPojo richBean, String type);

    void loadFirstData();

    void refreshData();

    void loadMoreData();

    void monthRanking();

    void weekRanking();

    void refreshDataSuccess(List<RichPojo> data);

    void loadFirstDataSuccess(List<RichPojo> data);

    void loadMoreDataSuccess(List<RichPojo> data);

    /**
     * RichMImpl passes 0 here for refresh and 1 for load more.
     */
    void getDataResult(int loadType, String message);
}
