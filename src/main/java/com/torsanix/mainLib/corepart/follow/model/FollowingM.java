/*
 * Declares first-load, refresh and load-more operations for the following list's data.
 */
package com.torsanix.mainLib.corepart.follow.model;

public interface FollowingM {
    void firstLoadData();
    void refreshData();
    void loadMoreData();
}
