/*
 * Shows one category of shops as a paged, pull-to-refresh list, with the category state taken from
 * the fragment arguments. initViews wires the adapter and refresh listener and asks the presenter
 * for the first page; each answer arrives in showStoreList, which replaces the list when
 * PAGE_INDEX is 0 and appends to it otherwise, then closes the matching spinner. PAGE_INDEX is the
 * state shared by the listener and that callback, so it must be set before each request. Tapping a
 * shop posts it as a sticky ShopDetailsEvent and opens ShopDetailsActivity.
 */
package cn.aldarix.app.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.aldarix.app.R;
import cn.aldarix.app.adapters.HealthCenterCategoryShopAdapter;
import cn.aldarix.app.controllers.HealthCenterDataController;
import cn.aldarix.app.entity.HealthCommendShopEntity;
import cn.aldarix.app.entity.event.ShopDetailsEvent;
import cn.aldarix.app.mvp.BasePresenterFragment;
import cn.aldarix.app.presenters.HealthCenterDataPresenter;
import cn.aldarix.app.ui.ShopDetailsActivity;
import cn.qiliuclub.utils.LibCollections;
import cn.qiliuclub.utils.RecyclerViewUtils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HealthCategoryFragment extends BasePresenterFragment<HealthCenterDataPresenter> implements HealthCenterDataController.View {

    /**
     * Bundle key under which newInstance stores the state and getState reads it back.
     */
    private final static String KEY_TO_QUERY_TRAIN_DAILY_STATE = "_KEY_TO_QUERY_TRAIN_DAILY_STATE_";

    @BindView(R.id.fragment_rv)
    RecyclerView recyclerView;

    @BindView(R.id.fg_fragment_srl)
    SmartRefreshLayout mSmartRefreshLayout;

    private HealthCenterCategoryShopAdapter mShopAdapter;

    /**
     * Backing list handed to the adapter; it is replaced on a refresh and grown on each load-more.
     */
    List<HealthCommendShopEntity.ListBean> mShopList = new ArrayList<>();
    private View emptyView;

    /**
     * Use this factory so the state lives in the arguments Bundle, which Android restores when it
     * recreates the fragment.
     */
    public static HealthCategoryFragment newInstance(int state) {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_TO_QUERY_TRAIN_DAILY_STATE, state);
        HealthCategoryFragment fragment = new HealthCategoryFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Falls back to 0 when the fragment was built without arguments; getInt also yields 0 if the
     * key is absent.
     */
    private int getState() {
        return getArguments() == null ? 0 : getArguments().getInt(KEY_TO_QUERY_TRAIN_DAILY_STATE);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_smart_baserecyclerview_layout;
    }

    @Override
    public void initViews(View rootView) {
        // Built once here and attached only when a response leaves the list empty.
        emptyView = createEmptyListView();
        mShopAdapter = new HealthCenterCategoryShopAdapter(R.layout.item_health_center_category_store_list_layout, new ArrayList<>(0), getActivity());
        recyclerView.setLayoutManager(RecyclerViewUtils.getVerLinearLayoutManager(getActivity()));
        recyclerView.setAdapter(mShopAdapter);
        mShopAdapter.setOnItemClickListener((adapter, view, position) -> {
            HealthCommendShopEntity.ListBean item = (HealthCommendShopEntity.ListBean) adapter.getItem(position);
            // Posted sticky before the activity starts so that a subscriber registering afterward
            // still receives this shop.
            EventBus.getDefault().postSticky(new ShopDetailsEvent(item));
            ShopDetailsActivity.start(getActivity());
        });
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more passes the current list size as the second argument, e.g. 20 after one
                // full page, while PAGE_INDEX only marks the next result for appending.
                PAGE_INDEX++;
                presenter.getMerchantList(getState(), mShopList.size(), 20);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 0 makes showStoreList replace the list instead of appending to it.
                PAGE_INDEX = 0;
                presenter.getMerchantList(getState(), PAGE_INDEX, 20);
            }
        });
        // First page, requested with PAGE_INDEX as it stands when the view is built.
        presenter.getMerchantList(getState(), PAGE_INDEX, 20);
    }

    @Override
    protected HealthCenterDataPresenter setPresenter() {
        return new HealthCenterDataPresenter(this);
    }

    @Override
    public FragmentActivity context() {
        return getActivity();
    }

    @Override
    public void showStoreList(List<HealthCommendShopEntity.ListBean> list) {
        // 不足一页时关闭加载更多
        if (LibCollections.isEmpty(list) || list.size() < 20) {
            // For example, 12 results turn load-more off, while exactly 20 keep it on until a
            // later page comes back short.
            mSmartRefreshLayout.setEnableLoadMore(false);
        } else {
            mSmartRefreshLayout.setEnableLoadMore(true);
        }
        // On a refresh the presenter's list becomes the backing list itself, and later pages are
        // appended into it.
        if (PAGE_INDEX == 0) {
            mShopList = list;
            mSmartRefreshLayout.finishRefresh();
        } else {
            mShopList.addAll(list);
            mSmartRefreshLayout.finishLoadMore();
        }
        // Checked after merging, so an empty refresh shows the empty view while an empty later
        // page keeps the items already shown.
        if (LibCollections.isEmpty(mShopList)) {
            mShopAdapter.setEmptyView(emptyView);
            mShopAdapter.setNewData(null);
        } else {
            mShopAdapter.setNewData(mShopList);
        }
    }
}
