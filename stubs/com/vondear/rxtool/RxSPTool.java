// Stand-in for RxSPTool (com.github.vondear.RxTool:RxKit), written from the app's calls: values kept in SharedPreferences.
package com.vondear.rxtool;

import android.content.Context;
import android.content.SharedPreferences;

public class RxSPTool {

    private static final String PREFS_NAME = "RxSPTool";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key) {
        return prefs(context).getBoolean(key, false);
    }

    /** Keeps a JSON text under the key; readJSONCache gives it back, or null if none is kept. */
    public static void putJSONCache(Context context, String key, String content) {
        prefs(context).edit().putString(key, content).apply();
    }

    public static String readJSONCache(Context context, String key) {
        return prefs(context).getString(key, null);
    }
}
