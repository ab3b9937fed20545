// Stand-in for the Umeng common SDK (com.umeng.commonsdk, not served on Maven Central): set-up of
// a remote reporting service, a no-op here.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;

    public static void init(Context context, int deviceType, String pushSecret) {
    }
}
