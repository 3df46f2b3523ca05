/*
 * Binds a good row: the image loaded from the upload host through the shop-image loader, plus the
 * shop name, good name and selling price prefixed with "¥".
 */
package cn.aldarix.app.adapters;

import android.widget.ImageView;

import cn.aldarix.app.R;
import cn.aldarix.app.constants.Constant;
import cn.aldarix.app.entity.GoodInfo;
import cn.aldarix.app.utils.PicassoUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HealthChildGoodAdapter extends BaseQuickAdapter<GoodInfo, BaseViewHolder> {


    public HealthChildGoodAdapter(int layoutResId, List<GoodInfo> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, GoodInfo item) {
        PicassoUtils.showShopImage((ImageView) helper.getView(R.id.device_icon), Constant.BASE_UPLOAD_HOST_URL + item.getGoodsImgUrl());
        helper.setText(R.id.shop_name_tv, item.getShopName());
        helper.setText(R.id.device_name_tv, item.getGoodsName());
        // The price is shown as given, with no formatting, so a price of 9.9 appears as "¥9.9".
        helper.setText(R.id.goods_cost_price_tv, "¥" + item.getSellingPrice());

    }
}
