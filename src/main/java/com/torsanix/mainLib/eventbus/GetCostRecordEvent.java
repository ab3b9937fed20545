/*
 * Net event pairing a return code with the Account.CostRecordList it was built with; the final
 * field is package-private, so it is readable directly here and through the getter elsewhere.
 */
package com.torsanix.mainLib.eventbus;

import Protoco.Account;

import com.torsanix.mainLib.network.event.BaseNetEvent;

public class GetCostRecordEvent extends BaseNetEvent{
    final Account.CostRecordList recordList;
    /**
     * 构造函数
     *
     * @param retCode 返回码
     */
    public GetCostRecordEvent(short retCode, Account.CostRecordList recordList) {
        super(retCode);
        this.recordList = recordList;
    }

    public Account.CostRecordList getRecordList() {
        return recordList;
    }
}
