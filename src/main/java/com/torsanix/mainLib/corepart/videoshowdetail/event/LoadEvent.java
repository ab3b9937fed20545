/*
 * Carries one final flag set at construction, which subscribers read through isLoading.
 */
package com.torsanix.mainLib.corepart.videoshowdetail.event;

/**
 * Posted when a video-show request starts (true) and when its reply has been handled (false), so
 * a screen can show or hide its loading indicator.
 */
public class LoadEvent {

    private final boolean loading;

    public LoadEvent(boolean loading) {
        this.loading = loading;
    }

    public boolean isLoading() {
        return loading;
    }
}
