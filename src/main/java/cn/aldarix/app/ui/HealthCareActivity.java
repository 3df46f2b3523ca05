/*
 * Runs the health-care screen, where a radio group switches between a recommended-services pager
 * and a paged list of ServiceInfo rows driven by a shared count-down center. The presenter's
 * getServiceList replies arrive in showServiceList. There the inherited PAGE_INDEX, set by the
 * refresh and load-more callbacks, decides whether the reply replaces or extends mServiceList. Row
 * actions from the list adapter come back through onChoiceCallback and lead to a security-code
 * dialog, a progress screen fed by a sticky EventBus event, or a pay-order request. WeChat payment
 * results are handled in onEvent.
 */
package cn.aldarix.app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldarix.app.R;
import cn.aldarix.app.adapters.RecommendServiceGuideAdapter;
import cn.aldarix.app.adapters.ServiceCountDownAdapter;
import cn.aldarix.app.app.MyApplication;
import cn.aldarix.app.controllers.ServiceController;
import cn.aldarix.app.entity.CustomServiceOrderInfoEntity;
import cn.aldarix.app.entity.ServiceCategoryInfo;
import cn.aldarix.app.entity.ServiceEntity;
import cn.aldarix.app.entity.ServiceInfo;
import cn.aldarix.app.entity.WeChatPayResultEntity;
import cn.aldarix.app.entity.event.ServiceInfoEvent;
import cn.aldarix.app.manager.PayManager;
import cn.aldarix.app.mvp.BasePresenterActivity;
import cn.aldarix.app.presenters.ServicePresenter;
import cn.aldarix.app.utils.ToastUtils;
import cn.aldarix.app.view.CustomActionBar;
import cn.aldarix.app.view.countDown.Center;
import cn.aldarix.app.view.countDown.ICountDownCenter;
import cn.aldarix.app.view.dialog.ServiceQrCodeDialog;
import cn.qiliuclub.utils.LibCollections;
import cn.qiliuclub.utils.RecyclerViewUtils;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HealthCareActivity extends BasePresenterActivity<ServicePresenter> implements ServiceController.View, ServiceCountDownAdapter.OnChoiceStartCallback {

    @BindView(R.id.custom_bar)
    CustomActionBar mActionBar;

    @BindView(R.id.health_care_vp)
    ViewPager mHealthCareVp;
    @BindView(R.id.health_care_tablayout)
    TabLayout mTabLayout;

    String[] mTitles;
    @BindView(R.id.recommend_service_layout)
    LinearLayout mRecommendLl;
    @BindView(R.id.customized_service_layout)
    RelativeLayout mCustomizedLl;

    RecommendServiceGuideAdapter mAdapter;
    private ICountDownCenter countDownCenter;
    ArrayList<ServiceInfo> mServiceList = new ArrayList<>();

    @BindView(R.id.health_care_rv)
    RecyclerView recyclerView;
    private ServiceCountDownAdapter mCustomizedAdapter;
    private View emptyView;

    @BindView(R.id.health_care_srl)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.service_rg)
    RadioGroup mServiceRg;
    @BindView(R.id.recommend_service_rb)
    RadioButton mRecommendRb;
    @BindView(R.id.customized_service_rb)
    RadioButton mCustomizedRb;
    /**
     * Set to 0 when the recommended button is checked and 1 when the customised button is checked;
     * it starts at 0, and showServiceList shows the no-data text only when it is 1.
     */
    private int showType;
    @BindView(R.id.no_data_tv)
    TextView mNoDataTv;

    /**
     * 微信支付结果回调
     *
     * @param payResult
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WeChatPayResultEntity payResult) {
        // Only codes 0, -1 and -2 are handled: 0 closes this screen, while -1 and -2 each show a
        // toast; any other code is ignored.
        if (payResult.getPayResultCode() == 0) {
            finish();
        } else if (-1 == payResult.getPayResultCode()) {
            ToastUtils.showShort("支付失败");
        } else if (-2 == payResult.getPayResultCode()) {
            ToastUtils.showShort("支付被取消");
        }
    }


    public static void start(Context context) {
        Intent intent = new Intent(context, HealthCareActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected ServicePresenter setPresenter() {
        return new ServicePresenter(this);
    }


    @Override
    protected int getContentViewId() {
        return R.layout.activity_health_care_layout;
    }

    @Override
    protected void initViews() {
        mActionBar.setTitleText("养生保健");
        emptyView = createEmptyListView("暂无数据", R.mipmap.icon_nodate);
        mTitles = new String[]{"足疗/按摩"};
        mAdapter = new RecommendServiceGuideAdapter(getSupportFragmentManager(), mTitles);
        mHealthCareVp.setAdapter(mAdapter);
        mTabLayout.setupWithViewPager(mHealthCareVp);
        mHealthCareVp.setCurrentItem(1);
        countDownCenter = new Center(1000, false);
        // The same count-down center instance is passed to the adapter and bound to the recycler
        // view, so both work on one shared object.
        mCustomizedAdapter = new ServiceCountDownAdapter((Center) countDownCenter, this);
        recyclerView.setLayoutManager(RecyclerViewUtils.getVerLinearLayoutManager(this));
        recyclerView.setAdapter(mCustomizedAdapter);
        countDownCenter.bindRecyclerView(recyclerView);
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load more asks for 20 rows starting at the current list size, so after two full
                // pages the offset is 40; the bumped PAGE_INDEX makes showServiceList append
                // instead of replace.
                PAGE_INDEX++;
                presenter.getServiceList(-2, mServiceList.size(), 20);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting PAGE_INDEX to 0 makes the reply replace the whole list and end the
                // refresh animation rather than the load-more one.
                PAGE_INDEX = 0;
                presenter.getServiceList(-2, PAGE_INDEX, 20);
            }
        });
        // The first load uses offset 0 and page size 20, the same request that a pull-to-refresh
        // sends.
        presenter.getServiceList(-2, PAGE_INDEX, 20);
        mServiceRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The checked button decides which of the two layouts is visible and records the
                // choice in showType, which showServiceList reads.
                if (checkedId == mRecommendRb.getId()) {
                    showType = 0;
                    mRecommendLl.setVisibility(View.VISIBLE);
                    mCustomizedLl.setVisibility(View.GONE);
                } else if (checkedId == mCustomizedRb.getId()) {
                    showType = 1;
                    mRecommendLl.setVisibility(View.GONE);
                    mCustomizedLl.setVisibility(View.VISIBLE);
                }

            }
        });

    }

    private void showSecurityCodeDialog(ServiceInfo item) {
        ServiceQrCodeDialog dialog = ServiceQrCodeDialog.getInstance(item);
        dialog.setOnClickListener(new ServiceQrCodeDialog.OnSaveClickListener() {
            @Override
            public void onSave() {

            }
        });
        dialog.show(getSupportFragmentManager(), "");
    }

    @Override
    protected void initDatas() {

    }

    @OnClick({R.id.send_customized_service_tv})
    public void onClicked(View view) {
        switch (view.getId()) {
            case R.id.send_customized_service_tv:
                // The customised-service form opens only when appLogin(true) returns true;
                // otherwise the click does nothing here.
                if (MyApplication.appLogin(true)) {
                    SendCustomizedServiceActivity.start(this);
                }
                break;
        }
    }

    @Override
    public void showWriteOffCodeSuccess() {

    }

    @Override
    public void showCancelSuccess(int type) {

    }

    @Override
    public void showSureArrivedSuccess(int type) {

    }

    @Override
    public void showGrabOrderSuccess(int type) {

    }

    @Override
    public void ServiceCategorys(List<ServiceCategoryInfo> data) {

    }

    @Override
    public void showServiceList(ServiceEntity data) {
        // A short page means no more data: a reply of 13 rows disables load more, and exactly 20
        // rows keeps it enabled, even if the next page turns out empty.
        if (LibCollections.isEmpty(data.getList()) || data.getList().size() < 20) {
            mSmartRefreshLayout.setEnableLoadMore(false);
        } else {
            mSmartRefreshLayout.setEnableLoadMore(true);
        }
        if (PAGE_INDEX == 0) {
            // For the first page, the returned list object itself is assigned to mServiceList, so
            // later pages are appended into that same list.
            mServiceList = (ArrayList<ServiceInfo>) data.getList();
            mSmartRefreshLayout.finishRefresh();
        } else {
            mServiceList.addAll(data.getList());
            mSmartRefreshLayout.finishLoadMore();
        }
        // The no-data text appears only while the customised layout is chosen; with an empty list
        // on the recommended layout, the adapter is simply given the empty list and the text stays
        // hidden.
        if (LibCollections.isEmpty(mServiceList) && showType == 1) {
            mNoDataTv.setVisibility(View.VISIBLE);
            mCustomizedAdapter.setNewData(null);
        } else {
            mCustomizedAdapter.setNewData(mServiceList);
            mNoDataTv.setVisibility(View.GONE);
        }
    }

    @Override
    public void showServiceDetails(ServiceInfo data) {

    }

    @Override
    public void callbackFilesUrl(List<String> fileUrlList) {

    }

    @Override
    public void showSuccess() {

    }

    @Override
    public void showBouncePay(int type, CustomServiceOrderInfoEntity entity) {
        // Only type 1 is acted on, handing the order's WeChat payload to PayManager; other types
        // do nothing.
        if (type == 1) {
            //微信支付
            PayManager.weiChatPay(this, entity.getWechatOrder());
        }
    }

    @Override
    public void onChoiceCallback(int type, ServiceInfo serviceInfo) {
        switch (type) {
            case 1://查看安全码
                showSecurityCodeDialog(serviceInfo);
                break;
            case 2://查看服务进度详情
                // The event is posted sticky before the next screen starts, so
                // ServiceProgressDetailsActivity can still receive it when it subscribes later.
                EventBus.getDefault().postSticky(new ServiceInfoEvent(serviceInfo));
                ServiceProgressDetailsActivity.start(this);
                break;
            case 3://立即付款
                // Requests the pay order for this service's id with type 1.
                presenter.getToPayOrder(serviceInfo.getId(), 1);
                break;
        }
    }

    @Override
    protected boolean isUseEventBus() {
        // Reports that this screen uses EventBus; onEvent only receives payment results while the
        // activity is registered.
        return true;
    }

    @Override
    public FragmentActivity context() {
        return this;
    }
}
