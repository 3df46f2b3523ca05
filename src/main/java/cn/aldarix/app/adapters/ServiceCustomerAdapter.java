/*
 * Binds each customer-side service order to a list row. Dates and text fields are filled first,
 * then the order's status string picks the state label and which of three action buttons (pay,
 * security code, progress) are shown. BaseQuickAdapter calls convert once for each bound row. Taps
 * on the three buttons go to the adapter's child-click listener and are not handled here.
 */
package cn.aldarix.app.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.aldarix.app.R;
import cn.aldarix.app.entity.ServiceInfo;
import cn.qiliuclub.doctorlibrary.util.common.DateUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 用户端的接单数据
 */
public class ServiceCustomerAdapter extends BaseQuickAdapter<ServiceInfo, BaseViewHolder> {
    /**
     * The layout must contain every view id that convert looks up, since each one is fetched on
     * every bind.
     */
    public ServiceCustomerAdapter(int layoutResId, @Nullable List<ServiceInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ServiceInfo item) {
        //0待付款 1待接单 2待完成（已付款） 3服务中 4已完成 5退款中 6已退款 7已取消
        if (item.getImportTime() != 0) {
            helper.setText(R.id.send_date_tv, DateUtil.milliDate(item.getImportTime()));
        }
        if (item.getGrabordersDate() != 0) {
            helper.setText(R.id.grab_order_date_tv, "接单时间:" + DateUtil.milliDate(item.getGrabordersDate()));
        }
        helper.setText(R.id.service_description, "需求描述：" + item.getServiceDescribe());
        helper.setText(R.id.service_type_tv, "服务类型：" + item.getCustomerServiceCategoryName());
        helper.setText(R.id.service_address_tv, "服务地址：" + item.getServiceAddress());
        helper.setText(R.id.service_amount_tv, "金额：¥" + item.getServiceTotalAmount());
        TextView mSeeSecurityCodeTv = helper.getView(R.id.see_security_code_tv);
        TextView mSeeServiceProgressTv = helper.getView(R.id.see_service_progress_tv);
        TextView mToPayTv = helper.getView(R.id.to_pay_tv);
        TextView mServiceStateTv = helper.getView(R.id.service_state_tv);
        // All three buttons are registered on every bind whatever the status; the switch below
        // decides which of them are visible to tap.
        helper.addOnClickListener(R.id.see_security_code_tv, R.id.see_service_progress_tv, R.id.to_pay_tv);
        // Status is a string, so cases compare text such as "0", not numbers. For example, "2"
        // falls into the "1" branch and shows the paid label with only the progress button
        // visible.
        switch (item.getStatus()) {
            case "0":
                mServiceStateTv.setText("待付款");
                mToPayTv.setVisibility(View.VISIBLE);
                mSeeSecurityCodeTv.setVisibility(View.GONE);
                mSeeServiceProgressTv.setVisibility(View.GONE);
                break;
            case "1":
            case "2":
                mToPayTv.setVisibility(View.GONE);
                mSeeSecurityCodeTv.setVisibility(View.GONE);
                mSeeServiceProgressTv.setVisibility(View.VISIBLE);
                mServiceStateTv.setText("已付款");
                break;
            case "3":
                mServiceStateTv.setText("服务中");
                mToPayTv.setVisibility(View.GONE);
                mSeeSecurityCodeTv.setVisibility(View.VISIBLE);
                mSeeServiceProgressTv.setVisibility(View.GONE);
                break;
            case "4":
                mServiceStateTv.setText("已完成");
                mToPayTv.setVisibility(View.GONE);
                mSeeSecurityCodeTv.setVisibility(View.GONE);
                mSeeServiceProgressTv.setVisibility(View.VISIBLE);
                break;
            case "5":
                mServiceStateTv.setText("退款中");
                mToPayTv.setVisibility(View.GONE);
                mSeeSecurityCodeTv.setVisibility(View.GONE);
                mSeeServiceProgressTv.setVisibility(View.VISIBLE);
                break;
            case "6":
                mServiceStateTv.setText("已退款");
                mToPayTv.setVisibility(View.GONE);
                mSeeSecurityCodeTv.setVisibility(View.GONE);
                mSeeServiceProgressTv.setVisibility(View.VISIBLE);
                break;
            case "7":
                mServiceStateTv.setText("取消");
                mToPayTv.setVisibility(View.GONE);
                mSeeSecurityCodeTv.setVisibility(View.GONE);
                mSeeServiceProgressTv.setVisibility(View.GONE);
                break;
            // A status outside the listed strings hides all three buttons and leaves the state
            // label as it was.
            default:
                mToPayTv.setVisibility(View.GONE);
                mSeeSecurityCodeTv.setVisibility(View.GONE);
                mSeeServiceProgressTv.setVisibility(View.GONE);
        }
    }
}
