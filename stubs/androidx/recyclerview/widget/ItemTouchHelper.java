// Stand-in for AndroidX RecyclerView's ItemTouchHelper (androidx.recyclerview:recyclerview), written from the app's calls.
package androidx.recyclerview.widget;

import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

/**
 * Drags an item of its RecyclerView after startDrag: the item follows the finger, and when its
 * centre comes over another item the Callback is asked to move it there; lifting the finger ends
 * the drag.
 */
public class ItemTouchHelper extends RecyclerView.ItemDecoration {
    /**
     * Only startDrag starts a drag in this stub: no long press and no swipe are recognised, so
     * isLongPressDragEnabled and isItemViewSwipeEnabled are never consulted and onSwiped is never
     * called, unlike the library, where a long press starts a drag and a sideways fling swipes an
     * item away while these return true.
     */
    public static final int UP = 1;
    public static final int DOWN = 1 << 1;
    public static final int LEFT = 1 << 2;
    public static final int RIGHT = 1 << 3;
    public static final int START = LEFT << 2;
    public static final int END = RIGHT << 2;
    public static final int ACTION_STATE_IDLE = 0;
    public static final int ACTION_STATE_SWIPE = 1;
    public static final int ACTION_STATE_DRAG = 2;

    private final Callback mCallback;
    private RecyclerView mRecyclerView;
    private RecyclerView.ViewHolder mSelected;
    private float mDownX;
    private float mDownY;
    private float mTouchX;
    private float mTouchY;
    private int mStartLeft;
    private int mStartTop;

    public ItemTouchHelper(Callback callback) {
        mCallback = callback;
    }

    public void attachToRecyclerView(RecyclerView recyclerView) {
        if (mRecyclerView == recyclerView) {
            return;
        }
        if (mRecyclerView != null) {
            mRecyclerView.removeItemDecoration(this);
            mRecyclerView.mTouchHelper = null;
        }
        mRecyclerView = recyclerView;
        if (recyclerView != null) {
            recyclerView.addItemDecoration(this);
            recyclerView.mTouchHelper = this;
        }
    }

    public void startDrag(RecyclerView.ViewHolder viewHolder) {
        if (mRecyclerView == null || viewHolder.itemView.getParent() != mRecyclerView
                || ((mCallback.getMovementFlags(mRecyclerView, viewHolder) >> 16) & 0xff) == 0) {
            return;
        }
        mSelected = viewHolder;
        mStartLeft = viewHolder.itemView.getLeft();
        mStartTop = viewHolder.itemView.getTop();
        mTouchX = mDownX;
        mTouchY = mDownY;
        mCallback.onSelectedChanged(viewHolder, ACTION_STATE_DRAG);
        mRecyclerView.invalidate();
    }

    boolean interceptTouch(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownX = e.getX();
            mDownY = e.getY();
        }
        return mSelected != null;
    }

    boolean onTouch(MotionEvent e) {
        if (mSelected == null) {
            return false;
        }
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                mTouchX = e.getX();
                mTouchY = e.getY();
                moveIfOverOther();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                RecyclerView.ViewHolder previous = mSelected;
                mSelected = null;
                mCallback.onSelectedChanged(null, ACTION_STATE_IDLE);
                mCallback.clearView(mRecyclerView, previous);
                break;
            default:
                break;
        }
        mRecyclerView.invalidate();
        return true;
    }

    private float dx() {
        return mStartLeft + mTouchX - mDownX - mSelected.itemView.getLeft();
    }

    private float dy() {
        return mStartTop + mTouchY - mDownY - mSelected.itemView.getTop();
    }

    /**
     * The list does not scroll on its own when the dragged item nears an edge, unlike the library,
     * which auto-scrolls then.
     */
    private void moveIfOverOther() {
        View v = mSelected.itemView;
        float cx = v.getLeft() + dx() + v.getWidth() / 2f;
        float cy = v.getTop() + dy() + v.getHeight() / 2f;
        for (RecyclerView.ViewHolder target : new ArrayList<>(mRecyclerView.mHolders)) {
            View t = target.itemView;
            if (target == mSelected || cx < t.getLeft() || cx >= t.getRight() || cy < t.getTop() || cy >= t.getBottom()) {
                continue;
            }
            if (mCallback.canDropOver(mRecyclerView, mSelected, target)) {
                mCallback.onMove(mRecyclerView, mSelected, target);
            }
            return;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (mSelected != null) {
            mCallback.onChildDraw(c, parent, mSelected, dx(), dy(), ACTION_STATE_DRAG, true);
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (mSelected != null) {
            mCallback.onChildDrawOver(c, parent, mSelected, dx(), dy(), ACTION_STATE_DRAG, true);
        }
    }

    public abstract static class Callback {
        public static int makeMovementFlags(int dragFlags, int swipeFlags) {
            return ((swipeFlags | dragFlags) << (ACTION_STATE_IDLE * 8)) | (swipeFlags << (ACTION_STATE_SWIPE * 8))
                    | (dragFlags << (ACTION_STATE_DRAG * 8));
        }

        public abstract int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder);

        public abstract boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                                       RecyclerView.ViewHolder target);

        public abstract void onSwiped(RecyclerView.ViewHolder viewHolder, int direction);

        public boolean isLongPressDragEnabled() {
            return true;
        }

        public boolean isItemViewSwipeEnabled() {
            return true;
        }

        public boolean canDropOver(RecyclerView recyclerView, RecyclerView.ViewHolder current,
                                   RecyclerView.ViewHolder target) {
            return true;
        }

        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        }

        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            viewHolder.itemView.setTranslationX(0);
            viewHolder.itemView.setTranslationY(0);
        }

        public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                                float dX, float dY, int actionState, boolean isCurrentlyActive) {
            // Only translation is set here: the library's default also raises the item's elevation
            // while it is active and restores it in clearView.
            viewHolder.itemView.setTranslationX(dX);
            viewHolder.itemView.setTranslationY(dY);
        }

        public void onChildDrawOver(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                                    float dX, float dY, int actionState, boolean isCurrentlyActive) {
        }
    }
}
