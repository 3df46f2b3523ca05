/*
 * Lists income records page by page in a pull-to-refresh list. loadDatas builds the Handler and at
 * once queues message 0, which posts the current page and pageSize. The reply arrives as 10023 and
 * ends any refresh; it then appends a page, ends load-more, or pauses loading. initData2 makes
 * refresh restart at page 1 and the load-more footer fetch the next page. It needs the adapter
 * from initViews and the Handler from loadDatas.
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
import cn.aldarix.app.adapter.JDetailAdapter;
import cn.aldarix.app.app.MyApplication;
import cn.aldarix.app.beans.JDetailBean;
import cn.aldarix.app.lybeans.ApiResponse;
import cn.aldarix.app.utils.HttpRequest;

import com.alibaba.fastjson.TypeReference;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.vondear.rxtool.view.RxToast;
import com.vondear.rxui.view.RxTitle;

import java.util.List;

/**
 * @Describe 收入明细
 */
public class JDetailActivity extends JBaseActivity {

    @BindView(R.id.rxTitle)
    RxTitle rxTitle;
    @BindView(R.id.recyclerView)
    EasyRecyclerView recyclerView;
    private Handler msgHandler;
    private JDetailAdapter adapter;
    /**
     * Holds only the most recent page returned; the rows shown live in the adapter.
     */
    private List<JDetailBean> details;

    /**
     * 1-based page number sent with each request; refresh resets it to 1 and each load-more show
     * adds 1 before asking.
     */
    private int page = 1;
    /**
     * Rows asked for per page, sent as pageSize.
     */
    private int pageSize = 10;

    @SuppressLint("HandlerLeak")
    @Override
    protected void loadDatas() {
        msgHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 0:
                        new HttpRequest(MyApplication.getInstance(), msgHandler)
                                .setSerletUrlPattern("server-pay/payBalanceBill/getMylist")
                                .setMethod(HttpRequest.METHOD_POST)
                                .setAddHeadFlag(true)
                                .addObj("page", page)
                                .addObj("pageSize", pageSize)
                                .setSUCCESS(10023)
                                .getData();
                        break;
                    case 10023:
                        // The spinner is stopped before parsing, so it ends after success, an
                        // empty page and failure alike.
                        recyclerView.setRefreshing(false);
                        ApiResponse response10023 = new ApiResponse((String) msg.obj, new TypeReference<List<JDetailBean>>() {
                        });
                        if (response10023.getFlag().equals("0")) {
                            details = (List<JDetailBean>) response10023.getData();
                            // A missing or empty page means there is no more data: stopMore ends
                            // load-more and the handler returns without adding rows.
                            if (details == null || details.size() == 0) {
                                adapter.stopMore();
                                return;
                            }
                            // Rows are appended: after a refresh clears the adapter, page 1 comes
                            // first, then page 2 and so on.
                            adapter.addAll(details);
                        } else {
                            // A failed page is not counted, so the next request asks for it again.
                            if (page > 1) {
                                page--;
                            }
                            adapter.pauseMore();
                            RxToast.normal(response10023.getMessage());
                        }
                        break;
                }
            }
        };
        // Starts the first load, page 1, as soon as the Handler exists.
        msgHandler.sendEmptyMessage(0);
    }

    @Override
    public Handler setHandler() {
        return msgHandler;
    }

    @Override
    protected void initViews() {
        rxTitle.setTitle("收入明细");
        rxTitle.setLeftFinish(activity);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new JDetailAdapter(context);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData2() {
        recyclerView.setRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clearing the adapter and resetting page together make a refresh replace the list
                // instead of adding page 1 again below the old rows.
                adapter.clear();
                page = 1;
                msgHandler.sendEmptyMessage(0);
            }
        });
        adapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                // Incremented before the request: after page 1 has loaded, showing the footer asks
                // for page 2.
                page++;
                msgHandler.sendEmptyMessage(0);
            }

            @Override
            public void onMoreClick() {

            }
        });
        // This view is shown once stopMore has been called.
        adapter.setNoMore(R.layout.view_nomore);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_j_detail;
    }
}
