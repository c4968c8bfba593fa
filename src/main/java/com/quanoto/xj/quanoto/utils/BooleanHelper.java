package com.quanoto.xj.quanoto.utils;

/**
 * Booleans as SettingManager stores them: 1 or 0.
 */
public class BooleanHelper {

    public static int convertInt(boolean value) {
        return value ? 1 : 0;
    }
}
