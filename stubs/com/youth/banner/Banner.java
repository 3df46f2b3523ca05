// Stand-in for Banner 2.x (io.github.youth5201314:banner), written from the app's calls.
package com.youth.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one page of its adapter at a time. After start() it turns to the next page every three
 * seconds (the last page is followed by the first).
 */
public class Banner<T, BA extends BannerAdapter> extends FrameLayout {

    private static final long LOOP_TIME = 3000;

    private final List<OnPageChangeListener> onPageChangeListeners = new ArrayList<>();
    private final SparseArray<RecyclerView.ViewHolder> holders = new SparseArray<>();
    private final Runnable loopTask = new Runnable() {
        @Override
        public void run() {
            if (getRealCount() > 1) {
                show((currentItem + 1) % getRealCount());
            }
            postDelayed(this, LOOP_TIME);
        }
    };
    private BA adapter;
    private int currentItem;

    /**
     * Pages here change only by the timer or setCurrentItem and can't be swiped, unlike the
     * library's Banner, which is built on ViewPager2 and follows the finger.
     */
    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Banner setAdapter(BA adapter) {
        this.adapter = adapter;
        refresh();
        return this;
    }

    @SuppressWarnings("unchecked")
    public Banner setDatas(List<T> datas) {
        if (adapter != null) {
            adapter.setDatas(datas);
            refresh();
        }
        return this;
    }

    public Banner start() {
        removeCallbacks(loopTask);
        postDelayed(loopTask, LOOP_TIME);
        return this;
    }

    /** A position past either end shows the first or last page. */
    public Banner setCurrentItem(int position) {
        if (getRealCount() > 0) {
            show(Math.max(0, Math.min(position, getRealCount() - 1)));
        }
        return this;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    private int getRealCount() {
        return adapter == null ? 0 : adapter.getItemCount();
    }

    public Banner addOnPageChangeListener(OnPageChangeListener listener) {
        onPageChangeListeners.add(listener);
        return this;
    }

    /** Shows the first page of the new data. */
    private void refresh() {
        holders.clear();
        removeAllViews();
        if (getRealCount() > 0) {
            show(0);
        }
    }

    @SuppressWarnings("unchecked")
    private void show(int position) {
        currentItem = position;
        RecyclerView.ViewHolder holder = holders.get(position);
        if (holder == null) {
            holder = adapter.onCreateViewHolder(this, adapter.getItemViewType(position));
            adapter.onBindViewHolder(holder, position);
            holders.put(position, holder);
        }
        removeAllViews();
        addView(holder.itemView);
        // onPageScrollStateChanged is never called in this stub, while the library reports drag
        // and settle states as its pager scrolls.
        for (OnPageChangeListener listener : onPageChangeListeners) {
            listener.onPageScrolled(position, 0f, 0);
            listener.onPageSelected(position);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(loopTask);
        super.onDetachedFromWindow();
    }
}
