/*
 * Shows a paged, filterable list of products, plans, formulas or home services, chosen by the
 * serverType extra and fetched from server-yk/ykProduct/getPager. initViews reads the location,
 * the starting tag and the type, and builds the drop-down menu and the result list. loadDatas
 * creates handler11, which sends requests on message 0 and handles replies on message 10023.
 * initData2 wires up sorting, the region and filter tabs, refresh, load-more and item taps. Every
 * filter change goes through reloadData, which clears the list, resets page to 1 and bumps
 * requestGen so that late replies from older requests are ignored.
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
import com.vondear.rxtool.view.RxToast;
import com.vondear.rxui.view.RxTitle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;

/**
 * 配方 、上门服务、方案
 */
public class JServerActivity extends JBaseActivity {
  @BindView(R.id.rxTitle)
  RxTitle rxTitle;
  @BindView(R.id.dropDownMenu)
  DropDownMenu dropDownMenu;
  /**
   * 0 product, 1 plan, 2 formula, 3 home service; initViews turns it into the request type and the
   * default sort.
   */
  private int serverType;// 配方 、上门服务、方案 的区分
  private JServerAdapter adapter;
  /**
   * District id from the city picker, sent as countytr; null until a district is chosen.
   */
  private String county;// 区县
  /**
   * Created in loadDatas, so it is null before that call.
   */
  private Handler handler11;
  private String latitude;
  private String longitude;
  private String category;
  /**
   * Handed back to the tag selection screen as selStrings, so that screen opens with the current
   * choice.
   */
  private String tagIdsText;// 用于筛选时传递到筛选界面
  /**
   * The tab click listener relies on this order: index 0 is region, 1 is the sort list and 2 is
   * the filter.
   */
  private String[] tabTitles = { "区域", "附近", "筛选" };
  private String[] sortTitles = { "附近", "好评度最高", "销量最高", "价格最高", "价格最低" };
  private List<View> menuViews = new ArrayList<>();
  private EasyRecyclerView recyclerView;
  /**
   * Null means no tag filter; otherwise it holds one entry per selected tag id.
   */
  private JSONArray tagIds;// tag的id集合，数据请求用到
  /**
   * 1 product, 2 home service, 3 formula, 4 plan, mapped from serverType in initViews.
   */
  private int type;// 请求接口参数 type
  private String sort = "juli asc";// 排序规则
  private JDropDwonMenuAdapter dropDownAdapter;
  private boolean isFirstSortItem;
  private int page = 1;
  /**
   * Each request captures this value, and its reply is handled only if reloadData has not bumped
   * the value since.
   */
  private int requestGen;

  @Override
  protected int getLayoutId() {
    return R.layout.j_activity_server;
  }

  @Override
  protected void initViews() {
    rxTitle.setLeftFinish(activity);
    // Location is read only here, so later changes to the stored values do not reach this screen.
    latitude = ConfigPrefs.getStrConfig(context, "latitude", "");
    longitude = ConfigPrefs.getStrConfig(context, "longitude", "");
    Bundle bundle = getIntent().getExtras();
    // A missing serverType reads as 0, which shows products.
    serverType = bundle.getInt("serverType");
    tagIdsText = bundle.getString("tag_id_first");
    // A starting tag becomes a one-element tag filter for the first request.
    if (tagIdsText != null) {
      tagIds = new JSONArray();
      tagIds.put(tagIdsText);
    }
    // Must run before the switch, because the product case renames tab 1 of the menu built here.
    initDropDownMenu();
    switch (serverType) {
    case 0:// 产品
      rxTitle.setTitle("产品");
      type = 1;
      sort = "order_num desc";
      dropDownMenu.setTabText(1, "销量最高");
      break;
    case 1:// 方案
      rxTitle.setTitle("方案");
      type = 4;
      break;
    case 2:// 配方
      rxTitle.setTitle("配方");
      type = 3;
      break;
    case 3:// 上门服务
      rxTitle.setTitle("上门服务");
      type = 2;
      // Home services are narrowed to category 202 for every request from this screen.
      category = "202";
      break;
    }
  }

  @Override
  @SuppressLint("HandlerLeak")
  protected void loadDatas() {
    handler11 = new Handler() {
      @Override
      public void handleMessage(Message msg) {
        switch (msg.what) {
        case 0:
          // Example: page 2 is requested with requestGen 3, then the sort changes and reloadData
          // makes it 4; the page-2 reply still carries gen 3 and is dropped, so it cannot be
          // appended to the fresh list.
          final int gen = requestGen;
          new HttpRequest(MyApplication.getInstance(), new Handler() {
            @Override
            public void handleMessage(Message reply) {
              // Replies to requests made before the list was last reset are dropped.
              if (gen == requestGen) {
                // Processes the reply directly without queueing it again.
                handler11.handleMessage(reply);
              }
            }
          }).setSerletUrlPattern("server-yk/ykProduct/getPager")
              .setMethod(HttpRequest.METHOD_POST).setAddHeadFlag(true)
              .addObj("type", type)
              .addObj("category", category)
              .addObj("tagIds", tagIds)// 标签筛选
              .addObj("sort", sort)// 排序规则
              .addObj("lat", longitude).addObj("lng", latitude)
              .addObj("countytr", county)// 区县
              .addObj("page", page)
              .setSUCCESS(10023).getData();
          break;
        case 10023:
          // Stops the refresh spinner on success, on an empty page and on error alike.
          recyclerView.setRefreshing(false);
          ApiResponse<List<JServerBean>> apiResponse = new ApiResponse<>((String) msg.obj, new TypeReference<List<JServerBean>>() {
          });
          // A flag of "0" marks success; any other flag is shown to the user as a message.
          if (apiResponse.getFlag().equals("0")) {
            List<JServerBean> list = apiResponse.getData();
            if (list == null || list.size() == 0) {
              adapter.stopMore();
              return;
            }
            // Pages are appended, so the list grows with each load-more until reloadData clears
            // it.
            adapter.addAll(list);
          } else {
            // A failed page is not counted, so the next request asks for it again.
            if (page > 1) {
              page--;
            }
            adapter.pauseMore();
            RxToast.normal(apiResponse.getMessage());
          }
          break;
        }
      }
    };
    handler11.sendEmptyMessage(0);
  }

  @Override
  protected void initData2() {
    dropDownAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(int position) {
        dropDownAdapter.setCheckItem(position);
        if (position == 0) {
          isFirstSortItem = true;
        } else {
          isFirstSortItem = false;
        }
        if (type == 1) {// 产品
          // For products the index is shifted down by one, so index 1 gives comment_num desc and
          // index 4 gives price asc; index 0 matches no case and leaves the previous sort in
          // place.
          switch (position - 1) {// 附近 (0) is no product sort
          case 0:
            sort = "comment_num desc";
            break;
          case 1:
            sort = "order_num desc";// 销量最高
            break;
          case 2:
            sort = "price desc";// 单价-高-低
            break;
          case 3:
            sort = "price asc";
            break;
          }
        } else {// 方案、配方、上门服务
          // Other lists map the index directly, with 0 giving juli asc.
          switch (position) {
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
        }
        dropDownMenu.setTabText(1, sortTitles[position]);
        dropDownMenu.closeMenu();
        reloadData();
      }
    });
    dropDownMenu.setOnTabClickListener(new DropDownMenu.OnTabClickListener() {
      @Override
      public boolean OnTabClick(int position) {
        // The region and filter tabs open other screens and return true; the sort tab returns
        // false and is left to the menu.
        if (position == 0) {// 区域切换
          openCityPicker();
          return true;
        } else if (position == 2) {// 筛选
          Bundle bundle = new Bundle();
          bundle.putString("selStrings", tagIdsText);
          bundle.putString("title", "筛选类型");
          bundle.putBoolean("isCanEmpty", true);
          // Request code 1000 is matched in onActivityResult.
          RxActivityTool.skipActivityForResult(activity, TagSelActivity.class, bundle, 1000);
          return true;
        }
        return false;
      }
    });
    recyclerView.setRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override
      public void onRefresh() {
        reloadData();
      }
    });
    adapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
      @Override
      public void onMoreShow() {
        // The page number advances before sending, so the request asks for the next page.
        page++;
        handler11.sendEmptyMessage(0);
      }

      @Override
      public void onMoreClick() {
      }
    });
    adapter.setNoMore(R.layout.view_nomore);
    adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(int position) {
        JServerBean bean = adapter.getItem(position);
        String type = bean.getType();// 1 产品  2上门 3 方案 4配方
        String category = bean.getCategory();
        Bundle bundle;
        // Routes by the item's own type string, not by this screen's type; a value other than "1"
        // to "4" opens nothing.
        switch (type) {
        case "1":// 产品
          bundle = new Bundle();
          bundle.putString("id", bean.getId());
          RxActivityTool.skipActivity(activity, JProductDetailActivity.class, bundle);
          break;
        case "2":// 上门
          // Categories 201 to 205 all open the same detail screen with the item id; any other
          // category opens nothing.
          switch (category) {
          case "201":
            bundle = new Bundle();
            bundle.putString("id", bean.getId());
            RxActivityTool.skipActivity(context, JOtherServerDescActivity.class, bundle);
            break;
          case "202":
            bundle = new Bundle();
            bundle.putString("id", bean.getId());
            RxActivityTool.skipActivity(context, JOtherServerDescActivity.class, bundle);
            break;
          case "203":
            bundle = new Bundle();
            bundle.putString("id", bean.getId());
            RxActivityTool.skipActivity(context, JOtherServerDescActivity.class, bundle);
            break;
          case "204":
            bundle = new Bundle();
            bundle.putString("id", bean.getId());
            RxActivityTool.skipActivity(context, JOtherServerDescActivity.class, bundle);
            break;
          case "205":
            bundle = new Bundle();
            bundle.putString("id", bean.getId());
            RxActivityTool.skipActivity(context, JOtherServerDescActivity.class, bundle);
            break;
          }
          break;
        case "3":// 方案
          bundle = new Bundle();
          bundle.putString("id", bean.getId());
          // isPlan is true for type "3" and false for type "4", the only difference between the
          // two branches.
          bundle.putBoolean("isPlan", true);
          RxActivityTool.skipActivity(activity, JFormula_PlanDescActivity.class, bundle);
          break;
        case "4":// 配方
          bundle = new Bundle();
          bundle.putString("id", bean.getId());
          bundle.putBoolean("isPlan", false);
          RxActivityTool.skipActivity(activity, JFormula_PlanDescActivity.class, bundle);
          break;
        }
      }
    });
  }

  private void initDropDownMenu() {
    // Builds the panels in tab order: blank views for the region and filter tabs, whose clicks
    // open other screens, and the sort list in the middle; adapter and recyclerView are created
    // here too, ahead of initData2.
    menuViews.add(new View(context));//区域
    RecyclerView menuRecycler = new RecyclerView(context);//附近选择
    menuRecycler.setBackgroundResource(R.color.white);
    menuRecycler.setLayoutManager(new LinearLayoutManager(context));
    menuRecycler.addItemDecoration(new RxRecyclerViewDividerTool(0, 0, 2, 0));
    dropDownAdapter = new JDropDwonMenuAdapter(context);
    menuRecycler.setAdapter(dropDownAdapter);
    dropDownAdapter.addAll(sortTitles);
    menuViews.add(menuRecycler);
    menuViews.add(new View(context));//筛选
    recyclerView = new EasyRecyclerView(context);
    recyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    adapter = new JServerAdapter(context);
    recyclerView.setLayoutManager(new LinearLayoutManager(context));
    recyclerView.setAdapter(adapter);
    dropDownMenu.setDropDownMenu(Arrays.asList(tabTitles), menuViews, recyclerView);
  }

  @Override
  public Handler setHandler() {
    // Returns null if called before loadDatas.
    return handler11;
  }

  /**
   * Bumps requestGen so any reply still in flight is discarded, and removes a queued message 0 so
   * that no request with old settings is sent.
   */
  private void reloadData() {
    adapter.clear();
    page = 1;
    requestGen++;
    handler11.removeMessages(0);
    handler11.sendEmptyMessage(0);
  }

  private void openCityPicker() {
    // Cancelling keeps the current region; a selection sets the tab text and county, then reloads.
    CommonUtils.showCityPicker(context, new CityPickerListener() {
      @Override
      public void onSelected(RegionBean province, RegionBean city, RegionBean district) {
        dropDownMenu.setTabText(0, district.getName());
        county = district.getId();
        reloadData();
      }

      @Override
      public void onCancel() {
      }
    });
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only the tag selection request, returning result code 1007, is handled; any other result
    // leaves the filter unchanged.
    if (requestCode == 1000 && resultCode == 1007) {//筛选回调
      Bundle bundle = data.getExtras();// 可能是空的
      // A missing bundle clears the tag filter; otherwise tagIds is rebuilt from tagIdList, with
      // one entry per id.
      if (bundle != null) {
        List<String> list = (ArrayList<String>) bundle.getSerializable("tagIdList");
        tagIdsText = bundle.getString("tagIds");
        tagIds = new JSONArray();
        for (String id : list) {
          tagIds.put(id);
        }
      } else {
        tagIdsText = null;
        tagIds = null;
      }
      reloadData();
    }
  }
}
