/*
 * Stores string settings in a SQLite table setting(k TEXT PRIMARY KEY, v TEXT). get, save and
 * remove are synchronized on the instance. Each call opens the database, does its work and closes
 * the database in finally. Errors are swallowed, so get returns null and writes are silently
 * dropped. save updates an existing row or inserts a new one, and a blank value deletes the key
 * instead, so blank strings are never stored.
 */
package com.quanoto.xj.quanoto.utils.setting;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.quanoto.xj.quanoto.utils.CloseableUtil;
import com.quanoto.xj.quanoto.utils.StringUtil;

public class KeyValueDBHelper extends SQLiteOpenHelper {

  private static final String SQL_QUERY = "SELECT v FROM setting WHERE k=?";
  private static final String KEY_WHERE_CLAUSE = "k=?";
  private static final int DB_VERSION = 1;
  private static final String TABLE_NAME = "setting";
  private static final String COLUMN_KEY = "k";
  private static final String COLUMN_VALUE = "v";

  /**
   * Package-private, so it is created only through SettingManager. A null cursor factory gives the
   * default cursors.
   */
  KeyValueDBHelper(Context context, String dbName) {
      super(context, dbName, null, DB_VERSION);
  }

  @Override
  public void onCreate(SQLiteDatabase db) {
      StringBuilder builder = new StringBuilder();
      builder.append("CREATE TABLE IF NOT EXISTS ").append(TABLE_NAME).append(" (")
              .append(COLUMN_KEY).append(" TEXT PRIMARY KEY,")
              .append(COLUMN_VALUE).append(" TEXT").append(");");
      db.execSQL(builder.toString());
  }

  @Override
  public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {}

  synchronized String get(String key) {
      // A blank key returns null without touching the database, the same result as a missing key.
      if (StringUtil.isBlank(key)) {
          return null;
      }
      SQLiteDatabase database = null;
      Cursor cursor = null;
      try {
          database = getReadableDatabase();
          cursor = database.rawQuery(SQL_QUERY, new String[]{ key });
          // Because k is the primary key, at most one row can match, so the first row is the
          // answer.
          if (cursor.moveToNext()) {
              return cursor.getString(0);
          }
          return null;
      } catch (Exception e) {
          return null;
      } finally {
          CloseableUtil.safeClose(cursor);
          // The database is closed after every call and reopened by the next one.
          CloseableUtil.safeClose(database);
      }
  }

  synchronized void save(String key, String value) {
      if (StringUtil.isBlank(key)) {
          return;
      }
      if (StringUtil.isBlank(value)) {
          // A blank value deletes the key, so get returns null afterwards rather than an empty
          // string.
          remove(key);
          return;
      }
      SQLiteDatabase database = null;
      Cursor cursor = null;
      try {
          // getReadableDatabase normally returns the same writable handle, which update and insert
          // rely on.
          database = getReadableDatabase();
          cursor = database.rawQuery(SQL_QUERY, new String[]{ key });
          // For example, save("a","1") on a fresh table inserts a row, and save("a","2")
          // afterwards updates that same row.
          if (cursor.moveToNext()) {
              ContentValues contentValues = new ContentValues();
              contentValues.put(COLUMN_VALUE, value);
              database.update(TABLE_NAME, contentValues, KEY_WHERE_CLAUSE, new String[] { key });
          } else {
              ContentValues contentValues = new ContentValues();
              contentValues.put(COLUMN_KEY, key);
              contentValues.put(COLUMN_VALUE, value);
              database.insert(TABLE_NAME, null, contentValues);
          }
      } catch (Exception e) {
          // ignore this exception
      } finally {
          CloseableUtil.safeClose(cursor);
          CloseableUtil.safeClose(database);
      }
  }

  synchronized void remove(String key) {
      if (StringUtil.isBlank(key)) {
          return;
      }
      SQLiteDatabase database = null;
      try {
          // Deleting a key that does not exist affects zero rows and raises no error.
          database = getWritableDatabase();
          database.delete(TABLE_NAME, KEY_WHERE_CLAUSE, new String[] {key});
      } catch (Exception e) {
          // ignore this exception
      } finally {
          CloseableUtil.safeClose(database);
      }
  }
}
