/*
 * On Android 5.0 and later, paints an activity's status bar with one solid colour taken from a
 * colour resource.
 */
package com.torsanix.mainLib.utils;

import android.app.Activity;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.view.Window;
import android.view.WindowManager;

/**
 * Solid status bar colour for a window.
 */
public class StatusBarUtils {

    /**
     * Gives the status bar of the activity's window the colour resource colorRes. Nothing happens
     * before Android 5.0, where the bar cannot be coloured.
     */
    public static void setWindowStatusBarColor(Activity activity, int colorRes) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            // setStatusBarColor has no effect while the window is translucent or does not draw the
            // system bar background, so both flags are set first.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(activity, colorRes));
        }
    }
}
