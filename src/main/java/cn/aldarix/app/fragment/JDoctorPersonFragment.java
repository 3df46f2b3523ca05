/*
 * Shows the members of one doctor team in a pull-to-refresh list and opens a member's detail
 * screen on tap. newInstance puts the team id into the arguments and initArguments reads it back.
 * initViews creates the adapter, and initData attaches refresh, click and no-more handling to it.
 * loadDatas builds a handler that both sends the GET request on message 0 and receives the reply
 * as message 10023, because the request is given that same handler and success code. Each
 * successful non-empty reply is appended to the adapter, and its size is reported to the
 * OnNumListener.
 */
package cn.aldarix.app.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.aldarix.app.JBaseFragment;
import cn.aldarix.app.R;
import cn.aldarix.app.activity.ly.JDocDetailActivity;
import cn.aldarix.app.adapter.JDoctorTeamPersonAdapter;
import cn.aldarix.app.app.MyApplication;
import cn.aldarix.app.beans.JDoctorTeamPersonBean;
import cn.aldarix.app.lybeans.ApiResponse;
import cn.aldarix.app.utils.HttpRequest;

import com.alibaba.fastjson.TypeReference;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.view.RxToast;

import java.util.List;

/**
 * @描述: 医生团队成员
 */
public class JDoctorPersonFragment extends JBaseFragment {
	@BindView(R.id.recyclerView)
	EasyRecyclerView recyclerView;

	/**
	 * Created in loadDatas and returned by setHandler. It is null before loadDatas runs.
	 */
	private Handler handler100;

	private List<JDoctorTeamPersonBean> members;
	private JDoctorTeamPersonAdapter adapter;
	/**
	 * Optional, and checked for null before each use.
	 */
	private OnNumListener numListener;
	private String teamId;
	private int page;

	public static JDoctorPersonFragment newInstance(String teamId) {
		JDoctorPersonFragment fragment = new JDoctorPersonFragment();
		Bundle args = new Bundle();
		args.putString("teamId", teamId);
		fragment.setArguments(args);
		return fragment;
	}

	public void setOnNumListener(OnNumListener numListener) {
		this.numListener = numListener;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.common_recyclerview;
	}

	@Override
	protected void initArguments(Bundle arguments) {
		teamId = arguments.getString("teamId");
	}

	@Override
	@SuppressLint("HandlerLeak")
	public void loadDatas() {
		// A new handler is built on every loadDatas call, and setHandler returns whichever one is
		// current.
		handler100 = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				// 0 starts the request, 10023 carries the response
				switch (msg.what) {
					case 0:
						// The response is posted back to handler100 with what set to 10023, so it
						// lands in the case below.
						new HttpRequest(MyApplication.getInstance(), handler100)
								.setSerletUrlPattern("server-sy/invite/getTeamMenbers/" + teamId)
								.setMethod(HttpRequest.METHOD_GET)
								.setAddHeadFlag(true)
								.setSUCCESS(10023)
								.getData();
						break;
					case 10023:
						// Stops the refresh spinner whatever the outcome.
						recyclerView.setRefreshing(false);
						ApiResponse apiResponse = new ApiResponse((String) msg.obj, new TypeReference<List<JDoctorTeamPersonBean>>() {});
						// Flag "0" means success. Any other flag shows the server's message
						// instead.
						if (apiResponse.getFlag().equals("0")) {
							members = (List<JDoctorTeamPersonBean>) apiResponse.getData();
							// A null or empty list shows a toast and returns, so the listener is
							// never called with 0.
							if (members == null || members.size() == 0) {
								RxToast.normal("数据为空");
								return;
							}
							// addAll appends, so a refresh has to clear the adapter first to avoid
							// duplicate rows.
							adapter.addAll(members);
							if (numListener != null) {
								numListener.onNum(members.size());
							}
						} else {
							RxToast.normal(apiResponse.getMessage());
						}
						break;
				}
			}
		};
		handler100.sendEmptyMessage(0);
	}

	@Override
	public Handler setHandler() {
		return handler100;
	}

	@Override
	protected void initViews(View view) {
		recyclerView.setLayoutManager(new LinearLayoutManager(context));
		adapter = new JDoctorTeamPersonAdapter(context);
		recyclerView.setAdapter(adapter);
	}

	@Override
	protected void initData() {
		recyclerView.setRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				// Clearing before re-requesting means the reply replaces the old rows instead of
				// being added after them.
				adapter.clear();
				page = 0;
				handler100.sendEmptyMessage(0);
			}
		});

		adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(int position) {
				Bundle bundle = new Bundle();
				// The member's user id is passed to the detail screen under the key "id".
				bundle.putString("id", adapter.getItem(position).getUserId());
				RxActivityTool.skipActivity(context, JDocDetailActivity.class, bundle);
			}
		});

		adapter.setNoMore(R.layout.view_nomore);
	}

	/**
	 * Receives the number of members in the latest successful reply.
	 */
	public interface OnNumListener {
		void onNum(int num);
	}
}
