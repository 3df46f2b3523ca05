// Stand-in for Tencent Bugly (com.tencent.bugly.crashreport) CrashReport: no crash reporting here.
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {

    public static void initCrashReport(Context context, String appId, boolean isDebug, UserStrategy strategy) {
    }

    public static class UserStrategy {

        public UserStrategy(Context context) {
        }
    }
}
