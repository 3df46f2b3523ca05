/*
 * Posts a paid help request and takes the user through paying for it with Alipay or WeChat.
 * `submitRequest` checks the form and posts it. The reply supplies `doctorInfo`, and
 * `showPayDialog` lets the user pick a payment method, which sets `isAlipay` and sends message 1.
 * The single handler `handler80` then builds a signed order request and dispatches on each reply
 * code. Alipay finishes through message 2000 posted from a worker thread, and WeChat finishes
 * through the local broadcast handled by `wechatReceiver`. Both success paths set result 1001 and
 * finish.
 */
package cn.aldarix.app.activity.mine;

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
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldarix.app.JBaseActivity;
import cn.aldarix.app.R;
import cn.aldarix.app.activity.userAbout.TagSelActivity;
import cn.aldarix.app.app.MyApplication;
import cn.aldarix.app.beans.AlipayAppReportResult;
import cn.aldarix.app.beans.JSeeDoctorInfo;
import cn.aldarix.app.beans.PayResult;
import cn.aldarix.app.beans.WxPayAppReportResult;
import cn.aldarix.app.lybeans.ApiResponse;
import cn.aldarix.app.utils.AppConstants;
import cn.aldarix.app.utils.CommonUtils;
import cn.aldarix.app.utils.HttpRequest;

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

public class JPushHelpActivity extends JBaseActivity {

    @BindView(R.id.rxTitle)
    RxTitle rxTitle;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.et_need)
    EditText etNeed;
    @BindView(R.id.et_desc)
    EditText etDesc;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.cb)
    CheckBox cb;
    @BindView(R.id.tv_msg)
    TextView tvMsg;
    @BindView(R.id.btn_push)
    Button btnPush;
    @BindView(R.id.et_title)
    EditText etTitle;
    /**
     * Drives every step of the flow. It sends the order request on message 1 and receives HTTP
     * replies under their `setSUCCESS` codes (881091, 10025, 10024). It also receives the Alipay
     * outcome as message 2000.
     */
    private Handler handler80;
    private String tagIds;
    /**
     * Assigned from the first element of the 881091 reply, then read by `showPayDialog` for the
     * price and by message 1 for the order fields.
     */
    private JSeeDoctorInfo doctorInfo;
    /**
     * Set when the pay dialog's confirm view is tapped. Message 1 reads it to choose between the
     * Alipay and WeChat endpoints.
     */
    private boolean isAlipay;
    private IWXAPI wxApi;
    private BottomSheetDialog payDialog;
    /**
     * Stored when the 10025 reply succeeds, so the Alipay SDK call can take its order info.
     * Message 2000 also puts it into a bundle.
     */
    private AlipayAppReportResult alipayResult;

    @SuppressLint("HandlerLeak")
    @Override
    public void loadDatas() {
        // Each `case` matches a `what` value: either a code passed to `setSUCCESS` on an
        // `HttpRequest`, or one sent directly (1, 2000). HTTP replies carry the response body as a
        // `String` in `obj`.
        handler80 = new Handler() {
            @Override
            public void handleMessage(Message mess) {
                super.handleMessage(mess);
                switch (mess.what) {
                    // Builds the order request for `doctorInfo`. The signature is computed over
                    // `paramMap`, and the same field values, plus that signature, are then sent as
                    // request parameters.
                    case 1:
                        Map<String, Object> paramMap = new HashMap<String, Object>();
                        paramMap.put("productId", doctorInfo.getId());
                        String title = doctorInfo.getTitle();
                        paramMap.put("title", title);
                        paramMap.put("type", "7");
                        // The price is formatted through `CommonUtils.getPrice` here, while the
                        // dialog shows the raw `getPrice` value.
                        String price = CommonUtils.getPrice(doctorInfo.getPrice());
                        paramMap.put("price", price);
                        paramMap.put("addrestype", "4");
                        paramMap.put("profitCode", "20");
                        paramMap.put("sellerType", "1");
                        // One clock read feeds both values. For example, 1700000000123 ms gives a
                        // nonce of "1700000000123" and a timestamp of "1700000000", because the
                        // seconds come from dividing by 1000.
                        long currentTime = System.currentTimeMillis();
                        String nonStr = "" + currentTime;
                        paramMap.put("noncestr", nonStr);
                        long sendTime = currentTime / 1000;
                        String stringOne = String.valueOf(sendTime);
                        paramMap.put("timestamp", stringOne);

                        String SignApplyFamilyManagerUrl = CommonUtils.SignApplyFamilyManagerUrl(paramMap);
                        String token = MyApplication.getUsersBean().getToken();

                        // The two branches differ only in endpoint and success code. An Alipay
                        // reply comes back as 10025 and a WeChat reply as 10024.
                        if (isAlipay) {//支付宝
                            new HttpRequest(MyApplication.getInstance(), handler80)
                                    .setSerletUrlPattern("server-pay/ordPay/alipay")
                                    .setMethod(HttpRequest.METHOD_POST)
                                    .setAddHeadFlag(true)
                                    .addObj("productId", doctorInfo.getId())
                                    .addObj("title", title)
                                    .addObj("type", 7)
                                    .addObj("price", price)
                                    .addObj("addrestype", "4")
                                    .addObj("profitCode", "20")
                                    .addObj("sellerType", "1")
                                    .addObj("timestamp", stringOne)
                                    .addObj("nonceStr", nonStr)
                                    .addObj("sign", SignApplyFamilyManagerUrl)
                                    .setSUCCESS(10025)
                                    .getData();
                        } else {//微信
                            new HttpRequest(MyApplication.getInstance(), handler80)
                                    .setSerletUrlPattern("server-pay/ordPay/wxPay")
                                    .setMethod(HttpRequest.METHOD_POST)
                                    .setAddHeadFlag(true)
                                    .addObj("productId", doctorInfo.getId())
                                    .addObj("title", title)
                                    .addObj("type", 7)
                                    .addObj("price", price)
                                    .addObj("addrestype", "4")
                                    .addObj("profitCode", "20")
                                    .addObj("sellerType", "1")
                                    .addObj("timestamp", stringOne)
                                    .addObj("nonceStr", nonStr)
                                    .addObj("sign", SignApplyFamilyManagerUrl)
                                    .setSUCCESS(10024)
                                    .getData();
                        }
                        break;
                    // Reply to the help-request post. Flag "0" means success. Its data list is
                    // expected to hold at least one entry, because only element 0 is read, and
                    // that entry is what gets paid for.
                    case 881091:
                        ApiResponse<List<JSeeDoctorInfo>> appResponse2
                                = new ApiResponse<List<JSeeDoctorInfo>>(
                                (String) mess.obj, new TypeReference<List<JSeeDoctorInfo>>() {
                        });
                        if (appResponse2.getFlag().equals("0")) {
                            List<JSeeDoctorInfo> list = appResponse2.getData();
                            doctorInfo = list.get(0);
                            // Opens the payment chooser only after `doctorInfo` is set, because
                            // both the dialog and message 1 read it.
                            showPayDialog();
                        } else {
                            RxToast.normal("" + appResponse2.getMessage());
                        }
                        break;
                    // The loading dialog opened by the pay dialog's confirm tap is dismissed
                    // before the reply is parsed, on both the success and the error path.
                    case 10025:
                        dissmissLoadingDialog();
                        ApiResponse<AlipayAppReportResult> appResponse1 = new ApiResponse<AlipayAppReportResult>(
                                (String) mess.obj, new TypeReference<AlipayAppReportResult>() {
                        });
                        if (appResponse1.getFlag().equals("0")) {
                            alipayResult = appResponse1.getData();

                            final String orderInfo = alipayResult.getOrderInfo();
                            // The Alipay SDK call blocks, so it runs on a new thread. Its result
                            // map comes back to the main thread as message 2000.
                            Runnable payRunnable = new Runnable() {

                                @Override
                                public void run() {
                                    AuthTask alipay = new AuthTask(activity);
                                    Map<String, String> result = alipay.authV2(orderInfo, true);

                                    Message msg = new Message();
                                    msg.what = 2000;
                                    msg.obj = result;
                                    // The handler is checked again because this runs on the worker
                                    // thread after the SDK call returns.
                                    if (handler80 != null)
                                        handler80.sendMessage(msg);
                                }
                            };

                            // 在子线程中调用
                            Thread payThread = new Thread(payRunnable);
                            payThread.start();
                        } else {
                            RxToast.normal(appResponse1.getMessage());
                        }
                        break;
                    // Turns the Alipay result map into a `PayResult` and shows a message chosen by
                    // `resultStatus`.
                    case 2000:
                        @SuppressWarnings("unchecked")
                        PayResult payResult = new PayResult((Map<String, String>) mess.obj);
                        Bundle b = new Bundle();
                        b.putSerializable(AppConstants.KEY_ID, alipayResult);
                        String resultInfo = payResult.getResult();
                        String resultStatus = payResult.getResultStatus();
                        // 判断resultStatus 为9000则代表支付成功
                        if (TextUtils.equals(resultStatus, "9000")) {
                            RxToast.normal("支付成功");
                            // Result code 1001 is the same one the WeChat receiver sets, so the
                            // caller sees one success code for either payment method.
                            setResult(1001);
                            finish();
                        } else {
                            // 8000, 6001, 6002 and 5000 each get their own message. Any other
                            // status, including a null one, falls through to the general failure
                            // message.
                            if (TextUtils.equals(resultStatus, "8000")) {
                                RxToast.normal("支付结果确认中！");
                            } else if (TextUtils.equals(resultStatus, "6001")) {
                                RxToast.normal("支付取消");
                            } else if (TextUtils.equals(resultStatus, "6002")) {
                                RxToast.normal("网络异常");
                            } else if (TextUtils.equals(resultStatus, "5000")) {
                                RxToast.normal("重复请求");
                            } else {
                                RxToast.normal("支付失败");
                            }
                        }
                        break;
                    // WeChat order reply. On success its fields are copied into a `PayReq`, and
                    // the outcome arrives later through `wechatReceiver`.
                    case 10024:
                        dissmissLoadingDialog();
                        ApiResponse<WxPayAppReportResult> appResponse = new ApiResponse<WxPayAppReportResult>(
                                (String) mess.obj, new TypeReference<WxPayAppReportResult>() {
                        });
                        if (appResponse.getFlag().equals("0")) {
                            WxPayAppReportResult data = appResponse.getData();
                            // A success flag with no data leaves the handler silently. The loading
                            // dialog has already been dismissed, so nothing further appears.
                            if (data == null)
                                return;
                            MyApplication.getInstance().wxPayReportResult = data;

                            PayReq req = new PayReq();
                            req.appId = AppConstants.WX_APP_ID;
                            // Every field is trimmed, so each getter in the reply must return a
                            // non-null string.
                            req.partnerId = data.getPartnerId().trim();
                            req.prepayId = data.getPrepayId().trim();//预支付交易会话ID
                            req.packageValue = data.getPackageValue().trim();
                            req.nonceStr = data.getNonceStr().trim();
                            req.timeStamp = data.getTimeStamp().trim();
                            req.sign = data.getSign().trim();
                            wxApi.sendReq(req);
                        } else {
                            RxToast.normal(appResponse.getMessage());
                        }
                        break;
                }
            }
        };

        // The action string must match the one the WeChat result sender broadcasts. Registration
        // here is paired with the unregister call in `onDestroy`.
        LocalBroadcastManager.getInstance(context).registerReceiver(wechatReceiver, new IntentFilter("com.dentistshow"));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the pair of request code 1000 (set in `onViewClicked`) and result code 1007 is
        // handled. Other results leave the tag text and `tagIds` unchanged.
        if (requestCode == 1000 && resultCode == 1007) {
            Bundle b = data.getExtras();
            if (b != null) {
                ArrayList<Integer> list = (ArrayList<Integer>) b.getSerializable("tagIdList");
                String sel = b.getString("tags");
                tvType.setText(sel);
                // Sent as `tagsIds` by `submitRequest`, and handed back to the tag picker as
                // `selStrings` the next time it opens.
                tagIds = b.getString("tagIds");
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(context).unregisterReceiver(wechatReceiver);
    }

    @OnClick({R.id.tv_type, R.id.btn_push})
    public void onViewClicked(View view) {
        // Both buttons return early when `CommonUtils.isReClick` reports their view, so a repeated
        // tap does nothing.
        switch (view.getId()) {
            case R.id.tv_type:
                if (CommonUtils.isReClick(tvType)) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("selStrings", tagIds);
                // Request code 1000 ties the picker's answer to the branch in `onActivityResult`.
                com.vondear.rxtool.RxActivityTool.skipActivityForResult(activity, TagSelActivity.class, bundle, 1000);
                break;
            case R.id.btn_push:
                if (CommonUtils.isReClick(btnPush)) {
                    return;
                }
                submitRequest();
                break;
        }
    }

    /**
     * Hands `handler80` to `JBaseActivity`. It returns null until `loadDatas` has assigned the
     * handler.
     */
    @Override
    public Handler setHandler() {
        return handler80;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_jpush_help;
    }

    @Override
    protected void initViews() {
        rxTitle.setLeftFinish(this);
        rxTitle.setTitle("发布求医台");

        CommonUtils.setEtMax(etMoney, 8);

        // The WeChat API object is created and registered with the app id before any `sendReq`
        // call in case 10024.
        wxApi = WXAPIFactory.createWXAPI(activity, null);
        wxApi.registerApp(AppConstants.WX_APP_ID);
    }

    /**
     * Builds and shows a bottom sheet offering two payment methods. Confirming closes the sheet,
     * shows progress and sends message 1.
     */
    public void showPayDialog() {
        View contentView = LayoutInflater.from(context).inflate(R.layout.content_pay, null);
        TextView tv_price = contentView.findViewById(R.id.tv_price);
        LinearLayout llAlipay = (LinearLayout) contentView.findViewById(R.id.ll_alipay);
        LinearLayout llWechat = (LinearLayout) contentView.findViewById(R.id.ll_wechat);
        TextView tv = contentView.findViewById(R.id.tv);
        final CheckBox alipayBox = (CheckBox) contentView.findViewById(R.id.aliPayBox);
        final CheckBox weChatPayBox = (CheckBox) contentView.findViewById(R.id.weChatPayBox);
        // The two row listeners keep the check boxes mutually exclusive by always checking one and
        // clearing the other.
        llAlipay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alipayBox.setChecked(true);
                weChatPayBox.setChecked(false);
            }
        });
        llWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alipayBox.setChecked(false);
                weChatPayBox.setChecked(true);
            }
        });
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // WeChat is chosen whenever the Alipay box is unchecked, including when neither
                // box has been checked.
                if (alipayBox.isChecked()) {
                    isAlipay = true;
                    payDialog.dismiss();
                } else {
                    isAlipay = false;
                    payDialog.dismiss();
                }
                showProgress("支付请求中", false);
                handler80.sendEmptyMessage(1);
            }
        });

        tv_price.setText("¥" + doctorInfo.getPrice());
        payDialog = new BottomSheetDialog(context);
        payDialog.setContentView(contentView);
        payDialog.setCancelable(true);
        payDialog.show();
        // The sheet's container gets a transparent background, and its peek height is set to the
        // full screen height, so the sheet opens at its full content height.
        View viewById = payDialog.getWindow().findViewById(R.id.design_bottom_sheet);
        payDialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
        BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(viewById);
        behavior.setPeekHeight(RxDeviceTool.getScreenHeight(context));
    }

    /**
     * Checks the title, tag type, requirement, description, amount and agreement box in that
     * order. It stops at the first failure with a message, and only a complete form is posted.
     */
    private void submitRequest() {
        String title = etTitle.getText().toString();
        if (title.isEmpty()) {
            RxToast.normal("请输入求医标题!");
            return;
        }
        // The type text is filled only by a tag-picker result, so an empty value means no tags
        // were chosen.
        String type = tvType.getText().toString();
        if (type.isEmpty()) {
            RxToast.normal("请选择疾病所属类型!");
            return;
        }
        String need = etNeed.getText().toString();
        if (need.isEmpty()) {
            RxToast.normal("请输入患者要求!");
            return;
        }
        String desc = etDesc.getText().toString();
        if (desc.isEmpty()) {
            RxToast.normal("请填写患者自述！");
            return;
        }
        String money = etMoney.getText().toString();
        if (money.isEmpty()) {
            RxToast.normal("请填写诊金金额！");
            return;
        }

        if (!cb.isChecked()) {
            RxToast.normal("请勾选同意相关协议!");
            return;
        }

        // The reply arrives as 881091. The amount is parsed with `Integer.valueOf`, so the field
        // must hold a whole number.
        new HttpRequest(MyApplication.getInstance(), handler80)
                .setSerletUrlPattern("product-service/findDoctor/add")
                .setMethod(HttpRequest.METHOD_POST)
                .setAddHeadFlag(true)
                .addObj("userId", MyApplication.getUsersBean().getId())
                .addObj("reqStr", need)
                .addObj("title", title)
                .addObj("des", desc)
                .addObj("price", Integer.valueOf(money))
                .addObj("tagsIds", tagIds)
                .addObj("tagsNames", type)
                .setSUCCESS(881091)
                .getData();
    }

    /**
     * 微信返回的 广播
     */
    BroadcastReceiver wechatReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing `wechatResult` extra defaults to -2, which is shown as a cancellation.
            // Zero is success, and any other value is shown as a failure together with its code.
            int flag = intent.getIntExtra("wechatResult", -2);
            if (flag == -2) {
                RxToast.normal("支付取消");
            } else if (flag == 0) {
                RxToast.normal("支付成功");
                activity.setResult(1001);
                JPushHelpActivity.this.finish();
            } else {
                RxToast.normal("支付失败" + flag);
            }
        }
    };
}
