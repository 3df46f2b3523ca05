// Stand-in for EasyRecyclerView's RecyclerArrayAdapter (com.jude:easyrecyclerview), written from the app's calls: a list adapter with a "more" / "no more" footer that asks for the next page when it comes into view.
package com.jude.easyrecyclerview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public abstract class RecyclerArrayAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    private static final int TYPE_FOOTER = -1000;
    private static final int STATE_NONE = 0;
    private static final int STATE_MORE = 1;
    private static final int STATE_NO_MORE = 2;

    protected List<T> mObjects = new ArrayList<>();
    private final Context mContext;
    private OnItemClickListener itemClickListener;
    private OnItemLongClickListener itemLongClickListener;
    private View moreView;
    private View noMoreView;
    private OnMoreListener moreListener;
    private OnNoMoreListener noMoreListener;
    private int footerState = STATE_NONE;
    /** True once the footer of the current state has been reported shown. */
    private boolean footerReported;

    public RecyclerArrayAdapter(Context context) {
        this.mContext = context;
    }

    public abstract BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType);

    public int getViewType(int position) {
        return 0;
    }

    public Context getContext() {
        return mContext;
    }

    public int getCount() {
        return mObjects.size();
    }

    public void add(T object) {
        mObjects.add(object);
        dataAdded(1);
    }

    public void addAll(Collection<? extends T> collection) {
        if (collection != null) {
            mObjects.addAll(collection);
        }
        dataAdded(collection == null ? 0 : collection.size());
    }

    public void addAll(T[] items) {
        addAll(items == null ? null : Arrays.asList(items));
    }

    /**
     * A page with items keeps the "more" footer; an empty page ends the paging. A list without a
     * "more" footer shows a tappable "no more" one (e.g. an add tile) after its items.
     */
    private void dataAdded(int count) {
        if (moreView != null) {
            setFooterState(count > 0 ? STATE_MORE : STATE_NO_MORE);
        } else if (noMoreListener != null) {
            setFooterState(STATE_NO_MORE);
        }
        notifyDataSetChanged();
    }

    public void remove(T object) {
        mObjects.remove(object);
        notifyDataSetChanged();
    }

    public void remove(int position) {
        mObjects.remove(position);
        notifyDataSetChanged();
    }

    public void clear() {
        mObjects.clear();
        setFooterState(moreView != null ? STATE_MORE : STATE_NONE);
        notifyDataSetChanged();
    }

    public List<T> getAllData() {
        return new ArrayList<>(mObjects);
    }

    public T getItem(int position) {
        return mObjects.get(position);
    }

    /** The res layout shows at the end of the list while more pages may come. */
    public void setMore(int res, OnMoreListener listener) {
        moreView = inflate(res);
        moreListener = listener;
        setFooterState(STATE_MORE);
        notifyDataSetChanged();
    }

    /** The res layout shows at the end of the list once no more pages come. */
    public void setNoMore(int res) {
        setNoMore(res, null);
    }

    public void setNoMore(int res, OnNoMoreListener listener) {
        noMoreView = inflate(res);
        noMoreListener = listener;
        notifyDataSetChanged();
    }

    /** Ends the paging: the "no more" footer takes the place of the "more" one. */
    public void stopMore() {
        setFooterState(STATE_NO_MORE);
        notifyDataSetChanged();
    }

    /** Pauses the paging after a failed page: the "more" footer goes (no error footer is set here) until the list is cleared. */
    public void pauseMore() {
        setFooterState(STATE_NONE);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        this.itemLongClickListener = listener;
    }

    private View inflate(int res) {
        return LayoutInflater.from(mContext).inflate(res, new FrameLayout(mContext), false);
    }

    private void setFooterState(int state) {
        footerState = state;
        footerReported = false;
    }

    /** The footer of the current state; an empty list shows only a tappable "no more" one (e.g. an add tile). */
    private View footerView() {
        if (mObjects.isEmpty() && (footerState != STATE_NO_MORE || noMoreListener == null)) {
            return null;
        }
        return footerState == STATE_MORE ? moreView : footerState == STATE_NO_MORE ? noMoreView : null;
    }

    @Override
    public int getItemCount() {
        return mObjects.size() + (footerView() != null ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        return position == mObjects.size() ? TYPE_FOOTER : getViewType(position);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            FrameLayout frame = new FrameLayout(parent.getContext());
            frame.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            frame.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (footerState == STATE_MORE && moreListener != null) {
                        moreListener.onMoreClick();
                    } else if (footerState == STATE_NO_MORE && noMoreListener != null) {
                        noMoreListener.onNoMoreClick();
                    }
                }
            });
            return new BaseViewHolder(frame) {
            };
        }
        final BaseViewHolder holder = OnCreateViewHolder(parent, viewType);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(holder.getAdapterPosition());
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return itemLongClickListener != null && itemLongClickListener.onItemLongClick(holder.getAdapterPosition());
            }
        });
        return holder;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        if (holder.getItemViewType() == TYPE_FOOTER) {
            FrameLayout frame = (FrameLayout) holder.itemView;
            frame.removeAllViews();
            View footer = footerView();
            if (footer.getParent() != null) {
                ((ViewGroup) footer.getParent()).removeView(footer);
            }
            frame.addView(footer);
            return;
        }
        holder.setData(getItem(position));
    }

    /** After each layout or scroll, a footer that has come into view is reported once. */
    @Override
    public void onAttachedToRecyclerView(final RecyclerView recyclerView) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                View footer = footerView();
                if (footerReported || footer == null || footer.getParent() == null || rv.getHeight() == 0) {
                    return;
                }
                View frame = (View) footer.getParent();
                if (frame.getParent() != rv || frame.getTop() - rv.getScrollY() >= rv.getHeight()) {
                    return;
                }
                footerReported = true;
                final int state = footerState;
                rv.post(new Runnable() {
                    @Override
                    public void run() {
                        if (state == STATE_MORE && moreListener != null) {
                            moreListener.onMoreShow();
                        } else if (state == STATE_NO_MORE && noMoreListener != null) {
                            noMoreListener.onNoMoreShow();
                        }
                    }
                });
            }
        });
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClick(int position);
    }

    public interface OnMoreListener {
        void onMoreShow();

        void onMoreClick();
    }

    public interface OnNoMoreListener {
        void onNoMoreShow();

        void onNoMoreClick();
    }
}
