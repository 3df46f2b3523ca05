/*
 * Shows at most two products, plans or other services for one tag in a non-scrolling list, and
 * opens the right detail screen when a row is tapped. initArguments turns the index from
 * newInstance into a server type code. loadDatas then posts message 0 to its handler, which POSTs
 * the type, tag and page to server-yk/ykProduct/getPager and receives the reply as message 10023
 * to fill the adapter built in initViews. Taps branch on each bean's own type and category rather
 * than on the fragment's type, so rows in one list can lead to different kinds of screen.
 */
package cn.aldarix.app.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.aldarix.app.JBaseFragment;
import cn.aldarix.app.R;
import cn.aldarix.app.activity.lk.JFormula_PlanDescActivity;
import cn.aldarix.app.activity.lk.JOtherServerDescActivity;
import cn.aldarix.app.activity.lk.JProductDetailActivity;
import cn.aldarix.app.adapter.JServerAdapter;
import cn.aldarix.app.app.MyApplication;
import cn.aldarix.app.beans.JServerBean;
import cn.aldarix.app.lybeans.ApiResponse;
import cn.aldarix.app.utils.HttpRequest;

import com.alibaba.fastjson.TypeReference;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.vondear.rxtool.RxRecyclerViewDividerTool;

import java.util.List;

import org.json.JSONArray;

public class JReportOtherListFragment extends JBaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private String tagId;
    /**
     * Nothing here changes it, so every request asks for page 1.
     */
    private int page=1;
    /**
     * Tab position; initArguments maps 2, 3 and 4 to types 1, 4 and 3.
     */
    private int index;
    private JServerAdapter serverAdapter;
    /**
     * type
     * 1:产品；
     * 2:检测指标
     * 3:解决方案；
     * 4:健康计划；
     */
    private int type=1;
    /**
     * Null until loadDatas runs, and setHandler hands out this value.
     */
    private Handler handler105;
    public static JReportOtherListFragment newInstance(String tagId, int index) {
        JReportOtherListFragment fragment = new JReportOtherListFragment();
        Bundle args = new Bundle();
        args.putString("tagId", tagId);
        args.putInt("index", index);
        fragment.setArguments(args);
        return fragment;
    }

    @SuppressLint("HandlerLeak")
    @Override
    public void loadDatas() {
        handler105 = new Handler() {
            @Override
            public void handleMessage(Message message) {
                switch (message.what) {
                    case 0:
                        // The reply returns to this same handler as what 10023, the code set by
                        // setSUCCESS below.
                        new HttpRequest(MyApplication.getInstance(), handler105)
                                .setSerletUrlPattern("server-yk/ykProduct/getPager")
                                .setMethod(HttpRequest.METHOD_POST)
                                .setAddHeadFlag(true)
                                .addObj("type", type)
                                .addObj("tagIds", new JSONArray().put(tagId))
                                .addObj("page", page)
                                .setSUCCESS(10023)
                                .getData();
                        break;
                    case 10023:
                        // Parses the raw reply into a flag, a message and a list of JServerBean.
                        ApiResponse info= new ApiResponse((String) message.obj, new TypeReference<List<JServerBean>>() {});
                        if (info.getFlag().equals("0")) {
                            List<JServerBean>list= (List<JServerBean>) info.getData();
                            // Missing or empty data ends handling with no toast, leaving the list
                            // as it was.
                            if (list==null||list.size()==0){
                                return;
                            }
                            // only the first two entries are shown
                            if (list.size()>2){
                                serverAdapter.addAll(list.subList(0,2));
                            }else {
                                serverAdapter.addAll(list);
                            }

                        }else {
                            // Any flag other than "0" shows the server's message as a toast.
                            com.vondear.rxtool.view.RxToast.normal(info.getMessage());
                        }
                        break;
                }
            }
        };
        // Starts the request through case 0 above; the reply then arrives as 10023.
        handler105.sendEmptyMessage(0);
    }

    @Override
    public Handler setHandler() {
        return handler105;
    }

    @Override
    protected void initViews(View view) {
        // The adapter is made here, so the 10023 reply relies on initViews having run first.
        serverAdapter=new JServerAdapter(context);
        // Vertical scrolling is switched off so the list itself never scrolls.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        recyclerView.addItemDecoration(new RxRecyclerViewDividerTool(0,0,2,0,false));
        recyclerView.setAdapter(serverAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.jfragment_all_report;
    }

    @Override
    protected void initArguments(Bundle bundle) {
        tagId=bundle.getString("tagId");
        index=bundle.getInt("index");
        // Example: index 3 sends type 4 (health plans) and index 4 sends type 3 (solutions); any
        // other index keeps the default type 1 (products).
        switch (index){
            case 2:
                type=1;
                break;
            case 3:
                type=4;
                break;
            case 4:
                type=3;
                break;
        }
    }

    @Override
    protected void initData() {
        serverAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                JServerBean bean=serverAdapter.getItem(position);

                // Both codes are read from the tapped bean, not from the fragment's own type
                // field.
                String t =bean.getType();
                String category =bean.getCategory();
                switch (t){
                    // Products open JProductDetailActivity with the bean id.
                    case "1": /*产品*/
                        Bundle bundle=new Bundle();
                        bundle.putString("id",bean.getId());
                        com.vondear.rxtool.RxActivityTool.skipActivity(getActivity(),JProductDetailActivity.class,bundle);
                        break;
                    case "2":/*检测项目*/
                        // Category 202 opens the other-service detail screen with the bean id,
                        // started from context rather than from getActivity().
                        switch (category){
                            case "201":

                                break;
                            case "202":
                                bundle=new Bundle();
                                bundle.putString("id",bean.getId());
                                com.vondear.rxtool.RxActivityTool.skipActivity(context, JOtherServerDescActivity.class,bundle);
                                break;
                            case "205":
                                break;
                        }
                        break;
                    // Solutions and health plans share JFormula_PlanDescActivity, and the isPlan
                    // flag (false here, true below) tells it which of the two it shows.
                    case "3":/*解决方案*/
                        bundle=new Bundle();
                        bundle.putString("id",bean.getId());
                        bundle.putBoolean("isPlan",false);
                        com.vondear.rxtool.RxActivityTool.skipActivity(getActivity(),JFormula_PlanDescActivity.class,bundle);
                        break;
                    case "4":/*健康计划*/
                        bundle=new Bundle();
                        bundle.putString("id",bean.getId());
                        bundle.putBoolean("isPlan",true);
                        com.vondear.rxtool.RxActivityTool.skipActivity(getActivity(),JFormula_PlanDescActivity.class,bundle);
                        break;
                }
            }
        });
    }
}
