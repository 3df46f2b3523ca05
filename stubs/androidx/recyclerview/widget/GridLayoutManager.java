// Stand-in for AndroidX RecyclerView's GridLayoutManager (androidx.recyclerview:recyclerview), written from the app's calls.
package androidx.recyclerview.widget;

import android.content.Context;

/**
 * A vertical list with spanCount equal columns.
 */
public class GridLayoutManager extends LinearLayoutManager {
    private final int mSpanCount;

    public GridLayoutManager(Context context, int spanCount) {
        super(context);
        mSpanCount = Math.max(1, spanCount);
    }

    @Override
    int spanCount() {
        return mSpanCount;
    }
}
