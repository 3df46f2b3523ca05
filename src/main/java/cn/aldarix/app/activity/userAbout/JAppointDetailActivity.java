/*
 * Shows one appointment, fetched by the id passed in the starting intent, and lets the user open
 * its location on a map or call its phone number. initViews reads the id, and then the Handler
 * sends the request on what 0 with that id in the URL path and turns the 440001 reply into a
 * single object. The reply is stored in appointment, which onViewClicked checks before doing
 * anything, and showDetail copies its fields into the views. Because the request path is built
 * from appointId, initViews must have run before the 0 message is handled.
 */
package cn.aldarix.app.activity.userAbout;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldarix.app.JBaseActivity;
import cn.aldarix.app.R;
import cn.aldarix.app.app.MyApplication;
import cn.aldarix.app.beans.LyApptPhysicalResult;
import cn.aldarix.app.lybeans.ApiResponse;
import cn.aldarix.app.utils.AppConstants;
import cn.aldarix.app.utils.CommonUtils;
import cn.aldarix.app.utils.HttpRequest;

import com.alibaba.fastjson.TypeReference;
import com.bumptech.glide.Glide;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxui.view.RxTitle;

public class JAppointDetailActivity extends JBaseActivity {

    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.ap_name)
    TextView apName;
    @BindView(R.id.ap_locate)
    TextView apLocate;
    @BindView(R.id.ap_addr)
    TextView apAddr;
    @BindView(R.id.ap_phone_call)
    TextView apPhoneCall;
    @BindView(R.id.ap_phone)
    TextView apPhone;
    @BindView(R.id.ap_user_name)
    TextView apUserName;
    @BindView(R.id.ap_user_phone)
    TextView apUserPhone;
    @BindView(R.id.ap_user_time)
    TextView apUserTime;
    @BindView(R.id.ap_status)
    TextView apStatus;
    @BindView(R.id.ap_code)
    TextView apCode;
    @BindView(R.id.ap_time)
    TextView apTime;
    @BindView(R.id.ap_img)
    ImageView apImg;
    /**
     * Stays null when the intent has no extras, and the request path then ends with the text null.
     */
    private String appointId;
    /**
     * Null until a successful reply; the click handler refuses to act while it is null.
     */
    private LyApptPhysicalResult appointment;
    private Handler handler;

    @SuppressLint("HandlerLeak")
    @Override
    protected void loadDatas() {
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // 0 starts the request; 440001 carries its JSON reply
                switch (msg.what) {
                    case 0:
                        HttpRequest httpRequest = new HttpRequest(MyApplication.getInstance(), handler);
                        httpRequest.setSerletUrlPattern("server-sy/apptPhysical/get/" + appointId)
                                .setMethod(HttpRequest.METHOD_POST)
                                .setAddHeadFlag(true)
                                .setSUCCESS(440001)
                                .getData();
                        break;
                    case 440001:
                        ApiResponse<LyApptPhysicalResult> response = new ApiResponse<>((String) msg.obj, new TypeReference<LyApptPhysicalResult>() {
                        });
                        if (response.getFlag().equals("0")) {
                            appointment = response.getData();
                            // showDetail returns without touching the views when the data is null,
                            // and appointment then stays null too.
                            showDetail(appointment);
                        } else {
                            com.vondear.rxtool.view.RxToast.normal(response.getMessage());
                        }
                        break;
                }
            }
        };
        handler.sendEmptyMessage(0);
    }

    @OnClick({R.id.ap_locate, R.id.ap_phone_call})
    public void onViewClicked(View view) {
        // Guards both clicks: before data arrives, or after a failed request, a toast is shown and
        // nothing opens.
        if (appointment == null) {
            com.vondear.rxtool.view.RxToast.normal("未获取到数据，请稍后尝试!");
            return;
        }
        switch (view.getId()) {
            case R.id.ap_locate:
                // CommonUtils.isReClick on the tapped view decides whether this tap is ignored.
                if (CommonUtils.isReClick(apLocate)) {
                    return;
                }
                Bundle bundle = new Bundle();
                // The map screen receives latitude under KEY_ID, longitude under KEY_CODE and the
                // equipment name under KEY_TAG_ID_FIRST, so it must read them from those keys.
                bundle.putString(AppConstants.KEY_ID, appointment.getLat());
                bundle.putString(AppConstants.KEY_CODE, appointment.getLng());
                bundle.putString(AppConstants.KEY_TAG_ID_FIRST, appointment.getEquipmentName());
                RxActivityTool.skipActivity(activity, JMapActivity.class, bundle);
                break;
            case R.id.ap_phone_call:
                if (CommonUtils.isReClick(apPhoneCall)) {
                    return;
                }
                CommonUtils.callPhone(activity, appointment.getEquipmentTel());
                break;
            default:
                break;

        }
    }
    @Override
    public Handler setHandler() {
        return handler;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_part_book_detail;
    }

    @Override
    protected void initViews() {
        rxTitle.setTitle("预约详情");
        rxTitle.setLeftFinish(activity);
        Bundle extras = getIntent().getExtras();
        if (extras == null)
            return;
        appointId = extras.getString("id");
    }

    private void showDetail(LyApptPhysicalResult appointment) {
        if (appointment == null)
            return;
        String status = appointment.getStatus();
        // Only status "1" and "2" change the text colour; any other value shows the booked text in
        // the layout's colour.
        if (status.equals("1")) {
            apStatus.setText("已完成!");
            apStatus.setTextColor(getResources().getColor(R.color.color_normal_bg));
        } else if (status.equals("2")) {
            apStatus.setText("已过期!");
            apStatus.setTextColor(getResources().getColor(R.color.color_normal_bg));
        } else {
            apStatus.setText("预约成功!");
        }
        apCode.setText(appointment.getCode());
        // Start and end are joined with a dash, so 9:00 and 10:00 show as 9:00-10:00.
        apTime.setText(appointment.getHoursStart() + "-" + appointment.getHoursEnt());
        Glide.with(activity).load(appointment.getQrcode()).into(apImg);
        apName.setText(appointment.getEquipmentName());
        // City, county and street address are joined with no separator.
        apAddr.setText(appointment.getCitytrName() + appointment.getCountytrName() + appointment.getAddress());
        apPhone.setText(appointment.getEquipmentTel());
        apUserName.setText(appointment.getName());
        apUserPhone.setText(appointment.getTel());
        // The appointment date is formatted by CommonUtils.formatTime3 before display.
        apUserTime.setText(CommonUtils.formatTime3(appointment.getApptDate()));
    }

}
