// Stand-in for RxLogTool (com.github.vondear.RxTool:RxKit), written from the app's calls.
package com.vondear.rxtool;

import android.util.Log;

public class RxLogTool {

    public static void d(String tag, Object msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
