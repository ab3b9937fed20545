/*
 * Contract for a home fragment view model that exposes a single load trigger.
 */
package com.torsanix.mainLib.viewmodel.home;

public interface HomeFragmentVM {

    void load();
}
