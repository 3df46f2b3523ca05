// Stand-in for DKVideoPlayer (xyz.doikki.videoplayer) log helper L, written from the app's calls.
package xyz.doikki.videoplayer.util;

import android.util.Log;

public final class L {

    private L() {
    }

    public static void d(String msg) {
        Log.d("DKPlayer", msg);
    }
}
