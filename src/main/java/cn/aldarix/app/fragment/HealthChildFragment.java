/*
 * Shows goods in a two-column grid, first from a local greenDAO cache and then from paged
 * presenter results, and writes each result back to that cache. initViews loads the cache, builds
 * the adapter and the refresh listeners and requests the first page. The presenter answers through
 * showGoodList, which uses the inherited PAGE_INDEX to decide whether to replace the list or
 * append to it. Pages hold 20 items, and a shorter page turns load-more off. The other View
 * callbacks do nothing.
 */
package cn.aldarix.app.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.aldarix.app.R;
import cn.aldarix.app.adapters.HealthChildGoodAdapter;
import cn.aldarix.app.app.MyApplication;
import cn.aldarix.app.controllers.StoreGoodsMgrController;
import cn.aldarix.app.entity.GoodDetailsInfo;
import cn.aldarix.app.entity.GoodInfo;
import cn.aldarix.app.entity.HealthCommendShopEntity;
import cn.aldarix.app.entity.OrderInfoEntity;
import cn.aldarix.app.greenDao.GoodInfoDao;
import cn.aldarix.app.mvp.BasePresenterFragment;
import cn.aldarix.app.presenters.StoreGoodsMgrPresenter;
import cn.aldarix.app.ui.GoodDetailsActivity;
import cn.qiliuclub.utils.LibCollections;
import cn.qiliuclub.utils.RecyclerViewUtils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class HealthChildFragment extends BasePresenterFragment<StoreGoodsMgrPresenter> implements StoreGoodsMgrController.View {

    /**
     * Argument key for the state passed to newInstance; getState reads it back.
     */
    private static final String KEY_TO_QUERY_TRAIN_DAILY_STATE = "_KEY_TO_QUERY_TRAIN_DAILY_STATE_";
    private static final String KEY_TO_STORE_ID = "_KEY_TO_STORE_ID_";
    @BindView(R.id.fragment_rv)
    RecyclerView recyclerView;
    @BindView(R.id.fg_fragment_srl)
    SmartRefreshLayout mSmartRefreshLayout;
    private HealthChildGoodAdapter mAdapter;
    /**
     * Replaced by the cached list in initViews and by the first page in showGoodList; load-more
     * pages are appended to it.
     */
    List<GoodInfo> mGoodList=new ArrayList<>();
    private View emptyView;
    GoodInfoDao mGoodInfoDao;

    /**
     * The state goes into the fragment's arguments rather than a field, so it is still there when
     * the framework recreates the fragment.
     */
    public static HealthChildFragment newInstance(int state) {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_TO_QUERY_TRAIN_DAILY_STATE, state);
        HealthChildFragment fragment = new HealthChildFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Returns 0 when no arguments were set.
     */
    private int getState() {
        return getArguments() == null ? 0 : getArguments().getInt(KEY_TO_QUERY_TRAIN_DAILY_STATE);
    }
    @Override
    public void initViews(View rootView) {
        mGoodInfoDao = getDaoSession().getGoodInfoDao();
        // 查询本地存储的数据
        mGoodList = mGoodInfoDao.loadAll();
        emptyView = createEmptyListView();
        mAdapter = new HealthChildGoodAdapter(R.layout.item_health_devices_layout, mGoodList);
        recyclerView.setLayoutManager(RecyclerViewUtils.getGridLayoutManager(getActivity(),2));
        recyclerView.setAdapter(mAdapter);
        //条目的点击事件
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The details screen opens only when MyApplication.appLogin(true) returns true;
            // otherwise the tap does nothing here.
            if (MyApplication.appLogin(true)) {
                GoodInfo item = (GoodInfo) adapter.getItem(position);
                GoodDetailsActivity.start(getActivity(),item.getId());
            }
        });
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // PAGE_INDEX only needs to be nonzero so that showGoodList appends. The offset
                // sent is the current list size, for example 20 after one full page.
                PAGE_INDEX++;
                presenter.getGoodsMealList(null,-1,mGoodList.size(),20);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Setting PAGE_INDEX back to 0 makes showGoodList replace the list instead of
                // appending to it.
                PAGE_INDEX = 0;
                presenter.getGoodsMealList(null,-1,PAGE_INDEX,20);
            }
        });
        // The first request uses whatever PAGE_INDEX holds when the view is built.
        presenter.getGoodsMealList(null,-1,PAGE_INDEX,20);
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
    public void showRealNameAuth() {

    }

    @Override
    public void showSubmitSuccess() {

    }

    /**
     * 显示商品列表
     * @param list
     */
    @Override
    public void showGoodList(List<GoodInfo> list) {
        // Load-more is switched both ways on every page. For example, 20 items turn it on, and 7
        // items or a null list turn it off.
        if(LibCollections.isEmpty(list) || list.size()<20){
            mSmartRefreshLayout.setEnableLoadMore(false);
        } else {
            mSmartRefreshLayout.setEnableLoadMore(true);
        }
        if (PAGE_INDEX == 0) {
            // A first page replaces the list reference, so the cached list loaded in initViews is
            // no longer used.
            mGoodList = list;
            mSmartRefreshLayout.finishRefresh();
        } else {
        	mGoodList.addAll(list);
            mSmartRefreshLayout.finishLoadMore();
        }
        //将数据存储在本地
        mGoodInfoDao.deleteAll();
        // mGoodList can be null here when a first page arrives as null.
        if(mGoodList!=null){
            mGoodInfoDao.insertOrReplaceInTx(mGoodList);
        }
        // The empty view is set before the data is cleared, so an empty result shows the
        // placeholder rather than a blank grid.
        if (LibCollections.isEmpty(mGoodList)){
            mAdapter.setEmptyView(emptyView);
            mAdapter.setNewData(null);
        } else {
            mAdapter.setNewData(mGoodList);
        }
    }

    @Override
    public void showOrderInfo(OrderInfoEntity mOrderData) {

    }

    @Override
    public void showGoodDetails(GoodDetailsInfo mGoodDetailsInfo) {

    }

    @Override
    public void showCommendShopList(List<HealthCommendShopEntity.ListBean> mShopList) {

    }

    @Override
    public void callbackFilesUrl(List<String> mFileUrls) {

    }
}
