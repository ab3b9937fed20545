/*
 * Base for StickyEventBus events; once abort() is called, delivery to further subscribers stops.
 */
package com.torsanix.mainLib.eventbus;

/**
 * 实现Sticky Event 事件
 */

public class StickyEvent {
    private boolean abort = false;

    public void abort() {
        this.abort = true;
    }

    public boolean aborted() {
        return this.abort;
    }

}
