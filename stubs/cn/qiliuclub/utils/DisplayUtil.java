// Stand-in for the app maker's own module cn.qiliuclub.utils (not published) DisplayUtil, written from the app's calls.
package cn.qiliuclub.utils;

import android.content.res.Resources;

public class DisplayUtil {

    public static int dp2px(float dpValue) {
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
