// Stand-in for the app maker's own module cn.qiliuclub.utils (not published) RecyclerViewUtils, written from the app's calls.
package cn.qiliuclub.utils;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

public class RecyclerViewUtils {

    public static LinearLayoutManager getVerLinearLayoutManager(Context context) {
        return new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
    }

    public static GridLayoutManager getGridLayoutManager(Context context, int spanCount) {
        return new GridLayoutManager(context, spanCount);
    }
}
