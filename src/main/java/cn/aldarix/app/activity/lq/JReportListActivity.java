/*
 * Lists the health reports tied to an ID number and lets the user open one. Handler message 0
 * fetches the reports (reply 10023), which fill the adapter. A tap records selectedPosition and
 * either opens the report at once when isMySelf is set, or first asks the server whether access
 * was granted (reply 10025). With no grant on record, a dialog offers to send a request (reply
 * 10024), after which the list is cleared and reloaded.
 */
package cn.aldarix.app.activity.lq;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.aldarix.app.JBaseActivity;
import cn.aldarix.app.R;
import cn.aldarix.app.activity.ly.JHealthReportActivity;
import cn.aldarix.app.adapter.JFamilyReportAdapter;
import cn.aldarix.app.app.MyApplication;
import cn.aldarix.app.beans.JReoprtProcessBean;
import cn.aldarix.app.beans.Report;
import cn.aldarix.app.lybeans.ApiResponse;
import cn.aldarix.app.utils.AppConstants;
import cn.aldarix.app.utils.HttpRequest;

import com.alibaba.fastjson.TypeReference;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.vondear.rxtool.RxRecyclerViewDividerTool;
import com.vondear.rxtool.view.RxToast;
import com.vondear.rxui.view.RxTitle;
import com.vondear.rxui.view.dialog.RxDialogSureCancel;

import java.util.List;

public class JReportListActivity extends JBaseActivity {

    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.recyclerView)
    EasyRecyclerView recyclerView;

    //患者绑定的体检报告
    private List<Report> reports;
    /**
     * Created in loadDatas and returned by setHandler; all request replies arrive on it.
     */
    private Handler handler;
    private JFamilyReportAdapter reportAdapter;
    /**
     * ID number sent as idNum when fetching the reports.
     */
    private String idCard;
    private RxDialogSureCancel authDialog;
    /**
     * Owner of the reports: sent as srcUserId in the grant check and as userId in the grant
     * request.
     */
    private String userId;
    /**
     * Index of the tapped report; reset to 0 before each reload.
     */
    private int selectedPosition;
    //是否是本人看看本人
    private boolean isMySelf;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_authority_record;
    }

    @Override
    @SuppressLint("HandlerLeak")
    protected void loadDatas() {
        this.handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 0:
                        // POSTs the ID number; the report list comes back as message 10023.
                        new HttpRequest(MyApplication.getInstance(), handler)
                                .setSerletUrlPattern("report-service/report")
                                .setMethod(HttpRequest.METHOD_POST)
                                .setAddHeadFlag(true)
                                .addObj("idNum",idCard)
                                .setSUCCESS(10023)
                                .getData();
                        break;
                    case 10023:
                        ApiResponse apiResponse = new ApiResponse((String) msg.obj, new TypeReference<List<Report>>() {
                        });
                        if (apiResponse.getFlag().equals("0")) {
                            recyclerView.setRefreshing(false);
                            // Each successful reply replaces reports, which skipToHealthReport and
                            // the grant request read at selectedPosition.
                            reports = (List<Report>)apiResponse.getData();
                            // A null or empty list stops the load-more footer, so the no-more
                            // layout set in initData2 can show.
                            if(reports == null || reports.size() == 0){
                                reportAdapter.stopMore();
                            }
                            reportAdapter.addAll(reports);

                        } else {
                            recyclerView.setRefreshing(false);
                            RxToast.normal(apiResponse.getMessage());
                        }
                        break;
                    case 10024:
                        //发送授权申请的结果
                        ApiResponse confirmResponse = new ApiResponse((String) msg.obj, new TypeReference<String>() {
                        });
                        if (confirmResponse.getFlag().equals("0")) {
                            RxToast.normal("\u5df2\u53d1\u9001\u6388\u6743\u7533\u8bf7\uff0c\u8bf7\u7b49\u5f85\u5bf9\u65b9\u6388\u6743\uff01");
                            // Once a request is sent, the selection resets and the list reloads
                            // from scratch.
                            selectedPosition = 0;
                            reportAdapter.clear();
                            handler.sendEmptyMessage(0);
                        }else {
                                RxToast.normal(confirmResponse.getMessage());
                            }
                        break;
                    case 10025:
                        //查询是否已经授权
                        ApiResponse authResponse = new ApiResponse((String) msg.obj,new TypeReference<List<JReoprtProcessBean>>(){});
                        if(authResponse.getFlag().equals("0")){
                            List<JReoprtProcessBean> progresses = (List<JReoprtProcessBean>)authResponse.getData();
                            // A null or empty grant list means no access yet, so the request
                            // dialog opens for the tapped report; any entry means access exists
                            // and the report opens.
                            if(progresses == null || progresses.size()==0 ){
                                //未授权，申请授权
                                showPayDialog(selectedPosition);
                            }else{
                                //去体检报告
                                skipToHealthReport();
                            }
                        }else{
                            RxToast.normal(authResponse.getMessage());
                        }
                        break;

                }
            }
        };
        handler.sendEmptyMessage(0);
    }

    @Override
    public Handler setHandler() {
        return handler;
    }

    /***
     * 弹出授权申请窗口
     */
    public void showPayDialog(final int position) {

        // Built once; later calls only retitle it with the tapped report owner's name. The sure
        // button is restyled to act as the request button.
        if (authDialog == null) {
            authDialog = new RxDialogSureCancel(context);
            authDialog.setContent("\u7ecf\u672c\u4eba\u6388\u6743\u53ef\u67e5\u770b");
            TextView cancel = authDialog.getSureView();
            cancel.setBackgroundColor(getResources().getColor(R.color.red));
            cancel.setTextColor(getResources().getColor(R.color.white));
            cancel.setText("\u7533\u8bf7\u6388\u6743");
            authDialog.setSureListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The request carries the report id at selectedPosition in its URL and userId
                    // in its body; the reply is message 10024.
                    authDialog.dismiss();
                    //发起授权
                    new HttpRequest(MyApplication.getInstance(),handler)
                            .setSerletUrlPattern("server-sy/familyMember/sendMessage/"+reports.get(selectedPosition).getId())
                            .setMethod(HttpRequest.METHOD_POST)
                            .setAddHeadFlag(true)
                            .addObj("userId",userId)
                            .setSUCCESS(10024)
                            .getData();
                }
            });
            authDialog.setCancelListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    authDialog.dismiss();
                }
            });
        }
        authDialog.setTitle(reports.get(position).getUserName() + "\u7684\u4f53\u68c0\u62a5\u544a");
        authDialog.show();
    }

    @Override
    protected void initViews() {
        rxTitle.setTitle("\u67e5\u770b\u60a3\u8005\u62a5\u544a");
        rxTitle.setLeftFinish(activity);
        // isMySelf defaults to false, so without that extra every tap goes through the grant
        // check.
        Bundle paramBundle = getIntent().getExtras();
        this.idCard = paramBundle.getString("idcard");
        this.userId = paramBundle.getString("userId");
        isMySelf = paramBundle.getBoolean("isMySelf",false);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        RxRecyclerViewDividerTool divider = new RxRecyclerViewDividerTool(0,0, 3, 0, false);
        recyclerView.addItemDecoration(divider);
        reportAdapter = new JFamilyReportAdapter(context);
        recyclerView.setAdapter(reportAdapter);
    }
    @Override
    protected void initData2() {
        // Pull-to-refresh resets the selection, clears the adapter and reloads through message 0.
        recyclerView.setRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                selectedPosition = 0;
                reportAdapter.clear();
                handler.sendEmptyMessage(0);
            }
        });
        reportAdapter.setNoMore(R.layout.view_nomore);
        reportAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Stored before the branch because both skipToHealthReport and the 10025 reply
                // read it.
                selectedPosition = position;
                if(isMySelf){
                    //是本人，直接跳入体检报告中心
                    skipToHealthReport();
                }else{
                    //查询是否已经确认过此份体检报告的授权申请
                    new HttpRequest(MyApplication.getInstance(),handler)
                            .setSerletUrlPattern("report-service/reportAuth/get")
                            .setMethod(HttpRequest.METHOD_POST)
                            .setAddHeadFlag(true)
                            .addObj("srcUserId",userId)
                            .addObj("getUserId",MyApplication.getUsersBean().getId())
                            .addObj("reportId",reportAdapter.getAllData().get(position).getId())
                            .setSUCCESS(10025)
                            .getData();
                }
            }
        });

    }

    /**
     * Opens JHealthReportActivity with the selected report's id under AppConstants.KEY_ID.
     */
    private void skipToHealthReport() {
        Bundle paramBundle = new Bundle();
        paramBundle.putString(AppConstants.KEY_ID,reports.get(selectedPosition).getId());
        com.vondear.rxtool.RxActivityTool.skipActivity(context,JHealthReportActivity.class,paramBundle);
    }
}
