package com.quanoto.xj.quanoto.utils;

import android.content.Context;

import java.util.UUID;

/**
 * The id sent as App-Device-Id: made once per install and kept in preferences.
 */
public class UniqueIDUtils {

    private static final String KEY = "unique_id";

    public static String getUniqueID(Context context) {
        String id = SpUtils.getString(context, KEY, "");
        if (id.isEmpty()) {
            id = UUID.randomUUID().toString();
            SpUtils.putString(context, KEY, id);
        }
        return id;
    }
}
