package com.torsanix.mainLib.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Version of the installed app.
 */
public class APKVersionCodeUtils {

    /**
     * The versionName of this package, e.g. "1.0.3"; empty when it cannot be read.
     */
    public static String getVerName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            LogUtil.log(true, "getVerName: " + e.toString());
            return "";
        }
    }
}
