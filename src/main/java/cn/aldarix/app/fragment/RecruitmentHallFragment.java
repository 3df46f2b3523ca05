/*
 * Builds the recruitment hall screen: a tab pager of service categories, a banner, and a paged
 * list of sent recruitments with actions on each row. initViews asks RecruitmentPresenter for the
 * categories and wires the list, the refresh gestures and the radio group that switches between
 * two panels. onResume then loads the first page of the list. Presenter replies come back through
 * showRecruitmentCategorys, which fills the pager, and showSendRecruitmentList, which uses
 * PAGE_INDEX to replace or extend mRecruitmentList. A delivered WeChat payment result event shows
 * a toast while the screen is visible.
 */
package cn.aldarix.app.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldarix.app.R;
import cn.aldarix.app.adapters.RecruitHallEliteGuideAdapter;
import cn.aldarix.app.adapters.UserSendRecruitListAdapter;
import cn.aldarix.app.app.MyApplication;
import cn.aldarix.app.controllers.RecruitmentController;
import cn.aldarix.app.entity.BannerUrlInfo;
import cn.aldarix.app.entity.BaseEntity;
import cn.aldarix.app.entity.CustomServiceOrderInfoEntity;
import cn.aldarix.app.entity.RecruitMemberEntity;
import cn.aldarix.app.entity.RecruitmentInfo;
import cn.aldarix.app.entity.SendRecruitmentInfo;
import cn.aldarix.app.entity.ServiceCategoryInfo;
import cn.aldarix.app.entity.StoreShopEntity;
import cn.aldarix.app.entity.WeChatPayResultEntity;
import cn.aldarix.app.mvp.BasePresenterFragment;
import cn.aldarix.app.presenters.RecruitmentPresenter;
import cn.aldarix.app.ui.RecruitmentCancelActivity;
import cn.aldarix.app.ui.RecruitmentDetailsActivity;
import cn.aldarix.app.ui.RecruitmentRefundDetailsActivity;
import cn.aldarix.app.ui.SendRecruitmentActivity;
import cn.aldarix.app.ui.ShowRecruitmentCouponsActivity;
import cn.aldarix.app.utils.BannerImageLoader;
import cn.aldarix.app.utils.ToastUtils;
import cn.aldarix.app.view.CustomActionBar;
import cn.aldarix.app.view.dialog.CancleSureDialog;
import cn.qiliuclub.utils.LibCollections;
import cn.qiliuclub.utils.RecyclerViewUtils;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RecruitmentHallFragment extends BasePresenterFragment<RecruitmentPresenter> implements RecruitmentController.View {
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
    /**
     * Pager adapter with one child page per category; a new one is created each time categories
     * arrive.
     */
    RecruitHallEliteGuideAdapter mAdapter;
    @BindView(R.id.banner_view)
    Banner mBannerView;
    /**
     * Rows currently shown; its size is the offset for the next load-more request.
     */
    List<SendRecruitmentInfo> mRecruitmentList = new ArrayList<>();

    private UserSendRecruitListAdapter mRecruitListAdapter;

    private View emptyView;

    /**
     * Runs on the main thread. Only codes -1 and -2 produce a message and any other code is
     * ignored, as is every event while the fragment isn't visible, so a hidden instance shows no
     * toast.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WeChatPayResultEntity event) {
        if (!isVisibleOnScreen()) {
            return;
        }

        if (-1 == event.getPayResultCode()) {
            ToastUtils.showShort("支付失败");
        } else if (-2 == event.getPayResultCode()) {
            ToastUtils.showShort("支付被取消");
        }
    }

    @Override
    protected RecruitmentPresenter setPresenter() {
        return new RecruitmentPresenter(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_recruit_hall_layout;
    }

    @Override
    public void initViews(View contentView) {

        mActionBar.setTitleText("招募大厅");

        mActionBar.removeFunction(8);

        // The reply arrives in showRecruitmentCategorys, which builds the tab pager.
        presenter.getRecruitmentCategory();


        emptyView = createEmptyListView("暂无数据", R.mipmap.icon_nodate);
        mRecruitListAdapter = new UserSendRecruitListAdapter(R.layout.item_recruitment_layout, new ArrayList<>(0));
        recyclerView.setLayoutManager(RecyclerViewUtils.getVerLinearLayoutManager(getBaseActivity()));
        recyclerView.setAdapter(mRecruitListAdapter);
        // Row clicks are dispatched on the clicked child's id: open details, confirm closing, open
        // refund details or show coupons, each passing the row's id; other ids do nothing.
        mRecruitListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            SendRecruitmentInfo item = (SendRecruitmentInfo) adapter.getItem(position);
            switch (view.getId()) {
                case R.id.root_view:
                    RecruitmentDetailsActivity.start(getActivity(), item.getId());
                    break;
                case R.id.close_tv:
                    showDeleteDialog(item);
                    break;
                case R.id.refund_details_tv:
                    RecruitmentRefundDetailsActivity.start(getActivity(), item.getId());
                    break;
                case R.id.show_coupons:
                    ShowRecruitmentCouponsActivity.start(getActivity(), item.getId());
                    break;
                default:
                    break;
            }
        });
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // PAGE_INDEX above 0 makes the reply append, while the offset sent is the current
                // row count, for example 20 after one full page.
                PAGE_INDEX += 1;
                presenter.getRecruitmentList(mRecruitmentList.size(), 20);

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                PAGE_INDEX = 0;
                // Refresh sends offset 0, and with PAGE_INDEX at 0 the reply replaces the list.
                presenter.getRecruitmentList(PAGE_INDEX, 20);
            }
        });

        // Either button leaves exactly one of the two panels visible; an id matching neither
        // leaves visibility unchanged.
        mServiceRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == mRecommendRb.getId()) {
                    mRecommendLl.setVisibility(View.VISIBLE);
                    mCustomizedLl.setVisibility(View.GONE);
                } else if (checkedId == mCustomizedRb.getId()) {
                    mRecommendLl.setVisibility(View.GONE);
                    mCustomizedLl.setVisibility(View.VISIBLE);
                }
            }
        });
        setBanner();
    }

    /**
     * Two entries with the same local image and no link feed the banner; the same list goes to
     * both setDatas and the image adapter.
     */
    private void setBanner() {
        List<BannerUrlInfo> bannerList = new ArrayList<>();
        bannerList.add(new BannerUrlInfo(R.mipmap.img_recruiment_hall_banner, null, 1));
        bannerList.add(new BannerUrlInfo(R.mipmap.img_recruiment_hall_banner, null, 1));
        mBannerView.setDatas(bannerList);
        mBannerView.start();
        mBannerView.setAdapter(new BannerImageLoader(bannerList));
    }

    @OnClick({R.id.icon_qualification, R.id.send_customized_service_tv})
    public void onClicked(View view) {
        switch (view.getId()) {
            case R.id.icon_qualification:
                break;
            case R.id.send_customized_service_tv:
                // Opens the send screen only when MyApplication.appLogin(true) returns true.
                if (MyApplication.appLogin(true)) {
                    SendRecruitmentActivity.start(getActivity());
                }
                break;
            default:
                break;
        }
    }

    /**
     * Asks for confirmation first. Only onSave opens RecruitmentCancelActivity for the row, so
     * dismissing the dialog leaves the recruitment unchanged.
     */
    private void showDeleteDialog(SendRecruitmentInfo item) {
        CancleSureDialog exitDialog = CancleSureDialog.getInstance();
        exitDialog.setTitleStr("您是否确认要关闭本次招募？");
        exitDialog.setShowCancelBtn(true);
        exitDialog.setOnClickListener(new CancleSureDialog.OnSaveClickListener() {
            @Override
            public void onSave() {
                RecruitmentCancelActivity.start(getActivity(), item.getId());
            }
        });
        exitDialog.show(getFragmentManager(), "");
    }


    @Override
    public void showRecruitmentCategorys(List<ServiceCategoryInfo> data) {
        // A new adapter replaces any previous one, and the tab layout takes its tabs from the
        // pager's adapter.
        mAdapter = new RecruitHallEliteGuideAdapter(getChildFragmentManager(), data);
        mHealthCareVp.setAdapter(mAdapter);
        mTabLayout.setupWithViewPager(mHealthCareVp);
        // Opens on the second tab, index 1, rather than the first.
        mHealthCareVp.setCurrentItem(1);
    }


    @Override
    public void showRecruitmentList(List<RecruitmentInfo> recruitmentList) {
    }

    @Override
    public void showSendRecruitmentList(List<SendRecruitmentInfo> recruitmentList) {
        // A reply with fewer than 20 rows, or none, counts as the last page and turns off
        // load-more; a full page of 20 turns it back on.
        if (LibCollections.isEmpty(recruitmentList) || recruitmentList.size() < 20) {
            mSmartRefreshLayout.setEnableLoadMore(false);
        } else {
            mSmartRefreshLayout.setEnableLoadMore(true);
        }
        // Page 0 replaces the list with the reply itself and ends the refresh; later pages append
        // and end the load-more. Example: 20 rows and then 5 rows give 25 rows with load-more off.
        if (PAGE_INDEX == 0) {
            mRecruitmentList = recruitmentList;
            mSmartRefreshLayout.finishRefresh();
        } else {
            mRecruitmentList.addAll(recruitmentList);
            mSmartRefreshLayout.finishLoadMore();
        }
        // With no rows at all, the empty view is set and the adapter is cleared so old rows are
        // not left showing.
        if (LibCollections.isEmpty(mRecruitmentList)) {
            mRecruitListAdapter.setEmptyView(emptyView);
            mRecruitListAdapter.setNewData(null);
        } else {
            mRecruitListAdapter.setNewData(mRecruitmentList);
        }
    }


    @Override
    public FragmentActivity context() {
        return getActivity();
    }

    @Override
    public void showRecruitMembers(int type, RecruitMemberEntity info) {

    }

    /**
     * The list is requested again on every resume, so changes made on the send or cancel screens
     * show up. PAGE_INDEX is reset to 0 here, so the reply replaces the list.
     */
    @Override
    public void onResume() {
        super.onResume();
        PAGE_INDEX = 0;
        presenter.getRecruitmentList(PAGE_INDEX, 20);
    }

    @Override
    public void showSendRecruitmentDetails(SendRecruitmentInfo info) {

    }

    @Override
    public void showSuccess(int type, BaseEntity baseEntity) {

    }

    @Override
    public void showBouncePay(int type, CustomServiceOrderInfoEntity customServiceOrderInfoEntity) {

    }

    @Override
    public void showMerchantShops(StoreShopEntity entity) {

    }

    @Override
    public void ServiceCategorys(List<ServiceCategoryInfo> data) {

    }

    @Override
    public void callbackFilesUrl(List<String> fileUrlList) {

    }
}
