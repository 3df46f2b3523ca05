/*
 * Shows the second-level entries of a partner menu as one tappable list. It fetches a menu tree
 * for the menu type passed in the launching intent. initViews reads the type, sets the title and
 * creates the adapter. loadDatas builds handler22 and sends message 0, which posts the tree
 * request. The reply, handled under what 6000110, flattens every top-level node's children into
 * the adapter. Pull-to-refresh clears the adapter and sends 0 again. A tap parses the entry's url
 * field as JSON and picks a target screen from it.
 */
package cn.aldarix.app.activity.lq;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.aldarix.app.JBaseActivity;
import cn.aldarix.app.R;
import cn.aldarix.app.adapter.JLqPartAdapter;
import cn.aldarix.app.app.MyApplication;
import cn.aldarix.app.beans.MenuChildren;
import cn.aldarix.app.lybeans.ApiResponse;
import cn.aldarix.app.utils.AppConstants;
import cn.aldarix.app.utils.HttpRequest;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.view.RxToast;
import com.vondear.rxui.view.RxTitle;

import java.util.ArrayList;
import java.util.List;

public class JCircleLevelTwoListActivity extends JBaseActivity {
    @BindView(R.id.rxTitle)
    RxTitle rxTitle;
    @BindView(R.id.recyclerView)
    EasyRecyclerView recyclerView;
    private JLqPartAdapter adapter;
    /**
     * Stays empty when the intent has no extras, so the request path then ends in "getTree/".
     */
    private String menuType = "";
    /**
     * Both steps run through this one handler: what 0 starts a request, and what 6000110 carries
     * the reply. setHandler exposes it, so it is null until loadDatas has run.
     */
    private Handler handler22;
    @SuppressLint("HandlerLeak")
    @Override
    protected void loadDatas() {
        handler22 = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what){
                    case 0:
                        // The 6000110 passed to setSUCCESS is the same value the case below
                        // handles, which ties this request to its reply.
                        new HttpRequest(MyApplication.getInstance(), handler22)
                                .setSerletUrlPattern("server-sy/menu/getTree/"+menuType)
                                .setMethod(HttpRequest.METHOD_POST)
                                .setAddHeadFlag(true)
                                .setSUCCESS(6000110)
                                .getData();
                        break;
                    case 6000110:
                        // Stops the refresh spinner first, so it ends on success, on an error flag
                        // and on an empty list alike.
                        recyclerView.setRefreshing(false);
                        String httpData10 = (String) msg.obj;
                        ApiResponse<List<MenuChildren>> tApiResponse = new ApiResponse<>(httpData10, new TypeReference<List<MenuChildren>>() {});
                        // A flag of "0" means success; any other flag only shows the server's
                        // message and leaves the list as it was.
                        if (tApiResponse.getFlag().equals("0")) {
                            List<MenuChildren> tList = tApiResponse.getData();
                            // An empty tree returns without touching the adapter, so after a
                            // refresh the list stays empty.
                            if (tList==null||tList.size()==0){
                                return;
                            }
                            // flatten the second-level menu entries into one list
                            List<MenuChildren> tPersonResultList = new ArrayList<>();
                            for (int i = 0; i < tList.size(); i++) {
                                // The top-level nodes are not shown; only their children are. For
                                // example, parents with 3 and 2 children give 5 rows in that
                                // order.
                                for (int j = 0; j < tList.get(i).getChildren().size(); j++) {
                                    tPersonResultList.add(tList.get(i).getChildren().get(j));
                                }
                            }
                            // addAll appends, so the refresh listener clears the adapter before
                            // asking again; otherwise rows would appear twice.
                            adapter.addAll(tPersonResultList);
                        } else {
                            RxToast.normal(tApiResponse.getMessage());
                        }

                        break;
                }
            }
        };
        // Triggers the first load as soon as the handler exists.
        handler22.sendEmptyMessage(0);
    }

    @Override
    public Handler setHandler() {
        return handler22;
    }

    @Override
    protected void initData2() {
        recyclerView.setRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clearing here is what keeps a refresh from stacking a second copy of the list on
                // the first.
                adapter.clear();
                handler22.sendEmptyMessage(0);
            }
        });
        adapter.setOnItemClickListener(new JLqPartAdapter.PartItemClickListener() {
            @Override
            public void onItemClick(int position) {
                MenuChildren mResult=adapter.getItem(position);
                Bundle mBundle = new Bundle();
                // The url is a JSON object whose "type" must be "0" for any navigation. Its
                // "android" value picks the screen; a numeric suffix becomes KEY_ID. For example,
                // {"type":"0","android":"AreaTypeListActivity_2"} opens JAreaTypeListActivity with
                // KEY_ID "2". Any other value does nothing.
                if (mResult.getUrl()!=null){
                    JSONObject jsObj2= JSON.parseObject(mResult.getUrl());
                    String type = jsObj2.getString("type");
                    String android = jsObj2.getString("android");
                    if ("0".equals(type)){
                        if ("MyCustomerActivity_1".equals(android)){
                            mBundle.putString(AppConstants.KEY_ID,"1");
                            RxActivityTool.skipActivity(context,JMyCustomerActivity.class,mBundle);
                        }else if ("MyCustomerActivity_2".equals(android)){
                            mBundle.putString(AppConstants.KEY_ID,"2");
                            RxActivityTool.skipActivity(context,JMyCustomerActivity.class,mBundle);
                        }else if ("MyCustomerActivity_3".equals(android)){
                            mBundle.putString(AppConstants.KEY_ID,"3");
                            RxActivityTool.skipActivity(context,JMyCustomerActivity.class,mBundle);
                        }else if ("ImDoctorActivity".equals(android)){
                            RxActivityTool.skipActivity(context,JImDoctorActivity.class,mBundle);
                        }else if ("ImOrganizationActivity".equals(android)){
                            RxActivityTool.skipActivity(context,JMyOrganizationActivity.class,mBundle);
                        }else if ("AreaTypeListActivity_1".equals(android)){
                            mBundle.putString(AppConstants.KEY_ID,"1");
                            RxActivityTool.skipActivity(context,JAreaTypeListActivity.class,mBundle);
                        }else if ("AreaTypeListActivity_2".equals(android)){
                            mBundle.putString(AppConstants.KEY_ID,"2");
                            RxActivityTool.skipActivity(context,JAreaTypeListActivity.class,mBundle);
                        }else if ("AreaTypeListActivity_3".equals(android)){
                            mBundle.putString(AppConstants.KEY_ID,"3");
                            RxActivityTool.skipActivity(context,JAreaTypeListActivity.class,mBundle);
                        }else if ("AreaTypeListActivity_6".equals(android)){
                            mBundle.putString(AppConstants.KEY_ID,"6");
                            RxActivityTool.skipActivity(context,JAreaTypeListActivity.class,mBundle);
                        }
                    }
                }
            }
        });

    }

    @Override
    protected void initViews() {
        rxTitle.setLeftFinish(activity);
        // Without extras, menuType stays empty and the title keeps whatever the layout sets.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            menuType = extras.getString(AppConstants.KEY_ID);
            // Only the four known menu keys set a title; any other value leaves the title
            // unchanged.
            if (menuType.equals("menuOne")){
                rxTitle.setTitle("企业合伙人");
            }else if (menuType.equals("menuTwo")){
                rxTitle.setTitle("城市合伙人");
            }else if (menuType.equals("menuThree")){
                rxTitle.setTitle("服务合伙人");
            }else if (menuType.equals("menuFour")){
                rxTitle.setTitle("平台合伙人");
            }
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The adapter is created here, and the refresh, click and response code all use this
        // instance.
        adapter = new JLqPartAdapter(context);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.j_act_circle_level_two_list;
    }
}
