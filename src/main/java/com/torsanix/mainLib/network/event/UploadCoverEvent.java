/*
 * Only the inherited result code; no extra data is carried.
 */
package com.torsanix.mainLib.network.event;

public class UploadCoverEvent extends BaseNetEvent {
    public UploadCoverEvent(short retCode) {
        super(retCode);
    }
}
