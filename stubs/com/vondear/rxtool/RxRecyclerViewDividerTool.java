// Stand-in for RxRecyclerViewDividerTool (com.github.vondear.RxTool:RxKit), written from the app's calls: space (in dp) around each item of a list.
package com.vondear.rxtool;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RxRecyclerViewDividerTool extends RecyclerView.ItemDecoration {

    private final int left;
    private final int right;
    private final int top;
    private final int bottom;
    private final boolean mDrawFirstItemTop;

    public RxRecyclerViewDividerTool(int left, int right, int top, int bottom) {
        this(left, right, top, bottom, true);
    }

    /** mDrawFirstItemTop false leaves the first item without its top space. */
    public RxRecyclerViewDividerTool(int left, int right, int top, int bottom, boolean mDrawFirstItemTop) {
        this.left = left;
        this.right = right;
        this.top = top;
        this.bottom = bottom;
        this.mDrawFirstItemTop = mDrawFirstItemTop;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        float density = view.getResources().getDisplayMetrics().density;
        boolean first = parent.getChildAdapterPosition(view) == 0;
        outRect.set(Math.round(left * density), first && !mDrawFirstItemTop ? 0 : Math.round(top * density),
                Math.round(right * density), Math.round(bottom * density));
    }
}
