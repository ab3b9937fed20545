/*
 * Names BaseHostDiscoverM's contract for this model, adding no methods.
 */
package com.torsanix.mainLib.corepart.livehost.model;

import com.torsanix.mainLib.base.BaseHostDiscoverM;

public interface ActiveM extends BaseHostDiscoverM {
}
