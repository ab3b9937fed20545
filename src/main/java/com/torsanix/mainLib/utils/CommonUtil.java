package com.torsanix.mainLib.utils;

import android.os.SystemClock;

/**
 * Guards buttons against repeated taps.
 */
public class CommonUtil {

    /**
     * Taps closer together than this count as one.
     */
    private static final long MIN_CLICK_INTERVAL = 500;
    private static long lastClickTime;

    /**
     * True when this tap follows the last accepted one within 500 ms, and should be ignored;
     * otherwise the tap is accepted and false is returned.
     */
    public static synchronized boolean isRepeatClick() {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && now - lastClickTime < MIN_CLICK_INTERVAL) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
