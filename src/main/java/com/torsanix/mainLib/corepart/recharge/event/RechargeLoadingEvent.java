/*
 * Immutable EventBus message carrying whether recharge loading should start (true) or stop
 * (false).
 */
package com.torsanix.mainLib.corepart.recharge.event;

public class RechargeLoadingEvent {
    private boolean isLoading;

    public RechargeLoadingEvent(boolean isLoading) {
        this.isLoading = isLoading;
    }

    public boolean isLoading() {
        return isLoading;
    }
}
