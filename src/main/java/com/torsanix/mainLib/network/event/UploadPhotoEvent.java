/*
 * Holds just a short result code, with no other fields.
 */
package com.torsanix.mainLib.network.event;

public class UploadPhotoEvent extends BaseNetEvent {
    public UploadPhotoEvent(short retCode) {
        super(retCode);
    }
}
