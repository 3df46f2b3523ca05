/*
 * Lists a user's service products page by page in a pull-to-refresh list, and opens a matching
 * detail screen when a row is tapped. newInstance stores the user id in the arguments,
 * initArguments copies it into userId, and every page request sends it. All loading goes through
 * messageHandler. Message 0 posts a request for the current page, and the reply comes back as
 * message 10023, which appends rows or stops or pauses paging. Refresh resets page to 1 and the
 * load-more footer increments it, and both then send message 0.
 */
package cn.aldarix.app.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.aldarix.app.JBaseFragment;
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

import java.util.List;

public class DoctorServiceFragment extends JBaseFragment {
    /**
     * Created in loadDatas and null until then, which is also what setHandler returns before that
     * point. It handles both request triggers (0) and server replies (10023).
     */
    private Handler messageHandler;
    @BindView(R.id.doctor_service_list)
    EasyRecyclerView recyclerView;
    private JServerAdapter adapter;
    /**
     * 1-based number of the most recently requested page, shared by the refresh, load-more and
     * failure paths.
     */
    private int page = 1;
    private String userId;

    public static DoctorServiceFragment newInstance(String id) {
        DoctorServiceFragment fragment = new DoctorServiceFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @SuppressLint("HandlerLeak")
    @Override
    public void loadDatas() {
        messageHandler = new Handler() {
            @Override
            public void handleMessage(@NonNull Message msg) {
                switch (msg.what) {
                    case 0:
                        // Passing messageHandler with setSUCCESS(10023) routes the reply back into
                        // this same switch as message 10023, with the response text in msg.obj.
                        new HttpRequest(MyApplication.getInstance(), messageHandler)
                                .setSerletUrlPattern("server-yk/ykProduct/getPager")
                                .setMethod(HttpRequest.METHOD_POST)
                                .setAddHeadFlag(true)
                                .addObj("page", page)
                                .addObj("sellerType", "1")
                                .addObj("userId", userId)
                                .setSUCCESS(10023)
                                .getData();
                        break;
                    case 10023:
                        // The spinner is cleared on every reply, success or failure, before the
                        // body is parsed.
                        recyclerView.setRefreshing(false);
                        ApiResponse<List<JServerBean>> response =
                                new ApiResponse((String) msg.obj, new TypeReference<List<JServerBean>>() {
                                });
                        // Flag "0" means success. Any other flag shows the server message and pauses
                        // paging, leaving the list as it is.
                        if (response.getFlag().equals("0")) {
                            List<JServerBean> data = response.getData();
                            // A null or empty page means there are no more rows, so stopMore ends
                            // paging (showing the view_no_more footer set in initData) and nothing
                            // is appended.
                            if (data == null || data.size() == 0) {
                                adapter.stopMore();
                                return;
                            }
                            adapter.addAll(data);

                        } else {
                            // A failed page is not counted, so the next request asks for it again.
                            if (page > 1) {
                                page--;
                            }
                            adapter.pauseMore();
                            RxToast.normal(response.getMessage());
                        }
                        break;
                }
            }
        };
        // Starts the first load with page 1 as soon as the handler exists.
        messageHandler.sendEmptyMessage(0);
    }

    @Override
    public Handler setHandler() {
        return messageHandler;
    }

    @Override
    protected void initArguments(Bundle bundle) {
        userId = bundle.getString("id");
    }

    @Override
    protected void initViews(View rootView) {

        adapter = new JServerAdapter(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new RxRecyclerViewDividerTool(0, 0, 2, 0, false));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        recyclerView.setRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Rows are dropped before reloading, so page 1 replaces the list instead of being
                // appended after the old rows.
                adapter.clear();
                page = 1;
                messageHandler.sendEmptyMessage(0);
            }
        });
        adapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                // Each time the load-more footer comes into view, the next page is requested. For
                // example, after page 2 is shown, page becomes 3, and a failed reply puts it back
                // to 2.
                page++;
                messageHandler.sendEmptyMessage(0);
            }

            @Override
            public void onMoreClick() {

            }
        });
        adapter.setNoMore(R.layout.view_no_more);
        adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                JServerBean bean = adapter.getItem(position);
                String type = bean.getType();
                String category = bean.getCategory();
                // Routes by the row's type: "1" opens product detail, "2" opens a service screen
                // only for categories 201 to 205, and "3" and "4" open the same formula/plan
                // screen with isPlan false or true. Any other type or category does nothing, and
                // every target gets the row id under "id".
                switch (type) {
                    case "1":
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("id", bean.getId());
                        RxActivityTool.skipActivity(context, JProductDetailActivity.class, bundle1);
                        break;
                    case "2":
                        switch (category) {
                            case "201":
                            case "202":
                            case "203":
                            case "204":
                            case "205":
                                Bundle bundle4 = new Bundle();
                                bundle4.putString("id", bean.getId());
                                RxActivityTool.skipActivity(context, JOtherServerDescActivity.class, bundle4);
                                break;
                        }
                        break;
                    case "3":
                        Bundle bundle2 = new Bundle();
                        bundle2.putString("id", bean.getId());
                        bundle2.putBoolean("isPlan", false);
                        RxActivityTool.skipActivity(context, JFormula_PlanDescActivity.class, bundle2);
                        break;
                    case "4":
                        Bundle bundle3 = new Bundle();
                        bundle3.putString("id", bean.getId());
                        bundle3.putBoolean("isPlan", true);
                        RxActivityTool.skipActivity(context, JFormula_PlanDescActivity.class, bundle3);
                        break;
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order;
    }
}
