/*
 * Opens one shared SQLite file that holds chat message tables, creating the table named at
 * construction. Since every instance shares one file, onCreate runs only when the file is first
 * made. A table with a new name is added by passing a higher version, which routes through
 * onUpgrade back into onCreate. After a successful create, the version and table name are recorded
 * through StoreUtil under "db_table".
 */
package com.torsanix.mainLib.selfdefine.other;

import android.content.Context;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.torsanix.mainLib.utils.LogUtil;
import com.torsanix.mainLib.utils.StoreUtil;

public class TalkSql extends SQLiteOpenHelper {
    private Context c;
    private String tableName;
    private int version;


    /**
     *
     * @param context
     * @param tableName  要创建的表的名字
     * @param version 升级时传递的版本号
     */
    public TalkSql(Context context, String tableName , int version) {
        // The version given here is compared with the version stored in the file. A higher value
        // triggers onUpgrade, and a lower one makes SQLiteOpenHelper fail when opening a
        // downgrade.
        super(context, "22mTalk.db", null, version);
        this.c = context;
        this.version = version;
        this.tableName = tableName;
    }


    public TalkSql(Context context, String name, SQLiteDatabase.CursorFactory factory, int version, DatabaseErrorHandler errorHandler) {
        super(context, name, factory, version, errorHandler);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        LogUtil.log(true,"创建表中 name: "+tableName);
        // The table name is joined into the SQL as given, so it must be a valid SQLite identifier.
        String createTableSql = "CREATE TABLE if not exists " + tableName+ " ("
                + "_id integer PRIMARY KEY autoincrement, "
                + "avatarUrl text, "//头像url
                + "nickName text, "//昵称
                + "displayID text, "//displayid
                + "accountID integer, "//自己账号
                + "talkTime text, "//消息时间戳
                + "talkContent text, " //消息内容，有值就是文本和表情
                + "talkImgUrl text, " //图片路径，有值就是图片消息
                + "talkFromType integer, "//消息来源 发送还是接收
                + "talkType integer, "//消息类型
                + "talkStatus integer );";
        try {
            db.execSQL(createTableSql);
            // These stores sit after execSQL, so a failed create records nothing.
            StoreUtil.store(c, "db_table", version+"", "dbversion");
            StoreUtil.store(c, "db_table", tableName, tableName);
            Log.i("readme", "创建table "+tableName+" 完成  版本号 ： " + version);
        } catch (Exception v) {
            Log.i("readme", "创建table "+tableName+" 失败： " + v.toString());
        }

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Reusing onCreate adds only this instance's table; "if not exists" leaves existing tables
        // and rows untouched.
        onCreate(db);
        //更新数据库版本号
        StoreUtil.store(c, "db_table", newVersion+"", "dbversion");
        LogUtil.log(true, "更新数据库 old version : " + oldVersion + " new version : " + newVersion);
    }
}
