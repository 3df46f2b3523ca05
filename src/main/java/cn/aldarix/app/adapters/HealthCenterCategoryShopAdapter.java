/*
 * Binds each recommended shop row (head image, name, and address or a placeholder). It also fills
 * a horizontal container in the row with one inflated view per good and sizes the container to the
 * summed widths of those views. Tapping a good opens GoodDetailsActivity with that good's id. The
 * Activity passed in supplies both the LayoutInflater and the context for starting the detail
 * screen.
 */
package cn.aldarix.app.adapters;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.aldarix.app.R;
import cn.aldarix.app.constants.Constant;
import cn.aldarix.app.entity.GoodInfo;
import cn.aldarix.app.entity.HealthCommendShopEntity;
import cn.aldarix.app.ui.GoodDetailsActivity;
import cn.aldarix.app.utils.PicassoUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HealthCenterCategoryShopAdapter extends BaseQuickAdapter<HealthCommendShopEntity.ListBean, BaseViewHolder> {


    /**
     * Hides BaseQuickAdapter's own mContext, so every use of mContext in this class gets the
     * Activity passed to the constructor.
     */
    Activity mContext;

    public HealthCenterCategoryShopAdapter(int layoutResId, List<HealthCommendShopEntity.ListBean> data, Activity mContext) {
        super(layoutResId, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, HealthCommendShopEntity.ListBean item) {
        PicassoUtils.showShopImage((ImageView) helper.getView(R.id.store_icon_riv), Constant.BASE_UPLOAD_HOST_URL + item.getShopInfo().getShopHeadImg());
        helper.setText(R.id.store_name_tv, item.getShopInfo().getShopName());
        // A null or empty address shows the "位置暂无" placeholder. getShopInfo() must be non-null for
        // all three bindings.
        helper.setText(R.id.store_address_tv, TextUtils.isEmpty(item.getShopInfo().getShopAddress()) ? "位置暂无" : item.getShopInfo().getShopAddress());

        setGroupFrendDatas((LinearLayout) helper.getView(R.id.group_frend_container),
                item.getGoodsList(), mContext.getLayoutInflater());
    }


    /**
     * channels must be non-null. An empty list leaves the container with no children and a width
     * of 15.
     */
    private void setGroupFrendDatas(LinearLayout parentLayout, List<cn.aldarix.app.entity.GoodInfo> channels, LayoutInflater inflater) {
        if (parentLayout != null) {
            // Rows are recycled, so goods from the previously bound shop are removed before this
            // shop's are added.
            parentLayout.removeAllViews();
        }

        int parentLayoutWidth = 0;
        for (int i = 0; i < channels.size(); i++) {
            GoodInfo goodInfo = channels.get(i);
            // Inflated without a parent, so addView gives the view the container's default layout
            // params rather than the root params from the XML.
            View view = inflater.inflate(R.layout.item_health_center_store_good_layout, null);
            TextView tvGoodName = (TextView) view.findViewById(R.id.good_name_tv);
            TextView tvGoodPrice = (TextView) view.findViewById(R.id.good_selling_price_tv);
            // 商品列表容器
            parentLayout.addView(view, i);
            // 必须执行 才能拿到宽度
            view.measure(0, 0);
            // The preceding measure(0, 0) passes UNSPECIFIED specs, so this is the view's own
            // wanted width before any layout pass.
            int width = view.getMeasuredWidth();

            // Shifts each good view 15 pixels down from its laid-out top.
            view.setY(15);
            parentLayoutWidth += width;
            tvGoodName.setText(goodInfo.getGoodsName());
            tvGoodPrice.setText(goodInfo.getSellingPrice() + "元");

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // goodInfo is effectively final per iteration, so each listener opens the good
                    // it was built for.
                    GoodDetailsActivity.start(mContext, goodInfo.getId());
                }
            });
        }

        ViewGroup.LayoutParams layoutParams = parentLayout.getLayoutParams();
        // Adds 15 to the summed widths, so goods measuring 100, 120 and 80 give a container width
        // of 315.
        layoutParams.width = 15 + parentLayoutWidth;
        parentLayout.setLayoutParams(layoutParams);


    }
}
