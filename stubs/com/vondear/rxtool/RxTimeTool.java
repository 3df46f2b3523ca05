// Stand-in for RxTimeTool (com.github.vondear.RxTool:RxKit), written from the app's calls.
package com.vondear.rxtool;

import java.text.SimpleDateFormat;
import java.util.Date;

public class RxTimeTool {

    public static String milliseconds2String(long milliseconds) {
        return milliseconds2String(milliseconds, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"));
    }

    public static String milliseconds2String(long milliseconds, SimpleDateFormat format) {
        return format.format(new Date(milliseconds));
    }
}
