/*
 * Net event pairing a return code with the Account.AnchorList given at construction; the final
 * field means the list reference cannot be replaced later.
 */
package com.torsanix.mainLib.eventbus;

import Protoco.Account;

import com.torsanix.mainLib.network.event.BaseNetEvent;

public class RecommendAnchorEvent extends BaseNetEvent {
    private final Account.AnchorList anchorList;

    public Account.AnchorList getAnchorList() {
        return anchorList;
    }

    /**
     * 构造函数
     *
     * @param retCode 返回码
     */
    public RecommendAnchorEvent(short retCode, Account.AnchorList anchorList) {
        super(retCode);
        this.anchorList = anchorList;
    }


}
