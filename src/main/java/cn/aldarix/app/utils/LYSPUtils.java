package cn.aldarix.app.utils;

import android.content.Context;
import android.content.SharedPreferences;

import cn.aldarix.app.app.MyApplication;

/**
 * SharedPreferences store of the new half (token, user id, flags), on the application context.
 * Missing keys read as "", 0 and false.
 */
public class LYSPUtils {

    private static SharedPreferences getSp() {
        return MyApplication.getInstance().getSharedPreferences("ly_sp", Context.MODE_PRIVATE);
    }

    /**
     * Stores a String, Integer, Boolean, Long or Float under its own type; anything else as its
     * text. A null value removes the key.
     */
    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = getSp().edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            editor.putString(key, value.toString());
        }
        editor.commit();
    }

    public static String getString(String key) {
        return getSp().getString(key, "");
    }

    public static int getInt(String key) {
        return getSp().getInt(key, 0);
    }

    public static boolean getBoolean(String key) {
        return getSp().getBoolean(key, false);
    }

    public static void delete(String key) {
        getSp().edit().remove(key).commit();
    }
}
