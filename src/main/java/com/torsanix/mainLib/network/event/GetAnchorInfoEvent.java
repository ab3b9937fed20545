/*
 * Extends StickyNetEvent to carry a result code, an Anchor and a byte array, each replaceable
 * through its setter.
 */
package com.torsanix.mainLib.network.event;

import Protoco.Account;

import com.torsanix.mainLib.eventbus.StickyNetEvent;

public class GetAnchorInfoEvent extends StickyNetEvent {
    private Account.Anchor anchor;
    /**
     * Stored by reference, not copied, so changes the poster makes to the array afterwards show up
     * through getAccountData.
     */
    private byte[]         accountData;
    
    public GetAnchorInfoEvent(short retCode, Account.Anchor anchor, byte[] accountData) {
        super(retCode);
        this.anchor = anchor;
        this.accountData = accountData;
    }

    public Account.Anchor getAnchor() {
        return anchor;
    }

    public void setAnchor(Account.Anchor anchor) {
        this.anchor = anchor;
    }

    public void setAccountData(byte[] accountData) {
        this.accountData = accountData;
    }

    public byte[] getAccountData() {
        return accountData;
    }
}
