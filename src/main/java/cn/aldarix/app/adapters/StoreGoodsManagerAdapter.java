/*
 * Binds a store's goods to rows with image, name, prices and stock. Each row's labels come from
 * one state given at construction, so one adapter instance shows a single shelf state for every
 * row. The toggle button is a child click, and its label offers the action opposite to the current
 * state.
 */
package cn.aldarix.app.adapters;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import cn.aldarix.app.R;
import cn.aldarix.app.constants.Constant;
import cn.aldarix.app.entity.GoodInfo;
import cn.aldarix.app.utils.PicassoUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class StoreGoodsManagerAdapter extends BaseQuickAdapter<GoodInfo, BaseViewHolder> {
    //0 审核中，1 上架中，2 已下架
    private int mState;

    public StoreGoodsManagerAdapter(int layoutResId, @Nullable List<GoodInfo> data, int state) {
        super(layoutResId, data);
        mState = state;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodInfo item) {
        ImageView imageView = helper.getView(R.id.good_icon);
        PicassoUtils.showImage(imageView, Constant.BASE_UPLOAD_HOST_URL + item.getGoodsImgUrl());
        helper.setText(R.id.good_name_tv, item.getGoodsName());
        helper.setText(R.id.goods_cost_price_tv, "原价¥" + item.getGoodsCostPrice());
        helper.setText(R.id.goods_selling_price_tv, "销售价¥" + item.getSellingPrice());
        helper.setText(R.id.stock_tv, "库存数量:" + item.getGoodsStock());
        helper.addOnClickListener(R.id.good_undercarriage_tv);
        // State 1 (on sale) labels the button to take goods off, and state 2 to put them back on.
        // State 0 sets only the status text and leaves the button label unchanged, and any other
        // value sets neither.
        switch (mState) {
            case 0:
                helper.setText(R.id.good_state, "待审核");
                break;
            case 1:
                helper.setText(R.id.good_undercarriage_tv, "下架");
                helper.setText(R.id.good_state, "出售中");
                break;
            case 2:
                helper.setText(R.id.good_undercarriage_tv, "上架");
                helper.setText(R.id.good_state, "已下架");
                break;
        }
    }
}
