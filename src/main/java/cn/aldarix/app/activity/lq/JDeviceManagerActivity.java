/*
 * Shows a device manager's profile and device counters fetched from the server, and opens the
 * verification, monitoring or demo report screen from three rows. All network work runs through
 * one Handler. loadDatas sends message 0, which posts a request whose reply comes back on the same
 * handler as 440001. That case parses the JSON into a LyEquipmentCountResult, stores it in
 * countResult and fills the views. countResult is the state shared with the click handler, which
 * refuses every row until it is set.
 */
package cn.aldarix.app.activity.lq;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldarix.app.JBaseActivity;
import cn.aldarix.app.R;
import cn.aldarix.app.activity.ly.JHealthReportActivity;
import cn.aldarix.app.app.MyApplication;
import cn.aldarix.app.beans.LyEquipmentCountResult;
import cn.aldarix.app.beans.Report;
import cn.aldarix.app.lybeans.ApiResponse;
import cn.aldarix.app.utils.AppConstants;
import cn.aldarix.app.utils.CommonUtils;
import cn.aldarix.app.utils.HttpRequest;

import com.alibaba.fastjson.TypeReference;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.view.RxToast;
import com.vondear.rxui.view.RxTitle;

import java.util.List;

public class JDeviceManagerActivity extends JBaseActivity {


    @BindView(R.id.rxTitle)
    RxTitle rxTitle;
    @BindView(R.id.imagHeadShow)
    ImageView imagHeadShow;
    @BindView(R.id.managerName)
    TextView managerName;
    @BindView(R.id.managerAddr)
    TextView managerAddr;
    @BindView(R.id.devHx)
    LinearLayout devHx;
    @BindView(R.id.managerCurrent)
    TextView managerCurrent;
    @BindView(R.id.managerTotal)
    TextView managerTotal;
    @BindView(R.id.liner_myOrder)
    LinearLayout linerMyOrder;
    @BindView(R.id.managerDevsn)
    TextView managerDevsn;
    @BindView(R.id.managerArea)
    TextView managerArea;
    @BindView(R.id.managerDevAddr)
    TextView managerDevAddr;
    @BindView(R.id.managerStatus)
    TextView managerStatus;
    @BindView(R.id.llMonitoring)
    LinearLayout llMonitoring;
    @BindView(R.id.managerReport)
    LinearLayout managerReport;
    /**
     * Created in loadDatas and returned by setHandler, so it is null before loadDatas runs.
     */
    private Handler handler;
    /**
     * Set only by a successful 440001 reply that carries data; the monitoring row reads its code.
     */
    private LyEquipmentCountResult countResult;

    @Override
    protected void initViews() {
        rxTitle.setTitle("设备管理员");
        rxTitle.setLeftFinish(activity);
        rxTitle.setElevation(0);
    }

    @SuppressLint("HandlerLeak")
    @Override
    protected void loadDatas() {
        handler = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Codes 0 and 1 start requests; 440001 and 440002 are their replies, each matching
                // the setSUCCESS value of its request.
                switch (msg.what) {
                    case 0:
                        // The reply's JSON string is read from msg.obj under what 440001, the
                        // value passed to setSUCCESS.
                        new HttpRequest(MyApplication.getInstance(), handler)
                                .setSerletUrlPattern("server-sy/apptPhysical/getApptPhysical")
                                .setMethod(HttpRequest.METHOD_POST)
                                .setAddHeadFlag(true)
                                .setSUCCESS(440001)
                                .getData();
                        break;
                    case 1:
                        // GET request for report item 0; its reply is handled as 440002.
                        new HttpRequest(MyApplication.getInstance(), handler)
                                .setSerletUrlPattern("report-service/reportItem/demo/0")
                                .setMethod(HttpRequest.METHOD_GET)
                                .setAddHeadFlag(true)
                                .setSUCCESS(440002)
                                .getData();
                        break;
                    case 440001:
                        ApiResponse response = new ApiResponse((String) msg.obj, new TypeReference<LyEquipmentCountResult>() {
                        });
                        // A flag of "0" marks success. Any other flag shows the server's message
                        // as a toast and leaves countResult unchanged.
                        if (response.getFlag().equals("0")) {
                            countResult = (LyEquipmentCountResult) response.getData();
                            // A success with no data returns without touching the views, so the
                            // click guard stays in force.
                            if (null == countResult) return;
                            fillManagerInfo(countResult);
                        } else {
                            RxToast.normal(response.getMessage());
                        }
                        break;
                    case 440002:
                        ApiResponse response2 = new ApiResponse((String) msg.obj, new TypeReference<List<Report>>() {
                        });
                        // A successful reply is parsed as a list of Report but does not change the
                        // screen; a failure shows the server message.
                        if (response2.getFlag().equals("0")) {
                            List<Report> results = (List<Report>) response2.getData();
                            if (results != null) {
                                int l = results.size();
                            }

                        } else {
                            RxToast.normal(response2.getMessage());
                        }
                }
            }
        };
        // Sends the first request as soon as the handler exists.
        handler.sendEmptyMessage(0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_device_manager;
    }

    @OnClick({R.id.devHx, R.id.llMonitoring, R.id.managerReport})
    public void onViewClicked(View view) {
        // Every row, the demo report included, is blocked until a count reply has succeeded.
        if (null == countResult) {
            RxToast.normal("未获取到数据，请稍后尝试!");
            return;
        }
        switch (view.getId()) {
            case R.id.devHx:
                // Each row passes its own view to isReClick and returns early when it reports a
                // repeated click.
                if (CommonUtils.isReClick(devHx)) return;

                RxActivityTool.skipActivity(context, JDeviceManagerListActivity.class);
                break;
            case R.id.llMonitoring:
                if (CommonUtils.isReClick(llMonitoring)) return;
                // The device code from the count reply is passed to the monitoring list under the
                // key "code".
                String code = countResult.getCode();
                Bundle bundle2 = new Bundle();
                bundle2.putString("code",code);
                RxActivityTool.skipActivity(activity,JMonitoringListActivity.class,bundle2);
                break;
            case R.id.managerReport: // 示例报告
                if (CommonUtils.isReClick(managerReport)) return;

                Bundle bundle = new Bundle();
                // The demo report is opened with id "0" and the isDemo flag set.
                bundle.putString(AppConstants.KEY_ID,"0");
                bundle.putBoolean("isDemo",true);
                RxActivityTool.skipActivity(activity, JHealthReportActivity.class,bundle);
                break;

        }
    }

    @Override
    public Handler setHandler() {
        return handler;
    }

    /**
     * Copies the count reply onto the views. Counters that arrive null keep whatever text the
     * views already show.
     */
    private void fillManagerInfo(LyEquipmentCountResult data) {
        managerName.setText(data.getManagerUsName());
        CommonUtils.setUserImg(activity, data.getManagerUsHeadimgurl(), imagHeadShow);
        managerAddr.setText(data.getTowntrName() + "   设备管理员");
        Integer dayCount = data.getDayCount();
        // Example: a dayCount of 12 is shown as "12"; concatenating with "" turns the Integer into
        // text.
        if (dayCount != null) managerCurrent.setText(dayCount + "");
        Integer sumDetection = data.getSumDetection();
        if (sumDetection != null) managerTotal.setText(sumDetection + "");
        managerDevsn.setText(data.getCode());
        managerArea.setText(data.getCountytrName());
        // The device address joins the city, county and town names with no separator.
        managerDevAddr.setText(data.getCitytrName() + data.getCountytrName() + data.getTowntrName());
        String status = data.getStatus();
        // Only status "0" shows the abnormal label in red. Any other value, null included, shows
        // the normal label in the other color. Calling "0".equals avoids a null check on status.
        if ("0".equals(status)) {
            managerStatus.setText("异常");
            managerStatus.setTextColor(getResources().getColor(R.color.red_back));
        } else {
            managerStatus.setText("正常");
            managerStatus.setTextColor(getResources().getColor(R.color.lanse));
        }
    }

}
