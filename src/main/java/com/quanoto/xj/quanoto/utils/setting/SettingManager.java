/*
 * Static facade over a single KeyValueDBHelper backed by setting.db. initialize must run first,
 * because every other method dereferences helper. Typed values are stored as decimal strings, and
 * booleans are stored as the ints 1 and 0. Getters parse the stored string back and return the
 * default when the key is blank, the value is missing or blank, or the value does not parse.
 */
package com.quanoto.xj.quanoto.utils.setting;

import android.content.Context;

import com.quanoto.xj.quanoto.utils.BooleanHelper;
import com.quanoto.xj.quanoto.utils.StringUtil;

public class SettingManager {
  private static final String DB_NAME = "setting.db";

  private static KeyValueDBHelper helper;

  public static void initialize(Context context) {
      // Each call replaces the helper. Later calls go to the database named by the newest context.
      helper = new KeyValueDBHelper(context, DB_NAME);
  }

  public static void save(String key, String value) {
      helper.save(key, value);
  }

  public static String getString(String key) {
      return helper.get(key);
  }

  public static String getString(String key, String defaultValue) {
      // When a value exists, the store is queried twice.
      return !StringUtil.isEmpty(getString(key)) ? getString(key) : defaultValue;
  }

  public static void remove(String key) {
      helper.remove(key);
  }

  public static void save(String key, int value) {
      save(key, Integer.toString(value));
  }

  public static void save(String key, long value) {
      save(key, Long.toString(value));
  }

  public static void save(String key, boolean value) {
      // true is stored as "1" and false as "0". The key is removed only through the blank-value
      // path of the string overload.
      save(key, value ? 1 : 0);
  }

  public static int getInt(String key) {
      return getInt(key, 0);
  }


  public static int getInt(String key, int defaultValue) {
      if (StringUtil.isBlank(key)) {
          return defaultValue;
      }
      String value = getString(key);
      if (StringUtil.isBlank(value)) {
          return defaultValue;
      }
      try {
          // For example, a stored "abc" throws NumberFormatException here, and the caller gets
          // defaultValue.
          return Integer.parseInt(value);
      } catch (Exception e) {
          return defaultValue;
      }
  }

  public static long getLong(String key) {
      return getLong(key, 0L);
  }

  public static long getLong(String key, long defaultValue) {
      if (StringUtil.isBlank(key)) {
          return defaultValue;
      }
      String value = getString(key);
      if (StringUtil.isBlank(value)) {
          return defaultValue;
      }
      try {
          return Long.parseLong(value);
      } catch (Exception e) {
          return defaultValue;
      }
  }

  public static boolean getBoolean(String key) {
      // Any nonzero int counts as true, so a stored "2" is true. A missing or unparsable value
      // becomes 0 and reads as false.
      return getInt(key) != 0;
  }

  public static boolean getBoolean(String key, boolean defaultValue) {
      // The boolean default is converted to an int and passed to getInt, so the nonzero rule
      // applies to the default as well.
      return getInt(key, BooleanHelper.convertInt(defaultValue)) != 0;
  }
}
