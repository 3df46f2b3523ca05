/*
 * Shows one of two panes chosen by a radio group: a tabbed pager, or a refreshable list of
 * customized service orders with countdowns. ServicePresenter fetches services 20 at a time, and
 * showServiceList merges each page into mServiceList and hands it to ServiceCountDownAdapter. Row
 * actions come back through onChoiceCallback. A pay action asks the presenter for an order,
 * showBouncePay starts WeChat pay, and the outcome arrives later as a WeChatPayResultEntity event
 * on the main thread. PAGE_INDEX, held by the base fragment, decides whether a returned page
 * replaces the list or is appended to it.
 */
package cn.aldarix.app.fragment;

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
import cn.aldarix.app.mvp.BasePresenterFragment;
import cn.aldarix.app.presenters.ServicePresenter;
import cn.aldarix.app.ui.SendCustomizedServiceActivity;
import cn.aldarix.app.ui.ServiceProgressDetailsActivity;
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

/**
 * 首页
 */

public class HomePageFragment extends BasePresenterFragment<ServicePresenter> implements ServiceController.View, ServiceCountDownAdapter.OnChoiceStartCallback {
    /**
     * These fields are set from the layout by HomePageFragment_ViewBinding and set back to null by
     * its unbind, so they can only be used between those two calls.
     */
    @BindView(R.id.custom_bar)
    CustomActionBar mActionBar;
    @BindView(R.id.health_care_vp)
    ViewPager mHealthCareVp;
    @BindView(R.id.health_care_tablayout)
    TabLayout mTabLayout;
    @BindView(R.id.recommend_service_layout)
    LinearLayout mRecommendLl;
    @BindView(R.id.customized_service_layout)
    RelativeLayout mCustomizedLl;
    @BindView(R.id.health_care_rv)
    RecyclerView recyclerView;
    @BindView(R.id.health_care_srl)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.service_rg)
    RadioGroup mServiceRg;
    @BindView(R.id.recommend_service_rb)
    RadioButton mRecommendRb;
    @BindView(R.id.customized_service_rb)
    RadioButton mCustomizedRb;
    @BindView(R.id.no_data_tv)
    TextView mNoDataTv;
    RecommendServiceGuideAdapter mAdapter;

    String[] mTitles;
    private View emptyView;
    private ICountDownCenter countDownCenter;
    private ServiceCountDownAdapter mCustomizedAdapter;
    /**
     * Replaced by the presenter's list when a first page arrives and extended on later pages; its
     * size is the offset sent when more is loaded.
     */
    ArrayList<ServiceInfo> mServiceList = new ArrayList<>();
    /**
     * Only showServiceList reads this. The no-data text appears for an empty list only while this
     * is 1, and switching panes later does not repeat that check.
     */
    private int showType;//0推荐服务、1定制服务

    /**
     * A toast appears only while the fragment is on screen. Code 0 shows nothing, -1 and -2 get
     * their own messages, and any other code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WeChatPayResultEntity payResult) {
        if (isVisibleOnScreen() && payResult.getPayResultCode() != 0) {
            if (-1 == payResult.getPayResultCode()) {
                ToastUtils.showShort("支付失败");
            } else if (-2 == payResult.getPayResultCode()) {
                ToastUtils.showShort("支付被取消");
            }
        }
    }

    /**
     * This screen leaves these ServiceController.View callbacks empty, so presenter calls to them
     * change nothing here.
     */
    @Override
    public void showServiceDetails(ServiceInfo serviceInfo) {

    }

    @Override
    public void showGrabOrderSuccess(int orderId) {

    }

    @Override
    public void showSureArrivedSuccess(int orderId) {

    }

    @Override
    public void showCancelSuccess(int orderId) {

    }

    @Override
    public void showWriteOffCodeSuccess() {

    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_liao_circle_layout;
    }

    @Override
    protected ServicePresenter setPresenter() {
        return new ServicePresenter(this);
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    public void initViews(View rootView) {
        mActionBar.setTitleText("养生保健");
        mActionBar.removeFunction(8);
        emptyView = createEmptyListView("暂无数据", R.mipmap.icon_nodate);
        mTitles = new String[]{"足疗/按摩"};
        mAdapter = new RecommendServiceGuideAdapter(getChildFragmentManager(), mTitles);
        // The adapter is set before setupWithViewPager because TabLayout builds its tabs from the
        // pager adapter's page titles.
        mHealthCareVp.setAdapter(mAdapter);
        mTabLayout.setupWithViewPager(mHealthCareVp);
        mHealthCareVp.setCurrentItem(1);

        //定制服务
        Center center = new Center(1000, false);
        countDownCenter = center;
        // The adapter and the RecyclerView binding below share this one Center instance.
        mCustomizedAdapter = new ServiceCountDownAdapter(center, this);
        recyclerView.setLayoutManager(RecyclerViewUtils.getVerLinearLayoutManager(getBaseActivity()));
        recyclerView.setAdapter(mCustomizedAdapter);
        countDownCenter.bindRecyclerView(recyclerView);
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The offset sent is the count already held. For example, after two full pages
                // that is 40. PAGE_INDEX is raised only so that showServiceList appends the reply.
                PAGE_INDEX++;
                presenter.getServiceList(-2, mServiceList.size(), 20);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 0 makes showServiceList replace the list and finish the refresh
                // instead of the load more.
                PAGE_INDEX = 0;
                presenter.getServiceList(-2, PAGE_INDEX, 20);
            }
        });
        // The first load uses PAGE_INDEX as it stands, so the reply is treated as a replacement
        // while that value is 0.
        presenter.getServiceList(-2, PAGE_INDEX, 20);

        // Switching panes swaps the visibility of the two layouts and records the choice in
        // showType.
        mServiceRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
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

    /**
     * Opens a dialog built for the given service. Its save callback does nothing, and it is shown
     * with an empty tag.
     */
    private void showSecurityCodeDialog(ServiceInfo item) {
        ServiceQrCodeDialog serviceQrCodeDialog = ServiceQrCodeDialog.getInstance(item);
        serviceQrCodeDialog.setOnClickListener(new ServiceQrCodeDialog.OnSaveClickListener() {
            @Override
            public void onSave() {
            }
        });
        serviceQrCodeDialog.show(getFragmentManager(), "");
    }

    /**
     * The send button opens SendCustomizedServiceActivity only when MyApplication.appLogin(true)
     * returns true. The qualification icon has no action.
     */
    @OnClick({R.id.send_customized_service_tv, R.id.icon_qualification})
    public void onClicked(View v) {
        switch (v.getId()) {
            case R.id.send_customized_service_tv:

                //是否登录
                if (MyApplication.appLogin(true)){
                    SendCustomizedServiceActivity.start(getActivity());
                }


                break;
            case R.id.icon_qualification:
                //入驻资质

                break;
            default:
        }
    }

    @Override
    public void callbackFilesUrl(List<String> fileUrlList) {

    }

    @Override
    public void showServiceList(ServiceEntity data) {
        // A page shorter than 20 items, e.g. 15, is taken as the last one and load more is
        // switched off. A full page switches it back on.
        if (LibCollections.isEmpty(data.getList()) || data.getList().size() < 20) {
            mSmartRefreshLayout.setEnableLoadMore(false);
        } else {
            mSmartRefreshLayout.setEnableLoadMore(true);
        }
        // On a first page the returned list object itself becomes mServiceList, cast to ArrayList,
        // and the refresh is finished. Otherwise the items are appended and the load more is
        // finished.
        if (PAGE_INDEX == 0) {
            mServiceList = (ArrayList<ServiceInfo>) data.getList();
            mSmartRefreshLayout.finishRefresh();
        } else {
            mServiceList.addAll(data.getList());
            mSmartRefreshLayout.finishLoadMore();
        }
        // With no items while the customized pane is active, the adapter is cleared and the
        // no-data text shown. In every other case the adapter gets the list, even an empty one,
        // and the text is hidden.
        if (LibCollections.isEmpty(mServiceList) && showType == 1) {
            mNoDataTv.setVisibility(View.VISIBLE);
            mCustomizedAdapter.setNewData(null);
        } else {
            mCustomizedAdapter.setNewData(mServiceList);
            mNoDataTv.setVisibility(View.GONE);
        }

    }

    @Override
    public void ServiceCategorys(List<ServiceCategoryInfo> serviceCategoryList) {

    }

    @Override
    public void showSuccess() {

    }

    @Override
    public FragmentActivity context() {
        return getActivity();
    }

    /**
     * Only payMethod 1 starts WeChat pay, using the order's WeChat data; other methods do nothing
     * here. The outcome comes back through onEvent.
     */
    @Override
    public void showBouncePay(int payMethod, CustomServiceOrderInfoEntity data) {
        if (payMethod == 1) {
            PayManager.weiChatPay(getActivity(), data.getWechatOrder());
        }
    }

    /**
     * Type 1 shows the QR dialog. Type 2 posts the service as a sticky event before starting the
     * details screen, so it is still held for a subscriber that registers after the start. Type 3
     * requests payment with method 1, which showBouncePay then handles.
     */
    @Override
    public void onChoiceCallback(int type, ServiceInfo serviceInfo) {
        switch (type) {
            case 1://查看二维码
                showSecurityCodeDialog(serviceInfo);
                break;
            case 2:
                EventBus.getDefault().postSticky(new ServiceInfoEvent(serviceInfo));
                ServiceProgressDetailsActivity.start(getActivity());
                break;
            case 3://去支付
                presenter.getToPayOrder(serviceInfo.getId(), 1);
                break;
            default:
                break;
        }
    }
}
