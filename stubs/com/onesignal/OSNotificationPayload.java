// Stand-in for the OneSignal SDK 3.x (com.onesignal, not served on Maven Central): a push
// notification's content.
package com.onesignal;

public class OSNotificationPayload {
    public String title;
    public String body;
}
