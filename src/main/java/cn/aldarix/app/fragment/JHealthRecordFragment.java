/*
 * Shows the user's health reports in a refreshable list and lets the user pay for a report
 * printout or fetch its print code. Every request reply and internal event goes through the one
 * Handler built in loadDatas, keyed by message code. Code 0 reloads the report list and the print
 * product list, 103 comes from the payment popup, the 7700xx codes are server replies, and 105
 * carries the Alipay SDK result. A WeChat payment ends in wechatResultReceiver and an Alipay
 * payment in message 105; a success in either clears the adapter and sends 0 again.
 * selectedReport, products and alipayResult carry state from one step to the next.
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

import cn.aldarix.app.JBaseFragment;
import cn.aldarix.app.R;
import cn.aldarix.app.activity.ly.JHealthReportActivity;
import cn.aldarix.app.adapter.JHealthReportAdapter;
import cn.aldarix.app.app.MyApplication;
import cn.aldarix.app.beans.AlipayAppReportResult;
import cn.aldarix.app.beans.LyReportProduct;
import cn.aldarix.app.beans.PayResult;
import cn.aldarix.app.beans.Report;
import cn.aldarix.app.beans.WxPayAppReportResult;
import cn.aldarix.app.lybeans.ApiResponse;
import cn.aldarix.app.popup.ReportPaymentPopup;
import cn.aldarix.app.utils.AppConstants;
import cn.aldarix.app.utils.CommonUtils;
import cn.aldarix.app.utils.HttpRequest;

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

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JHealthRecordFragment extends JBaseFragment{
    @BindView(R.id.recyclerView)
    EasyRecyclerView recyclerView;
    /**
     * Report rows, created in initViews; 770000 replies only append to it, so every reload clears
     * it first.
     */
    private JHealthReportAdapter adapter;
    /**
     * Created in loadDatas and null before then; setHandler, the refresh listener and the payment
     * flow all post to it.
     */
    private Handler handler102;
    /**
     * Print products from the latest 770001 reply, stored as returned; it is null until that reply
     * arrives and is handed to the payment popup as is.
     */
    private List<LyReportProduct> products;

    private int pageIndex;
    /**
     * Report whose print button was last tapped; case 103 reads its id and device serial to build
     * the payment request.
     */
    private Report selectedReport;
    /**
     * WeChat API, registered with AppConstants.WX_APP_ID in initViews; case 770004 sends the pay
     * request through it.
     */
    private IWXAPI wxApi;
    //打印报告的弹出框
    private ReportPaymentPopup printPopup;

    /**
     * Set from the 770002 reply before the Alipay worker starts, so case 105 can put it in a
     * Bundle.
     */
    private AlipayAppReportResult alipayResult;


    public static JHealthRecordFragment newInstance() {
        JHealthRecordFragment fragment = new JHealthRecordFragment();
        return fragment;
    }

    @SuppressLint("HandlerLeak")
    @Override
    public void loadDatas() {
        // A Handler created with no Looper argument runs handleMessage on the thread that created
        // it, which is why the Alipay worker thread posts its result here instead of touching
        // views itself.
        handler102 = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);

                switch (msg.what){
                    // Sends two independent requests whose replies come back as 770000 and 770001
                    // in no fixed order. A print click can therefore open the popup before the
                    // product list is stored.
                    case 0:
                        //加载报告列表
                        new HttpRequest(MyApplication.getInstance(), handler102)
                                .setSerletUrlPattern("report-service/report")
                                .setMethod(HttpRequest.METHOD_POST)
                                .setAddHeadFlag(true)
                                .addObj("idNum", MyApplication.getUsersBean().getIdcard())
                                .setSUCCESS(770000)//成功信号
                                .getData();
                        //加载打印报告的产品列表
                        final Map<String,String> params = new HashMap<>();
                        // One millisecond clock value is the nonce, and the same value in whole
                        // seconds is the timestamp. For example, 12345678 ms gives nonce
                        // "12345678" and timestamp "12345".
                        long timeStap = System.currentTimeMillis() ;
                        params.put("noncestr", timeStap+"");
                        String timestamp = String.valueOf(timeStap / 1000);
                        params.put("timestamp",timestamp) ;
                        params.put("type","1");
                        // The signature is computed over the three map entries; the request below
                        // sends those same values.
                        String sign = CommonUtils.SignApplyFamilyManagerUrl(params);
                        new HttpRequest(MyApplication.getInstance(), handler102)
                                .setSerletUrlPattern("server-sy/lyReportProduct/getByTypeList")
                                .setMethod(HttpRequest.METHOD_POST)
                                .setAddHeadFlag(true)
                                .addObj("timestamp",timestamp)
                                .addObj("nonceStr", timeStap+"")
                                .addObj("sign", sign)
                                .addObj("type","1")
                                .setSUCCESS(770001)//成功信号
                                .getData();
                        break;
                    // Flag "0" marks success; a non-empty list is appended to the rows already
                    // shown, and any other flag shows the server message.
                    case 770000:
                        ApiResponse<List<Report>> apiResponse = new ApiResponse<List<Report>>((String)msg.obj,new TypeReference<List<Report>>(){});
                        if (apiResponse.getFlag().equals("0")){
                            List<Report> reports = apiResponse.getData() ;
                            if (reports != null && reports.size() > 0) {
                                adapter.addAll(reports);
                            }
                        }else {
                            RxToast.normal(apiResponse.getMessage());
                        }
                        break;
                    // 103 is the code given to printPopup together with this handler; arg1 equal
                    // to 1 selects WeChat and any other value selects Alipay.
                    case 103:
                        int payType = msg.arg1;
                        String payResult = (String) msg.obj ;
                        // msg.obj must contain an '&'. For example, "A&B" yields "A", passed on as
                        // the title, and "B", passed on as the product code.
                        String lyReportPrint = payResult.split("&")[0];
                        String fee = payResult.split("&")[1];
                        if (1 == payType) {//微信支付
                            // Both id arguments are the selected report's id, and dataid is always
                            // "-1".
                            startWxPay(selectedReport.getId(),"-1",selectedReport.getId(),lyReportPrint,fee,selectedReport.getDevSn());
                        } else {//支付宝支付
                            startAlipay(selectedReport.getId(),"-1",selectedReport.getId(),lyReportPrint,fee,selectedReport.getDevSn());
                        }
                        break;
                    case 770003:
                        // Only the first print code is shown; an empty or null list shows nothing.
                        ApiResponse<List<String>> apiResponse10 = new ApiResponse<List<String>>((String)msg.obj,new TypeReference<List<String>>(){});
                        if (apiResponse10.getFlag().equals("0")){
                            List<String> printCodes = apiResponse10.getData() ;
                            if (printCodes != null && printCodes.size() > 0) {
                                showPrintCode(printCodes.get(0));
                            }
                        }else {
                            RxToast.normal(apiResponse10.getMessage());
                        }
                        break;
                    // A successful reply replaces products even when its data is null.
                    case 770001:
                        ApiResponse<List<LyReportProduct>> products = new ApiResponse<>((String) msg.obj,new TypeReference<List<LyReportProduct>>(){});
                        if (products.getFlag().equals("0")){
                            List<LyReportProduct> ps = products.getData();
                            JHealthRecordFragment.this.products = ps;
                        }else{
                            RxToast.normal(products.getMessage());
                        }
                        break;
                    // Unlike the other replies, a non-zero flag here is ignored without a toast.
                    case 770004:
                        ApiResponse<WxPayAppReportResult> wxPayReport = new ApiResponse<WxPayAppReportResult>((String)msg.obj,new TypeReference<WxPayAppReportResult>(){});
                        if (wxPayReport.getFlag().equals("0")){
                            WxPayAppReportResult result = wxPayReport.getData();
                            // A missing body ends handling without sending anything to WeChat.
                            if (result == null)
                                return;
                            // Stored on the application object so it can be reached from outside
                            // this fragment.
                            MyApplication.getInstance().wxPayReportResult = result;
                            PayReq req = new PayReq();
                            req.appId = AppConstants.WX_APP_ID;
                            // Every field is copied with surrounding whitespace trimmed.
                            req.partnerId = result.getPartnerId().trim();
                            req.prepayId = result.getPrepayId().trim();
                            req.packageValue = result.getPackageValue().trim();
                            req.nonceStr = result.getNonceStr().trim();
                            req.timeStamp = result.getTimeStamp().trim();
                            req.sign = result.getSign().trim();
                            // No reply for this comes back to the handler; the WeChat outcome is
                            // handled here only by wechatResultReceiver.
                            wxApi.sendReq(req);
                        }
                        break;
                    // Carries the map returned by AuthTask on the worker thread that case 770002
                    // starts.
                    case 105:
                        @SuppressWarnings("unchecked")
                        PayResult resultPay = new PayResult((Map<String, String>) msg.obj);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable(AppConstants.KEY_ID, alipayResult);
                        resultPay.getResult();// 同步返回需要验证的信息
                        String resultStatus = resultPay.getResultStatus();
                        // 判断resultStatus 为“9000”则代表支付成功
                        if (TextUtils.equals(resultStatus, "9000")) {
                            // After a confirmed payment, the rows are cleared and fetched again.
                            adapter.clear();
                            handler102.sendEmptyMessage(0);
                        } else {
                            // 判断resultStatus 为非“9000”则代表可能支付失败
                            // “8000”代表还在等待支付结果确认
                            if (TextUtils.equals(resultStatus, "8000")) {
                                RxToast.normal("等待支付结果");
                            } else {
                                if (TextUtils.equals(resultStatus, "6001")) {
                                    RxToast.normal("支付取消");
                                }else if(TextUtils.equals(resultStatus, "6002")) {
                                    RxToast.normal("网络异常");
                                }else if(TextUtils.equals(resultStatus, "5000")){
                                    RxToast.normal("重复请求");
                                }else {
                                    RxToast.normal("支付失败");
                                }
                            }
                        }
                        break;
                    // The reply is stored before the worker thread starts, so it is already set
                    // when message 105 arrives.
                    case 770002:
                        ApiResponse<AlipayAppReportResult> alipayReport = new ApiResponse<AlipayAppReportResult>((String)msg.obj,new TypeReference<AlipayAppReportResult>(){});
                        if (alipayReport.getFlag().equals("0")){
                            alipayResult = alipayReport.getData();
                            //获取支付宝客户端的的授权信息
                            final String orderInfo = alipayResult.getOrderInfo();
                            // AuthTask.authV2 blocks until the Alipay flow returns, so it runs on
                            // a new Thread and hands its map back as message 105.
                            Runnable payRunnable = new Runnable() {

                                @Override
                                public void run() {
                                    Map<String, String> result = new AuthTask(getActivity()).authV2(
                                            orderInfo, true);
                                    Message msg = new Message();
                                    msg.what = 105;
                                    msg.obj = result;
                                    // The worker can finish at any time, so it posts only when a
                                    // handler exists.
                                    if (handler102 != null) {
                                        handler102.sendMessage(msg);
                                    }
                                }
                            };
                            // 异步调用
                            new Thread(payRunnable).start();
                        }else{
                            RxToast.normal(alipayReport.getMessage());
                        }

                        break;
                    default:
                        break;
                }
            }
        } ;

        // The first load takes the same path as a refresh or a post-payment reload.
        handler102.sendEmptyMessage(0);

        //准备打印代码弹出框
        printPopup = new ReportPaymentPopup(mContext(), handler102, 103);

    }

    /**
     * Removes the receiver registered in initViews, so broadcasts stop reaching this fragment once
     * its views are gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LocalBroadcastManager.getInstance(mContext()).unregisterReceiver(wechatResultReceiver);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_record;
    }

    /**
     * Returns the handler built in loadDatas, or null if loadDatas has not run.
     */
    @Override
    public Handler setHandler() {
        return handler102;
    }



    /**
     * 启动微信支付，调用后台接口生成微信支付的相关的信息
     */
    private void startWxPay(String reportItemId, String dataId, String reportId, String title, String productCode, String devSn
    ) {

        // The map holds every sent field except the sign, so the signature covers all of them.
        // reportId is filled from reportItemId and reportItemId from reportId, in the map and the
        // request alike; case 103 passes the same id for both.
        final Map<String,String> params = new HashMap<>();
        long timeStap = System.currentTimeMillis() ;
        params.put("noncestr", timeStap+"");
        String timestamp = String.valueOf(timeStap / 1000);
        params.put("timestamp",timestamp) ;
        params.put("dataid",dataId);
        params.put("reportId",reportItemId);
        params.put("reportItemId",reportId);
        params.put("title",title);
        params.put("productCode",productCode);
        params.put("equipmentCode",devSn);
        String sign = CommonUtils.SignApplyFamilyManagerUrl(params);
        // The reply comes back as message 770004.
        new HttpRequest(MyApplication.getInstance(), handler102)
                .setSerletUrlPattern("server-pay/prdReport/wxPay")
                .setMethod(HttpRequest.METHOD_POST)
                .setAddHeadFlag(true)
                .addObj("dataid",dataId)
                .addObj("reportId",reportItemId)
                .addObj("reportItemId",reportId)
                .addObj("title",title)
                .addObj("productCode", productCode)
                .addObj("equipmentCode",devSn)
                .addObj("timestamp",timestamp)
                .addObj("nonceStr", timeStap+"")
                .addObj("sign", sign)
                .setSUCCESS(770004)      //成功信号
                .getData();


    }




    @Override
    protected void initViews(View rootView) {
        // The WeChat API and the receiver are set up together with the views; onDestroyView undoes
        // the registration.
        wxApi = WXAPIFactory.createWXAPI(mContext(), null);
        wxApi.registerApp(AppConstants.WX_APP_ID);
        LocalBroadcastManager.getInstance(mContext()).registerReceiver(wechatResultReceiver, new IntentFilter("com.dentistshow"));
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The adapter must exist before any 770000 reply or print click arrives, because both use
        // it.
        adapter = new JHealthReportAdapter(context);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // Clears the rows before reloading, because 770000 only appends.
        recyclerView.setRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageIndex = 1 ;
                adapter.clear();
                handler102.sendEmptyMessage(0);
            }
        });

        // selectedReport is set before the status check, so case 103 always uses the most recently
        // tapped report.
        adapter.setOnPrintClickListener(new JHealthReportAdapter.PrintClickListener() {
            @Override
            public void onPrintClick(int position) {
                Report report = adapter.getItem(position) ;
                selectedReport = report;
                // Status 0 blocks printing.
                if (report.getStatus() == 0){
                    RxToast.normal("报告正在解析或报告解析错误,请联系管理员！");
                    return ;
                }
                String lyReportPrint =report.getIsPayed();
                // A null or empty isPayed opens the payment popup with the current products; any
                // other value requests the print code directly.
                if (lyReportPrint == null || lyReportPrint.isEmpty()){
                    printPopup.setInfo(1, "打印报告", null, products);
                    printPopup.showAtLocation(mContext().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                    return ;
                }else{
                    // The report id fills both path segments, and the reply arrives as 770003.
                    new HttpRequest(MyApplication.getInstance(), handler102)
                            .setSerletUrlPattern("report-service/reportPrint/"+report.getId()+"/"+report.getId())
                            .setMethod(HttpRequest.METHOD_GET)
                            .setAddHeadFlag(true)
                            .setSUCCESS(770003)//成功信号
                            .getData();
                }
            }
        });

        // Opens the report detail with the report id under KEY_ID, unless the report's status is
        // 0.
        adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Report report = adapter.getItem(position) ;
                if (report.getStatus() == 0){
                    RxToast.showToast("报告正在解析或报告解析错误,请联系管理员！");
                    return ;
                }
                Bundle bundle = new Bundle() ;
                bundle.putString(AppConstants.KEY_ID,report.getId());
                RxActivityTool.skipActivity(context,JHealthReportActivity.class,bundle);
            }
        });

    }


    /**
     * Shows the code in a centered TextView; the positive button copies the same string to the
     * clipboard.
     */
    private void showPrintCode(String result){
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setIcon(R.mipmap.logo);
        builder.setTitle("打印码");
        //    用一个TextView显示打印码作为弹出框的Content
        TextView tv = new TextView(getActivity());
        tv.setText(result);
        tv.setPadding(10, 10, 10, 0);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(20);
        tv.setTextColor(getResources().getColor(R.color.black_1));
        builder.setView(tv);
        builder.setNegativeButton("关闭", null)
                .setPositiveButton("复制",new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        RxClipboardTool.copyText(context,result);
                        RxToast.normal("复制成功");
                    }
                })
                .show();
    }


    /**
     * 启动阿里支付宝支付，调用后台接口生成支付宝支付的相关的信息
     */
    private void startAlipay(String reportItemId, String dataId, String reportId, String title, String productCode, String devSn) {

        // Builds and signs the same fields as startWxPay, including the swapped id keys; only the
        // path and the reply code 770002 differ.
        final Map<String,String> params = new HashMap<>();
        long timeStap = System.currentTimeMillis() ;
        params.put("noncestr", timeStap+"");
        String timestamp = String.valueOf(timeStap / 1000);
        params.put("timestamp",timestamp) ;
        params.put("dataid",dataId);
        params.put("reportId",reportItemId);
        params.put("reportItemId",reportId);
        params.put("title",title);
        params.put("productCode",productCode);
        params.put("equipmentCode",devSn);
        String sign = CommonUtils.SignApplyFamilyManagerUrl(params);


        new HttpRequest(MyApplication.getInstance(), handler102)
                .setSerletUrlPattern("server-pay/prdReport/alipay")
                .setMethod(HttpRequest.METHOD_POST)
                .setAddHeadFlag(true)
                .addObj("dataid",dataId)
                .addObj("reportId",reportItemId)
                .addObj("reportItemId",reportId)
                .addObj("title",title)
                .addObj("productCode", productCode)
                .addObj("equipmentCode",devSn)
                .addObj("timestamp",timestamp)
                .addObj("nonceStr", timeStap+"")
                .addObj("sign", sign)
                .setSUCCESS(770002)// 成功信号
                .getData();

    }




    /**
     * Reads the integer extra "wechatResult"; a missing extra defaults to -2 and is reported as a
     * cancel. Code 0 clears and reloads the list, and any other code is appended to the failure
     * text, so -1 shows "支付失败-1".
     */
    private BroadcastReceiver wechatResultReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            int result = intent.getIntExtra("wechatResult", -2);

            switch (result) {
                case 0:
                    //成功
                    adapter.clear();
                    handler102.sendEmptyMessage(0);
                    break;
                case -2:
                    RxToast.normal("支付取消");
                    break;
                default:
                    RxToast.normal("支付失败" + result);
                    break;
            }
        }
    };

}
