/*
 * Shows payment methods as a single-choice list. setItemChecked records the chosen position in a
 * sparse boolean map and clears the previous choice. convert reads that map by adapter position to
 * pick the checked or unchecked icon for each row.
 */
package cn.aldarix.app.adapters;

import android.util.SparseBooleanArray;

import cn.aldarix.app.R;
import cn.aldarix.app.entity.PayTypeInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ChoicePayMethodAdapter extends BaseQuickAdapter<PayTypeInfo, BaseViewHolder> {

    /**
     * Keyed by adapter position. Positions never put read as false, so every row starts unchecked.
     */
    private SparseBooleanArray mBooleanArray;// 保存isChecked的值
    /**
     * -1 means nothing has been chosen yet, which the > -1 check in setItemChecked relies on.
     */
    private int mLastCheckedPosition = -1;

    public ChoicePayMethodAdapter(int layoutResId, List<PayTypeInfo> data) {
        super(layoutResId, data);
        mBooleanArray = new SparseBooleanArray(data.size());
    }

    @Override
    protected void convert(BaseViewHolder helper, PayTypeInfo item) {
        helper.setText(R.id.item_name, item.getTitle());
        if (mBooleanArray.get(helper.getAdapterPosition())) {
            helper.setImageResource(R.id.item_choice_tiem, R.mipmap.icon_choice_true);
        } else {
            helper.setImageResource(R.id.item_choice_tiem, R.mipmap.icon_choice_false);
        }
        helper.setImageResource(R.id.item_icon, item.getIcon());
    }

    /**
     * Choosing 2 and then 0 leaves the map as {2:false, 0:true} and stores 0 as the last position.
     */
    public void setItemChecked(int position) {
        mBooleanArray.put(position, true);
        if (mLastCheckedPosition > -1) {
            mBooleanArray.put(mLastCheckedPosition, false);
            notifyItemChanged(mLastCheckedPosition);
        }
        notifyDataSetChanged();
        mLastCheckedPosition = position;
    }
}
