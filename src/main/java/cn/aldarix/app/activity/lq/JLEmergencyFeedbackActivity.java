/*
 * Lists the feedback entries for one help record and lets the receiver add more. initViews reads
 * the record id, a target id and the isMyRecive flag from the launching intent. loadDatas then
 * creates handler41: its case 0 posts the request, and its case 10023 fills the adapter from the
 * reply. A pull to refresh, or a return from the feedback screen with result 1001, clears the
 * adapter and goes through case 0 again.
 */
package cn.aldarix.app.activity.lq;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.aldarix.app.JBaseActivity;
import cn.aldarix.app.R;
import cn.aldarix.app.activity.mine.JHelpAndFeedbackActivity;
import cn.aldarix.app.adapter.JFeedBack120Adapter;
import cn.aldarix.app.app.MyApplication;
import cn.aldarix.app.beans.JFeedback120Bean;
import cn.aldarix.app.lybeans.ApiResponse;
import cn.aldarix.app.utils.CommonUtils;
import cn.aldarix.app.utils.HttpRequest;

import com.alibaba.fastjson.TypeReference;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.view.RxToast;
import com.vondear.rxui.view.RxTitle;

import java.util.List;

public class JLEmergencyFeedbackActivity extends JBaseActivity {
    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.recycler_view)
    EasyRecyclerView recyclerView;
    private JFeedBack120Adapter adapter;
    private Handler handler41;
    private String recordId;
    private String targetId;
    /**
     * True when the current user is the receiver. It decides whether the right-hand button shows
     * and which id is sent as targetid.
     */
    private boolean myReceive;
    private int page;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ly_emergency_feedback;
    }

    @Override
    protected void initViews() {
        rxTitle.setTitle("反馈信息");
        rxTitle.setLeftFinish(activity);
        rxTitle.setRightText("继续反馈");
        rxTitle.setRightTextVisibility(true);
        // Opens the feedback screen for this record; its result is checked in onActivityResult
        // under request code 1000.
        rxTitle.setRightTextOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ignores a repeat tap as judged by CommonUtils.isReClick.
                if (CommonUtils.isReClick(view)) return;
                Bundle bundle = new Bundle();
                bundle.putString("id", recordId);
                RxActivityTool.skipActivityForResult(activity, JHelpAndFeedbackActivity.class, bundle, 1000);
            }
        });
        // Expects the intent to carry extras; a missing isMyRecive counts as false.
        Bundle extras = getIntent().getExtras();
        recordId = extras.getString("id");
        targetId = extras.getString("targetid");
        myReceive = extras.getBoolean("isMyRecive", false);
        // Only the receiver sees the continue button.
        if (!myReceive) rxTitle.setRightTextVisibility(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new JFeedBack120Adapter(context);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public Handler setHandler() {
        return handler41;
    }

    @SuppressLint("HandlerLeak")
    @Override
    protected void loadDatas() {
        handler41 = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    // The receiver sends its own user id as targetid, and anyone else sends the
                    // targetid from the intent; the reply returns under 10023.
                    case 0:
                    //获取反馈信息
                        new HttpRequest(MyApplication.getInstance(), handler41).setSerletUrlPattern("product-service/ly120/getfeedback").setMethod(HttpRequest.METHOD_POST).setAddHeadFlag(true)
                                .addObj("id", recordId).addObj("targetid", myReceive ? MyApplication.getUsersBean().getId() : targetId).setSUCCESS(10023).getData();
                        break;
                    // The refresh spinner is stopped before parsing, so it stops on both success
                    // and error replies.
                    case 10023:
                    //获取反馈信息回调
                        recyclerView.setRefreshing(false);
                        ApiResponse response = new ApiResponse((String) msg.obj, new TypeReference<List<JFeedback120Bean>>() {
                        });
                        if (response.getFlag().equals("0")) {
                            List<JFeedback120Bean> beans = (List<JFeedback120Bean>) response.getData();
                            // A null or empty list marks the adapter as having no more data and
                            // leaves the shown entries unchanged.
                            if (beans == null || beans.size() == 0) {
                                adapter.stopMore();//标志没有更多数据
                                return;
                            }
                            // Entries are appended, so every reload path clears the adapter first.
                            adapter.addAll(beans);
                        } else {
                            RxToast.normal("" + response.getMessage());
                        }
                        break;
                }
            }
        };
        handler41.sendEmptyMessage(0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result 1001 from request 1000 reloads; any other return keeps the current list.
        if (requestCode == 1000 && resultCode == 1001) {
            adapter.clear();
            handler41.sendEmptyMessage(0);
        }
    }

    @Override
    protected void initData2() {
        recyclerView.setRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                // Clearing first keeps addAll from appending the same entries a second time.
                adapter.clear();
                handler41.sendEmptyMessage(0);
            }
        });
        // This layout is shown at the end of the list once stopMore is called.
        adapter.setNoMore(R.layout.view_nomore);
    }
}
