/*
 * Declares the three loads a list model performs: the first page, a refresh and the next page.
 */
package com.torsanix.mainLib.base;

/**
 * Model side shared by the host-discover lists (online, new, active): each load reports back to
 * its view model.
 */
public interface BaseHostDiscoverM {
    void loadFirstData();

    void refreshData();

    void loadMoreData();
}
