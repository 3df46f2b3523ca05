/*
 * Shows one guarantee order's feedback records grouped by day, and lets the user act on them.
 * message 0 requests the day list by feedbackId. Case 10024 fills the day adapter and shows the
 * first day's items. Tapping a day swaps in that day's items. The upload button either opens
 * JFeedbackUploadActivity for result 1000 or, once treatment is over, posts a cured/not-cured
 * result, where a success (10025) returns 1001 and closes. The handler writes into adapters built
 * in initViews, so initViews must have run before any reply is handled.
 */
package cn.aldarix.app.activity.mine;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldarix.app.JBaseActivity;
import cn.aldarix.app.R;
import cn.aldarix.app.adapter.JArrayAdapter;
import cn.aldarix.app.adapter.JGuaranteeFeedbackAdapter;
import cn.aldarix.app.app.MyApplication;
import cn.aldarix.app.beans.JGuaranteeFeedbackBean;
import cn.aldarix.app.lybeans.ApiResponse;
import cn.aldarix.app.utils.HttpRequest;
import cn.aldarix.app.view.ListDialog;

import com.alibaba.fastjson.TypeReference;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.view.RxToast;
import com.vondear.rxui.view.RxTitle;

import java.util.ArrayList;
import java.util.List;

public class JGuaranteeFeedbackActivity extends JBaseActivity {


    @BindView(R.id.rxTitle)
    RxTitle rxTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_need)
    TextView tvNeed;
    @BindView(R.id.dayRecyclerView)
    RecyclerView dayRecyclerView;
    @BindView(R.id.btn_upload)
    Button btnUpload;
    @BindView(R.id.recyclerView)
    EasyRecyclerView recyclerView;

    /**
     * Guarantee order id from the "id" extra; it is used both in the list URL and as the "id" of
     * the update request.
     */
    private String feedbackId;
    /**
     * Lists one label per day, in the same index order as dayList, so a click position in this
     * adapter indexes dayList directly.
     */
    private JArrayAdapter dayAdapter;
    private JGuaranteeFeedbackAdapter feedbackAdapter;
    private List<JGuaranteeFeedbackBean> dayList;
    /**
     * True when the caller reported treatIsEnd as non-zero; it switches the button from opening
     * the upload screen to showing the result dialog.
     */
    private boolean isOver;
    private boolean isDoc;//是否是医生端
    private Handler messageHandler;
    private ListDialog listDialog;
    /**
     * Filled in initViews as index 0 "未治愈" and index 1 "治愈"; showChoiceDialog maps these positions
     * to the result codes it posts.
     */
    private List<String> options = new ArrayList<>();

    @SuppressLint("HandlerLeak")
    @Override
    protected void loadDatas() {
        messageHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 0:
                        // setSUCCESS(10024) pairs this request with case 10024 below, which casts
                        // msg.obj to the JSON string.
                        new HttpRequest(MyApplication.getInstance(), messageHandler).setSerletUrlPattern("product-service/feedBack/list/" + feedbackId).setMethod(HttpRequest.METHOD_GET)
                                .setAddHeadFlag(true).setSUCCESS(10024).getData();
                        break;
                    case 10024:
                        ApiResponse<List<JGuaranteeFeedbackBean>> response = new ApiResponse<>((String) msg.obj, new TypeReference<List<JGuaranteeFeedbackBean>>() {
                        });
                        if (response.getFlag().equals("0")) {
                            dayList = response.getData();
                            // An empty or null list only shows a toast, so the day and item lists
                            // stay empty.
                            if (dayList == null || dayList.size() == 0) {
                                RxToast.normal("暂无数据");
                                return;
                            }
                            // The period is the number of day entries; for example, 7 entries show
                            // "治疗周期:7天".
                            tvTime.setText("治疗周期:" + dayList.size() + "天");
                            for (int i = 0; i < dayList.size(); i++) {
                                // Days are appended with add, so reloading without clearing would
                                // duplicate them; onActivityResult clears both adapters first.
                                dayAdapter.add(dayList.get(i).getDays());
                            }
                            // Checking and showing day 0 here makes the lower list match the
                            // highlighted day right after loading.
                            dayAdapter.setItemChecked(0, true);
                            showFeedbackItems(dayList.get(0));
                        } else {
                            RxToast.normal(response.getMessage());
                        }
                        break;
                    case 10025:
                        ApiResponse<List<JGuaranteeFeedbackBean>> sponse = new ApiResponse<>((String) msg.obj, new TypeReference<List<JGuaranteeFeedbackBean>>() {
                        });
                        if (sponse.getFlag().equals("0")) {
                            RxToast.normal("更新反馈结果成功!");
                            // Result 1001 is what JGuaranteeOrderActivity checks to reload its
                            // list.
                            setResult(1001);
                            finish();
                        } else {
                            RxToast.normal(sponse.getMessage());
                        }
                        break;
                }
            }
        };
        messageHandler.sendEmptyMessage(0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1000 with result 1001 means the upload screen saved new feedback. Both adapters
        // are cleared before the reload because case 10024 appends.
        if (requestCode == 1000 && resultCode == 1001) {
            dayAdapter.clear();
            feedbackAdapter.clear();
            messageHandler.sendEmptyMessage(0);
        }
    }

    @OnClick(R.id.btn_upload)
    public void onViewClicked() {
        // When isOver is true the button posts a final result here; otherwise it opens the upload
        // screen for result 1000.
        if (isOver) {
            showChoiceDialog();
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("id", feedbackId);
            RxActivityTool.skipActivityForResult(activity, JFeedbackUploadActivity.class, bundle, 1000);
        }
    }

    @Override
    public Handler setHandler() {
        return messageHandler;
    }

    private void showChoiceDialog() {
        // The dialog and its listener are built on first use only; the option list is set again on
        // every show.
        if (listDialog == null) {
            listDialog = new ListDialog(context);
            listDialog.setTitle("请选择");
            listDialog.setGravity(Gravity.CENTER);
            listDialog.setOnItemClickListener(new ListDialog.ItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    listDialog.dismiss();
                    RxToast.normal(options.get(position));
                    // Position 0 ("未治愈") sends "1" and position 1 ("治愈") sends "3"; the reply
                    // comes back as 10025.
                    String result = position == 0 ? "1" : "3";
                    new HttpRequest(MyApplication.getInstance(), messageHandler).setSerletUrlPattern("product-service/guarantee/update")
                            .setMethod(HttpRequest.METHOD_POST).setAddHeadFlag(true)
                            .addObj("id", feedbackId)
                            .addObj("treatResult", result)
                            .setSUCCESS(10025).getData();
                }
            });
        }
        listDialog.setList(options);
        listDialog.show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_j_guarantee_feedback;
    }

    @Override
    protected void initViews() {
        rxTitle.setTitle("反馈记录");
        rxTitle.setLeftFinish(activity);

        // Extras come from JGuaranteeOrderActivity's right-button handler: id, isOver, isDoc and
        // isGoing.
        Bundle intent = getIntent().getExtras();
        feedbackId = intent.getString("id");
        isOver = intent.getBoolean("isOver");
        isDoc = intent.getBoolean("isDoc");
        if (isOver) {
            tvNeed.setText("上传反馈结果");
            btnUpload.setText("上传反馈结果");
        }
        // isGoing 3 is the same value the order list sends for its "已完成" filter. The button is
        // hidden for such orders and on the doctor side.
        if (intent.getInt("isGoing") == 3 || isDoc) {
            btnUpload.setVisibility(View.GONE);
        }

        dayRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        dayAdapter = new JArrayAdapter(activity);
        dayRecyclerView.setAdapter(dayAdapter);

        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        feedbackAdapter = new JGuaranteeFeedbackAdapter(activity);
        recyclerView.setAdapter(feedbackAdapter);

        options.add("未治愈");
        options.add("治愈");
    }

    @Override
    protected void initData2() {
        dayAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The position indexes dayList because dayAdapter was filled from dayList in the
                // same order.
                dayAdapter.setItemChecked(position, true);
                showFeedbackItems(dayList.get(position));
            }
        });

        // Shown whenever showFeedbackItems leaves feedbackAdapter empty.
        recyclerView.setEmptyView(R.layout.view_nomore);
    }

    private void showFeedbackItems(JGuaranteeFeedbackBean bean) {
        // Clearing first replaces the previous day's items instead of adding to them. A null or
        // empty item list leaves the adapter empty, and the empty view shows.
        feedbackAdapter.clear();
        List<JGuaranteeFeedbackBean.ListBean> beans = bean.getList();
        if (beans != null && beans.size() > 0) {
            for (JGuaranteeFeedbackBean.ListBean l : beans) {
                feedbackAdapter.add(l);
            }
        }
        feedbackAdapter.notifyDataSetChanged();
    }
}
