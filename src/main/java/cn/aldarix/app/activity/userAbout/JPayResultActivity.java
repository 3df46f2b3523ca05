/*
 * Shows the outcome of a payment by fetching its order from the server. initViews settles the
 * order id, either from an Alipay result passed in the extras or from the WeChat result held by
 * MyApplication. loadDatas then posts message 0 to its handler, which issues the GET request.
 * HttpRequest replies to the same handler with code 555551, and that case fills in the price,
 * order number and status text.
 */
package cn.aldarix.app.activity.userAbout;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import butterknife.BindView;

import cn.aldarix.app.JBaseActivity;
import cn.aldarix.app.R;
import cn.aldarix.app.app.MyApplication;
import cn.aldarix.app.beans.AlipayAppReportResult;
import cn.aldarix.app.beans.OrdOrder;
import cn.aldarix.app.lybeans.ApiResponse;
import cn.aldarix.app.utils.AppConstants;
import cn.aldarix.app.utils.HttpRequest;

import com.alibaba.fastjson.TypeReference;
import com.vondear.rxtool.view.RxToast;
import com.vondear.rxui.view.RxTitle;

public class JPayResultActivity extends JBaseActivity {

    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    /**
     * Both default to an empty string, so without an order id the request goes to a path ending in
     * "get/".
     */
    private String payOrderNo = "", orderId = "";
    private Handler handler;
    private AlipayAppReportResult payResult;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_payresult;
    }

    @Override
    protected void initViews() {
        rxTitle.setLeftFinish(activity);
        rxTitle.setTitle("支付结果");
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            return;
        }
        payOrderNo = bundle.getString(AppConstants.KEY_CODE);
        // Without an order number the Alipay result is passed in; otherwise the stored WeChat result is used
        if (payOrderNo == null) {
            payResult = (AlipayAppReportResult) bundle.getSerializable(AppConstants.KEY_ID);
            if (payResult == null) {
                return;
            } else {
                orderId = payResult.getOrderId();
            }
        } else {
            // The stored WeChat result may be null, and then orderId stays empty.
            if (MyApplication.getInstance().wxPayReportResult != null)
                orderId = MyApplication.getInstance().wxPayReportResult.getOrderId();
        }

    }

    @Override
    @SuppressLint("HandlerLeak")
    protected void loadDatas() {
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 0:
                        // For orderId 42 the path is server-pay/ordOrder/get/42. The header flag
                        // is set on this request, and a successful reply comes back as message
                        // 555551.
                        new HttpRequest(MyApplication.getInstance(), handler)
                                .setSerletUrlPattern("server-pay/ordOrder/get/" + orderId)
                                .setMethod(HttpRequest.METHOD_GET)
                                .setAddHeadFlag(true)
                                .setSUCCESS(555551)
                                .getData();
                        break;
                    case 555551:
                        ApiResponse<OrdOrder> apiResponse1 = new ApiResponse<>((String) msg.obj, new TypeReference<OrdOrder>() {
                        });
                        // A flag of "0" marks success. Any other flag shows the server's message
                        // as a toast.
                        if (apiResponse1.getFlag().equals("0")) {
                            OrdOrder ordOrder = apiResponse1.getData();
                            // Drops any message with code 555552 still queued on this handler once
                            // the order has loaded.
                            handler.removeMessages(555552);
                            tvPrice.setText("￥" + ordOrder.getPriceDm());
                            tvNumber.setText("" + ordOrder.getOrderon());
                            String status = "支付失败";
                            // Only status "3" counts as paid. Every other status, including
                            // unknown ones, shows the failure text.
                            if (ordOrder.getStatus().equals("3")) {
                                status = "支付成功";
                            }
                            tvStatus.setText(status);
                        } else {
                            RxToast.normal(apiResponse1.getMessage());
                        }
                        break;
                }
            }
        };
        handler.sendEmptyMessage(0);
    }

    @Override
    public Handler setHandler() {
        // Returns the handler built in loadDatas, which is null before loadDatas has run.
        return handler;
    }

}
