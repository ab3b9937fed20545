/*
 * Opens a local SQLite database, fixed at schema version 1, and builds a messageRecord table. The
 * table holds one row per conversation, with sender details, last message fields, unread count and
 * ordering.
 */
package com.torsanix.mainLib.selfdefine.other;

import android.content.Context;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class MessageRecordSql extends SQLiteOpenHelper {
    private Context context;
    private int version;


    public MessageRecordSql(Context context) {
        // Because the version is always 1 here, onUpgrade is never reached through this
        // constructor.
        super(context , "22mMessageRecord.db" , null ,1);
        this.context = context;
    }


    public MessageRecordSql(Context context, String name, SQLiteDatabase.CursorFactory factory, int version, DatabaseErrorHandler errorHandler) {
        super(context, name, factory, version, errorHandler);
    }



    @Override
    public void onCreate(SQLiteDatabase db) {
        try {
            // "if not exists" keeps a second create harmless. The unReadTalkCount and messageOrder
            // columns are stored as text.
            db.execSQL("CREATE TABLE if not exists messageRecord (" + "_id integer PRIMARY KEY autoincrement, " + "avatarUrl text, " + "nickName text, " + "displayID text, " + "accountID integer, " + "talkTime text, " + "talkContent text, " + "talkImgUrl text, " + "talkFromType integer, " + "talkType integer, " + "unReadTalkCount text, " + "messageOrder  text, " + "talkStatus integer );");
            Log.i("readme", "创建table messageRecord 完成");
        } catch (Exception v) {
            // A failed create is only logged. The helper still treats the database as created, so
            // onCreate will not run again for this file.
            Log.i("readme", "创建table messageRecord 失败");
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
