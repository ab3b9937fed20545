/*
 * Pairs a result code with a RankList kept as given, which setRankList may later replace.
 */
package com.torsanix.mainLib.network.event;

import Protoco.Account;

public class GetRankListEvent extends BaseNetEvent {
    private Account.RankList rankList;

    public GetRankListEvent(short retCode, Account.RankList rankList) {
        super(retCode);
        this.rankList = rankList;
    }

    public Account.RankList getRankList() {
        return rankList;
    }

    public void setRankList(Account.RankList rankList) {
        this.rankList = rankList;
    }
}
