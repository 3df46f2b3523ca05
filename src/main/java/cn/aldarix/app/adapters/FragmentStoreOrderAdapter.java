/*
 * Binds a shop-side order row with the product image, name, amount, order number and the total,
 * unused and used counts, each count suffixed with "张". The status code is then mapped to a text
 * label.
 */
package cn.aldarix.app.adapters;

import android.widget.ImageView;

import cn.aldarix.app.R;
import cn.aldarix.app.constants.Constant;
import cn.aldarix.app.entity.OrderInfo;
import cn.aldarix.app.utils.PicassoUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class FragmentStoreOrderAdapter extends BaseQuickAdapter<OrderInfo, BaseViewHolder> {

    public FragmentStoreOrderAdapter(int layoutResId, List<OrderInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderInfo item) {
        PicassoUtils.showGoodImage((ImageView) helper.getView(R.id.device_icon), Constant.BASE_UPLOAD_HOST_URL + item.getGoodsImg());
        helper.setText(R.id.order_name_tv, item.getGoodsName());
        helper.setText(R.id.order_price_tv, "¥：" + item.getGoodsAmount());
        helper.setText(R.id.order_no_tv, "订单编号：" + item.getOrderNo());
        helper.setText(R.id.allcount_tv, item.getAllCount() + "张");
        helper.setText(R.id.not_use_times_tv, item.getUnUsedCount() + "张");
        helper.setText(R.id.use_times_tv, item.getUsedCount() + "张");

        // Starts empty, so statuses outside 1, 4, 6, 7 and 8 write a blank label and clear any
        // text left on a recycled row. The "x".equals(...) form keeps a null status from throwing.
        String stateTv = "";
        if ("1".equals(item.getStatus())) {
            stateTv = "未使用";
        } else if ("4".equals(item.getStatus())) {
            stateTv = "已核劵";
        } else if ("7".equals(item.getStatus())) {
            stateTv = "待结算";
        } else if ("8".equals(item.getStatus())) {
            stateTv = "已结束";
        } else if ("6".equals(item.getStatus())) {
            stateTv = "已退款";
        }
        helper.setText(R.id.order_state_tv, stateTv);
        // Taps on to_pay reach the adapter's item-child click listener; this row sets neither its
        // text nor its visibility.
        helper.addOnClickListener(R.id.to_pay);
    }

}
