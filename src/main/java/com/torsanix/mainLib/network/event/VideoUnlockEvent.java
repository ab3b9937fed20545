/*
 * Holds only the result code inherited from BaseNetEvent.
 */
package com.torsanix.mainLib.network.event;

public class VideoUnlockEvent extends BaseNetEvent {
    public VideoUnlockEvent(short retCode) {
        super(retCode);
    }
}
