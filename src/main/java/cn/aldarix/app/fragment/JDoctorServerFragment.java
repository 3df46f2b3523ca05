/*
 * Lists the service packages offered by one doctor team and opens the detail screen that matches
 * each item's type. The team id travels through the arguments into teamId. initViews sets up the
 * list with a divider and the adapter, and initData adds refresh, click routing and the no-more
 * footer. loadDatas builds a handler that POSTs the query on message 0 and parses the reply on
 * message 10023. The request carries the team id and the current page along with fixed type and
 * sellerType values. Results are appended to the adapter, and their count is sent to the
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
import cn.aldarix.app.activity.lk.JFormula_PlanDescActivity;
import cn.aldarix.app.activity.lk.JOtherServerDescActivity;
import cn.aldarix.app.activity.lk.JProductDetailActivity;
import cn.aldarix.app.adapter.JDoctorTeamServerAdapter;
import cn.aldarix.app.app.MyApplication;
import cn.aldarix.app.beans.JServerBean;
import cn.aldarix.app.lybeans.ApiResponse;
import cn.aldarix.app.utils.HttpRequest;

import com.alibaba.fastjson.TypeReference;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxRecyclerViewDividerTool;
import com.vondear.rxtool.view.RxToast;

import java.util.List;

/**
 * @描述: 医生团队套餐
 */
public class JDoctorServerFragment extends JBaseFragment {
	@BindView(R.id.recyclerView)
	EasyRecyclerView recyclerView;
	private List<JServerBean> services;
	private JDoctorTeamServerAdapter adapter;
	private Handler handler101;
	private String teamId;
	/**
	 * Starts at 1 and is set back to 1 on refresh. Each request sends it as the "page" field.
	 */
	private int page = 1;
	private OnNumListener numListener;

	public static JDoctorServerFragment newInstance(String teamId) {
		JDoctorServerFragment fragment = new JDoctorServerFragment();
		Bundle arguments = new Bundle();
		arguments.putString("teamId", teamId);
		fragment.setArguments(arguments);
		return fragment;
	}

	@Override
	protected void initArguments(Bundle bundle) {
		teamId = bundle.getString("teamId");
	}

	@Override
	protected int getLayoutId() {
		return R.layout.common_recyclerview;
	}

	@Override
	@SuppressLint("HandlerLeak")
	public void loadDatas() {
		handler101 = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				// 0 starts the request, 10023 carries the response
				switch (msg.what) {
					case 0:
						// The reply comes back to handler101 as message 10023. type and sellerType
						// are always sent as 2.
						new HttpRequest(MyApplication.getInstance(), handler101)
								.setSerletUrlPattern("server-yk/ykProduct/getPager")
								.setMethod(HttpRequest.METHOD_POST)
								.setAddHeadFlag(true)
								.addObj("type", 2)
								.addObj("sellerType", 2)
								.addObj("doctorTeamId", teamId)
								.addObj("page", page)
								.setSUCCESS(10023)
								.getData();
						break;
					case 10023:
						// After unbind sets recyclerView to null, a late reply is dropped here.
						if (recyclerView == null) return;
						recyclerView.setRefreshing(false);
						ApiResponse response = new ApiResponse((String) msg.obj, new TypeReference<List<JServerBean>>() {});
						if (response.getFlag().equals("0")) {
							services = (List<JServerBean>) response.getData();
							// Only null is rejected. An empty list still reaches addAll and the
							// listener, so onNum(0) is called.
							if (services == null) {
								RxToast.normal("数据为空");
								return;
							}
							adapter.addAll(services);
							if (numListener != null) {
								numListener.onNum(services.size());
							}
						} else {
							RxToast.normal(response.getMessage());
						}
						break;
				}
			}
		};
		handler101.sendEmptyMessage(0);
	}

	@Override
	public Handler setHandler() {
		return handler101;
	}

	@Override
	protected void initViews(View view) {
		recyclerView.setLayoutManager(new LinearLayoutManager(context));
		recyclerView.addItemDecoration(new RxRecyclerViewDividerTool(0, 0, 2, 0, false));
		adapter = new JDoctorTeamServerAdapter(context);
		recyclerView.setAdapter(adapter);
	}

	@Override
	protected void initData() {
		recyclerView.setRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				adapter.clear();
				page = 1;
				handler101.sendEmptyMessage(0);
			}
		});

		adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(int position) {
				// Routing by item type. "1" opens the product detail with no extras. "2" opens the
				// other-service description with the id for categories 201, 202 and 205, and does
				// nothing for 203, 204 or any other category. "3" and "4" open the same
				// formula/plan screen with the id.
				JServerBean bean = adapter.getItem(position);
				Bundle bundle = new Bundle();
				bundle.putString("id", bean.getId());
				switch (bean.getType()) {
					case "1":
						RxActivityTool.skipActivity(getActivity(), JProductDetailActivity.class);
						break;
					case "2":
						switch (bean.getCategory()) {
							case "201":
								RxActivityTool.skipActivity(context, JOtherServerDescActivity.class, bundle);
								break;
							case "202":
								RxActivityTool.skipActivity(context, JOtherServerDescActivity.class, bundle);
								break;
							case "203":
								break;
							case "204":
								break;
							case "205":
								RxActivityTool.skipActivity(context, JOtherServerDescActivity.class, bundle);
								break;
						}
						break;
					case "3":
						// The screen tells a type "3" item from a type "4" item by this flag:
						// false here, true below.
						bundle.putBoolean("isPlan", false);
						RxActivityTool.skipActivity(getActivity(), JFormula_PlanDescActivity.class, bundle);
						break;
					case "4":
						bundle.putBoolean("isPlan", true);
						RxActivityTool.skipActivity(getActivity(), JFormula_PlanDescActivity.class, bundle);
						break;
				}
			}
		});

		adapter.setNoMore(R.layout.view_nomore);
	}

	public void setOnNumListener(OnNumListener numListener) {
		this.numListener = numListener;
	}

	/**
	 * Receives the number of services in the latest successful reply, which may be 0.
	 */
	public interface OnNumListener {
		void onNum(int num);
	}
}
