/*
 * Shows each row as a nested vertical list: binding a row builds a fresh child adapter, attaches
 * it to the row's inner RecyclerView, and fills it with five empty-string entries.
 */
package cn.aldarix.app.adapters;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import cn.aldarix.app.R;
import cn.qiliuclub.utils.RecyclerViewUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class AggregatePaymentCollectionRecordAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public AggregatePaymentCollectionRecordAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // A new list and child adapter are built on every bind and replace the inner list's
        // adapter, so a recycled row does not keep entries from the row it showed before.
        List<String> datas = new ArrayList<>();
        RecyclerView childRv = helper.getView(R.id.item_rv);
        AggregatePaymentCollectionChildRecordAdapter adapter = new AggregatePaymentCollectionChildRecordAdapter(R.layout.item_aggregate_payment_collection_child_record_layout, new ArrayList<>(0));
        childRv.setLayoutManager(RecyclerViewUtils.getVerLinearLayoutManager(mContext));
        childRv.setAdapter(adapter);
        for (int i = 0; i < 5; i++){
            datas.add("");
        }
        adapter.setNewData(datas);
    }
}
