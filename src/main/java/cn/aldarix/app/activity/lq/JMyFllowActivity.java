/*
 * Shows the follower list from the "server-sy/lyFollow/getFans" endpoint as one unpaged request.
 * The Handler created in loadDatas sends the request on message 0 and appends the parsed reply on
 * message 10023. Pull-to-refresh clears the adapter and sends message 0 again.
 */
package cn.aldarix.app.activity.lq;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.aldarix.app.JBaseActivity;
import cn.aldarix.app.R;
import cn.aldarix.app.adapter.JMyFansAdapter;
import cn.aldarix.app.app.MyApplication;
import cn.aldarix.app.beans.JMyFansBean;
import cn.aldarix.app.lybeans.ApiResponse;
import cn.aldarix.app.utils.HttpRequest;

import com.alibaba.fastjson.TypeReference;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.vondear.rxui.view.RxTitle;

import java.util.List;

public class JMyFllowActivity extends JBaseActivity {
    @BindView(R.id.rxTitle)
    RxTitle rxTitle;
    @BindView(R.id.recyclerView)
    EasyRecyclerView recyclerView;
    private JMyFansAdapter fansAdapter;
    private Handler handler;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_jl_my_fllow;
    }

    @Override
    protected void initViews() {
        rxTitle.setLeftFinish(activity);
        rxTitle.setTitle("我的粉丝");
        // The adapter is created here, before initData2 attaches the footer and the refresh
        // listener to it.
        fansAdapter = new JMyFansAdapter(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(fansAdapter);
    }

    @SuppressLint("HandlerLeak")
    @Override
    protected void loadDatas() {
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 0:
                        // The request carries no paging fields, so a single reply fills the whole
                        // list.
                        new HttpRequest(MyApplication.getInstance(), handler)
                                .setSerletUrlPattern("server-sy/lyFollow/getFans")
                                .setMethod(HttpRequest.METHOD_POST)
                                .setAddHeadFlag(true)
                                .setSUCCESS(10023)
                                .getData();
                        break;
                    case 10023:
                        String data = (String) msg.obj;
                        ApiResponse<List<JMyFansBean>> api = new ApiResponse<>(data, new TypeReference<List<JMyFansBean>>() {
                        });
                        if (api.getFlag().equals("0")) {
                            List<JMyFansBean> info = api.getData();
                            // An empty or null list adds nothing and leaves the current rows in
                            // place.
                            if (info == null || info.size() == 0) {
                                return;
                            }
                            fansAdapter.addAll(info);
                        } else {
                            // On failure the server's message is shown and the list is unchanged.
                            com.vondear.rxtool.view.RxToast.normal(api.getMessage());
                        }

                        break;
                }
            }
        };
        handler.sendEmptyMessage(0);
    }


    @Override
    public Handler setHandler() {
        return handler;
    }

    @Override
    protected void initData2() {
        // Only a no-more footer is set. With no load-more listener, the list never requests a
        // second page.
        fansAdapter.setNoMore(R.layout.view_nomore);
        recyclerView.setRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clears first because the reply handler only appends, so refreshing would
                // otherwise duplicate the followers.
                fansAdapter.clear();
                handler.sendEmptyMessage(0);
            }
        });


    }
}
