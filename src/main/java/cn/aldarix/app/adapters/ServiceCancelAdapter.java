/*
 * Lists cancellation reasons as checkable rows. The checked state is not kept in the CheckBox but
 * worked out on each bind from mSelects, which setSelects replaces.
 */
package cn.aldarix.app.adapters;

import android.widget.CheckBox;

import cn.aldarix.app.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 取消订单适配器
 */
public class ServiceCancelAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Holds the chosen reason strings; a row is checked when its text equals one of them, so two
     * rows with the same text check together.
     */
    private List<String> mSelects = new ArrayList<>();

    public ServiceCancelAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    /**
     * The given list is kept by reference, not copied, and every row is redrawn so the check marks
     * follow it.
     */
    public void setSelects(List<String> selects) {
        mSelects = selects;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.service_cancen_text, item);
        // Both the whole row and the CheckBox report clicks, so the host can toggle the reason
        // from either.
        helper.addOnClickListener(R.id.item_layout);
        helper.addOnClickListener(R.id.check_box);
        CheckBox checkBox = helper.getView(R.id.check_box);
        checkBox.setChecked(mSelects.contains(item));
    }
}
