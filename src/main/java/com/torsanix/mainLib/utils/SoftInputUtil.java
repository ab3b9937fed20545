/*
 * Hides the soft keyboard for the window that holds a given view, and does nothing when either
 * argument is null.
 */
package com.torsanix.mainLib.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Soft keyboard helper.
 */
public class SoftInputUtil {

    /**
     * Closes the soft keyboard opened for the window that holds view.
     */
    public static void hideSoftInput(Context context, View view) {
        if (context == null || view == null) return;
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Flag 0 hides the keyboard however it was opened. An unattached view has a null
            // token, so no window is matched.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
