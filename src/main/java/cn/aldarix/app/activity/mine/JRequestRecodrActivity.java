/*
 * Shows which kinds of application the user has on record and opens the matching list when one is
 * tapped. Message 0 on `handler81` posts the `getApply` request. Its reply, code 10023, adds one
 * title for each category whose total is above zero. Pull-to-refresh clears the adapter and sends
 * message 0 again. A tap maps the title back to a `Type` value and passes it on.
 */
package cn.aldarix.app.activity.mine;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.aldarix.app.JBaseActivity;
import cn.aldarix.app.R;
import cn.aldarix.app.adapter.JStringListAdapter;
import cn.aldarix.app.app.MyApplication;
import cn.aldarix.app.beans.JRequestRecodrListBean;
import cn.aldarix.app.inter.Type;
import cn.aldarix.app.lybeans.ApiResponse;
import cn.aldarix.app.utils.HttpRequest;

import com.alibaba.fastjson.TypeReference;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.vondear.rxtool.RxRecyclerViewDividerTool;
import com.vondear.rxtool.view.RxToast;
import com.vondear.rxui.view.RxTitle;

import java.util.ArrayList;
import java.util.List;

public class JRequestRecodrActivity extends JBaseActivity {
    @BindView(R.id.rxTitle)
    RxTitle rxTitle;
    @BindView(R.id.recyclerView)
    EasyRecyclerView recyclerView;
    /**
     * Sends the request on message 0 and parses its reply on 10023. `setHandler` returns it to
     * `JBaseActivity`.
     */
    private Handler handler81;

    private List<String> titles = new ArrayList<>();
    private JStringListAdapter adapter;

    @SuppressLint("HandlerLeak")
    @Override
    protected void loadDatas() {
        // `HttpRequest` delivers the reply body as a `String` in `obj`, under the `what` code
        // given to `setSUCCESS`.
        handler81 = new Handler() {
            @Override
            public void handleMessage(Message message) {
                switch (message.what) {
                    case 0:
                        new HttpRequest(MyApplication.getInstance(), handler81)
                                .setSerletUrlPattern("server-sy/lyApplication/getApply")
                                .setMethod(HttpRequest.METHOD_POST)
                                .setAddHeadFlag(true)
                                .setSUCCESS(10023)
                                .getData();
                        break;
                    case 10023:
                        // The refresh spinner is stopped before parsing, so it also stops when the
                        // flag reports an error.
                        recyclerView.setRefreshing(false);
                        ApiResponse<JRequestRecodrListBean> base
                                = new ApiResponse<JRequestRecodrListBean>((String) message.obj, new TypeReference<JRequestRecodrListBean>() {
                        });
                        if (base.getFlag().equals("0")) {
                            JRequestRecodrListBean list = base.getData();
                            // Titles are rebuilt from scratch on each reply. Categories with a
                            // total of zero or less are left out, so a record with every total at
                            // zero adds nothing. The list follows a fixed order of city, doctor,
                            // doctor team, enterprise, merchant and institution.
                            titles.clear();
                            if (list != null) {
                                if (list.getCityTotal() > 0) {
                                    titles.add("城市合伙人");
                                }
                                if (list.getDoctorTotal() > 0) {
                                    titles.add("医生");
                                }
                                if (list.getDoctorteamTotal() > 0) {
                                    titles.add("医生团队");
                                }
                                if (list.getPartnerTotal() > 0) {
                                    titles.add("企业合伙人");
                                }
                                if (list.getSellerTotal() > 0) {
                                    titles.add("商户");
                                }
                                if (list.getShopTotal() > 0) {
                                    titles.add("机构");
                                }
                                // `addAll` appends to the adapter. The refresh listener clears the
                                // adapter first, so each refresh shows only the new titles.
                                adapter.addAll(titles);
                            }
                        } else {
                            RxToast.normal("" + base.getMessage());
                        }
                        break;
                }
            }
        };
        // The first load goes through the same message path as a refresh.
        handler81.sendEmptyMessage(0);
    }

    @Override
    public Handler setHandler() {
        return handler81;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_jrequest_recodr;
    }

    @Override
    protected void initData2() {
        recyclerView.setRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                adapter.clear();
                handler81.sendEmptyMessage(0);
            }
        });
        // The no-more footer is set with empty callbacks, and `stopMore` follows right away,
        // because the whole list comes from one request and there are no further pages.
        adapter.setNoMore(R.layout.list_nomore, new RecyclerArrayAdapter.OnNoMoreListener() {
            @Override
            public void onNoMoreShow() {

            }

            @Override
            public void onNoMoreClick() {

            }
        });
        adapter.stopMore();

        adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The clicked title is compared with each `Type` name, so the titles added at
                // 10023 must match those names exactly. Every match opens
                // `JRequestRecodrListActivity`, passing that `Type`'s value as the "type" extra.
                for (Type type : Type.values()) {
                    if (type.getName().equals(adapter.getItem(position))) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", type.getValue());
                        com.vondear.rxtool.RxActivityTool.skipActivity(context, JRequestRecodrListActivity.class, bundle);
                    }
                }
            }
        });
    }

    @Override
    protected void initViews() {
        rxTitle.setTitle("申请记录");
        rxTitle.setLeftFinish(activity);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new RxRecyclerViewDividerTool(0, 0, 1, 0, false));
        // The adapter is created here, and `initData2` and the 10023 handler both depend on it
        // already existing.
        adapter = new JStringListAdapter(context);
        recyclerView.setAdapter(adapter);
    }
}
