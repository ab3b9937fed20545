/*
 * Base for result events: stores a short result code, given at construction and replaceable
 * through setRetCode.
 */
package com.torsanix.mainLib.network.event;

public class BaseNetEvent {
    private short retCode;

    public BaseNetEvent(short retCode) {
        this.retCode = retCode;
    }

    public void setRetCode(short retCode) {
        this.retCode = retCode;
    }

    public short getRetCode() {
        return retCode;
    }
}
