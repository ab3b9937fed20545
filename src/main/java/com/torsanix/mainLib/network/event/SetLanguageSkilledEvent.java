/*
 * Carries nothing except the result code from BaseNetEvent.
 */
package com.torsanix.mainLib.network.event;

public class SetLanguageSkilledEvent extends BaseNetEvent {
    public SetLanguageSkilledEvent(short retCode) {
        super(retCode);
    }
}
