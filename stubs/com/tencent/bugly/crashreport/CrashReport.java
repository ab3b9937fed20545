// Stand-in for the Bugly crash report SDK (com.tencent.bugly, a remote crash-upload service whose
// native part cannot load on a desktop JVM): a no-op; crashes are left to the platform.
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {

    public static class UserStrategy {

        public UserStrategy(Context context) {
        }

        public UserStrategy setUploadProcess(boolean uploadProcess) {
            return this;
        }
    }

    public static void initCrashReport(Context context, String appId, boolean isDebug, UserStrategy strategy) {
    }
}
