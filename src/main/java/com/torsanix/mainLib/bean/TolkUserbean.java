/*
 * Carries who a chat partner or anchor is from one screen to the next: nickname, account id,
 * display id and avatar address, all as text. Because it is Serializable, it is copied whole into
 * an intent extra and rebuilt on the receiving side. Every field must therefore stay serializable.
 * The no-argument constructor leaves all four fields null, and toString prints null for any that
 * are unset.
 */
package com.torsanix.mainLib.bean;

import java.io.Serializable;

/**
 * 描述：聊天对象信息
 * <p>
 * Passed between screens as a Serializable intent extra ("tolkUser", "anchorInfo"). The account
 * id is kept as text and parsed back to an int where a request needs it.
 */
public class TolkUserbean implements Serializable {

    private String nickName;
    private String accountId;
    /**
     * The id shown to users, separate from the internal accountId.
     */
    private String displayAccountId;
    private String avatar;

    public TolkUserbean() {
    }

    public TolkUserbean(String nickName, String accountId, String displayAccountId, String avatar) {
        this.nickName = nickName;
        this.accountId = accountId;
        this.displayAccountId = displayAccountId;
        this.avatar = avatar;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getDisplayAccountId() {
        return displayAccountId;
    }

    public void setDisplayAccountId(String displayAccountId) {
        this.displayAccountId = displayAccountId;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    @Override
    public String toString() {
        return "TolkUserbean{" +
                "nickName='" + nickName + '\'' +
                ", accountId='" + accountId + '\'' +
                ", displayAccountId='" + displayAccountId + '\'' +
                ", avatar='" + avatar + '\'' +
                '}';
    }
}
