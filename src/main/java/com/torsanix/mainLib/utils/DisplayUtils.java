package com.torsanix.mainLib.utils;

import android.content.Context;

/**
 * Unit conversion for sizes set in code.
 */
public class DisplayUtils {

    /**
     * dp to pixels, rounded: 5dp at density 3 gives 15 px.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
