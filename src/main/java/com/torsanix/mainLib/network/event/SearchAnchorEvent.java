/*
 * Result code plus an AnchorList fixed at construction; no setter, so getAnchorList always returns
 * the list passed in.
 */
package com.torsanix.mainLib.network.event;

import Protoco.Account;

public class SearchAnchorEvent extends BaseNetEvent{
    private Account.AnchorList anchorList;

    public SearchAnchorEvent(short retCode, Account.AnchorList anchorList) {
        super(retCode);
        this.anchorList = anchorList;
    }

    public Account.AnchorList getAnchorList() {
        return anchorList;
    }
}
