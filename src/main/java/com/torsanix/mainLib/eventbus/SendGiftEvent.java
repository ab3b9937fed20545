/*
 * Pairs a return code with the Account.SendGiftRsp it was built with; the final field is
 * package-private, readable directly here and through the getter elsewhere.
 */
package com.torsanix.mainLib.eventbus;

import Protoco.Account;

import com.torsanix.mainLib.network.event.BaseNetEvent;

/**
 * 送礼结果事件
 */
public class SendGiftEvent extends BaseNetEvent {
    final Account.SendGiftRsp finalRsp;
    /**
     * 构造函数
     *
     * @param retCode 返回码
     */
    public SendGiftEvent(short retCode, Account.SendGiftRsp finalRsp) {
        super(retCode);
        this.finalRsp = finalRsp;
    }

    public Account.SendGiftRsp getFinalRsp() {
        return finalRsp;
    }
}
