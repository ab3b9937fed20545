/*
 * Sticky event, delivered through StickyEventBus, carrying a login return code and optionally the
 * Account.LoginRsp.
 */
package com.torsanix.mainLib.eventbus;

import Protoco.Account;

public class LoginResultEvent extends StickyNetEvent {

    /**
     * Stays null when the one-argument constructor is used, until setRsp is called.
     */
    private Account.LoginRsp rsp;

    /**
     * 构造函数
     *
     * @param retCode 返回码
     */
    public LoginResultEvent(short retCode) {
        super(retCode);
    }

    public LoginResultEvent(short retCode, Account.LoginRsp rsp){
        super(retCode);
        this.rsp = rsp;
    }


    public Account.LoginRsp getRsp() {
        return rsp;
    }

    public void setRsp(Account.LoginRsp rsp) {
        this.rsp = rsp;
    }
}
