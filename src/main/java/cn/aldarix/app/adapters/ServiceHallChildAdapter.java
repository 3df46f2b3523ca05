/*
 * Binds each service-hall order to a row, filling dates, distance from the current position,
 * amounts, and the user's name and avatar. It then sets which contact, navigation and action views
 * show from the order status. The current position is shared state in mLatLng, set through
 * setLatLng, and it should be set before rows that compute a distance are bound. Taps on action
 * views are registered as child clicks and handled by whoever listens to this adapter.
 */
package cn.aldarix.app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.aldarix.app.R;
import cn.aldarix.app.constants.Constant;
import cn.aldarix.app.entity.ServiceInfo;
import cn.aldarix.app.utils.PicassoUtils;
import cn.qiliuclub.doctorlibrary.util.common.DateUtil;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ServiceHallChildAdapter extends BaseQuickAdapter<ServiceInfo, BaseViewHolder> {
    public ServiceHallChildAdapter(int layoutResId, @Nullable List<ServiceInfo> data) {
        super(layoutResId, data);
    }

    /**
     * Reference point for the distance text; it stays null until setLatLng is called.
     */
    private LatLng mLatLng;

    /**
     * Replaces the reference point and calls notifyDataSetChanged, so every visible row runs
     * convert again and gets a new distance.
     */
    public void setLatLng(double lat, double lon) {
        this.mLatLng = new LatLng(lat, lon);
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, ServiceInfo item) {
        if (item.getImportTime() != 0) {
            helper.setText(R.id.send_date_tv, DateUtil.milliDate(item.getImportTime()));
        }
        // Unlike the send date, the grab date is cleared to an empty string when the timestamp is
        // zero, so the row never shows text left from an earlier bind.
        if (item.getGrabordersDate() != 0) {
            helper.setText(R.id.grab_order_date_tv, "接单时间:" + DateUtil.milliDate(item.getGrabordersDate()));
        } else {
            helper.setText(R.id.grab_order_date_tv, "");
        }
        // The order's latitude and longitude are strings parsed to doubles;
        // AMapUtils.calculateLineDistance returns the straight-line distance in metres.
        float distance = AMapUtils.calculateLineDistance(mLatLng, new LatLng(Double.valueOf(item.getLat()), Double.valueOf(item.getLng())));
        // Over 1000 metres the distance is shown in kilometres with two decimals, otherwise in
        // metres with one: 1500 gives "1.50km", 850 gives "850.0m", and exactly 1000 stays
        // "1000.0m".
        if (distance > 1000) {
            helper.setText(R.id.address_distance_tv, "距您 | " + String.format("%.2f", distance / 1000) + "km");
        } else {
            helper.setText(R.id.address_distance_tv, "距您 | " + String.format("%.1f", distance) + "m");
        }

        helper.setText(R.id.service_description, "需求描述：" + item.getServiceDescribe());
        helper.setText(R.id.service_type_tv, "服务类型：" + item.getCustomerServiceCategoryName());
        helper.setText(R.id.service_address_tv, "服务地址：" + item.getServiceAddress());
        helper.setText(R.id.service_amount_tv, "金额：¥" + item.getServiceTotalAmount());

        // These three texts fill the amount block, which is made visible only for status "3"; the
        // service and settlement lines both read getServiceTotalAmount.
        helper.setText(R.id.service_amount_text_view, "服务金额 : ¥ " + item.getServiceTotalAmount());
        helper.setText(R.id.service_exceptional_tv, "打赏金额 : ¥ " + item.getExceptionalAmount());
        helper.setText(R.id.service_settlement_tv, "结算金额 : ¥ " + item.getServiceTotalAmount());

        helper.setText(R.id.user_name_tv, item.getUserName());
        // Every action view is registered on each bind; the switch below decides which of them can
        // be tapped.
        helper.addOnClickListener(R.id.see_service_code_tv, R.id.end_service_tv,
                R.id.write_off_code_tv, R.id.map_navigation_tv,
                R.id.call_phone_tv, R.id.send_msg_tv, R.id.see_security_code_tv,
                R.id.see_service_progress_tv, R.id.service_address_tv, R.id.grab_orders_tv,
                R.id.sure_arrive_tv, R.id.service_cancle_tv, R.id.evaluate_service_tv);


        ImageView imageView = helper.getView(R.id.user_icon);
        // The order's avatar path is appended to the upload host constant to build the image
        // address.
        PicassoUtils.showUserImage(imageView, Constant.BASE_UPLOAD_HOST_URL + item.getUserHeadImg());

        LinearLayout mContactLayout = helper.getView(R.id.contact_layout);
        LinearLayout mAmountLayout = helper.getView(R.id.amount_layout);
        TextView mGrabOrderTv = helper.getView(R.id.grab_orders_tv);
        TextView mMapNavigationTv = helper.getView(R.id.map_navigation_tv);
        TextView mCallPhoneTv = helper.getView(R.id.call_phone_tv);
        TextView mServiceCancleTv = helper.getView(R.id.service_cancle_tv);
        TextView mSeeServiceCodeTv = helper.getView(R.id.see_service_code_tv);
        TextView mSendMsgTv = helper.getView(R.id.send_msg_tv);
        TextView mWriteOffCodeTv = helper.getView(R.id.write_off_code_tv);
        TextView mSureArriveTv = helper.getView(R.id.sure_arrive_tv);
        TextView mEndServiceTv = helper.getView(R.id.end_service_tv);
        TextView mEvaluateServiceTv = helper.getView(R.id.evaluate_service_tv);
        // Status "-1" marks an order not yet taken and shows only the grab button. Statuses "0" to
        // "3" show the contact block, each with its own set of actions, and only "3" also shows
        // the amount block.
        switch (item.getStatus()) {
            case "-1":
                //没接单
                mContactLayout.setVisibility(View.GONE);
                mAmountLayout.setVisibility(View.GONE);
                mGrabOrderTv.setVisibility(View.VISIBLE);
                mMapNavigationTv.setVisibility(View.GONE);
                break;
            case "0":
                mContactLayout.setVisibility(View.VISIBLE);
                mAmountLayout.setVisibility(View.GONE);
                mGrabOrderTv.setVisibility(View.GONE);
                mMapNavigationTv.setVisibility(View.VISIBLE);
                // For "0", the cancel, message and arrive buttons show; "1" keeps cancel and
                // message but hides arrive.
                mServiceCancleTv.setVisibility(View.VISIBLE);
                mSendMsgTv.setVisibility(View.VISIBLE);
                mSureArriveTv.setVisibility(View.VISIBLE);
                mSeeServiceCodeTv.setVisibility(View.GONE);
                mEndServiceTv.setVisibility(View.GONE);
                mEvaluateServiceTv.setVisibility(View.GONE);
                mWriteOffCodeTv.setVisibility(View.GONE);
                break;
            case "1":
                mContactLayout.setVisibility(View.VISIBLE);
                mAmountLayout.setVisibility(View.GONE);
                mGrabOrderTv.setVisibility(View.GONE);
                mMapNavigationTv.setVisibility(View.VISIBLE);
                mServiceCancleTv.setVisibility(View.VISIBLE);
                mSendMsgTv.setVisibility(View.VISIBLE);
                mSureArriveTv.setVisibility(View.GONE);
                mSeeServiceCodeTv.setVisibility(View.GONE);
                mEndServiceTv.setVisibility(View.GONE);
                mEvaluateServiceTv.setVisibility(View.GONE);
                mWriteOffCodeTv.setVisibility(View.GONE);
                break;
            case "2":
                mContactLayout.setVisibility(View.VISIBLE);
                mAmountLayout.setVisibility(View.GONE);
                mGrabOrderTv.setVisibility(View.GONE);
                mMapNavigationTv.setVisibility(View.GONE);
                mServiceCancleTv.setVisibility(View.GONE);
                mSendMsgTv.setVisibility(View.VISIBLE);
                mSureArriveTv.setVisibility(View.GONE);
                mSeeServiceCodeTv.setVisibility(View.GONE);
                // Status "2" hides navigation and cancel and offers the end-service button
                // instead.
                mEndServiceTv.setVisibility(View.VISIBLE);
                mEvaluateServiceTv.setVisibility(View.GONE);
                mWriteOffCodeTv.setVisibility(View.GONE);
                break;
            case "3":
                mContactLayout.setVisibility(View.VISIBLE);
                mAmountLayout.setVisibility(View.VISIBLE);
                mGrabOrderTv.setVisibility(View.GONE);
                mMapNavigationTv.setVisibility(View.GONE);
                mServiceCancleTv.setVisibility(View.GONE);
                mSendMsgTv.setVisibility(View.VISIBLE);
                mSureArriveTv.setVisibility(View.GONE);
                // Status "3" replaces end-service with the view-service-code button.
                mSeeServiceCodeTv.setVisibility(View.VISIBLE);
                mEndServiceTv.setVisibility(View.GONE);
                mEvaluateServiceTv.setVisibility(View.GONE);
                mWriteOffCodeTv.setVisibility(View.GONE);
                break;
            // Status "4" hides the contact, amount, grab and navigation views but leaves the
            // buttons inside the contact block as they were.
            case "4":
                mContactLayout.setVisibility(View.GONE);
                mAmountLayout.setVisibility(View.GONE);
                mGrabOrderTv.setVisibility(View.GONE);
                mMapNavigationTv.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }
}
