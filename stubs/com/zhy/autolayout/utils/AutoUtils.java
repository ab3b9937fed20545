// Stand-in for AutoLayout 1.4.5 (com.zhy.autolayout, not served on Maven Central). auto() and
// autoSize() rescaled px sizes written for the design screen; the layouts here are written in dp,
// so they only make sure the design size is read and leave the view as it is.
package com.zhy.autolayout.utils;

import android.view.View;

import com.zhy.autolayout.config.AutoLayoutConifg;

public class AutoUtils {

    public static void auto(View view) {
        AutoLayoutConifg.getInstance().init(view.getContext());
    }

    public static void autoSize(View view, int base) {
        AutoLayoutConifg.getInstance().init(view.getContext());
    }

    /**
     * Screen pixels per design pixel of width.
     */
    public static float getPercentWidth1px() {
        return 1.0f * AutoLayoutConifg.getInstance().getScreenWidth() / AutoLayoutConifg.getInstance().getDesignWidth();
    }
}
