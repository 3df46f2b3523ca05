/*
 * Shows a shop's comments as a paged list that can be filtered by score through the radio group.
 * loadDatas creates handler97: message 0 sends a request for shopId, score and page, and the reply
 * comes back as 10023, which appends the page or ends paging. Refresh and filter changes reset
 * page to 1, raise generation, drop queued requests and clear the adapter before asking again,
 * while the load-more footer advances page. The listeners set in initData post to handler97 and
 * use the adapter from initViews, so both must already exist when any listener fires.
 */
package cn.aldarix.app.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.aldarix.app.JBaseFragment;
import cn.aldarix.app.R;
import cn.aldarix.app.adapter.JCommentAdapter;
import cn.aldarix.app.app.MyApplication;
import cn.aldarix.app.beans.JCommentBean;
import cn.aldarix.app.lybeans.ApiResponse;
import cn.aldarix.app.utils.HttpRequest;

import com.alibaba.fastjson.TypeReference;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.vondear.rxtool.RxRecyclerViewDividerTool;
import com.vondear.rxtool.view.RxToast;

import java.util.List;

/**
 *
 * 文件描述：商家评价fragment
 */
public class JCommentFragment extends JBaseFragment {

    @BindView(R.id.rb1)
    RadioButton rb1;
    @BindView(R.id.rb2)
    RadioButton rb2;
    @BindView(R.id.rb3)
    RadioButton rb3;
    @BindView(R.id.rg)
    RadioGroup rg;
    @BindView(R.id.recyclerViewComent)
    EasyRecyclerView recyclerViewComent;
    @BindView(R.id.tv_moreComment)
    TextView tvMoreComment;

    /**
     * Created in initViews; items from every loaded page accumulate here until a refresh or filter
     * change clears it.
     */
    private JCommentAdapter adapter;


    /**
     * Stores the shop id under the key "id", which initArguments reads back into shopId.
     */
    public static JCommentFragment newInstance(String id) {
        JCommentFragment fragment = new JCommentFragment();
        Bundle args = new Bundle();
        args.putString("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Sent as the "shopId" request parameter on every comment request.
     */
    private String shopId;
    /**
     * One-based page number: onMoreShow raises it, a failed reply lowers it again, and refresh or
     * a filter change resets it to 1.
     */
    private int page = 1;
    /**
     * Raised whenever the list starts over, so that replies to earlier requests are dropped.
     */
    private int generation;
    /**
     * Null for all comments, "5" or "1" for the other two buttons, and sent as the "score"
     * parameter.
     */
    private String score;

    @SuppressLint("HandlerLeak")
    @Override
    public void loadDatas() {
        // Serves two roles: message 0 starts a request, and message 10023 carries its reply.
        handler97 = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 0:
                        // Captures the generation at send time. For example, a request sent at
                        // generation 2 whose reply arrives after a filter change has raised it to
                        // 3 is dropped, so rows for the old filter never reach the cleared list.
                        final int gen = generation;
                        new HttpRequest(MyApplication.getInstance(), new Handler() {
                            @Override
                            public void handleMessage(Message m) {
                                if (gen == generation) {
                                    // Calls handleMessage directly instead of posting, so a
                                    // current reply is handled at once on the wrapper's thread.
                                    handler97.handleMessage(m);
                                }
                            }
                        })
                                .setSerletUrlPattern("server-yk/ykappShopProduct/getCommentList")
                                .setMethod(HttpRequest.METHOD_POST)
                                .setAddHeadFlag(true)
                                .addObj("shopId", shopId)
                                .addObj("score", score)
                                .addObj("page", page)
                                .setSUCCESS(10023)
                                .getData();
                        break;
                    case 10023:
                        // Stops the pull-to-refresh spinner on success and on failure alike.
                        recyclerViewComent.setRefreshing(false);
                        // Parses the raw reply string into a list of JCommentBean.
                        ApiResponse<List<JCommentBean>> res = new ApiResponse((String) msg.obj, new TypeReference<List<JCommentBean>>() {
                        });
                        if (res.getFlag().equals("0")) {
                            List<JCommentBean> datas = res.getData();
                            // An empty or missing page adds nothing and ends the paging; the list
                            // keeps the items from earlier pages.
                            if (datas == null || datas.size() == 0) {
                                adapter.stopMore();
                                break;
                            }
                            // Appends to the existing rows; after a reset the list is empty, so
                            // page 1 starts it afresh.
                            adapter.addAll(datas);
                        } else {
                            // A failed page is not counted, so the next request asks for it again.
                            if (page > 1) {
                                page--;
                            }
                            adapter.pauseMore();
                            RxToast.normal("" + res.getMessage());
                        }
                        break;
                }
            }
        };
        // Starts the first request with page 1 and whatever score is set.
        handler97.sendEmptyMessage(0);
    }

    /**
     * Null until loadDatas runs.
     */
    private Handler handler97;

    @Override
    public Handler setHandler() {
        return null;
    }

    @Override
    protected void initArguments(Bundle arguments) {
        // The id stored by newInstance becomes the shop filter for every request.
        shopId = arguments.getString("id");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_j_comment;
    }

    @Override
    protected void initViews(View view) {
        // Hides the more-comments link, since the list pages by itself.
        tvMoreComment.setVisibility(View.GONE);
        recyclerViewComent.setLayoutManager(new LinearLayoutManager(context));
        recyclerViewComent.addItemDecoration(new RxRecyclerViewDividerTool(0, 0, 6, 0, false));

        adapter = new JCommentAdapter(context);
        recyclerViewComent.setAdapter(adapter);
    }

    @Override
    protected void initData() {

        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // An id that matches no case leaves score unchanged but still reloads the list.
                switch (i) {
                    case R.id.rb1://全部
                        score = null;
                        break;
                    case R.id.rb2://好评
                        score = "5";
                        break;
                    case R.id.rb3://差评
                        score = "1";
                        break;
                }
                page = 1;
                // Raising generation before clearing makes any reply still in flight stale, so it
                // cannot add rows to the new list.
                generation++;
                // Drops request triggers that are queued but not yet handled, so only one request
                // goes out for the new filter.
                handler97.removeMessages(0);
                adapter.clear();
                handler97.sendEmptyMessage(0);
            }
        });
        recyclerViewComent.setRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Same reset as a filter change, keeping the current score.
                page = 1;
                generation++;
                handler97.removeMessages(0);
                adapter.clear();
                handler97.sendEmptyMessage(0);
            }
        });
        adapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                // Raised before the request is sent; if the reply fails, the 10023 branch lowers
                // it again.
                page++;
                handler97.sendEmptyMessage(0);
            }

            @Override
            public void onMoreClick() {

            }
        });
        // Footer shown once paging has ended; both callbacks do nothing.
        adapter.setNoMore(R.layout.view_nomore, new RecyclerArrayAdapter.OnNoMoreListener() {
            @Override
            public void onNoMoreShow() {

            }

            @Override
            public void onNoMoreClick() {

            }
        });

        // Starts the footer in the stopped state, the same call that ends paging when a page comes
        // back empty.
        adapter.stopMore();
    }
}
