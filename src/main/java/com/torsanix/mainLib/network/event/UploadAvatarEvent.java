/*
 * Event with no payload beyond its short result code.
 */
package com.torsanix.mainLib.network.event;

public class UploadAvatarEvent extends BaseNetEvent {
    public UploadAvatarEvent(short retCode) {
        super(retCode);
    }
}
