/*
 * Net event pairing a return code with an Account.CallRecordList; unlike the final-field events
 * here, the list can be replaced through setRecordList, and neither path checks for null.
 */
package com.torsanix.mainLib.eventbus;

import Protoco.Account;

import com.torsanix.mainLib.network.event.BaseNetEvent;

public class CallRecordEvent extends BaseNetEvent {
    private Account.CallRecordList recordList;

    /**
     * 构造函数
     *
     * @param retCode 返回码
     */
    public CallRecordEvent(short retCode, Account.CallRecordList recordList) {
        super(retCode);
        this.recordList = recordList;
    }

    public Account.CallRecordList getRecordList() {
        return recordList;
    }

    public void setRecordList(Account.CallRecordList recordList) {
        this.recordList = recordList;
    }
}
