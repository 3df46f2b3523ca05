/*
 * Shows a list of stores fetched from the server below a single drop-down tab that filters them by
 * shop type, plus a title bar icon that opens JApplyMyOrganizationActivity. All network work goes
 * through one handler. Message 0 requests stores for the current shopType, and message 1 requests
 * the shop-type dictionary. Their replies come back as 10023 and 78781. Picking a filter entry or
 * pulling to refresh clears the list and sends message 0 again. initViews must have built
 * menuAdapter, storeList and storeAdapter before initData2 adds listeners and before any reply is
 * handled, because both use them without null checks.
 */
package cn.aldarix.app.activity.lq;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.aldarix.app.JBaseActivity;
import cn.aldarix.app.R;
import cn.aldarix.app.activity.lk.JStoresDescActivity;
import cn.aldarix.app.adapter.JDropDwonMenuAdapter;
import cn.aldarix.app.adapter.JStoreAdapter;
import cn.aldarix.app.app.MyApplication;
import cn.aldarix.app.beans.LyShopResult;
import cn.aldarix.app.beans.SyDictionary;
import cn.aldarix.app.lybeans.ApiResponse;
import cn.aldarix.app.utils.DebouncedClickListener;
import cn.aldarix.app.utils.HttpRequest;
import cn.aldarix.app.view.DropDownMenu;

import com.alibaba.fastjson.TypeReference;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxRecyclerViewDividerTool;
import com.vondear.rxui.view.RxTitle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class JMyOrganizationActivity extends JBaseActivity {
    /**
     * Handles the request triggers 0 and 1 and the parsed replies 10023 and 78781; setHandler also
     * returns it.
     */
    private Handler handler46;
    /**
     * Read only inside its own handleMessage, where it identifies the newest store request.
     */
    private Handler storeHandler;
    @BindView(R.id.title)
    RxTitle rxTitle;
    /**
     * Stays empty until the dictionary reply arrives; then row 0 is "全部" and row i > 0 is
     * shopTypes.get(i - 1).
     */
    private JDropDwonMenuAdapter menuAdapter;
    @BindView(R.id.dropDownMenu)
    DropDownMenu dropDownMenu;
    /**
     * One title means one tab, matched by the single popup list added to menuViews.
     */
    private String[] menuTitles = {"全部"};
    private List<View> menuViews = new ArrayList<>();
    private EasyRecyclerView storeList;
    private JStoreAdapter storeAdapter;
    /**
     * Code of the selected shop type, sent as "type"; null means no filter.
     */
    private String shopType;
    /**
     * Dictionary entries in the same order as menu rows 1..n, so a row index maps back to its
     * code.
     */
    private List<SyDictionary> shopTypes;

    @Override
    @SuppressLint("HandlerLeak")
    protected void loadDatas() {
        // Built without an explicit Looper, so it runs on the looper of the thread that calls
        // loadDatas.
        handler46 = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 0:
                        // shopType stays null while the first menu entry is chosen and is passed
                        // through unchanged.
                        // Each store request gets its own handler; only the latest one passes its
                        // reply on, so replies to earlier requests are dropped.
                        storeHandler = new Handler(handler46.getLooper()) {
                            @Override
                            public void handleMessage(Message reply) {
                                if (this == storeHandler) {
                                    // Called directly rather than posted, so the reply is
                                    // processed at once as case 10023 on the same looper.
                                    handler46.handleMessage(reply);
                                }
                            }
                        };
                        // The reply comes through storeHandler and is handled as case 10023. No
                        // page parameter is sent and no load-more listener is set, so each request
                        // yields a single batch.
                        new HttpRequest(MyApplication.getInstance(), storeHandler).setSerletUrlPattern("server-sy/lyshop/getShopList")
                                .setMethod(HttpRequest.METHOD_POST)
                                .addObj("type", shopType)
                                .setAddHeadFlag(true)
                                .setSUCCESS(10023).getData();
                        break;
                    case 1:
                        // The dictionary reply goes straight to handler46 as case 78781 and is not
                        // filtered by storeHandler.
                        new HttpRequest(MyApplication.getInstance(), handler46).setSerletUrlPattern("server-sy/dictionary/getList/shopType.json")
                                .setMethod(HttpRequest.METHOD_POST)
                                .setAddHeadFlag(true)
                                .setSUCCESS(78781).getData();
                        break;
                    case 10023:
                        // Stops the pull-to-refresh spinner for both success and error replies.
                        storeList.setRefreshing(false);
                        // msg.obj is taken as the reply's JSON text and parsed into a list of
                        // LyShopResult.
                        ApiResponse<List<LyShopResult>> response = new ApiResponse<>((String) msg.obj, new
                                TypeReference<List<LyShopResult>>() {
                                });
                        // A flag of "0" marks success; any other flag only shows the server
                        // message and adds no rows.
                        if (response.getFlag().equals("0")) {
                            List<LyShopResult> list = response.getData();
                            // A null or empty list shows the no-more layout set in initData2
                            // instead of adding rows.
                            if (list == null || list.size() == 0) {
                                storeAdapter.stopMore();
                            } else {
                                storeAdapter.addAll(list);
                            }
                        } else {
                            com.vondear.rxtool.view.RxToast.normal(response.getMessage());
                        }
                        break;
                    case 78781:
                        ApiResponse<List<SyDictionary>> dic = new ApiResponse<>((String) msg.obj, new
                                TypeReference<List<SyDictionary>>() {
                                });
                        if (dic.getFlag().equals("0")) {
                            shopTypes = dic.getData();
                            // With an empty dictionary nothing is added, so the popup has no rows
                            // at all, not even "全部".
                            if (!shopTypes.isEmpty()) {
                                List<String> menuTypes = new ArrayList<>();
                                // Placed first, so each row position is one ahead of its shopTypes
                                // index; for example, three types give rows 0..3, and row 3 maps
                                // to shopTypes.get(2).
                                menuTypes.add("全部");
                                for (SyDictionary sd : shopTypes) {
                                    menuTypes.add(sd.getName());
                                }
                                menuAdapter.addAll(menuTypes);
                            }
                        } else {
                            com.vondear.rxtool.view.RxToast.normal(dic.getMessage());
                        }
                        break;
                }
            }
        };
        // Both triggers are queued together. Message 0 loads stores with shopType still null, and
        // message 1 loads the filter entries; each reply is handled on its own, in whatever order
        // it arrives.
        handler46.sendEmptyMessage(0);
        handler46.sendEmptyMessage(1);
    }


    /**
     * Gives the base class this activity's handler, which is null until loadDatas has run.
     */
    @Override
    public Handler setHandler() {
        return handler46;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_organization;
    }


    private void initDropDownMenu() {
        //分类
        RecyclerView menuList = new RecyclerView(context);
        menuList.setBackgroundResource(R.color.layout_bg);
        menuList.setLayoutManager(new LinearLayoutManager(context));
        menuList.addItemDecoration(new RxRecyclerViewDividerTool(0, 0, 2, 0));
        menuAdapter = new JDropDwonMenuAdapter(context);
        menuList.setAdapter(menuAdapter);
        menuViews.add(menuList);
        storeList = new EasyRecyclerView(context);
        storeList.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams
                .MATCH_PARENT));
        storeList.setLayoutManager(new LinearLayoutManager(context));
        storeList.addItemDecoration(new RxRecyclerViewDividerTool(0, 0, 2, 0));
        storeAdapter = new JStoreAdapter(context);
        storeList.setAdapter(storeAdapter);

        // Pairs the one title with the one popup view; storeList becomes the content shown below
        // the tab.
        dropDownMenu.setDropDownMenu(Arrays.asList(menuTitles), menuViews, storeList);

    }

    private void refreshData() {
        // Clearing first means the next reply's addAll replaces the list instead of extending it.
        storeAdapter.clear();
        handler46.sendEmptyMessage(0);
    }

    @Override
    protected void initViews() {
        rxTitle.setTitle("我的机构");
        rxTitle.setLeftFinish(activity);
        rxTitle.setRightIcon(R.drawable.icon_add);
        rxTitle.setRightIconVisibility(true);
        rxTitle.setRightIconOnClickListener(new DebouncedClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RxActivityTool.skipActivity(JMyOrganizationActivity.this, JApplyMyOrganizationActivity.class);
            }
        }));
        initDropDownMenu();
    }


    @Override
    protected void initData2() {
        // Needs initViews to have created menuAdapter and storeList first.
        menuAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                menuAdapter.setCheckItem(position);
                // Row 0 clears the filter. For example, row 2 picks shopTypes.get(1).getCode(),
                // because row 0 is the "全部" entry.
                if (position == 0)
                    shopType = null;
                else
                    shopType = shopTypes.get(position - 1).getCode();
                // Puts the chosen row's text on the tab, so picking "全部" restores the default
                // title.
                dropDownMenu.setTabText(0, menuAdapter.getItem(position));
                dropDownMenu.closeMenu();
                refreshData();
            }
        });
        storeList.setRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });

        // Layout shown when stopMore is called for an empty reply.
        storeAdapter.setNoMore(R.layout.view_nomore);
        storeAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Bundle bundle = new Bundle();
                // Opens the store detail screen, passing the tapped store's id under the key "id".
                bundle.putSerializable("id", storeAdapter.getItem(position).getId());
                RxActivityTool.skipActivity(JMyOrganizationActivity.this, JStoresDescActivity.class, bundle);
            }
        });

    }
}
