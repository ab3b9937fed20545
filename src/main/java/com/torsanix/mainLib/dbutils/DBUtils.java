/*
 * Keeps the local chat history. Each stored message becomes a row in its conversation's own table
 * in 22mTalk.db. The conversation's summary row in messageRecord is then updated or created with
 * the last message, the other side's details, the unread count and the pending-reply statistic.
 * The readers rebuild ConversationBean and TolkMessageBean objects from those rows. Every
 * conversation id starts with AccountConst.USERDISPLAYID, so when it is empty the methods return
 * early or return nothing. A per-conversation table is known only through the "db_table"
 * preferences, which are checked before any read.
 */
package com.torsanix.mainLib.dbutils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.torsanix.mainLib.bean.TolkUserbean;
import com.torsanix.mainLib.constant.AccountConst;
import com.torsanix.mainLib.constant.DataConst;
import com.torsanix.mainLib.initial.InitialApplication;
import com.torsanix.mainLib.selfdefine.other.MessageRecordSql;
import com.torsanix.mainLib.selfdefine.other.TalkSql;
import com.torsanix.mainLib.utils.LogUtil;
import com.torsanix.mainLib.utils.StoreUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 本地聊天记录
 * <p>
 * Two SQLite files hold the chat history:
 * <ul>
 * <li>22mMessageRecord.db, table messageRecord (MessageRecordSql): one row per conversation. The
 * row is found by messageOrder, which holds the conversation id (own display id,
 * File.separator, other display id). avatarUrl, nickName, displayID and accountID describe the
 * other side; talkTime, talkContent, talkFromType and talkType the last message;
 * unReadTalkCount the unread count as text; talkStatus the anchor account id whose message
 * waits for the user's first reply (0 when none).</li>
 * <li>22mTalk.db (TalkSql): one table per conversation, named "talk_" plus the conversation id
 * with every character other than a letter, digit or '_' replaced by '_'. One row per message:
 * avatarUrl, nickName, displayID and accountID describe the sender; talkContent is the text, or
 * the length in seconds of a voice message; talkImgUrl the picture or voice path; talkStatus
 * the voice flags (1 listened to, 2 downloaded).</li>
 * </ul>
 * Every method opens and closes its own helper, like TalkSqlUtil. Methods are synchronized
 * because they are called both from worker threads and from the main thread.
 */
public class DBUtils {

    private static final String RECORD_TABLE = "messageRecord";
    /**
     * The name of the preferences store read by hasTable and openTalkSql, not a database table.
     */
    private static final String DB_TABLE_CONFIG = "db_table";

    /**
     * These match the msgType values of TolkMessageBean.
     */
    private static final int TYPE_IMAGE = -2;
    private static final int TYPE_VOICE = -3;

    /**
     * These are bits OR'ed into talkStatus: 3 means listened to and downloaded, 2 means downloaded
     * only.
     */
    private static final int STATUS_LISTENED = 1;
    private static final int STATUS_DOWNLOADED = 2;

    private static Context context() {
        return InitialApplication.getInstance();
    }

    /**
     * Returns the conversation with all its messages, oldest first, or null when nothing was
     * stored under this id.
     */
    public static synchronized ConversationBean getConversationBeanById(String conversationId) {
        // An empty id returns null without opening any database.
        if (TextUtils.isEmpty(conversationId)) {
            return null;
        }
        ConversationBean conversationBean = null;
        MessageRecordSql messageRecordSql = new MessageRecordSql(context());
        SQLiteDatabase db = messageRecordSql.getWritableDatabase();
        Cursor cursor = db.rawQuery("select * from " + RECORD_TABLE + " where messageOrder=?",
                new String[]{conversationId});
        // If several rows share the id, only the first is read.
        if (cursor.moveToFirst()) {
            conversationBean = readConversation(cursor);
        }
        cursor.close();
        db.close();
        messageRecordSql.close();
        // Messages are read only after the record database is closed. A summary row with no
        // message table yields an empty list.
        if (conversationBean != null) {
            conversationBean.setTalkMessageList(queryMessages(conversationId));
        }
        return conversationBean;
    }

    /**
     * Every conversation of the logged-in user, the most recent first. Message lists are left
     * empty.
     */
    public static synchronized List<ConversationBean> getAllConversationBeanByBelone() {
        List<ConversationBean> list = new ArrayList<>();
        if (TextUtils.isEmpty(AccountConst.USERDISPLAYID)) {
            return list;
        }
        // For example, display id "100" with separator "/" gives the prefix "100/" of length 4.
        // substr(messageOrder,1,4) then matches "100/200" but not "1000/200".
        String prefix = AccountConst.USERDISPLAYID + File.separator;
        MessageRecordSql messageRecordSql = new MessageRecordSql(context());
        SQLiteDatabase db = messageRecordSql.getWritableDatabase();
        Cursor cursor = db.rawQuery("select * from " + RECORD_TABLE
                + " where substr(messageOrder,1," + prefix.length() + ")=?"
                + " order by cast(talkTime as integer) desc", new String[]{prefix});
        while (cursor.moveToNext()) {
            list.add(readConversation(cursor));
        }
        cursor.close();
        db.close();
        messageRecordSql.close();
        return list;
    }

    /**
     * Stores a received message. The conversation is the sender's; a message the user wrote on
     * another device goes to the conversation with its target. The unread count grows unless the
     * chat with that person is open.
     */
    public static synchronized void addMessage(TolkMessageBean tolkMessageBean) {
        if (tolkMessageBean == null || TextUtils.isEmpty(AccountConst.USERDISPLAYID)) {
            return;
        }
        boolean fromMe = AccountConst.USERDISPLAYID.equals(tolkMessageBean.disPlayID);
        // With own id "100", a message from "100" to "200" is filed under "100/200", and a message
        // from "300" under "100/300".
        String otherId = fromMe ? tolkMessageBean.getTargetDisplayID() : tolkMessageBean.disPlayID;
        if (TextUtils.isEmpty(otherId)) {
            LogUtil.log(true, "DBUtils addMessage: no conversation for " + tolkMessageBean);
            return;
        }
        String conversationId = AccountConst.USERDISPLAYID + File.separator + otherId;
        // The message row is written first and is kept even if the summary update that follows
        // fails.
        insertMessage(conversationId, tolkMessageBean);

        ContentValues values = lastMessageValues(tolkMessageBean);
        if (fromMe) {
            putOtherSide(values, tolkMessageBean.getTargetNickName(), tolkMessageBean.getTargetAvatar(),
                    otherId, tolkMessageBean.getTargetAccountId());
        } else {
            putOtherSide(values, tolkMessageBean.name, tolkMessageBean.getAvatar(),
                    otherId, tolkMessageBean.getAccountId());
        }
        // Messages the user sent never raise the unread count.
        boolean unread = !fromMe && !otherId.equals(AccountConst.OTHERUSERDISPLAYID);
        // An anchor's message waits for the user's reply; the reply reports it once
        // (InstantMsgVMImpl.reportPendingStatisticsId).
        int statisticsId = -1;
        // Messages from AccountConst.CUSTOMERDISPLAYID leave the statistic unchanged (-1). An
        // account id that does not parse gives 0, which saveConversation stores and so clears the
        // pending value.
        if (!fromMe && !otherId.equals(AccountConst.CUSTOMERDISPLAYID)) {
            statisticsId = parseInt(tolkMessageBean.getAccountId());
        }
        saveConversation(conversationId, values, unread, statisticsId);
    }

    /**
     * Stores a message the user sent to the given person.
     */
    public static synchronized void addSendMessage(TolkMessageBean tolkMessageBean, TolkUserbean tolkUserbean) {
        if (tolkMessageBean == null || tolkUserbean == null
                || TextUtils.isEmpty(AccountConst.USERDISPLAYID)
                || TextUtils.isEmpty(tolkUserbean.getDisplayAccountId())) {
            return;
        }
        String otherId = tolkUserbean.getDisplayAccountId();
        String conversationId = AccountConst.USERDISPLAYID + File.separator + otherId;
        insertMessage(conversationId, tolkMessageBean);

        ContentValues values = lastMessageValues(tolkMessageBean);
        putOtherSide(values, tolkUserbean.getNickName(), tolkUserbean.getAvatar(), otherId,
                tolkUserbean.getAccountId());
        // Sending neither raises the unread count nor changes the pending statistic;
        // changeisNeedStatisticsID is what clears it.
        saveConversation(conversationId, values, false, -1);
    }

    /**
     * Sets every unread count of the logged-in user to 0 and returns how many conversations
     * changed.
     */
    public static synchronized int markedReadAll() {
        if (TextUtils.isEmpty(AccountConst.USERDISPLAYID)) {
            return 0;
        }
        String prefix = AccountConst.USERDISPLAYID + File.separator;
        ContentValues values = new ContentValues();
        values.put("unReadTalkCount", "0");
        MessageRecordSql messageRecordSql = new MessageRecordSql(context());
        SQLiteDatabase db = messageRecordSql.getWritableDatabase();
        int count = db.update(RECORD_TABLE, values,
                "substr(messageOrder,1," + prefix.length() + ")=? and unReadTalkCount<>'0'",
                new String[]{prefix});
        db.close();
        messageRecordSql.close();
        return count;
    }

    /**
     * Marks one conversation as read (the chat screen was opened).
     */
    public static synchronized void UpdateConversation(String conversationId) {
        ContentValues values = new ContentValues();
        values.put("unReadTalkCount", "0");
        // No row is created here: a missing conversation updates nothing.
        updateConversation(conversationId, values);
    }

    /**
     * Saves the listened-to flag of a received voice message.
     */
    public static synchronized void changeVideoStatus(TolkMessageBean tolkMessageBean) {
        if (tolkMessageBean == null || TextUtils.isEmpty(AccountConst.USERDISPLAYID)
                || tolkMessageBean.getTalkTime() == null) {
            return;
        }
        boolean fromMe = AccountConst.USERDISPLAYID.equals(tolkMessageBean.disPlayID);
        String otherId = fromMe ? tolkMessageBean.getTargetDisplayID() : tolkMessageBean.disPlayID;
        if (TextUtils.isEmpty(otherId)) {
            return;
        }
        String table = tableName(AccountConst.USERDISPLAYID + File.separator + otherId);
        if (!hasTable(table)) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put("talkStatus", voiceStatus(tolkMessageBean));
        TalkSql talkSql = openTalkSql(table);
        SQLiteDatabase db = openTalkTable(talkSql, table);
        // The whole talkStatus is replaced by the combined bits. Every voice row with the same
        // time and direction gets them.
        db.update(table, values, "talkTime=? and talkType=? and talkFromType=?",
                new String[]{tolkMessageBean.getTalkTime(), String.valueOf(TYPE_VOICE),
                        String.valueOf(tolkMessageBean.getFromtype())});
        db.close();
        talkSql.close();
    }

    /**
     * Clears the pending reply statistic of the conversation with this display id.
     */
    public static synchronized void changeisNeedStatisticsID(String otherDisplayId) {
        ContentValues values = new ContentValues();
        // 0 is the value that means no reply is pending.
        values.put("talkStatus", 0);
        updateConversation(AccountConst.USERDISPLAYID + File.separator + otherDisplayId, values);
    }

    // ------------------------------------------------------------------------------------------

    private static void updateConversation(String conversationId, ContentValues values) {
        if (TextUtils.isEmpty(conversationId)) {
            return;
        }
        MessageRecordSql messageRecordSql = new MessageRecordSql(context());
        SQLiteDatabase db = messageRecordSql.getWritableDatabase();
        db.update(RECORD_TABLE, values, "messageOrder=?", new String[]{conversationId});
        db.close();
        messageRecordSql.close();
    }

    /**
     * Updates the conversation row, or creates it. statisticsId -1 keeps the stored value.
     */
    private static void saveConversation(String conversationId, ContentValues values, boolean unread, int statisticsId) {
        MessageRecordSql messageRecordSql = new MessageRecordSql(context());
        SQLiteDatabase db = messageRecordSql.getWritableDatabase();
        Cursor cursor = db.rawQuery("select unReadTalkCount from " + RECORD_TABLE + " where messageOrder=?",
                new String[]{conversationId});
        if (cursor.moveToFirst()) {
            // For an existing row, "4" becomes "5" for an unread message, and a blank or
            // non-numeric count is read as 0, so it becomes "1".
            int count = parseInt(cursor.getString(0));
            values.put("unReadTalkCount", String.valueOf(unread ? count + 1 : count));
            if (statisticsId >= 0) {
                values.put("talkStatus", statisticsId);
            }
            db.update(RECORD_TABLE, values, "messageOrder=?", new String[]{conversationId});
        } else {
            values.put("messageOrder", conversationId);
            values.put("unReadTalkCount", unread ? "1" : "0");
            // A new row stores -1, meaning no statistic, as 0.
            values.put("talkStatus", Math.max(statisticsId, 0));
            if (db.insert(RECORD_TABLE, null, values) == -1) {
                LogUtil.log(true, "DBUtils: insert conversation " + conversationId + " failed");
            }
        }
        cursor.close();
        db.close();
        messageRecordSql.close();
    }

    private static ContentValues lastMessageValues(TolkMessageBean tolkMessageBean) {
        ContentValues values = new ContentValues();
        values.put("talkTime", tolkMessageBean.getTalkTime());
        // The summary shows the notification text, so a picture or voice appears as "[Picture]" or
        // "[Voice]" rather than as a path.
        values.put("talkContent", tolkMessageBean.talkTilte);
        values.put("talkFromType", tolkMessageBean.getFromtype());
        values.put("talkType", tolkMessageBean.getMsgType());
        return values;
    }

    /**
     * Null values are left out, so an update keeps what is stored.
     */
    private static void putOtherSide(ContentValues values, String nickName, String avatar, String displayId, String accountId) {
        if (nickName != null) values.put("nickName", nickName);
        if (avatar != null) values.put("avatarUrl", avatar);
        if (displayId != null) values.put("displayID", displayId);
        if (accountId != null) values.put("accountID", accountId);
    }

    private static ConversationBean readConversation(Cursor cursor) {
        ConversationBean bean = new ConversationBean();
        bean.setConversationId(cursor.getString(cursor.getColumnIndex("messageOrder")));
        bean.setNickName(cursor.getString(cursor.getColumnIndex("nickName")));
        bean.setAvatar(cursor.getString(cursor.getColumnIndex("avatarUrl")));
        bean.setDisplayId(cursor.getString(cursor.getColumnIndex("displayID")));
        bean.setUserId(cursor.getString(cursor.getColumnIndex("accountID")));
        String time = cursor.getString(cursor.getColumnIndex("talkTime"));
        // An empty time is read as "0" so that the caller always gets a number as text.
        bean.setLastTime(TextUtils.isEmpty(time) ? "0" : time);
        bean.setTalkContent(cursor.getString(cursor.getColumnIndex("talkContent")));
        bean.setUnreadCount(parseInt(cursor.getString(cursor.getColumnIndex("unReadTalkCount"))));
        bean.setIsNeedStatisticsID(cursor.getInt(cursor.getColumnIndex("talkStatus")));
        return bean;
    }

    private static void insertMessage(String conversationId, TolkMessageBean tolkMessageBean) {
        String table = tableName(conversationId);
        ContentValues values = new ContentValues();
        values.put("avatarUrl", tolkMessageBean.getAvatar());
        // These are the sender's fields from the message itself. The summary row describes the
        // other side instead.
        values.put("nickName", tolkMessageBean.name);
        values.put("displayID", tolkMessageBean.disPlayID);
        values.put("accountID", tolkMessageBean.getAccountId());
        values.put("talkTime", tolkMessageBean.getTalkTime());
        values.put("talkFromType", tolkMessageBean.getFromtype());
        values.put("talkType", tolkMessageBean.getMsgType());
        if (tolkMessageBean.getMsgType() == TYPE_VOICE) {
            // For voice, talkContent holds the duration as text, for example 12 seconds as "12".
            // An image leaves talkContent unset.
            values.put("talkContent", String.valueOf(tolkMessageBean.duration));
            values.put("talkImgUrl", tolkMessageBean.getMessageVideoUrl());
            values.put("talkStatus", voiceStatus(tolkMessageBean));
        } else if (tolkMessageBean.getMsgType() == TYPE_IMAGE) {
            values.put("talkImgUrl", tolkMessageBean.MessageImgURl);
            values.put("talkStatus", 0);
        } else {
            values.put("talkContent", tolkMessageBean.getTalkContent());
            values.put("talkStatus", 0);
        }
        TalkSql talkSql = openTalkSql(table);
        SQLiteDatabase db = openTalkTable(talkSql, table);
        if (db.insert(table, null, values) == -1) {
            // A failed insert is only logged; the caller still updates the summary row.
            LogUtil.log(true, "DBUtils: insert message into " + table + " failed");
        }
        db.close();
        talkSql.close();
    }

    private static List<TolkMessageBean> queryMessages(String conversationId) {
        List<TolkMessageBean> list = new ArrayList<>();
        String table = tableName(conversationId);
        if (!hasTable(table)) {
            return list;
        }
        TalkSql talkSql = openTalkSql(table);
        SQLiteDatabase db = openTalkTable(talkSql, table);
        Cursor cursor = db.rawQuery("select * from " + table + " order by _id", null);
        while (cursor.moveToNext()) {
            list.add(readMessage(cursor));
        }
        cursor.close();
        db.close();
        talkSql.close();
        return list;
    }

    private static TolkMessageBean readMessage(Cursor cursor) {
        TolkMessageBean bean = new TolkMessageBean();
        bean.setAvatar(cursor.getString(cursor.getColumnIndex("avatarUrl")));
        bean.name = cursor.getString(cursor.getColumnIndex("nickName"));
        bean.disPlayID = cursor.getString(cursor.getColumnIndex("displayID"));
        bean.setAccountId(cursor.getString(cursor.getColumnIndex("accountID")));
        bean.setTalkTime(cursor.getString(cursor.getColumnIndex("talkTime")));
        bean.setFromtype(cursor.getInt(cursor.getColumnIndex("talkFromType")));
        int type = cursor.getInt(cursor.getColumnIndex("talkType"));
        bean.setMsgType(type);
        String content = cursor.getString(cursor.getColumnIndex("talkContent"));
        String url = cursor.getString(cursor.getColumnIndex("talkImgUrl"));
        int status = cursor.getInt(cursor.getColumnIndex("talkStatus"));
        // Status 3 gives isUnRead true (listened to) and downloaded true; status 2 gives not
        // listened to but downloaded.
        if (type == TYPE_VOICE) {
            bean.setMessageVideoUrl(url);
            bean.duration = parseInt(content);
            bean.isUnRead = (status & STATUS_LISTENED) != 0;
            bean.setDownSuccess((status & STATUS_DOWNLOADED) != 0);
            bean.talkTilte = "[Voice]";
        } else if (type == TYPE_IMAGE) {
            bean.MessageImgURl = url;
            bean.talkTilte = "[Picture]";
        } else {
            bean.setTalkContent(content);
            bean.talkTilte = content;
        }
        return bean;
    }

    private static int voiceStatus(TolkMessageBean tolkMessageBean) {
        // The reverse of the bit decoding in readMessage.
        return (tolkMessageBean.isUnRead ? STATUS_LISTENED : 0)
                | (tolkMessageBean.isDownSuccess() ? STATUS_DOWNLOADED : 0);
    }

    private static String tableName(String conversationId) {
        // For example, "100/200" becomes "talk_100_200".
        return "talk_" + conversationId.replaceAll("[^A-Za-z0-9_]", "_");
    }

    /**
     * TalkSql records each table it created under its own name in the "db_table" preferences.
     */
    private static boolean hasTable(String table) {
        return !TextUtils.isEmpty(StoreUtil.getStoreData(context(), DB_TABLE_CONFIG, table));
    }

    /**
     * Opens 22mTalk.db at the version TalkSql last stored, so no upgrade runs by accident.
     */
    private static TalkSql openTalkSql(String table) {
        int version = DataConst.DBVERSION;
        // A stored version overrides DataConst.DBVERSION. Text that does not parse gives 0, which
        // Math.max raises to 1, because SQLiteOpenHelper rejects versions below 1.
        String stored = StoreUtil.getStoreData(context(), DB_TABLE_CONFIG, "dbversion");
        if (!TextUtils.isEmpty(stored)) {
            version = parseInt(stored);
        }
        return new TalkSql(context(), table, Math.max(version, 1));
    }

    /**
     * TalkSql.onCreate runs by itself only for a new file; a table added later is created here.
     */
    private static SQLiteDatabase openTalkTable(TalkSql talkSql, String table) {
        SQLiteDatabase db = talkSql.getWritableDatabase();
        // The table is checked again after the file is opened. onCreate is then called directly
        // for a table this file has not recorded yet.
        if (!hasTable(table)) {
            talkSql.onCreate(db);
        }
        return db;
    }

    /**
     * Blank or non-numeric text gives 0 instead of throwing. Surrounding spaces are trimmed, so "
     * 7 " gives 7, while "7.5" gives 0.
     */
    private static int parseInt(String value) {
        if (TextUtils.isEmpty(value)) {
            return 0;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
