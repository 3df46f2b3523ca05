/*
 * Lists the user's doctor teams under a one-tab drop-down filter and loads them over HTTP through
 * handler31, which both starts each request and receives its reply. Message 0 fetches teams for
 * filterTypes[selectedIndex], and its reply (10023) refills teamAdapter. Message 1, sent by the
 * title's right icon, asks whether a team already exists; its reply (10024) either opens the apply
 * screen or shows the server message. Menu clicks, pull-to-refresh and a 1001 result for request
 * 1000 all reload through refreshTeamList. The views built in initDropDownMenu must exist before
 * initData2 registers listeners and before a list reply arrives.
 */
package cn.aldarix.app.activity.lq;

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
import cn.aldarix.app.adapter.JDoctorTeamAdapter;
import cn.aldarix.app.adapter.JDropDwonMenuAdapter;
import cn.aldarix.app.app.MyApplication;
import cn.aldarix.app.beans.JDoctorTeamBean;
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

public class JDoctorMyTeamActivity extends JBaseActivity {

    //我的团队

    /**
     * filterTypes :
     * all 全部
     * myCreate  我创建的
     * myJoin 我加入的
     */

    @BindView(R.id.rxTitle)
    RxTitle rxTitle;
    @BindView(R.id.dropDownMenu)
    DropDownMenu dropDownMenu;
    private Handler handler31;
    private EasyRecyclerView teamRecyclerView;
    private JDoctorTeamAdapter teamAdapter;
    private JDropDwonMenuAdapter menuAdapter;
    /**
     * Indexed by selectedIndex and kept in the same order as menuItems, so picking the third row
     * (index 2) requests "server-sy/invite/getTeamByOp/myJoin".
     */
    String[] filterTypes = {"all", "myCreate", "myJoin"};
    /**
     * Holds the single tab label; tab 0's text is overwritten with the chosen menuItems entry on
     * each selection.
     */
    private String[] firstMenuItems = new String[]{"全部"};
    private String[] menuItems = new String[]{"全部", "我创建的", "我加入的"};
    /**
     * One panel view per tab for DropDownMenu; only the filter list is added here.
     */
    private List<View> menuViews = new ArrayList<>();
    private List<JDoctorTeamBean> teamList;
    /**
     * Starts at 0, so the first load uses "all".
     */
    private int selectedIndex;


    @Override
    @SuppressLint("HandlerLeak")
    protected void loadDatas() {
        // Requests are built with this handler, and their replies are handled here under the code
        // passed to setSUCCESS, with the JSON text in msg.obj.
        handler31 = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1:
                        //查询是否已创建团队
                        new HttpRequest(MyApplication.getInstance(), handler31).setSerletUrlPattern("server-sy/doctorTeam/getIsCreated").setMethod(HttpRequest.METHOD_GET)
                                .setAddHeadFlag(true).setSUCCESS(10024).getData();
                        break;
                    case 0:
                        //按当前筛选加载团队列表
                        new HttpRequest(MyApplication.getInstance(), handler31).setSerletUrlPattern("server-sy/invite/getTeamByOp/" + filterTypes[selectedIndex]).setMethod(HttpRequest.METHOD_GET)
                                .setAddHeadFlag(true).setSUCCESS(10023).getData();
                        break;
                    case 10023:
                        //团队列表返回
                        teamRecyclerView.setRefreshing(false);
                        ApiResponse<List<JDoctorTeamBean>> response = new ApiResponse<List<JDoctorTeamBean>>((String) msg.obj, new TypeReference<List<JDoctorTeamBean>>() {
                        });
                        // Only flag "0" replaces the rows; any other flag leaves the adapter
                        // untouched and shows the server message.
                        if (response.getFlag().equals("0")) {
                            teamList = response.getData();
                            // addAll appends, so the adapter is cleared on each reply and rows are
                            // not doubled when several loads overlap.
                            teamAdapter.clear();
                            teamAdapter.addAll(teamList);
                        } else {
                            RxToast.normal(response.getMessage());
                        }
                        break;
                    case 10024:
                        //查询是否已创建团队返回
                        ApiResponse<String> isCreate = new ApiResponse<String>((String) msg.obj, new TypeReference<String>() {
                        });
                        if (isCreate.getFlag().equals("0")) {
                            //跳入申请创建
                            RxActivityTool.skipActivityForResult(activity, JApplyDoctorTeamActivity.class, 1000);
                        } else {
                            //提示返回信息
                            RxToast.normal(isCreate.getMessage());
                        }
                        break;
                }
            }
        };

        // The first load uses the default filter; the created-team check is only made when the
        // right icon is tapped.
        handler31.sendEmptyMessage(0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request or result code, including a cancelled return, leaves the list as it
        // is.
        if (requestCode == 1000 && resultCode == 1001) {
            refreshTeamList();
        }

    }

    @Override
    public Handler setHandler() {
        // Returns null until loadDatas has built the handler.
        return handler31;
    }

    /**
     * Builds the filter list, which is tab 0's panel, and the team list shown under the menu. It
     * must run before initData2, which dereferences menuAdapter and teamRecyclerView.
     */
    private void initDropDownMenu() {
        //下拉菜单
        final RecyclerView listView = new RecyclerView(context);
        listView.setBackgroundResource(R.color.bg_white_color);
        listView.setLayoutManager(new LinearLayoutManager(context));
        listView.addItemDecoration(new RxRecyclerViewDividerTool(0, 0, 2, 0));
        menuAdapter = new JDropDwonMenuAdapter(context);
        listView.setAdapter(menuAdapter);
        menuAdapter.addAll(menuItems);
        menuViews.add(listView);

        //内容列表
        teamRecyclerView = new EasyRecyclerView(context);
        teamRecyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        teamAdapter = new JDoctorTeamAdapter(context);
        teamRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        teamRecyclerView.setAdapter(teamAdapter);

        // DropDownMenu takes one label per tab, one panel per tab in the same order, and the
        // content view.
        dropDownMenu.setDropDownMenu(Arrays.asList(firstMenuItems), menuViews, teamRecyclerView);
    }

    private void refreshTeamList() {
        // Clearing before the request removes the previous filter's rows at once, instead of
        // leaving them on screen until the reply.
        teamAdapter.clear();
        handler31.sendEmptyMessage(0);

    }


    @Override
    protected void initViews() {
        rxTitle.setTitle("我的团队");
        rxTitle.setLeftFinish(activity);
        rxTitle.setRightIcon(R.mipmap.j_team_apply_create);
        rxTitle.setRightIconVisibility(true);
        rxTitle.setRightIconOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handler31.sendEmptyMessage(1);
            }
        });

        initDropDownMenu();

    }

    @Override
    protected void initData2() {

        //点击菜单item
        menuAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // position indexes both menuItems and filterTypes, so the two arrays must keep the
                // same length and order.
                selectedIndex = position;
                menuAdapter.setCheckItem(position);

                dropDownMenu.setTabText(0, menuItems[position]);
                dropDownMenu.closeMenu();
                refreshTeamList();
            }
        });
        teamRecyclerView.setRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshTeamList();
            }
        });
        // Shows view_nomore as the list's end footer.
        teamAdapter.setNoMore(R.layout.view_nomore);
        teamAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Bundle bundle = new Bundle();
                // Passes the tapped row's team id under the key "teamId".
                bundle.putString("teamId", teamAdapter.getItem(position).getTeamId());

                RxActivityTool.skipActivityForResult(activity, JDoctorTeamDescAciivity.class, bundle, 1000);
            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_j_doctor_my_team;
    }
}
