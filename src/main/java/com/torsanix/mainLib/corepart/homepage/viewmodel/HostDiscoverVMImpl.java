package com.torsanix.mainLib.corepart.homepage.viewmodel;

/**
 * Declares no members, implements no interface and holds no state.
 */
public class HostDiscoverVMImpl {
}
