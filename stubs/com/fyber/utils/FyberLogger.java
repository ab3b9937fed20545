// Stand-in for the Fyber SDK (com.fyber, not served on Maven Central): the SDK's switchable log.
package com.fyber.utils;

import android.util.Log;

public class FyberLogger {

    private static volatile boolean enabled;

    public static boolean enableLogging(boolean enable) {
        enabled = enable;
        return enabled;
    }

    public static void d(String tag, String message) {
        if (enabled) {
            Log.d(tag, message);
        }
    }
}
