/*
 * Shows a paged list of customers, doctors or organizations, chosen by a service type read from
 * the intent. The type picks the title, the adapter mode and the server path. The Handler from
 * loadDatas sends the request for the current page on message 0 and appends the parsed reply on
 * message 335550. pageIndex is shared with the refresh and load-more listeners, which reset or
 * advance it before each request.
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
import cn.aldarix.app.adapter.JCustomerAdapter;
import cn.aldarix.app.app.MyApplication;
import cn.aldarix.app.beans.CustomersInfoResult;
import cn.aldarix.app.lybeans.ApiResponse;
import cn.aldarix.app.utils.AppConstants;
import cn.aldarix.app.utils.HttpRequest;

import com.alibaba.fastjson.TypeReference;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.vondear.rxui.view.RxTitle;

import java.util.ArrayList;
import java.util.List;

public class JMyCustomerActivity extends JBaseActivity {
    @BindView(R.id.rxTitle)
    RxTitle rxTitle;
    @BindView(R.id.recyclerView)
    EasyRecyclerView recyclerView;
    private Handler handler;
    /**
     * 1-based page sent as "page". Refresh resets it to 1, load-more increments it, and a failed
     * reply steps it back.
     */
    private int pageIndex = 1;
    /**
     * Fixed page size, sent as the string "10".
     */
    private int pageSize = 10;
    private JCustomerAdapter adapter;
    /**
     * "1", "2" or "3" after initViews. It selects both the endpoint and the adapter's row style.
     */
    private String serviceType="";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_jl_my_customer;
    }

    @SuppressLint("HandlerLeak")
    @Override
    protected void loadDatas() {
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 0:
                        // the endpoint depends on the kind of list: customers, doctors or organizations
                        String url = null;
                        if("1".equals(serviceType)){
                            url = "/customersInfo/list";
                        }else if("2".equals(serviceType)){
                            url = "/lySellerOrder/getDoctorList";
                        }else if("3".equals(serviceType)){
                            url = "/lySellerOrder/list";
                        }
                        new HttpRequest(MyApplication.getInstance(), handler)
                                .setSerletUrlPattern("server-sy" + url)
                                .setMethod(HttpRequest.METHOD_POST)
                                .addObj("page", pageIndex + "")
                                .addObj("pageSize", pageSize + "")
                                .setAddHeadFlag(true)
                                .setSUCCESS(335550)
                                .getData();

                        break;
                    case 335550:
                        // Stops the spinner whatever the outcome of the reply.
                        recyclerView.setRefreshing(false);
                        String data = (String) msg.obj;
                        ApiResponse<List<CustomersInfoResult>> api = new ApiResponse<>(data, new TypeReference<List<CustomersInfoResult>>() {
                        });
                        if (api.getFlag().equals("0")) {
                            ArrayList<CustomersInfoResult> info = (ArrayList<CustomersInfoResult>) api.getData();
                            if (info == null || info.size() == 0) {
                                // An empty page marks paging as finished with the view_nomore
                                // footer.
                                adapter.stopMore();
                                return;
                            }
                            adapter.addAll(info);
                        } else {
                            // A failed page is not counted, so the next request asks for it again.
                            if (pageIndex > 1) {
                                // Steps the page back so the next load-more asks for the same page
                                // again. Page 1 is never lowered below 1.
                                pageIndex--;
                            }
                            adapter.pauseMore();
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
    protected void initViews() {
        rxTitle.setLeftFinish(activity);
        // Defaults to "1" when the extras lack KEY_ID, but the extras bundle itself must be
        // present.
        serviceType = getIntent().getExtras().getString(AppConstants.KEY_ID,"1");
        if("1".equals(serviceType)){
            rxTitle.setTitle("服务的客户");
        }else if("2".equals(serviceType)){
            rxTitle.setTitle("服务的医生");
        }else if("3".equals(serviceType)){
            rxTitle.setTitle("服务的机构");
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The adapter gets the same type, so its rows match the kind of list being loaded.
        adapter = new JCustomerAdapter(context,serviceType);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData2() {
        recyclerView.setRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Starts again from page 1 with an empty list, so the reply replaces the old rows.
                pageIndex = 1;
                adapter.clear();
                handler.sendEmptyMessage(0);
            }
        });
        adapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                // Advances the page before sending message 0, which reads the new value. For
                // example, page 1 becomes 2.
                pageIndex++;
                handler.sendEmptyMessage(0);
            }

            @Override
            public void onMoreClick() {
            }
        });
        adapter.setNoMore(R.layout.view_nomore);
    }
}
