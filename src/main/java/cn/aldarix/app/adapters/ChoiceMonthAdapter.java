/*
 * Lists month labels with single selection: setItemChecked records the chosen position in a
 * SparseBooleanArray and clears the previous one, and convert marks each label selected from that
 * array.
 */
package cn.aldarix.app.adapters;

import android.util.SparseBooleanArray;

import androidx.annotation.Nullable;

import cn.aldarix.app.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ChoiceMonthAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private SparseBooleanArray mBooleanArray;
    private int mLastCheckedPosition = -1;

    public ChoiceMonthAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
        mBooleanArray = new SparseBooleanArray(data.size());
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        helper.setText(R.id.item_name, item);
        // Positions never checked are absent from the array and read as false, so they show
        // unselected.
        helper.getView(R.id.item_name).setSelected(mBooleanArray.get(helper.getAdapterPosition()));
    }
    public void setItemChecked(int position) {
        mBooleanArray.put(position, true);
        if (mLastCheckedPosition > -1) {
            mBooleanArray.put(mLastCheckedPosition, false);
            // Clears and redraws the previously checked row; the new position is then remembered
            // so the next call can clear it.
            notifyItemChanged(mLastCheckedPosition);
        }
        notifyDataSetChanged();
        mLastCheckedPosition = position;
    }
}
