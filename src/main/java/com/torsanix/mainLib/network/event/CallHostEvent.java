/*
 * Extends StickyNetEvent with nothing added; RoomReceiver.doUserCalling posts it with the call's
 * code.
 */
package com.torsanix.mainLib.network.event;

import com.torsanix.mainLib.eventbus.StickyNetEvent;

public class CallHostEvent extends StickyNetEvent{
    public CallHostEvent(short retCode) {
        super(retCode);
    }
}
