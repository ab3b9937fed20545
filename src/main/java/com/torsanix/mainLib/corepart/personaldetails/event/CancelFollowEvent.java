package com.torsanix.mainLib.corepart.personaldetails.event;

import com.torsanix.mainLib.eventbus.StickyNetEvent;

/**
 * Wraps a network return code in a distinct StickyNetEvent type for subscribers.
 */
public class CancelFollowEvent extends StickyNetEvent {
    public CancelFollowEvent(short retCode) {
        super(retCode);
    }
}
