package cn.aldarix.app.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CommonUtils2 {


    public static boolean checkList(List<? extends Object> datas) {
        if (datas == null || datas.size() == 0) {
            return false;
        }
        return true;
    }

    /**
     * 验证日期是否合法
     *
     * @param date 待验证的日期字符串
     * @return 合法返回true
     */
    public static boolean checkData(String date) {
        if (TextUtils.isEmpty(date))
            return false;
        // 指定日期格式为四位年/两位月份/两位日期
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd",
                Locale.CHINA);
        try {
            format.setLenient(false);
            format.parse(date);
        } catch (Exception e) {
            // 如果throw java.text.ParseException或者NullPointerException，就说明格式不对
            e.printStackTrace();
            return false;
        }
        return true;
    }

    public static String formatTime(Date time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss",
                Locale.CHINA);
        if (time == null)
            return "";
        return format.format(time);
    }

    public static String formatTime2(Date time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
                Locale.CHINA);
        if (time == null)
            return "";
        return format.format(time);
    }

    public static String formatTime3(Date time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        if (time == null)
            return "";
        return format.format(time);
    }

    public static String formatTime4(Date time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日 HH:mm",
                Locale.CHINA);
        if (time == null)
            return "";
        return format.format(time);
    }

    public static void callPhone(Context context, String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

}
