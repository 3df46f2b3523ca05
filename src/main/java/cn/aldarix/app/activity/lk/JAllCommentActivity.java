/*
 * Shows a shop's comments as a paged list that can be filtered by score, refreshed by pulling
 * down, and extended by scrolling to the end. All fetching goes through messageHandler. Message 0
 * posts a request for the current shopId, score and page. The reply comes back as message 10023
 * and is appended to commentAdapter. Any reset (a filter change or a refresh) sets page back to 1,
 * bumps requestGen and clears the list, so that replies from earlier requests are ignored.
 */
package cn.aldarix.app.activity.lk;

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

import cn.aldarix.app.JBaseActivity;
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
import com.vondear.rxui.view.RxTitle;

import java.util.List;

public class JAllCommentActivity extends JBaseActivity {

    @BindView(R.id.rxTitle)
    RxTitle rxTitle;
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
    @BindView(R.id.tv_more_comment)
    TextView tvMoreComment;

    /**
     * Read once from the "id" extra in initViews and sent with every fetch.
     */
    private String shopId;

    private JCommentAdapter commentAdapter;

    /**
     * Score filter sent with each fetch: null for rb1, "5" for rb2, "1" for rb3.
     */
    private String score;

    /**
     * 1-based page index sent with the next fetch; load-more increments it and resets set it back
     * to 1.
     */
    private int page =1;

    /**
     * Generation counter that each reset increments; a reply is handled only if the counter has
     * not changed since its request was sent.
     */
    private int requestGen;

    private Handler messageHandler;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_j_all_comment;
    }

    @SuppressLint("HandlerLeak")
    @Override
    public void loadDatas() {

        // Shared by every trigger in this screen: message 0 starts a fetch and message 10023
        // handles its reply.
        messageHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 0:
                        // Captures the generation at send time. For example, a request sent at
                        // generation 3 whose reply arrives after the user taps rb2 (generation 4)
                        // is discarded.
                        final int gen = requestGen;
                        new HttpRequest(MyApplication.getInstance(), new Handler() {
                            @Override
                            public void handleMessage(Message reply) {
                                // Replies to requests made before the list was last reset are dropped.
                                if (gen == requestGen) {
                                    // Calls the handler directly instead of posting, so the reply
                                    // is processed within this callback.
                                    messageHandler.handleMessage(reply);
                                }
                            }
                        })
                                .setSerletUrlPattern("server-yk/ykappShopProduct/getCommentList").setMethod(HttpRequest.METHOD_POST)
                                .setAddHeadFlag(true).addObj("shopId", shopId)
                                .addObj("score",score)
                                .addObj("page", page)
                                .setSUCCESS(10023).getData();
                        break;

                    case 10023:
                        // Stops the load-more footer before parsing, so it also stops on error
                        // flags and on empty pages.
                        commentAdapter.stopMore();
                        ApiResponse<List<JCommentBean>> apiResponse = new ApiResponse<List<JCommentBean>>((String) msg.obj, new TypeReference<List<JCommentBean>>() {
                        });
                        if (apiResponse.getFlag().equals("0")) {
                            List<JCommentBean> data = apiResponse.getData();
                            // An empty or null page appends nothing, and no further load is
                            // triggered from this reply.
                            if (data==null||data.size()==0){
                                return;
                            }
                            commentAdapter.addAll(data);

                        } else {
                            com.vondear.rxtool.view.RxToast.normal("" + apiResponse.getMessage());
                        }
                        break;
                }

            }
        };
        // Sends the first fetch, using whatever shopId, score and page hold at this point.
        messageHandler.sendEmptyMessage(0);
    }

    @Override
    public Handler setHandler() {
        // Holds null until loadDatas has created the handler.
        return messageHandler;
    }

    @Override
    protected void initViews() {
        rxTitle.setLeftFinish(activity);
        rxTitle.setTitle("全部评论");
        Bundle extras = getIntent().getExtras();
        shopId = extras.getString("id");
        tvMoreComment.setVisibility(View.GONE);

        recyclerViewComent.setLayoutManager(new LinearLayoutManager(context));
        recyclerViewComent.addItemDecoration(new RxRecyclerViewDividerTool(0, 0, 6, 0, false));
        commentAdapter = new JCommentAdapter(context);
        recyclerViewComent.setAdapter(commentAdapter);
    }

    @Override
    protected void initData2() {
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId){
                    case R.id.rb1:
                        score=null;
                        break;
                    case R.id.rb2:
                        score="5";
                        break;
                    case R.id.rb3:
                        score="1";
                        break;
                }
                page=1;
                requestGen++;
                messageHandler.removeMessages(0);
                // Clears the list before queuing the new fetch, so page 1 of the new filter starts
                // from an empty list. removeMessages drops any fetch still queued for the old
                // filter.
                commentAdapter.clear();
                messageHandler.sendEmptyMessage(0);
            }
        });
        //设置刷新监听
        recyclerViewComent.setRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                page=1;
                requestGen++;
                messageHandler.removeMessages(0);
                commentAdapter.clear();
                messageHandler.sendEmptyMessage(0);
            }
        });
        //加载更多
        commentAdapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                // Advances the page before sending, so the fetch asks for the next page. For
                // example, page 1 becomes 2.
                page++;
                messageHandler.sendEmptyMessage(0);
            }

            @Override
            public void onMoreClick() {
            }
        });
        commentAdapter.setNoMore(R.layout.view_nomore);


    }
}
