package com.torsanix.mainLib.corepart.homepage.viewmodel;

/**
 * Switches between the calls and messages fragments and refreshes message data.
 */
public interface MessageVM {
    void showCallsFragment();
    void showMessagesFragment();
    void refreshData();
}
