// Stand-in for the LeanCloud Android SDK 4.x (com.avos.avoscloud, not served on Maven Central; the
// real SDK needs LeanCloud's servers). There is no LeanCloud service to set up: region and keys are
// not used, and instant messaging goes through the server stand-in (see im.v2.IMRelay).
package com.avos.avoscloud;

import android.content.Context;

public class AVOSCloud {

    public static void useAVCloudUS() {
    }

    public static void initialize(Context context, String appId, String appKey) {
    }
}
