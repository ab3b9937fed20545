/*
 * Runs single SQLite statements against two stores. One is the per-conversation tables opened
 * through TalkSql, where introduceId is passed to the helper and also used as the table name. The
 * other is the shared messageRecord conversation list opened through MessageRecordSql. Each method
 * opens its helper, takes a writable database, runs one query or write, then closes the cursor,
 * database and helper, so no connection is held between calls. Values are bound through ?
 * arguments, while table and column names are formatted straight into the SQL.
 */
package com.torsanix.mainLib.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.torsanix.mainLib.selfdefine.other.MessageRecordSql;
import com.torsanix.mainLib.selfdefine.other.TalkSql;

public class TalkSqlUtil {

    public static long getTalkCount(Context context, String introduceId, int version) {

        TalkSql talkSql = new TalkSql(context, introduceId, version);
        SQLiteDatabase db = talkSql.getWritableDatabase();
        Cursor cursor = db.rawQuery("Select count(*) from " + introduceId + ";", null);
        // count(*) always returns exactly one row, so moving to the first row is enough.
        cursor.moveToFirst();
        long count = cursor.getLong(0);
        cursor.close();
        db.close();
        talkSql.close();
        return count;
    }

    public static void insert(Context context, String introduceId, ContentValues values,
                              int version) {

        TalkSql talkSql = new TalkSql(context, introduceId, version);
        SQLiteDatabase db = talkSql.getWritableDatabase();
        // insert returns -1 on failure; this is only logged, so callers never learn of it.
        long i = db.insert(introduceId, null, values);
        if (i == -1) {
            Log.i("readme", " 插入数据库" + introduceId + "数据失败 。");
        }
        db.close();
        talkSql.close();
    }

    public static Object query(Context context, int version, String introduceId, String _id, String
            queryName, int type) {
        TalkSql talkSql = new TalkSql(context, introduceId, version);
        SQLiteDatabase db = talkSql.getWritableDatabase();
        String sql = "select * from " + introduceId + " where _id=?";
        Object value = null;
        Cursor cursor = db.rawQuery(sql, new String[]{_id});
        cursor.moveToFirst();
        // Reads the first row whose _id matches; type 1 returns the column as a String, type 2 as
        // an int, and any other type returns null.
        if (type == 1) {  // string
            value = cursor.getString(cursor.getColumnIndex(queryName));
        } else if (2 == type) {  //int
            value = cursor.getInt(cursor.getColumnIndex(queryName));
        }
        cursor.close();
        db.close();
        talkSql.close();
        LogUtil.log(false, " queryName : " + queryName + "  result : " + value);
        return value;
    }

    public static boolean findUser(Context context, String otherID) {
        MessageRecordSql messageRecordSql = new MessageRecordSql(context);
        SQLiteDatabase db = messageRecordSql.getWritableDatabase();
        Cursor cursor = db.rawQuery(String.format("select * from messageRecord where %s=?", "nickName"),
                new String[]{otherID});
        // True when at least one row's nickName column equals the argument.
        boolean result = cursor.moveToNext();
        cursor.close();
        db.close();
        messageRecordSql.close();
        return result;
    }

    public static void update(Context context, String position, String where,
                              String columnName, String data) {
        MessageRecordSql messageRecordSql = new MessageRecordSql(context);
        SQLiteDatabase db = messageRecordSql.getWritableDatabase();
        // data and position are bound as arguments, while columnName and where become column
        // names, giving for example: update messageRecord set talkTime=? where nickName=?.
        db.execSQL(String.format("update messageRecord set %s=?  where %s=?",
                columnName, where),
                new Object[]{data, position});
        db.close();
        messageRecordSql.close();
    }

    public static String getTalkMessageInfo(Context context, String position, String where, String ColumnName) {
        MessageRecordSql messageRecordSql = new MessageRecordSql(context);
        SQLiteDatabase db = messageRecordSql.getWritableDatabase();
        Cursor cursor = db.rawQuery(String.format("select * from messageRecord where %s=?", where),
                new String[]{position});
        // Only the first matching row is read, so if several rows match, the first one the cursor
        // yields wins.
        cursor.moveToFirst();
        String orderId = cursor.getString(cursor.getColumnIndex(ColumnName));
        cursor.close();
        db.close();
        messageRecordSql.close();
        return orderId;
    }

    public static long getTalkMessageCount(Context context) {
        MessageRecordSql messageRecordSql = new MessageRecordSql(context);
        SQLiteDatabase db = messageRecordSql.getWritableDatabase();
        // Counts every conversation row; recordMessageHistory uses this count as the upper _id
        // bound when reordering.
        Cursor cursor = db.rawQuery("Select count(*) from  messageRecord ;", null);
        cursor.moveToFirst();
        long count = cursor.getLong(0);
        cursor.close();
        db.close();
        messageRecordSql.close();
        return count;
    }

    public static void insertTalkMessage(Context context, ContentValues values) {

        MessageRecordSql messageRecordSql = new MessageRecordSql(context);
        SQLiteDatabase db = messageRecordSql.getWritableDatabase();
        // A failure is only logged, and the row count that recordMessageHistory reads then stays
        // unchanged.
        long i = db.insert("messageRecord", null, values);
        if (i == -1) {
            Log.i("readme", " 插入数据库messageRecordSql数据失败 。");
        }
        db.close();
        messageRecordSql.close();
    }
}
