package com.torsanix.mainLib.corepart.homepage.viewmodel;

/**
 * Three no-argument actions that switch the host discover screen's tabs.
 */
public interface HostDiscoverVM {
    void showNewFragment();
    void showActiveFragment();
    void showOnLineFragment();
}
