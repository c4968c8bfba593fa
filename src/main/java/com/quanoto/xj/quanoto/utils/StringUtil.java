package com.quanoto.xj.quanoto.utils;

/**
 * Null-safe string checks.
 */
public class StringUtil {

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    public static boolean isBlank(String str) {
        return str == null || str.trim().length() == 0;
    }

    public static int length(String str) {
        return str == null ? 0 : str.length();
    }

    /**
     * An 11-digit mobile number with its middle four digits hidden: 138****0000. Other values are
     * returned as they are.
     */
    public static String formatPhoneNumber(String phone) {
        if (phone == null || phone.length() != 11) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }
}
