/*
 * Shows one report item's summary counts and a list of its sub-items, and sells explanations or a
 * print code for them through WeChat Pay or Alipay. Every request and every response goes through
 * one Handler: request messages 0, 1, 2 and 103 start HttpRequest calls, and each call posts its
 * JSON back to the same handler under the code given to setSUCCESS, where it is parsed into an
 * ApiResponse whose flag "0" means success. initViews and the handler cases read item and repId,
 * so initArguments must have filled them first. WeChat results come back as a local broadcast, and
 * Alipay results come from a worker thread as message 105. payType and selectedItem carry the
 * purchase purpose and the clicked row from the click, through the payment, to whichever result
 * path finishes it.
 */
package cn.aldarix.app.fragment;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldarix.app.JBaseFragment;
import cn.aldarix.app.R;
import cn.aldarix.app.activity.ly.JReportExplainActivity;
import cn.aldarix.app.adapter.JHReportAdapter;
import cn.aldarix.app.app.MyApplication;
import cn.aldarix.app.beans.AlipayAppReportResult;
import cn.aldarix.app.beans.LyReportProduct;
import cn.aldarix.app.beans.PayResult;
import cn.aldarix.app.beans.Report;
import cn.aldarix.app.beans.ReportItemResultDto;
import cn.aldarix.app.beans.WxPayAppReportResult;
import cn.aldarix.app.lybeans.ApiResponse;
import cn.aldarix.app.popup.ReportPaymentPopup;
import cn.aldarix.app.utils.AppConstants;
import cn.aldarix.app.utils.CommonUtils;
import cn.aldarix.app.utils.HttpRequest;
import cn.aldarix.app.view.JPersentView;

import com.alibaba.fastjson.TypeReference;
import com.alipay.sdk.app.AuthTask;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxClipboardTool;
import com.vondear.rxtool.view.RxToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReportDetailTJFragment extends JBaseFragment {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_red)
    TextView tvRed;
    @BindView(R.id.tv_yellow)
    TextView tvYellow;
    @BindView(R.id.tv_green)
    TextView tvGreen;
    @BindView(R.id.tv_des)
    TextView tvDes;
    @BindView(R.id.persentView)
    JPersentView persentView;
    @BindView(R.id.recycler_View)
    EasyRecyclerView recyclerView;
    @BindView(R.id.print_pay)
    TextView printPay;
    /**
     * Created in loadDatas. It both triggers requests and receives HttpRequest results, and
     * setHandler hands it to the base class.
     */
    private Handler handler109;

    private JHReportAdapter adapter;

    /**
     * Created on the first showPopup and reused after that. It reports the chosen product back as
     * message 103.
     */
    private ReportPaymentPopup popup;
    /**
     * Filled by response 5385405 to request 1 and null until then. While it is null or empty, row
     * clicks and showPopup refuse to open the popup.
     */
    private List<LyReportProduct> products;
    /**
     * The report item passed in the arguments. It fills the header and supplies the ids for the
     * list, status and print requests.
     */
    private ReportItemResultDto item;
    private String repId;
    /**
     * Kept from response 5385404 so that case 105 can put it into its bundle.
     */
    private AlipayAppReportResult alipayResult;
    private IWXAPI wxApi;
    /**
     * The last list row clicked. A successful payment with purpose 3 opens it in
     * JReportExplainActivity.
     */
    private ReportItemResultDto selectedItem;
    /**
     * Purchase purpose, taken from arg2 of message 103. showPopup passes 3 for a list row and 2
     * for printing, and both result paths open the explanation screen only for 3.
     */
    private int payType = 0;

    /**
     * Selects the demo list endpoint in case 0.
     */
    private boolean isDemo;


    /**
     * The bundle keys here must match the ones initArguments reads back.
     */
    public static ReportDetailTJFragment newInstance(ReportItemResultDto item,String repId,boolean isDemo) {
        ReportDetailTJFragment fragment = new ReportDetailTJFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("item", item);
        bundle.putString("repId", repId);
        bundle.putBoolean("isDemo", isDemo);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_report_detail_introduce;
    }

    @Override
    @SuppressLint("HandlerLeak")
    public void loadDatas() {
        // Message codes below 1000 start work. The 53854xx codes are the success codes given to
        // each HttpRequest, so each response lands in its own case.
        handler109 = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    // Fetches the item list, answered by 5385402. The demo endpoint needs only the
                    // item id; the normal one sends repId as id and the item id as pid.
                    case 0: {
                        if (isDemo) {
                            new HttpRequest(MyApplication.getInstance(), handler109).setSerletUrlPattern("report-service/reportItem/demo")
                                    .setMethod(HttpRequest.METHOD_POST).addObj("id", item.getId()).setAddHeadFlag(true).setSUCCESS(5385402).getData();
                        } else {
                            new HttpRequest(MyApplication.getInstance(), handler109).setSerletUrlPattern("report-service/reportItem/list")
                                    .setMethod(HttpRequest.METHOD_POST).setAddHeadFlag(true).addObj("id", repId).addObj("pid", item.getId()).setSUCCESS(5385402).getData();
                        }
                        break;
                    }

                    // 获取商品信息
                    case 1: {
                        Map<String, String> map = new HashMap<>();
                        // The current millisecond time serves as the nonce and, divided by 1000,
                        // as the timestamp. For example, 123456789 ms gives nonce "123456789" and
                        // timestamp "123456".
                        long nonceStr = System.currentTimeMillis();
                        map.put("noncestr", nonceStr + "");
                        String timestamp = String.valueOf(nonceStr / 1000L);
                        map.put("timestamp", timestamp);
                        map.put("type", "1,2,3");
                        // The signature is built over the same values that are sent below. The map
                        // uses the key "noncestr" while the request sends the value as "nonceStr".
                        String sign = CommonUtils.SignApplyFamilyManagerUrl(map);

                        new HttpRequest(MyApplication.getInstance(), handler109)
                                .setSerletUrlPattern("server-sy/lyReportProduct/getByTypeList")
                                .setMethod(HttpRequest.METHOD_POST)
                                .setAddHeadFlag(true)
                                .addObj("timestamp", timestamp)
                                .addObj("nonceStr", nonceStr + "")
                                .addObj("sign", sign)
                                .addObj("type", "1,2,3")
                                .setSUCCESS(5385405).getData();
                        break;
                    }

                    // 查询打印状态
                    case 2: {
                        // Asks for the status of this item in this report; 5385408 decides between
                        // paying and printing.
                        new HttpRequest(MyApplication.getInstance(), handler109)
                                .setMethod(HttpRequest.METHOD_GET)
                                .setSerletUrlPattern("report-service/reportItem/" + repId + "/" + item.getId())
                                .setAddHeadFlag(true)
                                .setSUCCESS(5385408).getData();
                        break;
                    }

                    // 选中商品后点击支付
                    case 103: {
                        // This local variable holds the payment method from arg1, where 1 means
                        // WeChat and anything else Alipay. It hides the field, which gets the
                        // purpose from arg2.
                        int payType = msg.arg1;
                        // msg.obj must hold at least one '&', or strings[1] throws. For example,
                        // "Report A&P01" gives title "Report A" and code "P01".
                        String[] strings = ((String) msg.obj).split("&");

                        String title = strings[0]; // productName
                        String code = strings[1];  // productCode
                        ReportDetailTJFragment.this.payType = msg.arg2;

                        // The item the popup was last given through setInfo.
                        ReportItemResultDto dto = popup.getItem();
                        if (1 == payType) {
                            if (ReportDetailTJFragment.this.payType == 3) {
                                startWxPay(dto.getRepId(), dto.getNum(), dto.getId(), title, code, dto.getDevSn());
                            } else if (ReportDetailTJFragment.this.payType == 2) {
                                startWxPay(dto.getRepId(), dto.getNum(), dto.getId(), title, code, dto.getDevSn());
                            } else {
                                // For purposes other than 3 or 2, dataid is "-1" and the report id
                                // is sent in place of the item id.
                                startWxPay(dto.getRepId(), "-1", dto.getRepId(), title, code, dto.getDevSn());
                            }
                        } else {
                            if (ReportDetailTJFragment.this.payType == 3) {
                                startAlipay(dto.getRepId(), dto.getNum(), dto.getId(), title, code, dto.getDevSn());
                            } else if (ReportDetailTJFragment.this.payType == 2) {
                                startAlipay(dto.getRepId(), dto.getNum(), dto.getId(), title, code, dto.getDevSn());
                            } else {
                                startAlipay(dto.getRepId(), "-1", dto.getRepId(), title, code, dto.getDevSn());
                            }
                        }

                        break;
                    }

                    // Only the first report is used. Items that have children become header rows,
                    // marked head and not visible, followed by their children. Childless items
                    // become visible rows. For example, [A(B,C), D] becomes [A, B, C, D] with only
                    // A marked head.
                    case 5385402: {
                        ApiResponse response = new ApiResponse((String) msg.obj, new TypeReference<List<Report>>() {
                        });
                        if (response.getFlag().equals("0")) {
                            List<Report> reports = (List<Report>) response.getData();
                            if (reports == null || reports.size() == 0) {
                                // An empty result returns early and leaves the list as it was.
                                return;
                            }

                            Report lyReport = reports.get(0);
                            List<ReportItemResultDto> dtoList = lyReport.getListItem();
                            if (dtoList != null && dtoList.size() > 0) {
                                List<ReportItemResultDto> data = new ArrayList<>();
                                for (ReportItemResultDto lyReportItem : dtoList) {
                                    List<ReportItemResultDto> chilDren = lyReportItem.getChildren();
                                    if (chilDren != null && chilDren.size() > 0) {
                                        lyReportItem.setHead(true);
                                        lyReportItem.setVisiable(false);
                                        data.add(lyReportItem);
                                        for (ReportItemResultDto chil : chilDren) {
                                            data.add(chil);
                                        }
                                    } else {
                                        lyReportItem.setHead(false);
                                        lyReportItem.setVisiable(true);
                                        data.add(lyReportItem);
                                    }
                                }
                                // addAll appends, so every reload path clears the adapter before
                                // sending message 0.
                                adapter.addAll(data);
                            }
                        } else {
                            RxToast.normal(response.getMessage());
                        }
                        break;
                    }

                    case 5385404: { // alipay
                        ApiResponse response = new ApiResponse((String) msg.obj, new TypeReference<AlipayAppReportResult>() {});
                        if (response.getFlag().equals("0")) {
                            alipayResult = (AlipayAppReportResult) response.getData();
                            String orderInfo = alipayResult.getOrderInfo();
                            // The Alipay SDK call runs on a new thread, not on the main thread.
                            // Its result map is posted back as 105 so that the UI work stays on
                            // the handler.
                            Runnable authRunnable = new Runnable() {
                                @Override
                                public void run() {
                                    AuthTask alipay = new AuthTask(mContext());
                                    Map<String, String> result = alipay.authV2(orderInfo, true);
                                    Message msg = new Message();
                                    msg.what = 105;
                                    msg.obj = result;
                                    // The message is posted only if the handler exists.
                                    if (handler109 != null) {
                                        handler109.sendMessage(msg);
                                    }
                                }
                            };

                            Thread authThread = new Thread(authRunnable);
                            authThread.start();
                        } else {
                            RxToast.normal(response.getMessage());
                        }
                        break;
                    }
                    case 105: { // alipay result
                        PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                        Bundle argus = new Bundle();
                        argus.putSerializable(AppConstants.KEY_ID, alipayResult);

                        String resultInfo = payResult.getResult();
                        String resultStatus = payResult.getResultStatus();
                        // 判断resultStatus 为9000则代表支付成功
                        if (TextUtils.equals(resultStatus, "9000")) {
                            adapter.clear();
                            handler109.sendEmptyMessage(0);

                            if (payType == 3) {
                                Bundle bundle = new Bundle();
                                bundle.putSerializable(AppConstants.KEY_ID, selectedItem);
                                RxActivityTool.skipActivity(context, JReportExplainActivity.class, bundle);
                            }

                        } else {
                            // Each known non-success status gets its own toast; any other status
                            // falls through to a generic failure.
                            if (TextUtils.equals(resultStatus, "8000")) {
                                RxToast.normal( "支付结果确认中，请稍等!");
                            } else if (TextUtils.equals(resultStatus, "6001")) {
                                RxToast.normal( "支付取消");
                            } else if (TextUtils.equals(resultStatus, "6002")) {
                                RxToast.normal( "网络异常");
                            } else if (TextUtils.equals(resultStatus, "5000")) {
                                RxToast.normal( "重复请求");
                            } else {
                                RxToast.normal( "支付失败");
                            }
                        }
                        break;
                    }

                    case 5385405: {
                        ApiResponse response = new ApiResponse((String) msg.obj, new TypeReference<List<LyReportProduct>>() {
                        });
                        // Stores the product list used by the payment popup; showPopup stays
                        // blocked until this succeeds.
                        if (response.getFlag().equals("0")) {
                            products = (List<LyReportProduct>) response.getData();
                        } else {
                            RxToast.normal( response.getMessage());
                        }
                        break;
                    }

                    case 5385406: {
                        ApiResponse response = new ApiResponse((String) msg.obj, new TypeReference<List<String>>() {
                        });
                        if (response.getFlag().equals("0")) {
                            List<String> values = (List<String>) response.getData();
                            // Only the first returned string is shown, as the print code.
                            if (values != null && values.size() > 0) {
                                showPrintCode(values.get(0));
                            }
                        } else {
                            RxToast.normal( response.getMessage());
                        }
                        break;
                    }

                    case 5385407: { // weixin
                        ApiResponse response = new ApiResponse((String) msg.obj, new TypeReference<WxPayAppReportResult>() {});

                        // Only flag "0" is handled here. The result is stored on the application
                        // object, and the trimmed fields build the PayReq that sendReq hands to
                        // WeChat. The outcome returns later through payResultReceiver.
                        if (response.getFlag().equals("0")) {
                            WxPayAppReportResult result = (WxPayAppReportResult) response.getData();
                            if (result == null) return;
                            MyApplication.getInstance().wxPayReportResult = result;

                            PayReq req  = new PayReq();
                            req.appId = AppConstants.WX_APP_ID;
                            req.partnerId = result.getPartnerId().trim();
                            req.prepayId = result.getPrepayId().trim();
                            req.packageValue = result.getPackageValue().trim();
                            req.nonceStr = result.getNonceStr().trim();
                            req.timeStamp = result.getTimeStamp().trim();
                            req.sign = result.getSign().trim();
                            wxApi.sendReq(req);
                        }
                        break;
                    }

                    case 5385408: {
                        ApiResponse response = new ApiResponse((String) msg.obj, new TypeReference<List<Boolean>>() {});
                        if (response.getFlag().equals("0")) {
                            List<Boolean> values = (List<Boolean>) response.getData();
                            // An empty list returns without opening anything.
                            if (values == null || values.size() == 0) {
                                return;
                            }
                            // A false first value opens the payment popup with purpose 2 for this
                            // fragment's item; true fetches its print code directly.
                            if (!(values.get(0))) {
                                showPopup(item,2);
                            } else {
                                fetchPrintData(item.getRepId(),item.getId());
                            }
                        } else {
                            RxToast.normal( response.getMessage());
                        }
                        break;
                    }
                }
            }
        };
        // Starts the list fetch and the product fetch. Both go out at once, and their responses
        // arrive in either order.
        handler109.sendEmptyMessage(0);
        handler109.sendEmptyMessage(1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initViews, so the receiver does not outlive the fragment.
        LocalBroadcastManager.getInstance(context).unregisterReceiver(payResultReceiver);
    }

    /**
     * The print button only queries the status; the 5385408 response decides whether to pay or to
     * show the code.
     */
    @OnClick({R.id.print_pay})
    public void onViewClicked() {
        // 检查是否已打印过，并弹出相应功能弹窗
        handler109.sendEmptyMessage(2);

    }

    @Override
    public Handler setHandler() {
        // Returns null until loadDatas has created the handler.
        return handler109;
    }

    /**
     * Signs the WeChat order fields with a nonce and timestamp made as in case 1, then posts them;
     * the response arrives as 5385407.
     */
    private void startWxPay(String repId, String num, String id, String title, String code, String devSn) {
        Map<String, String> map = new HashMap<>();
        long nonceStr = System.currentTimeMillis();
        map.put("noncestr", nonceStr + "");
        String timestamp = String.valueOf(nonceStr / 1000L);
        map.put("timestamp", timestamp);
        map.put("dataid", num);
        map.put("reportId", repId);
        map.put("reportItemId", id);
        map.put("title", title);
        map.put("productCode", code);
        map.put("equipmentCode", devSn);
        String sign = CommonUtils.SignApplyFamilyManagerUrl(map);

        HttpRequest r = new HttpRequest(MyApplication.getInstance(), handler109)
                .setSerletUrlPattern("server-pay/prdReport/wxPay")
                .setMethod(HttpRequest.METHOD_POST)
                .setAddHeadFlag(true);

        r.addObj("dataid", num);

        r.addObj("reportId", repId)
                .addObj("reportItemId", id)
                .addObj("title", title)
                .addObj("productCode", code)
                .addObj("equipmentCode", devSn)
                .addObj("timestamp", timestamp)
                .addObj("nonceStr", nonceStr + "")
                .addObj("sign", sign)
                .setSUCCESS(5385407).getData();
    }

    /**
     * The same signed body as startWxPay, with its first parameter sent as reportId. It goes to
     * the Alipay endpoint, and the response arrives as 5385404.
     */
    private void startAlipay(String empty, String num, String id, String title, String code, String devSn) {
        Map<String, String> map = new HashMap<>();
        long nonceStr = System.currentTimeMillis();
        map.put("noncestr", nonceStr + "");
        String timestamp = String.valueOf(nonceStr / 1000L);
        map.put("timestamp", timestamp);
        map.put("dataid", num);
        map.put("reportId", empty);
        map.put("reportItemId", id);
        map.put("title", title);
        map.put("productCode", code);
        map.put("equipmentCode", devSn);
        String sign = CommonUtils.SignApplyFamilyManagerUrl(map);

        HttpRequest r = new HttpRequest(MyApplication.getInstance(), handler109)
                .setSerletUrlPattern("server-pay/prdReport/alipay")
                .setMethod(HttpRequest.METHOD_POST)
                .setAddHeadFlag(true);

        r.addObj("dataid", num);

        r.addObj("reportId", empty)
                .addObj("reportItemId", id)
                .addObj("title", title)
                .addObj("productCode", code)
                .addObj("equipmentCode", devSn)
                .addObj("timestamp", timestamp)
                .addObj("nonceStr", nonceStr + "")
                .addObj("sign", sign)
                .setSUCCESS(5385404).getData();
    }

    @Override
    protected void initArguments(Bundle arguments) {
        item = (ReportItemResultDto) arguments.getSerializable("item");
        repId = arguments.getString("repId");
        // isDemo defaults to false when the key is absent.
        isDemo = arguments.getBoolean("isDemo",false);
    }

    @Override
    protected void initViews(View view) {
        // Registers the app with WeChat so sendReq can be used. The local receiver listens for the
        // "com.dentistshow" broadcast carrying the pay result.
        wxApi = WXAPIFactory.createWXAPI(context, null);
        wxApi.registerApp(AppConstants.WX_APP_ID);
        LocalBroadcastManager.getInstance(context).registerReceiver(payResultReceiver, new IntentFilter("com.dentistshow")); // 注册广播接收,wxapi获取支付结果

        tvName.setText("来源:" + item.getDevName());
        String examTime = item.getExamTime();
        // Keeps only the text before the first space of the exam time. examTime must not be null.
        tvTime.setText(examTime.split(" ")[0]);

        int danger = item.getDangerCount();
        int suggest = item.getWarningCount();
        int normal = item.getGoodsCount();
        String type = item.getItemType();
        // Item type "1" selects the first set of labels; null or any other type selects the second
        // set. Both sets show the same three counts.
        if (type != null && type.equals("1")) {
            tvTitle.setText(item.getDangerCount() + "项指标潜意识渴望");

            tvRed.setText("潜意识渴望:" + danger + "项");
            tvYellow.setText("外显性格:" + suggest + "项");
            tvGreen.setText("正常:" + normal + "项");
        } else {
            tvTitle.setText(item.getDangerCount() + "项指标慢性或长期存在压力");

            tvRed.setText("慢性或长期:" + danger + "项");
            tvYellow.setText("急性或近期:" + suggest + "项");
            tvGreen.setText("正常:" + normal + "项");
        }
        tvDes.setText(item.getShowName() + " 共" + item.getAllCount() + "项检测数据");
        // The three counts that persentView.init receives are the same ones shown in the red,
        // yellow and green labels.
        persentView.init(danger, suggest, normal);



        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new JHReportAdapter(context);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // A pull-to-refresh clears the rows first because the 5385402 case appends.
        recyclerView.setRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                adapter.clear();
                handler109.sendEmptyMessage(0);
            }
        });
        adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Any non-null payStatus opens the explanation directly; a null one offers the
                // purchase popup with purpose 3.
                ReportItemResultDto item = adapter.getItem(position);
                selectedItem = item;
                if (item.getPayStatus() != null) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable(AppConstants.KEY_ID, item);
                    RxActivityTool.skipActivity(context, JReportExplainActivity.class, bundle);
                } else {
                    // This repeats the products check in showPopup, with its own message.
                    if (products == null || products.size() == 0) {
                        RxToast.normal( "数据获取失败，请退出后重试");
                        return;
                    }

                    showPopup(item,3);
                }
            }
        });
    }

    /**
     * The header name comes from this fragment's item, while the popup's target is the item passed
     * in. Without products the popup does not open.
     */
    private void showPopup(ReportItemResultDto item,int payType) {
        if (products == null || products.size() == 0) {
            RxToast.normal("未获取到数据，请稍后尝试!");
            return;
        }

        if (popup == null) {
            popup = new ReportPaymentPopup(context, handler109, 103);
        }
        popup.setInfo(payType,this.item.getShowName(),item, products);
        popup.showAtLocation(mContext().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * A missing wechatResult extra defaults to -2 and so reads as a cancel. 0 reloads the list
     * and, for purpose 3, opens the explanation; any other code is shown in a failure toast.
     */
    private BroadcastReceiver payResultReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            int result = intent.getIntExtra("wechatResult", -2);
            if (result == -2) {
                RxToast.normal("支付取消");
            } else if(result == 0){
                adapter.clear();
                handler109.sendEmptyMessage(0);
                if (payType == 3) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable(AppConstants.KEY_ID, selectedItem);
                    RxActivityTool.skipActivity(ReportDetailTJFragment.this.context, JReportExplainActivity.class, bundle);
                }
            } else {
                RxToast.normal( "支付失败" + result);
            }
        }
    };

    /**
     * Shows the print code in a dialog whose "复制" button copies it to the clipboard.
     */
    private void showPrintCode(String print_code) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setIcon(R.mipmap.jdjck_logo);
        builder.setTitle("打印码");
        TextView tv = new TextView(context);
        tv.setText(print_code);
        tv.setPadding(10, 10, 10, 0);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(20);
        tv.setTextColor(mContext().getResources().getColor(R.color.text_content));
        builder.setView(tv);
        builder.setNegativeButton("关闭", null);
        builder.setPositiveButton("复制", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                RxClipboardTool.copyText(context, print_code);
                RxToast.normal( "复制成功");
            }
        });
        builder.show();
    }

    /**
     * Fetches the print code for the given report and item; the result is shown by case 5385406.
     */
    private void fetchPrintData(String repId, String id) {
        new HttpRequest(MyApplication.getInstance(), handler109)
                .setSerletUrlPattern("report-service/reportPrint/" + repId + "/" + id)
                .setMethod(HttpRequest.METHOD_GET)
                .setAddHeadFlag(true)
                .setSUCCESS(5385406).getData();
    }
}
