/*
 * Shows the result items of one part of a report as a list and opens the analysis screen for a
 * tapped item. initViews reads the report id, part id, title and demo flag from the launching
 * intent and sets up the list. loadDatas builds one handler that starts the POST request on
 * message 0 and receives the reply on message 5385401, then sends 0 for the first load. initData2
 * wires pull-to-refresh (clear, then send 0 again) and item clicks, so it relies on the adapter
 * and handler already existing.
 */
package cn.aldarix.app.activity.ly;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.aldarix.app.JBaseActivity;
import cn.aldarix.app.R;
import cn.aldarix.app.adapter.JPartListAdapter;
import cn.aldarix.app.app.MyApplication;
import cn.aldarix.app.beans.Report;
import cn.aldarix.app.beans.ReportItemResultDto;
import cn.aldarix.app.lybeans.ApiResponse;
import cn.aldarix.app.utils.AppConstants;
import cn.aldarix.app.utils.HttpRequest;

import com.alibaba.fastjson.TypeReference;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.view.RxToast;
import com.vondear.rxui.view.RxTitle;

import java.util.List;

public class JPartListActivity extends JBaseActivity {

    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    /**
     * Sent as the "id" field of the list request and forwarded to the next screen under KEY_CODE.
     */
    private String reportId;
    /**
     * Sent as the "pid" field, selecting which part of the report is listed.
     */
    private String itemId;
    private String title;
    @BindView(R.id.erv_content)
    EasyRecyclerView recyclerView;
    private JPartListAdapter adapter;
    /**
     * Defaults to false when the intent omits it; it is only passed on to the next screen.
     */
    private boolean isDemo;

    @Override
    protected void initViews() {
        rxTitle.setLeftFinish(activity);
        Bundle extras = getIntent().getExtras();
        // Without extras the title, ids and adapter are all left unset.
        if (extras == null) {
            return;
        }
        reportId = extras.getString("reportId");
        itemId = extras.getString("id");
        title = extras.getString("title");
        isDemo = extras.getBoolean("isDemo",false);
        rxTitle.setTitle(title);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new JPartListAdapter(context);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_j_part_list;
    }

    @SuppressLint("HandlerLeak")
    @Override
    protected void loadDatas() {
        // The request reports back through this same handler, with the what value set by
        // setSUCCESS below.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 0:
                        //正在加载
                        showProgress("正在加载数据", true);
                        // setSUCCESS(5385401) matches the case label below that parses the
                        // response body.
                        new HttpRequest(MyApplication.getInstance(), handler).setSerletUrlPattern("report-service/reportItem/list").setMethod(HttpRequest.METHOD_POST)
                                .addObj("id", reportId).addObj("pid", itemId).setAddHeadFlag(true).setSUCCESS(5385401).getData();
                        break;
                    case 5385401:
                        // The dialog and refresh spinner are cleared before parsing, so the early
                        // returns on empty data still leave the screen idle.
                        dissmissLoadingDialog();
                        recyclerView.setRefreshing(false);
                        ApiResponse<List<Report>> r = new ApiResponse<>((String) msg.obj, new TypeReference<List<Report>>() {
                        });
                        // Flag "0" is treated as success; any other flag shows the server message
                        // instead.
                        if (r.getFlag().equals("0")) {
                            List<Report> list = r.getData();
                            if(list==null||list.size()==0){
                                return;
                            }
                            // Only the first Report's item list is shown; any further entries in
                            // the response are ignored.
                            List<ReportItemResultDto> dtos = list.get(0).getListItem();
                            if(dtos==null||dtos.size()==0){
                                return;
                            }
                            // addAll appends, and refresh empties the adapter before reloading, so
                            // a refresh replaces rows rather than duplicating them.
                            adapter.addAll(dtos);
                        } else {
                            RxToast.normal(r.getMessage());
                        }
                        break;
                }
            }
        };
        handler.sendEmptyMessage(0);
    }

    @Override
    public Handler setHandler() {
        // Hands the handler to the base class; it is null until loadDatas has run.
        return handler;
    }

    private Handler handler;

    @Override
    protected void initData2() {
        recyclerView.setRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                adapter.clear();
                handler.sendEmptyMessage(0);
            }
        });
        adapter.setOnItemClickListener(new JPartListAdapter.ItemClickListener() {
            @Override
            public void OnItemClick(int position, View view) {
                ReportItemResultDto dto = adapter.getItem(position);
                Bundle bundle = new Bundle();
                // The whole item goes as a Serializable under KEY_ID, along with the report id and
                // demo flag.
                bundle.putSerializable(AppConstants.KEY_ID,dto);
                bundle.putString(AppConstants.KEY_CODE,reportId);
                bundle.putBoolean("isDemo",isDemo);
                RxActivityTool.skipActivity(activity, JMiddleAnalysizeActivity.class,bundle);
            }
        });
    }


}
