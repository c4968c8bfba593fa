/*
 * Each public call gets a database from the shared helper, runs one statement or query, and closes
 * that database before returning, so nothing stays open between calls. addRecords first asks
 * isHasRecord whether the exact name is already stored and inserts only when it is not.
 * getRecordsList returns every stored name in whatever order the query yields, since it has no
 * ordering clause. deleteAllRecords empties the table. The helper creates the table the first time
 * the file is opened.
 */
package com.quanoto.xj.quanoto.init.shopmall.search;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the mall's search history strings in the records table, each name once, like
 * TopicRecordsDao does for topics.
 */
public class RecordsDao {
    private final RecordSQLiteOpenHelper recordHelper;

    public RecordsDao(Context context) {
        recordHelper = new RecordSQLiteOpenHelper(context);
    }

    public void addRecords(String records) {
        // Matching uses SQL equality on a bound argument, so names that differ only in letter case
        // or spacing count as different and are both stored.
        if (!isHasRecord(records)) {
            SQLiteDatabase recordsDb = recordHelper.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("name", records);
            recordsDb.insert("records", null, values);
            recordsDb.close();
        }
    }

    private boolean isHasRecord(String item) {
        SQLiteDatabase recordsDb = recordHelper.getReadableDatabase();
        Cursor cursor = recordsDb.query("records", null, "name = ?", new String[]{item}, null, null, null);
        boolean hasObject = cursor.moveToNext();
        cursor.close();
        recordsDb.close();
        return hasObject;
    }

    public List<String> getRecordsList() {
        List<String> recordsArrayList = new ArrayList<>();
        SQLiteDatabase recordsDb = recordHelper.getReadableDatabase();
        Cursor cursor = recordsDb.query("records", null, null, null, null, null, null);
        while (cursor.moveToNext()) {
            // getColumnIndexOrThrow fails outright if the name column is missing, instead of
            // reading from a wrong index.
            recordsArrayList.add(cursor.getString(cursor.getColumnIndexOrThrow("name")));
        }
        cursor.close();
        recordsDb.close();
        return recordsArrayList;
    }

    public void deleteAllRecords() {
        SQLiteDatabase recordsDb = recordHelper.getWritableDatabase();
        recordsDb.delete("records", null, null);
        recordsDb.close();
    }

    private static class RecordSQLiteOpenHelper extends SQLiteOpenHelper {

        RecordSQLiteOpenHelper(Context context) {
            // Schema version 1 of records.db; onUpgrade does nothing, so raising this number would
            // leave the existing table unchanged.
            super(context, "records.db", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE IF NOT EXISTS records (_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT);");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
