/*
 * Builds and immediately shows bottom picker dialogs from the com.bigkoo.pickerview library.
 * Option pickers report up to three nested selection indices, and date or time pickers report the
 * chosen moment as a formatted string. Each method applies the same divider, background, text,
 * submit and cancel colors, then calls show() itself, so callers supply only data and a listener.
 * Option pickers answer through Pickviewinterface and echo the caller's pick_type, so one listener
 * can serve several pickers; time pickers answer through Pickviewnewdatainterface. Each time
 * method splits today's date, or a passed Date, into integers to build its Calendar bounds.
 */
package com.quanoto.xj.quanoto.utils;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.quanoto.xj.quanoto.data.CategoryBean;
import com.quanoto.xj.quanoto.data.JsonBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 选择器（条件选择、时间选择）工具类
 */

public class PickUtils {

    /**
     * Three-level option picker that opens on the first row of every level. options2Items.get(i)
     * holds the second-level entries under first-level item i, and options3Items.get(i).get(j)
     * holds the third level under those. options1Items is a raw List, so any element type
     * compiles.
     */
    public static void add_pickview(Context context, final String pick_title_name, final List options1Items, final ArrayList<ArrayList<String>> options2Items, final ArrayList<ArrayList<ArrayList<String>>> options3Items, final Pickviewinterface pickviewinterface, final int pick_type) {
        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            // options1, option2 and options3 are positions in the lists passed to setPicker;
            // pick_type is captured from the enclosing call, so the listener can tell which picker
            // answered.
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                pickviewinterface.pick_result(options1, option2, options3, pick_type);
            }
        })
                .setDividerColor(Color.parseColor("#BBBBBB"))
                .setBgColor(Color.parseColor("#F5F5F5"))
                .setLineSpacingMultiplier(1.8f)
                .setBgColor(Color.parseColor("#ffffff"))
                .setTextColorCenter(Color.parseColor("#333333"))   // 选中项文字颜色
                .setSubmitColor(Color.parseColor("#41C97E"))
                .setCancelColor(Color.parseColor("#a6a6a6"))
                .isCenterLabel(true)
                .setLabels("", "", "")
                .setTitleText(pick_title_name)
                .setSelectOptions(0, 0, 0)  //设置默认选中项
                .build();
        // Lists are attached after build() and before show(), so the dialog already holds its data
        // when it appears.
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        // The picker is not stored anywhere; every call builds a fresh dialog and the caller keeps
        // no handle to it.
        pvOptions.show();
    }

    /**
     * Same picker as the first overload, but select_type chooses which first-level row starts
     * highlighted, while the second and third levels still start at index 0. select_type is read
     * as a zero-based index into options1Items, so 2 opens on the third entry.
     */
    public static void add_pickview(Context context, final String pick_title_name, final List options1Items, final ArrayList<ArrayList<String>> options2Items, final ArrayList<ArrayList<ArrayList<String>>> options3Items, final Pickviewinterface pickviewinterface, final int pick_type, int select_type) {
        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                pickviewinterface.pick_result(options1, option2, options3, pick_type);
            }
        })
                .setDividerColor(Color.parseColor("#BBBBBB"))
                .setBgColor(Color.parseColor("#F5F5F5"))
                .setLineSpacingMultiplier(1.8f)
                .setBgColor(Color.parseColor("#ffffff"))
                .setTextColorCenter(Color.parseColor("#333333"))   // 选中项文字颜色
                .setSubmitColor(Color.parseColor("#41C97E"))
                .setCancelColor(Color.parseColor("#a6a6a6"))
                .isCenterLabel(true)
                .setLabels("", "", "")
                .setTitleText(pick_title_name)
                .setSelectOptions(select_type, 0, 0)  //设置默认选中项
                .build();
        // The three lists go in exactly as in the first overload; only the starting row differs.
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

    /**
     * Same picker and default selection as the first overload, but the built OptionsPickerView is
     * returned so the caller can keep a handle on it, for example to dismiss it or change its data
     * later.
     */
    public static OptionsPickerView add_pickview(Context context, final String pick_title_name, final List options1Items, final ArrayList<ArrayList<String>> options2Items, final ArrayList<ArrayList<ArrayList<String>>> options3Items, final Pickviewinterface pickviewinterface, final int pick_type, boolean iscanael) {
        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                pickviewinterface.pick_result(options1, option2, options3, pick_type);
            }
        })
                .setDividerColor(Color.parseColor("#BBBBBB"))
                .setBgColor(Color.parseColor("#F5F5F5"))
                .setLineSpacingMultiplier(1.8f)
                .setBgColor(Color.parseColor("#ffffff"))
                .setTextColorCenter(Color.parseColor("#333333"))   // 选中项文字颜色
                .setSubmitColor(Color.parseColor("#41C97E"))
                .setCancelColor(Color.parseColor("#a6a6a6"))
                .isCenterLabel(true)
                .setLabels("", "", "")
                .setTitleText(pick_title_name)
                .setSelectOptions(0, 0, 0)  //设置默认选中项
                .build();
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
        // Returned after show(), so the caller receives a dialog that is already on screen.
        return pvOptions;
    }


    //获取当前时间
    public static void select_check_data(Context context, Pickviewnewdatainterface pickviewinterface) {
        // Year-to-minute picker that opens on the current moment and reports the choice as
        // "yyyy-MM-dd HH:mm" through data_pick_result.
        Date date = new Date(System.currentTimeMillis());

        // Each field is read by formatting with a one-field pattern and parsing the text back. The
        // trailing space in the pattern does no harm, because Double.parseDouble ignores leading
        // and trailing whitespace, and Locale.US yields plain Western digits that it can parse.
        // Example: the month pattern gives "07 ", which parses to 7.0 and casts to 7.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy ", Locale.US);
        String pick_date = simpleDateFormat.format(date);
        double get_pick_long = Double.parseDouble(pick_date);
        int year = (int) get_pick_long;

        SimpleDateFormat mon_simpleDateFormat = new SimpleDateFormat("MM ", Locale.US);
        String mon_pick_date = mon_simpleDateFormat.format(date);
        double get_mon_long = Double.parseDouble(mon_pick_date);
        // month is 1-based here (January is 1) while Calendar months are 0-based, which is why
        // every Calendar.set call in this class that uses month passes month - 1.
        int month = (int) get_mon_long;

        SimpleDateFormat day_simpleDateFormat = new SimpleDateFormat("dd ", Locale.US);
        String day_pick_date = day_simpleDateFormat.format(date);
        double get_day_long = Double.parseDouble(day_pick_date);
        int day = (int) get_day_long;

        // selectedDate keeps the full current time, hours and minutes included, and the minute
        // wheels open on it.
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        startDate.set(2015, month - 1, day);
        Calendar endDate = Calendar.getInstance();
        endDate.set(year, 0, 1);
        //时间选择器
        TimePickerView pvCustomTime = new TimePickerBuilder(context, new OnTimeSelectListener() {
            // The date parameter shadows the outer date and holds the picked moment. This
            // formatter has no Locale argument, so the device's default locale and time zone shape
            // the string.
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                String pick_date = simpleDateFormat.format(date);
                pickviewinterface.data_pick_result(pick_date);
            }
        })
                .setType(new boolean[]{true, true, true, true, true, false})
                .setLabel("年", "月", "日", "时", "分", "")
                .isCenterLabel(false)
                .setDividerColor(Color.parseColor("#BBBBBB"))
                .setBgColor(Color.parseColor("#F5F5F5"))
                .setLineSpacingMultiplier(1.8f)
                .setBgColor(Color.parseColor("#ffffff"))
                .setTextColorCenter(Color.parseColor("#333333"))   // 选中项文字颜色
                .setSubmitColor(Color.parseColor("#41C97E"))
                .setCancelColor(Color.parseColor("#a6a6a6"))
                .setDate(selectedDate)
                .setLineSpacingMultiplier(1.2f)
                .setBackgroundId(0xFFFFFF) //设置外部遮罩颜色
                .setDecorView(null)
                .build();
        // The chain above shows the year, month, day, hour and minute wheels (the setType flags
        // follow the label order year, month, day, hour, minute, second) and opens them on
        // selectedDate. The dialog is shown as soon as it is built.
        pvCustomTime.show();

    }

    //获取当前时间
    public static void check_data(Context context, Pickviewnewdatainterface pickviewinterface) {
        // Year-and-month picker running from today to January 1 four years ahead; it opens on the
        // current month and reports only "yyyy-MM".
        Date date = new Date(System.currentTimeMillis());


        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy ", Locale.US);
        String pick_date = simpleDateFormat.format(date);
        double get_pick_long = Double.parseDouble(pick_date);
        int year = (int) get_pick_long;

        SimpleDateFormat mon_simpleDateFormat = new SimpleDateFormat("MM ", Locale.US);
        String mon_pick_date = mon_simpleDateFormat.format(date);
        double get_mon_long = Double.parseDouble(mon_pick_date);
        int month = (int) get_mon_long;

        SimpleDateFormat day_simpleDateFormat = new SimpleDateFormat("dd ", Locale.US);
        String day_pick_date = day_simpleDateFormat.format(date);
        double get_day_long = Double.parseDouble(day_pick_date);
        int day = (int) get_day_long;

        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        // Calendar.set(year, month, day) changes only those three fields, so startDate keeps the
        // hour and minute from getInstance(). The lower bound is therefore this moment today, not
        // midnight.
        startDate.set(year, month - 1, day);
        Calendar endDate = Calendar.getInstance();
        // Month 0 is January: with current year Y, the last selectable point is January 1 of Y +
        // 4, at the current time of day.
        endDate.set(year + 4, 0, 1);
        //时间选择器
        TimePickerView pvCustomTime = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Day and time are dropped from the picked Date; only the year and month wheels
                // are visible, so those are the only fields the user chose.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM");
                String pick_date = simpleDateFormat.format(date);
                pickviewinterface.data_pick_result(pick_date);
            }
        })
                .setType(new boolean[]{true, true, false, false, false, false})
                .setLabel("年", "月", "日", "", "", "")
                .isCenterLabel(false)
                .setDividerColor(Color.parseColor("#BBBBBB"))
                .setBgColor(Color.parseColor("#F5F5F5"))
                .setLineSpacingMultiplier(1.8f)
                .setBgColor(Color.parseColor("#ffffff"))
                .setTextColorCenter(Color.parseColor("#333333"))   // 选中项文字颜色
                .setSubmitColor(Color.parseColor("#41C97E"))
                .setCancelColor(Color.parseColor("#a6a6a6"))
                .setDate(selectedDate)
                .setLineSpacingMultiplier(1.2f)
                .setRangDate(startDate, endDate)
                .setDecorView(null)
                .build();
        pvCustomTime.show();

    }

    //获取当前时间
    public static void check_card_data(Context context, Pickviewnewdatainterface pickviewinterface) {
        // Year-month-day picker with a fixed title. Its range runs from January 1 fifty years back
        // up to today, so no future day can be chosen; it opens on today and reports "yyyy-MM-dd".
        Date date = new Date(System.currentTimeMillis());


        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy ", Locale.US);
        String pick_date = simpleDateFormat.format(date);
        double get_pick_long = Double.parseDouble(pick_date);
        int year = (int) get_pick_long;

        SimpleDateFormat mon_simpleDateFormat = new SimpleDateFormat("MM ", Locale.US);
        String mon_pick_date = mon_simpleDateFormat.format(date);
        double get_mon_long = Double.parseDouble(mon_pick_date);
        int month = (int) get_mon_long;

        SimpleDateFormat day_simpleDateFormat = new SimpleDateFormat("dd ", Locale.US);
        String day_pick_date = day_simpleDateFormat.format(date);
        double get_day_long = Double.parseDouble(day_pick_date);
        int day = (int) get_day_long;

        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar endDate = Calendar.getInstance();
        // Today becomes the upper bound: month - 1 turns the 1-based month into Calendar's index,
        // so 7 becomes 6, which is July.
        endDate.set(year, month - 1, day);

        Calendar startDate = Calendar.getInstance();
        // The lower bound is January 1 of year - 50: with current year Y, the earliest selectable
        // day is January 1 of Y - 50.
        startDate.set(year - 50, 0, 1);
        //时间选择器
        TimePickerView pvCustomTime = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Time of day is dropped; the result holds only the picked calendar day.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                String pick_date = simpleDateFormat.format(date);
                pickviewinterface.data_pick_result(pick_date);
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "", "", "")
                .isCenterLabel(false)
                .setDividerColor(Color.parseColor("#BBBBBB"))
                .setBgColor(Color.parseColor("#F5F5F5"))
                .setLineSpacingMultiplier(1.8f)
                .setBgColor(Color.parseColor("#ffffff"))
                .setTextColorCenter(Color.parseColor("#333333"))   // 选中项文字颜色
                .setSubmitColor(Color.parseColor("#41C97E"))
                .setCancelColor(Color.parseColor("#a6a6a6"))
                .setDate(selectedDate)
                .setLineSpacingMultiplier(1.2f)
                .setTitleText("证件签发日")
                .setRangDate(startDate, endDate)
                .setDecorView(null)
                .build();
        pvCustomTime.show();

    }

    //获取当前时间
    public static void check_data(Context context, Pickviewnewdatainterface pickviewinterface, boolean iscanel) {
        // Year-month-day picker that opens on today, limited to January 1 of last year through
        // January 1 four years ahead, and reporting "yyyy-MM-dd".
        Date date = new Date(System.currentTimeMillis());


        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy ", Locale.US);
        String pick_date = simpleDateFormat.format(date);
        double get_pick_long = Double.parseDouble(pick_date);
        int year = (int) get_pick_long;

        SimpleDateFormat mon_simpleDateFormat = new SimpleDateFormat("MM ", Locale.US);
        String mon_pick_date = mon_simpleDateFormat.format(date);
        double get_mon_long = Double.parseDouble(mon_pick_date);
        int month = (int) get_mon_long;

        SimpleDateFormat day_simpleDateFormat = new SimpleDateFormat("dd ", Locale.US);
        String day_pick_date = day_simpleDateFormat.format(date);
        double get_day_long = Double.parseDouble(day_pick_date);
        int day = (int) get_day_long;

        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        // With current year Y, the range spans January 1 of Y - 1 to January 1 of Y + 4, roughly
        // five years; both bounds keep the current time of day.
        startDate.set(year - 1, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(year + 4, 0, 1);
        //时间选择器
        TimePickerView pvCustomTime = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                String pick_date = simpleDateFormat.format(date);
                pickviewinterface.data_pick_result(pick_date);
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "", "", "")
                .isCenterLabel(false)
                .setDividerColor(Color.parseColor("#BBBBBB"))
                .setBgColor(Color.parseColor("#F5F5F5"))
                .setLineSpacingMultiplier(1.8f)
                .setBgColor(Color.parseColor("#ffffff"))
                .setTextColorCenter(Color.parseColor("#333333"))   // 选中项文字颜色
                .setSubmitColor(Color.parseColor("#41C97E"))
                .setCancelColor(Color.parseColor("#a6a6a6"))
                .setDate(selectedDate)
                .setLineSpacingMultiplier(1.2f)
                .setRangDate(startDate, endDate)
                .setDecorView(null)
                .build();
        pvCustomTime.show();

    }

    //以传入的时间为默认选中时间
    public static void select_check_data(Context context, Pickviewnewdatainterface pickviewinterface, Date date) {
        // Year-to-minute picker like the overload without a Date, except that the wheels open on
        // the passed date, to the minute, instead of on now; the result is still "yyyy-MM-dd
        // HH:mm".
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy ", Locale.US);
        String pick_date = simpleDateFormat.format(date);
        double get_pick_long = Double.parseDouble(pick_date);
        int year = (int) get_pick_long;

        SimpleDateFormat mon_simpleDateFormat = new SimpleDateFormat("MM ", Locale.US);
        String mon_pick_date = mon_simpleDateFormat.format(date);
        double get_mon_long = Double.parseDouble(mon_pick_date);
        int month = (int) get_mon_long;

        SimpleDateFormat day_simpleDateFormat = new SimpleDateFormat("dd ", Locale.US);
        String day_pick_date = day_simpleDateFormat.format(date);
        double get_day_long = Double.parseDouble(day_pick_date);
        int day = (int) get_day_long;

        // selectedDate is overwritten with the passed date just before the builder is created, so
        // setDate opens the wheels on that exact moment.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(2015, month - 1, day);
        Calendar endDate = Calendar.getInstance();
        endDate.set(year, 0, 1);
        //时间选择器
        selectedDate.setTime(date);
        TimePickerView pvCustomTime = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                String pick_date = simpleDateFormat.format(date);
                pickviewinterface.data_pick_result(pick_date);
            }
        })
                .setType(new boolean[]{true, true, true, true, true, false})
                .setLabel("年", "月", "日", "时", "分", "")
                .isCenterLabel(false)
                .setDividerColor(Color.parseColor("#BBBBBB"))
                .setBgColor(Color.parseColor("#F5F5F5"))
                .setLineSpacingMultiplier(1.8f)
                .setBgColor(Color.parseColor("#ffffff"))
                .setTextColorCenter(Color.parseColor("#333333"))   // 选中项文字颜色
                .setSubmitColor(Color.parseColor("#41C97E"))
                .setCancelColor(Color.parseColor("#a6a6a6"))
                .setDate(selectedDate)
                .setLineSpacingMultiplier(1.2f)
                .setDecorView(null)
                .build();
        pvCustomTime.show();

    }

    //以传入的时间为可选范围的起点
    public static void check_data(Context context, Pickviewnewdatainterface pickviewinterface, Date date) {

        // Year-month-day picker whose earliest selectable day is the passed date and whose latest
        // is January 1 four years after that date's year; it reports "yyyy-MM-dd".
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy ", Locale.US);
        String pick_date = simpleDateFormat.format(date);
        double get_pick_long = Double.parseDouble(pick_date);
        int year = (int) get_pick_long;

        SimpleDateFormat mon_simpleDateFormat = new SimpleDateFormat("MM ", Locale.US);
        String mon_pick_date = mon_simpleDateFormat.format(date);
        double get_mon_long = Double.parseDouble(mon_pick_date);
        int month = (int) get_mon_long;

        SimpleDateFormat day_simpleDateFormat = new SimpleDateFormat("dd ", Locale.US);
        String day_pick_date = day_simpleDateFormat.format(date);
        double get_day_long = Double.parseDouble(day_pick_date);
        int day = (int) get_day_long;

        Calendar selectedDate = Calendar.getInstance();//传入的日期
        // The bound is rebuilt from the parsed fields instead of setTime, so it carries the passed
        // day but the current hour and minute from getInstance(). Example: a month field of 5
        // becomes Calendar month 4, May.
        selectedDate.set(year, month - 1, day);
        Calendar endDate = Calendar.getInstance();
        // The upper bound follows the passed year, not the current one: a date in year Y allows
        // picks up to January 1 of Y + 4.
        endDate.set(year + 4, 0, 1);
        //时间选择器

        TimePickerView pvCustomTime = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                String pick_date = simpleDateFormat.format(date);
                pickviewinterface.data_pick_result(pick_date);
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "", "", "")
                .isCenterLabel(false)
                .setDividerColor(Color.parseColor("#BBBBBB"))
                .setBgColor(Color.parseColor("#F5F5F5"))
                .setLineSpacingMultiplier(1.8f)
                .setBgColor(Color.parseColor("#ffffff"))
                .setTextColorCenter(Color.parseColor("#333333"))   // 选中项文字颜色
                .setSubmitColor(Color.parseColor("#41C97E"))
                .setCancelColor(Color.parseColor("#a6a6a6"))
                .setLineSpacingMultiplier(1.2f)
                .setRangDate(selectedDate, endDate)
                .setDecorView(null)
                .build();
        pvCustomTime.show();

    }

    //获取当前时间
    public static void check_data_mm(Context context, String title, Pickviewnewdatainterface pickviewinterface, boolean iscanel) {
        // Hour-and-minute picker with a caller-supplied title. Only those two wheels are visible,
        // the range starts at the current minute and ends January 1 four years ahead, and the
        // result is "HH:mm".
        Date date = new Date(System.currentTimeMillis());


        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy ", Locale.US);
        String pick_date = simpleDateFormat.format(date);
        double get_pick_long = Double.parseDouble(pick_date);
        int year = (int) get_pick_long;

        SimpleDateFormat mon_simpleDateFormat = new SimpleDateFormat("MM ", Locale.US);
        String mon_pick_date = mon_simpleDateFormat.format(date);
        double get_mon_long = Double.parseDouble(mon_pick_date);
        int month = (int) get_mon_long;

        SimpleDateFormat day_simpleDateFormat = new SimpleDateFormat("dd ", Locale.US);
        String day_pick_date = day_simpleDateFormat.format(date);
        double get_day_long = Double.parseDouble(day_pick_date);
        int day = (int) get_day_long;

        // HH is the 0–23 clock, so 3 p.m. yields 15, matching the hourOfDay argument of the
        // five-argument Calendar.set below.
        SimpleDateFormat hour_simpleDateFormat = new SimpleDateFormat("HH ", Locale.US);
        String hour_pick_date = hour_simpleDateFormat.format(date);
        double get_hour_long = Double.parseDouble(hour_pick_date);
        int hour = (int) get_hour_long;

        SimpleDateFormat min_simpleDateFormat = new SimpleDateFormat("mm ", Locale.US);
        String min_date = min_simpleDateFormat.format(date);
        double get_min_long = Double.parseDouble(min_date);
        int min = (int) get_min_long;

        Calendar startDate = Calendar.getInstance();
        // The start is pinned to the current minute; seconds and milliseconds keep the values
        // getInstance() gave them.
        startDate.set(year, month - 1, day, hour, min);
        Calendar endDate = Calendar.getInstance();
        endDate.set(year + 4, 0, 1);
        //时间选择器
        TimePickerView pvCustomTime = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The date part is dropped: a pick of 9:05 in the morning is reported as "09:05".
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
                String pick_date = simpleDateFormat.format(date);
                pickviewinterface.data_pick_result(pick_date);
            }
        })
                .setType(new boolean[]{false, false, false, true, true, false})
                .setLabel("年", "月", "日", "点", "", "")
                .isCenterLabel(false)
                .setTitleText(title)
                .setDividerColor(Color.parseColor("#BBBBBB"))
                .setBgColor(Color.parseColor("#F5F5F5"))
                .setLineSpacingMultiplier(1.8f)
                .setBgColor(Color.parseColor("#ffffff"))
                .setTextColorCenter(Color.parseColor("#333333"))   // 选中项文字颜色
                .setSubmitColor(Color.parseColor("#41C97E"))
                .setCancelColor(Color.parseColor("#a6a6a6"))
                .setLineSpacingMultiplier(1.2f)
                .setRangDate(startDate, endDate)
                .setDecorView(null)
                .build();
        pvCustomTime.show();

    }


    //条件选择器的选中结果回调
    public interface Pickviewinterface {
        /**
         * opta1 to opta3 are zero-based positions in the first, second and third level lists
         * handed to setPicker; pick_type is the int the caller passed when opening the picker,
         * returned unchanged.
         */
        void pick_result(int opta1, int opta2, int opta3, int pick_type);
    }

    //时间选择器的选中结果回调
    public interface Pickviewnewdatainterface {
        /**
         * time is formatted by the method that opened the picker: "yyyy-MM-dd HH:mm" from either
         * select_check_data, "yyyy-MM" from the two-argument check_data, "HH:mm" from
         * check_data_mm, and "yyyy-MM-dd" from the others.
         */
        void data_pick_result(String time);
    }


    //分类条件选择器
    public static void add_pickview_category(Context context, final String pick_title_name, final List<CategoryBean> options1Items, final ArrayList<ArrayList<String>> options2Items, final ArrayList<ArrayList<ArrayList<String>>> options3Items, final Pickviewinterface pickviewinterface, final int pick_type) {
        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            // Same three-level picker as the first add_pickview, but the first level is typed as
            // CategoryBean. opta1 in the result indexes options1Items, so options1Items.get(opta1)
            // is the chosen category.
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                pickviewinterface.pick_result(options1, option2, options3, pick_type);
            }
        })
                .setDividerColor(Color.parseColor("#BBBBBB"))
                .setBgColor(Color.parseColor("#F5F5F5"))
                .setLineSpacingMultiplier(1.8f)
                .setBgColor(Color.parseColor("#ffffff"))
                .setTextColorCenter(Color.parseColor("#333333"))   // 选中项文字颜色
                .setSubmitColor(Color.parseColor("#41C97E"))
                .setCancelColor(Color.parseColor("#a6a6a6"))
                .isCenterLabel(true)
                .setLabels("", "", "")
                .setTitleText(pick_title_name)
                .setSelectOptions(0, 0, 0)  //设置默认选中项
                .build();
        // Lists are attached after build() and before show(), as in the other option pickers.
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }


}
