// Stand-in for AndroidX RecyclerView's LinearLayoutManager (androidx.recyclerview:recyclerview), written from the app's calls.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

/**
 * Places the items one after another, top to bottom (VERTICAL) or left to right (HORIZONTAL);
 * subclasses may put several items side by side in each line.
 */
public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    private final int mOrientation;

    public LinearLayoutManager(Context context) {
        this(context, VERTICAL, false);
    }

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        // reverseLayout is ignored, so items always run from the start edge, while the library
        // lays them out from the end when it is true.
        mOrientation = orientation;
    }

    @Override
    public boolean canScrollVertically() {
        return mOrientation == VERTICAL;
    }

    @Override
    public boolean canScrollHorizontally() {
        return mOrientation == HORIZONTAL;
    }

    public void scrollToPositionWithOffset(int position, int offset) {
        if (mRecyclerView != null) {
            mRecyclerView.scrollToPositionWithOffset(position, offset);
        }
    }

    public int findFirstVisibleItemPosition() {
        return findVisible(true, false);
    }

    public int findLastCompletelyVisibleItemPosition() {
        return findVisible(false, true);
    }

    private int findVisible(boolean first, boolean completely) {
        RecyclerView rv = mRecyclerView;
        if (rv == null) {
            return RecyclerView.NO_POSITION;
        }
        boolean vertical = mOrientation == VERTICAL;
        int start = vertical ? rv.getScrollY() + rv.getPaddingTop() : rv.getScrollX() + rv.getPaddingLeft();
        int end = vertical ? rv.getScrollY() + rv.getHeight() - rv.getPaddingBottom()
                : rv.getScrollX() + rv.getWidth() - rv.getPaddingRight();
        int n = rv.mHolders.size();
        for (int k = 0; k < n; k++) {
            int i = first ? k : n - 1 - k;
            View v = rv.mHolders.get(i).itemView;
            int a = vertical ? v.getTop() : v.getLeft();
            int b = vertical ? v.getBottom() : v.getRight();
            if (completely ? a >= start && b <= end : a < end && b > start) {
                return i;
            }
        }
        return RecyclerView.NO_POSITION;
    }

    /** Items per line across the scrolling direction. */
    int spanCount() {
        return 1;
    }

    @Override
    void measure(RecyclerView rv, int widthSpec, int heightSpec) {
        boolean vertical = mOrientation == VERTICAL;
        int crossSpec = vertical ? widthSpec : heightSpec;
        int mainSpec = vertical ? heightSpec : widthSpec;
        int crossMode = View.MeasureSpec.getMode(crossSpec);
        int mainMode = View.MeasureSpec.getMode(mainSpec);
        int crossStartPad = vertical ? rv.getPaddingLeft() : rv.getPaddingTop();
        int crossPad = crossStartPad + (vertical ? rv.getPaddingRight() : rv.getPaddingBottom());
        int mainStartPad = vertical ? rv.getPaddingTop() : rv.getPaddingLeft();
        int mainPad = mainStartPad + (vertical ? rv.getPaddingBottom() : rv.getPaddingRight());
        int spans = spanCount();
        int cell = crossMode == View.MeasureSpec.UNSPECIFIED ? 0
                : Math.max(0, View.MeasureSpec.getSize(crossSpec) - crossPad) / spans;
        int mainAvail = Math.max(0, View.MeasureSpec.getSize(mainSpec) - mainPad);
        int lineStart = mainStartPad;
        int lineSize = 0;
        int crossUsed = 0;
        Rect insets = new Rect();
        for (int i = 0; i < rv.mHolders.size(); i++) {
            RecyclerView.ViewHolder h = rv.mHolders.get(i);
            int col = i % spans;
            if (col == 0 && i > 0) {
                lineStart += lineSize;
                lineSize = 0;
            }
            View child = h.itemView;
            rv.getItemInsets(child, insets);
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
            int crossBefore = vertical ? insets.left + lp.leftMargin : insets.top + lp.topMargin;
            int crossExtra = crossBefore + (vertical ? insets.right + lp.rightMargin : insets.bottom + lp.bottomMargin);
            int mainBefore = vertical ? insets.top + lp.topMargin : insets.left + lp.leftMargin;
            int mainExtra = mainBefore + (vertical ? insets.bottom + lp.bottomMargin : insets.right + lp.rightMargin);
            int cs = childSpec(cell - crossExtra, crossMode, vertical ? lp.width : lp.height, false);
            int ms = childSpec(mainAvail - mainExtra, mainMode, vertical ? lp.height : lp.width, true);
            if (vertical) {
                child.measure(cs, ms);
            } else {
                child.measure(ms, cs);
            }
            int crossSize = vertical ? child.getMeasuredWidth() : child.getMeasuredHeight();
            int mainSize = vertical ? child.getMeasuredHeight() : child.getMeasuredWidth();
            int crossPos = crossStartPad + col * cell + crossBefore;
            int mainPos = lineStart + mainBefore;
            h.mLeft = vertical ? crossPos : mainPos;
            h.mTop = vertical ? mainPos : crossPos;
            lineSize = Math.max(lineSize, mainSize + mainExtra);
            crossUsed = Math.max(crossUsed, col * cell + crossSize + crossExtra);
        }
        int mainContent = lineStart + lineSize + mainPad - mainStartPad;
        int crossContent = crossUsed + crossPad;
        int main = resolve(mainContent, mainSpec);
        int cross = resolve(crossContent, crossSpec);
        rv.mContentWidth = vertical ? cross : mainContent;
        rv.mContentHeight = vertical ? mainContent : cross;
        rv.setMeasured(vertical ? cross : main, vertical ? main : cross);
    }

    private static int resolve(int content, int spec) {
        int size = View.MeasureSpec.getSize(spec);
        switch (View.MeasureSpec.getMode(spec)) {
            case View.MeasureSpec.EXACTLY:
                return size;
            case View.MeasureSpec.AT_MOST:
                return Math.min(content, size);
            default:
                return content;
        }
    }

    /** The spec for one item side: fixed sizes are kept; the scrolling side never limits wrap_content. */
    private static int childSpec(int size, int parentMode, int dimension, boolean scrolls) {
        size = Math.max(0, size);
        if (dimension >= 0) {
            return View.MeasureSpec.makeMeasureSpec(dimension, View.MeasureSpec.EXACTLY);
        }
        if (parentMode == View.MeasureSpec.UNSPECIFIED || (scrolls && dimension != ViewGroup.LayoutParams.MATCH_PARENT)) {
            return View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        }
        if (scrolls) {
            return View.MeasureSpec.makeMeasureSpec(size, parentMode);
        }
        return View.MeasureSpec.makeMeasureSpec(size,
                dimension == ViewGroup.LayoutParams.MATCH_PARENT ? View.MeasureSpec.EXACTLY : View.MeasureSpec.AT_MOST);
    }
}
