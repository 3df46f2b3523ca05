/*
 * Shows the monitoring devices for one equipment code, taken from the launching intent, in a
 * single unpaged list. The Handler from loadDatas sends the request on message 0 and fills the
 * adapter when the reply arrives as message 10023. Pull-to-refresh clears the list and repeats the
 * same request. Tapping a row opens a web page built from that device's code via
 * CommonUtils.startWebView.
 */
package cn.aldarix.app.activity.lq;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.aldarix.app.JBaseActivity;
import cn.aldarix.app.R;
import cn.aldarix.app.adapter.JMonitoringAdapter;
import cn.aldarix.app.app.MyApplication;
import cn.aldarix.app.beans.JMonitoringBean;
import cn.aldarix.app.lybeans.ApiResponse;
import cn.aldarix.app.utils.CommonUtils;
import cn.aldarix.app.utils.HttpRequest;

import com.alibaba.fastjson.TypeReference;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.vondear.rxtool.RxRecyclerViewDividerTool;
import com.vondear.rxui.view.RxTitle;

import java.util.List;

public class JMonitoringListActivity extends JBaseActivity {
    @BindView(R.id.rxTitle)
    RxTitle rxTitle;
    @BindView(R.id.recyclerView)
    EasyRecyclerView recyclerView;
    private Handler handler;
    private JMonitoringAdapter adapter;
    /**
     * Read from the intent extras in initViews and sent as "equipmentCode" with every request.
     */
    private String equipmentCode;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_jl_monitoring_list;
    }

    @SuppressLint("HandlerLeak")
    @Override
    protected void loadDatas() {
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 0:
                        // No page parameter is sent, so one reply carries the whole list.
                        new HttpRequest(MyApplication.getInstance(), handler)
                                .setSerletUrlPattern("server-sy/lymonitor/getMonitorList")
                                .setMethod(HttpRequest.METHOD_POST)
                                .setAddHeadFlag(true)
                                .addObj("equipmentCode", equipmentCode)
                                .setSUCCESS(10023)
                                .getData();
                        break;
                    case 10023:
                        // Stops the refresh spinner for both successful and failed replies.
                        recyclerView.setRefreshing(false);
                        String data = (String) msg.obj;
                        ApiResponse<List<JMonitoringBean>> api = new ApiResponse<>(data, new TypeReference<List<JMonitoringBean>>() {
                        });
                        if (api.getFlag().equals("0")) {
                            List<JMonitoringBean> info = api.getData();
                            // An empty or null result leaves the list as it is, with nothing
                            // added.
                            if (info == null || info.size() == 0) {
                                return;
                            }
                            adapter.addAll(info);
                        } else {
                            // On a failed reply only the server message is shown, and the existing
                            // rows stay.
                            com.vondear.rxtool.view.RxToast.normal(api.getMessage());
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

    @Override
    protected void initData2() {
        recyclerView.setRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clearing first is needed because the reply handler only appends, so without it a
                // refresh would duplicate every row.
                adapter.clear();
                handler.sendEmptyMessage(0);
            }
        });

        adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int i) {
                JMonitoringBean monitoringBean = adapter.getItem(i);
                // The page address is a fixed web path followed by this device code and ".html".
                String code = monitoringBean.getCode();
                String url = "https://m.health-app.example//app/ly/lyAppMonitor/monitor_index/" + code + ".html";
                CommonUtils.startWebView(activity, url, true);

            }
        });
    }

    @Override
    protected void initViews() {
        rxTitle.setTitle("监控设备列表");
        rxTitle.setLeftFinish(activity);

        // getExtras() returns null when the intent carries no extras, which makes this line throw
        // a NullPointerException. A missing "code" key leaves equipmentCode null.
        equipmentCode = getIntent().getExtras().getString("code");
        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        recyclerView.addItemDecoration(new RxRecyclerViewDividerTool(0, 0, 1, 0, false));
        adapter = new JMonitoringAdapter(context);
        recyclerView.setAdapter(adapter);

    }
}
