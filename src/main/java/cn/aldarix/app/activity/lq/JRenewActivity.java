/*
 * Lets the user renew a family's service by picking a priced product and paying with Alipay or
 * WeChat Pay. All work goes through one Handler. Message 0 loads the product list. The picker and
 * the pay dialog set selectedIndex and useAlipay. Message 1 then signs an order and posts it to
 * the chosen pay endpoint, and the replies (10023, 10024, 10025) update the price views or start
 * the payment SDK. Alipay's outcome returns as message 2000 from a worker thread, WeChat's arrives
 * as a local broadcast handled by payResultReceiver, and both success paths set result 1001 and
 * finish.
 */
package cn.aldarix.app.activity.lq;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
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
import cn.aldarix.app.beans.JFamilyPriceBean;
import cn.aldarix.app.beans.PayResult;
import cn.aldarix.app.beans.WxPayAppReportResult;
import cn.aldarix.app.lybeans.ApiResponse;
import cn.aldarix.app.utils.AppConstants;
import cn.aldarix.app.utils.CommonUtils;
import cn.aldarix.app.utils.HttpRequest;
import cn.aldarix.app.view.ListDialog;

import com.alibaba.fastjson.TypeReference;
import com.alipay.sdk.app.AuthTask;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.vondear.rxtool.view.RxToast;
import com.vondear.rxtool.RxDeviceTool;
import com.vondear.rxui.view.RxTitle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JRenewActivity extends JBaseActivity {

    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.tv_select_time)
    TextView tvSelectTime;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.btn_commit)
    Button btnCommit;

    /**
     * Created in loadDatas and also handed to the base class through setHandler; HttpRequest
     * replies and the Alipay worker thread both post back to it.
     */
    private Handler handler;
    /**
     * Built on the first open of the picker and reused afterwards.
     */
    private ListDialog pricePicker;
    /**
     * Display names, appended in the same order as familyPrices, so a picker position indexes both
     * lists.
     */
    private List<String> priceNames = new ArrayList<>();
    /**
     * Products from the last successful list reply; null until that reply arrives, and read at
     * selectedIndex when an order is placed.
     */
    private List<JFamilyPriceBean> familyPrices;

    /**
     * Family whose service is renewed; read from the launching Intent's extras in initViews.
     */
    private String familyId;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_renew;
    }

    @Override
    @SuppressLint("HandlerLeak")
    protected void loadDatas() {
        this.handler = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                // Message codes: 0 and 1 start requests, 10023, 10024 and 10025 are their replies,
                // and 2000 is the Alipay result posted from the worker thread.
                switch (msg.what){
                    case 0:
                        // GET for the product list; the reply comes back to this handler as
                        // message 10023.
                        new HttpRequest(MyApplication.getInstance(),handler)
                                .setSerletUrlPattern("server-sy/familyProduct/getList")
                                .setMethod(HttpRequest.METHOD_GET)
                                .setAddHeadFlag(true)
                                .setSUCCESS(10023)
                                .getData();
                        break;
                    case 1:
                        // The same familyId, productCode, timestamp and nonce go into the
                        // signature map and into the request body, so any change to one set must
                        // be mirrored in the other.
                        Map<String,String> signMap = new HashMap<>();
                        signMap.put("familyId",familyId);
                        String productCode = familyPrices.get(selectedIndex).getCode();
                        signMap.put("productCode",productCode);
                        // One clock reading feeds both values: the millisecond count is the nonce,
                        // and that count divided by 1000 is the timestamp in seconds, e.g.
                        // 1234567890123 gives nonce "1234567890123" and timestamp "1234567890".
                        long currentNonceStr = System.currentTimeMillis();
                        signMap.put("noncestr",""+currentNonceStr);
                        String timeStamp =String.valueOf(currentNonceStr/1000);
                        signMap.put("timestamp", timeStamp);
                        String sign = CommonUtils.SignApplyFamilyManagerUrl(signMap);

                        String token = MyApplication.getUsersBean().getToken();
                        // useAlipay was set by the pay dialog just before message 1 was sent; the
                        // Alipay order replies as 10025 and the WeChat order as 10024.
                        if(useAlipay){
                            new HttpRequest(MyApplication.getInstance(),handler)
                                    .setSerletUrlPattern("server-pay/ordFamilyProceed/alipay")
                                    .setMethod(HttpRequest.METHOD_POST)
                                    .setAddHeadFlag(true)
                                    .addObj("familyId",familyId)
                                    .addObj("productCode",productCode)
                                    .addObj("timestamp",timeStamp)
                                    .addObj("nonceStr",""+currentNonceStr)
                                    .addObj("sign",sign)
                                    .setSUCCESS(10025)
                                    .getData();
                        }else{
                            new HttpRequest(MyApplication.getInstance(),handler)
                                    .setSerletUrlPattern("server-pay/ordFamilyProceed/wxPay")
                                    .setMethod(HttpRequest.METHOD_POST)
                                    .setAddHeadFlag(true)
                                    .addObj("familyId",familyId)
                                    .addObj("productCode",productCode)
                                    .addObj("timestamp",timeStamp)
                                    .addObj("nonceStr",""+currentNonceStr)
                                    .addObj("sign",sign)
                                    .setSUCCESS(10024)
                                    .getData();

                        }
                        break;
                    case 10023:
                        // Flag "0" is treated as success here; any other flag closes the loading
                        // dialog with the server's message.
                        ApiResponse apiResponse = new ApiResponse((String) msg.obj,new TypeReference<List<JFamilyPriceBean>>(){});
                        if(apiResponse.getFlag().equals("0")){
                            familyPrices = (List<JFamilyPriceBean>) apiResponse.getData();
                            // The list is shown only when it has at least two entries, because
                            // index 1, the initial selectedIndex, is preselected in the views.
                            if(familyPrices != null && familyPrices.size()>1){
                                for (JFamilyPriceBean bean:familyPrices) {
                                    priceNames.add(bean.getName());
                                }
                                JFamilyPriceBean bean = familyPrices.get(1);
                                tvSelectTime.setText(bean.getName());
                                tvPrice.setText(bean.getAmount()+"");
                            }
                        }else{
                            dissmissLoadingDialog(apiResponse.getMessage());
                        }
                        break;
                    case 10024:
                        ApiResponse wxPayResponse = new ApiResponse((String) msg.obj,new TypeReference<WxPayAppReportResult >(){});
                        // On success, the server's prepay data is turned into a WeChat request; on
                        // failure the server message is shown as a toast.
                        if(wxPayResponse.getFlag().equals("0")){
                            WxPayAppReportResult appPayResult = (WxPayAppReportResult)wxPayResponse.getData();
                            // A success flag without data stops here with no toast.
                            if(appPayResult == null){
                                return;
                            }
                            // Stored on the shared application instance, where it outlives this
                            // activity.
                            MyApplication.getInstance().wxPayReportResult = appPayResult;
                            // Each server field is trimmed before going into the PayReq, and the
                            // app id comes from AppConstants. sendReq hands the request to the
                            // WeChat app, and the outcome is read later from the wechatResult
                            // extra in payResultReceiver.
                            PayReq req = new PayReq();
                            req.appId = AppConstants.WX_APP_ID;
                            req.partnerId = appPayResult.getPartnerId().trim();
                            req.prepayId = appPayResult.getPrepayId().trim();
                            req.packageValue = appPayResult.getPackageValue().trim();
                            req.nonceStr = appPayResult.getNonceStr().trim();
                            req.timeStamp = appPayResult.getTimeStamp().trim();
                            req.sign = appPayResult.getSign().trim();
                            wxApi.sendReq(req);
                        }else{
                            RxToast.normal(wxPayResponse.getMessage());
                        }
                        break;
                    case 10025:
                        //支付宝支付
                        ApiResponse alipayResponse = new ApiResponse((String) msg.obj,new TypeReference<AlipayAppReportResult>(){});
                        if(alipayResponse.getFlag().equals("0")){
                            // Kept in a field so the result step for message 2000 can still reach
                            // it.
                            alipayResult = (AlipayAppReportResult)alipayResponse.getData();
                            final String payInfo = alipayResult.getOrderInfo();
                            // authV2 waits for the Alipay SDK to finish, so it runs on a new
                            // thread, and its result map is posted back as message 2000 so the
                            // views are touched only on the main thread.
                            Runnable aliPayRunnable = new Runnable() {
                                @Override
                                public void run() {
                                    // 构造AuthTask 对象
                                    AuthTask authTask = new AuthTask(activity);
                                    // 调用授权接口，获取授权结果
                                    Map<String,String> result = authTask.authV2(payInfo, true);
                                    Message receiveHandlerMessage = new Message();
                                    receiveHandlerMessage.what = 2000;
                                    receiveHandlerMessage.obj =result;
                                    if(handler != null){
                                        handler.sendMessage(receiveHandlerMessage);
                                    }
                                }
                            };
                            new Thread(aliPayRunnable).start();
                        }else{
                            RxToast.normal(alipayResponse.getMessage());
                        }
                        break;
                        //支付宝支付结果
                    case 2000:
                        // PayResult wraps the SDK's result map; only resultStatus decides what
                        // happens next.
                        PayResult payResult = new PayResult((Map<String,String>)msg.obj);
                        Bundle paramBundle = new Bundle();
                        paramBundle.putSerializable(AppConstants.KEY_ID,alipayResult);
                        String resultStr = payResult.getResult();
                        String resultStatus = payResult.getResultStatus();

                        // Only "9000" counts as success: result code 1001 goes back to the caller
                        // and the screen closes. Every other status leaves the screen open with a
                        // toast.
                        if (TextUtils.equals(resultStatus, "9000")) {
                            setResult(1001);
                            finish();
                        } else {
                            // 判断resultStatus 为非"9000"则代表可能支付失败
                            // "8000"代表支付结果因为支付渠道原因或者系统原因还在等待支付结果确认，最终交易是否成功以服务端异步通知为准（小概率状态）
                            if (TextUtils.equals(resultStatus, "8000")) {
                                // Statuses 8000, 6001, 6002 and 5000 each get their own toast; any
                                // other status falls to the generic one in the final branch.
                                RxToast.normal("\u652f\u4ed8\u7ed3\u679c\u786e\u8ba4\u4e2d\uff01");
                            } else if(TextUtils.equals(resultStatus, "6001")){
                                RxToast.normal("\u652f\u4ed8\u53d6\u6d88");
                            }else if(TextUtils.equals(resultStatus, "6002")){
                                RxToast.normal("\u7f51\u7edc\u5f02\u5e38");
                            }else if(TextUtils.equals(resultStatus, "5000")){
                                RxToast.normal("\u91cd\u590d\u8bf7\u6c42");
                            }else {
                                RxToast.normal("\u652f\u4ed8\u5931\u8d25");

                            }
                        }
                        break;
                }
            }
        };
        // Starts the product list load as soon as the handler exists.
        handler.sendEmptyMessage(0);

        // Receives the WeChat payment result broadcast sent within the app; it is unregistered in
        // onDestroy so the receiver does not outlive the activity.
        LocalBroadcastManager.getInstance(context).registerReceiver(payResultReceiver,
                new IntentFilter("com.dentistshow"));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(context).unregisterReceiver(payResultReceiver);
    }

    @Override
    protected void initViews() {
        // The title bar's back button finishes this activity.
        rxTitle.setLeftFinish(activity);
        rxTitle.setTitle("\u7eed\u8d39");

        //注册App到微信
        wxApi = WXAPIFactory.createWXAPI(activity, null);
        // The WeChat API must be registered with the app id before the sendReq in message 10024
        // can reach WeChat.
        wxApi.registerApp(AppConstants.WX_APP_ID);

        Bundle paramBundle = getIntent().getExtras();
        // Needs the launching Intent to carry extras; familyId is later both signed and sent with
        // every order.
        familyId = paramBundle.getString("familyId");
    }

    /**
     * Wired by JRenewActivity_ViewBinding to both the duration row and the commit button.
     */
    @OnClick({R.id.rl_select_time, R.id.btn_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_select_time:
                showPricePicker();
                break;
            case R.id.btn_commit:
                showPayDialog();
                break;
        }
    }

    @Override
    public Handler setHandler() {
        return handler;
    }

    /**
     * Recreated on each showPayDialog call; kept as a field so the confirm listener can dismiss
     * it.
     */
    private BottomSheetDialog payDialog;
    /***
     * 弹出支付窗口，等待用户选择要支付的方式
     */
    public void showPayDialog(){

        View cardDialog = LayoutInflater.from(context).inflate(R.layout.dialog_my_pay,null);
        final TextView tvAmount = cardDialog.findViewById(R.id.tv_price);
        final LinearLayout llAlipay = cardDialog.findViewById(R.id.rl_alipay);
        final LinearLayout llWxPay = cardDialog.findViewById(R.id.rl_wx);
        TextView tvConfirmPay = cardDialog.findViewById(R.id.tv_confirm_pay);
        final CheckBox cbAlipay = cardDialog.findViewById(R.id.cb_alipay);
        final CheckBox cbWxPay = cardDialog.findViewById(R.id.cb_wx);
        // The two rows act as a radio pair: tapping one checks its box and unchecks the other.
        llAlipay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cbAlipay.setChecked(true);
                cbWxPay.setChecked(false);
            }
        });
        llWxPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cbAlipay.setChecked(false);
                cbWxPay.setChecked(true);
            }
        });
        tvConfirmPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the Alipay box is tested, so if neither box is checked the order goes
                // through WeChat Pay.
                if(cbAlipay.isChecked()){
                    useAlipay = true;
                    payDialog.dismiss();
                }else{
                    useAlipay = false;
                    payDialog.dismiss();
                }

                // Message 1 reads useAlipay and selectedIndex to build and send the order.
                handler.sendEmptyMessage(1);
            }
        });
        // Shows the selected product's amount behind a fixed currency prefix.
        tvAmount.setText("\u00a5"+familyPrices.get(selectedIndex).getAmount());
        payDialog = new BottomSheetDialog(context);
        payDialog.setContentView(cardDialog);
        payDialog.setCancelable(true);
        payDialog.show();
        // After show(), the sheet container gets a transparent background and a peek height equal
        // to the screen height, so the sheet opens fully instead of part-way.
        View bottomSheet = payDialog.getWindow().findViewById(R.id.design_bottom_sheet);
        payDialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
        BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
        behavior.setPeekHeight(RxDeviceTool.getScreenHeight(context));
    }
    //是否使用支付宝支付
    private boolean useAlipay;
    //微信支付接口
    private IWXAPI wxApi;

    //支付宝支付结果实体
    private AlipayAppReportResult alipayResult;
    //选中的位置
    private int selectedIndex = 1;

    /**
     * 接收支付结果的广播
     */
    BroadcastReceiver payResultReceiver = new BroadcastReceiver() {
        // wechatResult defaults to -2, so a broadcast without the extra is handled like code -2.
        // Code 0 sets result 1001 and finishes, like the Alipay 9000 path; any code other than 0
        // or -2 is appended to the failure toast.
        @Override
        public void onReceive(Context context, Intent intent) {

            int wechatResult = intent.getIntExtra("wechatResult", -2);
            if(wechatResult == 0){
                RxToast.normal("\u652f\u4ed8\u6210\u529f");
                activity.setResult(1001);
                finish();
            }else if(wechatResult == -2){
                RxToast.normal("\u652f\u4ed8\u53d6\u6d88");
            }else{
                RxToast.normal("\u652f\u4ed8\u5931\u8d25"+wechatResult);
            }
        }
    };


    /**
     * A tapped position pos maps to familyPrices.get(pos), because priceNames was built in the
     * same order; the choice updates selectedIndex and both text views.
     */
    private void showPricePicker() {
        if (pricePicker == null) {
            pricePicker = new ListDialog(context);
            pricePicker.setTitle("\u8bf7\u9009\u62e9");
            pricePicker.setGravity(Gravity.CENTER);
            pricePicker.setOnItemClickListener(new ListDialog.ItemClickListener() {
                @Override
                public void onItemClick(int pos) {
                    pricePicker.dismiss();
                    selectedIndex = pos;
                    JFamilyPriceBean bean = familyPrices.get(pos);
                    tvPrice.setText(bean.getAmount()+"");
                    tvSelectTime.setText(bean.getName());
                }

            });
        }
        // The list is set on every open, so names loaded after the first open still appear.
        pricePicker.setList(priceNames);
        pricePicker.show();
    }

}
