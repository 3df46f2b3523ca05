// Stand-in for RxLogTool (com.github.vondear.RxTool:RxKit) under the obfuscated name the app uses, written from the app's calls.
package com.vondear.rxtool;

import android.util.Log;

public class r {

    public static void d(String tag, Object msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
