/*
 * Lists recharge amounts as a single choice, using the same position-to-checked map and
 * last-position bookkeeping as the payment adapter. The chosen row is marked by setting the
 * selected state of its name view instead of swapping an icon.
 */
package cn.aldarix.app.adapters;

import android.util.SparseBooleanArray;

import cn.aldarix.app.R;
import cn.aldarix.app.entity.FundBondInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ChoiceRechargeAmountAdapter extends BaseQuickAdapter<FundBondInfo, BaseViewHolder> {

    private SparseBooleanArray mBooleanArray;// 保存isChecked的值
    private int mLastCheckedPosition = -1;

    public ChoiceRechargeAmountAdapter(int layoutResId, List<FundBondInfo> data) {
        super(layoutResId, data);
        mBooleanArray = new SparseBooleanArray(data.size());
    }

    @Override
    protected void convert(BaseViewHolder helper, FundBondInfo item) {
        helper.setText(R.id.item_name, item.getAmount());
        // The selected state is written on every bind, true or false, so a recycled view never
        // keeps the previous row's selection.
        helper.getView(R.id.item_name).setSelected(mBooleanArray.get(helper.getAdapterPosition()));
    }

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
