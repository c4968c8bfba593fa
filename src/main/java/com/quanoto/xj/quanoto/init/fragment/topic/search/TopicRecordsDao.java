/*
 * Stores, lists, searches and deletes search keywords in the topicrecords table opened through
 * TopicSQLiteOpenHelper. Each method opens the database within its own call, so the methods need
 * no calling order among them. Every method except querySimlarRecord closes the database before
 * returning. addRecords first scans every row through isHasRecord and skips a keyword that is
 * already present.
 */
package com.quanoto.xj.quanoto.init.fragment.topic.search;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class TopicRecordsDao {
    TopicSQLiteOpenHelper recordHelper;
    /**
     * recordsDb is reassigned by each method that uses it, so it only holds the handle from the
     * latest call.
     */
    SQLiteDatabase recordsDb;

    public TopicRecordsDao(Context context) {
        recordHelper = new TopicSQLiteOpenHelper(context);
    }

    public void addRecords(String records) {
        // Duplicates are prevented by an exact, case-sensitive string match over all rows, not by
        // a table constraint.
        if (!isHasRecord(records)) {
            recordsDb = recordHelper.getReadableDatabase();
            ContentValues values = new ContentValues();
            values.put("name", records);
            recordsDb.insert("topicrecords", null, values);
            recordsDb.close();
        }
    }

    public boolean isHasRecord(String item) {
        recordsDb = recordHelper.getReadableDatabase();
        boolean hasObject = false;
        Cursor cursor = recordsDb.query("topicrecords", null, null, null, null, null, null);
        // The whole table is scanned even after a match, and the result is true if any row equals
        // item; a null item throws on the equals call.
        while (cursor.moveToNext()) {
            String temp = cursor.getString(cursor.getColumnIndexOrThrow("name"));
            //比较每条记录是否相等
            if (item.equals(temp)) {
                hasObject = true;
            }
        }
        recordsDb.close();
        cursor.close();
        return hasObject;
    }

    public List<String> getRecordsList() {
        // Rows come back in whatever order the query returns them, because no ordering is
        // requested.
        List<String> recordsArrayList = new ArrayList();
        recordsDb = recordHelper.getReadableDatabase();
        Cursor cursor = recordsDb.query("topicrecords", null, null, null, null, null, null);
        while (cursor.moveToNext()) {
            recordsArrayList.add(cursor.getString(cursor.getColumnIndexOrThrow("name")));
        }
        recordsDb.close();
        cursor.close();
        return recordsArrayList;
    }

    public List<String> querySimlarRecord(String records) {
        String sql = "select * from topicrecords where name like ? order by name ";

        List<String> recordsArrayList = new ArrayList();
        SQLiteDatabase db = recordHelper.getReadableDatabase();
        // The keyword is bound as a parameter and wrapped in % on both sides, so any stored name
        // containing it matches; results are sorted by name.
        Cursor cursor = db.rawQuery(sql, new String[]{"%" + records + "%"});
        while (cursor.moveToNext()) {
            recordsArrayList.add(cursor.getString(cursor.getColumnIndexOrThrow("name")));
        }
        cursor.close();
        return recordsArrayList;
    }

    public void deleteAllRecords() {
        recordsDb = recordHelper.getWritableDatabase();
        recordsDb.execSQL("delete from topicrecords");
        recordsDb.close();
    }

    public int delete(int id) {
        SQLiteDatabase db = recordHelper.getWritableDatabase();
        // Returns the number of rows removed, which is 0 when no row has that _id.
        int delete = db.delete("topicrecords", "_id=?", new String[]{id + ""});
        db.close();
        return delete;
    }

}
