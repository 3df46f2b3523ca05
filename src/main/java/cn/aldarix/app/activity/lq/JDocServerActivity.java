/*
 * Lists a user's services in pages and, when an item is tapped, opens a detail screen chosen by
 * service type. initViews reads the user id and guarantee flag from the intent. loadDatas creates
 * the handler and sends message 0, which posts a paged request whose reply returns as 10023 and is
 * appended to the adapter. The page counter is the shared state: pull-to-refresh clears the list
 * and resets it to 1, showing the load-more footer advances it, and a failed reply steps it back.
 */
package cn.aldarix.app.activity.lq;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.aldarix.app.JBaseActivity;
import cn.aldarix.app.R;
import cn.aldarix.app.activity.lk.JFormula_PlanDescActivity;
import cn.aldarix.app.activity.lk.JOtherServerDescActivity;
import cn.aldarix.app.activity.lk.JProductDetailActivity;
import cn.aldarix.app.adapter.JServerAdapter;
import cn.aldarix.app.app.MyApplication;
import cn.aldarix.app.beans.JServerBean;
import cn.aldarix.app.lybeans.ApiResponse;
import cn.aldarix.app.utils.HttpRequest;

import com.alibaba.fastjson.TypeReference;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxRecyclerViewDividerTool;
import com.vondear.rxtool.view.RxToast;
import com.vondear.rxui.view.RxTitle;

import java.util.List;

public class JDocServerActivity extends JBaseActivity {
    @BindView(R.id.rxTitle)
    RxTitle rxTitle;
    @BindView(R.id.recyclerView)
    EasyRecyclerView recyclerView;
    private JServerAdapter adapter;
    /**
     * 1-based page number, sent with each request.
     */
    private int page=1;
    private String userId;
    /**
     * Read from the intent's "isG" extra. When true, the title changes and category becomes "204".
     */
    private boolean isGuarantee;
    /**
     * Stays null unless the guarantee flag is set, and is sent with every request either way.
     */
    private String category;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_docserver_list;
    }

    private Handler handler;

    @SuppressLint("HandlerLeak")
    @Override
    protected void loadDatas() {
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 0:
                        // type 2 and sellerType "1" are fixed; category, userId and page are read
                        // from the fields when the message is handled.
                        new HttpRequest(MyApplication.getInstance(), handler)
                                .setSerletUrlPattern("server-yk/ykProduct/getPager")
                                .setMethod(HttpRequest.METHOD_POST)
                                .setAddHeadFlag(true)
                                .addObj("type", 2)
                                .addObj("category", category)
                                .addObj("userId", userId)
                                .addObj("sellerType", "1")
                                .addObj("page", page)
                                .setSUCCESS(10023)
                                .getData();
                        break;
                    case 10023:
                        // The refresh spinner is stopped for every reply, success or failure.
                        recyclerView.setRefreshing(false);
                        ApiResponse response = new ApiResponse((String) msg.obj, new TypeReference<List<JServerBean>>() {
                        });
                        if (response.getFlag().equals("0")) {
                            List<JServerBean> results = (List<JServerBean>) response.getData();
                            // An empty or missing page shows the no-more footer, ends paging and
                            // returns before anything is added.
                            if (results == null || results.size() == 0) {
                                adapter.stopMore();
                                return;
                            }
                            // addAll appends, which is why a refresh clears the adapter before
                            // asking for page 1 again.
                            adapter.addAll(results);
                        } else {
                            // A failed page is not counted, so the next request asks for it again.
                            if (page > 1) {
                                page--;
                            }
                            // Example: if page 3 fails, page drops to 2 and paging pauses; the
                            // next footer show raises it back to 3.
                            adapter.pauseMore();
                            RxToast.normal(response.getMessage());
                        }
                        break;
                }
            }
        };
        // First request, for page 1, sent once the handler exists.
        handler.sendEmptyMessage(0);
    }

    @Override
    public Handler setHandler() {
        // Null until loadDatas has created the handler.
        return handler;
    }

    @Override
    protected void initViews() {
        rxTitle.setTitle("我的服务");
        rxTitle.setLeftFinish(activity);
        Bundle bundle = getIntent().getExtras();
        // The starting intent must carry extras; "id" becomes the userId sent with every request.
        userId = bundle.getString("id");
        isGuarantee = bundle.getBoolean("isG", false);
        if (isGuarantee) {
            rxTitle.setTitle("我的担保服务");
            category = "204";
        }
        adapter = new JServerAdapter(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new RxRecyclerViewDividerTool(0, 0, 8, 0, false));
        recyclerView.setAdapter(adapter);

    }

    @Override
    protected void initData2() {
        recyclerView.setRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clearing first keeps old pages from staying ahead of the fresh page 1.
                adapter.clear();
                page = 1;
                handler.sendEmptyMessage(0);
            }
        });
        adapter.setMore(R.layout.item_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                // The counter is advanced before the request, so message 0 sends the next page
                // number. For example, after page 1 loads, showing the footer requests page 2.
                ++page;
                handler.sendEmptyMessage(0);
            }

            @Override
            public void onMoreClick() {

            }
        });
        // Layout shown once stopMore has been called.
        adapter.setNoMore(R.layout.item_none);
        adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                JServerBean bean = adapter.getItem(position);
                String type = bean.getType();
                String category = bean.getCategory();

                // Types "3" and "4" open the same screen and are told apart by isPlan false or
                // true; any other type does nothing.
                switch (type) {
                    case "1":

                        Bundle bundle = new Bundle();
                        bundle.putString("id", bean.getId());
                        RxActivityTool.skipActivity(activity, JProductDetailActivity.class, bundle);
                        break;
                    case "2":

                        Bundle bundle3 = new Bundle();
                        bundle3.putString("id", bean.getId());
                        RxActivityTool.skipActivity(context, JOtherServerDescActivity.class, bundle3);
                        break;
                    case "3":


                        Bundle bundle2 = new Bundle();
                        bundle2.putString("id", bean.getId());
                        bundle2.putBoolean("isPlan", false);
                        RxActivityTool.skipActivity(activity, JFormula_PlanDescActivity.class, bundle2);
                        break;
                    case "4":

                        Bundle bundle1 = new Bundle();
                        bundle1.putString("id", bean.getId());
                        bundle1.putBoolean("isPlan", true);
                        RxActivityTool.skipActivity(activity, JFormula_PlanDescActivity.class, bundle1);
                        break;
                }
            }
        });
    }
}
