/*
 * Pairs a result code with a ChatRsp; RoomReceiver.doAddChatConsume sets it only for code 0 and
 * null otherwise, so check getChatRsp before use.
 */
package com.torsanix.mainLib.network.event;

import Protoco.Account;

public class ChatConsumeEvent extends BaseNetEvent {

    private Account.ChatRsp chatRsp;

    public ChatConsumeEvent(short retCode, Account.ChatRsp chatRsp) {
        super(retCode);
        this.chatRsp = chatRsp;
    }

    public Account.ChatRsp getChatRsp() {
        return chatRsp;
    }

    public void setChatRsp(Account.ChatRsp chatRsp) {
        this.chatRsp = chatRsp;
    }
}
