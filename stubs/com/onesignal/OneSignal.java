// Stand-in for the OneSignal SDK 3.x (com.onesignal, not served on Maven Central; the real one
// needs Play services / FCM and OneSignal's servers): a push service, so nothing is registered or
// sent and no notification arrives. idsAvailable hands out a locally made player id (a random
// UUID kept in the app's preferences, so it stays the same for the install) and no push
// registration id.
package com.onesignal;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public class OneSignal {

    private static final String PREFS_NAME = "OneSignal";
    private static final String KEY_PLAYER_ID = "GT_PLAYER_ID";

    public enum OSInFocusDisplayOption {
        None,
        InAppAlert,
        Notification
    }

    public interface IdsAvailableHandler {
        void idsAvailable(String userId, String registrationId);
    }

    public interface NotificationOpenedHandler {
        void notificationOpened(OSNotificationOpenResult result);
    }

    public interface NotificationReceivedHandler {
        void notificationReceived(OSNotification notification);
    }

    private static Context appContext;
    private static String playerId;

    public static class Builder {

        private final Context context;

        private Builder(Context context) {
            this.context = context;
        }

        /**
         * The argument is dropped here and in the other Builder setters, while the SDK keeps these
         * settings and calls the handlers when a push arrives or is opened.
         */
        public Builder inFocusDisplaying(OSInFocusDisplayOption displayOption) {
            return this;
        }

        public Builder unsubscribeWhenNotificationsAreDisabled(boolean unsubscribe) {
            return this;
        }

        public Builder setNotificationReceivedHandler(NotificationReceivedHandler handler) {
            return this;
        }

        public Builder setNotificationOpenedHandler(NotificationOpenedHandler handler) {
            return this;
        }

        public void init() {
            synchronized (OneSignal.class) {
                appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            }
        }
    }

    public static Builder startInit(Context context) {
        return new Builder(context);
    }

    public static void idsAvailable(final IdsAvailableHandler handler) {
        final String userId = getPlayerId();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                handler.idsAvailable(userId, null);
            }
        });
    }

    private static synchronized String getPlayerId() {
        if (playerId == null) {
            // Before init() there is no context, so the id lives only in memory and the next
            // process makes another.
            SharedPreferences prefs = appContext == null ? null : appContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
            playerId = prefs == null ? null : prefs.getString(KEY_PLAYER_ID, null);
            if (playerId == null) {
                playerId = UUID.randomUUID().toString();
                if (prefs != null) {
                    prefs.edit().putString(KEY_PLAYER_ID, playerId).apply();
                }
            }
        }
        return playerId;
    }

    public static void sendTag(String key, String value) {
    }

    public static void clearOneSignalNotifications() {
    }
}
