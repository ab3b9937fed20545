/*
 * Contract for loading, refreshing, paging and releasing consumption history data.
 */
package com.torsanix.mainLib.corepart.consumehistory.model;

public interface ConsumeHistoryM {
    void getData();

    void refreshData();

    void loadMoreData();

    void destroy();
}
