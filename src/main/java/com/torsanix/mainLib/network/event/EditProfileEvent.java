/*
 * Holds only a short result code, with no payload of its own.
 */
package com.torsanix.mainLib.network.event;

public class EditProfileEvent extends BaseNetEvent {
    public EditProfileEvent(short retCode) {
        super(retCode);
    }
}
