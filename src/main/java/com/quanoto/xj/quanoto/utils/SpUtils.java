/*
 * Wraps one private SharedPreferences file named "config" with typed put and get pairs, single-key
 * removal, full clearing, and storage of any Serializable object. Every write uses commit, so it
 * is written synchronously and returns only after the disk write. Objects are serialized with
 * ObjectOutputStream and Base64-encoded into a string under the key, and getAsObject reverses the
 * steps. Both object methods first pass through paraCheck, which rejects an empty key.
 */
package com.quanoto.xj.quanoto.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.io.StreamCorruptedException;

public class SpUtils {

    /**
     * Every method opens this same file, so values written under another file name are never seen
     * here.
     */
    public static final String NAME = "config";

    /**
     * ********************* string
     */

    public static void putString(Context context, String key, String value) {
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putString(key, value).commit();
    }

    public static String getString(Context context, String key, String defValue) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getString(key, defValue);
    }

    /**
     * ********************* int
     */

    public static void putInt(Context context, String key, int value) {
       context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putInt(key, value).commit();
    }

    public static int getInt(Context context, String key, int defValue) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getInt(key, defValue);
    }

    /**
     * ********************* long
     */

    public static void putLong(Context context, String key, long value) {
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putLong(key, value).commit();
    }

    public static long getLong(Context context, String key, long defValue) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getLong(key, defValue);
    }

    /**
     * ********************* boolean
     */

    public static void putBoolean(Context context, String key, boolean value) {
       context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putBoolean(key, value).commit();
    }

    /**
     * defValue is unboxed when passed on, so a null Boolean default throws NullPointerException.
     */
    public static boolean getBoolean(Context context, String key, Boolean defValue) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getBoolean(key, defValue);
    }

    /**
     * ********************* delete
     */

    public static void deleShare(Context context, String key) {
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().remove(key).commit();
    }

    /**
     * ********************* delete
     */

    public static void deleAll(Context context) {
        // Removes every key in the file, including objects stored through put.
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().clear().commit();
    }


    /***********************对象类型*******************************/

    private static void paraCheck(SharedPreferences preferences, String key) {
        if (preferences == null) {
            throw new IllegalArgumentException();
        }

        if (TextUtils.isEmpty(key)) {
            throw new IllegalArgumentException();
        }

    }

    /**
     * @param context 上下文对象
     * @param key     要存储的key
     * @param object  存储的对象，实现Serializable接口
     * @return 是否保存成功
     */

    public static boolean put(Context context, String key, Serializable object) {
        SharedPreferences preferences = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        paraCheck(preferences, key);
        // A null object is stored as an empty string, which getAsObject treats as absent and
        // returns as null. This means put(key, null) behaves like clearing the value while keeping
        // the key.
        if (object == null) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString(key, "");
            return editor.commit();
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        ObjectOutputStream oos;
        try {
            oos = new ObjectOutputStream(baos);
            oos.writeObject(object);
        } catch (IOException e) {
            e.printStackTrace();
            // Any IOException, including NotSerializableException when a field's type is not
            // serializable, returns false and leaves the previously stored value untouched.
            return false;
        }

        byte[] buf = baos.toByteArray();

        // Base64.DEFAULT inserts line breaks, and decoding with the same flag in getAsObject
        // accepts them.
        String objStr = new String(Base64.encode(buf, Base64.DEFAULT));
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, objStr);
        return editor.commit();
    }


    /**
     * Returns null for a missing key, an empty stored string, or any stream or class error, and
     * the caller must cast the result to the stored type.
     */
    public static Object getAsObject(Context context, String key) {
        SharedPreferences preferences = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        paraCheck(preferences, key);
        String objStr = preferences.getString(key, "");
        if (TextUtils.isEmpty(objStr)) {
            return null;
        }

        byte[] buf = Base64.decode(objStr.getBytes(), Base64.DEFAULT);
        ByteArrayInputStream bais = new ByteArrayInputStream(buf);
        ObjectInputStream ois;
        try {
            ois = new ObjectInputStream(bais);
            // If the stored class has changed incompatibly, readObject throws
            // InvalidClassException, which is an IOException and so yields null.
            return ois.readObject();
        } catch (StreamCorruptedException e) {
            return null;
        } catch (IOException e) {
            return null;
        } catch (ClassNotFoundException e) {
            return null;
        }

    }

}
