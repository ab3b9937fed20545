/*
 * Immutable flag for whether home page information is loading, fixed at construction.
 */
package com.torsanix.mainLib.corepart.homepage.event;

/**
 *  主页信息加载状态的消息
 */
public class HomeLoadingEvent {
    private boolean isLoading = false;

    public HomeLoadingEvent(boolean isLoading) {
        this.isLoading = isLoading;
    }

    public boolean isLoading() {
        return isLoading;
    }

}
