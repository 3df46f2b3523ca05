// Stand-in for EasyRecyclerView (com.jude:easyrecyclerview), written from the app's calls: a RecyclerView under pull-to-refresh, with an empty view shown while the adapter holds no items.
package com.jude.easyrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class EasyRecyclerView extends FrameLayout {

    private final SwipeRefreshLayout refreshLayout;
    private final RecyclerView recyclerView;
    private final FrameLayout emptyContainer;

    public EasyRecyclerView(Context context) {
        this(context, null);
    }

    public EasyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        refreshLayout = new SwipeRefreshLayout(context);
        refreshLayout.setEnabled(false);
        recyclerView = new RecyclerView(context);
        refreshLayout.addView(recyclerView);
        addView(refreshLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        emptyContainer = new FrameLayout(context);
        emptyContainer.setVisibility(GONE);
        addView(emptyContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    public void setLayoutManager(RecyclerView.LayoutManager manager) {
        recyclerView.setLayoutManager(manager);
    }

    public void addItemDecoration(RecyclerView.ItemDecoration decoration) {
        recyclerView.addItemDecoration(decoration);
    }

    /** Pulling the list down from its top calls the listener. */
    public void setRefreshListener(SwipeRefreshLayout.OnRefreshListener listener) {
        refreshLayout.setOnRefreshListener(listener);
        refreshLayout.setEnabled(true);
    }

    public void setRefreshing(boolean isRefreshing) {
        refreshLayout.setRefreshing(isRefreshing);
    }

    /** The layout shown in place of the list while the adapter holds no items. */
    public void setEmptyView(int emptyView) {
        emptyContainer.removeAllViews();
        LayoutInflater.from(getContext()).inflate(emptyView, emptyContainer);
        requestLayout();
    }

    public void showEmpty() {
        if (emptyContainer.getChildCount() > 0) {
            emptyContainer.setVisibility(VISIBLE);
        }
    }

    /** Each data change lays the list out again; the empty view follows the item count then. */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        final boolean empty = emptyContainer.getChildCount() > 0 && adapter != null && adapter.getItemCount() == 0;
        if (empty != (emptyContainer.getVisibility() == VISIBLE)) {
            post(new Runnable() {
                @Override
                public void run() {
                    emptyContainer.setVisibility(empty ? VISIBLE : GONE);
                }
            });
        }
    }
}
