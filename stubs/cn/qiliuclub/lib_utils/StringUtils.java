// Stand-in for the app maker's own module cn.qiliuclub.lib_utils (not published) StringUtils, written from the app's calls.
package cn.qiliuclub.lib_utils;

public final class StringUtils {

    private StringUtils() {
    }

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }
}
