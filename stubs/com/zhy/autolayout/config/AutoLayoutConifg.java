// Stand-in for AutoLayout 1.4.5 (com.zhy.autolayout, not served on Maven Central; the class name's
// spelling is the library's): the design and screen sizes. The design size comes from the
// application's manifest meta-data "design_width" / "design_height", read when the first Auto*
// layout is made, as in the library (which fails without them); without them 720 x 1280 is
// assumed.
package com.zhy.autolayout.config;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;

public class AutoLayoutConifg {

    private static final String KEY_DESIGN_WIDTH = "design_width";
    private static final String KEY_DESIGN_HEIGHT = "design_height";
    private static final int DEFAULT_DESIGN_WIDTH = 720;
    private static final int DEFAULT_DESIGN_HEIGHT = 1280;

    private static final AutoLayoutConifg INSTANCE = new AutoLayoutConifg();

    private boolean initialised;
    private int designWidth = DEFAULT_DESIGN_WIDTH;
    private int designHeight = DEFAULT_DESIGN_HEIGHT;
    private int screenWidth;
    private int screenHeight;

    private AutoLayoutConifg() {
    }

    public static AutoLayoutConifg getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Context context) {
        if (initialised) {
            return;
        }
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData != null) {
                designWidth = metaData.getInt(KEY_DESIGN_WIDTH, DEFAULT_DESIGN_WIDTH);
                designHeight = metaData.getInt(KEY_DESIGN_HEIGHT, DEFAULT_DESIGN_HEIGHT);
            }
        } catch (PackageManager.NameNotFoundException e) {
            // keeps the defaults
        }
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        initialised = true;
    }

    public int getScreenWidth() {
        return initialised ? screenWidth : Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public int getScreenHeight() {
        return initialised ? screenHeight : Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    public int getDesignWidth() {
        return designWidth;
    }

    public int getDesignHeight() {
        return designHeight;
    }
}
