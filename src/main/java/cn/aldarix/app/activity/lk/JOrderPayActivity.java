/*
 * Runs a checkout screen that shows an order's price, lets the user pick WeChat Pay or Alipay, and
 * starts the chosen payment. initViews reads the order id and price from the launching intent and
 * registers the WeChat API. loadDatas builds the one message handler that drives every step and
 * registers a local broadcast receiver. Pressing pay shows a progress dialog and sends message 0,
 * which signs and posts a request whose response comes back as message 10023 (WeChat) or 10024
 * (Alipay). Alipay's result returns on the handler as message 2000, while WeChat outcomes are read
 * in payResultReceiver; both set result 1003 and finish on success.
 */
package cn.aldarix.app.activity.lk;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldarix.app.JBaseActivity;
import cn.aldarix.app.R;
import cn.aldarix.app.app.MyApplication;
import cn.aldarix.app.beans.AlipayAppReportResult;
import cn.aldarix.app.beans.PayResult;
import cn.aldarix.app.beans.WxPayAppReportResult;
import cn.aldarix.app.lybeans.ApiResponse;
import cn.aldarix.app.utils.AppConstants;
import cn.aldarix.app.utils.CommonUtils;
import cn.aldarix.app.utils.HttpRequest;

import com.alibaba.fastjson.TypeReference;
import com.alipay.sdk.app.AuthTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.vondear.rxtool.RxDeviceTool;
import com.vondear.rxtool.view.RxToast;
import com.vondear.rxui.view.RxTitle;

import java.util.HashMap;
import java.util.Map;

/**
 * 支付订单.
 */
public class JOrderPayActivity extends JBaseActivity {
    @BindView(R.id.rxTitle)
    RxTitle rxTitle;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.cb_wx)
    CheckBox cbWx;
    @BindView(R.id.ll_wx)
    LinearLayout llWx;
    @BindView(R.id.cb_al)
    CheckBox cbAl;
    @BindView(R.id.ll_ali)
    LinearLayout llAli;
    @BindView(R.id.btn_pay)
    Button btnPay;
    /**
     * Order id from the intent extra "id", set in initViews and sent in every payment request.
     */
    private String orderId;
    private Handler messageHandler;
    //微信支付
    private IWXAPI wxApi;
    /**
     * Set by case 10024 from the server response and read again in case 2000, which runs later
     * after the background call returns.
     */
    private AlipayAppReportResult alipayResult;

    @SuppressLint("HandlerLeak")
    @Override
    protected void loadDatas() {
        // Single handler for all steps; the HTTP calls and the Alipay worker thread both post back
        // here, so every case runs on the thread that created it.
        messageHandler = new Handler() {
            @Override
            public void handleMessage(Message message) {
                switch (message.what) {
                    case 0: {
                        //获取支付信息
                        Map<String, String> map = new HashMap<String, String>();
                        map.put("orderId", orderId);
                        // One clock reading feeds both values: for times = 123456789 the nonce is
                        // "123456789" and the timestamp is "123456", whole seconds from integer
                        // division.
                        long times = System.currentTimeMillis();
                        map.put("noncestr", times + "");
                        String times_str = String.valueOf(times / 1000);
                        map.put("timestamp", times_str);
                        /**
                         * 签名
                         */
                        String sign = CommonUtils.SignApplyFamilyManagerUrl(map);
                        // The signature is computed from the map of order id, nonce and timestamp;
                        // device and client IP are added to the request but not to that map.
                        String device = RxDeviceTool.getIMEI(context);
                        String clientIp = CommonUtils.getIPAddress(context);
                        // The WeChat path is taken only when its box is checked; any other state,
                        // including neither box checked, goes to Alipay.
                        if (cbWx.isChecked()) {
                            /**
                             * 微信支付
                             */
                            new HttpRequest(MyApplication.getInstance(), messageHandler)
                                    .setSerletUrlPattern("server-pay/ordPayOrder/wxPay")
                                    .setMethod(HttpRequest.METHOD_POST)
                                    .setAddHeadFlag(true)
                                    .addObj("clientIp", clientIp)
                                    .addObj("device", device)
                                    .addObj("orderId", orderId)
                                    .addObj("timestamp", times_str)
                                    .addObj("nonceStr", times + "")
                                    .addObj("sign", sign)
                                    .setSUCCESS(10023)
                                    .getData();
                        } else {
                            /**
                             * 支付宝支付
                             */
                            new HttpRequest(MyApplication.getInstance(), messageHandler)
                                    .setSerletUrlPattern("server-pay/ordPayOrder/alipay")
                                    .setMethod(HttpRequest.METHOD_POST)
                                    .setAddHeadFlag(true)
                                    .addObj("clientIp", clientIp)
                                    .addObj("device", device)
                                    .addObj("orderId", orderId)
                                    .addObj("timestamp", times_str)
                                    .addObj("nonceStr", times + "")
                                    .addObj("sign", sign)
                                    .setSUCCESS(10024)
                                    .getData();
                        }
                        break;
                    }
                    // Response of the WeChat request; flag "0" means success, and any other flag
                    // shows the server's message and stops without starting a payment.
                    case 10023: {
                        dissmissLoadingDialog();
                        //获取微信的prepayid、签名等数据
                        ApiResponse rp = new ApiResponse((String) message.obj,
                                new TypeReference<WxPayAppReportResult>() {
                                });

                        if (!rp.getFlag().equals("0")) {
                            RxToast.normal(rp.getMessage());
                            return;
                        }
                        //拉起微信支付
                        WxPayAppReportResult wxPayReportResult = (WxPayAppReportResult) rp.getData();
                        if (wxPayReportResult == null) {
                            return;
                        }
                        // Also stored on the application object, where other code can reach it
                        // after this activity is gone.
                        MyApplication.getInstance().wxPayReportResult = wxPayReportResult;
                        // Each field is trimmed before use, so a null field from the server throws
                        // here instead of sending an incomplete request.
                        PayReq payReq = new PayReq();
                        payReq.appId = AppConstants.WX_APP_ID;
                        payReq.partnerId = wxPayReportResult.getPartnerId().trim();
                        payReq.prepayId = wxPayReportResult.getPrepayId().trim();
                        payReq.packageValue = wxPayReportResult.getPackageValue().trim();
                        payReq.nonceStr = wxPayReportResult.getNonceStr().trim();
                        payReq.timeStamp = wxPayReportResult.getTimeStamp().trim();
                        payReq.sign = wxPayReportResult.getSign().trim();
                        // Only hands the request to WeChat; this case does not wait for a result,
                        // and in this class WeChat outcomes are read only in payResultReceiver.
                        wxApi.sendReq(payReq);
                        break;
                    }
                    case 10024: {
                        //alipay
                        dissmissLoadingDialog();
                        ApiResponse rp = new ApiResponse((String) message.obj,
                                new TypeReference<AlipayAppReportResult>() {
                                });

                        if (!rp.getFlag().equals("0")) {
                            RxToast.normal(rp.getMessage());
                            return;
                        }
                        //拉起支付宝支付
                        alipayResult = (AlipayAppReportResult) rp.getData();
                        // The server-built order string is passed unchanged to the Alipay SDK call
                        // below.
                        final String orderInfo = alipayResult.getOrderInfo();   // 订单信息
                        Runnable payRunnable = new Runnable() {

                            @Override
                            public void run() {
                                // authV2 blocks until the SDK returns, so it runs on a new thread
                                // and hands its result map back to the handler as message 2000.
                                AuthTask alipay = new AuthTask(activity);
                                // 调用授权接口，获取授权结果
                                Map<String, String> result = alipay.authV2(orderInfo, true);
                                Message msg = new Message();
                                msg.what = 2000;
                                msg.obj = result;
                                if (messageHandler != null) {
                                    messageHandler.sendMessage(msg);
                                }
                            }
                        };
                        // 异步调用
                        Thread payThread = new Thread(payRunnable);
                        payThread.start();
                        break;
                    }
                    // Maps the Alipay status code to an outcome: "9000" sets result 1003 and
                    // closes, "8000" means still pending and keeps the screen open, anything else
                    // is a failure.
                    case 2000:
                        //alipay
                        PayResult result = new PayResult((Map<String, String>) message.obj);
                        Bundle bun = new Bundle();
                        bun.putSerializable(AppConstants.KEY_ID, alipayResult);
                        String resultInfo = result.getResult();// 同步返回需要验证的信息
                        String resultStatus = result.getResultStatus();
                        // resultStatus 为“9000”代表支付成功
                        if (TextUtils.equals(resultStatus, "9000")) {
                            RxToast.normal("支付成功");
                            setResult(1003);
                            finish();
                        } else {
                            // “8000”代表支付结果还在等待确认
                            if (TextUtils.equals(resultStatus, "8000")) {
                                RxToast.normal("支付结果确认中！");
                            } else {
                                // 其他值判断为支付失败，包括用户主动取消支付，或者系统返回的错误
                                String msg = "支付失败";
                                // These checks only refine the failure text; e.g. status "6001"
                                // turns "支付失败" into "支付取消", and unknown codes keep the default.
                                if (TextUtils.equals(resultStatus, "6001")) {
                                    msg = "支付取消";
                                }
                                if (TextUtils.equals(resultStatus, "6002")) {
                                    msg = "网络异常";
                                }
                                if (TextUtils.equals(resultStatus, "5000")) {
                                    msg = "重复请求";
                                }
                                RxToast.normal(msg);
                            }
                        }
                        break;
                }
            }
        };
        // Registered here and unregistered in onDestroy, so payment results are received only
        // while this activity exists; the sender must use the action "com.dentistshow".
        LocalBroadcastManager.getInstance(context).registerReceiver(payResultReceiver,
                new IntentFilter("com.dentistshow"));

    }

    BroadcastReceiver payResultReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing extra yields -2, so an intent without "wechatResult" is reported as a
            // cancellation; 0 is success and closes with result 1003, and any other code is shown
            // in the failure text, e.g. -1 gives "支付失败-1".
            int resultCode = intent.getIntExtra("wechatResult", -2);
            if(resultCode==-2){
                RxToast.normal("支付取消");
            }else if(resultCode==0){
                RxToast.normal("支付成功");
                activity.setResult(1003);
                finish();
            }else{
                RxToast.normal("支付失败"+resultCode);
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.payforitem;
    }

    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(payResultReceiver);
        super.onDestroy();
    }

    @OnClick({R.id.ll_wx, R.id.ll_ali, R.id.btn_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_wx:
                setPayType(true);
                break;
            case R.id.ll_ali:
                setPayType(false);
                break;
            // The handler must already exist from loadDatas, since the click posts message 0 to
            // it; the dialog is dismissed when the 10023 or 10024 response arrives.
            case R.id.btn_pay:
                showProgress("正在获取支付信息", false);
                messageHandler.sendEmptyMessage(0);
                break;
        }
    }

    /**
     * Exposes the same handler built in loadDatas; before that runs it returns null.
     */
    @Override
    public Handler setHandler() {
        return messageHandler;
    }

    @Override
    protected void initViews() {
        rxTitle.setLeftFinish(activity);
        rxTitle.setTitle("安禾收银台");
        // The launching intent must carry extras with "price" and "id"; without extras getExtras
        // returns null and the getString call below throws.
        Bundle extra = getIntent().getExtras();
        String price = extra.getString("price");
        orderId = extra.getString("id");
        tvPrice.setText("¥" + price);
        // 微信支付
        wxApi = WXAPIFactory.createWXAPI(activity, null);
        wxApi.registerApp(AppConstants.WX_APP_ID);
    }

    /**
     * true是微信支付
     *
     * @param isWxPay
     */
    private void setPayType(boolean isWxPay) {
        // Keeps the two boxes mutually exclusive so case 0 sees exactly one chosen method.
        if (isWxPay) {
            cbWx.setChecked(true);
            cbAl.setChecked(false);
        } else {
            cbWx.setChecked(false);
            cbAl.setChecked(true);
        }
    }
}
