/*
 * Routes messages to logcat behind static switches: the boolean form needs DEBUG and its own flag,
 * the string form needs only ISDEBUG, and the object form uses the object's class name as tag.
 */
package com.torsanix.mainLib.utils;

import android.util.Log;

public class LogUtil {
    public static boolean DEBUG = true;
    public static boolean ISDEBUG = true;

    public static void log(boolean isDebug,String message){
        if (DEBUG && isDebug)
            Log.i("=====",message);
    }

    public static void log(String type,String message){
        if (ISDEBUG)
            Log.i("QQ+++"+type,message);
    }

    public static void log(Object object,String message){
        if (DEBUG)
            Log.d(object.getClass().getSimpleName(),message);
    }
}
