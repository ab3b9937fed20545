package com.torsanix.mainLib.corepart.personaldetails.event;

import com.torsanix.mainLib.eventbus.StickyNetEvent;

/**
 * Wraps a network return code in its own StickyNetEvent type, separate from CancelFollowEvent.
 */
public class FollowEvent extends StickyNetEvent{

    public FollowEvent(short retCode) {
        super(retCode);
    }
}
