/*
 * Shows a paged list of complaints, either the user's own (type "1") or ones to be handled. The
 * handler's message 0 requests the current page, and its 440001 case appends the reply or stops
 * paging. page and type are shared by the handler, the listeners and onActivityResult. Scrolling
 * to the footer advances page. Pull-to-refresh, and a result of 1001 from a screen opened with
 * request 1000, reset page to 1 and reload.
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
import cn.aldarix.app.adapter.JComplainAdapter;
import cn.aldarix.app.app.MyApplication;
import cn.aldarix.app.beans.LyComplainResult;
import cn.aldarix.app.lybeans.ApiResponse;
import cn.aldarix.app.utils.DebouncedClickListener;
import cn.aldarix.app.utils.AppConstants;
import cn.aldarix.app.utils.HttpRequest;

import com.alibaba.fastjson.TypeReference;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.view.RxToast;
import com.vondear.rxui.view.RxTitle;

import java.util.ArrayList;
import java.util.List;

public class JComplainActivity extends JBaseActivity {
    @BindView(R.id.rxTitle)
    RxTitle rxTitle;
    @BindView(R.id.recyclerView)
    EasyRecyclerView recyclerView;
    private JComplainAdapter adapter;
    /**
     * The handler's message 0 requests a page; 440001 is the reply code set on that request.
     */
    private Handler handler24;
    /**
     * The page number starts at 1. It rises on load-more, falls back after a failed page, and
     * returns to 1 on refresh or reload.
     */
    private int page=1;
    /**
     * Chooses both the endpoint and the extra code passed to the detail screen.
     */
    private String type="";
    @SuppressLint("HandlerLeak")
    @Override
    protected void loadDatas() {
        handler24 = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what){
                    case 0:
                        // For example, type "1" requests "server-sy/lycomplain/getList"; any other
                        // type requests "server-sy/lycomplain/getHandleList".
                        String url="1".equals(type)?"/lycomplain/getList":"/lycomplain/getHandleList";
                        new HttpRequest(MyApplication.getInstance(), handler24)
                                .setSerletUrlPattern("server-sy"+url)
                                .setMethod(HttpRequest.METHOD_POST)
                                .setAddHeadFlag(true)
                                .addObj("pageSize","10")
                                .addObj("page",page)
                                .setSUCCESS(440001)
                                .getData();
                        break;
                    case 440001:
                        recyclerView.setRefreshing(false);
                        String httpData10 = (String) msg.obj;
                        ApiResponse<List<LyComplainResult>> tApiResponse = new ApiResponse<>(httpData10, new TypeReference<List<LyComplainResult>>() {});
                        if (tApiResponse.getFlag().equals("0")) {
                            ArrayList<LyComplainResult> tList = (ArrayList<LyComplainResult>) tApiResponse.getData();
                            // An empty or missing page means the end of the list, so stopMore
                            // switches the footer to the no-more layout.
                            if (tList==null || tList.size() == 0) {
                                adapter.stopMore();
                                return;
                            }
                            adapter.addAll(tList);
                        } else {
                            // A failed page is not counted, so the next request asks for it again.
                            if (page > 1) {
                                page--;
                            }
                            // pauseMore halts automatic loading but keeps the rows already shown.
                            adapter.pauseMore();
                            RxToast.normal(tApiResponse.getMessage());
                        }
                        break;
                }
            }
        };
        handler24.sendEmptyMessage(0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the detail screen and the new-complaint screen are opened with request 1000.
        // Returning 1001 discards the list and reloads from page 1.
        if (requestCode == 1000 && resultCode == 1001) {
            page = 1;
            adapter.clear();
            handler24.sendEmptyMessage(0);
        }
    }

    @Override
    public Handler setHandler() {
        return handler24;
    }

    @Override
    protected void initData2() {
        recyclerView.setRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                adapter.clear();
                handler24.sendEmptyMessage(0);
            }
        });
        adapter.setMore(R.layout.load_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                // Shown when the footer scrolls into view. For example, after page 1 is displayed
                // this requests page 2.
                page += 1;
                handler24.sendEmptyMessage(0);
            }

            @Override
            public void onMoreClick() {

            }
        });
        adapter.setNoMore(R.layout.load_no_more);

        adapter.setOnItemClickListener(new JComplainAdapter.ComplainItemClickListener() {
            @Override
            public void onItemClick(int position) {
                LyComplainResult mResult=adapter.getItem(position);
                Bundle mBundle = new Bundle();
                // The complaint id goes under KEY_ID. KEY_CODE is "1" for the user's own
                // complaints and "2" otherwise.
                mBundle.putSerializable(AppConstants.KEY_ID,mResult.getId());
                if (type.equals("1")){
                    mBundle.putString(AppConstants.KEY_CODE,"1");
                }else {
                    mBundle.putString(AppConstants.KEY_CODE,"2");
                }
                RxActivityTool.skipActivityForResult(activity,JComplainDetailActivity.class,mBundle,1000);
            }
        });
    }

    @Override
    protected void initViews() {
        rxTitle.setLeftFinish(activity);
        Bundle extras = getIntent().getExtras();
        // Defaults to type "1" when KEY_ID is absent.
        type = extras.getString(AppConstants.KEY_ID,"1");
        if ("1".equals(type)){//我的投诉
            rxTitle.setTitle("我的投诉");
            rxTitle.setRightText("我要投诉");
            rxTitle.setRightTextVisibility(true);
            rxTitle.setRightTextOnClickListener(new DebouncedClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RxActivityTool.skipActivityForResult(activity,JComplainSupportMineActivity.class,1000);
                }
            }));
        }else {
            rxTitle.setTitle("投诉的客户");
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The adapter also receives type.
        adapter = new JComplainAdapter(context,type);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.j_act_complain;
    }
}
