/*
 * Binds a plain shop row with head image, name and address. These are the same fields as
 * HealthCenterCategoryShopAdapter, without the list of goods.
 */
package cn.aldarix.app.adapters;

import android.text.TextUtils;
import android.widget.ImageView;

import cn.aldarix.app.R;
import cn.aldarix.app.entity.HealthCommendShopEntity;
import cn.aldarix.app.utils.PicassoUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HealthShopAdapter extends BaseQuickAdapter<HealthCommendShopEntity.ListBean, BaseViewHolder> {


    public HealthShopAdapter(int layoutResId, List<HealthCommendShopEntity.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HealthCommendShopEntity.ListBean item) {
        // The head image path goes to showImage unchanged, not prefixed with
        // Constant.BASE_UPLOAD_HOST_URL.
        PicassoUtils.showImage((ImageView) helper.getView(R.id.store_icon_riv), item.getShopInfo().getShopHeadImg());
        helper.setText(R.id.store_name_tv, item.getShopInfo().getShopName());
        // A null or empty address falls back to "位置暂无".
        helper.setText(R.id.store_address_tv, TextUtils.isEmpty(item.getShopInfo().getShopAddress()) ? "位置暂无" : item.getShopInfo().getShopAddress());
    }
}
