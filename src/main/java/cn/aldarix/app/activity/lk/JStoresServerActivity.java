/*
 * Shows a paged list of shop products that the user can narrow by district, sort order and shop
 * type, each chosen from a tab of a drop-down menu. Every network step runs through handler13:
 * message 0 posts a list request with the current filters and page, message 1 fetches the shop
 * type dictionary, and their replies are handled as 10024 and 10025, the codes given to
 * setSUCCESS. Any filter change or pull-to-refresh goes through refresh, which clears the list,
 * restarts at page 1 and bumps requestGen so replies to older requests are ignored.
 */
package cn.aldarix.app.activity.lk;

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
import cn.aldarix.app.adapter.JDropDwonMenuAdapter;
import cn.aldarix.app.adapter.JStoreServerAdapter;
import cn.aldarix.app.app.MyApplication;
import cn.aldarix.app.beans.JStoresTypeBean;
import cn.aldarix.app.beans.YkAppShopProductResult;
import cn.aldarix.app.lybeans.ApiResponse;
import cn.aldarix.app.utils.CommonUtils;
import cn.aldarix.app.utils.ConfigPrefs;
import cn.aldarix.app.utils.HttpRequest;
import cn.aldarix.app.view.DropDownMenu;
import cn.aldarix.app.view.CityPicker.bean.RegionBean;
import cn.aldarix.app.view.picker.listener.CityPickerListener;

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

public class JStoresServerActivity extends JBaseActivity {
    @BindView(R.id.rxTitle)
    RxTitle rxTitle;
    @BindView(R.id.dropDownMenu)
    DropDownMenu dropDownMenu;
    /**
     * 1-based page sent with each list request; raised before a load-more request and lowered
     * again when that page comes back empty or fails.
     */
    private int page = 1;
    private int pageSize = 10;
    /**
     * Raised by each refresh; a list request remembers the value current when it was built, and
     * its reply is passed on only if the counter has not moved since.
     */
    private int requestGen;
    private EasyRecyclerView recyclerView;
    /**
     * Dispatches request triggers (0, 1) and their replies (10024, 10025); also handed to the base
     * class through setHandler.
     */
    private android.os.Handler handler13;
    /**
     * longitude is read from preferences in initViews; countyCode stays null until a district is
     * picked in the city picker.
     */
    private String longitude = "", countyCode;
    private String typeCode;
    private String sortOrder = "distance asc";//排序方式 默认为距离 distance asc
    private JStoreServerAdapter storeAdapter;
    private String[] tabTitles = {"区域", "附近", "类型"};
    /**
     * Order must match the positions handled in the sort click listener: 0 distance, 1 average
     * score, 2 order total.
     */
    private String[] sortTitles = {"附近", "好评度最高", "销量最高"};
    /**
     * Indexed like tabTitles; initMenu adds a placeholder, the sort list and the type list in that
     * order.
     */
    private List<View> popupViews = new ArrayList<>();
    /**
     * Filled from the dictionary reply in the same order as typeAdapter's rows, so a row position
     * indexes straight into this list.
     */
    private List<JStoresTypeBean> typeList;
    private JDropDwonMenuAdapter sortAdapter;
    private String latitude;
    private JDropDwonMenuAdapter typeAdapter;

    @SuppressLint("HandlerLeak")
    @Override
    protected void loadDatas() {
        handler13 = new android.os.Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 0:
                        // Captured when the request is built, so the reply can be compared with
                        // requestGen as it is when the reply arrives.
                        final int gen = requestGen;
                        new HttpRequest(MyApplication.getInstance(), new Handler() {
                            @Override
                            public void handleMessage(Message reply) {
                                // Replies to requests made before the list was last reset are dropped.
                                if (gen == requestGen) {
                                    // Calls handler13's handleMessage directly, so an accepted
                                    // reply is processed at once by the same switch.
                                    handler13.handleMessage(reply);
                                }
                            }
                        })
                                .setSerletUrlPattern("server-yk/ykappShopProduct/list")
                                .setMethod(HttpRequest.METHOD_POST)
                                .setAddHeadFlag(true)
                                .addObj("sort", sortOrder)
                                .addObj("type", typeCode)
                                .addObj("lat", longitude)
                                .addObj("lng", latitude)
                                .addObj("countytr", countyCode)
                                .addObj("pageSize", pageSize)
                                .addObj("page", page)
                                .setSUCCESS(10024)
                                .getData();
                        break;
                    case 1:
                        // Not guarded by requestGen; refresh never re-sends message 1, so the type
                        // list is requested once per loadDatas.
                        new HttpRequest(MyApplication.getInstance(), handler13)
                                .setSerletUrlPattern("server-sy/dictionary/getList/shopType")
                                .setMethod(HttpRequest.METHOD_GET)
                                .setAddHeadFlag(true)
                                .setSUCCESS(10025)
                                .getData();
                        break;
                    case 10024:
                        ApiResponse response = new ApiResponse((String) msg.obj, new TypeReference<List<YkAppShopProductResult>>() {
                        });
                        if (response.getFlag().equals("0")) {
                            List<YkAppShopProductResult> data = (List<YkAppShopProductResult>) response.getData();
                            // A null or empty page ends paging: if onMoreShow raised page from 2
                            // to 3 and page 3 is empty, page drops back to 2 and the adapter is
                            // stopped; page 1 is never lowered.
                            if (data != null && data.size() > 0) {
                                storeAdapter.addAll(data);
                            } else {
                                //没有更多数据了
                                if (page > 1) {
                                    page--;
                                }
                                storeAdapter.stopMore();

                            }

                        } else {
                            // A failed page is not counted, so the next request asks for it again.
                            if (page > 1) {
                                page--;
                            }
                            // Pauses load-more rather than stopping it as the empty-page branch
                            // does, and shows the server message.
                            storeAdapter.pauseMore();
                            RxToast.normal(response.getMessage());
                        }
                        break;
                    case 10025:
                        ApiResponse response1 = new ApiResponse((String) msg.obj, new TypeReference<List<JStoresTypeBean>>() {
                        });
                        if (response1.getFlag().equals("0")) {
                            typeList = (List<JStoresTypeBean>) response1.getData();
                            // Only names go to the adapter, appended in typeList order, which
                            // keeps row positions aligned with typeList for the type click
                            // listener.
                            if (!typeList.isEmpty()) {
                                List<String> strings = new ArrayList<>();
                                for (JStoresTypeBean bean : typeList) {
                                    strings.add(bean.getName());
                                }
                                typeAdapter.addAll(strings);
                            }
                        } else {
                            RxToast.normal(response1.getMessage() + "");
                        }
                        break;

                }
            }
        };


        handler13.sendEmptyMessage(0);
        handler13.sendEmptyMessage(1);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_jstores_server;
    }

    @Override
    public Handler setHandler() {
        return handler13;
    }


    /**
     * Builds the three popup views in tab order and the store list that fills the menu's content
     * area. Index 0 is a bare View because the region tab opens the city picker instead; index 1
     * holds the sortTitles choices; index 2 holds the type list, empty until the 10025 reply fills
     * typeAdapter.
     */
    private void initMenu() {
        popupViews.add(new View(context));
        RecyclerView categoryView = new RecyclerView(context);
        categoryView.setBackgroundResource(R.color.white);
        categoryView.setLayoutManager(new LinearLayoutManager(context));
        categoryView.addItemDecoration(new RxRecyclerViewDividerTool(0, 0, 2, 0));
        sortAdapter = new JDropDwonMenuAdapter(context);
        categoryView.setAdapter(sortAdapter);
        sortAdapter.addAll(sortTitles);
        popupViews.add(categoryView);
        RecyclerView sortView = new RecyclerView(context);
        sortView.setLayoutManager(new LinearLayoutManager(context));
        sortView.setBackgroundResource(R.color.white);
        sortView.addItemDecoration(new RxRecyclerViewDividerTool(0, 0, 2, 0));
        typeAdapter = new JDropDwonMenuAdapter(context);
        sortView.setAdapter(typeAdapter);
        popupViews.add(sortView);


        recyclerView = new EasyRecyclerView(context);
        recyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        storeAdapter = new JStoreServerAdapter(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(storeAdapter);
        dropDownMenu.setDropDownMenu(Arrays.asList(tabTitles), popupViews, recyclerView);
    }

    /**
     * Clears shown rows, resets page, bumps requestGen so in-flight list replies are dropped,
     * discards queued load messages, then requests page 1 with the current filters.
     */
    private void refresh() {
        storeAdapter.clear();
        page = 1;
        requestGen++;
        // Without this, a queued message 0 would run after the reset with page 1 and the new
        // generation, fetching page 1 twice.
        handler13.removeMessages(0);
        handler13.sendEmptyMessage(0);


    }

    private void showCityPicker() {
        CommonUtils.showCityPicker(context, new CityPickerListener() {
            @Override
            public void onSelected(RegionBean provinceBean, RegionBean cityBean, RegionBean districtBean) {

                // Shows the district name on the region tab, filters by its id and reloads;
                // cancelling leaves every filter unchanged.
                dropDownMenu.setTabText(0, districtBean.getName());
                countyCode = districtBean.getId();
                refresh();
            }

            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    protected void initViews() {
        rxTitle.setTitle("商户机构");
        rxTitle.setLeftFinish(activity);
        // Both default to an empty string when nothing is stored; they are sent with every list
        // request.
        latitude = ConfigPrefs.getStrConfig(context, "latitude", "");
        longitude = ConfigPrefs.getStrConfig(context, "longitude", "");
        // initData2 attaches listeners to the adapters and list view created here, so this must
        // run first.
        initMenu();
    }

    @Override
    protected void initData2() {
        sortAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                sortAdapter.setCheckItem(position);
                switch (position) {
                    case 0:
                        sortOrder = "distance asc";
                        break;
                    case 1:
                        sortOrder = "average_score desc";
                        break;

                    case 2:
                        sortOrder = "order_total desc";
                        break;


                }
                dropDownMenu.setTabText(1, sortTitles[position]);
                dropDownMenu.closeMenu();
                refresh();
            }
        });
        typeAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                typeAdapter.setCheckItem(position);
                dropDownMenu.setTabText(2, typeAdapter.getItem(position));
                // The position indexes typeList directly, relying on typeAdapter having been
                // filled only from typeList in the 10025 case.
                typeCode = typeList.get(position).getCode();
                dropDownMenu.closeMenu();
                refresh();
            }
        });

        dropDownMenu.setOnTabClickListener(new DropDownMenu.OnTabClickListener() {
            @Override
            public boolean OnTabClick(int index) {
                // Only the region tab is handled here, returning true to open the city picker;
                // other tabs return false.
                if (index == 0) {
                    showCityPicker();
                    return true;
                }
                return false;
            }
        });
        recyclerView.setRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });

        storeAdapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                // Page is raised before the request; the 10024 case lowers it again on an empty or
                // failed page, so page keeps naming the last page actually loaded.
                page++;
                handler13.sendEmptyMessage(0);
            }

            @Override
            public void onMoreClick() {
            }
        });
        storeAdapter.setNoMore(R.layout.view_nomore);
        storeAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                //跳转详情界面
                Bundle bundle = new Bundle();
                // Only the clicked store's id is passed, under the key "id", to the detail screen.
                bundle.putSerializable("id",storeAdapter.getItem(position).getId());
                RxActivityTool.skipActivity(context, JStoresDescActivity.class,bundle);

            }
        });


    }

}
