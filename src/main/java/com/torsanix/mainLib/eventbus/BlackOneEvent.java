/*
 * Net event that holds nothing beyond the short return code handed to BaseNetEvent.
 */
package com.torsanix.mainLib.eventbus;

import com.torsanix.mainLib.network.event.BaseNetEvent;

public class BlackOneEvent extends BaseNetEvent{
    /**
     * 构造函数
     *
     * @param retCode 返回码
     */
    public BlackOneEvent(short retCode) {
        super(retCode);
    }
}
