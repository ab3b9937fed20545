/*
 * Event carrying the return code of a like request, passed to BaseNetEvent.
 */
package com.torsanix.mainLib.corepart.videoshowdetail.event;

import com.torsanix.mainLib.network.event.BaseNetEvent;

public class VideoShowLikeEvent extends BaseNetEvent {
    public VideoShowLikeEvent(short retCode) {
        super(retCode);
    }
}
