/*
 * Opens the tmp.db database, whose topicrecords table holds an auto-incrementing _id and a name
 * text in each row.
 */
package com.quanoto.xj.quanoto.init.fragment.topic.search;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class TopicSQLiteOpenHelper extends SQLiteOpenHelper {
    /**
     * 数据库名
     */
    private static final String DB_NAME = "tmp.db";
    /**
     * 版本号
     */
    private static final int DB_VERSION = 1;

    /**
     * @param context     上下文
     */
    public TopicSQLiteOpenHelper(Context context) {
        // The version is passed as the literal 1, which matches DB_VERSION; with a higher value an
        // existing database would go through onUpgrade, which does nothing.
        super(context, DB_NAME, null, 1);
    }


    @Override
    public void onCreate(SQLiteDatabase db) {
        // IF NOT EXISTS keeps the statement harmless when the table is already there.
        db.execSQL("CREATE TABLE IF NOT EXISTS topicrecords (" +
                "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "name TEXT" +
                ");");

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
