// Stand-in for the app maker's own module cn.qiliuclub.doctorlibrary (not published) DateUtil, written from the app's calls; dates are in the device's time zone.
package cn.qiliuclub.doctorlibrary.util.common;

import android.content.Context;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

    private static String format(String pattern, long millis) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    public static String getCurrentDate(String pattern) {
        return format(pattern, System.currentTimeMillis());
    }

    public static String millisecondToYMD(long millis) {
        return format("yyyy-MM-dd", millis);
    }

    public static String millisecondToStandardDate(long millis) {
        return format("yyyy-MM-dd HH:mm:ss", millis);
    }

    public static String milliDate(long millis) {
        return format("yyyy-MM-dd HH:mm", millis);
    }

    public static String millisecondToYear(long millis) {
        return format("yyyy", millis);
    }

    /** A duration as minutes and seconds, e.g. 90500 gives "01:30". */
    public static String millisecondToMS(long millis) {
        long seconds = millis / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /** A duration as hours, minutes and seconds, e.g. 3725 gives "01:02:05". */
    public static String secondToHMS(int seconds) {
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    /**
     * True when start is before end; both "yyyy-MM-dd HH:mm:ss" (or "yyyy-MM-dd").
     */
    public static boolean dateCompare(String start, String end) {
        return dateDValue(start, end) > 0;
    }

    /**
     * end minus start in milliseconds.
     */
    public static long dateDValue(String start, String end) {
        return parse(end) - parse(start);
    }

    private static long parse(String date) {
        String pattern = date.trim().contains(" ") ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd";
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(date.trim()).getTime();
        } catch (ParseException e) {
            throw new IllegalArgumentException(date, e);
        }
    }

    /** Age in years reached this calendar year by someone born in birthYear ("yyyy"). */
    public static int getAge(Context context, String birthYear) {
        return Calendar.getInstance().get(Calendar.YEAR) - Integer.parseInt(birthYear.trim());
    }
}
