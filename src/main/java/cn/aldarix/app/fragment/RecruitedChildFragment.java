/*
 * Shows one service category's recruitment list in a pull-to-refresh RecyclerView. The category
 * arrives through the fragment arguments set by newInstance, and its id is sent with every list
 * request to RecruitmentPresenter. initViews makes the first request and wires refresh and
 * load-more. The presenter answers through showRecruitmentList, which uses PAGE_INDEX to decide
 * whether to replace or extend mGoodList and whether more pages may exist. Every other
 * RecruitmentController.View callback has an empty body.
 */
package cn.aldarix.app.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.aldarix.app.R;
import cn.aldarix.app.adapters.RecruitdeChildAdapter;
import cn.aldarix.app.controllers.RecruitmentController;
import cn.aldarix.app.entity.BaseEntity;
import cn.aldarix.app.entity.CustomServiceOrderInfoEntity;
import cn.aldarix.app.entity.RecruitMemberEntity;
import cn.aldarix.app.entity.RecruitmentInfo;
import cn.aldarix.app.entity.SendRecruitmentInfo;
import cn.aldarix.app.entity.ServiceCategoryInfo;
import cn.aldarix.app.entity.StoreShopEntity;
import cn.aldarix.app.mvp.BasePresenterFragment;
import cn.aldarix.app.presenters.RecruitmentPresenter;
import cn.aldarix.app.utils.AppHelper;
import cn.aldarix.app.utils.CommonUtils;
import cn.aldarix.app.view.dialog.MakeACallDialog;
import cn.qiliuclub.utils.LibCollections;
import cn.qiliuclub.utils.RecyclerViewUtils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class RecruitedChildFragment extends BasePresenterFragment<RecruitmentPresenter> implements RecruitmentController.View {

    private static final String KEY_TO_STORE_ID = "_KEY_TO_STORE_ID_";


    private static final String KEY_TO_QUERY_CATEGORY_INFO = "_KEY_TO_CATEGORY_INFO_";
    /**
     * Rows shown so far. The reply replaces it on page 0 and is appended to it on later pages, and
     * its size is the offset sent for the next load-more.
     */
    List<RecruitmentInfo> mGoodList = new ArrayList<>();
    @BindView(R.id.fg_fragment_srl)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.fragment_rv)
    RecyclerView recyclerView;
    private View emptyView;

    private RecruitdeChildAdapter mAdapter;

    /**
     * The only place the category is stored in the arguments; every list request reads its id, so
     * the fragment needs to be built here.
     */
    public static RecruitedChildFragment newInstance(ServiceCategoryInfo info) {
        Bundle args = new Bundle();
        args.putSerializable(KEY_TO_QUERY_CATEGORY_INFO, info);
        RecruitedChildFragment fragment = new RecruitedChildFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returns null when no arguments were set; otherwise returns the serialized category put there
     * by newInstance.
     */
    private ServiceCategoryInfo getCategoryInfo() {

        if (getArguments() == null) {
            return null;
        }

        return (ServiceCategoryInfo) getArguments().getSerializable(KEY_TO_QUERY_CATEGORY_INFO);
    }

    @Override
    public void showBouncePay(int type, CustomServiceOrderInfoEntity customServiceOrderInfoEntity) {

    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_smart_baserecyclerview_layout;
    }

    @Override
    public void initViews(View contentView) {
        emptyView = createEmptyListView();

        // Starts with an empty list so the RecyclerView has an adapter before the first reply
        // arrives; showRecruitmentList swaps in the data later.
        mAdapter = new RecruitdeChildAdapter(R.layout.item_recruitment_list_layout, new ArrayList<>(0));
        recyclerView.setLayoutManager(RecyclerViewUtils.getVerLinearLayoutManager(getActivity()));
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            RecruitmentInfo item = (RecruitmentInfo) adapter.getItem(position);
            view.getId();
        });
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more raises PAGE_INDEX above 0 so the reply is appended, but the offset
                // sent is the current row count: after one full page of 20, the request starts at
                // 20.
                PAGE_INDEX += 1;

                presenter.getRecommendedEliteList(mGoodList.size(), 20, getCategoryInfo().getId());
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh resets PAGE_INDEX to 0 so showRecruitmentList replaces the list; 0 is
                // also the offset sent.
                PAGE_INDEX = 0;
                presenter.getRecommendedEliteList(PAGE_INDEX, 20, getCategoryInfo().getId());
            }
        });

        // Initial load, using the PAGE_INDEX the base class holds at this point, with the same
        // page size of 20 as refresh and load-more.
        presenter.getRecommendedEliteList(PAGE_INDEX, 20, getCategoryInfo().getId());

    }

    /**
     * Shows the call dialog with the given number and dials it through CommonUtils.callPhone when
     * the user confirms.
     */
    private void showTellPhoneDialog(String phone) {
        MakeACallDialog contactUsDialog = MakeACallDialog.getInstance();
        contactUsDialog.setPhoneNum(phone);
        contactUsDialog.setOnClickListener(new MakeACallDialog.OnContactUsClickListener() {
            @Override
            public void onSure(String phone) {
                CommonUtils.callPhone(getActivity(), phone);
            }
        });
        contactUsDialog.show(getFragmentManager(), "");
    }

    @Override
    protected RecruitmentPresenter setPresenter() {
        return new RecruitmentPresenter(this);
    }

    @Override
    public FragmentActivity context() {
        return getActivity();
    }

    @Override
    public void showRecruitmentCategorys(List<ServiceCategoryInfo> data) {

    }

    @Override
    public void showRecruitmentList(List<RecruitmentInfo> recruitmentList) {
        // A reply with fewer than 20 rows, or none, is taken as the last page, so load-more is
        // switched off. A full page switches it back on.
        if (LibCollections.isEmpty(recruitmentList) || recruitmentList.size() < 20) {
            mSmartRefreshLayout.setEnableLoadMore(false);
        } else {
            mSmartRefreshLayout.setEnableLoadMore(true);
        }
        // Example: a first reply of 20 rows becomes mGoodList; a load-more reply of 7 rows is
        // appended for 27 rows and, being under 20, turns load-more off. Each finish call matches
        // the gesture that started the request.
        if (PAGE_INDEX == 0) {
            // The reply list itself becomes mGoodList, so later pages are added into that same
            // list.
            mGoodList = recruitmentList;
            mSmartRefreshLayout.finishRefresh();
        } else {
            mGoodList.addAll(recruitmentList);
            mSmartRefreshLayout.finishLoadMore();
        }
        // An empty result shows the empty view and clears the adapter instead of keeping the old
        // rows.
        if (LibCollections.isEmpty(mGoodList)) {
            mAdapter.setEmptyView(emptyView);
            mAdapter.setNewData(null);
        } else {
            mAdapter.setNewData(mGoodList);
        }
    }

    @Override
    public void showSendRecruitmentList(List<SendRecruitmentInfo> recruitmentList) {

    }

    @Override
    public void showRecruitMembers(int type, RecruitMemberEntity info) {

    }

    @Override
    public void showSendRecruitmentDetails(SendRecruitmentInfo info) {

    }

    @Override
    public void showSuccess(int type, BaseEntity baseEntity) {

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
