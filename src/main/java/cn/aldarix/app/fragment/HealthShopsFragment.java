/*
 * Shows merchants in a vertical list filled from paged presenter results of 20 per page, with
 * pull-to-refresh and load-more. Tapping an item posts it as a sticky ShopDetailsEvent and then
 * starts ShopDetailsActivity, so the event is already waiting when that screen subscribes.
 * showCommendShopList is the only callback with a body. It uses the inherited PAGE_INDEX to decide
 * whether to replace the list or append to it, and it can only turn load-more off, so turning it
 * back on is left to the refresh handler.
 */
package cn.aldarix.app.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.aldarix.app.R;
import cn.aldarix.app.adapters.HealthCenterCategoryShopAdapter;
import cn.aldarix.app.app.MyApplication;
import cn.aldarix.app.controllers.StoreGoodsMgrController;
import cn.aldarix.app.entity.GoodDetailsInfo;
import cn.aldarix.app.entity.GoodInfo;
import cn.aldarix.app.entity.HealthCommendShopEntity;
import cn.aldarix.app.entity.OrderInfoEntity;
import cn.aldarix.app.entity.event.ShopDetailsEvent;
import cn.aldarix.app.mvp.BasePresenterFragment;
import cn.aldarix.app.presenters.StoreGoodsMgrPresenter;
import cn.aldarix.app.ui.ShopDetailsActivity;
import cn.qiliuclub.utils.LibCollections;
import cn.qiliuclub.utils.RecyclerViewUtils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HealthShopsFragment extends BasePresenterFragment<StoreGoodsMgrPresenter> implements StoreGoodsMgrController.View {

    /**
     * Argument key for the state passed to newInstance; getState reads it back and returns 0 when
     * no arguments exist.
     */
    private static final String KEY_TO_QUERY_TRAIN_DAILY_STATE = "_KEY_TO_QUERY_TRAIN_DAILY_STATE_";
    @BindView(R.id.fragment_rv)
    RecyclerView recyclerView;
    @BindView(R.id.fg_fragment_srl)
    SmartRefreshLayout mSmartRefreshLayout;
    private HealthCenterCategoryShopAdapter mShopAdapter;
    /**
     * Replaced by each first page and extended by each load-more page; it becomes the adapter's
     * data through setNewData.
     */
    List<HealthCommendShopEntity.ListBean> mShopList=new ArrayList<>();
    private View emptyView;

    public static HealthShopsFragment newInstance(int state) {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_TO_QUERY_TRAIN_DAILY_STATE, state);
        HealthShopsFragment fragment = new HealthShopsFragment();
            fragment.setArguments(bundle);
        return fragment;
    }

    private int getState() {
        return getArguments() == null ? 0 : getArguments().getInt(KEY_TO_QUERY_TRAIN_DAILY_STATE);
    }
    @Override
    public void initViews(View rootView) {
        emptyView = createEmptyListView();
        // The adapter starts with an empty list, and rows appear only after the first
        // showCommendShopList call.
        mShopAdapter = new HealthCenterCategoryShopAdapter(R.layout.item_health_center_category_store_list_layout, new ArrayList<>(0), getActivity());
        recyclerView.setLayoutManager(RecyclerViewUtils.getVerLinearLayoutManager(getActivity()));
        recyclerView.setAdapter(mShopAdapter);
        //条目的点击事件
        mShopAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (MyApplication.appLogin(true)) {
                HealthCommendShopEntity.ListBean item = (HealthCommendShopEntity.ListBean) adapter.getItem(position);
                // A sticky post is kept by EventBus after delivery, so a subscriber that registers
                // later, such as the activity started next, still receives the chosen merchant.
                EventBus.getDefault().postSticky(new ShopDetailsEvent(item));
                ShopDetailsActivity.start(getActivity());
            }
        });
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The offset sent is the number of merchants already shown, for example 40 after
                // two full pages; PAGE_INDEX only needs to be nonzero so the result is appended.
                PAGE_INDEX++;
                presenter.getMerchantList(null,-1,mShopList.size(),20);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                PAGE_INDEX = 0;
                // showCommendShopList never turns load-more back on, so without this a refresh
                // after a short page would leave load-more off for good.
                mSmartRefreshLayout.setEnableLoadMore(true);
                presenter.getMerchantList(null,-1 ,PAGE_INDEX,20);
            }
        });
        presenter.getMerchantList(null, -1,PAGE_INDEX, 20);
    }

    @Override
    protected StoreGoodsMgrPresenter setPresenter() {
        return new StoreGoodsMgrPresenter(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_smart_baserecyclerview_layout;
    }

    @Override
    public FragmentActivity context() {
        return getActivity();
    }

    @Override
    public void showCommendShopList(List<HealthCommendShopEntity.ListBean> mShopList) {
        // For example, a page of 20 leaves load-more as it is, while 12 items or a null list turn
        // it off.
        if(LibCollections.isEmpty(mShopList) || mShopList.size()<20){
            mSmartRefreshLayout.setEnableLoadMore(false);
        }
        if (PAGE_INDEX == 0) {
            // The parameter hides the field of the same name, so this is needed to assign to the
            // field.
            this.mShopList = mShopList;
            mSmartRefreshLayout.finishRefresh();
        } else {
            this.mShopList.addAll(mShopList);
            mSmartRefreshLayout.finishLoadMore();
        }
        // An empty result shows the empty view and clears the adapter, so no rows from earlier
        // remain.
        if (LibCollections.isEmpty(this.mShopList)){
            mShopAdapter.setEmptyView(emptyView);
            mShopAdapter.setNewData(null);
        } else {
            mShopAdapter.setNewData(this.mShopList);
        }
    }

    @Override
    public void callbackFilesUrl(List<String> fileUrlList) {

    }

    @Override
    public void showRealNameAuth() {

    }

    @Override
    public void showSubmitSuccess() {

    }

    @Override
    public void showGoodList(List<GoodInfo> list) {

    }

    @Override
    public void showOrderInfo(OrderInfoEntity mOrderData) {

    }

    @Override
    public void showGoodDetails(GoodDetailsInfo mGoodDetailsInfo) {

    }

}
