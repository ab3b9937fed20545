/*
 * StickyEvent that also carries a short return code, set by the constructor and changeable through
 * setRetCode.
 */
package com.torsanix.mainLib.eventbus;

public class StickyNetEvent extends StickyEvent{

    private short retCode;

    public StickyNetEvent(short retCode) {
        super();
        this.retCode = retCode;
    }

    public short getRetCode() {
        return retCode;
    }

    public void setRetCode(short retCode) {
        this.retCode = retCode;
    }
}
