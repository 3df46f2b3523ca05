// Stand-in for the app maker's own module cn.qiliuclub.lib_utils (not published) ToastUtils, written from the app's calls.
package cn.qiliuclub.lib_utils;

import android.widget.Toast;

import cn.qiliuclub.utils.Utils;

public final class ToastUtils {

    private ToastUtils() {
    }

    /** Callable from any thread; the toast is shown on the main thread. */
    public static void showShort(CharSequence text) {
        ThreadUtils.runOnUiThread(() -> Toast.makeText(Utils.getApp(), text, Toast.LENGTH_SHORT).show());
    }
}
