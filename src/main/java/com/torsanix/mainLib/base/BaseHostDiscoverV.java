/*
 * Receives the outcome of each load from its view model, more rows appended, list refreshed or
 * load failed, plus two navigation actions.
 */
package com.torsanix.mainLib.base;

/**
 * View side shared by the host-discover lists. The two go-to methods are bound to clicks in the
 * list items (host_discover_recyclerview_item1/2).
 */
public interface BaseHostDiscoverV {
    void loadMoreDataSuccess();

    void refreshDataSuccess();

    void getDataFailed();

    /**
     * The header item was tapped.
     */
    void goToSeeFeaturedGirl();

    /**
     * A user's avatar was tapped.
     */
    void goToNormalUserDetailsActivity();
}
