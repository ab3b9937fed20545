/*
 * Declares first load, refresh and load-more for withdrawal records.
 */
package com.torsanix.mainLib.corepart.livehost.model;

public interface WithdrawRecordM {
    void loadFirstData();

    void refreshData();

    void loadMoreData();
}
