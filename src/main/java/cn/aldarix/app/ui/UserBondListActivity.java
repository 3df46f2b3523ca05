/*
 * Shows the bond history as a paged list. Pull-to-refresh reloads from the start, and scrolling to
 * the end loads the next page. PAGE_INDEX is set before each request and read again in
 * showUserBondList to decide whether the returned rows replace mDatas or are added to it. The
 * other view callbacks do nothing here.
 */
package cn.aldarix.app.ui;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.aldarix.app.R;
import cn.aldarix.app.adapters.BondDetailsListAdapter;
import cn.aldarix.app.controllers.UserBondController;
import cn.aldarix.app.entity.BondOrderInfoEntity;
import cn.aldarix.app.entity.FundBondInfo;
import cn.aldarix.app.entity.UserBondEntity;
import cn.aldarix.app.entity.UserBondInfo;
import cn.aldarix.app.mvp.BasePresenterActivity;
import cn.aldarix.app.presenters.UserBondPresenter;
import cn.aldarix.app.view.CustomActionBar;
import cn.qiliuclub.utils.RecyclerViewUtils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 保证金明细: the bond flow, 20 rows a page; a page starts after the rows already shown.
 */
public class UserBondListActivity extends BasePresenterActivity<UserBondPresenter> implements UserBondController.View {

    @BindView(R.id.ac_activity_srl)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.activity_rv)
    RecyclerView mRecyclerView;
    private BondDetailsListAdapter mAdapter;
    /**
     * Every row loaded so far; its size also serves as the offset of the next page.
     */
    private List<UserBondInfo> mDatas = new ArrayList<>();

    public static void start(Context context) {
        context.startActivity(new Intent(context, UserBondListActivity.class));
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_smart_baserecyclerview_layout;
    }

    @Override
    protected UserBondPresenter setPresenter() {
        return new UserBondPresenter(this);
    }

    @Override
    protected void initViews() {
        ((CustomActionBar) findViewById(R.id.custom_bar)).setTitleText("保证金明细");
        // The adapter starts empty; rows arrive through setNewData in showUserBondList.
        mAdapter = new BondDetailsListAdapter(R.layout.item_revenue_and_expenditure_layout, new ArrayList<>(0));
        mRecyclerView.setLayoutManager(RecyclerViewUtils.getVerLinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        // Shown while the adapter holds no rows, for example after a refresh that returns nothing.
        mAdapter.setEmptyView(createEmptyListView("无数据", R.mipmap.icon_nodate));
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The offset is the number of rows already shown, not a page number: with 40 rows
                // held, the next request starts at 40.
                PAGE_INDEX = mDatas.size();
                presenter.getBondDetailsList(PAGE_INDEX, PAGE_SIZE);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                PAGE_INDEX = 0;
                // A refresh always asks from offset 0, which the callback reads as the signal to
                // drop the old rows.
                presenter.getBondDetailsList(PAGE_INDEX, PAGE_SIZE);
            }
        });
        // Fires onRefresh, so the first page loads as soon as the screen opens.
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    protected void initDatas() {

    }

    @Override
    public void showUserBondList(UserBondEntity userBondEntity) {
        // Both are finished because either gesture may have started this request.
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadMore();
        // Only a refresh at offset 0 clears the old rows; a load-more page is appended after them.
        if (PAGE_INDEX == 0) {
            mDatas.clear();
        }
        // A page with a null list leaves the rows already held unchanged.
        if (userBondEntity.getList() != null) {
            mDatas.addAll(userBondEntity.getList());
        }
        // Passes the same list each time, so the adapter shows every row held so far.
        mAdapter.setNewData(mDatas);
    }

    @Override
    public void showFundBondList(List<FundBondInfo> infos) {

    }

    @Override
    public void showUserBondDatas(UserBondInfo userBondInfo) {

    }

    @Override
    public void showCountdown(String time) {

    }

    @Override
    public void showSuccess() {

    }

    @Override
    public void showBouncePay(int type, BondOrderInfoEntity bondOrderInfoEntity) {

    }

    @Override
    public FragmentActivity context() {
        return this;
    }
}
