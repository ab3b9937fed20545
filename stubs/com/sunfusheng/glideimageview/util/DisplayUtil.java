// Stand-in for glideimageview 1.1.0 (com.sunfusheng.glideimageview, not served on Maven Central):
// dp to pixel conversion.
package com.sunfusheng.glideimageview.util;

import android.content.Context;

public class DisplayUtil {

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
