/*
 * Parses a JSON string with Gson into a generic Object tree.
 */
package com.quanoto.xj.quanoto.utils;

import com.google.gson.Gson;

public class JsonToObjectUtils {

    public static Object json2Object(String json) {
        Gson gson = new Gson();
        return gson.fromJson(json, Object.class);
    }

}
