/*
 * Shows at most two doctors or doctor teams for one tag in a non-scrolling list, and opens the
 * matching detail screen when a row is tapped. newInstance stores the tag and an index (0 doctors,
 * 1 teams) in the arguments. initArguments reads them back, initViews builds the adapter from the
 * index, and initData attaches the click handler. loadDatas creates a handler and posts message 0
 * to it, which fires a POST whose reply comes back to the same handler as message 10023 and fills
 * the adapter. The handler and adapter are shared between these steps, so the adapter must exist
 * before the reply is handled.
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
import cn.aldarix.app.activity.lq.JDoctorTeamDescAciivity;
import cn.aldarix.app.activity.ly.JDocDetailActivity;
import cn.aldarix.app.adapter.JDoc_TeamAdapter;
import cn.aldarix.app.app.MyApplication;
import cn.aldarix.app.beans.JDoc_TeamBean;
import cn.aldarix.app.lybeans.ApiResponse;
import cn.aldarix.app.utils.HttpRequest;

import com.alibaba.fastjson.TypeReference;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.vondear.rxtool.RxRecyclerViewDividerTool;

import java.util.List;

import org.json.JSONArray;

public class JReportDoc_TeamListFragment extends JBaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Tag sent as the single element of the tagIds JSON array in the request.
     */
    private String tagId;
    /**
     * Sent as the page parameter; nothing here assigns it, so it goes out as 0.
     */
    private int page;
    /**
     * 0 lists doctors and 1 lists teams; it picks the endpoint, the value passed to the adapter
     * and the screen a tap opens.
     */
    private int index;
    private JDoc_TeamAdapter teamAdapter;
    /**
     * Null until loadDatas runs, so setHandler returns null before then.
     */
    private Handler handler104;

    /**
     * Values travel through the arguments Bundle so initArguments can read them back under the
     * same keys.
     */
    public static JReportDoc_TeamListFragment newInstance(String tagId, int index) {
        JReportDoc_TeamListFragment fragment = new JReportDoc_TeamListFragment();
        Bundle args = new Bundle();
        args.putString("tagId", tagId);
                args.putInt("index", index);/*0：医生，1：团队*/
                fragment.setArguments(args);

        return fragment;
    }

    @SuppressLint("HandlerLeak")
    @Override
    public void loadDatas() {
        // Message 0 starts the request and message 10023 handles its reply, both on the thread
        // whose looper built this handler.
        handler104 = new Handler() {
            @Override
            public void handleMessage(Message message) {
                switch (message.what) {
                    case 0:
                        // Any other index sends no request, which leaves the list empty.
                        if(index==0||index==1) {
                            String tag = null;
                            if (index == 0) {
                                tag = "/doctor/list";
                            } else if (index == 1) {
                                tag = "/doctorTeam/getTeamByTags";
                            }
                            // Passing this handler makes the reply arrive back here, and
                            // setSUCCESS picks 10023 as its what code to match the case below; for
                            // index 1 the full path is server-sy/doctorTeam/getTeamByTags.
                            new HttpRequest(MyApplication.getInstance(), handler104)
                                    .setSerletUrlPattern("server-sy" + tag)
                                    .setMethod(HttpRequest.METHOD_POST)
                                    .setAddHeadFlag(true)
                                    .addObj("page", page)
                                    .addObj("tagIds", new JSONArray().put(tagId))
                                    .setSUCCESS(10023)
                                    .getData();
                        }
                        break;
                    case 10023:
                        // Parses the raw reply string into a flag, a message and a list of
                        // JDoc_TeamBean.
                        ApiResponse info= new ApiResponse((String) message.obj, new TypeReference<List<JDoc_TeamBean>>() {});
                        if (info.getFlag().equals("0")) {
                            List<JDoc_TeamBean>list= (List<JDoc_TeamBean>) info.getData();
                            // Missing or empty data returns early with no toast, so the list just
                            // stays blank.
                            if (list==null||list.size()==0){
                                return;
                            }

                            // only the first two entries are shown
                            if (list.size()>2){
                                teamAdapter.addAll(list.subList(0,2));
                            }else {
                                teamAdapter.addAll(list);
                            }
                        }else {
                            // Any flag other than "0" shows the server's message; the empty-string
                            // prefix turns a null message into the text null.
                            com.vondear.rxtool.view.RxToast.normal(""+info.getMessage());
                        }
                        break;
                }
            }
        };
        // Posting the message rather than calling the request directly runs it on a later pass of
        // the message loop.
        handler104.sendEmptyMessage(0);
    }


    @Override
    public Handler setHandler() {
        return handler104;
    }

    @Override
    protected void initViews(View view) {
        // Passes whether index is 1 into the adapter; because the adapter is made here, the 10023
        // reply relies on initViews having run first.
        teamAdapter=new JDoc_TeamAdapter(context,index==1);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false) {
            // Vertical scrolling is switched off so the list itself never scrolls.
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        recyclerView.addItemDecoration(new RxRecyclerViewDividerTool(0,0,2,0,false));
        recyclerView.setAdapter(teamAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.jfragment_all_report;
    }

    @Override
    protected void initArguments(Bundle bundle) {
        tagId=bundle.getString("tagId");
        index=bundle.getInt("index");
    }

    @Override
    protected void initData() {
        teamAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Teams open by their id under the key teamId, while doctors open their detail
                // screen by the bean's userid under the key id.
                JDoc_TeamBean bean=teamAdapter.getItem(position);
                Bundle bundle=new Bundle();
                if (index==1){
                    bundle.putString("teamId",bean.getId());
                    com.vondear.rxtool.RxActivityTool.skipActivity(getActivity(), JDoctorTeamDescAciivity.class,bundle);
                }else {
                    bundle.putString("id",bean.getUserid());
                    com.vondear.rxtool.RxActivityTool.skipActivity(getActivity(),JDocDetailActivity.class,bundle);
                }
            }
        });
    }
}
