// Stand-in for CalendarView (com.haibin:calendarview), written from the app's calls.
package com.haibin.calendarview;

/** A day of the calendar; month runs from 1 to 12. */
public final class Calendar {

    private final int year;
    private final int month;
    private final int day;

    Calendar(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }
}
