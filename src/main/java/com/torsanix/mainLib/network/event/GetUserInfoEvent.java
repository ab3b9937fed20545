/*
 * Extends StickyNetEvent with a User fixed at construction; no setter exists, so getUser keeps
 * returning it.
 */
package com.torsanix.mainLib.network.event;

import Protoco.Account;

import com.torsanix.mainLib.eventbus.StickyNetEvent;

public class GetUserInfoEvent extends StickyNetEvent {
    private Account.User user;

    public GetUserInfoEvent(short retCode, Account.User user) {
        super(retCode);
        this.user = user;
    }

    public Account.User getUser() {
        return user;
    }
}
