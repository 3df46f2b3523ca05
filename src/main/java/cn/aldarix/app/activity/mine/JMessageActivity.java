/*
 * Shows a paged list of messages in a pull-to-refresh list that asks for the next page when the
 * user scrolls to its end. Every request and every response goes through one Handler built in
 * loadDatas. Sending it what 0 fires an unread query and a query for the current page, and the
 * page reply, under what 440801, is appended to the adapter. The page field is shared by
 * load-more, refresh, the reply branch and onActivityResult. Tapping a message opens a detail
 * screen, and a result from that screen reloads the list from page 1.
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
import cn.aldarix.app.adapter.JMsgAdapter;
import cn.aldarix.app.app.MyApplication;
import cn.aldarix.app.beans.SyMessage;
import cn.aldarix.app.beans.SyMessageResult;
import cn.aldarix.app.lybeans.ApiResponse;
import cn.aldarix.app.utils.HttpRequest;

import com.alibaba.fastjson.TypeReference;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.vondear.rxtool.RxRecyclerViewDividerTool;
import com.vondear.rxui.view.RxTitle;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"Convert2Lambda", "unchecked"})
public class JMessageActivity extends JBaseActivity {

    @BindView(R.id.rxTitle)
    RxTitle rxTitle;
    @BindView(R.id.recyclerView)
    EasyRecyclerView recyclerView;


    // 1-based number of the page last requested. Load-more raises it, refresh and a detail-screen
    // result reset it to 1, and a failed reply lowers it again.
    private int page = 1;
    private JMsgAdapter adapter;
    // Receives both the commands that start requests and the replies to them. It stays null until
    // loadDatas runs, so setHandler and every listener below depend on loadDatas having run first.
    private Handler handler72;


    @SuppressLint("HandlerLeak")
    @Override
    protected void loadDatas() {

        handler72 = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    // Reply to the list request, which was registered with setSUCCESS(440801).
                    // msg.obj is read as the raw JSON string and parsed as a list of
                    // SyMessageResult.
                    case 440801:
                        // The refresh spinner is stopped on every reply, whether it succeeded or
                        // failed.
                        recyclerView.setRefreshing(false);
                        ApiResponse ALLResponse = new ApiResponse((String) msg.obj, new TypeReference<List<SyMessageResult>>() {
                        });
                        if (ALLResponse.getFlag().equals("0")) {
                            ArrayList<SyMessageResult> data = (ArrayList<SyMessageResult>) ALLResponse.getData();
                            // A missing or empty page ends paging. stopMore switches the footer to
                            // the view_nomore layout, so onMoreShow no longer asks for pages; for
                            // example, page 4 returning [] sends no request for page 5.
                            if (data == null || data.size() == 0) {
                                adapter.stopMore();
                            } else {
                                adapter.addAll(data);
                            }
                        } else {
                            // A failed page is not counted, so the next request asks for it again.
                            if (page > 1) {
                                page--;
                            }
                            adapter.pauseMore();
                            com.vondear.rxtool.view.RxToast.normal(ALLResponse.getMessage());
                        }
                        break;

                    // The only place requests start. Both queries go out each time: the unread
                    // query reports under what 10048, and the list query asks for the current page
                    // at 10 items per page.
                    case 0:
                        new HttpRequest(MyApplication.getInstance(), handler72).setSerletUrlPattern("server-sy/syMessageSend/allunread")
                                .setMethod(HttpRequest.METHOD_POST)
                                .setAddHeadFlag(true)
                                .setSUCCESS(10048)
                                .getData();

                        new HttpRequest(MyApplication.getInstance(), handler72).setSerletUrlPattern("server-sy/syMessageSend/list")
                                .setMethod(HttpRequest.METHOD_POST)
                                .setAddHeadFlag(true)
                                .addObj("pageSize", "10")
                                .addObj("page", page)
                                .setSUCCESS(440801)
                                .getData();

                        break;

                    default:
                        break;
                }
            }
        };

        // First load; page is still 1 here.
        handler72.sendEmptyMessage(0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1000 is the request code used when non-text messages are opened, and result 1001 makes
        // the list rebuild from page 1. The adapter is cleared first so page 1 is not appended
        // after the old rows.
        if (requestCode == 1000 && resultCode == 1001) {
            adapter.clear();
            page = 1;
            handler72.sendEmptyMessage(0);
        }
    }

    @Override
    public Handler setHandler() {
        // Returns null if called before loadDatas has built the handler.
        return handler72;
    }

    @Override
    protected void initViews() {
        rxTitle.setTitle("消息通知");
        rxTitle.setLeftFinish(activity);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new RxRecyclerViewDividerTool(0, 0, 8, 0, false));
        adapter = new JMsgAdapter(context);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData2() {
        // Fires when the footer comes into view. It raises page and then requests it; for example,
        // with page at 2 it asks for page 3 and appends the reply.
        adapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                page++;
                handler72.sendEmptyMessage(0);
            }

            @Override
            public void onMoreClick() {

            }
        });
        adapter.setNoMore(R.layout.view_nomore);
        recyclerView.setRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Same reset as onActivityResult: page 1 on an emptied list, so the reply replaces
                // the rows rather than extending them.
                page = 1;
                adapter.clear();
                handler72.sendEmptyMessage(0);
            }
        });
        adapter.setOnItemClickListener(new JMsgAdapter.MsgItemClickListener() {
            @Override
            public void onItemClick(int position) {
                SyMessage item = adapter.getItem(position);
                // The object name picks the type (0 to 4) passed with the message to
                // JUserMessageDescActivity. Only type 0 opens without a result; the others use
                // request code 1000 so a 1001 result reloads the list. Names not listed do
                // nothing, and a null name throws NullPointerException from the string switch.
                switch (item.getObjectName()) {
                    case "LY:TxtMsg":
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("msg", item);
                        bundle.putInt("type", 0);
                        com.vondear.rxtool.RxActivityTool.skipActivity(context, JUserMessageDescActivity.class, bundle);
                        break;
                    case "LY:FamilyUser":
                        Bundle extraAudit = new Bundle();
                        extraAudit.putSerializable("msg", item);
                        extraAudit.putInt("type", 1);
                        com.vondear.rxtool.RxActivityTool.skipActivityForResult(activity, JUserMessageDescActivity.class, extraAudit, 1000);
                        break;
                    case "LY:FamilyAuthorization":
                        Bundle extraAuth = new Bundle();
                        extraAuth.putSerializable("msg", item);
                        extraAuth.putInt("type", 2);
                        com.vondear.rxtool.RxActivityTool.skipActivityForResult(activity, JUserMessageDescActivity.class, extraAuth, 1000);
                        break;
                    case "LY:DoctorTu":
                        Bundle extra = new Bundle();
                        extra.putSerializable("msg", item);
                        extra.putInt("type", 3);
                        com.vondear.rxtool.RxActivityTool.skipActivityForResult(activity, JUserMessageDescActivity.class, extra, 1000);
                        break;
                    case "LY:DoctorCertification":
                        Bundle extra2 = new Bundle();
                        extra2.putSerializable("msg", item);
                        extra2.putInt("type", 4);
                        com.vondear.rxtool.RxActivityTool.skipActivityForResult(activity, JUserMessageDescActivity.class, extra2, 1000);
                        break;
                }
            }
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_qz_message;
    }

}
