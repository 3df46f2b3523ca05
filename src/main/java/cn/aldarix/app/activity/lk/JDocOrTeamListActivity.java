/*
 * Shows a paged list of either doctors or doctor teams, chosen by the isTeam extra, under a
 * three-tab drop-down menu for county, sort order and tag filter. Each filter change, swipe
 * refresh or tag-screen result goes through reloadData, which clears the adapter, resets the page
 * and posts message 0 to handler3. Message 0 sends a request for the current page, and its reply
 * comes back as message 10024, which appends the page or stops or pauses load-more. The page,
 * sort, county and tag fields are shared state read when each request is built, and a generation
 * counter discards replies from before a reset.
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
import cn.aldarix.app.activity.lq.JDoctorTeamDescAciivity;
import cn.aldarix.app.activity.ly.JDocDetailActivity;
import cn.aldarix.app.activity.userAbout.TagSelActivity;
import cn.aldarix.app.adapter.JDoc_TeamAdapter;
import cn.aldarix.app.adapter.JDropDwonMenuAdapter;
import cn.aldarix.app.app.MyApplication;
import cn.aldarix.app.beans.JDoc_TeamBean;
import cn.aldarix.app.lybeans.ApiResponse;
import cn.aldarix.app.utils.CommonUtils;
import cn.aldarix.app.utils.ConfigPrefs;
import cn.aldarix.app.utils.HttpRequest;
import cn.aldarix.app.view.CityPicker.bean.CityBean;
import cn.aldarix.app.view.DropDownMenu;
import cn.aldarix.app.view.picker.listener.OnCityItemClickListener;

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
 * 医生或医生团队 列表
 */
public class JDocOrTeamListActivity extends JBaseActivity {

    @BindView(R.id.rxTitle)
    RxTitle rxTitle;
    @BindView(R.id.dropDownMenu)
    DropDownMenu dropDownMenu;
    private EasyRecyclerView recyclerView;
    private JDropDwonMenuAdapter menuAdapter;
    private JDoc_TeamAdapter teamAdapter;

    /**
     * Drives the page requests and their replies; it stays null until loadDatas builds it, so
     * anything that posts to it must run after that.
     */
    private Handler handler3;
    /**
     * Read from the launching intent's extras in initViews; it picks the endpoint, the sort keys
     * and the detail screen opened on tap, and is passed to the list adapter.
     */
    private boolean isTeam;
    /**
     * 1-based page to request next; onMoreShow raises it before asking, a failed reply lowers it
     * again, and reloadData puts it back to 1.
     */
    private int page = 1;
    /**
     * Bumped on every reset; each request captures the value current when message 0 is handled, so
     * a reply from an older request no longer matches.
     */
    private int requestGen;
    private String countyId;
    private String latitude;
    private String longitude;
    /**
     * Server sort expression; the default matches the first sortLabels entry, and initData2 maps
     * each label position to a key.
     */
    private String sort = "juli asc";
    /**
     * tagId holds the tag selection as one string handed back to the tag screen; tagIds holds it
     * as a JSON array sent to the server, null meaning no tag filter.
     */
    private String tagId;
    private JSONArray tagIds;

    /**
     * The order of these titles must match the order of menuViews built in initViews2, since both
     * lists go to the drop-down menu together.
     */
    private String[] menuTitles = new String[]{"区域", "附近", "筛选"};
    /**
     * Positions here are the positions handled in initData2's switch; reordering them changes
     * which sort key each label sends.
     */
    private String[] sortLabels = new String[]{"附近", "好评度最高", "销量最高", "价格最高", "价格最低"};
    private List<View> menuViews = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.a_doc_team_list;
    }

    @SuppressLint("HandlerLeak")
    @Override
    protected void loadDatas() {
        handler3 = new Handler() {
            @Override
            public void handleMessage(Message msg) {

                // 0: request the current page; 10024: the page's result
                switch (msg.what) {
                    case 0:
                        // Captured when the message is handled, not when it was posted, so a
                        // request made after reloadData carries the new generation.
                        final int gen = requestGen;
                        // A no-argument Handler binds to the looper of the thread running this
                        // code, so the reply arrives there and is passed straight into handler3's
                        // handleMessage instead of being queued again.
                        Handler replyHandler = new Handler() {
                            @Override
                            public void handleMessage(Message reply) {
                                // Replies to requests made before the list was last reset are dropped.
                                if (gen == requestGen) {
                                    handler3.handleMessage(reply);
                                }
                            }
                        };
                        if (isTeam) {
                            // The team request also sends a fixed page size of 10; the doctor
                            // request below omits it.
                            new HttpRequest(MyApplication.getInstance(), replyHandler).setSerletUrlPattern("server-sy/doctorTeam/getTeamByTags")
                                    .setMethod(HttpRequest.METHOD_POST).setAddHeadFlag(true)
                                    .addObj("pageSize", "10").addObj("page", page).addObj("countytr", countyId).addObj("tagIds", tagIds)
                                    .addObj("sort", sort).addObj("lat", longitude).addObj("lng", latitude)
                                    .setSUCCESS(10024).getData();
                        } else {
                            new HttpRequest(MyApplication.getInstance(), replyHandler).setSerletUrlPattern("server-sy/doctor/list")
                                    .setMethod(HttpRequest.METHOD_POST).setAddHeadFlag(true)
                                    .addObj("page", page).addObj("countytr", countyId).addObj("tagIds", tagIds)
                                    .addObj("sort", sort).addObj("lat", longitude).addObj("lng", latitude)
                                    .setSUCCESS(10024).getData();
                        }
                        break;
                    case 10024:
                        // Stops the swipe-refresh spinner whichever way the reply turned out.
                        recyclerView.setRefreshing(false);
                        final ApiResponse<List<JDoc_TeamBean>> apiResponse10 = new ApiResponse<>((String) msg.obj, new TypeReference<List<JDoc_TeamBean>>() {
                        });
                        // Flag "0" marks success; any other flag is handled as a failed page.
                        if (apiResponse10.getFlag().equals("0")) {
                            List<JDoc_TeamBean> list = apiResponse10.getData();
                            if (list == null || list.size() == 0) {
                                // An empty or missing page ends load-more for this list until
                                // reloadData clears it.
                                teamAdapter.stopMore();

                            } else {

                                // Appends rather than replaces, so pages accumulate until
                                // reloadData clears them.
                                teamAdapter.addAll(list);

                            }
                        } else {
                            // A failed page is not counted, so the next request asks for it again.
                            if (page > 1) {
                                // Example: onMoreShow raised page from 2 to 3, the reply fails,
                                // page drops back to 2, and the next load-more raises it to 3 and
                                // asks again.
                                page--;
                            }
                            // pauseMore halts load-more instead of ending it, unlike stopMore for
                            // an empty page.
                            teamAdapter.pauseMore();
                            com.vondear.rxtool.view.RxToast.normal("" + apiResponse10.getMessage());
                        }

                        break;

                }
            }
        };
        handler3.sendEmptyMessage(0);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1000 is the request code used when tab 2 opens the tag screen; only result code 1007
        // changes the filter.
        if (requestCode == 1000 && resultCode == 1007) {
            Bundle b = data.getExtras();
            // With extras, the chosen ids become both the string kept for reopening the tag screen
            // and the JSON array sent to the server; without extras the tag filter is cleared.
            if (b != null) {
                ArrayList<String> tagIds_s = (ArrayList<String>) b.getSerializable("tagIdList");
                tagId = b.getString("tagIds");
                tagIds = new JSONArray();
                for (String id : tagIds_s) {
                    tagIds.put(id);
                }
            } else {
                tagId = null;
                tagIds = null;
            }

            // Any accepted result, including a cleared filter, restarts the list from page 1.
            reloadData();
        }
    }

    @Override
    public Handler setHandler() {
        // Returns null if called before loadDatas has created the handler.
        return handler3;
    }

    /**
     * Builds the three drop-down panels and the result list and creates both adapters; initData2
     * and the message handler use them, so this must run first.
     */
    private void initViews2() {
        // Tabs 0 and 2 get blank placeholder views because clicks on them open the city picker and
        // the tag screen instead.
        View view = new View(context);
        menuViews.add(view);

        RecyclerView recyclerSort = new RecyclerView(context);
        recyclerSort.setBackgroundResource(R.color.bg);
        recyclerSort.setLayoutManager(new LinearLayoutManager(context));
        recyclerSort.addItemDecoration(new RxRecyclerViewDividerTool(0, 0, 2, 0));
        menuAdapter = new JDropDwonMenuAdapter(context);
        recyclerSort.setAdapter(menuAdapter);
        // Only the sort tab gets a real panel, with one row per sortLabels entry.
        menuAdapter.addAll(sortLabels);
        menuViews.add(recyclerSort);

        //筛选部门 sel
        View sel = new View(context);
        menuViews.add(sel);

        recyclerView = new EasyRecyclerView(context);
        recyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        teamAdapter = new JDoc_TeamAdapter(context, isTeam);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(teamAdapter);
        dropDownMenu.setDropDownMenu(Arrays.asList(menuTitles), menuViews, recyclerView);

    }

    private void reloadData() {
        // The clear happens at once, while the request is queued as a message. Replies to earlier
        // requests are dropped, so new results land in an empty list.
        teamAdapter.clear();
        page = 1;
        requestGen++;
        // Also drops a request still waiting in the queue, such as one posted by onMoreShow, so it
        // cannot fetch a page for the old list.
        handler3.removeMessages(0);
        handler3.sendEmptyMessage(0);
    }

    private void showCityPicker() {
        CommonUtils.showCityPicker(context, new OnCityItemClickListener() {
            @Override
            public void onSelected(CityBean province, CityBean city, CityBean county) {
                // Only the county is used; province and city are ignored, and the tab text becomes
                // the county name.
                dropDownMenu.setTabText(0, county.getName());
                countyId = county.getId();
                reloadData();
            }

            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    protected void initViews() {
        rxTitle.setTitle("医生");
        rxTitle.setLeftFinish(activity);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            isTeam = bundle.getBoolean("isTeam", false);
            if(isTeam){
                rxTitle.setTitle("医生团队");
            }
            tagId = bundle.getString("tag_id_first");
            if (tagId != null) {
                tagIds = new JSONArray();
                tagIds.put(tagId);
            }
        }
        latitude = ConfigPrefs.getStrConfig(context, "latitude", "");
        longitude = ConfigPrefs.getStrConfig(context, "longitude", "");
        initViews2();
    }

    @Override
    protected void initData2() {
        menuAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                menuAdapter.setCheckItem(pos);
                // The same label sorts on different columns per list: position 4, the lowest-price
                // label, gives "price asc" for teams and "doctor_amount asc" for doctors.
                switch (pos) {
                    case 0:
                        sort = "juli asc";
                        break;
                    case 1:
                        if (isTeam) {
                            sort = "high_praise_num desc";
                        } else {
                            sort = "press_num desc";
                        }
                        break;
                    case 2:
                        sort = "service_num desc";
                        break;
                    case 3:
                        if (isTeam) {
                            sort = "price desc";
                        } else {
                            sort = "doctor_amount desc";
                        }
                        break;
                    case 4:

                        if (isTeam) {
                            sort = "price asc";
                        } else {
                            sort = "doctor_amount asc";
                        }
                        break;
                }

                dropDownMenu.setTabText(1, sortLabels[pos]);
                dropDownMenu.closeMenu();
                reloadData();

            }
        });

        dropDownMenu.setOnTabClickListener(new DropDownMenu.OnTabClickListener() {
            @Override
            public boolean OnTabClick(int pos) {
                // Returns true for the county and filter tabs after opening their picker or
                // screen; any other tab returns false.
                if (pos == 0) {//区域
                    showCityPicker();
                    return true;
                }

                if (pos == 2) {
                    Bundle b = new Bundle(); //存放数据
                    b.putString("selStrings", tagId);
                    b.putString("title", "筛选类型");
                    b.putBoolean("isCanEmpty", true);
                    // Request code 1000 ties the result to the check in onActivityResult.
                    RxActivityTool.skipActivityForResult(activity,
                            TagSelActivity.class,
                            b, 1000);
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

        teamAdapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {

                // Raises the page before posting message 0, which reads page when it builds the
                // request.
                page = page + 1;
                handler3.sendEmptyMessage(0);

            }

            @Override
            public void onMoreClick() {

            }
        });
        teamAdapter.setNoMore(R.layout.view_nomore);

        teamAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Teams are opened by their id and doctors by their user id, each in its own
                // detail screen.
                JDoc_TeamBean bean = teamAdapter.getItem(position);
                Bundle b = new Bundle(); //存放数据
                if (isTeam) {
                    b.putString("teamId", bean.getId());// 团队的id
                    RxActivityTool.skipActivity(activity, JDoctorTeamDescAciivity.class, b);
                } else {
                    b.putString("id", bean.getUserid());// 医生id
                    RxActivityTool.skipActivity(activity, JDocDetailActivity.class, b);
                }

            }
        });

    }

}
