/*
 * Supplies three linked wheel-picker columns for choosing a service time: a date, an hour and a
 * minute. The date column is rebuilt from the current clock on each call. The hour and minute
 * columns are fixed lists that ignore the chosen indices, so every date offers the same 24 hours
 * and seven minute marks. Each index lookup returns 0, so the picker opens on the first entry of
 * each column.
 */
package cn.aldarix.app.view;

import com.github.gzuliyujiang.wheelpicker.contract.LinkageProvider;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 描述：服务时间联动数据提供器（日期、小时、分钟三级联动）
 */
public class ServiceTimeLikeProvider implements LinkageProvider {

    @Override
    public List<String> provideFirstData() {
        // Recomputed on every call, so the dates move forward when the picker asks for them on a
        // later day.
        return getCurrentFiveDay();
    }

    @Override
    public List<String> linkageSecondData(int firstIndex) {
        // Hours run from 01 up to 23 and end with 00, so index 0 is 01 and index 23 is 00.
        return Arrays.asList("01点", "02点", "03点", "04点", "05点", "06点", "07点", "08点",
                "09点", "10点", "11点", "12点", "13点", "14点", "15点", "16点", "17点", "18点", "19点",
                "20点","21点","22点", "23点", "00点");
    }

    @Override
    public List<String> linkageThirdData(int firstIndex, int secondIndex) {
        return Arrays.asList("00分", "10分", "20分", "30分", "40分", "50分", "55分");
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

    @Override
    public boolean firstLevelVisible() {
        return true;
    }

    @Override
    public boolean thirdLevelVisible() {
        return true;
    }

    /**
     * 星期制：本周七天的日期
     */
    private static List<String> getCurrentWeekDay() {
        // 从日历的每周第一天开始依次取七天
        Calendar c = Calendar.getInstance();
        int firstDay = c.getFirstDayOfWeek();
        List<String> list = new ArrayList();

        for (int i = 0; i < 7; i++) {
            c.set(Calendar.DAY_OF_WEEK, firstDay + i);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
            String date = sdf.format(c.getTime());
            list.add(date);
        }
        return list;
    }

    /**
     * 使用当天的毫秒数加上后几天的毫秒数，得到从今天起七天的日期
     */
    private static List<String> getCurrentFiveDay() {
        List mListDate = new ArrayList();
        Date dBegin = new Date();
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");

        for(int i = 0; i < 7; i++) {
            // Each entry adds i whole days in milliseconds to the same start instant, keeping the
            // current time of day; for example, i = 2 adds 172,800,000 ms and gives the date two
            // days ahead.
            long timeMillis = dBegin.getTime();
            long unit = 24 * 60 * 60 * 1000;
            long next = timeMillis + (i * unit);
            Date nextDay = new Date(next);
            String str = format.format(nextDay);
            mListDate.add(str);
        }
        return mListDate;
    }
}
