/*
 * Shows the user's measurement reports in a paged, pull-to-refresh list and opens a report's
 * detail screen when an item is tapped. initViews wires the adapter, the item click handler and
 * the refresh listener, then asks the presenter for the first page of 20. The presenter answers
 * through showArchivesList. That method uses the inherited PAGE_INDEX, which the listener sets
 * before each request, to decide whether to replace or extend mReports before pushing it into the
 * adapter.
 */
package cn.aldarix.app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.aldarix.app.R;
import cn.aldarix.app.adapters.HealthConstitutionAdapter;
import cn.aldarix.app.controllers.UserArchivesController;
import cn.aldarix.app.entity.ArchivesReportListInfo;
import cn.aldarix.app.entity.ReportInfo;
import cn.aldarix.app.entity.UserArchivesHealthInfo;
import cn.aldarix.app.mvp.BasePresenterActivity;
import cn.aldarix.app.presenters.UserArchivesPresenter;
import cn.aldarix.app.view.CustomActionBar;
import cn.qiliuclub.utils.LibCollections;
import cn.qiliuclub.utils.RecyclerViewUtils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/***
 * 健康档案列表
 */
public class HealthyArchiveListActivity extends BasePresenterActivity<UserArchivesPresenter> implements UserArchivesController.View {

    @BindView(R.id.custom_bar)
    CustomActionBar mActionBar;

    @BindView(R.id.activity_rv)
    RecyclerView mMedicalReportRv;

    @BindView(R.id.ac_activity_srl)
    SmartRefreshLayout mRefreshLayout;

    HealthConstitutionAdapter mConstitutionAdapter;

    /**
     * Holds every report loaded so far; a first-page result replaces it with the returned list
     * itself, and later pages are appended to it.
     */
    List<ArchivesReportListInfo> mReports = new ArrayList<>();

    /**
     * Placeholder built once in initViews and attached to the adapter only when no reports are
     * loaded.
     */
    private View emptyView;


    public static void start(Context context) {
        Intent intent = new Intent(context, HealthyArchiveListActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected int getContentViewId() {
        return R.layout.activity_smart_baserecyclerview_layout;
    }


    @Override
    protected void initViews() {
        emptyView = createEmptyListView("暂无报告", R.mipmap.icon_nodate);
        mActionBar.setTitleText("测量报告");
        mConstitutionAdapter = new HealthConstitutionAdapter(R.layout.item_health_report_layout, new ArrayList<>());
        mMedicalReportRv.setLayoutManager(RecyclerViewUtils.getVerLinearLayoutManager(this));
        mMedicalReportRv.setAdapter(mConstitutionAdapter);

        // The null check skips a position that has no item, so no id is read for the detail
        // screen.
        mConstitutionAdapter.setOnItemClickListener((adapter, view, position) -> {
            ArchivesReportListInfo item = (ArchivesReportListInfo) adapter.getItem(position);
            if (item != null) {
                HealthyRecordsDetailsActivity.start(HealthyArchiveListActivity.this, item.getId());
            }
        });

        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 0 makes showArchivesList replace the list rather than append.
                // Load-more is re-enabled because an earlier short page may have turned it off.
                PAGE_INDEX = 0;
                mRefreshLayout.setEnableLoadMore(true);
                presenter.getArchivesReportList(PAGE_INDEX, 20);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                PAGE_INDEX++;
                // The first argument is the number of rows already held, not the counter: after
                // one full page it is 20, after two it is 40.
                presenter.getArchivesReportList(mReports.size(), 20);
            }
        });
        presenter.getArchivesReportList(PAGE_INDEX, 20);

    }

    @Override
    protected void initDatas() {

    }


    @Override
    protected UserArchivesPresenter setPresenter() {
        return new UserArchivesPresenter(this);
    }


    @Override
    public FragmentActivity context() {
        return this;
    }


    @Override
    public void showUserArchivesInfo(UserArchivesHealthInfo userInfo) {

    }


    @Override
    public void showReportList(List<ReportInfo> reportInfos) {

    }

    @Override
    public void showArchivesList(List<ArchivesReportListInfo> reportList) {

        // a short page means there is nothing more to load
        if (LibCollections.isEmpty(reportList) || reportList.size() < 20) {
            mRefreshLayout.setEnableLoadMore(false);
        }

        // PAGE_INDEX 0 marks a refresh or first load, so the result replaces the list and ends the
        // refresh spinner; any other value appends and ends the load-more spinner.
        if (PAGE_INDEX == 0) {
            mReports = reportList;
            mRefreshLayout.finishRefresh();
        } else {
            mReports.addAll(reportList);
            mRefreshLayout.finishLoadMore();
        }

        // When nothing is loaded, the empty view is attached before the adapter is cleared, so the
        // placeholder shows instead of a blank list.
        if (LibCollections.isEmpty(mReports)) {
            mConstitutionAdapter.setEmptyView(emptyView);
            mConstitutionAdapter.setNewData(null);
        } else {
            mConstitutionAdapter.setNewData(mReports);
        }
    }

    @Override
    public void callbackFilesUrl(List<String> fileUrlList) {

    }

    @Override
    public void showSuccess() {

    }

    @Override
    public void showArchivesDetails(ArchivesReportListInfo ArchivesReportInfo) {

    }
}
