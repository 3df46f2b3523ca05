/*
 * Every step reads the adapter through pickerAdapter and the row height from the first child, so
 * all rows must be as tall as the first one. Nothing happens until a ScrollPickerAdapter is set
 * and a row exists. onMeasure sizes the view from that height, onLayout and the idle-scroll
 * listener both call snap, and draw lays the selection lines over the children.
 */
package cn.aldarix.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.aldarix.app.adapters.ScrollPickerAdapter;

/**
 * Wheel picker on a RecyclerView with a ScrollPickerAdapter: it shows the adapter's
 * visibleItemNumber rows, marks the selected row with two lines, and whenever it comes to rest
 * (after layout or a scroll) it snaps a row into the selected slot and reports that row's view
 * to the adapter's listener.
 */
public class ScrollPickerView extends RecyclerView {

    /**
     * One paint is reused by every draw, and its colour is set from the adapter before each use.
     */
    private final Paint mLinePaint = new Paint();

    public ScrollPickerView(Context context) {
        this(context, null);
    }

    public ScrollPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mLinePaint.setStrokeWidth(2f);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Snapping waits until a drag or fling has stopped, rather than running on every
                // scrolled frame.
                if (newState == SCROLL_STATE_IDLE) {
                    snap();
                }
            }
        });
    }

    private ScrollPickerAdapter<?> pickerAdapter() {
        return getAdapter() instanceof ScrollPickerAdapter ? (ScrollPickerAdapter<?>) getAdapter() : null;
    }

    /**
     * This is zero before any row is laid out, and snap and draw treat zero as nothing to do.
     */
    private int itemHeight() {
        return getChildCount() > 0 ? getChildAt(0).getHeight() : 0;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
        ScrollPickerAdapter<?> adapter = pickerAdapter();
        if (adapter != null && getChildCount() > 0) {
            // Rows measured at 40 px with 5 visible rows give a height of 200 px; the width from
            // super is kept.
            setMeasuredDimension(getMeasuredWidth(), getChildAt(0).getMeasuredHeight() * adapter.getVisibleItemNumber());
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        snap();
    }

    private void snap() {
        ScrollPickerAdapter<?> adapter = pickerAdapter();
        int height = itemHeight();
        if (adapter == null || height == 0) {
            return;
        }
        View top = getChildAt(0);
        // This is the content above the viewport: earlier rows plus the cut-off part of the top
        // child. Height 40 and top child at position 3 with top -15 give 135, which rounds to row
        // 3 and scrolls by -15; with top -25 it gives 145, which rounds to row 4 and scrolls by
        // +15.
        int scrolled = getChildAdapterPosition(top) * height + getScrollY() - top.getTop();
        int first = Math.round(scrolled / (float) height);
        scrollBy(0, first * height - scrolled);
        // With an offset of 2, row first+2 is the selected one; if that holder is not laid out,
        // the listener is not called.
        ViewHolder selected = findViewHolderForAdapterPosition(first + adapter.getSelectedItemOffset());
        if (selected != null) {
            adapter.notifySelected(selected.itemView);
        }
    }

    @Override
    public void draw(Canvas c) {
        super.draw(c);
        ScrollPickerAdapter<?> adapter = pickerAdapter();
        int height = itemHeight();
        if (adapter == null || height == 0) {
            return;
        }
        mLinePaint.setColor(adapter.getDivideLineColor());
        // The lines bound the selected slot: offset 2 and height 40 put them at 80 and 120.
        int top = getScrollY() + adapter.getSelectedItemOffset() * height;
        c.drawLine(0, top, getWidth(), top, mLinePaint);
        c.drawLine(0, top + height, getWidth(), top + height, mLinePaint);
    }
}
