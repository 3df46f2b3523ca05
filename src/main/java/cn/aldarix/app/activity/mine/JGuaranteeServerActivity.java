/*
 * Shows the signed-in user's guarantee orders as a paged list, filtered by treatment status
 * through a one-tab drop-down menu. loadDatas builds handler70: message 0 posts a list request for
 * the current pageIndex, userType and goingFilter, and message 10023 parses the reply and appends
 * the page or stops the load-more footer. Each request gets its own wrapper handler that drops
 * list replies from before the latest reload by comparing listGeneration. reloadOrders runs on a
 * filter pick, on pull-to-refresh and on result 1001 from the feedback screen; it clears the list
 * and starts again at page 1. Scrolling to the footer asks for the next page. initViews must read
 * userType and build the views before initData2 wires their listeners, and before any 10023 reply
 * arrives.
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
import cn.aldarix.app.adapter.JDropDwonMenuAdapter;
import cn.aldarix.app.adapter.JGuaranteeServerOrderAdapter;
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

public class JGuaranteeServerActivity extends JBaseActivity {

    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.dropDownMenu)
    DropDownMenu dropDownMenu;
    /**
     * Read from the "type" extra in initViews. It is sent with each list request, given to the
     * order adapter and the detail screen, and any non-zero value sets "isDoc" for the feedback
     * screen.
     */
    private int userType;

    /**
     * Main handler for this screen, returned by setHandler: what 0 starts a list request and what
     * 10023 carries the reply as a JSON string in obj.
     */
    private Handler handler70;
    private JGuaranteeServerOrderAdapter orderAdapter;
    /**
     * Holds only the most recently received page; the adapter keeps the accumulated rows.
     */
    private List<JGuaranteeOrderBean> orders;
    private EasyRecyclerView orderList;
    /**
     * 1-based page number; onMoreShow raises it before each request, and a failed reply lowers it
     * again.
     */
    private int pageIndex = 1;
    /**
     * Bumped by reloadOrders so that replies to requests sent before the reload are dropped.
     */
    private int listGeneration;
    private JDropDwonMenuAdapter menuAdapter;
    /**
     * One tab title, matched by position to the single view in menuViews.
     */
    private String[] firstTabTitles = {"全部"};
    /**
     * Order matters: the menu position picked in initData2 selects both the filter value and this
     * tab text.
     */
    private String[] statusNames = {"全部", "治疗中", "已完成"};
    /**
     * Null for "all"; otherwise the status code chosen in the menu listener.
     */
    private String goingFilter;
    private List<View> menuViews = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.j_activity_gserver;
    }

    @SuppressLint("HandlerLeak")
    @Override
    protected void loadDatas() {
        handler70 = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 0:
                        // Captured when the request is sent so the wrapper can tell whether a
                        // reload has happened since.
                        final int generation = listGeneration;
                        // A new wrapper per request. It passes every reply to handler70 at once by
                        // calling handleMessage directly, except a 10023 reply whose captured
                        // generation is out of date.
                        Handler replyHandler = new Handler() {
                            @Override
                            public void handleMessage(Message reply) {
                                // A list reply from before the last reload no longer matches the list.
                                if (reply.what == 10023 && generation != listGeneration) {
                                    return;
                                }
                                handler70.handleMessage(reply);
                            }
                        };
                        // The success reply comes back with what 10023, which both the wrapper and
                        // handler70 check.
                        new HttpRequest(MyApplication.getInstance(), replyHandler)
                                .setSerletUrlPattern("product-service/guarantee/list")
                                .setMethod(HttpRequest.METHOD_POST)
                                .setAddHeadFlag(true)
                                .addObj("userId", MyApplication.getUsersBean().getId())
                                .addObj("type", 1)
                                .addObj("pageIndex", pageIndex)
                                .addObj("userType", userType)
                                .addObj("isGoing", goingFilter)
                                .setSUCCESS(10023)
                                .getData();
                        break;

                    case 10023:
                        // The refresh spinner stops whether the page succeeded or failed.
                        orderList.setRefreshing(false);
                        ApiResponse<List<JGuaranteeOrderBean>> gsob = new ApiResponse<List<JGuaranteeOrderBean>>((String) msg.obj, new TypeReference<List<JGuaranteeOrderBean>>() {
                        });
                        // Only flag "0" counts as success; any other flag goes to the error branch
                        // and shows the server message.
                        if (gsob.getFlag().equals("0")) {
                            orders = gsob.getData();
                            // An empty or null page ends paging: stopMore switches the footer to
                            // the no-more layout set in initData2, so no further pages are
                            // requested.
                            if (orders == null || orders.size() == 0) {
                                orderAdapter.stopMore();
                            } else {
                                orderAdapter.addAll(orders);
                            }
                        } else {
                            // A failed page is not counted, so the next request asks for it again.
                            if (pageIndex > 1) {
                                pageIndex--;
                            }
                            orderAdapter.pauseMore();
                            RxToast.normal(gsob.getMessage());
                        }
                        break;
                }
            }
        };
        // Requests the first page as soon as the handler exists.
        handler70.sendEmptyMessage(0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1000 is the request code used when opening the feedback screen from OnRightClick; only
        // result 1001 from it causes a reload.
        if (requestCode == 1000 && resultCode == 1001) {
            reloadOrders();
        }
    }

    @Override
    public Handler setHandler() {
        // Null until loadDatas has built the handler.
        return handler70;
    }

    /**
     * Builds the filter list shown inside the drop-down and the order list used as the menu's
     * content view. It must run before initData2, which attaches listeners to menuAdapter and
     * orderList.
     */
    private void setupViews() {
        RecyclerView menuRv = new RecyclerView(context);
        menuRv.setBackgroundResource(R.color.color_f6f6f6);
        menuRv.setLayoutManager(new LinearLayoutManager(context));
        menuRv.addItemDecoration(new RxRecyclerViewDividerTool(0, 0, 2, 0));
        menuAdapter = new JDropDwonMenuAdapter(context);
        menuRv.setAdapter(menuAdapter);
        menuAdapter.addAll(statusNames);
        menuViews.add(menuRv);

        orderList = new EasyRecyclerView(context);
        orderList.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // userType must already be read here, because the adapter receives it once in its
        // constructor.
        orderAdapter = new JGuaranteeServerOrderAdapter(context, userType);
        orderList.setLayoutManager(new LinearLayoutManager(context));
        orderList.setAdapter(orderAdapter);

        // Tab titles and menuViews are paired by index; orderList becomes the content under the
        // menu.
        dropDownMenu.setDropDownMenu(Arrays.asList(firstTabTitles), menuViews, orderList);

    }

    /**
     * The generation is raised before the new request is sent, so a reply still in flight for the
     * old filter or page is dropped instead of being appended to the cleared list.
     */
    private void reloadOrders() {
        orderAdapter.clear();
        listGeneration++;
        pageIndex = 1;
        handler70.sendEmptyMessage(0);
    }

    @Override
    protected void initViews() {
        rxTitle.setTitle("担保服务");
        rxTitle.setLeftFinish(activity);

        // The "type" extra must be present in the start intent.
        userType = getIntent().getExtras().getInt("type");

        setupViews();

    }

    @Override
    protected void initData2() {
        menuAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Maps the menu position to the status filter: 0 clears it, 1 sends "2", 2 sends
                // "3". Any other position leaves the previous filter in place.
                switch (position) {
                    case 0:
                        goingFilter = null;
                        break;
                    case 1:
                        goingFilter = "2";
                        break;
                    case 2:
                        goingFilter = "3";
                        break;
                    default:
                        break;
                }
                // Marks the pick, shows its name on the tab, closes the menu and reloads from page
                // 1 with the new filter.
                menuAdapter.setCheckItem(position);
                dropDownMenu.setTabText(0, statusNames[position]);
                dropDownMenu.closeMenu();
                reloadOrders();
            }
        });
        orderList.setRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                reloadOrders();
            }
        });
        // Each time the footer comes into view, the next page is requested; message 0 reads
        // pageIndex when it is handled.
        orderAdapter.setMore(R.layout.order_load_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                pageIndex++;
                handler70.sendEmptyMessage(0);
            }

            @Override
            public void onMoreClick() {
            }
        });
        // Layout shown once stopMore is called after an empty page.
        orderAdapter.setNoMore(R.layout.load_more_end);
        orderAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Bundle bundle = new Bundle();
                // Opens the order's detail screen with its id and the user type.
                JGuaranteeOrderBean tmp = orderAdapter.getItem(position);
                bundle.putString("id", tmp.getId());
                bundle.putInt("type", userType);
                RxActivityTool.skipActivity(activity, JGServerDescActivity.class, bundle);
            }
        });
        orderAdapter.setOnJItemClickListener(new JGuaranteeServerOrderAdapter.ServerOrderClickListener() {
            @Override
            public void OnLeftClick(int position) {
            }

            @Override
            public void OnRightClick(int position) {
                Bundle bundle = new Bundle();
                JGuaranteeOrderBean tmp = orderAdapter.getItem(position);
                bundle.putString("id", tmp.getId());
                // isOver is true for any non-zero treatIsEnd; isDoc is true for any non-zero
                // userType.
                bundle.putBoolean("isOver", tmp.getTreatIsEnd() != 0);
                bundle.putBoolean("isDoc", userType != 0);
                bundle.putInt("isGoing", tmp.getIsGoing());
                // Request code 1000 ties the result back to onActivityResult, which reloads the
                // list on 1001.
                RxActivityTool.skipActivityForResult(activity, JGuaranteeFeedbackActivity.class, bundle, 1000);
            }
        });
    }
}
