/*
 * Lists goods with their access counts, one name and one count per row.
 */
package cn.aldarix.app.adapters;

import androidx.annotation.Nullable;

import cn.aldarix.app.R;
import cn.aldarix.app.entity.AccessGoodInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class UserStoreGoodDatasAdapter extends BaseQuickAdapter<AccessGoodInfo, BaseViewHolder> {
    public UserStoreGoodDatasAdapter(int layoutResId, @Nullable List<AccessGoodInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AccessGoodInfo item) {
        //商品名称
        helper.setText(R.id.store_good_name_tv, item.getGoodsName());
        // Appending an empty string turns the count into text, so it is shown as a number and not
        // taken for a string resource id.
        helper.setText(R.id.store_good_num_tv, item.getAccessCount()+"");
    }
}
