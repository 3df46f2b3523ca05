// Stand-in for Logger (com.orhanobut:logger), written from the app's calls.
package com.orhanobut.logger;

import android.util.Log;

public final class Logger {

    private static final String TAG = "Logger";

    private Logger() {
    }

    public static void d(Object object) {
        Log.d(TAG, String.valueOf(object));
    }

    public static void i(String message) {
        Log.i(TAG, message);
    }
}
