package cn.aldarix.app.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter of a ScrollPickerView wheel. It pads the data with empty rows (item null) so that the
 * first and the last item can reach the selected row, which is selectedItemOffset rows below the
 * top of visibleItemNumber shown rows. Made with ScrollPickerAdapterBuilder.
 */
public class ScrollPickerAdapter<T> extends RecyclerView.Adapter<ScrollPickerAdapter.ViewHolder> {

    private List<T> mDataList = new ArrayList<>();
    private int mSelectedItemOffset = 1;
    private int mVisibleItemNumber = 3;
    private int mDivideLineColor = Color.LTGRAY;
    private ViewProvider<T> mViewProvider;
    private OnScrollListener mOnScrollListener;

    private ScrollPickerAdapter() {
    }

    public int getSelectedItemOffset() {
        return mSelectedItemOffset;
    }

    public int getVisibleItemNumber() {
        return mVisibleItemNumber;
    }

    public int getDivideLineColor() {
        return mDivideLineColor;
    }

    /**
     * Called by the wheel with the view in the selected row each time it comes to rest.
     */
    public void notifySelected(View itemView) {
        if (mOnScrollListener != null) {
            mOnScrollListener.onScrolled(itemView);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mViewProvider.onCreateView(parent));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        int index = position - mSelectedItemOffset;
        mViewProvider.onBindView(holder.itemView, index >= 0 && index < mDataList.size() ? mDataList.get(index) : null);
    }

    @Override
    public int getItemCount() {
        return mDataList.size() + mVisibleItemNumber - 1;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Makes and fills the row views; item is null for the padding rows.
     */
    public interface ViewProvider<T> {
        View onCreateView(ViewGroup parent);

        void onBindView(View view, T item);
    }

    public interface OnScrollListener {
        void onScrolled(View currentItemView);
    }

    public static class ScrollPickerAdapterBuilder<T> {
        private final ScrollPickerAdapter<T> mAdapter = new ScrollPickerAdapter<>();

        public ScrollPickerAdapterBuilder(Context context) {
        }

        public ScrollPickerAdapterBuilder<T> setDataList(List<T> dataList) {
            mAdapter.mDataList = dataList;
            return this;
        }

        public ScrollPickerAdapterBuilder<T> selectedItemOffset(int offset) {
            mAdapter.mSelectedItemOffset = offset;
            return this;
        }

        public ScrollPickerAdapterBuilder<T> visibleItemNumber(int number) {
            mAdapter.mVisibleItemNumber = number;
            return this;
        }

        public ScrollPickerAdapterBuilder<T> setDivideLineColor(String color) {
            mAdapter.mDivideLineColor = Color.parseColor(color);
            return this;
        }

        public ScrollPickerAdapterBuilder<T> setItemViewProvider(ViewProvider<T> viewProvider) {
            mAdapter.mViewProvider = viewProvider;
            return this;
        }

        public ScrollPickerAdapterBuilder<T> setOnScrolledListener(OnScrollListener listener) {
            mAdapter.mOnScrollListener = listener;
            return this;
        }

        public ScrollPickerAdapter<T> build() {
            return mAdapter;
        }
    }
}
