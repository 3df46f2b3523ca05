// Stand-in for CalendarView (com.haibin:calendarview), written from the app's calls.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One month as a grid of weeks starting on Sunday. A tap on a day selects it; moving to another
 * month selects today there, or else the first day, and reports it as not clicked.
 */
public class CalendarView extends FrameLayout {

    private static final String[] WEEK_DAYS = {"日", "一", "二", "三", "四", "五", "六"};

    private final int curYear;
    private final int curMonth;
    private final int curDay;
    private final TextView[] cells = new TextView[42];
    private int shownYear;
    private int shownMonth;
    private Calendar selected;
    private OnCalendarSelectListener onCalendarSelectListener;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        java.util.Calendar today = java.util.Calendar.getInstance();
        curYear = today.get(java.util.Calendar.YEAR);
        curMonth = today.get(java.util.Calendar.MONTH) + 1;
        curDay = today.get(java.util.Calendar.DAY_OF_MONTH);
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        LinearLayout grid = new LinearLayout(context);
        grid.setOrientation(LinearLayout.VERTICAL);
        for (int row = -1; row < 6; row++) {
            LinearLayout line = new LinearLayout(context);
            for (int column = 0; column < 7; column++) {
                TextView cell = new TextView(context);
                cell.setGravity(Gravity.CENTER);
                cell.setPadding(0, padding, 0, padding);
                line.addView(cell, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
                if (row < 0) {
                    cell.setText(WEEK_DAYS[column]);
                    cell.setTextColor(Color.GRAY);
                } else {
                    cells[row * 7 + column] = cell;
                }
            }
            grid.addView(line);
        }
        addView(grid);
        shownYear = curYear;
        shownMonth = curMonth;
        selected = new Calendar(curYear, curMonth, curDay);
        render();
    }

    public int getCurYear() {
        return curYear;
    }

    public int getCurMonth() {
        return curMonth;
    }

    public int getCurDay() {
        return curDay;
    }

    public void scrollToNext() {
        // Switches the grid at once; the library's month pager slides to the next page and cannot
        // pass the end of its range.
        showMonth(shownMonth == 12 ? shownYear + 1 : shownYear, shownMonth % 12 + 1);
    }

    public void scrollToPre() {
        showMonth(shownMonth == 1 ? shownYear - 1 : shownYear, shownMonth == 1 ? 12 : shownMonth - 1);
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        onCalendarSelectListener = listener;
    }

    private void showMonth(int year, int month) {
        shownYear = year;
        shownMonth = month;
        boolean thisMonth = year == curYear && month == curMonth;
        select(new Calendar(year, month, thisMonth ? curDay : 1), false);
    }

    private void select(Calendar calendar, boolean isClick) {
        selected = calendar;
        render();
        if (onCalendarSelectListener != null) {
            onCalendarSelectListener.onCalendarSelect(calendar, isClick);
        }
    }

    private void render() {
        java.util.Calendar first = java.util.Calendar.getInstance();
        first.clear();
        first.set(shownYear, shownMonth - 1, 1);
        int offset = first.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY;
        int days = first.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        for (int i = 0; i < cells.length; i++) {
            TextView cell = cells[i];
            int day = i - offset + 1;
            if (day < 1 || day > days) {
                // Days of the neighbouring months stay blank here, whereas the library shows them
                // by default.
                cell.setText("");
                cell.setOnClickListener(null);
                cell.setClickable(false);
                cell.setBackgroundColor(Color.TRANSPARENT);
                continue;
            }
            boolean isSelected = selected.getYear() == shownYear && selected.getMonth() == shownMonth
                    && selected.getDay() == day;
            boolean isToday = curYear == shownYear && curMonth == shownMonth && curDay == day;
            cell.setText(String.valueOf(day));
            cell.setBackgroundColor(isSelected ? Color.rgb(0, 122, 255) : Color.TRANSPARENT);
            cell.setTextColor(isSelected ? Color.WHITE : isToday ? Color.rgb(0, 122, 255) : Color.BLACK);
            cell.setOnClickListener(v -> select(new Calendar(shownYear, shownMonth, day), true));
        }
    }

    public interface OnCalendarSelectListener {

        /**
         * Never called by this stub, which has no date range; the library calls it for a tapped
         * date outside its range.
         */
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }
}
