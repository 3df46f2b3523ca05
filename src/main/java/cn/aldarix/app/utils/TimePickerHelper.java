/*
 * Lets the user pick a date and then a time, and passes the result to the listener as epoch
 * milliseconds. The constructor parses both bounds once. show parses the initial time into a
 * Calendar and opens a DatePickerDialog. That dialog is bounded below by the start and, only when
 * the end is later than the start, above by the end. Choosing a date opens a 24-hour
 * TimePickerDialog seeded with the initial hour and minute. Its result is written into the same
 * Calendar and handed on.
 */
package cn.aldarix.app.utils;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.widget.DatePicker;
import android.widget.TimePicker;

import java.util.Calendar;

/**
 * Date-then-time picker between a start and an end time ("yyyy-MM-dd HH:mm"); the end bounds the
 * dates only when it is after the start.
 */
public class TimePickerHelper {

    private final Context context;
    private final OnTimeSelectListener listener;
    /**
     * Used only as date-picker bounds; the picked hour and minute are not checked against either
     * value.
     */
    private final long startTime;
    private final long endTime;

    public TimePickerHelper(Context context, OnTimeSelectListener listener, String startTime, String endTime) {
        this.context = context;
        this.listener = listener;
        this.startTime = DateUtils.str2Long(startTime, true);
        this.endTime = DateUtils.str2Long(endTime, true);
    }

    /**
     * Opens the picker at time ("yyyy-MM-dd HH:mm").
     */
    public void show(String time) {
        // Final so both nested callbacks share it; seeded with the initial time so each dialog
        // opens there.
        final Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(DateUtils.str2Long(time, true));
        DatePickerDialog dialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, final int year, final int month, final int dayOfMonth) {
                new TimePickerDialog(context, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        // month arrives 0-based from DatePicker, the same base as Calendar.MONTH,
                        // so it is passed through unchanged; seconds are zeroed.
                        calendar.set(year, month, dayOfMonth, hourOfDay, minute, 0);
                        listener.onTimeSelected(calendar.getTimeInMillis());
                    }
                }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show();
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        dialog.getDatePicker().setMinDate(startTime);
        // When the end is not after the start (equal or earlier), no maximum is set and later
        // dates stay selectable.
        if (endTime > startTime) {
            dialog.getDatePicker().setMaxDate(endTime);
        }
        dialog.show();
    }

    public interface OnTimeSelectListener {
        void onTimeSelected(long timestamp);
    }
}
