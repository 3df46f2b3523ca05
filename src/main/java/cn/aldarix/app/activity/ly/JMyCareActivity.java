/*
 * Shows the signed-in user's care group: a row of group members at the top and, for the selected
 * member, three lists of health-tag groups (care groups, custom groups and single items). All
 * network work runs through one Handler, handler58. The plain codes 0, 1 and 3 start requests, and
 * each request reports back under the code passed to setSUCCESS; the reply is parsed with
 * ApiResponse, and a flag of "0" takes the success path. Loading starts with code 0 (members),
 * whose reply stores userGroupId and chains into code 1 (tag groups). Deletes, additions and a
 * 1001 result from the chooser screen clear the affected lists and rerun 0 or 1. userGroupId stays
 * null until the member list arrives, and it is checked before groups are queried or the chooser
 * is opened.
 */
package cn.aldarix.app.activity.ly;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldarix.app.JBaseActivity;
import cn.aldarix.app.R;
import cn.aldarix.app.adapter.JCareTypeAdapter;
import cn.aldarix.app.adapter.JCareUserAdapter;
import cn.aldarix.app.app.MyApplication;
import cn.aldarix.app.beans.JCareUserBean;
import cn.aldarix.app.beans.JFamilyPersonBean;
import cn.aldarix.app.beans.JHealthTags;
import cn.aldarix.app.lybeans.ApiResponse;
import cn.aldarix.app.utils.HttpRequest;
import cn.aldarix.app.view.ListDialog;

import com.alibaba.fastjson.TypeReference;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxRecyclerViewDividerTool;
import com.vondear.rxtool.view.RxToast;
import com.vondear.rxui.view.RxTitle;
import com.vondear.rxui.view.dialog.RxDialogSureCancel;

import java.util.ArrayList;
import java.util.List;

/**
 * 我关心的 主页
 */
public class JMyCareActivity extends JBaseActivity {
    @BindView(R.id.rxTitle)
    RxTitle rxTitle;
    @BindView(R.id.headRecyclerView)
    RecyclerView headRecyclerView;
    @BindView(R.id.tv_care)
    TextView tvCare;
    @BindView(R.id.careRecycler)
    RecyclerView careRecycler;
    @BindView(R.id.tv_custom)
    TextView tvCustom;
    @BindView(R.id.customRecycler)
    RecyclerView customRecycler;
    @BindView(R.id.tv_single_care)
    TextView tvSingleCare;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.singleCareRecycler)
    RecyclerView singleCareRecycler;
    /**
     * Member avatars; the checked item marks whose tag groups are shown below.
     */
    private JCareUserAdapter userAdapter;
    /**
     * All three tag adapters are refilled from the one grouped reply handled in case 10024.
     */
    private JCareTypeAdapter careAdapter;
    private JCareTypeAdapter customAdapter;
    private JCareTypeAdapter singleCareAdapter;
    /**
     * Family members from the latest 10027 reply; the add-member dialog maps a tapped index back
     * into this list, so it must keep the same order as the labels built from it.
     */
    private List<JFamilyPersonBean> familyMembers;
    /**
     * Group id taken from the first member of the 10023 reply; null until then, and needed by code
     * 1, the chooser screen and the member add and remove requests.
     */
    private String userGroupId;
    /**
     * Member whose tag groups are queried; starts as the signed-in user and changes when another
     * avatar is tapped.
     */
    private String userId;
    private ListDialog addMemberDialog;
    /**
     * Receives both the start codes and the reply codes; it is created in loadDatas, and the
     * listeners read this field when they fire, so it must exist by then.
     */
    private Handler handler58;
    /**
     * Created on first use and reused; each showConfirmDialog call replaces its text and confirm
     * action.
     */
    private RxDialogSureCancel confirmDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.jm_mycare;
    }

    @Override
    protected void initViews() {
        rxTitle.setTitle("我关心的");
        rxTitle.setLeftFinish(activity);
        // Members are laid out five per row.
        headRecyclerView.setLayoutManager(new GridLayoutManager(context, 5));
        userAdapter = new JCareUserAdapter(context);
        headRecyclerView.setAdapter(userAdapter);
        userId = MyApplication.getUsersBean().getId();
        // Vertical scrolling is switched off in the layout manager of each of the three tag lists,
        // and each list gets the same divider decoration.
        careRecycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        careRecycler.addItemDecoration(new RxRecyclerViewDividerTool(0, 0, 1, 0));
        careAdapter = new JCareTypeAdapter(context, false, false, false);
        careRecycler.setAdapter(careAdapter);
        customRecycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        customRecycler.addItemDecoration(new RxRecyclerViewDividerTool(0, 0, 1, 0));
        customAdapter = new JCareTypeAdapter(context, false, false, false);
        customRecycler.setAdapter(customAdapter);
        singleCareRecycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        singleCareRecycler.addItemDecoration(new RxRecyclerViewDividerTool(0, 0, 1, 0));
        // Same setup as the two lists above, except that the last adapter flag is true for the
        // single-item list.
        singleCareAdapter = new JCareTypeAdapter(context, false, false, true);
        singleCareRecycler.setAdapter(singleCareAdapter);
    }

    @Override
    protected void initData2() {
        // The member row's "no more" footer acts as the add-member button: a tap first calls the
        // family check endpoint (reply 10026), and only a "0" flag goes on to fetch family
        // members.
        userAdapter.setNoMore(R.layout.jview_nomore_show_add_member, new RecyclerArrayAdapter.OnNoMoreListener() {
            @Override
            public void onNoMoreShow() {
            }
            @Override
            public void onNoMoreClick() {
                new HttpRequest(MyApplication.getInstance(), handler58).setSerletUrlPattern("server-sy/family/getExits")
                        .setMethod(HttpRequest.METHOD_GET).setAddHeadFlag(true).setSUCCESS(10026).getData();
            }
        });
        userAdapter.setOnItemLongClickListener(new RecyclerArrayAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(int position) {
                // Members with isAdmin == 1 cannot be removed; any other member goes to the
                // confirmation dialog as type 3 with their user id.
                JCareUserBean bean = userAdapter.getItem(position);
                //这里 需要判断一下 “管理员”不能被删除
                if (bean.getIsAdmin() == 1) {
                    RxToast.normal("不能删除自己！");
                } else {
                    showConfirmDialog(3, bean.getUserId());
                }
                return true;
            }
        });
        userAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The lists are emptied before the new query so the previous member's groups don't
                // stay on screen while code 1 runs.
                careAdapter.clear();
                customAdapter.clear();
                singleCareAdapter.clear();
                userId = userAdapter.getItem(position).getUserId();
                userAdapter.setItemChecked(position, true);
                handler58.sendEmptyMessage(1);
            }
        });
        // Long-pressing a header row deletes the whole group; the header's id is the group id
        // copied onto it in case 10024.
        careAdapter.setOnHeadLongClickListenenr(new JCareTypeAdapter.OnHeadLongClickListener() {
            @Override
            public void onHeadLongClick(JHealthTags.GroupItemListBean bean, int position) {
                showConfirmDialog(0, bean.getId());
            }
        });
        careAdapter.setOnItemClickListener(new JCareTypeAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(JHealthTags.GroupItemListBean bean, int position) {
            }
        });
        // Custom groups are deleted the same way, as type 1, which uses the same endpoint as type
        // 0.
        customAdapter.setOnHeadLongClickListenenr(new JCareTypeAdapter.OnHeadLongClickListener() {
            @Override
            public void onHeadLongClick(JHealthTags.GroupItemListBean bean, int position) {
                showConfirmDialog(1, bean.getId());
            }
        });
        customAdapter.setOnItemClickListener(new JCareTypeAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(JHealthTags.GroupItemListBean bean, int position) {
            }
        });
        // Single items have no header row, so they are deleted one at a time by item id (type 2).
        singleCareAdapter.setOnDelClickListener(new JCareTypeAdapter.OnItemDelClickListener() {
            @Override
            public void onItemDelgClick(JHealthTags.GroupItemListBean bean, int position) {
                showConfirmDialog(2, bean.getId());
            }
        });
    }

    @SuppressLint("HandlerLeak")
    @Override
    protected void loadDatas() {
        handler58 = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    // Fetches the members of the user's group; the reply arrives as 10023.
                    case 0:
                        new HttpRequest(MyApplication.getInstance(), handler58).setSerletUrlPattern("product-service/userGroupMem/list")
                                .setMethod(HttpRequest.METHOD_GET).setAddHeadFlag(true).setSUCCESS(10023).getData();
                        break;
                    // The progress dialog is shown before the null check; on a request, the 10024
                    // reply dismisses it on both the success and error paths.
                    case 1:
                        showProgress("正在获取数据", false);
                        if (userGroupId == null) {
                            RxToast.normal("userGroupId为空，无法查询用户分组");
                            return;
                        }
                        new HttpRequest(MyApplication.getInstance(), handler58).setSerletUrlPattern("product-service/careGroup/listAllUser")
                                .setMethod(HttpRequest.METHOD_POST).addObj("userGroupId", userGroupId)
                                .addObj("userId", userId).setAddHeadFlag(true).setSUCCESS(10024).getData();
                        break;
                    // Fetches the user's family members for the add dialog; the reply arrives as
                    // 10027.
                    case 3:
                        new HttpRequest(MyApplication.getInstance(), handler58).setSerletUrlPattern("server-sy/familyMember/getMyMenbers")
                                .setMethod(HttpRequest.METHOD_GET).setAddHeadFlag(true).setSUCCESS(10027).getData();
                        break;
                    // The first member's groupId becomes the group for the whole screen. Message 1
                    // is only queued here, so it runs after this case ends and sees userId already
                    // reset to the signed-in user, while item 0 is marked checked.
                    case 10023:
                        ApiResponse ap10023 = new ApiResponse(((String) msg.obj), new TypeReference<List<JCareUserBean>>() {
                        });
                        if (ap10023.getFlag().equals("0")) {
                            List<JCareUserBean> list = (List<JCareUserBean>) ap10023.getData();
                            if (list != null && list.size() != 0) {
                                userGroupId = list.get(0).getGroupId();
                                handler58.sendEmptyMessage(1);
                                userAdapter.addAll(list);
                                userId = MyApplication.getUsersBean().getId();
                                userAdapter.setItemChecked(0, true);
                            }
                        } else {
                            RxToast.normal("" + ap10023.getMessage());
                        }
                        break;
                    // Flattens the groups into three adapter lists. Example: [{type "1", name "A",
                    // items x,y}, {type "3", items z}] gives careList [head A, x, y], an empty
                    // custom list and singleCareList [z].
                    case 10024:
                        ApiResponse ap10024 = new ApiResponse(((String) msg.obj), new TypeReference<List<JHealthTags>>() {
                        });
                        if (ap10024.getFlag().equals("0")) {
                            dissmissLoadingDialog();
                            List<JHealthTags> list = (List<JHealthTags>) ap10024.getData();
                            if (list != null && list.size() != 0) {
                                List<JHealthTags.GroupItemListBean> careList = new ArrayList<>();
                                List<JHealthTags.GroupItemListBean> customCareList = new ArrayList<>();
                                List<JHealthTags.GroupItemListBean> singleCareList = new ArrayList<>();
                                for (JHealthTags jHealthTags : list) {
                                    //放标头
                                    JHealthTags.GroupItemListBean headBean = new JHealthTags.GroupItemListBean();
                                    String groupName = jHealthTags.getGroupName();
                                    // A null or empty group name falls back to the "单项组" label.
                                    if (groupName == null || groupName.equals("")) {
                                        headBean.setReportItemName("单项组");
                                    } else {
                                        headBean.setReportItemName(groupName);
                                    }
                                    headBean.setIsHead(1);
                                    headBean.setId(jHealthTags.getId());
                                    // Only types "1" and "2" get a header; type "3" items go
                                    // straight into the single list, and other types are dropped.
                                    if (jHealthTags.getGroupType().equals("1")) {
                                        //我关心
                                        careList.add(headBean);
                                    } else if (jHealthTags.getGroupType().equals("2")) {
                                        //自定义
                                        customCareList.add(headBean);
                                    } else if (jHealthTags.getGroupType().equals("3")) {
                                        //单项组不放标头
                                    }
                                    // getGroupType and getGroupItemList are used without null
                                    // checks, so every group must carry both; its items follow the
                                    // group's header in the same list.
                                    List<JHealthTags.GroupItemListBean> groupItemList = jHealthTags.getGroupItemList();
                                    for (JHealthTags.GroupItemListBean bean : groupItemList) {
                                        if (jHealthTags.getGroupType().equals("1")) {
                                            careList.add(bean);
                                        } else if (jHealthTags.getGroupType().equals("2")) {
                                            customCareList.add(bean);
                                        } else if (jHealthTags.getGroupType().equals("3")) {
                                            singleCareList.add(bean);
                                        }
                                    }

                                }
                                // setList swaps each adapter's data, and notifyDataSetChanged then
                                // redraws the rows.
                                careAdapter.setList(careList);
                                careAdapter.notifyDataSetChanged();
                                customAdapter.setList(customCareList);
                                customAdapter.notifyDataSetChanged();
                                singleCareAdapter.setList(singleCareList);
                                singleCareAdapter.notifyDataSetChanged();
                            } else {
                                careAdapter.clear();
                                customAdapter.clear();
                                singleCareAdapter.clear();
                            }
                        } else {
                            dissmissLoadingDialog();
                            RxToast.normal("" + ap10024.getMessage());
                        }
                        break;
                    // Shared reply for group and item deletes; on success the tag lists are
                    // reloaded through code 1 for the same member.
                    case 10025:
                        ApiResponse ap10025 = new ApiResponse(((String) msg.obj), new TypeReference<String>() {
                        });
                        if (ap10025.getFlag().equals("0")) {
                            RxToast.normal("操作成功");
                            careAdapter.clear();
                            customAdapter.clear();
                            singleCareAdapter.clear();
                            handler58.sendEmptyMessage(1);
                        } else {
                            RxToast.normal("" + ap10025.getMessage());
                        }
                        break;
                    // A "0" flag from the family check leads to the family member request (code
                    // 3).
                    case 10026:
                        ApiResponse ap10026 = new ApiResponse(((String) msg.obj), new TypeReference<String>() {
                        });
                        if (ap10026.getFlag().equals("0")) {
                            handler58.sendEmptyMessage(3);
                        } else {
                            RxToast.normal(ap10026.getMessage());
                        }
                        break;
                    // Each label reads "添加<usName> (<relationshipName>) 的数据", e.g. usName "X" and
                    // relationshipName "Y" give "添加X (Y) 的数据"; labels keep the order of
                    // familyMembers.
                    case 10027:
                        ApiResponse ap10027 = new ApiResponse(((String) msg.obj), new TypeReference<List<JFamilyPersonBean>>() {
                        });
                        if (ap10027.getFlag().equals("0")) {
                            familyMembers = (List<JFamilyPersonBean>) ap10027.getData();
                            if (familyMembers != null && familyMembers.size() != 0) {
                                List<String> memberNamesList = new ArrayList<>();
                                for (JFamilyPersonBean person : familyMembers) {
                                    String s = "添加" + person.getUsName() + " (" + person.getRelationshipName() + ") 的数据";
                                    memberNamesList.add(s);
                                }
                                showAddMemberDialog(memberNamesList);
                            } else {
                                RxToast.normal("暂无家庭成员!");
                            }
                        } else {
                            RxToast.normal(ap10027.getMessage());
                        }
                        break;
                    // After a member is added, the member row is rebuilt through code 0, which
                    // then also reloads the tag lists.
                    case 10028:
                        ApiResponse ap10028 = new ApiResponse(((String) msg.obj), new TypeReference<String>() {
                        });
                        if (ap10028.getFlag().equals("0")) {
                            RxToast.normal("添加成员成功");
                            userAdapter.clear();
                            handler58.sendEmptyMessage(0);
                        } else {
                            RxToast.normal(ap10028.getMessage());
                        }
                        break;
                    // Removing a member can change which member the tag lists belong to, so every
                    // list is cleared and loading restarts at code 0.
                    case 10029://移除组成员
                        ApiResponse ap10029 = new ApiResponse(((String) msg.obj), new TypeReference<String>() {
                        });
                        if (ap10029.getFlag().equals("0")) {
                            RxToast.normal("操作成功");
                            userAdapter.clear();
                            careAdapter.clear();
                            customAdapter.clear();
                            singleCareAdapter.clear();
                            handler58.sendEmptyMessage(0);
                        } else {
                            RxToast.normal("" + ap10029.getMessage());
                        }
                        break;
                }
            }
        };
        // Starts the chain: members first, then the tag groups.
        handler58.sendEmptyMessage(0);
    }

    /**
     * Returns the handler that all requests in this activity report to; it is null until loadDatas
     * has run.
     */
    @Override
    public Handler setHandler() {
        return handler58;
    }

    /**
     * 删除 对话框
     *
     * @param type: 0：删除我关心分组  1：删除自定义分组  2：删除单项标签条目  3:删除组成员
     * @param id:   若TYPE = 3，则是userID。其他是分组或条目的id
     */
    private void showConfirmDialog(final int type, final String id) {
        // The dialog is built only once; its title, hidden logo and cancel action stay the same
        // afterwards.
        if (confirmDialog == null) {
            confirmDialog = new RxDialogSureCancel(context);
            confirmDialog.setTitle("提示");
            confirmDialog.getLogoView().setVisibility(View.GONE);
            confirmDialog.setCancelListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    confirmDialog.dismiss();
                }
            });
        }
        // The text is picked by type; any type other than 0 to 3 keeps the previous text.
        if (type == 0 || type == 1) {
            confirmDialog.setContent("确认删除此分组？");
        } else if (type == 2) {
            confirmDialog.setContent("确认删除此条目？");
        } else if (type == 3) {
            confirmDialog.setContent("确认将此用户移除组？");
        }
        // The confirm listener is replaced on every call so it captures this call's type and id.
        // Group and item deletes report under 10025, while member removal reports under 10029 and
        // also sends userGroupId in the path.
        confirmDialog.setSureListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmDialog.dismiss();
                if (type == 0 || type == 1) {
                    new HttpRequest(MyApplication.getInstance(), handler58).setSerletUrlPattern("product-service/careGroup/deleteGroup/" + id)
                            .setMethod(HttpRequest.METHOD_GET).setAddHeadFlag(true).setSUCCESS(10025).getData();
                } else if (type == 2) {
                    new HttpRequest(MyApplication.getInstance(), handler58).setSerletUrlPattern("product-service/careGroup/deleteItem/" + id)
                            .setMethod(HttpRequest.METHOD_GET).setAddHeadFlag(true).setSUCCESS(10025).getData();
                } else if (type == 3) {
                    new HttpRequest(MyApplication.getInstance(), handler58).setSerletUrlPattern("product-service/userGroupMem/delete/" + id + "/" + userGroupId)
                            .setMethod(HttpRequest.METHOD_GET).setAddHeadFlag(true).setSUCCESS(10029).getData();
                }
            }
        });
        confirmDialog.show();
    }

    /**
     * 显示 添加组成员对话框
     */
    private void showAddMemberDialog(List<String> list) {
        // The item listener is set once and reads familyMembers when tapped, so the index refers
        // to the list from the latest 10027 reply.
        if (addMemberDialog == null) {
            addMemberDialog = new ListDialog(context);
            addMemberDialog.setColor(getResources().getColor(R.color.jm_blue2));
            addMemberDialog.setGravity(Gravity.CENTER);
            addMemberDialog.setTitle("添加成员");
            addMemberDialog.setOnItemClickListener(new ListDialog.ItemClickListener() {
                @Override
                public void onItemClick(int index) {
                    addMemberDialog.dismiss();
                    JFamilyPersonBean person = familyMembers.get(index);
                    // Sends the chosen person's user id and relationship together with the current
                    // group id; the reply arrives as 10028.
                    new HttpRequest(MyApplication.getInstance(), handler58).setSerletUrlPattern("product-service/userGroupMem/add")
                            .setMethod(HttpRequest.METHOD_POST)
                            .addObj("groupId", userGroupId)
                            .addObj("userId", person.getUserId())
                            .addObj("relationship", person.getRelationship())
                            .addObj("relationshipName", person.getRelationshipName())
                            .setAddHeadFlag(true).setSUCCESS(10028).getData();

                }
            });
        }
        // The labels are replaced on each call, so the dialog always lists the latest family
        // members.
        addMemberDialog.setList(list);
        addMemberDialog.show();
    }

    @OnClick({R.id.tv_care, R.id.tv_custom, R.id.tv_single_care})
    public void onViewClicked(View v) {
        // Without a group id the chooser has nothing to add to, so all three buttons are blocked
        // until 10023 has succeeded.
        if (userGroupId == null) {
            RxToast.normal("未获取到数据，请稍后尝试！");
            return;
        }
        Bundle bundle;
        // The three buttons differ only in chooseType (0 care, 1 custom, 2 single); each opens
        // JChoosePartTypeActivity with request code 1000 and passes the current group and member.
        switch (v.getId()) {
            case R.id.tv_care:
                bundle = new Bundle();
                bundle.putInt("chooseType", 0);
                bundle.putString("userGroupId", userGroupId);
                bundle.putString("userId", userId);
                RxActivityTool.skipActivityForResult(activity, JChoosePartTypeActivity.class, bundle, 1000);
                break;
            case R.id.tv_custom:
                bundle = new Bundle();
                bundle.putInt("chooseType", 1);
                bundle.putString("userGroupId", userGroupId);
                bundle.putString("userId", userId);
                RxActivityTool.skipActivityForResult(activity, JChoosePartTypeActivity.class, bundle, 1000);
                break;
            case R.id.tv_single_care:
                bundle = new Bundle();
                bundle.putInt("chooseType", 2);
                bundle.putString("userGroupId", userGroupId);
                bundle.putString("userId", userId);
                RxActivityTool.skipActivityForResult(activity, JChoosePartTypeActivity.class, bundle, 1000);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1000 returning 1001 reloads the tag lists; any other result leaves them as
        // they are.
        if (requestCode == 1000 && resultCode == 1001) {
            //更新页面数据
            careAdapter.clear();
            customAdapter.clear();
            singleCareAdapter.clear();
            handler58.sendEmptyMessage(1);
        }
    }
}
