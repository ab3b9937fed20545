package com.torsanix.mainLib.network.event;

/**
 * Carries only the server return code, with no response body.
 */
public class DeletePhotoEvent extends BaseNetEvent {
    public DeletePhotoEvent(short retCode) {
        super(retCode);
    }
}
