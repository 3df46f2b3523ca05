/*
 * Shows a list of cooperation partners for one area type, fetched from the server into a recycler
 * with pull-to-refresh. initViews reads the type from the intent extras, sets the title and
 * creates the adapter. loadDatas builds a handler: message 0 starts a GET for that type, and
 * message 6070110 takes the reply. initData2 wires refresh and item taps to that same handler and
 * adapter. A refresh clears the adapter before asking again.
 */
package cn.aldarix.app.activity.lq;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.aldarix.app.JBaseActivity;
import cn.aldarix.app.R;
import cn.aldarix.app.adapter.JAreaTypeAdapter;
import cn.aldarix.app.app.MyApplication;
import cn.aldarix.app.beans.LyInvest;
import cn.aldarix.app.lybeans.ApiResponse;
import cn.aldarix.app.utils.AppConstants;
import cn.aldarix.app.utils.DebouncedClickListener;
import cn.aldarix.app.utils.HttpRequest;

import com.alibaba.fastjson.TypeReference;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxRecyclerViewDividerTool;
import com.vondear.rxtool.view.RxToast;
import com.vondear.rxui.view.RxTitle;

import java.util.List;

public class JAreaTypeListActivity extends JBaseActivity {

    private JAreaTypeAdapter adapter;
    private Handler handler20;
    @BindView(R.id.recycler)
    EasyRecyclerView recyclerView;
    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    /**
     * Area type code taken from the intent extras; it stays empty when the activity starts without
     * extras. It is the last path segment of the request and is also passed on to the detail and
     * apply screens.
     */
    private String areaType = "";

    @SuppressLint("HandlerLeak")
    @Override
    protected void loadDatas() {

        // Single dispatcher for this screen: what 0 starts the request, and 6070110 is the success
        // code handed to HttpRequest, so the response text arrives under that what as msg.obj.
        handler20 = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 0:
                        new HttpRequest(MyApplication.getInstance(), handler20)
                                .setSerletUrlPattern("server-sy/lyCitypartner/cooperation/" + areaType)
                                .setMethod(HttpRequest.METHOD_GET)
                                .setAddHeadFlag(true)
                                .setSUCCESS(6070110).getData();
                        break;
                    case 6070110:
                        // Ends the refresh spinner whether the reply is a success or an error.
                        recyclerView.setRefreshing(false);
                        ApiResponse apiResponse = new ApiResponse((String) msg.obj, new TypeReference<List<LyInvest>>() {
                        });
                        // Flag "0" is handled as success; any other flag only shows the server
                        // message and leaves the list unchanged.
                        if (apiResponse.getFlag().equals("0")) {
                            List<LyInvest> datas = (List<LyInvest>) apiResponse.getData();
                            // A missing or empty page stops the load-more footer; otherwise rows
                            // are appended, and because a refresh clears the adapter first, a
                            // refresh reply replaces the whole list.
                            if (datas == null || datas.size() == 0) {
                                adapter.stopMore();
                            } else {
                                adapter.addAll(datas);
                            }
                        } else {
                            RxToast.normal(apiResponse.getMessage());
                        }
                        break;
                }
            }
        };
        // Starts the first load as soon as the handler exists.
        handler20.sendEmptyMessage(0);
    }

    @Override
    public Handler setHandler() {
        // Returns null until loadDatas has built the handler.
        return handler20;
    }

    @Override
    protected void initData2() {

        // Relies on the adapter created in initViews; clearing it before sending message 0 keeps
        // the fresh rows from being appended after the old ones.
        recyclerView.setRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                adapter.clear();
                handler20.sendEmptyMessage(0);
            }
        });

        adapter.setOnItemClickListener(new JAreaTypeAdapter.AreaTypeClickListener() {
            @Override
            public void onItemClick(int position) {

                LyInvest t = adapter.getItem(position);
                Bundle bundle = new Bundle();
                // The detail screen gets the area type under KEY_ID and the tapped row's id under
                // KEY_CODE.
                bundle.putString(AppConstants.KEY_ID, areaType);
                bundle.putString(AppConstants.KEY_CODE, t.getId());
                RxActivityTool.skipActivity(context, JAreaTypeDetailActivity.class, bundle);
            }
        });


    }

    @Override
    protected void initViews() {
        rxTitle.setLeftFinish(activity);

        Bundle extras = getIntent().getExtras();
        // Without extras the method stops here, so no right icon or title is set, no adapter is
        // created and areaType stays empty.
        if (extras == null) return;

        rxTitle.setRightIcon(R.mipmap.home_icon_edit_bg);
        rxTitle.setRightIconVisibility(true);
        // The listener reads areaType only when tapped, so it sends the value assigned below even
        // though it is registered first.
        rxTitle.setRightIconOnClickListener(new DebouncedClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("type", areaType);
                RxActivityTool.skipActivity(activity, JApplyGovermentActivity.class, bundle);
            }
        }));

        areaType = extras.getString(AppConstants.KEY_ID);


        // Types 1, 2, 3 and 6 each get their own title; any other code leaves the title unset
        // here.
        if (areaType.equals("1")) {
            rxTitle.setTitle("区域投资人");
        } else if (areaType.equals("2")) {
            rxTitle.setTitle("设备合作商");
        } else if (areaType.equals("3")) {
            rxTitle.setTitle("区域政府");
        } else if (areaType.equals("6")) {
            rxTitle.setTitle("服务商");
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        recyclerView.addItemDecoration(new RxRecyclerViewDividerTool(0, 0, 2, 0));
        adapter = new JAreaTypeAdapter(context);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.j_activity_area_type_list;
    }
}
