/*
 * Shows a paged list of health check reports and opens one as a PDF when tapped. The presenter is
 * asked for up to 20 reports at a time. It answers through showReportList, which either replaces
 * or extends mReports depending on PAGE_INDEX. PAGE_INDEX is not declared here and is shared with
 * the refresh and load-more callbacks. Those callbacks set PAGE_INDEX before each request, so a
 * reply must come after the PAGE_INDEX change that asked for it.
 */
package cn.aldarix.app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.aldarix.app.R;
import cn.aldarix.app.adapters.HealthReportAdapter;
import cn.aldarix.app.constants.Constant;
import cn.aldarix.app.controllers.DeviceMgrController;
import cn.aldarix.app.entity.DeviceInfo;
import cn.aldarix.app.entity.DeviceStatuEntity;
import cn.aldarix.app.entity.ReportInfo;
import cn.aldarix.app.mvp.BasePresenterActivity;
import cn.aldarix.app.presenters.DeviceMgrPresenter;
import cn.aldarix.app.view.CustomActionBar;
import cn.qiliuclub.utils.LibCollections;
import cn.qiliuclub.utils.RecyclerViewUtils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class HealthyReportsActivity extends BasePresenterActivity<DeviceMgrPresenter> implements DeviceMgrController.View {

    @BindView(R.id.custom_bar)
    CustomActionBar mActionBar;

    @BindView(R.id.activity_rv)
    RecyclerView mMedicalReportRv;

    @BindView(R.id.ac_activity_srl)
    SmartRefreshLayout mRefreshLayout;

    HealthReportAdapter mReportAdapter;
    /**
     * Holds every report loaded so far; its size is also the offset sent when loading more.
     */
    List<ReportInfo> mReports = new ArrayList<>();
    private View emptyView;

    public static void start(Context context) {
        Intent intent = new Intent(context, HealthyReportsActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_smart_baserecyclerview_layout;
    }

    @Override
    protected void initViews() {
        // Built once and reused whenever a reply leaves the list empty.
        emptyView = createEmptyListView("暂无报告", R.mipmap.icon_nodate);
        mActionBar.setTitleText("体检报告");
        mReportAdapter = new HealthReportAdapter(R.layout.item_health_report_layout, new ArrayList<>());
        mMedicalReportRv.setLayoutManager(RecyclerViewUtils.getVerLinearLayoutManager(this));
        mMedicalReportRv.setAdapter(mReportAdapter);
        mReportAdapter.setOnItemClickListener((adapter, view, position) -> {
            ReportInfo report = (ReportInfo) adapter.getItem(position);
            // The report's URL is taken as relative and prefixed with the upload host before being
            // handed to the PDF viewer.
            PDFViewActivity.startActivity(this, "体检报告", Constant.BASE_UPLOAD_HOST_URL + report.getHealthReportUrl());
        });
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 0 makes showReportList replace the list instead of appending.
                PAGE_INDEX = 0;
                presenter.getHealthReportList(PAGE_INDEX,20);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // PAGE_INDEX is bumped only so showReportList appends; the request itself passes
                // the count already held, e.g. 40 after two full pages, as the start offset.
                PAGE_INDEX++;
                presenter.getHealthReportList(mReports.size(),20);
            }
        });
        // The first load uses PAGE_INDEX as it stands when the view is built.
        presenter.getHealthReportList(PAGE_INDEX,20);
    }

    @Override
    protected void initDatas() {

    }

    @Override
    protected DeviceMgrPresenter setPresenter() {
        return new DeviceMgrPresenter(this);
    }

    @Override
    public void showReportList(List<ReportInfo> data) {
        // A reply shorter than the page size of 20 is taken as the last page, e.g. 13 items turns
        // load-more off; an empty or null reply does the same.
        if (LibCollections.isEmpty(data) || data.size() < 20) {
            mRefreshLayout.setEnableLoadMore(false);
        } else {
            mRefreshLayout.setEnableLoadMore(true);
        }

        // Page 0 replaces the list and closes the refresh spinner; any later page appends and
        // closes the load-more spinner.
        if (PAGE_INDEX == 0) {
            mReports = data;
            mRefreshLayout.finishRefresh();
        } else {
            mReports.addAll(data);
            mRefreshLayout.finishLoadMore();
        }

        // With nothing loaded, the empty view is attached and the adapter is given null so it
        // shows that view.
        if (LibCollections.isEmpty(mReports)){
            mReportAdapter.setEmptyView(emptyView);
            mReportAdapter.setNewData(null);
        }else{
            mReportAdapter.setNewData(mReports);
        }
    }

    @Override
    public void showDeviceMeasureFinish() {

    }

    @Override
    public void showCountDownTime(long time) {

    }

    @Override
    public void showDeviceDetails(DeviceInfo deviceInfo) {

    }

    @Override
    public void showDeviceStatu(DeviceStatuEntity deviceStatuEntity) {

    }

    @Override
    public FragmentActivity context() {
        return this;
    }
}
