/*
 * Decimal helpers that build BigDecimal values from strings, plus a two-decimal double rounder and
 * a random-number helper. add rounds each operand and the sum to 3 places half-up, subtract is
 * exact, and multiply and divide return 2 places. Blank or unparseable strings become zero only in
 * getStrToBigDecimal and the private percentage parser. The other methods pass strings straight to
 * BigDecimal or Double, which throw on such input.
 */
package com.quanoto.xj.quanoto.utils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class Mathutils {

    /**
     * 提供精确的加法运算(四舍五入法)
     *
     * @return 两个参数的和
     */
    public static BigDecimal add(String v1, String v2) {
        // Each operand is rounded before adding, so "0.0005" + "0.0005" becomes 0.001 + 0.001 =
        // 0.002.
        BigDecimal b1 = new BigDecimal(v1).setScale(3, BigDecimal.ROUND_HALF_UP);
        BigDecimal b2 = new BigDecimal(v2).setScale(3, BigDecimal.ROUND_HALF_UP);
        return b1.add(b2).setScale(3, BigDecimal.ROUND_HALF_UP);
    }

    /**
     * 提供精确的减法运算。
     *
     * @return 两个参数的差
     */
    public static BigDecimal subtract(String v1, String v2) {
        // No rounding: the result takes the larger operand scale, e.g. "5" − "1.25" gives 3.75.
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        return b1.subtract(b2);
    }


    /**
     * 提供精确的乘法运算。
     *
     * @return 两个参数的积
     */
    public static BigDecimal multiply(String v1, String v2) {
        // The operands are taken as given and only the product is rounded half-up to 2 decimals,
        // so "1.234" × "100" gives 123.40.
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        return b1.multiply(b2).setScale(2, BigDecimal.ROUND_HALF_UP).setScale(2, BigDecimal.ROUND_HALF_UP);
    }

    /**
     * 提供（相对）精确的除法运算。结果保留两位小数，
     * 以后的数字舍去；除数为0时返回被除数。
     *
     * @param v1    被除数
     * @param v2    除数
     * @return 两个参数的商
     */
    public static BigDecimal divide(String v1, String v2) {
        // Both operands are truncated to 2 places first, so "1.239" becomes 1.23. A divisor below
        // 0.01, such as "0.004", truncates to 0.00 and takes the zero branch, which returns the
        // truncated dividend.
        BigDecimal b1 = new BigDecimal(v1).setScale(2, BigDecimal.ROUND_DOWN);
        BigDecimal b2 = new BigDecimal(v2).setScale(2, BigDecimal.ROUND_DOWN);
        if (b2.equals(new BigDecimal("0").setScale(2, BigDecimal.ROUND_DOWN))) {
            return b1;
        } else {
            // Rounds down at the dividend's scale of 2, so "10" / "3" gives 3.33.
            return b1.divide(b2, BigDecimal.ROUND_DOWN).setScale(2, BigDecimal.ROUND_DOWN);
        }
    }
    public static double todouble(String vStr) {// 保留两位小数
        Double temp = Double.parseDouble(vStr);
        // Locale.US symbols make the formatted separator a dot, so parseDouble can read the text
        // back, e.g. "3.14159" gives 3.14.
        DecimalFormat format = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US));
        return Double.parseDouble(format.format(temp));
    }

    /**
     * Strips % and divides by 100, e.g. "12.5%" gives 0.125. Dividing by 100 always terminates, so
     * divide without a scale cannot throw here.
     */
    private static BigDecimal getPercentageTodecimal(String v) {
        if (StringUtil.isEmpty(v)) {
            return new BigDecimal("0.00");
        }
        return getStrToBigDecimal(v.replace("%", ""))
                .divide(new BigDecimal(100));
    }

    public static BigDecimal getStrToBigDecimal(String str) {
        BigDecimal value = new BigDecimal(0);
        if (StringUtil.isEmpty(str)) {
            return value;
        }
        // A parse failure is printed, and value stays 0.
        try {
            value = new BigDecimal(str);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * 获取范围内的随机数
     * @param size
     * @return
     */
    public static int rom_num(int size){

        // Math.random lies in [0,1), so the result runs from 1 to size inclusive, e.g. size 6
        // gives 1 to 6.
        return (int)(Math.random()*size)+1;
    }

}
