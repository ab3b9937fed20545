/*
 * Wraps SharedPreferences reads and writes by file name and key, and records chat messages into
 * SQLite through TalkSqlUtil. The string and boolean methods take a Context and write with commit,
 * logging any failure. The long, remove and hasValue methods use the application instance and
 * write with apply. recordTalkHistory adds one row to a conversation's own table.
 * recordMessageHistory maintains the messageRecord conversation list, where messageOrder 1 marks
 * the most recently touched conversation and larger numbers are older.
 */
package com.torsanix.mainLib.utils;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;

import com.avos.avoscloud.im.v2.AVIMMessage;
import com.avos.avoscloud.im.v2.messages.AVIMImageMessage;
import com.avos.avoscloud.im.v2.messages.AVIMTextMessage;
import com.torsanix.mainLib.constant.DataConst;
import com.torsanix.mainLib.initial.InitialApplication;

public class StoreUtil {

    public static void store(Context context, String configName, String storeInfo, String title) {
        SharedPreferences preferences = context.getSharedPreferences(configName,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(title, storeInfo);
        // commit writes synchronously and returns whether it succeeded; a failure is only logged
        // and never reported to the caller.
        boolean success = editor.commit();
        if (!success) {
            LogUtil.log(true, "存储本地数据" + title + "失败");
        }
    }

    public static String getStoreData(Context context, String configName, String title) {
        SharedPreferences preferences = context.getSharedPreferences(configName,
                Context.MODE_PRIVATE);
        // A stored empty string cannot be told apart from a missing key: both log a failure and
        // return an empty string.
        String data = preferences.getString(title, "");
        if (!"".equals(data)) {
            return data;
        } else {
            LogUtil.log(true, "获取本地数据" + title + "失败");
            return "";
        }
    }

    public static void store(Context context, String configName, boolean storeInfo, String title) {
        SharedPreferences preferences = context.getSharedPreferences(configName,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(title, storeInfo);
        boolean success = editor.commit();
        if (!success) {
            LogUtil.log(true, "存储本地数据" + title + "失败");
        }
    }

    public static Boolean getBoolStoreData(Context context, String configName, String title) {
        SharedPreferences preferences = context.getSharedPreferences(configName,
                Context.MODE_PRIVATE);
        // Missing keys read as false; use the overload below to choose another default.
        return preferences.getBoolean(title, false);
    }

    public static Boolean getBoolStoreData(Context context, String configName, String title, boolean isFirst) {
        SharedPreferences preferences = context.getSharedPreferences(configName,
                Context.MODE_PRIVATE);
        return preferences.getBoolean(title, isFirst);
    }

    public static long getLong(String name, String title) {
        SharedPreferences preferences = InitialApplication.getInstance().getSharedPreferences(name,
                Context.MODE_PRIVATE);
        // A missing key reads as 0, the same as a stored 0; hasValue tells the two apart.
        return preferences.getLong(title, 0);
    }

    public static void setLong(String name, String title, long value) {
        SharedPreferences.Editor editor = InitialApplication.getInstance().getSharedPreferences(name,
                Context.MODE_PRIVATE).edit();
        editor.putLong(title, value);
        // apply writes asynchronously and reports no result, unlike the commit-based setters
        // above.
        editor.apply();
    }

    public static void remove(String name, String title) {
        SharedPreferences.Editor editor = InitialApplication.getInstance().getSharedPreferences(name,
                Context.MODE_PRIVATE).edit();
        editor.remove(title).apply();
    }

    public static boolean hasValue(String name, String title) {
        SharedPreferences preferences = InitialApplication.getInstance().getSharedPreferences(name,
                Context.MODE_PRIVATE);
        return preferences.contains(title);
    }

    public static void clearLoginData(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("account",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // This clears every key in the account file, not only selected login keys.
        editor.clear();
        boolean success = editor.commit();
        if (!success) {
            LogUtil.log(true, "  清除登录数据失败。");
        }
    }

    public static void clearBuyData(Context context, String introduceId) {
        SharedPreferences preferences = context.getSharedPreferences(introduceId,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // This clears the whole preferences file named after introduceId.
        editor.clear();
        boolean success = editor.commit();
        if (!success) {
            LogUtil.log(true, "  清除购买消耗数据失败。");
        }
    }

    /**
     * isText must match the message's real type, because the message is cast to the text or image
     * subclass based on that flag.
     */
    public static void recordTalkHistory(Context context,String introduceID, AVIMMessage message, boolean isText, String from) {
        ContentValues values = new ContentValues();
        values.put("talkTime", "" + message.getTimestamp());
        values.put("talkFromType", from);
        // talkType is stored as text: 1 for text messages, 2 for images.
        values.put("talkType", isText ? "1" : "2");
        String avatarUrl = isText ? (String) ((AVIMTextMessage) message).getAttrs().get("headUrl") :
                (String) ((AVIMImageMessage) message).getAttrs().get(("headUrl"));
        values.put("avatarUrl",avatarUrl);
        if (!isText) {
            AVIMImageMessage imageMessage = (AVIMImageMessage) message;
            // Uses the local file path if present, otherwise the remote file URL, otherwise the
            // message text.
            values.put("talkImgUrl", imageMessage.getLocalFilePath() == null ? imageMessage.getFileUrl()==null?imageMessage.getText():imageMessage.getFileUrl() : imageMessage.getLocalFilePath());
        } else {
            values.put("talkContent", ((AVIMTextMessage) message).getText());
        }
        // The row goes into the table named by introduceID, in the database that TalkSql opens for
        // it.
        TalkSqlUtil.insert(context, introduceID, values, DataConst.DBVERSION);
    }

    public static void recordMessageHistory(Context context, AVIMMessage message, String nickName, String avatarUrl, String displayID, String myID, boolean isReceiveType) {
        ContentValues values = new ContentValues();
        // Any non-text message is summarised as [Picture] in the conversation list.
        String messageStr = message instanceof AVIMTextMessage ? ((AVIMTextMessage) message).getText() : "[Picture]";
        String timeStr = "" + message.getTimestamp();

        // Counted before any insert, so the reorder loops below only visit rows that already
        // exist.
        long messageCount = TalkSqlUtil.getTalkMessageCount(context);

        // Conversations are matched by nickName.
        if (TalkSqlUtil.findUser(context, nickName)) {
            String oldOrder = TalkSqlUtil.getTalkMessageInfo(context, nickName, "nickName", "messageOrder");
            // A received message increments the stored unread count; a sent message resets it to
            // 0.
            TalkSqlUtil.update(context, nickName, "nickName", "unReadTalkCount", isReceiveType ?
                    "" + (Integer.parseInt(TalkSqlUtil.getTalkMessageInfo(context, nickName, "nickName",
                            "unReadTalkCount")) + 1) : "0");
            TalkSqlUtil.update(context, nickName, "nickName", "talkContent", messageStr);
            TalkSqlUtil.update(context, nickName, "nickName", "talkTime", timeStr);
            // 是否需要改orders
            if (!"1".equals(oldOrder)) {
                // Rows above the old position move down one and the touched row becomes 1; for
                // example, orders 1,2,3,4 with oldOrder 3 become 2,3,1,4. The loop reads _id
                // values 1 to messageCount, so every row's _id must fall in that range.
                for (int i = 0; i < messageCount; i++) {
                    String key = "" + (i + 1);
                    String origin = TalkSqlUtil.getTalkMessageInfo(context, key, "_id", "messageOrder");
                    int originInt = Integer.parseInt(origin);
                    String newOrder;
                    if (Integer.parseInt(oldOrder) > originInt) {
                        newOrder = "" + (originInt + 1);
                    } else newOrder = Integer.parseInt(oldOrder) == originInt ? "1" : origin;
                    TalkSqlUtil.update(context, key, "_id", "messageOrder", newOrder);
                }
            }
        } else {
            // 更改order
            String unReadCount = isReceiveType ? "1" : "0";
            // A new conversation pushes every existing row down one, so orders 1,2,3 become 2,3,4,
            // and the new row is inserted as 1.
            for (int i = 0; i < messageCount; i++) {
                String key = "" + (i + 1);
                String oldOrder = TalkSqlUtil.getTalkMessageInfo(context, key, "_id", "messageOrder");
                String newOrder = "" + (Integer.parseInt(oldOrder) + 1);
                TalkSqlUtil.update(context, key, "_id", "messageOrder", newOrder);
            }
            values.put("nickName", nickName);
            values.put("avatarUrl", avatarUrl);
            values.put("displayID", displayID);
            values.put("talkContent", messageStr);
            values.put("talkTime", timeStr);
            values.put("unReadTalkCount", unReadCount);
            values.put("messageOrder", "1");
            values.put("accountID", myID);
            TalkSqlUtil.insertTalkMessage(context, values);
        }
    }
}
