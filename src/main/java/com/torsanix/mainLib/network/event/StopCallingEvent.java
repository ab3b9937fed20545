/*
 * Result code only; RoomReceiver.doUserStopCalling posts it for every code.
 */
package com.torsanix.mainLib.network.event;

public class StopCallingEvent extends BaseNetEvent {
    public StopCallingEvent(short retCode) {
        super(retCode);
    }
}
