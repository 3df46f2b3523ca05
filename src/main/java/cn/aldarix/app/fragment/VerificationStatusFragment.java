/*
 * Shows a paged list of records fetched for a status given at creation. For status 0, tapping an
 * item asks for confirmation and then posts a finish request. All network work runs through
 * handler110: message 0 requests the current page, the list response comes back as 440781 and is
 * appended to the adapter, and a finish response comes back as 440783 and reloads from page 1.
 * page is the shared cursor: refresh sets it to 1, load-more raises it and a failed load lowers it
 * again. handler110 is created in loadDatas and adapter in initViews, so both must run before any
 * listener from initData fires.
 */
package cn.aldarix.app.fragment;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.aldarix.app.JBaseFragment;
import cn.aldarix.app.R;
import cn.aldarix.app.adapter.JVerificationAdapter;
import cn.aldarix.app.app.MyApplication;
import cn.aldarix.app.beans.LyApptPhysicalResult;
import cn.aldarix.app.lybeans.ApiResponse;
import cn.aldarix.app.utils.HttpRequest;

import com.alibaba.fastjson.TypeReference;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.vondear.rxtool.view.RxToast;

import java.util.ArrayList;
import java.util.List;

public class VerificationStatusFragment extends JBaseFragment {

    /**
     * Filled by the binding class; null before binding and after unbind.
     */
    @BindView(R.id.verificationRecycleView)
    EasyRecyclerView verificationRecycleView;
    /**
     * Filter sent with every list request and read from the "index" argument; the value 0 also
     * enables the finish action in initData.
     */
    private int status;
    private JVerificationAdapter adapter;
    private Handler handler110;
    /**
     * One-based page number sent with each list request.
     */
    private int page = 1;

    /**
     * Stores index under "index", which initArguments reads back into status. For example,
     * newInstance(0) gives a status-0 list whose items can be finished.
     */
    public static VerificationStatusFragment newInstance(int index) {
        VerificationStatusFragment demoFragment = new VerificationStatusFragment();
        Bundle args = new Bundle();
        args.putInt("index", index);
        demoFragment.setArguments(args);
        return demoFragment;
    }

    @SuppressLint("HandlerLeak")
    @Override
    public void loadDatas() {
        // The no-argument Handler binds to the looper of the thread calling loadDatas, so every
        // case below runs on that thread and touches adapter there.
        handler110 = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 0:
                        // Sends the current page and status with isAdmin fixed to "1"; the
                        // response is expected back on handler110 as message 440781.
                        new HttpRequest(MyApplication.getInstance(), handler110).setSerletUrlPattern("server-sy/apptPhysical/list").setMethod(HttpRequest.METHOD_POST).setAddHeadFlag(true)
                                .addObj("isAdmin", "1")
                                .addObj("page", page)
                                .addObj("status", status)
                                .setSUCCESS(440781).getData();
                        break;
                    case 440781:
                        ApiResponse<List<LyApptPhysicalResult>> apiResponse = new ApiResponse<List<LyApptPhysicalResult>>((String) msg.obj, new TypeReference<List<LyApptPhysicalResult>>() {
                        });
                        // Flag "0" marks success. An empty or null page stops load-more, so the
                        // adapter shows the no-more view. For example, if page 3 returns nothing,
                        // stopMore is called and onMoreShow stops firing.
                        if (apiResponse.getFlag().equals("0")) {
                            ArrayList<LyApptPhysicalResult> data = (ArrayList<LyApptPhysicalResult>) apiResponse.getData();
                            if (data == null || data.size() == 0) {
                                adapter.stopMore();
                            } else {
                                adapter.addAll(data);
                            }
                        } else {
                            // Undoes the increment made in onMoreShow so the next attempt asks for
                            // the same page again. For example, if page 2 fails, page goes back to
                            // 1. A failed first page stays at 1.
                            if (page > 1) {
                                page--;
                            }
                            // Pauses load-more instead of stopping it, so another load can still
                            // be attempted.
                            adapter.pauseMore();
                            RxToast.normal(apiResponse.getMessage());
                        }
                        break;
                    case 440783:
                        // Only the flag and message of the finish response are read; the payload
                        // is ignored.
                        ApiResponse<Object> response = new ApiResponse<>((String)msg.obj,new TypeReference<Object>(){});
                        if (response.getFlag().equals("0")){
                            // After a successful finish, the list is cleared and reloaded from
                            // page 1 so it reflects the server's updated records.
                            page=1;
                            adapter.clear();
                            handler110.sendEmptyMessage(0);
                        }
                        // The server message is shown for both success and failure.
                        RxToast.normal(response.getMessage());
                        break;

                    default:
                        break;
                }
            }
        };
        // Loads page 1 as soon as the handler exists.
        handler110.sendEmptyMessage(0);

    }

    /**
     * Hands handler110 to the base class; it returns null until loadDatas has run.
     */
    @Override
    public Handler setHandler() {
        return handler110;
    }

    @Override
    protected void initArguments(Bundle bundle) {
        // Bundle.getInt returns 0 for a missing key, so a fragment created without "index" behaves
        // as status 0.
        status = bundle.getInt("index");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragement_jp;
    }

    @Override
    protected void initViews(View view) {
        verificationRecycleView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new JVerificationAdapter(mContext());
        verificationRecycleView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        verificationRecycleView.setRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The cursor is reset and the adapter cleared before the reload, so refreshed rows
                // are not appended after stale ones.
                page = 1;
                adapter.clear();
                handler110.sendEmptyMessage(0);
            }
        });
        adapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                // The cursor is raised before the request; the failure branch of 440781 lowers it
                // again.
                page++;
                handler110.sendEmptyMessage(0);
            }

            @Override
            public void onMoreClick() {

            }
        });
        adapter.setNoMore(R.layout.view_nomore);
        // Only the status-0 list gets the item click listener, so no other status can trigger a
        // finish request.
        if (status==0){
            adapter.setOnVClickListenerr(new JVerificationAdapter.OnVClickListener() {
                @Override
                public void onClick(int position) {
                    // The item is read at tap time and held as final so the dialog callback can
                    // send its code and id.
                    final LyApptPhysicalResult item = adapter.getItem(position);
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity())
                            .setIcon(R.drawable.orange)
                            .setTitle("提示")
                            .setMessage("确定核销?")
                            .setNegativeButton(R.string.fg, null)

                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    // The result of this request is expected back on handler110 as
                                    // message 440783, which reloads the list on success.
                                    new HttpRequest(MyApplication.getInstance(), handler110).setSerletUrlPattern("server-sy/apptPhysical/updateStatusfinish").setMethod(HttpRequest.METHOD_POST).setAddHeadFlag(true)
                                            .addObj("code", item.getCode())
                                            .addObj("id", item.getId())
                                            .setSUCCESS(440783).getData();
                                }
                            });
                    alertDialog.show();

                }
            });
        }
    }
}
