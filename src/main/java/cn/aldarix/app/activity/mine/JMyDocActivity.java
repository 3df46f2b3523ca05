/*
 * Shows the user's contracts with doctors as a paged list under a one-tab drop-down status filter,
 * and lets the user cancel a contract or reorder its product. All network work goes through one
 * Handler: message 0 requests a list page and the reply is handled as 10023, a cancel reply as
 * 10024, and a product reply as 10026, which builds an order and then requests contract info,
 * handled as 10025. The filter, swipe refresh and load-more all share the `status` and `page`
 * fields that the list request reads. `initData2` uses the adapters created by `initMenu` (called
 * from `initViews`), so it must run after `initViews`. The listeners use `handler`, so they must
 * not fire before `loadDatas` has created it.
 */
package cn.aldarix.app.activity.mine;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.aldarix.app.JBaseActivity;
import cn.aldarix.app.R;
import cn.aldarix.app.activity.lk.JOtherServerActivity;
import cn.aldarix.app.activity.lk.JRightOrderActivity;
import cn.aldarix.app.adapter.JDropDwonMenuAdapter;
import cn.aldarix.app.adapter.JMyDocAdapter;
import cn.aldarix.app.app.MyApplication;
import cn.aldarix.app.beans.JFormula_PlanBean;
import cn.aldarix.app.beans.JOrderExtraBean;
import cn.aldarix.app.beans.JRightOrderBean;
import cn.aldarix.app.beans.JSignDocBean;
import cn.aldarix.app.lybeans.ApiResponse;
import cn.aldarix.app.utils.HttpRequest;
import cn.aldarix.app.view.DropDownMenu;
import cn.aldarix.app.view.ListDialog;

import com.alibaba.fastjson.TypeReference;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxRecyclerViewDividerTool;
import com.vondear.rxtool.view.RxToast;
import com.vondear.rxui.view.RxTitle;
import com.vondear.rxui.view.dialog.RxDialogSureCancel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class JMyDocActivity extends JBaseActivity {


	@BindView(R.id.rxtitle)
	RxTitle rxTitle;
	@BindView(R.id.dropDownMenu)
	DropDownMenu dropDownMenu;

	//标题数据
	private String menuTitles[] = {"全部"};
	/**
	 * Each index here is also a row position in the filter menu: position 0 sets `status` to null,
	 * and positions 1 to 4 set `status` to the strings "1" to "4".
	 */
	private String statusNames[] = {"全部", "未签约", "已签约", "已拒绝", "已解约"};
	private JDropDwonMenuAdapter menuAdapter;
	private List<View> menuViews = new ArrayList<>();
	private EasyRecyclerView recyclerView;
	private JMyDocAdapter adapter;
	private String status;//状态：null-全部，1-未签约，2-已签约，3-已拒绝，4-已解约
	/**
	 * 1-based page number sent with each list request. Load-more raises it, `reloadList` resets it
	 * to 1, and a failed reply lowers it again.
	 */
	private int page = 1;
	/**
	 * Both dialogs are created on first use and reused after that; only their content and
	 * listeners are replaced on each show.
	 */
	private RxDialogSureCancel confirmDialog;
	private ListDialog typeDialog;
	/**
	 * Set when the right button is pressed and read later, when the 10026 reply arrives, to build
	 * the contract-info URL. A second press before that reply replaces it.
	 */
	private String contractId;
	/**
	 * Built in the 10026 branch and completed with extra data in the 10025 branch before it is
	 * passed to the order screen.
	 */
	private JRightOrderBean orderBean;
	private Handler handler;

	@Override
	@SuppressLint("HandlerLeak")
	protected void loadDatas() {
		// The same handler both starts requests and receives their replies; each `HttpRequest` is
		// given this handler, and its reply is handled under the code passed to `setSUCCESS`, with
		// the response text in `msg.obj`.
		handler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				ApiResponse response;
				switch (msg.what) {
					case 0://请求签约列表
						// `status` is null when the filter is on the first row, and is passed as
						// is.
						new HttpRequest(MyApplication.getInstance(), handler)
								.setSerletUrlPattern("server-yk/ykContractDoctor/list")
								.setMethod(HttpRequest.METHOD_POST)
								.setAddHeadFlag(true)
								.addObj("status", status)
								.addObj("page", page)
								.setSUCCESS(10023)
								.getData();
						break;
					case 10023:
						// Stops the swipe-refresh spinner whatever the outcome.
						recyclerView.setRefreshing(false);
						response = new ApiResponse((String) msg.obj, new TypeReference<List<JSignDocBean>>() {
						});
						if (response.getFlag().equals("0")) {
							List<JSignDocBean> data = (List<JSignDocBean>) response.getData();
							// An empty or missing page ends paging: the adapter switches to the
							// no-more footer registered in `initData2`, and later scrolling does
							// not request more.
							if (data == null || data.size() == 0) {
								adapter.stopMore();
								return;
							}
							// Rows are appended, which is correct because `reloadList` clears the
							// adapter before it asks for page 1 again.
							adapter.addAll(data);
						} else {
							// A failed page is not counted, so the next request asks for it again.
							if (page > 1) {
								page--;
							}
							// For example, if page 3 fails, `page` goes back to 2, and the next
							// load-more raises it to 3 and asks for that page again.
							adapter.pauseMore();
							RxToast.normal(response.getMessage());
						}
						break;
					case 10024://解约结果
						response = new ApiResponse((String) msg.obj, new TypeReference<String>() {
						});
						if (response.getFlag().equals("0")) {
							RxToast.normal("解约成功");
							// Reloads from page 1 so that the cancelled contract shows its new
							// state.
							reloadList();
						} else {
							RxToast.normal(response.getMessage() + "");
						}
						break;
					case 10025:
						response = new ApiResponse((String) msg.obj, new TypeReference<JOrderExtraBean>() {
						});
						if (response.getFlag().equals("0")) {
							JOrderExtraBean data = (JOrderExtraBean) response.getData();
							if (data == null) {
								RxToast.normal("未获取到订单返回数据！");
								return;
							}
							// `orderBean` is always set here, because the 10025 request is only
							// sent from the 10026 branch after that branch has built it.
							orderBean.setExtraJson(data);
							Bundle bundle = new Bundle();
							bundle.putSerializable("orderBean", orderBean);
							// This screen uses request code 1000 for every child screen;
							// `onActivityResult` reloads the list when any of them returns 1001.
							RxActivityTool.skipActivityForResult(activity, JRightOrderActivity.class, bundle, 1000);
						} else {
							RxToast.normal(response.getMessage() + "");
						}
						break;
					case 10026://产品信息返回后，再请求签约信息
						response = new ApiResponse((String) msg.obj, new TypeReference<JFormula_PlanBean>() {
						});
						if (response.getFlag().equals("0")) {
							JFormula_PlanBean fp = (JFormula_PlanBean) response.getData();
							if (fp == null) {
								return;
							}
							// A new order is built for each reply, for a single item. The price
							// comes from the product, and the seller fields come from the
							// product's shop and user.
							orderBean = new JRightOrderBean();
							orderBean.setType(3);
							orderBean.setCategory(fp.getCategory());
							orderBean.setImgUrl(fp.getImgUrl());
							orderBean.setName(fp.getTitle());
							orderBean.setProId(fp.getId());
							orderBean.setCount(1);
							orderBean.setPrice(Double.valueOf(fp.getPrice()));
							orderBean.setSellerType(fp.getSellerType());
							orderBean.setSellershopid(fp.getShopId());
							orderBean.setSelleruserid(fp.getUserId());
							orderBean.setUsName(fp.getUsName());
							orderBean.setSellTypeName(fp.getSellerTypeName());
							// This is the second step of the chain: it uses the `contractId` saved
							// when the button was pressed, and its reply is handled by the 10025
							// branch.
							new HttpRequest(MyApplication.getInstance(), handler)
									.setSerletUrlPattern("server-yk/ykContractDoctor/contractInfo/" + contractId)
									.setMethod(HttpRequest.METHOD_GET)
									.setAddHeadFlag(true)
									.setSUCCESS(10025)
									.getData();
						} else {
							RxToast.normal("" + response.getMessage());
						}
						break;

				}
			}
		};
		// The first load uses page 1 and the "all" filter (`status` null).
		handler.sendEmptyMessage(0);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_mydoc;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any child screen started with code 1000 that returns 1001 triggers a full reload.
		if (requestCode == 1000 && resultCode == 1001) {
			reloadList();
		}
	}

	@Override
	public Handler setHandler() {
		// Returns null until `loadDatas` has run.
		return handler;
	}

	/**
	 * Builds the filter list and the contract list and gives both to `dropDownMenu`. There is one
	 * title, so there is one tab, and `menuViews` holds exactly one view, matching it.
	 */
	private void initMenu() {
		final RecyclerView view = new RecyclerView(context);
		view.setBackgroundResource(R.color.white);
		view.setLayoutManager(new LinearLayoutManager(context));
		view.addItemDecoration(new RxRecyclerViewDividerTool(0, 0, 2, 0));
		menuAdapter = new JDropDwonMenuAdapter(context);
		view.setAdapter(menuAdapter);
		menuAdapter.addAll(statusNames);
		menuViews.add(view);
		recyclerView = new EasyRecyclerView(context);
		recyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		adapter = new JMyDocAdapter(context);
		recyclerView.setLayoutManager(new LinearLayoutManager(context));
		recyclerView.setAdapter(adapter);
		dropDownMenu.setDropDownMenu(Arrays.asList(menuTitles), menuViews, recyclerView);
	}

	/**
	 * Resets paging and clears the rows before asking again, so old pages are not mixed with new
	 * ones. The filter, swipe refresh, a successful cancel and returns with 1001 all go through
	 * here.
	 */
	private void reloadList() {
		page = 1;
		adapter.clear();
		handler.sendEmptyMessage(0);
	}

	@Override
	protected void initViews() {
		rxTitle.setTitle("我的医生");
		rxTitle.setLeftFinish(activity);
		rxTitle.setRightText("选专家");
		rxTitle.setRightTextVisibility(true);
		rxTitle.setRightTextOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Bundle bundle = new Bundle();
				bundle.putString("category", "203");
				RxActivityTool.skipActivity(activity, JOtherServerActivity.class, bundle);
			}
		});
		initMenu();
	}

	@Override
	protected void initData2() {
		menuAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(int position) {
				// The menu holds exactly five rows, so any other position would leave `status`
				// unchanged.
				switch (position) {
					case 0:
						status = null;
						break;
					case 1:
						status = "1";
						break;
					case 2:
						status = "2";
						break;
					case 3:
						status = "3";
						break;
					case 4:
						status = "4";
						break;
				}
				menuAdapter.setCheckItem(position);
				// The tab text follows the chosen row, so the tab shows the current filter.
				dropDownMenu.setTabText(0, statusNames[position]);
				dropDownMenu.closeMenu();
				reloadList();
			}
		});
		adapter.setMore(R.layout.layout_recycler_more_data, new RecyclerArrayAdapter.OnMoreListener() {
			@Override
			public void onMoreShow() {
				// `page` is raised before the request is sent; if the request fails, the 10023
				// branch lowers it again.
				page++;
				handler.sendEmptyMessage(0);
			}

			@Override
			public void onMoreClick() {

			}
		});
		adapter.setNoMore(R.layout.layout_recycler_no_more);
		recyclerView.setRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				reloadList();
			}
		});
		adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(int position) {
				JSignDocBean item = adapter.getItem(position);
				// Contracts with status "1" cannot be opened; only a toast is shown.
				if (item.getStatus().equals("1")) {
					RxToast.normal("等待医生同意！");
					return;
				}
				Bundle bundle = new Bundle();
				bundle.putString("id", item.getId());
				RxActivityTool.skipActivityForResult(activity, JMySignDescActivity.class, bundle, 1000);
			}
		});
		adapter.setOnButtonClickListener(new JMyDocAdapter.DocButtonListener() {
			@Override
			public void onLeftClick(int position) {
				showTypeDialog(position);
			}

			@Override
			public void onRightClick(int position) {
				// Starts a two-step chain: first the product info (reply 10026), then the contract
				// info (reply 10025), and then the order screen.
				JSignDocBean item = adapter.getItem(position);
				contractId = item.getId();
				String productId = item.getProductId();
				new HttpRequest(MyApplication.getInstance(), handler)
						.setSerletUrlPattern("server-yk/ykProduct/getInfo/" + productId)
						.setMethod(HttpRequest.METHOD_GET)
						.setAddHeadFlag(true)
						.setSUCCESS(10026)
						.getData();
			}
		});
	}

	/**
	 * The cancel listener is set only once, at creation. The content and the sure listener are
	 * replaced on every call, so pressing sure acts on the most recent `index`.
	 */
	private void showConfirmDialog(String tip, int index) {
		if (confirmDialog == null) {
			confirmDialog = new RxDialogSureCancel(context);
			confirmDialog.getLogoView().setVisibility(View.GONE);
			confirmDialog.setTitle("提示");
			confirmDialog.setCancelListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					confirmDialog.dismiss();
				}
			});
		}
		confirmDialog.setContent(tip);
		final int curIndex = index;
		confirmDialog.setSureListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				confirmDialog.dismiss();
				// The row is looked up by position when sure is pressed, not when the dialog was
				// opened.
				JSignDocBean sign = adapter.getItem(curIndex);
				new HttpRequest(MyApplication.getInstance(), handler)
						.setSerletUrlPattern("server-yk/ykContractCancel/" + "userssion")
						.setMethod(HttpRequest.METHOD_POST)
						.setAddHeadFlag(true)
						.addObj("contractId", sign.getId())
						.setSUCCESS(10024)
						.getData();
			}
		});
		confirmDialog.show();
	}

	/**
	 * Offers two ways to cancel: choice 0 asks for confirmation and then sends the cancel request,
	 * and choice 1 opens the appeal screen with `isDoc` set to false under request code 1000.
	 */
	private void showTypeDialog(int index) {
		if (typeDialog == null) {
			List<String> list = new ArrayList<>();
			list.add("单方面解约");
			list.add("申诉解约");
			typeDialog = new ListDialog(context);
			typeDialog.setGravity(Gravity.CENTER);
			typeDialog.setTitle("选择解约类型");
			typeDialog.setList(list);


		}
		final int curIndex = index;
		typeDialog.setOnItemClickListener(new ListDialog.ItemClickListener() {
			@Override
			public void onItemClick(int index) {
				typeDialog.dismiss();
				switch (index) {
					case 0:
						showConfirmDialog("确认单方面解约？", curIndex);
						break;
					case 1:
						Bundle bundle = new Bundle();
						bundle.putBoolean("isDoc", false);
						bundle.putString("id", adapter.getItem(curIndex).getId());
						RxActivityTool.skipActivityForResult(activity, JAppealReleaseSignActivity.class, bundle, 1000);
						break;
				}
			}
		});
		typeDialog.show();
	}
}
