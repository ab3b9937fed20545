/*
 * Carries only the short result code inherited from BaseNetEvent.
 */
package com.torsanix.mainLib.network.event;

public class ApplyToBeAnchorEvent extends BaseNetEvent {
    public ApplyToBeAnchorEvent(short retCode) {
        super(retCode);
    }
}
