/*
 * Lenient conversions from strings to numbers and booleans, plus formatting for doubles. Each
 * parse method returns a default instead of throwing when the text is null, empty or malformed.
 * The default is either given by the caller or 0/false. doubleTrans prints whole values without a
 * decimal part. retainDecimal and bigNum round to a set number of places, and add sums through
 * BigDecimal.
 */
package com.quanoto.common.util;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * 类型转换
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public class NumberUtil {

    /**
     * 转成Int类型数据
     */
    public static int parseInt(String num, int def) {
        if (TextUtils.isEmpty(num)) {
            return def;
        }
        try {
            // Values that are out of int range or not plain integers fall back to def, for example
            // "2147483648" or "1.5".
            return Integer.parseInt(num);
        } catch (Exception e) {
            return def;
        }
    }

    /**
     * 转成Int类型数据
     */
    public static int parseInt(String num) {
        return parseInt(num, 0);
    }

    /**
     * 转成long类型数据
     */
    public static long parseLong(String num, long def) {
        if (TextUtils.isEmpty(num)) {
            return def;
        }
        try {
            return Long.parseLong(num);
        } catch (Exception e) {
            return def;
        }
    }

    /**
     * 转成long类型数据
     */
    public static long parseLong(String num) {
        return parseLong(num, 0);
    }

    /**
     * 转成float类型数据
     */
    public static float parseFloat(String num, float def) {
        if (TextUtils.isEmpty(num)) {
            return def;
        }
        try {
            // Float.parseFloat trims surrounding whitespace and accepts forms such as "1e3", so "
            // 2.5 " gives 2.5.
            return Float.parseFloat(num);
        } catch (Exception e) {
            return def;
        }
    }

    /**
     * 转成float类型数据
     */
    public static float parseFloat(String num) {
        return parseFloat(num, 0);
    }

    /**
     * 转成double类型数据
     */
    public static double parseDouble(String num, double def) {
        if (TextUtils.isEmpty(num)) {
            return def;
        }
        try {
            return Double.parseDouble(num);
        } catch (Exception e) {
            return def;
        }
    }

    /**
     * 转成double类型数据
     */
    public static double parseDouble(String num) {
        return parseDouble(num, 0);
    }

    /**
     * 转成布尔类型数据
     */
    public static boolean parseBoolean(String num, boolean def) {
        if (TextUtils.isEmpty(num)) {
            return def;
        }
        try {
            // Boolean.parseBoolean never throws. It is true only for "true" in any case, so
            // parseBoolean("yes", true) returns false, not def.
            return Boolean.parseBoolean(num);
        } catch (Exception e) {
            return def;
        }
    }

    /**
     * 转成布尔类型数据
     */
    public static boolean parseBoolean(String num) {
        return parseBoolean(num, false);
    }

    /**
     * 两个分支都原样返回 double
     */
    public static double doubleTransNum(double num) {
        if (Math.round(num) - num == 0) {
            return num;
        }
        return num;
    }

    /**
     * double 转成string 去掉0
     */
    public static String doubleTrans(double num) {
        // The difference is zero only for whole values. For example, 3.0 prints as "3" and 3.5 as
        // "3.5".
        if (Math.round(num) - num == 0) {
            return String.valueOf((long) num);
        }
        return String.valueOf(num);
    }

    /**
     * float 转成string 去掉0
     */
    public static String doubleTrans(float num) {
        // Math.round on a float returns an int, so 2.0f prints "2" and 2.25f prints "2.25".
        if (Math.round(num) - num == 0) {
            return String.valueOf((long) num);
        }
        return String.valueOf(num);
    }

    /**
     * String 转成string 去掉0
     */
    public static String doubleTrans(String num) {
        // Empty or null text gives "" rather than "0". Other malformed text parses to 0 and gives
        // "0".
        if (TextUtils.isEmpty(num)) {
            return "";
        }
        return doubleTrans(parseDouble(num));
    }

    /**
     * 保留小数
     *
     * @param num   需要保留的小数
     * @param digit 保留位数（1位，2位）
     */
    public static String retainDecimal(String num, int digit) {
        // The BigDecimal constructor throws NumberFormatException on null, empty or malformed
        // text, and nothing here catches it. With "2.345" and 2 digits, HALF_UP gives 2.35. Going
        // through doubleValue drops trailing zeros, so "2.5" with 2 digits prints "2.5".
        BigDecimal decimal = new BigDecimal(num);
        decimal = decimal.setScale(digit, BigDecimal.ROUND_HALF_UP);
        return decimal.doubleValue() + "";
    }

    /**
     * 保留2位小数
     */
    public static String bigNum(double num) {
        String toString;
        try {
            // The "0.00" pattern always shows two decimals, so 3 gives "3.00". DecimalFormat uses
            // the default locale's decimal separator.
            toString = new DecimalFormat("0.00").format(num);
        } catch (Exception e) {
            toString = num + "";
        }
        return toString;
    }

    /**
     * 确切的浮点数运算
     *
     * @param v1 被加数
     * @param v2 加数
     * @return 两个参数的和
     */
    public static double add(double v1, double v2) {
        // Double.toString gives the shortest decimal that round-trips, so 0.1 + 0.2 is summed as
        // exact decimals and returns 0.3. Plain double addition would give 0.30000000000000004.
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.add(b2).doubleValue();
    }

}
