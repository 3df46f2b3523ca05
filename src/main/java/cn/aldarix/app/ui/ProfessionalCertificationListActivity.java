/*
 * Lists the user's certification records with pull-to-refresh and load-more in pages of 20, backed
 * by a local greenDAO table. initViews first shows the cached rows and then asks the presenter for
 * the first page. The presenter answers through showCertificationList, which either replaces or
 * extends mDatas depending on PAGE_INDEX, rewrites the cache and refreshes the adapter. Taps on
 * item children open the details, skill-setting or upload screens; the details screen gets its
 * record through a sticky event.
 */
package cn.aldarix.app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldarix.app.R;
import cn.aldarix.app.adapters.ProfessionalCertificationListAdapter;
import cn.aldarix.app.controllers.ProfessionalCertificationController;
import cn.aldarix.app.entity.CertificationInfo;
import cn.aldarix.app.entity.CertificationLabelInfo;
import cn.aldarix.app.entity.ServiceCategoryInfo;
import cn.aldarix.app.entity.event.CertificationEvent;
import cn.aldarix.app.greenDao.CertificationInfoDao;
import cn.aldarix.app.mvp.BasePresenterActivity;
import cn.aldarix.app.presenters.ProfessionalCertificationPresenter;
import cn.aldarix.app.view.CustomActionBar;
import cn.aldarix.app.view.dialog.CancleSureDialog;
import cn.qiliuclub.utils.LibCollections;
import cn.qiliuclub.utils.RecyclerViewUtils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ProfessionalCertificationListActivity extends BasePresenterActivity<ProfessionalCertificationPresenter> implements ProfessionalCertificationController.View {

    @BindView(R.id.custom_bar)
    CustomActionBar mActionBar;
    @BindView(R.id.activity_rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.activity_list_srl)
    SmartRefreshLayout mSmartRefreshLayout;
    /**
     * Replaced by the cached list in initViews and by page-zero responses, so it can become null
     * if the presenter returns null.
     */
    List<CertificationInfo> mDatas = new ArrayList<>();
    ProfessionalCertificationListAdapter mAdapter;
    CertificationInfoDao mCertificationInfoDao;

    public static void start(Context context) {

        context.startActivity(new Intent(context, ProfessionalCertificationListActivity.class));
    }

    /**
     * Built once in initViews and attached only when the list turns out to be empty.
     */
    private View emptyView;

    @Override
    protected void initViews() {
        mActionBar.setTitleText("职业认证");
        mCertificationInfoDao = getDaoSession().getCertificationInfoDao();


        emptyView = createEmptyListView("暂无数据", R.mipmap.icon_nodate);
        // Show the locally cached list until the server responds
        mDatas = mCertificationInfoDao.loadAll();
        mAdapter = new ProfessionalCertificationListAdapter(R.layout.item_professional_certification_layout, mDatas);
        mRecyclerView.setLayoutManager(RecyclerViewUtils.getVerLinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);

        // getItem can return null for a position outside the data, so the two actions that use the
        // record check for it first.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            CertificationInfo certificationInfo = ((CertificationInfo) adapter.getItem(position));
            switch (view.getId()) {
                case R.id.set_vocational_skills:
                    if (null != certificationInfo)
                        SetVocationalSkillsActivity.start(this, certificationInfo.getId());
                    break;
                case R.id.item:
                    if (null != certificationInfo) {
                        // The details screen takes its record from this sticky event, so the post
                        // has to come before start.
                        EventBus.getDefault().postSticky(new CertificationEvent(certificationInfo));
                        ProfessionalCertificationDetailsActivity.start(this);
                    }
                    break;
                case R.id.item_delete:
                    showDeleteDialog();
                    break;
                case R.id.item_begin_upload:
                    SendProfessionalCertificationActivity.start(this);
                    break;
            }
        });

        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // A nonzero PAGE_INDEX makes showCertificationList append the response instead of
                // replacing the list.
                PAGE_INDEX++;
                presenter.getAttestationSkillList(mDatas.size(), 20);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to zero makes the next response replace the list, and load-more is
                // enabled again because an earlier short page may have turned it off.
                PAGE_INDEX = 0;
                mSmartRefreshLayout.setEnableLoadMore(true);
                presenter.getAttestationSkillList(PAGE_INDEX, 20);
            }
        });

        // Requests the first page while the cached rows stay on screen.
        presenter.getAttestationSkillList(PAGE_INDEX, 20);
    }

    private void showDeleteDialog() {
        CancleSureDialog dialog = CancleSureDialog.getInstance();
        dialog.setTitleStr("提示:\n确定要删除?");
        dialog.setShowCancelBtn(true);
        dialog.setOnClickListener(new CancleSureDialog.OnSaveClickListener() {
            @Override
            public void onSave() {

            }
        });
        dialog.show(getSupportFragmentManager(), "");
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_professional_certification_list_layout;
    }

    @Override
    protected void initDatas() {

    }

    @Override
    protected ProfessionalCertificationPresenter setPresenter() {
        return new ProfessionalCertificationPresenter(this);
    }

    /**
     * Of the view callbacks, this screen acts only on showCertificationList; the others have empty
     * bodies.
     */
    @Override
    public void callbackFilesUrl(List<String> data) {

    }

    @Override
    public void showAddAttestationSkill(CertificationLabelInfo data) {

    }

    @Override
    public void showCertificationLabels(List<CertificationLabelInfo> data) {

    }

    @Override
    public void showCertificationList(List<CertificationInfo> datas) {
        // A page that is empty or shorter than 20 means there is nothing further to load; for
        // example, 13 rows turn load-more off.
        if (LibCollections.isEmpty(datas) || datas.size() < 20) {
            mSmartRefreshLayout.setEnableLoadMore(false);
        }
        if (PAGE_INDEX == 0) {
            // Keeps a reference to the response list rather than a copy, so later load-more pages
            // are added to that same list.
            mDatas = datas;
            mSmartRefreshLayout.finishRefresh();
        } else {
            mDatas.addAll(datas);
            mSmartRefreshLayout.finishLoadMore();
        }

        // Replace the local cache with the current list
        mCertificationInfoDao.deleteAll();
        if (mDatas != null)
            mCertificationInfoDao.insertOrReplaceInTx(mDatas);


        // An empty or null list shows the empty view; otherwise the adapter gets the accumulated
        // list.
        if (LibCollections.isEmpty(mDatas)) {
            mAdapter.setEmptyView(emptyView);
            mAdapter.setNewData(null);
        } else {
            mAdapter.setNewData(mDatas);
        }
    }

    @Override
    public void showRecruitmentCategorys(List<ServiceCategoryInfo> data) {

    }

    @Override
    public void showSuccess() {

    }

    @Override
    public FragmentActivity context() {
        return this;
    }

    /**
     * The same upload screen can also be opened from an item's begin-upload child view.
     */
    @OnClick({R.id.to_go_authentication})
    public void onClicked(View view) {
        switch (view.getId()) {
            case R.id.to_go_authentication:
                SendProfessionalCertificationActivity.start(this);
                break;
        }
    }
}
