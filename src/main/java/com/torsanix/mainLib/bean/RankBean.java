/*
 * Copies name, avatar, mood, account id and follow state from a protobuf rank entry into public
 * fields that callers read directly.
 */
package com.torsanix.mainLib.bean;

import Protoco.Account;

/**
 * 描述：用户信息
 * <p>
 */
public class RankBean {
    public String nickName;
    public String avatarUrl;
    public String Mood;
    public int accountID;
    /**
     * The false initializer is always overwritten by the constructor from getIsFollowed.
     */
    public boolean isFollow=false;

    /**
     * The fields are public and mutable, so any holder can change them after construction.
     */
    public RankBean(Account.RankInfo rankInfo) {
        this.nickName = rankInfo.getName();
        this.avatarUrl = rankInfo.getAvatar();
        this.Mood = rankInfo.getMood();
        this.accountID=rankInfo.getAccountId();
        this.isFollow=rankInfo.getIsFollowed();
    }

    @Override
    public String toString() {
        return "RankBean{" +
                "nickName='" + nickName + '\'' +
                ", avatarUrl='" + avatarUrl + '\'' +
                ", Mood='" + Mood + '\'' +
                ", accountID=" + accountID +
                ", isFollow=" + isFollow +
                '}';
    }
}
