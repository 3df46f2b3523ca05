/*
 * Shows a paged list of orders for one state, given at creation, with pull-to-refresh and
 * load-more. Every request goes to the presenter with a page size of 20, and the presenter answers
 * through showOrderList. That method replaces or extends the list depending on PAGE_INDEX.
 * initViews must run before any result arrives, because it creates the adapter and the empty view
 * that showOrderList uses.
 */
package cn.aldarix.app.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.aldarix.app.R;
import cn.aldarix.app.adapters.FragmentMyOrderAdapter;
import cn.aldarix.app.controllers.OrderMgrController;
import cn.aldarix.app.entity.OrderEntity;
import cn.aldarix.app.entity.OrderInfo;
import cn.aldarix.app.entity.StoreOrderDetailsInfo;
import cn.aldarix.app.mvp.BasePresenterFragment;
import cn.aldarix.app.presenters.OrderMgrPresenter;
import cn.aldarix.app.ui.GoodDetailsActivity;
import cn.qiliuclub.utils.LibCollections;
import cn.qiliuclub.utils.RecyclerViewUtils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class OrderFragment extends BasePresenterFragment<OrderMgrPresenter> implements OrderMgrController.View {

    private static final String KEY_TO_QUERY_TRAIN_DAILY_STATE = "_KEY_TO_QUERY_TRAIN_DAILY_STATE_";

    public static OrderFragment newInstance(int state) {
        Bundle arguments = new Bundle();
        arguments.putInt(KEY_TO_QUERY_TRAIN_DAILY_STATE, state);
        OrderFragment fragment = new OrderFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Gives 0 when there are no arguments, and Bundle.getInt also gives 0 when the key is absent.
     */
    private int getState() {
        return getArguments() == null ? 0 : getArguments().getInt(KEY_TO_QUERY_TRAIN_DAILY_STATE);
    }

    @BindView(R.id.fragment_rv)
    RecyclerView recyclerView;
    @BindView(R.id.fg_fragment_srl)
    SmartRefreshLayout mSmartRefreshLayout;

    List<OrderInfo> mOrderList = new ArrayList<>();
    private FragmentMyOrderAdapter mOrderAdapter;
    private View emptyView;

    @Override
    public void initViews(View rootView) {
        emptyView = createEmptyListView();
        // The adapter starts empty and gets data only from showOrderList.
        mOrderAdapter = new FragmentMyOrderAdapter(R.layout.item_order_layout, new ArrayList<>(0));
        recyclerView.setLayoutManager(RecyclerViewUtils.getVerLinearLayoutManager(getActivity()));
        recyclerView.setAdapter(mOrderAdapter);

        // Only the to_pay child is handled: it opens the goods details for the tapped order's
        // goods id, and a null item is ignored.
        mOrderAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.to_pay:
                    OrderInfo item = (OrderInfo) adapter.getItem(position);
                    if (item != null) {
                        GoodDetailsActivity.start(getActivity(), item.getGoodsId());
                    }
                    break;
                default:
                    break;
            }
        });

        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incrementing PAGE_INDEX makes showOrderList append. The second argument is the
                // current list size, so after one full page the call is getOrderList(state, 20,
                // 20).
                PAGE_INDEX++;
                presenter.getOrderList(getState(), mOrderList.size(), 20);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                PAGE_INDEX = 0;
                // Load-more is turned back on because an earlier short page may have disabled it.
                mSmartRefreshLayout.setEnableLoadMore(true);
                presenter.getOrderList(getState(), PAGE_INDEX, 20);
            }
        });
        // The first request is made directly, at the current PAGE_INDEX, without the refresh
        // animation.
        presenter.getOrderList(getState(), PAGE_INDEX, 20);
    }

    @Override
    protected OrderMgrPresenter setPresenter() {
        return new OrderMgrPresenter(this);
    }

    @Override
    public FragmentActivity context() {
        return getActivity();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_smart_baserecyclerview_layout;
    }

    @Override
    public void showOrderList(OrderEntity orderInfo) {
        // An empty page, or one shorter than 20, disables load-more. A page of exactly 20 leaves
        // it on, so the next request may return nothing.
        if (LibCollections.isEmpty(orderInfo.getList()) || orderInfo.getList().size() < 20) {
            mSmartRefreshLayout.setEnableLoadMore(false);
        }
        if (PAGE_INDEX == 0) {
            // Page 0 takes the returned list itself, so later appends go into that list.
            mOrderList = orderInfo.getList();
            mSmartRefreshLayout.finishRefresh();
        } else {
            mOrderList.addAll(orderInfo.getList());
            mSmartRefreshLayout.finishLoadMore();
        }
        // The adapter gets null data so that the empty view is shown.
        if (LibCollections.isEmpty(mOrderList)) {
            mOrderAdapter.setEmptyView(emptyView);
            mOrderAdapter.setNewData(null);
        } else {
            mOrderAdapter.setNewData(mOrderList);
        }
    }

    @Override
    public void showOrderDetails(StoreOrderDetailsInfo data) {

    }
}
