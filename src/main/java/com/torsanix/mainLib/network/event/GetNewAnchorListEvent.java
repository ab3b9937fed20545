/*
 * Result code plus an AnchorList fixed at construction; with no setter, getData always returns the
 * list first passed.
 */
package com.torsanix.mainLib.network.event;

import Protoco.Account;

public class GetNewAnchorListEvent extends BaseNetEvent {
    private Account.AnchorList data;

    public GetNewAnchorListEvent(short retCode, Account.AnchorList data) {
        super(retCode);
        this.data = data;
    }

    public Account.AnchorList getData(){
        return data;
    }

}
