/*
 * Collects a family name, description, avatar image and a duration/price option, then pays for a
 * family-manager application through WeChat Pay or Alipay. Every network reply and the Alipay
 * result come back to one Handler, keyed by `what`: 0 fetches the price list, 1000 fills it,
 * 7575745 and 7575746 are the upload success and failure codes, 333 and 444 carry the Alipay and
 * WeChat order replies, and 2000 carries the Alipay outcome. The flow runs in order: commit
 * validates the input, the pay dialog sets `useAlipay` and uploads the avatar, the upload reply
 * builds the signed order request, and the order reply launches the chosen payment. WeChat
 * outcomes arrive separately through a local broadcast, and both success paths set result 1001 and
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import cn.aldarix.app.lybeans.FileResult;
import cn.aldarix.app.utils.AppConstants;
import cn.aldarix.app.utils.CommonUtils;
import cn.aldarix.app.utils.HttpRequest;
import cn.aldarix.app.view.ListDialog;

import com.alibaba.fastjson.TypeReference;
import com.alipay.sdk.app.AuthTask;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.PictureSelector;
import com.vondear.rxtool.view.RxToast;
import com.vondear.rxtool.RxDeviceTool;
import com.vondear.rxui.view.RxTitle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JApplyFamilyManagerActivity extends JBaseActivity {
    @BindView(R.id.rxTitle)
    RxTitle rxTitle;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.iv_tip)
    ImageView ivTip;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.et_desc)
    EditText etDesc;
    @BindView(R.id.tv_selectTime)
    TextView tvSelectTime;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    /**
     * Compressed path of the chosen avatar, set in onActivityResult; commit refuses to go on while
     * it is empty, and the pay button uploads it.
     */
    private String headImagePath;
    /**
     * Read from the inputs at commit and read again later when the upload reply builds the order
     * request, so the request carries the values from the last commit.
     */
    private String familyDesc;
    private String familyName;
    /**
     * Receives every HTTP reply and the Alipay result; it is null until initViews assigns it.
     */
    private Handler handler16;
    private IWXAPI wxApi;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_fmaily_manager;
    }

    /**
     * Hands handler16 to the base class, so the value is null if called before initViews runs.
     */
    @Override
    public Handler setHandler() {
        return handler16;
    }

    /**
     * Set by the pay dialog's button and read only when the upload succeeds, to choose between the
     * Alipay and WeChat order endpoints.
     */
    boolean useAlipay;
    /**
     * Kept from the 333 reply so the later 2000 result can put it in a bundle.
     */
    AlipayAppReportResult alipayReport;

    /**
     * Unregisters the receiver registered at the end of initViews; the two calls must stay paired.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(context).unregisterReceiver(payResultReceiver);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the picture chooser's result is handled, and only its first item is taken, since
        // the chooser is opened for one picture; every request code still reaches super.
        switch (requestCode) {
            case PictureConfig.CHOOSE_REQUEST:

                if (data != null) {
                    List<LocalMedia> medias = PictureSelector.obtainMultipleResult(data);
                    if (medias != null && medias.size() > 0) {
                        headImagePath = medias.get(0).getCompressPath();
                        CommonUtils.setUserImg(context, headImagePath, ivHead);
                    }
                }
                break;
        }


        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * priceNames is filled in the same order as priceList, so a picker position indexes priceList
     * directly. selectedIndex starts at 1 to match the second option, which is shown by default.
     */
    private List<JFamilyPriceBean> priceList;
    private ListDialog pricePicker;
    private List<String> priceNames = new ArrayList<>();
    private int selectedIndex = 1;

    @SuppressLint("HandlerLeak")
    @Override
    protected void initViews() {
        //微信sdk
        wxApi = WXAPIFactory.createWXAPI(activity, null);
        wxApi.registerApp(AppConstants.WX_APP_ID);
        rxTitle.setLeftFinish(activity);
        rxTitle.setTitle("申请成为家庭管理员");
        handler16 = new Handler() {

            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    // Sent once at the end of initViews; setSUCCESS(1000) routes the price-list
                    // reply to the case below.
                    case 0:
                        new HttpRequest(MyApplication.getInstance(), handler16)
                                .setSerletUrlPattern("server-sy/familyProduct/getList")
                                .setMethod(HttpRequest.METHOD_GET)
                                .setAddHeadFlag(true)
                                .setSUCCESS(1000).getData();
                        break;
                    case 1000:
                        ApiResponse pricelistAppResult = new ApiResponse((String) msg.obj
                                , new TypeReference<List<JFamilyPriceBean>>() {
                        });
                        // A flag of "0" is treated as success in every reply this handler parses.
                        if (pricelistAppResult.getFlag().equals("0")) {
                            priceList = (List<JFamilyPriceBean>) pricelistAppResult.getData();
//                            默认第二个价格选项
                            if (priceList != null && priceList.size() > 1) {
                                for (JFamilyPriceBean bean : priceList) {
                                    priceNames.add(bean.getName());
                                }
                                tvSelectTime.setText(priceList.get(1).getName());
                                tvPrice.setText("" + priceList.get(1).getAmount());
                            }
                        } else {
                            dissmissLoadingDialog(pricelistAppResult.getMessage());
                        }
                        break;
                    // Upload succeeded. The order fields are signed together with a nonce and a
                    // timestamp.
                    case 7575745:
                        List<FileResult> results = null;
                        ApiResponse fileResult = new ApiResponse((String) msg.obj
                                , new TypeReference<List<FileResult>>() {
                        });
                        if (fileResult.getFlag().equals("0")) {
                            results = (List<FileResult>) fileResult.getData();
                        } else {
                            dissmissLoadingDialog(fileResult.getMessage());
                            break;
                        }
                        Map<String, String> map = new HashMap<>();
                        map.put("name", familyName);
                        map.put("description", familyDesc);
                        String familyCode = priceList.get(selectedIndex).getCode();
                        map.put("productCode", familyCode);
                        // The nonce is the current time in milliseconds and the timestamp is that
                        // value in whole seconds. For example, 1700000000123 gives noncestr
                        // "1700000000123" and timestamp "1700000000". The same two strings go into
                        // the request, while the icon URL is sent but not put into the signed map.
                        long timeStampCode = System.currentTimeMillis();
                        map.put("noncestr", timeStampCode + "");
                        String substring = String.valueOf(timeStampCode / 1000L);
                        map.put("timestamp", substring);
                        String sign = CommonUtils.SignApplyFamilyManagerUrl(map);
                        // The two requests are identical apart from the endpoint and the success
                        // code, 333 for Alipay and 444 for WeChat.
                        if (useAlipay) {
                            // 发起支付宝支付请求
                            String token = MyApplication.getUsersBean().getToken();
                            new HttpRequest(MyApplication.getInstance(), handler16)
                                    .setSerletUrlPattern("server-pay/ordFamily/alipay.json")
                                    .setMethod(HttpRequest.METHOD_POST).setAddHeadFlag(true)
                                    .addObj("name", familyName)
                                    .addObj("description", familyDesc)
                                    .addObj("productCode", familyCode)
                                    .addObj("icon", results.get(0).getFileUrl())
                                    .addObj("sign", sign)
                                    .addObj("nonceStr", timeStampCode + "")
                                    .addObj("timestamp", substring)
                                    .setSUCCESS(333).getData();
                        } else {
                            // 发起微信支付请求
                            new HttpRequest(MyApplication.getInstance(), handler16)
                                    .setSerletUrlPattern("server-pay/ordFamily/wxPay.json")
                                    .setMethod(HttpRequest.METHOD_POST).setAddHeadFlag(true)
                                    .addObj("name", familyName)
                                    .addObj("description", familyDesc)
                                    .addObj("productCode", familyCode)
                                    .addObj("icon", results.get(0).getFileUrl())
                                    .addObj("sign", sign)
                                    .addObj("nonceStr", timeStampCode + "")
                                    .addObj("timestamp", substring)
                                    .setSUCCESS(444).getData();
                        }
                        break;
                    // Upload failed. The finally block dismisses the loading dialog even if the
                    // message cast or the toast throws.
                    case 7575746:
                        try {
                            RxToast.normal((String) msg.obj);
                        } catch (Exception e) {
                        } finally {
                            dissmissLoadingDialog("图片上传失败");
                        }
                        break;
                    case 333:
                        ApiResponse apiResponse = new ApiResponse((String) msg.obj
                                , new TypeReference<AlipayAppReportResult>() {
                        });
                        // The loading dialog is dismissed before the flag is checked, so it closes
                        // on both success and failure.
                        dissmissLoadingDialog("请求支付中");
                        if (apiResponse.getFlag().equals("0")) {
                            alipayReport = (AlipayAppReportResult) apiResponse.getData();
                            final String orderInfo = alipayReport.getOrderInfo();// 订单信息
                            // authV2 blocks until the user finishes in the Alipay SDK, so it runs
                            // on a new thread. Its result map is posted back as what 2000 and
                            // handled on the handler's thread.
                            Runnable payRunnable = new Runnable() {
                                @Override
                                public void run() {
                                    // 构造AuthTask 对象
                                    AuthTask alipay = new AuthTask(activity);
                                    // 调用授权接口，获取结果
                                    Map<String, String> result = alipay.authV2(orderInfo, true);
                                    Message msg = new Message();
                                    msg.what = 2000;
                                    msg.obj = result;
                                    if (handler16 != null)
                                        handler16.sendMessage(msg);
                                }
                            };
                            // 在子线程中调用
                            Thread payThread = new Thread(payRunnable);
                            payThread.start();
                        } else {
                            RxToast.normal(apiResponse.getMessage());
                        }

                        break;
                    // Only status "9000" counts as success here: it sets result 1001 and finishes.
                    // Every other status only shows a toast, with unlisted codes falling back to
                    // the generic failure text.
                    case 2000:
                        @SuppressWarnings("unchecked")
                        PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable(AppConstants.KEY_ID, alipayReport);
                        String resultInfo = payResult.getResult();
                        String resultStatus = payResult.getResultStatus();
                        // 判断resultStatus 为9000则代表支付成功
                        String memo = "";
                        if (TextUtils.equals(resultStatus, "9000")) {
                            setResult(1001);
                            finish();
                        } else {
                            if (TextUtils.equals(resultStatus, "8000")) {
                                memo = "支付结果确认中！";
                            } else if (TextUtils.equals(resultStatus, "6001")) {
                                memo = "支付取消";
                            } else if (TextUtils.equals(resultStatus, "6002")) {
                                memo = "网络异常";
                            } else if (TextUtils.equals(resultStatus, "5000")) {
                                memo = "重复请求";
                            } else {
                                memo = "支付失败";
                            }
                            RxToast.normal(memo);
                        }
                        break;
                    // WeChat order reply. A null data object returns without a toast. Otherwise
                    // each field is trimmed into a PayReq, and the payment outcome arrives later
                    // through payResultReceiver, not here.
                    case 444:
                        dissmissLoadingDialog("请求支付中");
                        ApiResponse payAppReportResult = new ApiResponse((String) msg.obj
                                , new TypeReference<WxPayAppReportResult>() {
                        });
                        if (payAppReportResult.getFlag().equals("0")) {
                            WxPayAppReportResult result = (WxPayAppReportResult) payAppReportResult.getData();
                            if (result == null) return;
                            // The reply is also stored on the application instance, where it stays
                            // after this activity is gone.
                            MyApplication.getInstance().wxPayReportResult = result;
                            PayReq req = new PayReq();
                            req.appId = AppConstants.WX_APP_ID;
                            req.partnerId = result.getPartnerId().trim();
                            req.prepayId = result.getPrepayId().trim();
                            req.packageValue = result.getPackageValue()
                                    .trim();
                            req.nonceStr = result.getNonceStr().trim();
                            req.timeStamp = result.getTimeStamp().trim();
                            req.sign = result.getSign().trim();
                            wxApi.sendReq(req);

                        } else {
                            RxToast.normal(payAppReportResult.getMessage());
                        }
                        break;
                }
            }

        };
        // Starts the price-list fetch as soon as the handler exists.
        handler16.sendEmptyMessage(0);
        // When all requested permissions pass, the avatar row is clicked again to open the
        // chooser; otherwise a camera-permission toast is shown.
        permissionCallback = new PermissionCallback() {
            @Override
            public void onPermissions(boolean isPermissionsAllPassed) {
                if (isPermissionsAllPassed)
                    rlHead.callOnClick();
                else {
                    RxToast.normal("未获取到相机权限，请先获取");
                }
            }
        };
        // Registered with the local broadcast manager, so only broadcasts sent inside this app
        // process with this action reach the receiver.
        IntentFilter intentFilter = new IntentFilter("com.dentistshow");
        LocalBroadcastManager.getInstance(context).registerReceiver(payResultReceiver, intentFilter);
    }

    /**
     * Reads the integer extra "wechatResult", which defaults to -2 when it is missing, so a
     * missing extra reads the same as a cancel. 0 is success, setting result 1001 and finishing,
     * and any other code is shown with the failure toast.
     */
    BroadcastReceiver payResultReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int payCode = intent.getIntExtra("wechatResult", -2);
            if (payCode == -2) {
                RxToast.normal("支付取消");
            } else if (payCode == 0) {
                RxToast.normal("支付成功");
                activity.setResult(1001);
                finish();
            } else {
                RxToast.normal("支付失败" + payCode);
            }
        }
    };

    /**
     * Builds a bottom-sheet payment chooser each time it is called. Clicking a row checks its box
     * and unchecks the other. The pay button picks WeChat only when its box is checked, so any
     * other state, including neither box checked, falls to Alipay.
     */
    public void showPayDialog() {
// 使用支付页面，微信、支付宝支付
        final View payView = LayoutInflater.from(context).inflate(R.layout.dialog_pay_price, null);
        TextView tvPrice = payView.findViewById(R.id.tv_price);
        LinearLayout llPayWx = payView.findViewById(R.id.ll_pay_wx);
        LinearLayout llPayAli = payView.findViewById(R.id.ll_pay_ali);
        TextView tvBtnPay = payView.findViewById(R.id.tv_btn_pay);
        CheckBox cbWx = payView.findViewById(R.id.cb_wx);
        CheckBox cbAli = payView.findViewById(R.id.cb_ali);
        llPayWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cbWx.setChecked(true);
                cbAli.setChecked(false);
            }
        });
        llPayAli.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cbWx.setChecked(false);
                cbAli.setChecked(true);
            }
        });
        tvBtnPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cbWx.isChecked()) {
                    useAlipay = false;
                    payDialog.dismiss();
                } else {
                    useAlipay = true;
                    payDialog.dismiss();
                }
                // The avatar is uploaded first. Its URL is needed for the order request, which is
                // sent only from the 7575745 success case.
                showProgress("正在压缩并上传图片...", false);
//                先上传图片，再获取支付参数
                new HttpRequest(context, handler16).uploadSingleFile(headImagePath, 7575745, 7575746);

            }
        });
        // Shows the amount of the option at selectedIndex, the same one whose code goes into the
        // order.
        tvPrice.setText("¥" + priceList.get(selectedIndex).getAmount());
        payDialog = new BottomSheetDialog(context);
        payDialog.setContentView(payView);
        payDialog.setCancelable(true);
        payDialog.show();
        // The sheet container is looked up after show(). Its background is made transparent and
        // its peek height is set to the screen height, so the sheet opens at full height.
        View view = payDialog.getWindow().findViewById(R.id.design_bottom_sheet);
        payDialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
        final BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(view);
        behavior.setPeekHeight(RxDeviceTool.getScreenHeight(context));
    }

    BottomSheetDialog payDialog;

    /**
     * The avatar and commit clicks are dropped when isReClick reports a repeat. Commit checks the
     * name, avatar, description and duration in that order and stops at the first one missing, and
     * only then opens the pay dialog.
     */
    @OnClick({R.id.rl_head, R.id.ll_select_time, R.id.btn_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_head:
                if (CommonUtils.isReClick(rlHead)) return;
                CommonUtils.chooseMulPic(activity, 1, true, true);
                break;
            case R.id.ll_select_time:
                showPicker();
                break;
            case R.id.btn_commit:
                if (CommonUtils.isReClick(btnCommit)) return;
                familyName = etName.getText().toString();
                if (familyName.isEmpty()) {
                    RxToast.normal("请输入家庭名称!");
                    return;
                }
                if (TextUtils.isEmpty(headImagePath)) {
                    RxToast.normal("请选择您的家庭头像!");
                    return;
                }
                familyDesc = etDesc.getText().toString();
                if (familyDesc.isEmpty()) {
                    RxToast.normal("请输入您的家庭宣言!");
                    return;
                }
                if (tvSelectTime.getText().toString().isEmpty()) {
                    RxToast.normal("请选择管理员时长!");
                    return;
                }
                showPayDialog();

                break;
        }
    }

    /**
     * The dialog is built once and reused, but its list is reset from priceNames on each show. A
     * pick updates selectedIndex and both labels, which the pay dialog and the order request then
     * read.
     */
    private void showPicker() {
        if (pricePicker == null) {
            pricePicker = new ListDialog(context);
            pricePicker.setTitle("请选择");
            pricePicker.setGravity(Gravity.CENTER);
            pricePicker.setOnItemClickListener(new ListDialog.ItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    pricePicker.dismiss();
                    selectedIndex = position;
                    JFamilyPriceBean priceBean = priceList.get(position);
                    tvPrice.setText("" + priceBean.getAmount());
                    tvSelectTime.setText(priceBean.getName());
                }
            });
        }
        pricePicker.setList(priceNames);
        pricePicker.show();
    }
}
