// Stand-in for AndroidX RecyclerView (androidx.recyclerview:recyclerview), written from the app's calls.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * A list that makes one item view per adapter position (no recycling), binds it and lets its
 * LayoutManager place it; the list scrolls when its items are larger than itself.
 */
public class RecyclerView extends ViewGroup {
    public static final int NO_POSITION = -1;
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;

    private Adapter mAdapter;
    LayoutManager mLayout;
    final ArrayList<ViewHolder> mHolders = new ArrayList<>();
    private final ArrayList<ItemDecoration> mDecorations = new ArrayList<>();
    private final ArrayList<OnScrollListener> mScrollListeners = new ArrayList<>();
    private final State mState = new State();
    private final Rect mTmpRect = new Rect();
    ItemTouchHelper mTouchHelper;
    int mContentWidth;
    int mContentHeight;
    private boolean mRebuilding;
    private boolean mRebuildAgain;
    private int mPendingPosition = NO_POSITION;
    private int mPendingOffset;
    private final int mTouchSlop;
    private float mDownX;
    private float mDownY;
    private float mLastX;
    private float mLastY;
    private int mScrollState = SCROLL_STATE_IDLE;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setWillNotDraw(false);
    }

    public void setAdapter(Adapter adapter) {
        if (mAdapter != null) {
            for (ViewHolder h : mHolders) {
                detach(h);
            }
            mHolders.clear();
            // The old adapter gets no onDetachedFromRecyclerView call here, unlike the library.
            mAdapter.mRecyclerViews.remove(this);
        }
        mAdapter = adapter;
        if (adapter != null) {
            adapter.mRecyclerViews.add(this);
            adapter.onAttachedToRecyclerView(this);
        }
        rebuild();
    }

    public Adapter getAdapter() {
        return mAdapter;
    }

    public void setLayoutManager(LayoutManager layout) {
        if (layout == mLayout) {
            return;
        }
        if (layout != null && layout.mRecyclerView != null) {
            throw new IllegalArgumentException("LayoutManager " + layout + " is already attached to a RecyclerView");
        }
        if (mLayout != null) {
            mLayout.mRecyclerView = null;
        }
        mLayout = layout;
        if (layout != null) {
            layout.mRecyclerView = this;
        }
        requestLayout();
    }

    public void addItemDecoration(ItemDecoration decor) {
        mDecorations.add(decor);
        requestLayout();
        invalidate();
    }

    public void removeItemDecoration(ItemDecoration decor) {
        mDecorations.remove(decor);
        requestLayout();
        invalidate();
    }

    public void addOnScrollListener(OnScrollListener listener) {
        mScrollListeners.add(listener);
    }

    public ViewHolder getChildViewHolder(View child) {
        for (ViewHolder h : mHolders) {
            if (h.itemView == child) {
                return h;
            }
        }
        return null;
    }

    public int getChildAdapterPosition(View child) {
        ViewHolder h = getChildViewHolder(child);
        return h != null ? h.getAdapterPosition() : NO_POSITION;
    }

    public ViewHolder findViewHolderForAdapterPosition(int position) {
        // Every position has a holder in this stub, so any position within the item count finds
        // one, where the library gives null for positions that are not laid out.
        return position >= 0 && position < mHolders.size() ? mHolders.get(position) : null;
    }

    // ---- items ----

    void rebuild() {
        if (mRebuilding) {
            mRebuildAgain = true;
            return;
        }
        mRebuilding = true;
        try {
            do {
                mRebuildAgain = false;
                SparseArray<ArrayList<ViewHolder>> pool = new SparseArray<>();
                for (ViewHolder h : mHolders) {
                    detach(h);
                    if (h.mRecyclable) {
                        ArrayList<ViewHolder> free = pool.get(h.mItemViewType);
                        if (free == null) {
                            free = new ArrayList<>();
                            pool.put(h.mItemViewType, free);
                        }
                        free.add(h);
                    }
                }
                mHolders.clear();
                int count = mAdapter == null ? 0 : mAdapter.getItemCount();
                for (int i = 0; i < count; i++) {
                    int type = mAdapter.getItemViewType(i);
                    ArrayList<ViewHolder> free = pool.get(type);
                    ViewHolder h = free != null && !free.isEmpty() ? free.remove(0) : create(type);
                    mHolders.add(h);
                    attach(h, i);
                }
            } while (mRebuildAgain);
        } finally {
            mRebuilding = false;
        }
        requestLayout();
        invalidate();
    }

    void itemsChanged(int start, int count) {
        if (mRebuilding || mHolders.size() != mAdapter.getItemCount()) {
            rebuild();
            return;
        }
        // Holders are rebound at once, during the notify call, while the library queues the change
        // and rebinds in the next layout pass.
        for (int i = Math.max(0, start); i < start + count && i < mHolders.size(); i++) {
            ViewHolder h = mHolders.get(i);
            int type = mAdapter.getItemViewType(i);
            if (type == h.mItemViewType) {
                bind(h, i);
            } else {
                detach(h);
                h = create(type);
                mHolders.set(i, h);
                attach(h, i);
            }
        }
        requestLayout();
    }

    void itemMoved(int from, int to) {
        int size = mHolders.size();
        if (mRebuilding || from < 0 || to < 0 || from >= size || to >= size || size != mAdapter.getItemCount()) {
            rebuild();
            return;
        }
        ViewHolder h = mHolders.remove(from);
        mHolders.add(to, h);
        detachViewFromParent(from);
        attachViewToParent(h.itemView, to, h.itemView.getLayoutParams());
        renumber();
        requestLayout();
    }

    private ViewHolder create(int type) {
        ViewHolder h = mAdapter.onCreateViewHolder(this, type);
        h.mItemViewType = type;
        return h;
    }

    private void bind(ViewHolder h, int position) {
        h.mPosition = position;
        mAdapter.onBindViewHolder(h, position);
    }

    private void attach(ViewHolder h, int position) {
        bind(h, position);
        addView(h.itemView, position);
    }

    private void detach(ViewHolder h) {
        removeView(h.itemView);
        mAdapter.onViewDetachedFromWindow(h);
        h.mPosition = NO_POSITION;
    }

    private void renumber() {
        for (int i = 0; i < mHolders.size(); i++) {
            mHolders.get(i).mPosition = i;
        }
    }

    // ---- measuring, placing, drawing ----

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (mLayout == null) {
            setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthSpec),
                    getDefaultSize(getSuggestedMinimumHeight(), heightSpec));
            return;
        }
        mLayout.measure(this, widthSpec, heightSpec);
    }

    void setMeasured(int width, int height) {
        setMeasuredDimension(width, height);
    }

    /** Sums what every ItemDecoration asks around the child. */
    void getItemInsets(View child, Rect out) {
        out.setEmpty();
        for (ItemDecoration d : mDecorations) {
            mTmpRect.setEmpty();
            d.getItemOffsets(mTmpRect, child, this, mState);
            out.left += mTmpRect.left;
            out.top += mTmpRect.top;
            out.right += mTmpRect.right;
            out.bottom += mTmpRect.bottom;
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (mLayout == null) {
            return;
        }
        for (ViewHolder h : mHolders) {
            View v = h.itemView;
            v.layout(h.mLeft, h.mTop, h.mLeft + v.getMeasuredWidth(), h.mTop + v.getMeasuredHeight());
        }
        scrollTo(getScrollX(), getScrollY());
        if (mPendingPosition != NO_POSITION) {
            applyPendingScroll();
        }
        dispatchOnScrolled(0, 0);
    }

    @Override
    public void onDraw(Canvas c) {
        super.onDraw(c);
        for (ItemDecoration d : mDecorations) {
            d.onDraw(c, this, mState);
        }
    }

    @Override
    public void draw(Canvas c) {
        super.draw(c);
        for (ItemDecoration d : mDecorations) {
            d.onDrawOver(c, this, mState);
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams ? new LayoutParams((MarginLayoutParams) p) : new LayoutParams(p);
    }

    // ---- scrolling ----

    void scrollToPositionWithOffset(int position, int offset) {
        mPendingPosition = position;
        mPendingOffset = offset;
        if (isLaidOut() && !isLayoutRequested()) {
            applyPendingScroll();
        } else {
            requestLayout();
        }
    }

    private void applyPendingScroll() {
        int position = mPendingPosition;
        mPendingPosition = NO_POSITION;
        if (mLayout == null || position < 0 || position >= mHolders.size()) {
            return;
        }
        View v = mHolders.get(position).itemView;
        getItemInsets(v, mTmpRect);
        MarginLayoutParams lp = (MarginLayoutParams) v.getLayoutParams();
        if (mLayout.canScrollVertically()) {
            scrollTo(getScrollX(), v.getTop() - mTmpRect.top - lp.topMargin - getPaddingTop() - mPendingOffset);
        } else if (mLayout.canScrollHorizontally()) {
            scrollTo(v.getLeft() - mTmpRect.left - lp.leftMargin - getPaddingLeft() - mPendingOffset, getScrollY());
        }
    }

    @Override
    public void scrollTo(int x, int y) {
        x = Math.max(0, Math.min(x, mContentWidth - getWidth()));
        y = Math.max(0, Math.min(y, mContentHeight - getHeight()));
        int dx = x - getScrollX();
        int dy = y - getScrollY();
        if (dx == 0 && dy == 0) {
            return;
        }
        super.scrollTo(x, y);
        dispatchOnScrolled(dx, dy);
    }

    @Override
    protected int computeVerticalScrollRange() {
        return mContentHeight;
    }

    @Override
    protected int computeVerticalScrollOffset() {
        return getScrollY();
    }

    @Override
    protected int computeVerticalScrollExtent() {
        return getHeight();
    }

    @Override
    protected int computeHorizontalScrollRange() {
        return mContentWidth;
    }

    @Override
    protected int computeHorizontalScrollOffset() {
        return getScrollX();
    }

    @Override
    protected int computeHorizontalScrollExtent() {
        return getWidth();
    }

    private void dispatchOnScrolled(int dx, int dy) {
        for (OnScrollListener l : new ArrayList<>(mScrollListeners)) {
            l.onScrolled(this, dx, dy);
        }
    }

    private void setScrollState(int state) {
        if (state == mScrollState) {
            return;
        }
        mScrollState = state;
        for (OnScrollListener l : new ArrayList<>(mScrollListeners)) {
            l.onScrollStateChanged(this, state);
        }
    }

    private boolean canScrollNow(boolean vertical) {
        if (mLayout == null) {
            return false;
        }
        return vertical ? mLayout.canScrollVertically() && (canScrollVertically(1) || canScrollVertically(-1))
                : mLayout.canScrollHorizontally() && (canScrollHorizontally(1) || canScrollHorizontally(-1));
    }

    private boolean startDragIfMoved(MotionEvent e) {
        boolean drag = (canScrollNow(true) && Math.abs(e.getY() - mDownY) > mTouchSlop)
                || (canScrollNow(false) && Math.abs(e.getX() - mDownX) > mTouchSlop);
        if (drag) {
            mLastX = e.getX();
            mLastY = e.getY();
            if (getParent() != null) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
            setScrollState(SCROLL_STATE_DRAGGING);
        }
        return drag;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (mTouchHelper != null && mTouchHelper.interceptTouch(e)) {
            return true;
        }
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownX = e.getX();
            mDownY = e.getY();
        } else if (e.getActionMasked() == MotionEvent.ACTION_MOVE && mScrollState != SCROLL_STATE_DRAGGING) {
            return startDragIfMoved(e);
        }
        return mScrollState == SCROLL_STATE_DRAGGING;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (mTouchHelper != null && mTouchHelper.onTouch(e)) {
            return true;
        }
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = e.getX();
                mDownY = e.getY();
                return canScrollNow(true) || canScrollNow(false);
            case MotionEvent.ACTION_MOVE:
                if (mScrollState != SCROLL_STATE_DRAGGING && !startDragIfMoved(e)) {
                    return true;
                }
                scrollBy(mLayout.canScrollHorizontally() ? (int) (mLastX - e.getX()) : 0,
                        mLayout.canScrollVertically() ? (int) (mLastY - e.getY()) : 0);
                mLastX = e.getX();
                mLastY = e.getY();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // No fling follows: the scroll stops when the finger lifts and the state goes
                // straight to idle, where the library flings on with the finger's speed and
                // reports a settling state.
                setScrollState(SCROLL_STATE_IDLE);
                return true;
            default:
                return false;
        }
    }

    // ---- nested types ----

    public abstract static class Adapter<VH extends ViewHolder> {
        final ArrayList<RecyclerView> mRecyclerViews = new ArrayList<>();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public void onViewDetachedFromWindow(VH holder) {
        }

        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        }

        private List<RecyclerView> views() {
            return new ArrayList<>(mRecyclerViews);
        }

        public final void notifyDataSetChanged() {
            for (RecyclerView rv : views()) {
                rv.rebuild();
            }
        }

        public final void notifyItemChanged(int position) {
            notifyItemRangeChanged(position, 1);
        }

        public final void notifyItemRangeChanged(int positionStart, int itemCount) {
            for (RecyclerView rv : views()) {
                rv.itemsChanged(positionStart, itemCount);
            }
        }

        public final void notifyItemRangeInserted(int positionStart, int itemCount) {
            // Handled as a range change: after an insertion the item count differs from the number
            // of holders, so itemsChanged rebuilds every item, where the library adds only the new
            // ones.
            notifyItemRangeChanged(positionStart, itemCount);
        }

        public final void notifyItemMoved(int fromPosition, int toPosition) {
            for (RecyclerView rv : views()) {
                rv.itemMoved(fromPosition, toPosition);
            }
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int mPosition = NO_POSITION;
        int mItemViewType;
        boolean mRecyclable = true;
        int mLeft;
        int mTop;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }

        public final int getAdapterPosition() {
            return mPosition;
        }

        /**
         * Same value as getAdapterPosition here. In the library the two can differ while adapter
         * updates wait for the next layout.
         */
        public final int getLayoutPosition() {
            return mPosition;
        }

        public final int getItemViewType() {
            return mItemViewType;
        }

        public final void setIsRecyclable(boolean recyclable) {
            mRecyclable = recyclable;
        }
    }

    public abstract static class LayoutManager {
        RecyclerView mRecyclerView;

        public boolean canScrollVertically() {
            return false;
        }

        public boolean canScrollHorizontally() {
            return false;
        }

        public View findViewByPosition(int position) {
            ViewHolder h = mRecyclerView != null ? mRecyclerView.findViewHolderForAdapterPosition(position) : null;
            return h != null ? h.itemView : null;
        }

        public void scrollToPosition(int position) {
            if (mRecyclerView != null) {
                mRecyclerView.scrollToPositionWithOffset(position, 0);
            }
        }

        /** Measures the list and its items and works out where each item goes. */
        void measure(RecyclerView rv, int widthSpec, int heightSpec) {
            rv.setMeasured(getDefaultSize(0, widthSpec), getDefaultSize(0, heightSpec));
        }
    }

    public abstract static class ItemDecoration {
        public void onDraw(Canvas c, RecyclerView parent, State state) {
        }

        public void onDrawOver(Canvas c, RecyclerView parent, State state) {
        }

        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
            outRect.set(0, 0, 0, 0);
        }
    }

    public abstract static class OnScrollListener {
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        }

        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    }

    public static class State {
    }

    public static class LayoutParams extends MarginLayoutParams {
        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }
}
