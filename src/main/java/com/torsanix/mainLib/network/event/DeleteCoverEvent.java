package com.torsanix.mainLib.network.event;

/**
 * Carries only the server return code, with no response body.
 */
public class DeleteCoverEvent extends BaseNetEvent {
    public DeleteCoverEvent(short retCode) {
        super(retCode);
    }
}
