/*
 * Holds no fields of its own; its short return code goes to BaseNetEvent.
 */
package com.torsanix.mainLib.eventbus;

import com.torsanix.mainLib.network.event.BaseNetEvent;

public class CheckEmailEvent extends BaseNetEvent{
    /**
     * 构造函数
     *
     * @param retCode 返回码
     */
    public CheckEmailEvent(short retCode) {
        super(retCode);
    }
}
