package cn.aldarix.app.utils;

import cn.aldarix.app.entity.DateTimeInfo;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Day lists for the date strip and the statistics screens. Year, month and day are zero-padded
 * ("2024", "03", "07"); week is Calendar.DAY_OF_WEEK as text, "1" Sunday to "7" Saturday.
 */
public class DateFormatUtils {

    /**
     * Today and the days after it, days entries in all, today first.
     */
    public static List<DateTimeInfo> getDateTimes(int days) {
        List<DateTimeInfo> list = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        for (int i = 0; i < days; i++) {
            list.add(toDateTimeInfo(calendar));
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        return list;
    }

    /**
     * The days before today and today, days entries in all, oldest first.
     */
    public static List<DateTimeInfo> getBeforeDateTimes(int days) {
        List<DateTimeInfo> list = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, 1 - days);
        for (int i = 0; i < days; i++) {
            list.add(toDateTimeInfo(calendar));
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        return list;
    }

    private static DateTimeInfo toDateTimeInfo(Calendar calendar) {
        return new DateTimeInfo(String.valueOf(calendar.get(Calendar.YEAR)),
                String.format(Locale.CHINA, "%02d", calendar.get(Calendar.MONTH) + 1),
                String.format(Locale.CHINA, "%02d", calendar.get(Calendar.DAY_OF_MONTH)),
                String.valueOf(calendar.get(Calendar.DAY_OF_WEEK)));
    }
}
