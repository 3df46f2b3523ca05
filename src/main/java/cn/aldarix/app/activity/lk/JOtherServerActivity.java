/*
 * Shows a paged list of services under a dropdown menu with four tabs: region, sort order,
 * category and tag filter. One handler, handler5, both starts requests (what 0 fetches a page,
 * what 1 fetches the category names) and handles their replies, so list state is changed only from
 * its callbacks. Every filter change goes through refreshList, which clears the adapter, resets
 * page to 1 and increments requestGen so that late replies to older requests are ignored.
 * initData2 attaches listeners to the adapters and list that initMenu builds from initViews, and
 * refreshList needs the handler created in loadDatas.
 */
package cn.aldarix.app.activity.lk;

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
import cn.aldarix.app.activity.userAbout.TagSelActivity;
import cn.aldarix.app.adapter.JDropDwonMenuAdapter;
import cn.aldarix.app.adapter.JServerAdapter;
import cn.aldarix.app.app.MyApplication;
import cn.aldarix.app.beans.JServerBean;
import cn.aldarix.app.beans.JSeverTypeBean;
import cn.aldarix.app.lybeans.ApiResponse;
import cn.aldarix.app.utils.CommonUtils;
import cn.aldarix.app.utils.ConfigPrefs;
import cn.aldarix.app.utils.HttpRequest;
import cn.aldarix.app.view.CityPicker.bean.RegionBean;
import cn.aldarix.app.view.DropDownMenu;
import cn.aldarix.app.view.picker.listener.CityPickerListener;

import com.alibaba.fastjson.TypeReference;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxRecyclerViewDividerTool;
import com.vondear.rxui.view.RxTitle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;

/*
 * 描述：其他服务
 * */
public class JOtherServerActivity extends JBaseActivity {

    @BindView(R.id.rx_title)
    RxTitle rxTitle;

    @BindView(R.id.dropDownMenu)
    DropDownMenu dropDownMenu;
    /**
     * Starts requests for what 0 and 1 and also receives their replies; it is null until loadDatas
     * runs.
     */
    private Handler handler5;
    private List<JSeverTypeBean> types;
    /**
     * Service major class sent with every page request; it has the same value as the path segment
     * of the category request.
     */
    private int type = 2;
    /**
     * Category filter, taken from the launching intent or from the category menu.
     */
    private String category;
    /**
     * Page of the current request: onMoreShow raises it, refreshList resets it to 1, and a failed
     * reply lowers it again.
     */
    private int page = 1;
    /**
     * Generation counter: each page request captures it, and refreshList increments it so that
     * replies to older requests are dropped.
     */
    private int requestGen;
    /**
     * Matches the first sort entry, so the list starts sorted as "附近".
     */
    private String sort = "juli asc";
    private String latitude;
    private String longitude;
    /**
     * County code chosen in the city picker; it is null until a region is picked.
     */
    private String countyCode;

    /**
     * Holds the names from types in the same order, so a clicked position also indexes types.
     */
    private JDropDwonMenuAdapter areaMenuAdapter;
    private String[] tabTitles = {"区域", "附近", "类型", "筛选"};//默认的
    /**
     * Indexes match the sort cases in initData2's sort listener.
     */
    private String[] sortTitles = {"附近","好评度最高","销量最高","价格最高","价格最低"};//默认的
    /**
     * Despite its name, this adapter holds the sort titles.
     */
    private JDropDwonMenuAdapter typeMenuAdapter;
    /**
     * One view per tab, in tab order; the plain Views belong to tabs that open a picker instead of
     * a list.
     */
    private List<View> popupViews = new ArrayList<>();
    private EasyRecyclerView recyclerView;
    private JServerAdapter adapter;
    /**
     * Tag filter sent with page requests; it is null when no tags are chosen.
     */
    private JSONArray tagIds;
    //是否有传过来的分类类型
    private boolean hasCategory;

    @Override
    @SuppressLint("HandlerLeak")
    protected void loadDatas() {
        handler5 = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 0:
                        // Generation at send time, compared with the current one when the reply
                        // arrives.
                        final int gen = requestGen;
                        new HttpRequest(MyApplication.getInstance(), new Handler() {
                            @Override
                            public void handleMessage(Message reply) {
                                // Replies to requests made before the list was last reset are dropped.
                                if (gen == requestGen) {
                                    // The reply is handled at once with its what and obj
                                    // unchanged, not queued again.
                                    handler5.handleMessage(reply);
                                }
                            }
                        })
                                .setSerletUrlPattern("server-yk/ykProduct/getPager")
                                .setMethod(HttpRequest.METHOD_POST)
                                .setAddHeadFlag(true)
                                .addObj("type", type)//服务大类
                                .addObj("category", category)//服务分类编号
                                .addObj("tagIds", tagIds)//标签
                                .addObj("sort", sort)//排序规则
                                .addObj("lat", latitude)//客户端纬度
                                .addObj("lng", longitude)//客户端经度
                                .addObj("countytr", countyCode)//区代码
                                .addObj("page", page)//分页查询的页码
                                .setSUCCESS(10023).getData();
                        break;
                    case 1:
                        //获取服务分类
                        new HttpRequest(MyApplication.getInstance(), handler5)
                                .setSerletUrlPattern("server-yk/ykCategory/getByType/2")
                                .setMethod(HttpRequest.METHOD_GET)
                                .setAddHeadFlag(true)
                                .setSUCCESS(10025).getData();
                        break;

                    // Reply to the page request from case 0, matching the code passed to
                    // setSUCCESS there.
                    case 10023:
                        // Ends the swipe-refresh spinner, whatever the result.
                        recyclerView.setRefreshing(false);
                        ApiResponse op = new ApiResponse((String) msg.obj, new TypeReference<List<JServerBean>>() {
                        });
                        // A flag of "0" takes the success path; any other flag shows the server
                        // message.
                        if (op.getFlag().equals("0")) {
                            List<JServerBean> list = (List<JServerBean>) op.getData();
                            if (list == null || list.size() == 0) {
                                // An empty or missing page ends paging, and the no-more view set
                                // in initData2 is shown.
                                adapter.stopMore();
                            } else {
                                adapter.addAll(list);
                            }
                        } else {
                            // A failed page is not counted, so the next request asks for it again.
                            if (page > 1) {
                                page--;
                            }
                            adapter.pauseMore();
                            com.vondear.rxtool.view.RxToast.normal(op.getMessage());
                        }
                        break;
                    // Reply to the category request from case 1.
                    case 10025:
                        ApiResponse op4 = new ApiResponse((String) msg.obj, new TypeReference<List<JSeverTypeBean>>() {
                        });
                        if (op4.getFlag().equals("0")) {
                            types = (List<JSeverTypeBean>) op4.getData();
                            // An empty category list shows the message; a non-"0" flag leaves the
                            // menu empty without a toast.
                            if (!types.isEmpty()) {
                                List<String> strings = new ArrayList<>();
                                for (JSeverTypeBean bean : types) {
                                    strings.add(bean.getName());
                                }
                                // Names are added in the order of types, which keeps positions
                                // aligned for the category click listener.
                                areaMenuAdapter.addAll(strings);
                            } else {
                                com.vondear.rxtool.view.RxToast.normal("" + op4.getMessage());
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
        };
        // Queues the first page request and the category request; both run when the looper reaches
        // them.
        handler5.sendEmptyMessage(0);
        handler5.sendEmptyMessage(1);
    }

    /**
     * Text form of the chosen tags, passed back to TagSelActivity as selStrings when the filter
     * tab is opened again.
     */
    private String tagIdsText;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1000 is the one used when the last tab opens TagSelActivity.
        if(requestCode == 1000 && resultCode == 1007){
            Bundle bundle = data.getExtras();
            if(bundle != null){
                ArrayList<String> tagIdList = (ArrayList<String>) bundle.getSerializable("tagIdList");
                tagIdsText = bundle.getString("tagIds");
                // Built from scratch, so a new selection replaces the old tags.
                tagIds = new JSONArray();
                for(String id:tagIdList){
                    tagIds.put(id);
                }
            }else {
                // A result without extras clears the tag filter.
                tagIds = null;
                tagIdsText = null;
            }
            refreshList();
        }
    }

    @Override
    public Handler setHandler() {
        // Returns null if loadDatas has not run yet.
        return handler5;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_jdropdown_menu;
    }


    /**
     * Builds the tab popups in tab order, then the service list that dropDownMenu shows below the
     * tabs.
     */
    private void initMenu() {
        //初始化区域菜单
        final View view1 = new View(context);
        // Index 0: the region tab, which opens the city picker instead of this blank view.
        popupViews.add(view1);

        RecyclerView recyclerView1 = new RecyclerView(context);
        recyclerView1.setBackgroundResource(R.color.bg);
        recyclerView1.setLayoutManager(new LinearLayoutManager(context));
        RxRecyclerViewDividerTool dividerItemDecoration1 = new RxRecyclerViewDividerTool(0, 0, 2, 0);
        recyclerView1.addItemDecoration(dividerItemDecoration1);
        typeMenuAdapter = new JDropDwonMenuAdapter(context);
        recyclerView1.setAdapter(typeMenuAdapter);
        typeMenuAdapter.addAll(sortTitles);
        // Index 1: the sort list.
        popupViews.add(recyclerView1);



        RecyclerView recyclerView2 = new RecyclerView(context);
        recyclerView2.setLayoutManager(new LinearLayoutManager(context));
        recyclerView2.setBackgroundResource(R.color.bg);
        RxRecyclerViewDividerTool dividerItemDecoration2 = new RxRecyclerViewDividerTool(0, 0, 2, 0);
        recyclerView2.addItemDecoration(dividerItemDecoration2);
        areaMenuAdapter = new JDropDwonMenuAdapter(context);
        recyclerView2.setAdapter(areaMenuAdapter);
        // Index 2: the category list, filled later by the category reply.
        popupViews.add(recyclerView2);


        //第四个筛选
        final View view4 = new View(context);
        // Index 3: the filter tab, which opens TagSelActivity instead of this blank view.
        popupViews.add(view4);

        recyclerView = new EasyRecyclerView(context);
        recyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        adapter = new JServerAdapter(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        List<String> tabList = new ArrayList<>();
        tabList.addAll(Arrays.asList(tabTitles));
        //如果第三的分类里带了东西过来则去掉第三个，不显示
        if(hasCategory){
            // Index 2 is the category list in popupViews and "类型" in tabList, so removing both
            // keeps them aligned and leaves three tabs, the last being the filter.
            popupViews.remove(2);
            tabList.remove(2);
        }
        dropDownMenu.setDropDownMenu(tabList, popupViews, recyclerView);


    }

    /**
     * Restarts the list from page 1 with the current filters.
     */
    private void refreshList() {
        adapter.clear();
        page = 1;
        // Incremented before sending, so the new request captures the new generation and any older
        // reply is skipped.
        requestGen++;
        // Drops page requests still queued, for example one from onMoreShow, so that only the
        // page-1 request goes out.
        handler5.removeMessages(0);
        handler5.sendEmptyMessage(0);
    }

    /**
     * 选择城市
     */
    private void showCityPicker() {
        CommonUtils.showCityPicker(context, new CityPickerListener() {
            @Override
            public void onSelected(RegionBean provinceBean, RegionBean cityBean, RegionBean displayBean) {
                dropDownMenu.setTabText(0, displayBean.getName());
                // The county code becomes a request filter.
                countyCode = displayBean.getId();
                refreshList();
            }

            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    protected void initViews() {
        rxTitle.setTitle("服务");
        rxTitle.setLeftFinish(activity);
        longitude = ConfigPrefs.getStrConfig(context, "latitude", "");
        latitude = ConfigPrefs.getStrConfig(context, "longitude", "");
        Bundle bundle = getIntent().getExtras();
        if(bundle != null){
            category = bundle.getString("category");
            // hasCategory is set only when the intent supplies a category, which then both filters
            // requests and hides the category tab.
            if(category != null){
                //不为空
                hasCategory = true;
            }
        }
        // Called after hasCategory is known, because initMenu uses it to decide whether to drop
        // the category tab.
        initMenu();
    }

    @Override
    protected void initData2() {
        typeMenuAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                typeMenuAdapter.setCheckItem(position);
                // Positions follow sortTitles; for example, position 3 sets "price desc" and the
                // tab shows "价格最高".
                switch(position){
                    case 0:
                        sort = "juli asc";
                        break;
                    case 1:
                        sort = "comment_num desc";
                        break;
                    case 2:
                        sort = "order_num desc";
                        break;
                    case 3:
                        sort = "price desc";
                        break;
                    case 4:
                        sort = "price asc";
                        break;
                }
                // Tab 1 is the sort tab whether or not the category tab was removed.
                dropDownMenu.setTabText(1, sortTitles[position]);
                dropDownMenu.closeMenu();
                refreshList();
            }
        });

        if (null != areaMenuAdapter) {
            areaMenuAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    areaMenuAdapter.setCheckItem(position);
                    // Tab 2 exists only when the category tab was kept, which is the only case in
                    // which this list is shown.
                    dropDownMenu.setTabText(2, areaMenuAdapter.getItem(position));
                    // The id comes from types at the same position as the clicked name.
                    category = types.get(position).getId();
                    dropDownMenu.closeMenu();
                    refreshList();
                }
            });
        }

        //第一个标签选择城市，最后一个标签选择筛选类型
        dropDownMenu.setOnTabClickListener(new DropDownMenu.OnTabClickListener() {
            @Override
            public boolean OnTabClick(int index) {
                // Tabs with a blank popup are handled here and return true; the other tabs return
                // false.
                if (index == 0) {
                    showCityPicker();
                    return true;
                } else if (index == dropDownMenu.getTabSize() - 1) {//最后一个
                    Bundle bundle = new Bundle();
                    bundle.putString("selStrings",tagIdsText);
                    bundle.putString("title","筛选类型");
                    bundle.putBoolean("isCanEmpty",true);
                    // Request code 1000 is checked in onActivityResult.
                    RxActivityTool.skipActivityForResult(activity, TagSelActivity.class,bundle,1000);
                    return true;
                }
                return false;
            }
        });

        // Pull-to-refresh reloads from page 1.
        recyclerView.setRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshList();
            }
        });

        adapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                // page is raised before the request; a failed reply lowers it again in case 10023.
                page++;
                handler5.sendEmptyMessage(0);
            }

            @Override
            public void onMoreClick() {

            }
        });

        adapter.setNoMore(R.layout.view_nomore);
        adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Bundle bundle = new Bundle();
                JServerBean bean = adapter.getItem(position);
                bean.getType();
                String category = bean.getCategory();


                // Each of the five listed categories opens JOtherServerDescActivity with the item
                // id; any other category does nothing.
                switch (category) {
                    case "201":
                        bundle.putString("id", bean.getId());
                        RxActivityTool.skipActivity(context, JOtherServerDescActivity.class,bundle);
                        break;
                    case "202":
                        bundle.putString("id",bean.getId());
                        RxActivityTool.skipActivity(context, JOtherServerDescActivity.class,bundle);
                        break;
                    case "203":
                        bundle.putString("id",bean.getId());
                        RxActivityTool.skipActivity(context, JOtherServerDescActivity.class,bundle);
                        break;
                    case "204":
                        bundle.putString("id", bean.getId());
                        RxActivityTool.skipActivity(context, JOtherServerDescActivity.class,bundle);
                        break;
                    case "205":
                        bundle.putString("id", bean.getId());
                        RxActivityTool.skipActivity(context, JOtherServerDescActivity.class,bundle);
                        break;
                    default:
                        break;
                }

            }
        });
    }
}
