/*
 * Posts system notifications for incoming chat messages and for a high-priority alert, and keeps a
 * list of tags for which callers should suppress notifications. showNotification takes its
 * notification ID from a rolling counter. The per-contact methods take it from the last six
 * characters of a display ID, so a newer message from the same contact replaces the older one.
 * Below Android O, showNotificationMy posts a full-screen version and uses the static handler to
 * repost a plain version under the same ID five seconds later, through showNotificationNomorl. The
 * tag list, counter and handler are static and shared by all callers.
 */
package com.torsanix.mainLib.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.support.v4.app.NotificationCompat;

import com.torsanix.mainLib.R;
import com.torsanix.mainLib.bean.NotificationBean;
import com.torsanix.mainLib.constant.DataConst;
import com.torsanix.mainLib.corepart.startup.SplashActivity;
import com.torsanix.mainLib.emojicon.EmojiconUtils;
import com.torsanix.mainLib.initial.InitialApplication;
import com.torsanix.mainLib.receiver.MyMessageBroadcastReceiver;

import java.util.LinkedList;
import java.util.List;

public class NotificationUtil {
    /*如果在tag中的房间，返回false，则需要忽略掉*/
    private static List<String> notificationTagList = new LinkedList<>();
    private static int notificationID;

    public static void addTag(String tag) {
        // Skips duplicates, so a single removeTag call always clears the tag.
        if (!notificationTagList.contains(tag)) {
            notificationTagList.add(tag);
        }
    }

    public static void removeTag(String tag) {
        if (notificationTagList.contains(tag)) {
            notificationTagList.remove(tag);
        }
    }

    /**
     * Returns true when the tag was never added or has since been removed.
     */
    public static boolean isShowNotification(String tag) {
        return !notificationTagList.contains(tag);
    }

    /**
     * 显示一个notification
     */
    public static void showNotification(Context ctx, Intent i, String title, String content) {
        // Request code 0 with FLAG_UPDATE_CURRENT makes every call share one PendingIntent for
        // intents that differ only in extras, so the latest call's extras replace earlier ones.
        PendingIntent pi = PendingIntent.getActivity(ctx, 0, i, PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(ctx)
                .setSmallIcon(InitialApplication.getExtra().getIconId())
                .setContentTitle(title)
                .setContentIntent(pi)
                .setAutoCancel(true)
                .setContentText(EmojiconUtils.isEmojicon(content));
        NotificationManager manager = (NotificationManager) ctx
                .getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = builder.build();
        // The counter wraps after 10001: from 10000 it goes to 10001, and the next call resets it
        // to 0. IDs therefore cycle 1, 2, ..., 10001, 0, 1, and a reused ID replaces any
        // notification still holding it.
        if (notificationID > 10000) {
            notificationID = 0;
        } else {
            notificationID++;
        }
        manager.notify(notificationID, notification);

        // Vibrates for 350 ms on every call, regardless of the notification's own settings.
        Vibrator vibrator = (Vibrator) ctx.getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(350);
    }

    /**
     * 显示一个notification
     */
    public static void showNotificationMy(Context ctx, String title, String content, String disPlayID) {
        Notification.Builder builder = new Notification.Builder(ctx);
        NotificationManager manager = (NotificationManager) ctx
                .getSystemService(Context.NOTIFICATION_SERVICE);
        Intent intent = new Intent(ctx, MyMessageBroadcastReceiver.class);
        intent.setAction("UUUUUU");
        intent.putExtra("otherDisPlayID", disPlayID);
        // The display ID's hash is the request code, so each contact gets its own PendingIntent.
        // FLAG_UPDATE_CURRENT refreshes its extra, and FLAG_ONE_SHOT lets it fire only once.
        PendingIntent pi = PendingIntent.getBroadcast(ctx, disPlayID.hashCode(), intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setContentTitle(title)
                .setContentText(EmojiconUtils.isEmojicon(content))
                .setContentIntent(pi)
                .setTicker("New message")
                .setLargeIcon(BitmapFactory.decodeResource(ctx.getResources(), InitialApplication.getExtra().getIconId()));
        // From Lollipop on, the notification is public, categorised as a message and carries the
        // same PendingIntent as its full-screen intent; older releases only get the small icon.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder.setVisibility(Notification.VISIBILITY_PUBLIC).setPriority(Notification.PRIORITY_DEFAULT).setCategory(Notification.CATEGORY_MESSAGE).setFullScreenIntent(pi, true).setSmallIcon(R.mipmap.notify_icon);
        } else {
            builder.setSmallIcon(R.mipmap.notify_icon);
        }
        builder.setAutoCancel(true);

        Notification notification = builder.build();
        // The ID is the last six characters parsed as an integer: a display ID ending in "004217"
        // gives notification ID 4217. The display ID needs at least six characters ending in
        // digits, or substring or parseInt throws.
        String lastID = disPlayID.substring(disPlayID.length() - 6, disPlayID.length());
        int id = Integer.parseInt(lastID);
        // On O and above, a channel named by those six characters is created per contact, with
        // lights and vibration set on the channel, and no handler repost is scheduled.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationChannel notificationChannel = new NotificationChannel(lastID, "123", NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.setDescription("123");
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.enableVibration(true);
            notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
            notificationManager.createNotificationChannel(notificationChannel);
            Notification.Builder builder1 = new Notification.Builder(ctx, lastID)
                    .setContentTitle(title)
                    .setSmallIcon(R.mipmap.notify_icon)
                    .setLargeIcon(BitmapFactory.decodeResource(ctx.getResources(), InitialApplication.getExtra().getIconId()))
                    .setContentText(EmojiconUtils.isEmojicon(content))
                    .setAutoCancel(true)
                    .setContentIntent(pi)
                    .setTicker("New message");
            Notification notification1 = builder1.build();
            notificationManager.notify(id, notification1);
        } else {
            // Cancelling first posts this as a fresh notification rather than as an update of the
            // one already shown.
            manager.cancel(id);
            manager.notify(id, notification);
            Vibrator vibrator = (Vibrator) ctx.getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(350);
            NotificationBean notificationBean = new NotificationBean(disPlayID, title, content);
            Message message = Message.obtain();
            message.obj = notificationBean;
            message.what = id;
            // Removing any pending message with this ID restarts the five-second timer, so a burst
            // of messages from one contact leads to a single plain repost 5000 ms after the last
            // one.
            handler.removeMessages(id);
            handler.sendMessageDelayed(message, 5000);
        }
    }

    /**
     * Posts the same content as the pre-O branch of showNotificationMy, but without the
     * full-screen intent, vibration or follow-up message. The handler calls it to replace the
     * heads-up version under the same ID.
     */
    public static void showNotificationNomorl(Context ctx, String title, String content, String disPlayID) {
        Notification.Builder builder = new Notification.Builder(ctx);
        NotificationManager manager = (NotificationManager) ctx
                .getSystemService(Context.NOTIFICATION_SERVICE);
        Intent intent = new Intent(ctx, MyMessageBroadcastReceiver.class);
        intent.setAction("UUUUUU");
        intent.putExtra("otherDisPlayID", disPlayID);
        PendingIntent pi = PendingIntent.getBroadcast(ctx, disPlayID.hashCode(), intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setContentTitle(title)
                .setContentText(EmojiconUtils.isEmojicon(content))
                .setContentIntent(pi)
                .setTicker("New message")
                .setLargeIcon(BitmapFactory.decodeResource(ctx.getResources(), InitialApplication.getExtra().getIconId()));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder.setVisibility(Notification.VISIBILITY_PUBLIC).setPriority(Notification.PRIORITY_DEFAULT).setCategory(Notification.CATEGORY_MESSAGE).setSmallIcon(R.mipmap.notify_icon);
        } else {
            builder.setSmallIcon(R.mipmap.notify_icon);
        }
        builder.setAutoCancel(true);

        Notification notification = builder.build();
        String lastID = disPlayID.substring(disPlayID.length() - 6, disPlayID.length());
        int id = Integer.parseInt(lastID);
        manager.cancel(id);
        manager.notify(id, notification);
    }

    /**
     * Built when the class is initialised, so it uses the Looper of the thread that first loads
     * this class. Each message carries a NotificationBean in obj and the notification ID in what.
     */
    public static Handler handler = new Handler(new Handler.Callback() {

        //接收消息
        @Override
        public boolean handleMessage(Message msg) {
            NotificationBean notificationBean = (NotificationBean) msg.obj;
            // The application instance serves as the context, since the delayed message carries
            // only the bean.
            showNotificationNomorl(InitialApplication.getInstance(), notificationBean.getTitle(), notificationBean.getContent(), notificationBean.getID());
            // Returning false lets the Handler's own handleMessage run afterwards; that method is
            // not overridden here.
            return false;
        }
    });

    /**
     * Does nothing below API 21. Every call uses notification ID 100, so each alert replaces the
     * previous one of this kind.
     */
    public static void showHandUpNotification(String title, String content, Context mContext) {
        if (Build.VERSION.SDK_INT >= 21) {
            NotificationManager notificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
            Intent void_intent = new Intent(mContext, SplashActivity.class);
            Intent intent = new Intent();
            void_intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            // Tapping opens SplashActivity in a new task, or brings an existing instance to the
            // front.
            PendingIntent pendingIntent
                    = PendingIntent.getActivity(mContext, 1, void_intent, PendingIntent.FLAG_UPDATE_CURRENT);
            PendingIntent fullScreenPendingIntent = PendingIntent.getActivity(mContext, 1,
                    intent, PendingIntent.FLAG_UPDATE_CURRENT);
            // On Android O and above, the channel for DataConst.CHANNEL_ID has to exist before the
            // notification is posted on it.
            createNotificationChannel(notificationManager);
            NotificationCompat.Builder builder = new NotificationCompat.Builder(mContext, DataConst.CHANNEL_ID);
            builder.setContentTitle(title);
            builder.setContentText(content);
            // Before O, DEFAULT_ALL, PRIORITY_MAX and the full-screen intent ask for sound,
            // vibration, lights and heads-up display; from O on, the channel's importance governs
            // this.
            builder.setDefaults(Notification.DEFAULT_ALL);
            builder.setSmallIcon(InitialApplication.getExtra().getIconId());
            builder.setLargeIcon(BitmapFactory.decodeResource(mContext.getResources(), InitialApplication.getExtra().getIconId()));
            builder.setPriority(NotificationCompat.PRIORITY_MAX);
            builder.setVisibility(Notification.VISIBILITY_PUBLIC);
            builder.setContentIntent(pendingIntent);
            builder.setFullScreenIntent(fullScreenPendingIntent, true);
            builder.setAutoCancel(true);
            Notification notification = builder.build();
            if (notificationManager != null) {
                notificationManager.notify(100, notification);
            }
        }
    }

    /**
     * No-op below O. On O and above it registers the high-importance channel used by
     * showHandUpNotification, and repeating the call with the same ID adds no second channel.
     */
    public static void createNotificationChannel(NotificationManager mNotificationManager) {
        // 创建NotificationChannel
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mNotificationChannel = new NotificationChannel(DataConst.CHANNEL_ID, "Meetlive",
                    NotificationManager.IMPORTANCE_HIGH);
            mNotificationChannel.setDescription("Notification");
            mNotificationManager.createNotificationChannel(mNotificationChannel);
        }
    }
}
