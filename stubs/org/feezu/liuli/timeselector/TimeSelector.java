package org.feezu.liuli.timeselector;
// Stand-in for TimeSelector (liuli): picks a date, then a time, between the start and end ("yyyy-MM-dd HH:mm") and hands back the result in that form.

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.widget.DatePicker;
import android.widget.TimePicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class TimeSelector {
    private final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
    private final Context context;
    private final ResultHandler handler;
    private final Calendar start = Calendar.getInstance();
    private final Calendar end = Calendar.getInstance();

    public interface ResultHandler {
        void handle(String time);
    }

    public TimeSelector(Context context, ResultHandler resultHandler, String startDate, String endDate) {
        this.context = context;
        this.handler = resultHandler;
        parse(startDate, start);
        parse(endDate, end);
    }

    /** Takes "yyyy-MM-dd HH:mm" or a plain "yyyy-MM-dd"; anything else leaves the current time. */
    private void parse(String date, Calendar into) {
        try {
            into.setTime(format.parse(date));
        } catch (ParseException e) {
            try {
                into.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(date));
            } catch (ParseException ignored) {
                // keeps the current time
            }
        }
    }

    /**
     * This stub shows the platform date dialog and then the time dialog. A time outside the range
     * is moved to the nearer end. The library's selector shows one dialog of scroll wheels kept
     * within the range.
     */
    public void show() {
        final Calendar picked = (Calendar) end.clone();
        DatePickerDialog dateDialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                picked.set(year, month, day);
                new TimePickerDialog(context, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hour, int minute) {
                        picked.set(Calendar.HOUR_OF_DAY, hour);
                        picked.set(Calendar.MINUTE, minute);
                        if (picked.before(start)) {
                            picked.setTime(start.getTime());
                        } else if (picked.after(end)) {
                            picked.setTime(end.getTime());
                        }
                        handler.handle(format.format(picked.getTime()));
                    }
                }, picked.get(Calendar.HOUR_OF_DAY), picked.get(Calendar.MINUTE), true).show();
            }
        }, picked.get(Calendar.YEAR), picked.get(Calendar.MONTH), picked.get(Calendar.DAY_OF_MONTH));
        dateDialog.getDatePicker().setMinDate(start.getTimeInMillis());
        dateDialog.getDatePicker().setMaxDate(end.getTimeInMillis());
        dateDialog.show();
    }
}
