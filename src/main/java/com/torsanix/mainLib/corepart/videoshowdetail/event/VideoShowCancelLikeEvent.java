/*
 * Event carrying the return code of a cancel-like request, passed straight to BaseNetEvent.
 */
package com.torsanix.mainLib.corepart.videoshowdetail.event;

import com.torsanix.mainLib.network.event.BaseNetEvent;

public class VideoShowCancelLikeEvent extends BaseNetEvent{

    public VideoShowCancelLikeEvent(short retCode) {
        super(retCode);
    }
}
