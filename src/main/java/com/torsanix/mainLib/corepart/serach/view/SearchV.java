/*
 * Declares back, search, result and navigation actions for a search screen.
 */
package com.torsanix.mainLib.corepart.serach.view;

public interface SearchV {
    void back();
    void search();
    void searchSuccess();
    void searchFailed();
    void goToUserDetailsActivity();
}
