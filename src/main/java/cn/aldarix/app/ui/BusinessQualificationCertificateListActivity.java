/*
 * Shows the user's qualification certificates as a pull-to-refresh list paged 20 at a time, and
 * opens the input or details screen. Each onResume starts a refresh, so the list reloads when the
 * user returns from the input screen. Refresh resets PAGE_INDEX and re-enables load more, while
 * load more increments it. Both ask the presenter for a page, and the answer arrives in
 * showQualifiationList, which replaces or extends mData according to PAGE_INDEX. The empty view
 * follows the accumulated rows, not the last page.
 */
package cn.aldarix.app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldarix.app.R;
import cn.aldarix.app.adapters.BusinessQualificationCertificateAdapter;
import cn.aldarix.app.controllers.CertificationController;
import cn.aldarix.app.entity.EnterpriseTypeInfo;
import cn.aldarix.app.entity.QualifiationInfo;
import cn.aldarix.app.entity.UserAuthenInfo;
import cn.aldarix.app.mvp.BasePresenterActivity;
import cn.aldarix.app.presenters.CertificationPresenter;
import cn.aldarix.app.utils.ToastUtils;
import cn.qiliuclub.utils.LibCollections;
import cn.qiliuclub.utils.RecyclerViewUtils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class BusinessQualificationCertificateListActivity extends BasePresenterActivity<CertificationPresenter> implements CertificationController.View {
    BusinessQualificationCertificateAdapter mAdapter;
    /**
     * Rows from all pages loaded so far: replaced by the first page and appended to afterwards.
     */
    List<QualifiationInfo> mData = new ArrayList<>();
    @BindView(R.id.empty_layout)
    LinearLayout mEmptyView;
    @BindView(R.id.business_qualification_certificate_rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.fg_qualification_list_srl)
    SmartRefreshLayout mSmartRefreshLayout;
    public static void start(Context context) {
        Intent intent = new Intent(context, BusinessQualificationCertificateListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void showQualifiationList(List<QualifiationInfo> data) {
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadMore();
        if (!LibCollections.isEmpty(data)) {
            // PAGE_INDEX 0 means a refresh answered, so the page replaces all rows; otherwise it
            // is appended. An empty page leaves mData and the adapter unchanged.
            if (PAGE_INDEX == 0) {
                mData = data;
            } else {
                mData.addAll(data);
            }
            mAdapter.setNewData(mData);
        }
        // A page of any size other than 20 counts as the last, so 13 rows or 0 rows both turn load
        // more off; only onRefresh turns it back on.
        if (data.size() !=20) {
            mSmartRefreshLayout.setEnableLoadMore(false);
        }
        // Checks the accumulated list, so an empty later page does not hide rows that are already
        // shown.
        if (LibCollections.isEmpty(mData)) {
            mEmptyView.setVisibility(View.VISIBLE);
        } else
            mEmptyView.setVisibility(View.GONE);
    }

    @Override
    public void showQualifiationDetails(QualifiationInfo qualifiationInfo) {

    }

    @Override
    public void showEnterpriseTypes(List<EnterpriseTypeInfo> data) {

    }

    @Override
    protected CertificationPresenter setPresenter() {
        return new CertificationPresenter(this);
    }

    @Override
    public FragmentActivity context() {
        return this;
    }


    @OnClick({R.id.submit_certificate_btn, R.id.go_to_upload})
    public void onClicked(View view) {
        switch (view.getId()) {
            case R.id.submit_certificate_btn:
                BusinessQualificationCertificateInputActivity.start(this);
                break;
            case R.id.go_to_upload:
                BusinessQualificationCertificateInputActivity.start(this);
                break;
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_business_qualification_certificate_list_layout;
    }

    @Override
    protected void initDatas() {

    }

    @Override
    protected void initViews() {
        // Starts with an empty list; rows arrive through setNewData.
        mAdapter = new BusinessQualificationCertificateAdapter(R.layout.item_business_qualification_certificate_layout, new ArrayList<>());
        mRecyclerView.setLayoutManager(RecyclerViewUtils.getVerLinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            QualifiationInfo qualifiationInfo = (QualifiationInfo) adapter.getItem( position);
            // Status "1" blocks the details screen and shows a toast instead; any other status,
            // null included, opens details with the item's id.
            if ("1".equals(qualifiationInfo.getAuthenticStatus())) {
                ToastUtils.showShort("该证书已通过审核");
                return;
            }
            BusinessQualificationCertificateDetailstActivity.start(this, qualifiationInfo.getId());
        });
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                PAGE_INDEX++;
                // The first argument is the number of rows already held, so after one full page of
                // 20 it passes 20, with 20 as the second argument.
                presenter.getQualifiationList(mData.size(), 20);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                PAGE_INDEX = 0;
                mSmartRefreshLayout.setEnableLoadMore(true);
                // PAGE_INDEX has just been set to 0, so the first argument is 0.
                presenter.getQualifiationList(PAGE_INDEX, 20);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // autoRefresh triggers onRefresh, so the list reloads from the first page whenever the
        // screen becomes visible.
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void callbackFilesUrl(List<String> fileUrlList) {

    }

    @Override
    public void callbackFileUrl(String fileUrl) {

    }

    @Override
    public void showUserAuthenInfo(UserAuthenInfo userInfo) {

    }

    @Override
    public void showSubmitSuccess() {

    }
}
