/*
 * Converts between date strings, epoch milliseconds and Chinese display labels for lists and
 * messages. Methods build their own formatters and calendars on each call, so no mutable state is
 * shared between calls. Input strings come in three shapes: "yyyy-MM-dd HH:mm:ss" read in the
 * device time zone, "yyyy-MM-dd HH:mm" or "yyyy年MM月dd日" read in GMT, and ISO-8601 with a literal
 * Z, mostly read in GMT. The parsed instant is then compared with the current time through
 * local-zone Calendar fields to pick a label such as today, yesterday, a weekday or a plain date.
 */
package com.quanoto.xj.quanoto.utils;

import android.content.Context;
import android.util.Log;

import com.quanoto.xj.quanoto.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtil {
    private static final int SECOND_MILLIS = 1000;
    private static final int MINUTE_MILLIS = 60 * 1000;
    private static final int HOUR_MILLIS = 60 * 60 * 1000;
    private static final int DAY_MILLIS = 24 * 60 * 60 * 1000;
    /**
     * Yields e.g. "05 3月" for March 5; formatDDMM uses it for dates older than yesterday.
     */
    public static final String FORMAT_DM = "dd M月";
    /**
     * T and Z are quoted literals, so the Z is not read as a zone; the formatter's own time zone
     * decides how the clock fields are read.
     */
    public static final String FORMAT_ISO8601 = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
    public static final String FORMAT_LONG = "yyyy-MM-dd HH:mm";
    public static final String FORMAT_LONG_CH = "yyyy年MM月dd日 HH:mm";
    public static final String FORMAT_MD = "MM-dd";
    public static final String FORMAT_MD_CN = "MM月dd日";
    public static final String FORMAT_MS = "mm:ss";
    public static final String FORMAT_MD_HM = "MM-dd HH:mm";
    public static final String FORMAT_SHORT = "yyyy-MM-dd";

    /**
     * 转换时间
     */
    public static long getTimeMill(String timestamp) {
        // Parsed in the device's default time zone.
        SimpleDateFormat formatter  =   new   SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
         // If parsing fails the date stays at the current moment, so the result is then the
         // current epoch time rather than an error.
         Date date = new   Date();
        try {
            date = formatter.parse(timestamp);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Log.e("11111111","date.getTime(); ====="+ date.getTime() );
        return  date.getTime();
    }

    /**
     * Builds a Chinese relative-time label from a local "yyyy-MM-dd HH:mm:ss" string; as in
     * getTimeMill, an unparsable string falls back to the current moment, which then yields 刚刚.
     */
    public static String getTimeAgo(String timestamp) {
        SimpleDateFormat formatter  =   new   SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new   Date();
        try {
            date = formatter.parse(timestamp);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        long time = date.getTime();
        // A value under 1000000000000 is multiplied by 1000 before it is compared with the clock.
        if (time < 1000000000000L) {
            time *= 1000;
        }
        long now = System.currentTimeMillis();
        // Instants in the future or at or before zero give 未知时间.
        if (time > now || time <= 0) {
            return "未知时间";
        }
        final long diff = now - time;
        Log.e("diff","diff " +diff );
       Log.e("diff","miles " + 1471228928L );
        Log.e("diff","MINUTE_MILLIS " +MINUTE_MILLIS );
        // Worked buckets: 30 minutes gives "30分钟前", 70 minutes gives "1小时前", 5 hours gives "5小时前";
        // integer division floors, so 119 seconds still lands in 1分钟前.
        if (diff < MINUTE_MILLIS) {
            return "刚刚";
        } else if (diff < 2 * MINUTE_MILLIS) {
            return "1分钟前";
        } else if (diff < 50 * MINUTE_MILLIS) {
            return diff / MINUTE_MILLIS + "分钟前";
        } else if (diff < 90 * MINUTE_MILLIS) {
            return "1小时前";
        } else if (diff < 24 * HOUR_MILLIS) {
            return diff / HOUR_MILLIS + "小时前";
        } else if (diff/365 < 24 * HOUR_MILLIS) {
            SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日");
            return sdf.format(date);
        } else {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            return sdf.format(date);
        }


    }

    /**
     * 按指定格式获得昨天的日期
     *
     * @param pattern 日期格式
     */
    public static String getStringYesterday(String pattern) {
        Calendar c = Calendar.getInstance();
        // Calendar.add rolls across month and year boundaries, so on Jan 1 this gives Dec 31 of
        // the previous year.
        c.add(Calendar.DATE, -1);
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        return sdf.format(c.getTime());
    }

    /**
     * 转换时间
     */
    public static String shortTimeCH(String timestamp) {
       SimpleDateFormat formatter  =   new   SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        formatter.setTimeZone(TimeZone.getTimeZone("GMT"));
         String dateString  = null;
        Date date;
        try {
            date = formatter.parse(timestamp);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            // Fields come from a default-zone Calendar, are not zero-padded, and MONTH is shifted
            // from 0-based; e.g. "2020-03-05T20:00:00.000Z" on a UTC+8 device gives "2020年3月6日".
            dateString = calendar.get(Calendar.YEAR) + "年" + (calendar.get(Calendar.MONTH) + 1) + "月"
                    + calendar.get(Calendar.DATE) + "日";
        } catch (ParseException e) {
            // Unparsable input is returned unchanged.
            dateString = timestamp;
        }
        return dateString;
    }



    /**
     * Formats epoch milliseconds in the default time zone and locale.
     */
    public static String getStringFromLong(long l, String pattern){
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        return format.format(new Date(l));
    }

    /**
     * Returns the nowadays string for instants since local midnight, the yesterday string for the
     * previous local day, and "dd M月" otherwise; blank input gives an empty string and unparsable
     * input gives the nowadays string.
     */
    public static String formatDDMM(Context context, String date) {
        if ( StringUtil.isBlank(date) ) {
            return "";
        }
        SimpleDateFormat df1 = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        SimpleDateFormat df2 = new SimpleDateFormat("yyyy年MM月dd日");
        df1.setTimeZone(TimeZone.getTimeZone("GMT"));
        df2.setTimeZone(TimeZone.getTimeZone("GMT"));
        Date discoverDate;
        try {
            String sendTime = date;
            // A Chinese-style date is rewritten as "yyyy-MM-dd 00:00" in GMT so both input shapes
            // are finally parsed by df1.
            if (date.contains("年")){
                sendTime = df1.format( df2.parse(date) ).toString();
            }
            // A bare 10-character date such as "2020-03-05" gets a time appended, since df1 needs
            // hours and minutes.
            sendTime = sendTime.length() ==10 ? sendTime+" 0:0:02":sendTime;
            discoverDate = df1.parse(sendTime);
        } catch (java.text.ParseException e) {
            return context.getResources().getString(R.string.nowadays);
        }

        Calendar nowCl = Calendar.getInstance();
        Calendar todyStartCl = Calendar.getInstance();
        todyStartCl.set(Calendar.YEAR, nowCl.get(Calendar.YEAR));
        todyStartCl.set(Calendar.MONTH, nowCl.get(Calendar.MONTH));
        todyStartCl.set(Calendar.DAY_OF_MONTH, nowCl.get(Calendar.DAY_OF_MONTH));
        todyStartCl.set(Calendar.HOUR_OF_DAY, 0);
        todyStartCl.set(Calendar.MINUTE, 0);
        todyStartCl.set(Calendar.SECOND, 0);

        Calendar yestodyStartCl = Calendar.getInstance();
        yestodyStartCl.set(Calendar.YEAR, nowCl.get(Calendar.YEAR));
        yestodyStartCl.set(Calendar.MONTH, nowCl.get(Calendar.MONTH));
        // On the first of a month the day becomes 0, which the lenient Calendar resolves to the
        // last day of the previous month.
        yestodyStartCl.set(Calendar.DAY_OF_MONTH, nowCl.get(Calendar.DAY_OF_MONTH) - 1);

        yestodyStartCl.set(Calendar.HOUR_OF_DAY, 0);
        yestodyStartCl.set(Calendar.MINUTE, 0);
        yestodyStartCl.set(Calendar.SECOND, 0);

        Calendar disCoverCl = Calendar.getInstance();
        disCoverCl.setTime(discoverDate);

        // 今天
        if (disCoverCl.after(todyStartCl)) {
            return context.getResources().getString(R.string.nowadays);
        } else if (disCoverCl.before(todyStartCl) && disCoverCl.after(yestodyStartCl)) {
            return context.getResources().getString(R.string.yesterday);
        } else {
            return format(discoverDate, DateUtil.FORMAT_DM);
        }
    }

    /**
     * Normalizes input as formatDDMM does, but a date-only string gets " 00:01"; today's dates
     * become the nowadays string plus the time part, older ones return the normalized string, e.g.
     * "2020-03-05 00:01".
     */
    public static String formatMDH(Context context, String date) {
        if ( StringUtil.isBlank(date) ) {
            return "";
        }
        SimpleDateFormat df1 = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        SimpleDateFormat df2 = new SimpleDateFormat("yyyy年MM月dd日");
        df1.setTimeZone(TimeZone.getTimeZone("GMT"));
        df2.setTimeZone(TimeZone.getTimeZone("GMT"));
        Date discoverDate;
        String sendTime = date;
        try {
            if (date.contains("年")){
                sendTime = df1.format( df2.parse(date) ).toString();
            }
            sendTime = sendTime.length() ==10 ? sendTime+" 00:01":sendTime;
            discoverDate = df1.parse(sendTime);
        } catch (java.text.ParseException e) {
            return context.getResources().getString(R.string.nowadays);
        }

      Calendar nowCl = Calendar.getInstance();
        Calendar todyStartCl = Calendar.getInstance();
        todyStartCl.set(Calendar.YEAR, nowCl.get(Calendar.YEAR));
        todyStartCl.set(Calendar.MONTH, nowCl.get(Calendar.MONTH));
        todyStartCl.set(Calendar.DAY_OF_MONTH, nowCl.get(Calendar.DAY_OF_MONTH));
        todyStartCl.set(Calendar.HOUR_OF_DAY, 0);
        todyStartCl.set(Calendar.MINUTE, 0);
        todyStartCl.set(Calendar.SECOND, 0);

        Calendar yestodyStartCl = Calendar.getInstance();
        yestodyStartCl.set(Calendar.YEAR, nowCl.get(Calendar.YEAR));
        yestodyStartCl.set(Calendar.MONTH, nowCl.get(Calendar.MONTH));
        yestodyStartCl.set(Calendar.DAY_OF_MONTH, nowCl.get(Calendar.DAY_OF_MONTH) - 1);

        yestodyStartCl.set(Calendar.HOUR_OF_DAY, 0);
        yestodyStartCl.set(Calendar.MINUTE, 0);
        yestodyStartCl.set(Calendar.SECOND, 0);

        Calendar disCoverCl = Calendar.getInstance();
        disCoverCl.setTime(discoverDate);

        // Everything after the 10-character date, so "2020-03-05 14:30" yields " 14:30" with its
        // leading space.
        String timesub=sendTime.substring(10);
        Log.e("timesub","timesub " +timesub );
        // 今天
        if (disCoverCl.after(todyStartCl)) {
            return context.getResources().getString(R.string.nowadays)+timesub;
        }else {
            return sendTime;

        }
    }

    /**
     * 按照指定格式格式化日期
     *
     * @param date 待格式化的日期
     * @param format 自定义格式
     * @return 格式化后的日期
     */
    public static String format(Date date, String format) {
        // A null date gives an empty string; formatting uses Locale.CHINA.
        if (date != null) {
            SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.CHINA);
            return sdf.format(date);
        }
        return "";
    }

    public static boolean sameYear(String t1, String t2) {
        // Parsed in the default zone; a failed parse gives null, which the Date overload turns
        // into false.
        Date d1 = parse(t1, DateUtil.FORMAT_ISO8601);
        Date d2 = parse(t2, DateUtil.FORMAT_ISO8601);
        return sameYear(d1, d2);
    }

    public static boolean sameYear(Date t1, Date t2) {
        if (t1 == null || t2 == null) {
            return false;
        }
        // One Calendar is reused for both dates, reading YEAR after each setTime.
        Calendar calendarOld = Calendar.getInstance();
        calendarOld.setTime(t1);
        int yearOld = calendarOld.get(Calendar.YEAR);
        calendarOld.setTime(t2);
        int yearNew = calendarOld.get(Calendar.YEAR);
        if (yearOld == yearNew) {
            return true;
        }
        return false;
    }

    /**
     * 是否是相同的天
     */
    public static boolean sameDay(String t1, String t2) {
        if ( StringUtil.isBlank(t1) || StringUtil.isBlank(t2) ) {
            return false;
        }
        // Both strings are parsed as GMT and then compared by local-zone year, month and day;
        // blank or unparsable input gives false.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
        Date d1;
        Date d2;
        try {
            d1 = sdf.parse(t1);
            d2 = sdf.parse(t2);
        } catch (Exception e) {
            return false;
        }
        Calendar calendarOld = Calendar.getInstance();
        calendarOld.setTime(d1);
        int yearOld = calendarOld.get(Calendar.YEAR);
        int monthOld = calendarOld.get(Calendar.MONTH);
        int dayOld = calendarOld.get(Calendar.DAY_OF_MONTH);
        calendarOld.setTime(d2);
        int yearNew = calendarOld.get(Calendar.YEAR);
        int monthNew = calendarOld.get(Calendar.MONTH);
        int dayNew = calendarOld.get(Calendar.DAY_OF_MONTH);
        if (yearOld == yearNew && monthOld == monthNew && dayOld == dayNew) {
            return true;
        }
        return false;
    }

    /**
     * 把一个符合格式的 string 串转换为 date
     *
     * @param date 待转换的 string
     * @param format 提供的日期格式
     */
    public static Date parse(String date, String format) {
        // Uses the default time zone and returns null when parsing fails, after printing the stack
        // trace.
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.CHINA);
        try {
            return sdf.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns only "HH:mm" for today, "MM月dd日" for earlier days this year and "yyyy年MM月dd日" for
     * other years; unparsable input comes back unchanged.
     */
    public static String getMessagesTime(String timestamp){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
        sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
        String date = timestamp ;
        try {
            Date datetime = sdf.parse(timestamp);
            Calendar callingCalendar =Calendar.getInstance();
            callingCalendar.setTime(datetime);
            int y1 =callingCalendar.get(Calendar.YEAR);
            int m1 =callingCalendar.get(Calendar.MONTH);
            int d1 =callingCalendar.get(Calendar.DAY_OF_MONTH);
            Date now =new Date(System.currentTimeMillis());
            callingCalendar.setTime(now);
            int y2 =callingCalendar.get(Calendar.YEAR);
            int m2 =callingCalendar.get(Calendar.MONTH);
            int d2 =callingCalendar.get(Calendar.DAY_OF_MONTH);
            // Formatted in the default zone, e.g. "2020年03月05日 16:30", then split at the space
            // into date and time; second drops the year by cutting after 年.
            String timestamp2 = sdf2.format(datetime);
            String[] times = timestamp2.split(" ");
            String main = times[0] ;
            String second = main.substring(main.indexOf("年") + 1);
            String sub = times[1];
            if(y1==y2){
                if(m1==m2&&d1==d2){
                    date = sub ;
                }else{
                    date=second;
                }
            } else {
                date = main ;
            }
            return date ;
        } catch (ParseException e) {
            return date;
        }
    }

    /**
     * Picks a compact label: HH:mm for today, 昨天 for the day before, 周 plus a weekday for other
     * days in the same week, MM-dd for other days this year and yy-MM-dd for other years.
     */
    public static String getMessageMainTime(String timestamp){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        SimpleDateFormat sdf1 = new SimpleDateFormat("HH:mm");
        SimpleDateFormat sdf2 = new SimpleDateFormat("MM-dd");
        SimpleDateFormat sdf3 = new SimpleDateFormat("yy-MM-dd");
        sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
        String date = timestamp ;
        try {
            Date datetime = sdf.parse(timestamp);
            Calendar callingCalendar =Calendar.getInstance();
            callingCalendar.setTime(datetime);
            Calendar currentCalendar =Calendar.getInstance();
            int y1 =callingCalendar.get(Calendar.YEAR);
            int y2 =currentCalendar.get(Calendar.YEAR);
            // Days are compared only within one calendar year, so Dec 31 seen on Jan 1 gets
            // yy-MM-dd rather than 昨天.
            if(y1==y2){
                int d1 =currentCalendar.get(Calendar.DAY_OF_YEAR);
                int d2 =callingCalendar.get(Calendar.DAY_OF_YEAR);
                if(d1 == d2){
                    date = sdf1.format(datetime) ;
                }else if(d1-d2 ==1 ){
                    date = "昨天";
                } else {
                    // WEEK_OF_YEAR follows the default locale's first day of the week, which
                    // decides whether a date counts as this week.
                    int w1 = callingCalendar.get(Calendar.WEEK_OF_YEAR);
                    int w2 = currentCalendar.get(Calendar.WEEK_OF_YEAR);
                    if(w1==w2){
                        date ="周"+getDayFoWeekStr(callingCalendar);
                    }else {
                        date =sdf2.format(datetime);
                    }
                }
            }else{
                date = sdf3.format(datetime);
            }
            return date ;
        } catch (ParseException e) {
            return date;
        }
    }

    /**
     * Maps Calendar.DAY_OF_WEEK to the Chinese numeral placed after 周, with Sunday as 日.
     */
    public static String getDayFoWeekStr(Calendar calendar){
        int day = calendar.get(Calendar.DAY_OF_WEEK);
        String str = "";
        switch (day){
            case Calendar.MONDAY:
                str ="一";
                break;
            case Calendar.TUESDAY:
                str ="二";
                break;
            case Calendar.WEDNESDAY:
                str ="三";
                break;
            case Calendar.THURSDAY:
                str ="四";
                break;
            case Calendar.FRIDAY:
                str ="五";
                break;
            case Calendar.SATURDAY:
                str ="六";
                break;
            case Calendar.SUNDAY:
                str ="日";
                break;
            default:
                break;
        }
        return str ;
    }

}
