/*
 * Requests to switch the host between online and offline states.
 */
package com.torsanix.mainLib.corepart.homepage.model;

public interface HomePageM {
    void changeHostOnlineState();
    void changeHostOfflineState();

}
