/*
 * Shows a paged list of invitation records with pull-to-refresh and load-more. initViews sets up
 * the adapter and refresh layout, then calls autoRefresh, which runs onRefresh. A refresh asks for
 * offset 0 and a load-more asks from the current row count, both with page size 20. The presenter
 * answers through showInvitationList, which uses the inherited PAGE_INDEX to replace or append and
 * enables load-more only after a full page. The other view callbacks have empty bodies.
 */
package cn.aldarix.app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.aldarix.app.R;
import cn.aldarix.app.adapters.UserInvitationListAdapter;
import cn.aldarix.app.controllers.AppShareController;
import cn.aldarix.app.controllers.UserBondController;
import cn.aldarix.app.entity.BondOrderInfoEntity;
import cn.aldarix.app.entity.FundBondInfo;
import cn.aldarix.app.entity.UserBondEntity;
import cn.aldarix.app.entity.UserBondInfo;
import cn.aldarix.app.entity.UserInvitationInfo;
import cn.aldarix.app.entity.UserShareCodeInfo;
import cn.aldarix.app.mvp.BasePresenterActivity;
import cn.aldarix.app.presenters.AppSharePresenter;
import cn.aldarix.app.view.CustomActionBar;
import cn.qiliuclub.utils.LibCollections;
import cn.qiliuclub.utils.RecyclerViewUtils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class UserInvitationActivity extends BasePresenterActivity<AppSharePresenter> implements UserBondController.View, AppShareController.View {

    /**
     * Created once in initViews and handed to the adapter whenever no rows remain.
     */
    private View emptyView;

    @BindView(R.id.custom_bar)
    CustomActionBar mActionBar;
    @BindView(R.id.ac_activity_srl)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.activity_rv)
    RecyclerView mRecyclerView;
    UserInvitationListAdapter mAdapter;

    /**
     * After a refresh this points at the presenter's list object itself, and later pages are
     * appended to that same list.
     */
    private List<UserInvitationInfo> mDatas = new ArrayList<>();


    public static void start(Context context) {
        Intent starter = new Intent(context, UserInvitationActivity.class);
        context.startActivity(starter);
    }


    @Override
    protected int getContentViewId() {
        return R.layout.activity_user_invitation_list_layout;
    }

    @Override
    protected void initViews() {
        mActionBar.setTitleText("邀请明细");
        emptyView = createEmptyListView("无数据", R.mipmap.icon_nodate);
        // Starts empty; rows arrive later through setNewData.
        mAdapter = new UserInvitationListAdapter(R.layout.item_invitation_list_layout, new ArrayList(0));
        mRecyclerView.setLayoutManager(RecyclerViewUtils.getVerLinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {


        });

        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // a non-zero page index makes the result get appended
                PAGE_INDEX++;
                // The offset is the number of rows already held; after two full pages it is 40, so
                // the next request starts at row 40.
                presenter.getInvitationList(mDatas.size(), 20);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 0 makes showInvitationList replace the rows instead of appending.
                PAGE_INDEX = 0;
                presenter.getInvitationList(0, 20);
            }
        });

        // Triggers onRefresh, which is why initDatas loads nothing itself.
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    protected void initDatas() {

    }

    @Override
    protected AppSharePresenter setPresenter() {
        return new AppSharePresenter(this);
    }

    @Override
    public FragmentActivity context() {
        return this;
    }

    @Override
    public void showInvitationList(List<UserInvitationInfo> list) {
        // A page shorter than 20 rows, for example 7, marks the end and turns load-more off; a
        // full page turns it back on.
        if (LibCollections.isEmpty(list) || list.size()<20){
            mSmartRefreshLayout.setEnableLoadMore(false);
        } else {
            mSmartRefreshLayout.setEnableLoadMore(true);
        }
        // PAGE_INDEX is 0 only right after onRefresh, so this branch also ends the refresh
        // animation.
        if (PAGE_INDEX == 0){
            mDatas = list;
            mSmartRefreshLayout.finishRefresh();
        }else {
            mDatas.addAll(list);
            mSmartRefreshLayout.finishLoadMore();
        }

        // Passing null clears the adapter so the empty view appears.
        if (LibCollections.isEmpty(mDatas)) {
            mAdapter.setEmptyView(emptyView);
            mAdapter.setNewData(null);
        } else
            mAdapter.setNewData(mDatas);
    }

    /**
     * Needed to satisfy UserBondController.View; it has no effect on this screen.
     */
    @Override
    public void showUserBondDatas(UserBondInfo data) {

    }

    @Override
    public void showSuccess() {

    }

    @Override
    public void showFundBondList(List<FundBondInfo> data) {

    }

    @Override
    public void showUserBondList(UserBondEntity data) {

    }

    @Override
    public void showShareDetails(UserShareCodeInfo data) {

    }

    @Override
    public void showBouncePay(int payType, BondOrderInfoEntity data) {

    }

    @Override
    public void showCountdown(String etime) {

    }
}
