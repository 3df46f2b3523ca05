/*
 * Feeds a three-level linkage wheel picker with seven day labels starting today, 24 hour labels
 * and a set of minute labels. It reports the first level as hidden and the third as shown. The
 * hour and minute lists are the same whatever indexes are passed, and each find method returns 0,
 * so every column starts on its first entry.
 */
package cn.aldarix.app.view;

import androidx.annotation.NonNull;

import com.github.gzuliyujiang.wheelpicker.contract.LinkageProvider;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class AntFortuneLikeProvider implements LinkageProvider {
    @Override
    public boolean firstLevelVisible() {
        return false;
    }

    @Override
    public boolean thirdLevelVisible() {
        return true;
    }

    @NonNull
    @Override
    public List<String> provideFirstData() {
        return getCurrentFiveDay();
    }

    @NonNull
    @Override
    public List<String> linkageSecondData(int firstIndex) {
        // Hours run from 1 to 23, and "00点" comes last at index 23.
        return Arrays.asList("1点", "2点", "3点", "4点", "5点", "6点", "7点", "8点", "9点", "10点", "11点", "12点",
                "13点", "14点", "15点", "16点", "17点", "18点", "19点", "20点", "21点", "22点", "23点", "00点");
    }

    @NonNull
    @Override
    public List<String> linkageThirdData(int firstIndex, int secondIndex) {
        return Arrays.asList("00分", "10分", "20分", "30分", "40分", "50分","55分");
    }

    @Override
    public int findFirstIndex(Object firstValue) {
        return 0;
    }

    @Override
    public int findSecondIndex(int firstIndex, Object secondValue) {
        return 0;
    }

    @Override
    public int findThirdIndex(int firstIndex, int secondIndex, Object thirdValue) {
        return 0;
    }

    /**
     * Labels each day of the current week by setting DAY_OF_WEEK, starting from the calendar's
     * first day of the week.
     */
    private static List<String> getCurrentWeekDay() {
        Calendar calendar = Calendar.getInstance();
        int dayOfWeek = calendar.getFirstDayOfWeek();
        List<String> dates = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            calendar.set(Calendar.DAY_OF_WEEK, dayOfWeek + i);
            Date day = calendar.getTime();
            SimpleDateFormat df = new SimpleDateFormat("MM月dd日");
            String date = df.format(day);
            dates.add(date);
        }
        return dates;
    }

    private static List<String> getCurrentFiveDay() {
        List<String> dates = new ArrayList<>();
        Date date = new Date();
        SimpleDateFormat df = new SimpleDateFormat("MM月dd日");
        for (int i = 0; i < 7; i++) {
            // Each offset adds one more day in milliseconds. i * 86,400,000 is int arithmetic; at
            // i = 6 it is 518,400,000, well within int range, before it is added to the long time.
            dates.add(df.format(new Date(date.getTime() + i * 24 * 60 * 60 * 1000)));
        }
        return dates;
    }

}
