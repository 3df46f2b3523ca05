/*
 * Lists the current user's guarantee orders, either as a doctor (orderType 1) or as a user, in
 * pages. A drop-down menu filters them by status. message 0 posts a page request through a
 * per-request handler that drops list replies older than the last refreshList. Case 10023 appends
 * a page, ends paging on an empty page, or steps pageIndex back on failure. Row buttons open the
 * doctor description or the feedback screen, and a 1001 result from the feedback screen reloads
 * from page 1. initDropDownMenu builds the adapters the handler and listeners rely on, so it must
 * run first.
 */
package cn.aldarix.app.activity.mine;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.aldarix.app.JBaseActivity;
import cn.aldarix.app.R;
import cn.aldarix.app.activity.lk.JSeeDoctorDescActivity;
import cn.aldarix.app.adapter.JDropDwonMenuAdapter;
import cn.aldarix.app.adapter.JGuaranteeOrderAdapter;
import cn.aldarix.app.app.MyApplication;
import cn.aldarix.app.beans.JGuaranteeOrderBean;
import cn.aldarix.app.lybeans.ApiResponse;
import cn.aldarix.app.utils.HttpRequest;
import cn.aldarix.app.view.DropDownMenu;

import com.alibaba.fastjson.TypeReference;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxRecyclerViewDividerTool;
import com.vondear.rxtool.view.RxToast;
import com.vondear.rxui.view.RxTitle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 求医台担保订单
 */
public class JGuaranteeOrderActivity extends JBaseActivity {

    @BindView(R.id.rxTitle)
    RxTitle rxTitle;
    @BindView(R.id.dropDownMenu)
    DropDownMenu dropDownMenu;

    private JGuaranteeOrderAdapter orderAdapter;
    private List<JGuaranteeOrderBean> orders;
    private EasyRecyclerView recyclerView;
    private Handler messageHandler;
    /**
     * The page asked for next. It is reset to 1 by refreshList, raised by the load-more footer and
     * lowered after a failed page.
     */
    private int pageIndex = 1;
    /**
     * Bumped by refreshList so that replies to requests sent before the reload are dropped.
     */
    private int listGeneration;
    private int orderType;//订单的类别，按照用户或医生来区分
    /**
     * Sent as "isGoing". It is null for "全部", "2" for "进行中" and "3" for "已完成".
     */
    private String statusFilter;



    @SuppressLint("HandlerLeak")
    @Override
    protected void loadDatas() {
        messageHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 0:
                        // orderType 1 sends the user id as doctorId; anything else sends it as
                        // userId. orderType is also sent unchanged as userType.
                        String flag = orderType == 1 ? "doctorId" : "userId";
                        // Captured when the request is sent, so the reply can be compared with the
                        // generation current when it arrives.
                        final int generation = listGeneration;
                        Handler replyHandler = new Handler() {
                            @Override
                            public void handleMessage(Message reply) {
                                // A list reply from before the last reload no longer matches the list.
                                if (reply.what == 10023 && generation != listGeneration) {
                                    return;
                                }
                                // Replies other than 10023 pass through unfiltered.
                                messageHandler.handleMessage(reply);
                            }
                        };
                        new HttpRequest(MyApplication.getInstance(), replyHandler).setSerletUrlPattern("product-service/guarantee/list")
                                .setMethod(HttpRequest.METHOD_POST).setAddHeadFlag(true).addObj(flag, MyApplication.getUsersBean().getId())
                                .addObj("type", 2)
                                .addObj("pageIndex", pageIndex)
                                .addObj("userType", orderType).addObj("isGoing", statusFilter)
                                .setSUCCESS(10023).getData();
                        break;
                    case 10023:
                        // Runs for every list reply, success or not, so a pull-to-refresh spinner
                        // always stops.
                        recyclerView.setRefreshing(false);
                        ApiResponse<List<JGuaranteeOrderBean>> response = new ApiResponse<>((String) msg.obj, new TypeReference<List<JGuaranteeOrderBean>>() {
                        });
                        if (response.getFlag().equals("0")) {
                            orders = response.getData();
                            // An empty page ends paging and shows the view_nomore footer set in
                            // initData2.
                            if (orders == null || orders.size() == 0) {
                                orderAdapter.stopMore();
                                return;
                            }
                            orderAdapter.addAll(orders);
                        } else {
                            // A failed page is not counted, so the next request asks for it again.
                            if (pageIndex > 1) {
                                pageIndex--;
                            }
                            orderAdapter.pauseMore();
                            RxToast.normal(response.getMessage());
                        }
                        break;
                }
            }
        };
        messageHandler.sendEmptyMessage(0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1000 && resultCode == 1001) {
            refreshList();
        }
    }

    @Override
    public Handler setHandler() {
        return messageHandler;
    }

    /**
     * Builds both drop-down parts in code. The status menu is built from statusTabs, and the order
     * list is an EasyRecyclerView that becomes the content view. It creates menuAdapter,
     * recyclerView and orderAdapter, which initData2 and the handler use.
     */
    private void initDropDownMenu() {
        RecyclerView menuView = new RecyclerView(context);
        menuView.setBackgroundResource(R.color.gray_dd);
        menuView.setLayoutManager(new LinearLayoutManager(context));
        menuView.addItemDecoration(new RxRecyclerViewDividerTool(0, 0, 2, 0));
        menuAdapter = new JDropDwonMenuAdapter(context);
        menuView.setAdapter(menuAdapter);
        menuAdapter.addAll(statusTabs);
        menuViews.add(menuView);

        recyclerView = new EasyRecyclerView(context);
        recyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The adapter gets orderType so it can draw rows for the doctor or the user side.
        orderAdapter = new JGuaranteeOrderAdapter(context, orderType);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(orderAdapter);

        dropDownMenu.setDropDownMenu(Arrays.asList(typeTabs), menuViews, recyclerView);
    }

    private void refreshList() {
        orderAdapter.clear();
        // The generation is raised before the new request is sent, so that request captures the
        // new value while older in-flight replies are dropped.
        listGeneration++;
        pageIndex = 1;
        messageHandler.sendEmptyMessage(0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_j_guarantee_order;
    }

    @Override
    protected void initViews() {
        rxTitle.setLeftFinish(this);
        rxTitle.setTitle("求医台担保");
        // Must be read before initDropDownMenu, because the order adapter and the request keys
        // depend on it.
        orderType = getIntent().getExtras().getInt("type");
        initDropDownMenu();
    }

    /**
     * The one type tab is index 0, which is the tab whose text the status menu replaces.
     */
    private String[] typeTabs = {"全部"};
    private String[] statusTabs = {"全部", "进行中", "已完成"};
    private JDropDwonMenuAdapter menuAdapter;
    private List<View> menuViews = new ArrayList<>();

    @Override
    protected void initData2() {
        menuAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // For example, tapping "进行中" (position 1) sets statusFilter to "2", renames tab 0
                // and reloads from page 1.
                switch (position) {
                    case 0:
                        statusFilter = null;
                        break;
                    case 1:
                        statusFilter = "2";
                        break;
                    case 2:
                        statusFilter = "3";
                        break;
                }
                menuAdapter.setCheckItem(position);
                dropDownMenu.setTabText(0, statusTabs[position]);
                dropDownMenu.closeMenu();
                refreshList();
            }
        });

        recyclerView.setRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshList();
            }
        });
        orderAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Tapping a whole row opens the description only on the doctor side.
                if (orderType == 1) {
                    JGuaranteeOrderBean b = orderAdapter.getItem(position);
                    openDoctorDesc(b);
                }
            }
        });
        orderAdapter.setMore(R.layout.view_progressbar, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                // The page number is raised before the request; after page 1 loads, showing the
                // footer asks for page 2.
                pageIndex++;
                messageHandler.sendEmptyMessage(0);
            }

            @Override
            public void onMoreClick() {
            }
        });
        orderAdapter.setNoMore(R.layout.view_nomore);
        orderAdapter.setOnJItemClickListener(new JGuaranteeOrderAdapter.OrderClickListener() {
            @Override
            public void OnLeftClick(int position) {
                JGuaranteeOrderBean jgb = orderAdapter.getItem(position);
                int type = jgb.getType();
                // The left button opens the description only for orders whose type is 2.
                if (type == 2) {
                    openDoctorDesc(jgb);
                }
            }

            @Override
            public void OnRightClick(int position) {
                Bundle bundle = new Bundle();
                JGuaranteeOrderBean bean = orderAdapter.getItem(position);
                bundle.putString("id", bean.getId());
                // treatIsEnd non-zero marks the treatment as over. isDoc is true for any orderType
                // other than 0.
                bundle.putBoolean("isOver", bean.getTreatIsEnd() != 0);
                bundle.putBoolean("isDoc", orderType != 0);
                bundle.putInt("isGoing", bean.getIsGoing());
                // Request 1000 is matched in onActivityResult, where a result of 1001 reloads the
                // list.
                RxActivityTool.skipActivityForResult(activity, JGuaranteeFeedbackActivity.class, bundle, 1000);
            }
        });
    }

    /**
     * Passes the order's bizId, not its id. The screen is opened without a result, so returning
     * from it does not reload.
     */
    private void openDoctorDesc(JGuaranteeOrderBean b) {
        Bundle bundle = new Bundle();
        bundle.putString("id", b.getBizId());
        bundle.putBoolean("isDoctor", orderType != 0);
        RxActivityTool.skipActivity(activity, JSeeDoctorDescActivity.class, bundle);
    }

}
