/*
 * Immutable day entry. Year, month, day and week are all Strings fixed in the constructor, so any
 * padding or formatting is whatever the caller passed.
 */
package cn.aldarix.app.entity;

/**
 * One day of the date strip; week "1" is Sunday to "7" Saturday.
 */
public class DateTimeInfo {

    private String year;
    private String month;
    private String day;
    private String week;

    public DateTimeInfo(String year, String month, String day, String week) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.week = week;
    }

    public String getYear() {
        return year;
    }

    public String getMonth() {
        return month;
    }

    public String getDay() {
        return day;
    }

    public String getWeek() {
        return week;
    }
}
