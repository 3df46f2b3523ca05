/*
 * Shows a paged list of the user's application records of one kind, chosen by the "type" extra,
 * and lets each row reopen its application form. initViews reads the type and builds the adapter.
 * loadDatas creates the handler and sends message 0 to load page 1. initData2 wires
 * pull-to-refresh, load-more and the row buttons. All of these go through requestHandler, which
 * both starts the POST and receives its reply as message 10023, and page is the shared state that
 * the refresh, load-more and failure paths adjust before each request.
 */
package cn.aldarix.app.activity.mine;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.aldarix.app.JBaseActivity;
import cn.aldarix.app.R;
import cn.aldarix.app.activity.lq.JApplyCityPartenerActivity;
import cn.aldarix.app.activity.lq.JApplyDoctorTeamActivity;
import cn.aldarix.app.activity.lq.JApplyMyOrganizationActivity;
import cn.aldarix.app.activity.lq.JApplyOrganizationActivity;
import cn.aldarix.app.adapter.JRequestRecodrAdapter;
import cn.aldarix.app.app.MyApplication;
import cn.aldarix.app.beans.JRequestRecodrBean;
import cn.aldarix.app.inter.Type;
import cn.aldarix.app.lybeans.ApiResponse;
import cn.aldarix.app.utils.HttpRequest;

import com.alibaba.fastjson.TypeReference;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.view.RxToast;
import com.vondear.rxui.view.RxTitle;

import java.util.List;

public class JRequestRecodrListActivity extends JBaseActivity {


    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.recyclerView)
    EasyRecyclerView recyclerView;

    /**
     * Handles both the request trigger (what 0) and the HTTP reply (what 10023), because
     * HttpRequest is given this handler with setSUCCESS(10023); it is also what setHandler
     * returns.
     */
    private Handler requestHandler;
    /**
     * One-based page number sent with the next request; reset to 1 on pull-to-refresh and when a
     * form returns result 1001.
     */
    private int page = 1;
    private JRequestRecodrAdapter adapter;
    /**
     * 申请列表的类型
     */
    private int recordType;

    @SuppressLint("HandlerLeak")
    @Override
    protected void loadDatas() {
        requestHandler = new Handler() {
            @SuppressWarnings({"rawtypes", "unchecked"})
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 0:
                        // The record type is appended to the path, so type 3 posts to
                        // ".../getList/3". page is read when the message is handled, not when it
                        // was sent.
                        new HttpRequest(MyApplication.getInstance(), requestHandler)
                                .setSerletUrlPattern("server-sy/lyApplication/getList/" + recordType)
                                .setMethod(HttpRequest.METHOD_POST)
                                .setAddHeadFlag(true)
                                .addObj("page", page)
                                .setSUCCESS(10023)
                                .getData();
                        break;
                    case 10023:
                        // The refresh spinner is stopped on every reply, whether it succeeded or
                        // not.
                        recyclerView.setRefreshing(false);
                        ApiResponse response = new ApiResponse(((String) msg.obj), new TypeReference<List<JRequestRecodrBean>>() {
                        });
                        if (response.getFlag().equals("0")) {
                            List<JRequestRecodrBean> datas = (List<JRequestRecodrBean>) response.getData();
                            // A null or empty page ends paging: stopMore shows the view_nomore
                            // footer instead of asking for another page.
                            if (datas != null && datas.size() != 0) {
                                adapter.addAll(datas);
                            } else {
                                adapter.stopMore();
                            }
                        } else {
                            // A failed page is not counted, so the next request asks for it again.
                            if (page > 1) {
                                page--;
                            }
                            adapter.pauseMore();
                            RxToast.normal(response.getMessage() + "");
                        }
                        break;
                }
            }

        };
        // Loads the first page as soon as the handler exists; the listeners wired in initData2
        // rely on requestHandler already being set.
        requestHandler.sendEmptyMessage(0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The forms opened by startApplyActivity use request code 1000, and result 1001 means one
        // was submitted, so the list is cleared and reloaded from page 1.
        if (requestCode == 1000 && resultCode == 1001) {
            page = 1;
            adapter.clear();
            requestHandler.sendEmptyMessage(0);
        }
    }

    @Override
    public Handler setHandler() {
        return requestHandler;
    }

    @Override
    protected void initViews() {
        rxTitle.setLeftFinish(activity);
        // The starting intent must carry extras with a "type" int. Its value picks the title here,
        // the request path in loadDatas and the form class in the row button handler.
        recordType = getIntent().getExtras().getInt("type");
        // If several Type values share the number, the last match sets the title; if none match,
        // the title stays as the layout left it.
        for (Type type : Type.values()) {
            if (type.getValue() == recordType) {
                rxTitle.setTitle(type.getName());
            }
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The adapter receives the title text only after the loop above has set it.
        adapter = new JRequestRecodrAdapter(context, rxTitle.getTitle());
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData2() {
        recyclerView.setRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                adapter.clear();
                requestHandler.sendEmptyMessage(0);
            }
        });
        adapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                // The page advances before the request, and a failed reply steps it back. For
                // example, with page 2 shown, the footer asks for page 3; if that fails, page
                // returns to 2 and pauseMore holds the footer.
                page++;
                requestHandler.sendEmptyMessage(0);
            }

            @Override
            public void onMoreClick() {
            }
        });
        adapter.setNoMore(R.layout.view_nomore);
        adapter.setOnButtonClickListener(new JRequestRecodrAdapter.RequestButtonListener() {
            @Override
            public void onButtonClick(int position) {
                JRequestRecodrBean jRequestRecodrBean = adapter.getItem(position);
                String id = jRequestRecodrBean.getId();
                // Only types 1, 2, 3, 5 and 6 open a form; for any other type the button does
                // nothing.
                switch (recordType) {
                    case 1:
                        startApplyActivity(id, JApplyCityPartenerActivity.class);
                        break;
                    case 2:
                        startApplyActivity(id, JApplyDoctorActivity.class);
                        break;
                    case 3:
                        startApplyActivity(id, JApplyDoctorTeamActivity.class);
                        break;
                    case 5:
                        startApplyActivity(id, JApplyOrganizationActivity.class);
                        break;
                    case 6:
                        startApplyActivity(id, JApplyMyOrganizationActivity.class);
                        break;
                }
            }
        });
    }

    /**
     * Passes the record id as "id" and starts the form for a result with request code 1000, the
     * code onActivityResult checks.
     */
    private void startApplyActivity(String id, Class<?> cls) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        RxActivityTool.skipActivityForResult(activity, cls, bundle, 1000);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_j_request_recodr_list;
    }
}
