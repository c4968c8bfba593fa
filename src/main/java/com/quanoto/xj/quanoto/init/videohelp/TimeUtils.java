/*
 * Formats a count of seconds as mm:ss when it is under an hour and as hh:mm:ss otherwise. Any
 * count of 100 hours or more is shown as 99:59:59.
 */
package com.quanoto.xj.quanoto.init.videohelp;

public class TimeUtils {

    /**
     * 将秒转换为**:**或**:**:**形式, 如果超过99:59:59，也显示99:59:59
     *
     * @param second 秒数
     */
    public static String convertSecondsToTime(long second) {
        // Zero and negative inputs both give "00:00".
        if (second <= 0) {
            return "00:00";
        } else {
            int QIE = (int) second;
            int minute = QIE / 60;
            if (minute < 60) {
                int second1 = QIE % 60;
                return unitFormat(minute) + ":" + unitFormat(second1);
            } else {
                int hour = minute / 60;
                // 360000 seconds is 6000 minutes, which is 100 hours, so the result is clamped;
                // 359999 gives hour 99 and is formatted normally.
                if (hour > 99) {
                    return "99:59:59";
                }
                minute = minute % 60;
                // For example 3725 seconds gives 62 minutes, then hour 1, minute 2 and second 5,
                // which is "01:02:05".
                int second1 = (int) (second - hour * 3600 - minute * 60);
                return unitFormat(hour) + ":" + unitFormat(minute) + ":" + unitFormat(second1);
            }
        }
    }

    private static String unitFormat(int i) {
        String retStr = null;
        // Pads 0 through 9 to two digits; larger values, such as hours above 9, are written as
        // they are.
        if (i >= 0 && i < 10) {
            retStr = "0" + Integer.toString(i);
        } else {
            retStr = "" + i;
        }
        return retStr;
    }
}
