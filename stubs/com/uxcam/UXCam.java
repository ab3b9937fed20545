// Stand-in for the UXCam SDK (com.uxcam, not served on Maven Central): a remote session-recording
// service, so this is a no-op and nothing is recorded or sent.
package com.uxcam;

public class UXCam {

    public static void startWithKey(String appKey) {
    }
}
