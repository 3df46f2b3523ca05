/*
 * Binds a customer's order row with the product image from the upload host, name, shop, order
 * number, quantity and amount paid. The status code then decides whether the state label and the
 * to_pay button show and what they say. Taps on to_pay are not handled here but go through
 * BaseQuickAdapter's item-child click listener.
 */
package cn.aldarix.app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.aldarix.app.R;
import cn.aldarix.app.constants.Constant;
import cn.aldarix.app.entity.OrderInfo;
import cn.aldarix.app.utils.PicassoUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class FragmentMyOrderAdapter extends BaseQuickAdapter<OrderInfo, BaseViewHolder> {

    public FragmentMyOrderAdapter(int layoutResId, List<OrderInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderInfo item) {
        PicassoUtils.showGoodImage((ImageView) helper.getView(R.id.device_icon), Constant.BASE_UPLOAD_HOST_URL + item.getGoodsImgUrl());
        helper.setText(R.id.device_name_tv, item.getGoodsName());
        helper.setText(R.id.shop_name_tv, "店铺名称：" + item.getShopName());
        helper.setText(R.id.order_no_tv, "订单编号：" + item.getOrderNo());
        helper.setText(R.id.order_num_tv, "数量：" + item.getGoodsNum());
        helper.setText(R.id.good_selling_price_tv, "实付：" + item.getGoodsSellingPrice());
        TextView stateTv = helper.getView(R.id.order_state_tv);
        TextView toPayTv = helper.getView(R.id.to_pay);

        // getStatus() must be non-null, since a switch on a null String throws
        // NullPointerException. Every branch sets the visibility of both views because holders are
        // recycled and would otherwise keep the previous order's state.
        switch (item.getStatus()) {
            case "1": {
                toPayTv.setVisibility(View.VISIBLE);
                stateTv.setVisibility(View.VISIBLE);
                stateTv.setText("待使用");
                toPayTv.setText("去使用");
                break;
            }
            // The label text is set, but the label is then hidden along with the button, so rows
            // with status 4 show neither.
            case "4": {
                stateTv.setText("待评价");
                toPayTv.setVisibility(View.GONE);
                stateTv.setVisibility(View.GONE);
                break;
            }
            case "5": {
                toPayTv.setVisibility(View.GONE);
                stateTv.setVisibility(View.GONE);
                break;
            }
            case "6": {
                toPayTv.setVisibility(View.GONE);
                stateTv.setVisibility(View.GONE);
                break;
            }
            // Any status other than 1, 4, 5 and 6 lands here, leaving the state label visible but
            // blank and the button hidden.
            default: {
                toPayTv.setText("去付款");
                toPayTv.setVisibility(View.GONE);
                stateTv.setText("");
                stateTv.setVisibility(View.VISIBLE);
                break;
            }
        }
        // Registers to_pay with the adapter's child-click mechanism, so the screen's
        // OnItemChildClickListener receives the tap with the row position.
        helper.addOnClickListener(R.id.to_pay);
    }

}
