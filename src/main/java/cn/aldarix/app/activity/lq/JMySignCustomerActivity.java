/*
 * Lists contract customers one page at a time, filtered by a status drop-down, and lets the user
 * end a contract either directly or through an appeal. handler47 drives every request: message 0
 * fetches the current page for the current status, reply 10023 appends it, and reply 10024 reports
 * a cancellation. Scrolling to the footer advances page. A status choice, a pull to refresh, a
 * successful cancel, or result 1001 from a screen started with request code 1000 all go through
 * refreshData, which restarts from page 1. initViews must build menuAdapter, listView and
 * signCustomerAdapter before initData2 runs and before any reply arrives.
 */
package cn.aldarix.app.activity.lq;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.aldarix.app.JBaseActivity;
import cn.aldarix.app.R;
import cn.aldarix.app.activity.mine.JAppealReleaseSignActivity;
import cn.aldarix.app.activity.mine.JMySignDescActivity;
import cn.aldarix.app.adapter.JDropDwonMenuAdapter;
import cn.aldarix.app.adapter.JMySignCustomerAdapter;
import cn.aldarix.app.app.MyApplication;
import cn.aldarix.app.beans.JSignCustomerBean;
import cn.aldarix.app.lybeans.ApiResponse;
import cn.aldarix.app.utils.HttpRequest;
import cn.aldarix.app.view.DropDownMenu;
import cn.aldarix.app.view.ListDialog;

import com.alibaba.fastjson.TypeReference;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxRecyclerViewDividerTool;
import com.vondear.rxui.view.RxTitle;
import com.vondear.rxui.view.dialog.RxDialogSureCancel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class JMySignCustomerActivity extends JBaseActivity {
    /**
     * Receives trigger 0 and replies 10023 and 10024; setHandler gives it to the base class.
     */
    private Handler handler47;
    @BindView(R.id.title)
    RxTitle rxTitle;

    private EasyRecyclerView listView;

    private JMySignCustomerAdapter signCustomerAdapter;
    private JDropDwonMenuAdapter menuAdapter;
    /**
     * Status sent with each request: null for all, otherwise "1" to "4" for statusNames rows 1 to
     * 4.
     */
    private String status;
    /**
     * Page to request next; starts at 1 and refreshData resets it there.
     */
    private int page = 1;
    /**
     * Both dialogs are built on first use and then reused, but their per-row listeners are
     * replaced on each show.
     */
    private RxDialogSureCancel confirmDialog;
    private ListDialog listDialog;

    @Override
    @SuppressLint("HandlerLeak")
    protected void loadDatas() {
        handler47 = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 0:
                        // Reads status and page when the message is handled, so callers set them
                        // before sending message 0.
                        new HttpRequest(MyApplication.getInstance(), handler47)
                                .setSerletUrlPattern("server-yk/ykContractDoctor/doctorlist")
                                .setMethod(HttpRequest.METHOD_POST)
                                .setAddHeadFlag(true)
                                .addObj("status", status)
                                .addObj("page", page)
                                .setSUCCESS(10023).getData();
                        break;
                    case 10023:
                        // Stops the refresh spinner for both outcomes.
                        listView.setRefreshing(false);
                        ApiResponse<List<JSignCustomerBean>> apiResponse = new ApiResponse<>((String)
                                msg.obj, new TypeReference<List<JSignCustomerBean>>() {
                        });
                        if (apiResponse.getFlag().equals("0")) {
                            List<JSignCustomerBean> list = apiResponse.getData();
                            // An empty page shows the no-more layout set in initData2 instead of
                            // adding rows.
                            if (list == null || list.size() == 0) {
                                signCustomerAdapter.stopMore();
                            } else {
                                signCustomerAdapter.addAll(list);
                            }
                        } else {
                            // A failed page is not counted, so the next request asks for it again.
                            if (page > 1) {
                                page--;
                            }
                            signCustomerAdapter.pauseMore();
                            com.vondear.rxtool.view.RxToast.normal(apiResponse.getMessage() + "");
                        }
                        break;
                    case 10024:
                        //解约
                        ApiResponse<String> response = new ApiResponse<>(
                                (String) msg.obj, new TypeReference<String>() {
                        });
                        // On success the list is rebuilt from page 1, so the cancelled contract's
                        // row reflects the change.
                        if (response.getFlag().equals("0")) {
                            com.vondear.rxtool.view.RxToast.normal("解约成功");
                            refreshData();
                        } else {
                            com.vondear.rxtool.view.RxToast.normal(response.getMessage() + "");
                        }
                        break;
                }
            }
        };
        // Loads page 1 with no status filter as soon as the handler exists.
        handler47.sendEmptyMessage(0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The detail screen and the appeal screen are both started with request code 1000, so a
        // 1001 result from either reloads the list.
        if (requestCode == 1000 && resultCode == 1001) {
            refreshData();
        }
    }

    @Override
    public Handler setHandler() {
        return handler47;
    }

    @Override
    protected int getLayoutId() {
        // Reuses the organization screen's layout, which supplies the title and dropDownMenu views
        // bound here.
        return R.layout.activity_my_organization;
    }





    private String[] menuTitles = {"全部"};
    /**
     * Row labels of the status menu; each row index is also the status code sent, and row 0 sends
     * none.
     */
    private String[] statusNames = {"全部", "未签约", "已签约", "已拒绝", "已解约"};
    private List<View> menuViews = new ArrayList<>();
    @BindView(R.id.dropDownMenu)
    DropDownMenu dropDownMenu;

    /**
     * Unlike the organization screen, the status rows are fixed and are added here rather than
     * from a server reply.
     */
    private void initDropDownMenu() {
        //分类
        RecyclerView menuList = new RecyclerView(context);
        menuList.setBackgroundResource(R.color.layout_bg);
        menuList.setLayoutManager(new LinearLayoutManager(context));
        menuList.addItemDecoration(new RxRecyclerViewDividerTool(0, 0, 2, 0));
        menuAdapter = new JDropDwonMenuAdapter(context);
        menuList.setAdapter(menuAdapter);
        menuAdapter.addAll(statusNames);
        menuViews.add(menuList);
        listView = new EasyRecyclerView(context);
        listView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams
                .MATCH_PARENT));
        signCustomerAdapter = new JMySignCustomerAdapter(context);
        listView.setLayoutManager(new LinearLayoutManager(context));
        listView.setAdapter(signCustomerAdapter);
        // listView is the content shown below the single tab.
        dropDownMenu.setDropDownMenu(Arrays.asList(menuTitles), menuViews, listView);

    }

    private void refreshData() {
        // Resetting page together with clearing makes the next reply go in as page 1 of an empty
        // list.
        page = 1;
        signCustomerAdapter.clear();
        handler47.sendEmptyMessage(0);
    }


    @Override
    protected void initViews() {
        rxTitle.setTitle("我签约的客户");
        rxTitle.setLeftFinish(activity);
        initDropDownMenu();
    }

    @Override
    protected void initData2() {
        menuAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // For example, row 2 sets status to "2", and row 0 sets null so no status is sent.
                switch (position) {
                    case 0:
                        status = null;
                        break;
                    case 1:
                        status = 1 + "";
                        break;
                    case 2:
                        status = 2 + "";
                        break;
                    case 3:
                        status = 3 + "";
                        break;
                    case 4:
                        status = 4 + "";
                        break;
                }
                menuAdapter.setCheckItem(position);
                // The tab text is taken from statusNames at the same index as the chosen row.
                dropDownMenu.setTabText(0, statusNames[position]);
                dropDownMenu.closeMenu();
                refreshData();
            }
        });
        signCustomerAdapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                // Runs when the load-more footer comes into view. Page goes from 1 to 2, message 0
                // asks for page 2, and its rows are appended.
                page++;
                handler47.sendEmptyMessage(0);
            }

            @Override
            public void onMoreClick() {
            }
        });
        signCustomerAdapter.setNoMore(R.layout.view_nomore);
        listView.setRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });
        signCustomerAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Bundle bundle = new Bundle();
                bundle.putString("id", signCustomerAdapter.getItem(position).getId());
                bundle.putBoolean("isDoc", true); //医生
                // Opens the contract detail for the row's id on the doctor side; a 1001 result
                // reloads via onActivityResult.
                RxActivityTool.skipActivityForResult(activity, JMySignDescActivity.class, bundle, 1000);
            }
        });
        // The row's button offers a choice between a one-sided cancel and an appeal.
        signCustomerAdapter.setOnButtonClickListener(new JMySignCustomerAdapter.SignButtonListener() {
            @Override
            public void onButtonClick(int position) {
                showActionDialog(position);
            }
        });
    }

    private void showActionDialog(int position) {
        // Built once with the two fixed options.
        if (listDialog == null) {
            List<String> list = new ArrayList<>();
            list.add("单方面解约");
            list.add("申诉解约");
            listDialog = new ListDialog(context);
            listDialog.setGravity(Gravity.CENTER);
            listDialog.setTitle("选择解约类型");
            listDialog.setList(list);
        }

        // Set on every call so the captured position is the row just tapped, not the row from the
        // first call.
        listDialog.setOnItemClickListener(new ListDialog.ItemClickListener() {
            @Override
            public void onItemClick(int index) {
                listDialog.dismiss();
                switch (index) {
                    case 0:
                        // Option 0 asks for confirmation before the cancel request is sent.
                        showConfirmDialog("确认单方面解约？", position);
                        break;
                    case 1:
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("isDoc", true);
                        bundle.putString("id", signCustomerAdapter.getItem(position).getId());
                        // Option 1 passes the contract id to the appeal screen under request code
                        // 1000, so its 1001 result reloads the list.
                        RxActivityTool.skipActivityForResult(activity, JAppealReleaseSignActivity.class, bundle, 1000);

                        break;
                }
            }
        });
        listDialog.show();

    }



    private void showConfirmDialog(String content, final int position) {
        // The cancel button's listener never changes, so it is set only when the dialog is first
        // built.
        if (confirmDialog == null) {
            confirmDialog = new RxDialogSureCancel(context);
            confirmDialog.getLogoView().setVisibility(View.GONE);
            confirmDialog.setTitle("提示");
            confirmDialog.setCancelListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    confirmDialog.dismiss();
                }
            });
        }
        confirmDialog.setContent(content);
        // Replaced on each call so it uses the current position.
        confirmDialog.setSureListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmDialog.dismiss();
                // Sends the row's id as contractId; the reply comes back as 10024.
                new HttpRequest(MyApplication.getInstance(), handler47)
                        .setSerletUrlPattern("server-yk/ykContractCancel/doctorssion")
                        .setMethod(HttpRequest.METHOD_POST)
                        .setAddHeadFlag(true)
                        .addObj("contractId", signCustomerAdapter.getItem(position).getId())
                        .setSUCCESS(10024).getData();
            }
        });
        confirmDialog.show();

    }
}
