/*
 * Shows the user's collected items in a paged pull-to-refresh list, with an edit mode that shows
 * checkboxes and a delete button. A single Handler drives all of it: what 0 loads the current
 * page, 10023 appends the reply, 1 deletes the selected items, and 10024 handles the delete reply.
 * A successful delete leaves edit mode and reloads from page 1 through what 0. The page field is
 * shared by load-more, refresh and both reply branches. Refresh is refused while edit mode is on,
 * so the selection is not wiped.
 */
package cn.aldarix.app.activity.mine;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldarix.app.JBaseActivity;
import cn.aldarix.app.R;
import cn.aldarix.app.adapter.JCollectAdapter;
import cn.aldarix.app.app.MyApplication;
import cn.aldarix.app.beans.JCollectBean;
import cn.aldarix.app.lybeans.ApiResponse;
import cn.aldarix.app.utils.HttpRequest;

import com.alibaba.fastjson.TypeReference;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.vondear.rxui.view.RxTitle;

import java.util.List;

@SuppressWarnings({"Convert2Lambda", "unchecked"})
public class JMyCollectActivity extends JBaseActivity {
    @BindView(R.id.rxTitle)
    RxTitle rxTitle;
    @BindView(R.id.recyclerView)
    EasyRecyclerView recyclerView;
    @BindView(R.id.btn_cancle)
    Button btnCancle;
    // Null until loadDatas runs; the click, refresh and load-more paths below all send to it.
    private Handler handler73;
    // 1-based page last requested. It is lowered again when a page fails, so the same page is
    // asked for next time.
    private int page = 1;
    private JCollectAdapter adapter;

    @SuppressLint("HandlerLeak")
    @Override
    protected void loadDatas() {

        handler73 = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    // Sent by onViewClicked only after it has checked that something is selected.
                    case 1:
                        //删除收藏
                        new HttpRequest(MyApplication.getInstance(), handler73)
                                .setSerletUrlPattern("server-yk/ykCollection/deleteMyCollection")
                                .setMethod(HttpRequest.METHOD_POST)
                                .setAddHeadFlag(true)
                                .addObj("productIds", adapter.getSelectedItem())
                                .setSUCCESS(10024)
                                .getData();
                        break;
                    case 10023:
                        // Reply to the page request registered with setSUCCESS(10023). The spinner
                        // stops whatever the outcome.
                        recyclerView.setRefreshing(false);
                        ApiResponse collectResponse = new ApiResponse((String) msg.obj, new TypeReference<List<JCollectBean>>() {
                        });
                        if (collectResponse.getFlag().equals("0")) {
                            List<JCollectBean> beans = (List<JCollectBean>) collectResponse.getData();
                            // A missing or empty page switches the footer to view_nomore and ends
                            // load-more.
                            if (beans == null || beans.size() == 0) {
                                adapter.stopMore();
                            } else {
                                adapter.addAll(beans);
                            }
                        } else {
                            // A failed page is not counted, so the next request asks for it again.
                            if (page > 1) {
                                page--;
                            }
                            adapter.pauseMore();
                            com.vondear.rxtool.view.RxToast.normal(collectResponse.getMessage());
                        }
                        break;
                    case 10024:
                        // Only the flag and message of the delete reply are used, so its data is
                        // parsed as a plain String.
                        ApiResponse deleteCollectResponse = new ApiResponse((String) msg.obj, new TypeReference<String>() {
                        });
                        if (deleteCollectResponse.getFlag().equals("0")) {
                            com.vondear.rxtool.view.RxToast.normal("操作成功!");
                            btnCancle.setVisibility(View.GONE);
                            adapter.showCheckBox(false);
                            adapter.clear();
                            page = 1;
                            // Leaving edit mode and clearing before the reload means page 1
                            // arrives on an empty list without checkboxes.
                            handler73.sendEmptyMessage(0);
                        } else {
                            // Concatenating with "" turns a null message into the text "null"
                            // rather than passing null to the toast.
                            com.vondear.rxtool.view.RxToast.normal(deleteCollectResponse.getMessage() + "");
                        }
                        break;
                    // Single entry point for loading the current page.
                    case 0:
                        //加载
                        new HttpRequest(MyApplication.getInstance(), handler73)
                                .setSerletUrlPattern("server-yk/ykCollection/getMyList")
                                .setMethod(HttpRequest.METHOD_POST)
                                .setAddHeadFlag(true)
                                .addObj("page", page)
                                .setSUCCESS(10023)
                                .getData();
                        break;
                }
            }
        };
        handler73.sendEmptyMessage(0);
    }

    @OnClick(R.id.btn_cancle)
    public void onViewClicked() {
        // An empty selection shows a toast and sends nothing.
        if (adapter.getSelectedItem().length() == 0) {
            com.vondear.rxtool.view.RxToast.normal("您还未选择要删除的项!");
        } else {
            handler73.sendEmptyMessage(1);
        }

    }

    @Override
    public Handler setHandler() {
        return handler73;
    }

    @Override
    protected void initViews() {
        rxTitle.setLeftFinish(activity);
        rxTitle.setTitle("我的收藏");
        rxTitle.setRightText("编辑");
        rxTitle.setRightTextVisibility(true);

        rxTitle.setRightTextOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Edit mode only toggles when the list has items; otherwise a "no collections yet"
                // toast is shown.
                if (adapter.getAllData() == null || adapter.getAllData().size() == 0) {
                    com.vondear.rxtool.view.RxToast.normal("您还没有收藏哦！");
                } else {
                    // isSHow reports whether checkboxes are showing. Each tap flips the checkboxes
                    // and the delete button together, so the two stay in step.
                    if (!adapter.isSHow()) {
                        adapter.showCheckBox(true);
                        btnCancle.setVisibility(View.VISIBLE);
                    } else {
                        adapter.showCheckBox(false);
                        btnCancle.setVisibility(View.GONE);
                    }
                }
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new JCollectAdapter(context);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData2() {
        recyclerView.setRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // While editing, the refresh is refused and the spinner is stopped at once,
                // because adapter.clear() would drop the checked rows.
                if (adapter.isSHow()) {
                    com.vondear.rxtool.view.RxToast.normal("正在编辑");
                    recyclerView.setRefreshing(false);
                } else {
                    adapter.clear();
                    page = 1;
                    handler73.sendEmptyMessage(0);
                }
            }
        });
        // Raises page before requesting it; for example, with page at 1 it asks for page 2 and
        // appends it.
        adapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                page++;
                handler73.sendEmptyMessage(0);
            }

            @Override
            public void onMoreClick() {

            }
        });
        adapter.setNoMore(R.layout.view_nomore);
        adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_collect;
    }
}
