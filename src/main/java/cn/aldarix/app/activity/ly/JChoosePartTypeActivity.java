/*
 * Lets the user pick care groups or single report items and posts the choice to the server, in one
 * of three modes chosen by the "chooseType" extra. In mode 0 the user selects whole default
 * groups, in mode 1 the user selects items and names a new custom group, and in mode 2 the user
 * selects items without a name. All network work runs through one Handler. Message 0 loads the
 * list, and the 10023 reply fills the adapter. The title bar's confirm button sends message 1, 2
 * or 3 to post the selection, and a successful 10024 reply sets result 1001 and closes the screen.
 */
package cn.aldarix.app.activity.ly;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import cn.aldarix.app.JBaseActivity;
import cn.aldarix.app.R;
import cn.aldarix.app.adapter.JCareTypeAdapter;
import cn.aldarix.app.app.MyApplication;
import cn.aldarix.app.beans.JHealthTags;
import cn.aldarix.app.lybeans.ApiResponse;
import cn.aldarix.app.utils.CommonUtils;
import cn.aldarix.app.utils.HttpRequest;

import com.alibaba.fastjson.TypeReference;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.vondear.rxtool.RxRecyclerViewDividerTool;
import com.vondear.rxtool.view.RxToast;
import com.vondear.rxui.view.RxTitle;

import java.util.ArrayList;
import java.util.List;

public class JChoosePartTypeActivity extends JBaseActivity {

  @BindView(R.id.rx_title)
  RxTitle rxTitle;
  @BindView(R.id.recyclerView)
  EasyRecyclerView recyclerView;
  @BindView(R.id.et_title)
  EditText etTitle;
  @BindView(R.id.ll_top)
  LinearLayout llTop;

  @Override
  protected int getLayoutId() {
    return R.layout.j_activity_choose_part_type;
  }

  /**
   * Created in loadDatas, so it is null before loadDatas has run. It is passed to every
   * HttpRequest so that replies come back to it under the code given to setSUCCESS.
   */
  private Handler handler52;

  /**
   * Read from the intent extras in initViews. It selects the endpoint for the load, the adapter's
   * flags, the visibility of the name field and the message sent on confirm.
   */
  private int chooseType;

  private JCareTypeAdapter careTypeAdapter;

  private String userGroupId, userId;

  @SuppressLint("HandlerLeak")
  @Override
  protected void loadDatas() {
    handler52 = new Handler() {

      @Override
      public void handleMessage(Message msg) {

        // The default branch sits in the middle of the switch, but in Java it still only catches
        // what values not listed in any case.
        switch (msg.what) {
          case 0:
            // Mode 0 lists the default groups and modes 1 and 2 list report items. Both replies
            // are parsed the same way under 10023, and any other mode sends no request.
            if (chooseType==0) {
              new HttpRequest(MyApplication.getInstance(), handler52)
                  .setSerletUrlPattern("product-service/careGroup/listAllDefault")
                  .setMethod(HttpRequest.METHOD_POST)
                  .setAddHeadFlag(true)
                  .setSUCCESS(10023)
                  .getData();
            } else if (chooseType==1||chooseType==2){
              new HttpRequest(MyApplication.getInstance(), handler52)
                  .setSerletUrlPattern("report-service/reportItem/listItemCare")
                  .setMethod(HttpRequest.METHOD_GET)
                  .setAddHeadFlag(true)
                  .setSUCCESS(10023)
                  .getData();
            }
            break;
          default:
            break;

          //前缀10**
          case 10023:
            // The reply string in msg.obj is parsed as a list of top-level groups, and flag "0"
            // means success.
            ApiResponse response_10023 = new ApiResponse((String) msg.obj,
                new TypeReference<List<JHealthTags>>() {
                });
            if (response_10023.getFlag().equals("0")) {
              List<JHealthTags> list_10023 = (List<JHealthTags>) response_10023.getData();
              if (list_10023 != null && list_10023.size() != 0) {
                List<JHealthTags.ChildrenBean> subList = list_10023.get(0).getChildren();
                // Only the first group's children are checked. When that group has none, the
                // groups are used as they arrived; otherwise each group's children are converted
                // and appended to that group's item list.
                if (subList == null || subList.size() == 0) {
                } else {
                  //把二级数据加到一级分组下
                  for (JHealthTags top : list_10023) {
                    List<JHealthTags.ChildrenBean> list1 = top.getChildren();
                    for (JHealthTags.ChildrenBean bean : list1) {
                      JHealthTags.GroupItemListBean itemListBean = CommonUtils
                          .modelA2B(bean, JHealthTags.GroupItemListBean.class);
                      top.getGroupItemList().add(itemListBean);
                    }
                  }
                }
                //展开成一个列表：每个分组一个标题项，后面跟它的子项
                List<JHealthTags.GroupItemListBean> list2 = new ArrayList<>();
                for (JHealthTags tags : list_10023) {
                  JHealthTags.GroupItemListBean itemListBean = new JHealthTags.GroupItemListBean();
                  itemListBean.setReportItemName(tags.getGroupName());
                  itemListBean.setIsHead(1);
                  itemListBean.setId(tags.getId());
                  list2.add(itemListBean);
                  for (JHealthTags.GroupItemListBean listBean : tags.getGroupItemList()) {
                    list2.add(listBean);
                  }
                }
                careTypeAdapter.setList(list2);
                careTypeAdapter.notifyDataSetChanged();
              } else {
                RxToast.normal("未获取到数据");
              }
            } else {
              RxToast.normal("" + response_10023.getMessage());
            }
            break;

          // 添加默认的分组
          case 1:
            // Sends the ids of the selected whole groups. The reply comes back as 10024.
            new HttpRequest(MyApplication.getInstance(), handler52)
                .setSerletUrlPattern("product-service/careGroup/addDefault")
                .setMethod(HttpRequest.METHOD_POST)
                .addObj("userGroupId",userGroupId)
                .addObj("userId",userId)
                .addObj("groupId",careTypeAdapter.getPartSelIdsWith(true))
                .setAddHeadFlag(true)
                .setSUCCESS(10024)
                .getData();
            break;
          case 3:
            // Sends the names, ids and counts of the selected single items without a group name.
            // The reply comes back as 10024.
            new HttpRequest(MyApplication.getInstance(), handler52)
                .setSerletUrlPattern("product-service/careGroup/addStanlong")
                .setMethod(HttpRequest.METHOD_POST)
                .addObj("userGroupId",userGroupId)
                .addObj("userId",userId)
                .addObj("itemName",careTypeAdapter.getPartSelNamesWith(false))
                .addObj("itemId",careTypeAdapter.getPartSelIdsWith(false))
                .addObj("nums",careTypeAdapter.getPartSelNumsWith())
                .setAddHeadFlag(true)
                .setSUCCESS(10024)
                .getData();
            break;
          //添加自定义的分组
          case 2:
            // A blank or whitespace-only name is rejected before any request is made.
            String etStr = etTitle.getText().toString().trim();
            if (etStr.isEmpty()) {
              RxToast.normal("请填写分组名称!");
            } else {
              new HttpRequest(MyApplication.getInstance(), handler52)
                  .setSerletUrlPattern("product-service/careGroup/addCustom")
                  .setMethod(HttpRequest.METHOD_POST)
                  .addObj("userGroupId",userGroupId)
                  .addObj("userId",userId)
                  .addObj("itemName",careTypeAdapter.getPartSelNamesWith(false))
                  .addObj("groupName",etStr)
                  .addObj("itemId",careTypeAdapter.getPartSelIdsWith(false))
                  .addObj("nums",careTypeAdapter.getPartSelNumsWith())
                  .setAddHeadFlag(true)
                  .setSUCCESS(10024)
                  .getData();
            }
            break;
          // On success, result code 1001 is set before finish so that the calling screen receives
          // it.
          case 10024:
            ApiResponse response_10024 = new ApiResponse((String) msg.obj,
                new TypeReference<String>() {
                });
            if (response_10024.getFlag().equals("0")) {
              RxToast.normal("操作成功");
              setResult(1001);
              finish();
            } else {
              RxToast.normal(response_10024.getMessage());
            }
            break;
          // Parses a reply that is already a flat item list and hands it to the adapter unchanged.
          case 10025:
            ApiResponse response_10025 = new ApiResponse((String) msg.obj,
                new TypeReference<List<JHealthTags.GroupItemListBean>>() {
                });
            if (response_10025.getFlag().equals("0")) {
              List<JHealthTags.GroupItemListBean> list_10025 =
                  (List<JHealthTags.GroupItemListBean>) response_10025.getData();
              if (list_10025 != null && list_10025.size() != 0) {
                careTypeAdapter.setList(list_10025);
                careTypeAdapter.notifyDataSetChanged();
              } else {
                RxToast.normal("未获取到数据");
              }
            } else {
              RxToast.normal("" + response_10025.getMessage());
            }
            break;
        }
      }
    };
    // Starts the initial load, which reads chooseType as set by initViews.
    handler52.sendEmptyMessage(0);
  }

  @Override
  public Handler setHandler() {
    return handler52;
  }

  @Override
  protected void initViews() {
    rxTitle.setTitle("选择分组数据");
    rxTitle.setLeftFinish(activity);
    rxTitle.setRightText("确定");
    rxTitle.setRightTextVisibility(true);
    // Checks that the adapter has a selection of the right kind for the mode: whole groups for
    // mode 0 and single items for modes 1 and 2. It then sends the matching message 1, 2 or 3, or
    // shows a toast and sends nothing.
    rxTitle.setRightTextOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (chooseType == 0) {
          //选择整个分组
          if (careTypeAdapter.isSelected(true)) {
            handler52.sendEmptyMessage(1);
          } else {
            RxToast.normal("您还未选择分组！");
          }
        } else if (chooseType == 1) {
          //自定义分组
          if (careTypeAdapter.isSelected(false)) {
            handler52.sendEmptyMessage(2);
          } else {
            RxToast.normal("您还未选择单项！");
          }
        } else if (chooseType == 2) {
          if (careTypeAdapter.isSelected(false)) {
            handler52.sendEmptyMessage(3);
          } else {
            RxToast.normal("您还未选择单项！");
          }
        }
      }
    });
    // Limits the group name field to 10.
    CommonUtils.setEtMax(etTitle, 10);
    Bundle bundle = getIntent().getExtras();
    // A missing "chooseType" extra falls back to mode 0. The two ids are passed through unchanged
    // in every post request.
    chooseType = bundle.getInt("chooseType", 0);
    userGroupId = bundle.getString("userGroupId");
    userId = bundle.getString("userId");
    // The name input row stays visible only in mode 1, the only mode whose request sends a group
    // name.
    if (chooseType == 0) {
      llTop.setVisibility(View.GONE);
      careTypeAdapter = new JCareTypeAdapter(activity, true, false, false);
    } else if (chooseType == 1) {
      careTypeAdapter = new JCareTypeAdapter(activity, false, true, false);
    } else if (chooseType == 2) {
      //选择分组的子项
      llTop.setVisibility(View.GONE);
      careTypeAdapter = new JCareTypeAdapter(activity, false, true, false);
    }
    recyclerView.setLayoutManager(new LinearLayoutManager(activity));
    recyclerView.addItemDecoration(new RxRecyclerViewDividerTool(0, 0, 1, 0));
    recyclerView.setAdapter(careTypeAdapter);
  }
}
