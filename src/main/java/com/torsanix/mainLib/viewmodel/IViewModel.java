/*
 * Lifecycle contract: create, destroy, and a check for whether destroy has run.
 */
package com.torsanix.mainLib.viewmodel;

public interface IViewModel {

    void onCreate();

    void onDestroy();

    boolean isDestroyed();
}
