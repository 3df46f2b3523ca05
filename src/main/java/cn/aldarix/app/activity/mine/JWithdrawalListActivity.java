/*
 * Shows the user's withdrawal records as a paged list with pull-to-refresh and load-more. One
 * Handler both starts a request (what 0) and receives its reply (what 10023, the code given to
 * setSUCCESS). The first load, refresh and load-more each set pageNum and then just send 0. The
 * handler reads adapter, so initViews must have run before any reply arrives, and pageNum is the
 * state shared by all three paths.
 */
package cn.aldarix.app.activity.mine;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.aldarix.app.JBaseActivity;
import cn.aldarix.app.R;
import cn.aldarix.app.adapter.JWithdrawalAdapter;
import cn.aldarix.app.app.MyApplication;
import cn.aldarix.app.beans.JWithdrawalBean;
import cn.aldarix.app.lybeans.ApiResponse;
import cn.aldarix.app.utils.HttpRequest;

import com.alibaba.fastjson.TypeReference;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.vondear.rxtool.RxRecyclerViewDividerTool;
import com.vondear.rxui.view.RxTitle;

import java.util.List;

public class JWithdrawalListActivity extends JBaseActivity {

    private JWithdrawalAdapter adapter;
    /**
     * Holds only the last page received; each successful reply overwrites it.
     */
    private List<JWithdrawalBean> withdrawals;

    @BindView(R.id.rx_title)
    RxTitle rxTitle;

    @BindView(R.id.recyclerView)
    EasyRecyclerView recyclerView;
    private Handler handler;

    private int pageNum = 1;
    private int pageSize = 10;

    @SuppressLint("HandlerLeak")
    @Override
    protected void loadDatas() {
        // The no-argument Handler binds to the looper of the thread calling loadDatas, so replies
        // are handled there and may touch views.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // 0 starts the request; 10023 carries its JSON reply
                switch (msg.what) {
                    case 0:
                        // The handler is passed in so the reply comes back to it as a message
                        // whose obj is the JSON text.
                        HttpRequest httpRequest = new HttpRequest(MyApplication.getInstance(), handler);
                        httpRequest.setSerletUrlPattern("server-pay/payBalanceCash/getMylist")
                                .setMethod(HttpRequest.METHOD_POST)
                                .setAddHeadFlag(true)
                                .addObj("page", pageNum)
                                .addObj("pageSize", pageSize)
                                .setSUCCESS(10023)
                                .getData();
                        break;
                    case 10023:
                        // The spinner stops on every reply, whether it succeeds or fails.
                        recyclerView.setRefreshing(false);
                        ApiResponse<List<JWithdrawalBean>> userResponse = new ApiResponse((String) msg.obj, new TypeReference<List<JWithdrawalBean>>() {
                        });
                        if (userResponse.getFlag().equals("0")) {
                            withdrawals = userResponse.getData();
                            // An empty or missing page ends load-more: if page 3 comes back empty,
                            // stopMore runs, nothing is added and pageNum stays 3.
                            if (withdrawals == null || withdrawals.size() == 0) {
                                adapter.stopMore();
                                return;
                            } else {
                                adapter.addAll(withdrawals);
                            }
                        } else {
                            // A failed page is not counted, so the next request asks for it again.
                            if (pageNum > 1) {
                                pageNum--;
                            }
                            // pauseMore rather than stopMore is used, so paging is held instead of
                            // ended.
                            adapter.pauseMore();
                            com.vondear.rxtool.view.RxToast.normal(userResponse.getMessage());
                        }
                        break;
                }
            }
        };
        handler.sendEmptyMessage(0);
    }

    @Override
    public Handler setHandler() {
        // Returns null until loadDatas has built the handler.
        return handler;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cash_list;
    }

    @Override
    protected void initViews() {
        rxTitle.setTitle("提现记录");
        rxTitle.setLeftFinish(activity);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new RxRecyclerViewDividerTool(0, 0, 8, 0, false));
        adapter = new JWithdrawalAdapter(context);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData2() {
        recyclerView.setRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clearing first keeps rows from older pages out of the new page 1 list.
                adapter.clear();
                pageNum = 1;
                handler.sendEmptyMessage(0);
            }
        });

        adapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                // The page is raised before the request and the failure branch lowers it again: 2
                // becomes 3, and a failed reply sets it back to 2.
                pageNum++;
                handler.sendEmptyMessage(0);
            }

            @Override
            public void onMoreClick() {
            }
        });


    }
}
