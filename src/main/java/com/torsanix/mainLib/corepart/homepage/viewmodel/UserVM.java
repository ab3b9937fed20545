package com.torsanix.mainLib.corepart.homepage.viewmodel;

/**
 * Two no-argument actions that switch the user screen's new and popular tabs.
 */
public interface UserVM {
    void showNewFragment();
    void showPopularFragment();

}
