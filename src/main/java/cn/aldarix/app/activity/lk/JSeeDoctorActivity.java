/*
 * Shows a paged, tag-filterable list of doctor-request records fetched from the server, and opens
 * a record's detail screen when it is tapped. All network work goes through handler9: message 1
 * posts tagIds, pageIndex and pageSize to the list endpoint, and the reply returns to the same
 * handler as message 10023, which appends the page or stops or pauses load-more. Pull-to-refresh
 * and a qualifying result from the filter or detail screen reset pageIndex to 1 and clear the
 * adapter before requesting again. The load-more footer raises pageIndex first. The listeners set
 * in initData2 and onActivityResult all rely on handler9, which loadDatas creates.
 */
package cn.aldarix.app.activity.lk;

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
import cn.aldarix.app.activity.userAbout.TagSelActivity;
import cn.aldarix.app.adapter.JQYTAdapter;
import cn.aldarix.app.app.MyApplication;
import cn.aldarix.app.beans.QYTBean;
import cn.aldarix.app.lybeans.ApiResponse;
import cn.aldarix.app.utils.HttpRequest;

import com.alibaba.fastjson.TypeReference;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.view.RxToast;
import com.vondear.rxui.view.RxTitle;

import java.util.List;

public class JSeeDoctorActivity extends JBaseActivity {


    /**
     * Both view fields are filled by JSeeDoctorActivity_ViewBinding from the layout ids named
     * here.
     */
    @BindView(R.id.rxTitle)
    RxTitle rxTitle;
    @BindView(R.id.recyclerView)
    EasyRecyclerView recyclerView;
    /**
     * Created in initViews; the handler, the load-more footer and the item click listener all read
     * and change it.
     */
    private JQYTAdapter adapter;
    /**
     * Page number sent with every list request, starting at 1; refresh and filter changes reset
     * it, onMoreShow raises it, and a failed reply lowers it again.
     */
    private int pageIndex = 1;
    /**
     * Records asked for per page.
     */
    private int pageSize = 10;
    /**
     * Receives both the local request command (1) and HttpRequest replies (10023); also handed out
     * through setHandler.
     */
    private Handler handler9;

    @Override
    protected int getLayoutId() {
        return R.layout.j_act_see_doc;
    }

    @SuppressLint("HandlerLeak")
    @Override
    protected void loadDatas() {
        handler9 = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // 1: request a page of the list; 10023: list response
                switch (msg.what) {
                    case 1:
                        // tagsId stays null until a filter is chosen; the reply comes back to this
                        // same handler as what 10023.
                        new HttpRequest(MyApplication.getInstance(), handler9)
                                .setSerletUrlPattern("product-service/findDoctor/listAll")
                                .setMethod(HttpRequest.METHOD_POST).setAddHeadFlag(true)
                                .addObj("tagsId", tagIds).addObj("pageIndex", pageIndex)
                                .addObj("pageSize", pageSize)
                                .setSUCCESS(10023).getData();
                        break;
                    case 10023:
                        // The refresh spinner is stopped on success and failure alike.
                        recyclerView.setRefreshing(false);
                        ApiResponse<List<QYTBean>> response9 = new ApiResponse<>((String) msg.obj, new TypeReference<List<QYTBean>>() {
                        });
                        if (response9.getFlag().equals("0")) {
                            List<QYTBean> list9 = response9.getData();
                            // Paging ends only when a page comes back null or empty, not when a
                            // page holds fewer than pageSize records.
                            if (list9 == null || list9.size() == 0) {
                                adapter.stopMore();
                                return;
                            } else {
                                adapter.addAll(list9);
                            }
                        } else {
                            // A failed page is not counted, so the next request asks for it again.
                            if (pageIndex > 1) {
                                pageIndex--;
                            }
                            // pauseMore keeps the footer in a paused state instead of showing the
                            // no-more layout.
                            adapter.pauseMore();
                            RxToast.normal(response9.getMessage() + "");
                        }
                        break;
                }
            }
        };
        // Requests the first page.
        handler9.sendEmptyMessage(1);
        handler9.sendEmptyMessage(0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1000 is shared by the filter screen and the detail screen; the detail
        // screen sets 1001 after a successful accept, and 1007 brings back a new tag selection.
        if (requestCode == 1000 && resultCode == 1001) {
            pageIndex = 1;
            adapter.clear();
            handler9.sendEmptyMessage(1);
        } else if (requestCode == 1000 && resultCode == 1007) {
            // A result without extras clears the filter, so the list reloads unfiltered.
            Bundle bundle=data.getExtras();
            if (bundle!=null){
                tagIds=bundle.getString("tagIds");
            }else{
                tagIds=null;
            }
            pageIndex = 1;
            adapter.clear();
            handler9.sendEmptyMessage(1);
        }
    }

    /**
     * Current tag filter: sent as tagsId with each list request and passed to the filter screen as
     * its preselection; null means no filter.
     */
    private String tagIds;

    @Override
    public Handler setHandler() {
        return handler9;
    }

    @Override
    protected void initViews() {
        rxTitle.setLeftFinish(this);
        rxTitle.setTitle("求医台");
        rxTitle.setRightText("筛选");
        rxTitle.setRightTextVisibility(true);
        rxTitle.setRightTextOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle=new Bundle();
                // The current selection is preselected and the selection may be left empty.
                bundle.putString("selStrings",tagIds);
                bundle.putString("title","筛选类型");
                bundle.putBoolean("isCanEmpty",true);
                // Request code 1000 routes the filter screen's result to onActivityResult.
                RxActivityTool.skipActivityForResult(activity, TagSelActivity.class,bundle,1000);
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new JQYTAdapter(context);
        recyclerView.setAdapter(adapter);

    }

    @Override
    protected void initData2() {
        recyclerView.setRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clearing first, then resetting pageIndex, keeps the reloaded first page from
                // being appended to old rows.
                adapter.clear();
                pageIndex = 1;
                handler9.sendEmptyMessage(1);

            }
        });
        adapter.setMore(R.layout.item_load_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                // Raised before the request, so a failed page is undone by the decrement in the
                // 10023 branch.
                pageIndex++;
                handler9.sendEmptyMessage(1);
            }

            @Override
            public void onMoreClick() {

            }
        });
        // Layout the adapter shows after stopMore.
        adapter.setNoMore(R.layout.item_nomore);
        adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Bundle bundle = new Bundle();
                // The tapped record's id is passed on, and isDoctor true makes the detail screen
                // offer the accept button.
                bundle.putString("id", adapter.getItem(position).getId());
                bundle.putBoolean("isDoctor",true);
                RxActivityTool.skipActivityForResult(activity, JSeeDoctorDescActivity.class, bundle,1000);
            }
        });
    }
}
