/*
 * Extends StickyNetEvent to carry an AddDiamondMsg along with the result code.
 */
package com.torsanix.mainLib.network.event;

import Protoco.Account;

import com.torsanix.mainLib.eventbus.StickyNetEvent;

public class PayWithGoogleEvent extends StickyNetEvent {

    /**
     * Package-private, so classes in this package can read or replace it directly as well as
     * through the accessors.
     */
    Account.AddDiamondMsg addDiamondMsg;

    public PayWithGoogleEvent(short retCode,  Account.AddDiamondMsg addDiamondMsg) {
        super(retCode);
        this.addDiamondMsg = addDiamondMsg;
    }

    public Account.AddDiamondMsg getAddDiamondMsg() {
        return addDiamondMsg;
    }

    public void setAddDiamondMsg(Account.AddDiamondMsg addDiamondMsg) {
        this.addDiamondMsg = addDiamondMsg;
    }
}
