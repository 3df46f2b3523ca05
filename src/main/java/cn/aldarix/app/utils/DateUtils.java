/*
 * Converts between epoch milliseconds and date strings in the China locale. It uses the pattern
 * yyyy-MM-dd HH:mm when withTime is true and yyyy-MM-dd otherwise, and builds a new
 * SimpleDateFormat on each call instead of sharing one.
 */
package cn.aldarix.app.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

  private static String formatTime(long time, String pattern) {
    return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
  }

  public static String long2Str(long time, boolean withTime) {
    return formatTime(time, getDatePattern(withTime));
  }

  public static long str2Long(String time, boolean withTime) {
    return parseTime(time, getDatePattern(withTime));
  }

  private static long parseTime(String time, String pattern) {
    long ts = 0L;
    try {
      ts = new SimpleDateFormat(pattern, Locale.CHINA).parse(time).getTime();
    } catch (Throwable e) { }
    return ts;
  }

  private static String getDatePattern(boolean withTime) {
    String pattern="yyyy-MM-dd HH:mm";
    if(!withTime){
      pattern="yyyy-MM-dd";
    }
    return pattern;
  }
}
