/*
 * Shows the health-circle menu as a flat list of second-level entries, with an apply button in the
 * title bar. messageHandler carries every step. Message 2 requests the menu tree, and its reply
 * 6000 rebuilds the list. Message 0 requests family membership, and its reply 1 enables or
 * disables the first apply option. The tree is loaded in loadDatas, again on pull-to-refresh, and
 * again when a screen opened with request code 1000 returns result 1001. Tapping a row reads a
 * JSON description from its url and opens either a native screen or a web view.
 */
package cn.aldarix.app.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.aldarix.app.JBaseFragment;
import cn.aldarix.app.R;
import cn.aldarix.app.popup.ApplyPopupWindow;
import cn.aldarix.app.activity.lq.JApplyCityPartenerActivity;
import cn.aldarix.app.activity.lq.JApplyFamilyManagerActivity;
import cn.aldarix.app.activity.lq.JCircleLevelTwoListActivity;
import cn.aldarix.app.activity.lq.JComplainActivity;
import cn.aldarix.app.activity.lq.JDeviceManagerActivity;
import cn.aldarix.app.activity.lq.JFamilyManagerActivity;
import cn.aldarix.app.adapter.JLQAdapter;
import cn.aldarix.app.app.MyApplication;
import cn.aldarix.app.beans.JIsFamilyBean;
import cn.aldarix.app.beans.MenuChildren;
import cn.aldarix.app.lybeans.ApiResponse;
import cn.aldarix.app.utils.AppConstants;
import cn.aldarix.app.utils.CommonUtils;
import cn.aldarix.app.utils.DebouncedClickListener;
import cn.aldarix.app.utils.HttpRequest;
import cn.aldarix.app.view.JApplyDialog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.view.RxToast;
import com.vondear.rxui.view.RxTitle;

import java.util.ArrayList;
import java.util.List;

public class HealthCircleFragment extends JBaseFragment {
    /**
     * Null until loadDatas runs. setHandler returns it, and every click, refresh and reply path
     * sends messages to it.
     */
    private Handler messageHandler;
    @BindView(R.id.recyclerView)
    EasyRecyclerView recyclerView;
    @BindView(R.id.rxTitle)
    RxTitle rxTitle;
    private JLQAdapter adapter;
    /**
     * Last membership answer from the server; only its isPay value is read.
     */
    private JIsFamilyBean isFamilyBean;
    /**
     * Created lazily on the first title-button click and then reused. The membership reply
     * (message 1) updates its first item, so it must exist before that reply arrives.
     */
    private JApplyDialog applyDialog;
    private ApplyPopupWindow popupWindow;

    @SuppressLint("HandlerLeak")
    @Override
    public void loadDatas() {
        messageHandler = new Handler() {
            @Override
            public void handleMessage(@NonNull Message msg) {
                switch (msg.what) {
                    case 0://判断是否加入家庭
                        // The reply is routed back into this switch as message 1.
                        new HttpRequest(MyApplication.getInstance(), messageHandler)
                                .setSerletUrlPattern("server-sy/family/getExits")
                                .setMethod(HttpRequest.METHOD_GET)
                                .setAddHeadFlag(true)
                                .setSUCCESS(1)
                                .getData();
                        break;
                    case 1:  //判断是否有加入家庭资格
                        ApiResponse<JIsFamilyBean> beanApiResponse =
                                new ApiResponse((String) msg.obj, new TypeReference<JIsFamilyBean>() {
                                });
                        if (beanApiResponse.getFlag().equals("0")) {
                            isFamilyBean = beanApiResponse.getData();
                            // Only an isPay of "1" enables the first option. A null body or any
                            // other value disables it, while a non-"0" flag leaves the option
                            // unchanged and shows the server message.
                            if (isFamilyBean != null && isFamilyBean.getIsPay().equals("1"))
                                applyDialog.setEnable(0, true);
                            else applyDialog.setEnable(0, false);
                        } else RxToast.normal(beanApiResponse.getMessage());
                        break;
                    case 2:
                        new HttpRequest(MyApplication.getInstance(), messageHandler)
                                .setSerletUrlPattern("server-sy/menu/getCircleTree")
                                .setMethod(HttpRequest.METHOD_POST)
                                .setAddHeadFlag(true)
                                .setSUCCESS(6000)
                                .getData();
                        break;
                    case 6000:
                        recyclerView.setRefreshing(false);
                        ApiResponse<List<MenuChildren>> response = new ApiResponse((String) msg.obj,
                                new TypeReference<List<MenuChildren>>() {
                                });
                        if (response.getFlag().equals("0")) {
                            // Clearing happens only on success and before the empty check. An
                            // empty tree therefore empties the list and shows the empty view,
                            // while a failed reply keeps the current rows.
                            adapter.clear();
                            List<MenuChildren> lists = response.getData();
                            if (lists == null || lists.size() == 0) {
                                recyclerView.showEmpty();
                                return;
                            }
                            // Flattens the tree one level: top-level entries are not shown, only
                            // their children, with each group's first child marked by setTop and
                            // its last by setBootom. Example: groups A(a1, a2, a3), B() and C(c1)
                            // give a1 top, a2, a3 bootom, then c1 marked both, and B adds nothing.
                            List<MenuChildren> childrens = new ArrayList<>();
                            for (MenuChildren bean : lists) {
                                List<MenuChildren> children1 = bean.getChildren();
                                if (children1 != null && children1.size() > 0) {
                                    for (int i = 0; i < children1.size(); i++) {
                                        MenuChildren children = children1.get(i);
                                        if (i == 0) {
                                            children.setTop(true);
                                        }
                                        if (i == (children1.size()-1)) {
                                            children.setBootom(true);
                                        }
                                        childrens.add(children);
                                    }
                                }
                            }
                            adapter.addAll(childrens);
                        } else {
                            RxToast.normal(response.getMessage());
                        }
                        break;
                }
            }
        };
        messageHandler.sendEmptyMessage(2);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1000 is shared by the two apply screens and the family manager screen. Only
        // result 1001 triggers a reload; any other result leaves the list alone.
        if (requestCode == 1000 && resultCode == 1001) {
            adapter.clear();
            messageHandler.sendEmptyMessage(2);
        }
    }

    @Override
    public Handler setHandler() {
        return messageHandler;
    }

    /**
     * 展示申请Dialog
     */
    private void showApplyDialog() {
        // Built once; later clicks only show it again, keeping whatever enable state the last
        // membership reply set.
        if (applyDialog == null) {
            applyDialog = new JApplyDialog(context);

            // The first option starts enabled until a membership reply says otherwise.
            applyDialog.setEnable(0, true);
            applyDialog.setOnItemClickListener(new JApplyDialog.ApplyDialogItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // Dismissed before acting, so the dialog is not left over the next screen or
                    // the popup.
                    applyDialog.dismiss();
                    switch (position) {
                        case 0:
                            startActivityForResult(new Intent(context, JApplyFamilyManagerActivity.class), 1000);
                            break;
                        case 1:
                            startActivityForResult(new Intent(context, JApplyCityPartenerActivity.class), 1000);
                            break;
                        case 2:
                            // The third option shows the popup centred over the host activity's
                            // whole window instead of opening a screen.
                            popupWindow.showAtLocation(mContext().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                            break;
                    }
                }
            });
        }
        applyDialog.show();
    }

    @Override
    protected void initViews(View rootView) {
        rxTitle.setTitleVisibility(false);
        rxTitle.setLeftIconVisibility(false);
        rxTitle.setLeftText("疗圈");
        rxTitle.setElevation(0);
        rxTitle.setLeftTextVisibility(true);
        rxTitle.setRightIcon(R.drawable.title_apply);
        rxTitle.setRightIconVisibility(true);
        rxTitle.setRightIconOnClickListener(new DebouncedClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sending message 0 only queues the membership check, while showApplyDialog runs
                // right away. The dialog therefore exists by the time the reply updates its first
                // option.
                messageHandler.sendEmptyMessage(0);
                showApplyDialog();
            }
        }));
        // Created up front so it already exists when the dialog's third option shows it.
        popupWindow = new ApplyPopupWindow(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new JLQAdapter(context);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        recyclerView.setEmptyView(R.layout.view_myflowlayout);
        // Refresh reloads the tree without clearing first. The 6000 reply clears only on success,
        // so a failed refresh keeps the old rows.
        recyclerView.setRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                messageHandler.sendEmptyMessage(2);
            }
        });
        adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                MenuChildren menu = adapter.getItem(position);
                // Rows without a url do nothing. Otherwise the url holds a JSON object: type picks
                // native ("0") or web ("1") navigation, android names the target, and isToken is
                // passed on for web pages. Other types do nothing.
                if (menu.getUrl() != null) {
                    JSONObject jsonObject = JSON.parseObject(menu.getUrl());
                    String type = jsonObject.getString("type");
                    String isToken = jsonObject.getString("isToken");
                    String url = jsonObject.getString("android");
                    Bundle bundle = new Bundle();
                    switch (type) {
                        case "0":
                            // A url of the form CircleLevelTwoListActivity<id> carries the list id
                            // after the name. For example, "CircleLevelTwoListActivity12" passes
                            // "12" under KEY_ID. The other names must match exactly, and an
                            // unknown name does nothing.
                            if (url.contains("CircleLevelTwoListActivity")) {
                                String id = url.replace("CircleLevelTwoListActivity", "");
                                bundle.putString(AppConstants.KEY_ID, id);
                                RxActivityTool.skipActivity(context, JCircleLevelTwoListActivity.class, bundle);
                            } else if ("DeviceManagerActivity".equals(url)) {
                                RxActivityTool.skipActivity(context, JDeviceManagerActivity.class);
                            } else if ("JFamilyManagerActivity".equals(url)) {
                                // Opened for a result with code 1000, so a 1001 result on return
                                // reloads the menu in onActivityResult.
                                startActivityForResult(new Intent(getActivity(), JFamilyManagerActivity.class), 1000);
                            } else if ("ComplainActivity1".equals(url)) {
                                // The complaint screen is opened with a fixed id of "2".
                                bundle.putString(AppConstants.KEY_ID, "2");
                                RxActivityTool.skipActivity(context, JComplainActivity.class, bundle);
                            }
                            break;
                        case "1":
                            // Relative paths get the app's web base. replaceFirst removes a
                            // leading slash, so "/a/b" becomes "a/b".
                            if (!url.startsWith("http:") && !url.startsWith("https:")) {
                                url = "https://m.healthapp.example/" + url.replaceFirst("^/", "");
                            }
                            // Only an isToken of "1" passes true to startWebView; any other value
                            // passes false.
                            if (isToken.equals("1")) {
                                CommonUtils.startWebView(getActivity(), url, true);
                            } else {
                                CommonUtils.startWebView(getActivity(), url, false);
                            }
                            break;
                    }
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_health_circle;
    }
}
