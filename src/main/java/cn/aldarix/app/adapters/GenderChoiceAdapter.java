/*
 * Single-choice gender picker in which each row shows the gender text with its icon drawn on the
 * left. A trailing image switches between selected and normal according to a position-keyed
 * checked map. setItemChecked maintains that map, clearing the previous choice each time.
 */
package cn.aldarix.app.adapters;

import android.util.SparseBooleanArray;
import android.widget.TextView;

import cn.aldarix.app.R;
import cn.aldarix.app.entity.GenderItem;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class GenderChoiceAdapter extends BaseQuickAdapter<GenderItem, BaseViewHolder> {

    private SparseBooleanArray mBooleanArray;// 保存isChecked的值
    private int mLastCheckedPosition = -1;

    public GenderChoiceAdapter(int layoutResId, List<GenderItem> data) {
        super(layoutResId, data);
        mBooleanArray = new SparseBooleanArray(data.size());
    }

    @Override
    protected void convert(BaseViewHolder helper, GenderItem item) {
        helper.setText(R.id.item_name, item.getGender());
        TextView tvTitle = helper.getView(R.id.item_name);
        tvTitle.setText(item.getGender());
        // item.getIcon() is a drawable resource id resolved through mContext. Intrinsic bounds
        // draw it at its own size, and only the left side gets a drawable.
        tvTitle.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(item.getIcon()), null, null, null);
        // Gap between the icon and the text, in pixels.
        tvTitle.setCompoundDrawablePadding(12);
        if (mBooleanArray.get(helper.getAdapterPosition())) {
            helper.setImageResource(R.id.item_dc_followup_template_circular, R.mipmap.icon_gender_select);
        } else {
            helper.setImageResource(R.id.item_dc_followup_template_circular, R.mipmap.icon_gender_normal);
        }
    }

    /**
     * Choosing 1 after 0 leaves position 0 false and 1 true, and mLastCheckedPosition becomes 1.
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
