/*
 * Declares the three loading operations of a list view model: first load, load more and refresh.
 */
package com.torsanix.mainLib.corepart.messageitem.viewmodel;

public interface CallsVM {
    void loadFirstData();
    void loadMoreData();
    void refreshData();
}
