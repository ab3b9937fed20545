// Stand-in for the OneSignal SDK 3.x (com.onesignal, not served on Maven Central): the notification
// the user opened.
package com.onesignal;

public class OSNotificationOpenResult {
    public OSNotification notification;
}
