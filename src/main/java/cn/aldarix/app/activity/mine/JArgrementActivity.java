/*
 * Shows a list of agreement entries fetched from the server-sy/protocolType/getList endpoint and
 * opens the chosen one by its code. initViews sets up the title, the list and JArgementAdapter.
 * loadDatas creates handler66 and sends it message 0, which starts the request; the reply returns
 * to the same handler as message 10023, and its list is appended to the adapter. initData2 wires
 * pull-to-refresh to clear the adapter and resend message 0, so it needs both the adapter and
 * handler66 to exist already.
 */
package cn.aldarix.app.activity.mine;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.aldarix.app.JBaseActivity;
import cn.aldarix.app.R;
import cn.aldarix.app.adapter.JArgementAdapter;
import cn.aldarix.app.app.MyApplication;
import cn.aldarix.app.beans.JArgementBean;
import cn.aldarix.app.lybeans.ApiResponse;
import cn.aldarix.app.utils.CommonUtils;
import cn.aldarix.app.utils.HttpRequest;

import com.alibaba.fastjson.TypeReference;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.vondear.rxtool.RxRecyclerViewDividerTool;
import com.vondear.rxtool.view.RxToast;
import com.vondear.rxui.view.RxTitle;

import java.util.List;

public class JArgrementActivity  extends JBaseActivity {
    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.recyclerView)
    EasyRecyclerView recyclerView;
    /**
     * Created in loadDatas; until then setHandler returns null.
     */
    private Handler handler66;

    private JArgementAdapter adapter;

    @Override
    protected void initViews() {
        rxTitle.setTitle("平台协议");
        rxTitle.setLeftFinish(activity);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        RxRecyclerViewDividerTool viewDividerTool = new RxRecyclerViewDividerTool(0,0,1,0,false);
        recyclerView.addItemDecoration(viewDividerTool);
        adapter = new JArgementAdapter(context);
        recyclerView.setAdapter(adapter);
    }

    @SuppressLint("HandlerLeak")
    @Override
    protected void loadDatas() {
        // Message 0 starts a request and message 10023 carries its reply, so a refresh is simply
        // another message 0.
        handler66 = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    //请求网络数据
                    case 0:
                        // HttpRequest gets handler66 so its result is posted back here;
                        // setSUCCESS(10023) matches the case label below that parses it.
                        new HttpRequest(MyApplication.getInstance(), handler66)
                                .setSerletUrlPattern("server-sy/protocolType/getList")
                                .setMethod(HttpRequest.METHOD_GET)
                                .setAddHeadFlag(true)
                                .setSUCCESS(10023).getData();
                        break;
                    //协议列表请求成功
                    case 10023:
                        // The refresh indicator is stopped before parsing, so it stops whatever
                        // the flag turns out to be.
                        recyclerView.setRefreshing(false);
                        // msg.obj is expected to be the JSON reply text, and it is parsed into a
                        // list of JArgementBean.
                        ApiResponse<List<JArgementBean>> result = new ApiResponse<>((String) msg.obj,
                                new TypeReference<List<JArgementBean>>() {
                                });
                        //成功
                        if (result.getFlag().equals("0")) {
                            List<JArgementBean> beans = result.getData();
                            // A null or empty list leaves the adapter unchanged, so after a
                            // pull-to-refresh, which cleared it, the list stays empty.
                            if(beans==null||beans.size()==0){
                                return;
                            } else {
                                adapter.addAll(beans);
                            }
                        } else {
                            // Appending "" turns a null message into the text "null" instead of
                            // passing null to the toast.
                            RxToast.normal(result.getMessage() + "");
                        }
                        break;
                }
            }
        };
        handler66.sendEmptyMessage(0);
    }

    @Override
    public Handler setHandler() {
        return handler66;
    }

    @Override
    protected void initData2() {
        recyclerView.setRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                    // Clearing first keeps entries from being added twice, because the 10023 case
                    // only appends.
                    adapter.clear();
                    handler66.sendEmptyMessage(0);

            }
        });
        adapter.setNoMore(R.layout.view_nomore, new RecyclerArrayAdapter.OnNoMoreListener() {
            @Override
            public void onNoMoreShow() {
            }

            @Override
            public void onNoMoreClick() {
            }
        });
        // The whole list comes from one request with no page parameters, so the adapter is put
        // straight into its no-more state with the view_nomore footer and empty callbacks.
        adapter.stopMore();
        adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int i) {
                // Position i indexes the adapter's current items, and the bean's code is what
                // CommonUtils.intoArgment receives as the id.
                JArgementBean groom_bean = adapter.getItem(i);
                String id=groom_bean.getCode();
                CommonUtils.intoArgment(context,id);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_argrement;
    }

}
