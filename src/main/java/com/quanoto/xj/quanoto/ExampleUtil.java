package com.quanoto.xj.quanoto;

/**
 * Checks on the push extras.
 */
public class ExampleUtil {

    public static boolean isEmpty(String s) {
        return s == null || s.trim().length() == 0;
    }
}
