package cn.aldarix.app.adapters;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Rows of the aggregate-payment other-income list. The items are placeholders, so each row shows the layout's fixed content.
 */
public class AggregatePaymentOtherIncomeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public AggregatePaymentOtherIncomeAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
    }
}
