/*
 * Declares first load, refresh and load-more for the big-fans list.
 */
package com.torsanix.mainLib.corepart.livehost.model;

public interface MyBigFansM {
    void firstLoadData();

    void refreshData();

    void loadMoreData();
}
