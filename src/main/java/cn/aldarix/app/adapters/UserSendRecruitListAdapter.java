/*
 * Renders one recruitment posting per row. Each row gets the shop image, category, shop name,
 * headcount, description, address and active date range, then the application tallies, pay terms,
 * post date and a colored status label. Several child views are registered for clicks, so taps on
 * them reach the listener set on the adapter and are not handled here.
 */
package cn.aldarix.app.adapters;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cn.aldarix.app.R;
import cn.aldarix.app.constants.Constant;
import cn.aldarix.app.entity.SendRecruitmentInfo;
import cn.aldarix.app.utils.PicassoUtils;
import cn.qiliuclub.doctorlibrary.util.common.DateUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class UserSendRecruitListAdapter extends BaseQuickAdapter<SendRecruitmentInfo, BaseViewHolder> {
    public UserSendRecruitListAdapter(int layoutResId, @Nullable List<SendRecruitmentInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SendRecruitmentInfo item) {
        PicassoUtils.showShopImage((ImageView) helper.getView(R.id.user_icon_riv), Constant.BASE_UPLOAD_HOST_URL+item.getShopHeadImg());
        helper.setText(R.id.category_name_tv,"招募类型："+item.getCategoryName());
        helper.setText(R.id.shop_name_tv,item.getShopName());
        // Headcount is labelled and given the 人 suffix, so 5 becomes "招募人数：5人".
        helper.setText(R.id.service_type_tv,"招募人数："+item.getRecruiPerson()+"人");
        helper.setText(R.id.desc_tv,item.getRecruitDescribe());
        helper.setText(R.id.address_tv,item.getAddress());
        // Start and end times are each formatted from milliseconds and joined with 至 into one
        // range string.
        helper.setText(R.id.date_fan_range_tv,
                DateUtil.millisecondToStandardDate(item.getStartTime())+"至"+
                DateUtil.millisecondToStandardDate(item.getEntTime()));
        // The four tallies share one pattern: a label, the count, then 人.
        helper.setText(R.id.apply_count_tv,"已申请："+item.getApplyCount()+"人");
        helper.setText(R.id.pending_count_tv,"待处理："+item.getPendingCount()+"人");
        helper.setText(R.id.success_count_tv,"已同意："+item.getSuccessCount()+"人");
        helper.setText(R.id.refuse_count_tv,"已拒绝："+item.getRefuseCount()+"人");
        /*
        * 付款类型 0 一口价 其他 每小时
        */
        helper.setText(R.id.pay_type_tv, ("0".equals(item.getPayType())?
                "一口价：":"每小时:")
                +item.getPaymentPriceYuan()+"元/人");
        helper.setText(R.id.send_date_tv, DateUtil.millisecondToStandardDate(item.getImportTime()));
        // Registering root_view as a child click target sends whole-row taps through the adapter's
        // child click listener, together with the coupon, close and refund-detail views.
        helper.addOnClickListener(R.id.show_coupons,R.id.close_tv,R.id.root_view,R.id.refund_details_tv);
        showStates((TextView) helper.getView(R.id.status_tv),item.getStatus());
    }

    /**
     * Only "1" and "8" set text and color. Any other value clears the text. A null status throws
     * NullPointerException in the switch.
     */
    private void showStates(TextView statuTv,String status) {

        // A switch on a String matches with equals, so only the exact values "1" and "8" hit a
        // case, while " 1" or "01" fall to default.
        switch (status) {
            //状态 1 招募中 8 已关闭
            case "8":
                statuTv.setText("已关闭");
                statuTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF5252));
                break;
            case "1":
                statuTv.setText("招募中");
                statuTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_4e7afd));
                break;
            default:
                // Clearing the text matters because row views are reused, and without it a
                // recycled row would keep the previous item's status text.
                statuTv.setText("");
                break;
        }
    }
}
