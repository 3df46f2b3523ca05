/*
 * Lists the signed-in user's own doctor-request posts in a paged list that can be filtered by
 * status. Every reload takes the same path: the adapter is cleared, then message 0 goes to
 * handler76. The handler posts a request with the current statusFilter, and the reply comes back
 * as message 10023, where items are appended or paging is ended. The filter menu, pull-to-refresh
 * and a successful return from the publish screen each start that path. Tapping an item opens its
 * detail screen by id.
 */
package cn.aldarix.app.activity.mine;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldarix.app.JBaseActivity;
import cn.aldarix.app.R;
import cn.aldarix.app.activity.lk.JSeeDoctorDescActivity;
import cn.aldarix.app.adapter.JQYTAdapter;
import cn.aldarix.app.app.MyApplication;
import cn.aldarix.app.beans.QYTBean;
import cn.aldarix.app.lybeans.ApiResponse;
import cn.aldarix.app.utils.HttpRequest;
import cn.aldarix.app.view.FilterPopupMenu;

import com.alibaba.fastjson.TypeReference;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.vondear.rxtool.RxRecyclerViewDividerTool;
import com.vondear.rxtool.model.ActionItem;
import com.vondear.rxui.view.RxTitle;
import com.vondear.rxui.view.popupwindows.RxPopupSingleView;

import java.util.List;

public class JMySeeDoctorActivity extends JBaseActivity {
    @BindView(R.id.rxTitle)
    RxTitle rxTitle;
    @BindView(R.id.tvSel)
    TextView tvSel;
    @BindView(R.id.recyclerView)
    EasyRecyclerView recyclerView;
    private JQYTAdapter adapter;
    private FilterPopupMenu filterMenu;
    /**
     * Sent as the "isGoing" parameter. It is null for menu position 0 and "1", "2" or "3" for
     * positions 1 to 3.
     */
    private String statusFilter;

    /**
     * The popup is built on first use and then reused, so its items and listener are set up once.
     * The switch positions 0 to 3 follow the order in which the actions are added.
     */
    private void showFilterMenu() {
        if (filterMenu == null) {
            filterMenu = new FilterPopupMenu(context);
            filterMenu.addAction(new ActionItem("全部"));
            filterMenu.addAction(new ActionItem("未接诊"));
            filterMenu.addAction(new ActionItem("已接诊"));
            filterMenu.addAction(new ActionItem("已完成"));

            filterMenu.setColorItemText(getResources().getColor(R.color.text_title));
            filterMenu.setItemOnClickListener(new RxPopupSingleView.OnItemOnClickListener() {
                @Override
                public void onItemClick(ActionItem action, int position) {
                    switch (position) {
                        case 0:
                            tvSel.setText("全部");
                            statusFilter = null;
                            break;
                        case 1:
                            tvSel.setText("未接诊");
                            statusFilter = "1";
                            break;
                        case  2:
                            tvSel.setText("已接诊");
                            statusFilter = "2";
                            break;
                        case  3:
                            tvSel.setText("已完成");
                            statusFilter = "3";
                            break;
                    }
                    // Cleared before reloading because message 10023 appends, and rows from the
                    // previous filter would otherwise stay mixed in.
                    adapter.clear();
                    handler76.sendEmptyMessage(0);
                }
            });
        }
        // Shows the popup anchored to the tvSel label that opened it.
        filterMenu.show(tvSel,0);
    }

    /**
     * Used both to start requests and to receive their replies, and exposed through setHandler. It
     * stays null until loadDatas runs, so every path that sends to it depends on that call having
     * happened first.
     */
    private Handler handler76;

    @Override
    @SuppressLint("HandlerLeak")
    protected void loadDatas() {
        handler76 = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 0:
                        // The request is handed this same handler, and setSUCCESS(10023) sets the
                        // message code that the switch below handles for the reply.
                        new HttpRequest(MyApplication.getInstance(), handler76)
                                .setSerletUrlPattern("product-service/findDoctor/listMy")
                                .setMethod(HttpRequest.METHOD_POST)
                                .setAddHeadFlag(true)
                                .addObj("userId", MyApplication.getUsersBean().getId())
                                .addObj("isGoing",statusFilter)
                                .setSUCCESS(10023)
                                .getData();
                        break;
                    case 10023:
                        // The refresh spinner is stopped before the flag is checked, so it stops
                        // on success and on error alike.
                        recyclerView.setRefreshing(false);
                        ApiResponse<List<QYTBean>> apiResponse = new ApiResponse<>((String) msg.obj, new TypeReference<List<QYTBean>>() {
                        });
                        // A flag of "0" counts as success; any other flag shows the server message
                        // as a toast and leaves the list unchanged.
                        if (apiResponse.getFlag().equals("0")) {
                            List<QYTBean> noteBeanList = apiResponse.getData();
                            // A null or empty page shows the no-more footer instead of appending,
                            // which ends paging for this load.
                            if (noteBeanList != null && noteBeanList.size() != 0) {
                                adapter.addAll(noteBeanList);
                            } else {
                                adapter.stopMore();
                            }
                        } else {
                            // Prefixing "" turns a null message into the text "null" instead of
                            // passing null to the toast.
                            com.vondear.rxtool.view.RxToast.normal("" + apiResponse.getMessage());
                        }
                        break;
                }
            }
        };
        handler76.sendEmptyMessage(0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 1000 is the request code used when the publish screen is opened; result 1001
        // triggers a full reload so the new post appears.
        if (requestCode == 1000) {
            if (resultCode == 1001) {
                adapter.clear();
                handler76.sendEmptyMessage(0);
            }
        }
    }

    @Override
    public Handler setHandler() {
        return handler76;
    }

    @Override
    protected void initViews() {
        rxTitle.setTitle("我的求医台");
        rxTitle.setLeftFinish(activity);
        rxTitle.setRightText("发布");
        rxTitle.setRightTextVisibility(true);
        rxTitle.setRightTextOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opened for a result with request code 1000, which onActivityResult matches.
                com.vondear.rxtool.RxActivityTool.skipActivityForResult(activity, JPushHelpActivity.class, 1000);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new RxRecyclerViewDividerTool(0, 0, 2, 0, false));
        adapter = new JQYTAdapter(context);
        recyclerView.setAdapter(adapter);
    }

    @OnClick({R.id.tvSel})
    public void onViewClicked() {
        showFilterMenu();
    }

    @Override
    protected void initData2() {
        // Pull-to-refresh repeats the clear-and-reload path and keeps the current statusFilter.
        recyclerView.setRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                adapter.clear();
                handler76.sendEmptyMessage(0);
            }
        });
        //没有更多
        adapter.setNoMore(R.layout.view_nomore, new RecyclerArrayAdapter.OnNoMoreListener() {
            // Both callbacks are empty, so the no-more footer is shown without reacting to taps.
            @Override
            public void onNoMoreShow() {
            }

            @Override
            public void onNoMoreClick() {
            }
        });
        adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Bundle bundle = new Bundle();
                // Only the tapped item's id is passed to the detail screen, along with isDoctor
                // set to false.
                bundle.putString("id",adapter.getItem(position).getId());
                bundle.putBoolean("isDoctor",false);
                com.vondear.rxtool.RxActivityTool.skipActivity(activity,JSeeDoctorDescActivity.class,bundle);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_jup_my_doctor;
    }

}
