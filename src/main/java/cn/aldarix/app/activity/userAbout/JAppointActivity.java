/*
 * Shows the user's appointments as a paged list and lets the user open one or book a new one. A
 * single Handler starts the list request on what 0 and handles its reply on what 440001. The first
 * load, pull-to-refresh, load-more and a return from a child screen all just set pageNum and send
 * 0. Both the booking screen and the detail screen are started with request code 1000, and
 * onActivityResult reloads from page 1 only when one of them finishes with result code 1001. The
 * handler reads adapter, so initViews must run before any reply arrives.
 */
package cn.aldarix.app.activity.userAbout;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.aldarix.app.JBaseActivity;
import cn.aldarix.app.R;
import cn.aldarix.app.activity.ly.JIntroduceActivity;
import cn.aldarix.app.adapter.JAppointAdapter;
import cn.aldarix.app.app.MyApplication;
import cn.aldarix.app.beans.LyApptPhysicalResult;
import cn.aldarix.app.lybeans.ApiResponse;
import cn.aldarix.app.utils.AppConstants;
import cn.aldarix.app.utils.DebouncedClickListener;
import cn.aldarix.app.utils.HttpRequest;

import com.alibaba.fastjson.TypeReference;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxui.view.RxTitle;

import java.util.ArrayList;
import java.util.List;

public class JAppointActivity extends JBaseActivity {

    private JAppointAdapter adapter;
    private Handler handler;

    @BindView(R.id.rx_title)
    RxTitle rxTitle;

    @BindView(R.id.recyclerView)
    EasyRecyclerView recyclerView;

    /**
     * 1-based page number shared by every request path; no page size is sent with it.
     */
    private int pageNum = 1;

    @SuppressLint("HandlerLeak")
    @Override
    protected void loadDatas() {
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // 0 starts the request; 440001 carries its JSON reply
                switch (msg.what) {
                    case 0:
                        HttpRequest httpRequest = new HttpRequest(MyApplication.getInstance(), handler);
                        // The request always sends isAdmin as "0" along with the current page.
                        httpRequest.setSerletUrlPattern("server-sy/apptPhysical/list")
                                .setMethod(HttpRequest.METHOD_POST)
                                .setAddHeadFlag(true)
                                .addObj("isAdmin", "0")
                                .addObj("page", pageNum)
                                .setSUCCESS(440001)
                                .getData();
                        break;
                    case 440001:
                        // The spinner stops on every reply, success or failure.
                        recyclerView.setRefreshing(false);
                        ApiResponse<List<LyApptPhysicalResult>> response = new ApiResponse<>((String) msg.obj, new TypeReference<List<LyApptPhysicalResult>>() {
                        });
                        if (response.getFlag().equals("0")) {
                            ArrayList<LyApptPhysicalResult> appointments = (ArrayList<LyApptPhysicalResult>) response.getData();
                            // An empty page ends load-more and leaves pageNum where onMoreShow put
                            // it.
                            if (appointments == null || appointments.size() == 0) {
                                adapter.stopMore();
                                return;
                            }
                            adapter.addAll(appointments);
                        } else {
                            // A failed page is not counted, so the next request asks for it again.
                            if (pageNum > 1) {
                                pageNum--;
                            }
                            // pauseMore, not stopMore, so paging is held rather than ended after
                            // an error.
                            adapter.pauseMore();
                            com.vondear.rxtool.view.RxToast.normal(response.getMessage());
                        }
                        break;
                }
            }
        };
        handler.sendEmptyMessage(0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must match: a return with request code 1000 but any other result code leaves
        // the list as it is.
        if (requestCode == 1000 && resultCode == 1001) {
            pageNum = 1;
            // Page reset and clear come before the request so the reply fills an empty list from
            // page 1.
            adapter.clear();
            handler.sendEmptyMessage(0);
        }


    }

    @Override
    public Handler setHandler() {
        return handler;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_part_book;
    }

    @Override
    protected void initViews() {
        rxTitle.setTitle("我的预约");
        rxTitle.setLeftFinish(activity);
        rxTitle.setRightText("我要预约");
        rxTitle.setRightTextVisibility(true);
        // The right-hand title text opens the booking screen for a result, so a booking that ends
        // with 1001 refreshes this list.
        rxTitle.setRightTextOnClickListener(new DebouncedClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RxActivityTool.skipActivityForResult(activity, JIntroduceActivity.class, 1000);
            }
        }));
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new JAppointAdapter(context);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData2() {
        recyclerView.setRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                pageNum = 1;
                adapter.clear();
                handler.sendEmptyMessage(0);
            }
        });

        adapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                // Raised before the request and lowered again by the failure branch: 2 becomes 3,
                // and a failed reply sets it back to 2.
                pageNum++;
                handler.sendEmptyMessage(0);
            }

            @Override
            public void onMoreClick() {
            }
        });
        // Sets the layout shown once stopMore has run after an empty page.
        adapter.setNoMore(R.layout.view_nomore);


        adapter.setOnItemClickListener(new JAppointAdapter.AppointClickListener() {
            @Override
            public void onItemClick(int position) {
                // The item's id is passed under AppConstants.KEY_ID to the detail screen, which is
                // also started with request code 1000.
                LyApptPhysicalResult itemAppoint = adapter.getItem(position);
                Bundle bundle = new Bundle();
                bundle.putString(AppConstants.KEY_ID, itemAppoint.getId());
                RxActivityTool.skipActivityForResult(activity, JAppointDetailActivity.class, bundle, 1000);
            }
        });
    }
}
