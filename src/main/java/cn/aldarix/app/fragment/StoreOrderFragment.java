/*
 * Shows a paged list of a store's orders for one query state, using pull-to-refresh and load-more.
 * Refresh and load-more both call presenter.getStoreOrderList with the store id, the current
 * state, an offset and a page size of 20. showOrderList either replaces the list or appends to it,
 * depending on whether PAGE_INDEX is 0. A fragment created with state 0 behaves differently in
 * three ways: it follows FragmentTabChangeEvent to change its query state and reload, it reposts
 * every OrderEntity it receives on EventBus, and it opens order details when an item is tapped.
 */
package cn.aldarix.app.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.aldarix.app.R;
import cn.aldarix.app.adapters.FragmentStoreOrderAdapter;
import cn.aldarix.app.controllers.OrderMgrController;
import cn.aldarix.app.entity.OrderEntity;
import cn.aldarix.app.entity.OrderInfo;
import cn.aldarix.app.entity.StoreOrderDetailsInfo;
import cn.aldarix.app.entity.event.FragmentTabChangeEvent;
import cn.aldarix.app.mvp.BasePresenterFragment;
import cn.aldarix.app.presenters.OrderMgrPresenter;
import cn.aldarix.app.ui.StoreOrderDetailsActivity;
import cn.qiliuclub.utils.LibCollections;
import cn.qiliuclub.utils.RecyclerViewUtils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StoreOrderFragment extends BasePresenterFragment<OrderMgrPresenter> implements OrderMgrController.View {

    @BindView(R.id.fragment_rv)
    RecyclerView recyclerView;
    @BindView(R.id.fg_fragment_srl)
    SmartRefreshLayout mSmartRefreshLayout;
    /**
     * Holds the rows currently shown. A refresh replaces the list and a load-more appends to it,
     * and its size is the offset for the next load-more.
     */
    List<OrderInfo> mOrderList = new ArrayList<>();
    private FragmentStoreOrderAdapter mOrderAdapter;
    /**
     * The state argument stored here also decides, through getState() == 0, whether tab events,
     * item taps and result reposting are handled.
     */
    private static final String KEY_TO_QUERY_TRAIN_DAILY_STATE = "_KEY_TO_QUERY_TRAIN_DAILY_STATE_";
    private static final String KEY_TO_STORE_ID = "_KEY_TO_STORE_ID_";

    public static StoreOrderFragment newInstance(int state, String storeId) {
        Bundle b = new Bundle();
        b.putInt(KEY_TO_QUERY_TRAIN_DAILY_STATE, state);
        b.putString(KEY_TO_STORE_ID, storeId);
        StoreOrderFragment fragment = new StoreOrderFragment();
        fragment.setArguments(b);
        return fragment;
    }

    private int getState() {
        // Falls back to 0 when no arguments are present, which turns on the state-0 behavior.
        return getArguments() == null ? 0 : getArguments().getInt(KEY_TO_QUERY_TRAIN_DAILY_STATE);
    }

    /**
     * The state actually sent to the presenter. It starts from the argument in initViews and, for
     * state-0 fragments, is replaced by the tab position on each tab change.
     */
    private int mState = 0;

    /**
     * Runs on the main thread. Only a state-0 fragment reacts: it switches mState to the tab
     * position, and autoRefresh then triggers onRefresh, which reloads from offset 0 with the new
     * state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderEvent(FragmentTabChangeEvent changeInfo) {
        if (getState() == 0) {
            this.mState = changeInfo.getPosition();
            mSmartRefreshLayout.autoRefresh();
        }
    }

    private String getStoreId() {
        // Returns an empty string when no arguments are present, and that empty id is passed to
        // the presenter unchanged.
        return getArguments() == null ? "" : getArguments().getString(KEY_TO_STORE_ID);
    }

    @Override protected int getContentViewId() {
        return R.layout.fragment_smart_baserecyclerview_layout;
    }

    @Override protected boolean isUseEventBus() {
        return true;
    }

    private View emptyView;

    /**
     * mState is set before autoRefresh at the end of this method, so the first request uses the
     * state from the arguments.
     */
    @Override public void initViews(View view) {
        mState = getState();
        emptyView = createEmptyListView();
        // The adapter starts with an empty list. Rows arrive only through showOrderList.
        mOrderAdapter = new FragmentStoreOrderAdapter(R.layout.item_store_order_layout,
            new ArrayList<>(0));
        recyclerView.setLayoutManager(RecyclerViewUtils.getVerLinearLayoutManager(getActivity()));
        recyclerView.setAdapter(mOrderAdapter);
        mOrderAdapter.setOnItemClickListener((adapter, view1, position) -> {
            // Only the state-0 fragment opens the details screen, passing the tapped row's
            // orderChildrenId.
            if (getState() == 0) {
                OrderInfo item = (OrderInfo) adapter.getItem(position);
                StoreOrderDetailsActivity.start(getActivity(), item.getOrderChildrenId());
            }
        });
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incrementing PAGE_INDEX makes it non-zero, which tells showOrderList to append.
                // The offset is the row count: after a first page of 20 rows, the request asks for
                // 20 rows starting at 20.
                ++PAGE_INDEX;
                presenter.getStoreOrderList(getStoreId(), mState, mOrderList.size(), 20);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting PAGE_INDEX to 0 makes showOrderList replace the list, and the same 0
                // is passed as the starting offset.
                PAGE_INDEX = 0;
                presenter.getStoreOrderList(getStoreId(), mState, PAGE_INDEX, 20);
            }
        });
        // Starts the first load through onRefresh.
        mSmartRefreshLayout.autoRefresh();
    }

    @Override protected OrderMgrPresenter setPresenter() {
        return new OrderMgrPresenter(this);
    }

    @Override public FragmentActivity context() {
        return getActivity();
    }

    @Override public void showOrderList(OrderEntity orderInfo) {
        if (getState() == 0) {
            // Reposts the whole result so that other EventBus subscribers receive it as well.
            EventBus.getDefault().post(orderInfo);
        }
        // PAGE_INDEX == 0 means the result belongs to a refresh. In that case the list is replaced
        // and the refresh indicator is finished; otherwise rows are appended and the load-more
        // indicator is finished.
        if (PAGE_INDEX == 0) {
            mOrderList = orderInfo.getList();
            mSmartRefreshLayout.finishRefresh();
        } else {
            mOrderList.addAll(orderInfo.getList());
            mSmartRefreshLayout.finishLoadMore();
        }
        // With no rows, the empty view is shown and the adapter's data is cleared.
        if (LibCollections.isEmpty(mOrderList)) {
            mOrderAdapter.setEmptyView(emptyView);
            mOrderAdapter.setNewData(null);
        } else {
            mOrderAdapter.setNewData(mOrderList);
        }
    }

    /**
     * Order details are not used by this list, so the callback does nothing.
     */
    @Override public void showOrderDetails(StoreOrderDetailsInfo data) {

    }

}
