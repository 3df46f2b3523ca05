/*
 * Shows a paged, pull-to-refresh list of one store's goods, filtered by the state passed in the
 * arguments. That state decides both the filter strings sent to StoreGoodsMgrPresenter and what
 * the per-row button does. In state 1 the button takes the good off sale, and in state 2 it puts
 * it back on sale. Results arrive in showGoodList, which replaces or appends to mGoods depending
 * on the inherited PAGE_INDEX. A successful submit, and each moment the fragment becomes visible,
 * trigger a reload from page 0.
 */
package cn.aldarix.app.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.aldarix.app.R;
import cn.aldarix.app.adapters.StoreGoodsManagerAdapter;
import cn.aldarix.app.controllers.StoreGoodsMgrController;
import cn.aldarix.app.entity.GoodDetailsInfo;
import cn.aldarix.app.entity.GoodInfo;
import cn.aldarix.app.entity.HealthCommendShopEntity;
import cn.aldarix.app.entity.OrderInfoEntity;
import cn.aldarix.app.mvp.BasePresenterFragment;
import cn.aldarix.app.presenters.StoreGoodsMgrPresenter;
import cn.qiliuclub.utils.LibCollections;
import cn.qiliuclub.utils.RecyclerViewUtils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class StroeGoodsManagerFragment extends BasePresenterFragment<StoreGoodsMgrPresenter>
        implements StoreGoodsMgrController.View {

    @BindView(R.id.fragment_rv)
    RecyclerView recyclerView;
    @BindView(R.id.fg_fragment_srl)
    SmartRefreshLayout mSmartRefreshLayout;

    List<GoodInfo> mGoods = new ArrayList<>();
    private StoreGoodsManagerAdapter mGoodsManagerAdapter;
    private View emptyView;
    private int goodState;
    /**
     * Uses the same key string as the device and customer fragments. This does not clash, because
     * each fragment has its own Bundle.
     */
    private static final String KEY_TO_QUERY_STORE_STATE = "_KEY_TO_QUERY_TRAIN_DAILY_STATE_";
    private static final String KEY_TO_STORE_ID = "_KEY_TO_STORE_ID_";
    /**
     * These filter strings are passed to getShopGoods and set once in initViews from goodState.
     * They stay null for any state other than 0, 1 or 2.
     */
    private String goodsExamineStatus;
    private String goodsStatus;

    public static StroeGoodsManagerFragment newInstance(int state, String storeId) {
        Bundle args = new Bundle();
        args.putInt(KEY_TO_QUERY_STORE_STATE, state);
        args.putString(KEY_TO_STORE_ID, storeId);
        StroeGoodsManagerFragment fragment = new StroeGoodsManagerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private int getState() {
        return getArguments() == null ? 0 : getArguments().getInt(KEY_TO_QUERY_STORE_STATE);
    }

    private String getStoreId() {
        return getArguments() == null ? "" : getArguments().getString(KEY_TO_STORE_ID);
    }


    @Override
    protected int getContentViewId() {
        return R.layout.fragment_smart_baserecyclerview_layout;
    }


    @Override
    public void initViews(View fragment) {

        emptyView = createEmptyListView();

        // Cached because both the adapter and the click listener depend on the state. The adapter
        // also receives it.
        goodState = getState();
        mGoodsManagerAdapter = new StoreGoodsManagerAdapter(R.layout.item_store_goods_manager_layout, new ArrayList<GoodInfo>(0), goodState);
        recyclerView.setLayoutManager(RecyclerViewUtils.getVerLinearLayoutManager(getActivity()));
        recyclerView.setAdapter(mGoodsManagerAdapter);

        mGoodsManagerAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.good_undercarriage_tv) {
                GoodInfo goodInfo = (GoodInfo) adapter.getItem(position);
                if (goodInfo != null) {
                    // State 0 has no case, so the button does nothing for goods awaiting audit.
                    // Presenter success lands in showSubmitSuccess.
                    switch (goodState) {
                        case 1:
                            presenter.undercarriageGood("" + goodInfo.getId(), goodInfo.getIsSetMeal());
                            break;
                        case 2:
                            presenter.upGood("" + goodInfo.getId(), goodInfo.getIsSetMeal());
                            break;
                    }
                }
            }
        });


        // 0: awaiting audit, 1: on sale, 2: off the shelf
        switch (goodState) {
            // Each state sets exactly one filter to a non-empty value. State 1 filters by goods
            // status 1, state 0 by examine status 0, and state 2 by goods status 0 and 2, sent
            // together as one comma-separated string.
            case 1:
                goodsStatus = "1";
                goodsExamineStatus = "";
                break;
            case 0:
                goodsExamineStatus = "0";
                goodsStatus = "";
                break;
            case 2:
                goodsExamineStatus = "";
                goodsStatus = "0,2";
                break;
        }


        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The counter here only marks load-more mode. The offset sent is the current item
                // count; for example, 20 rows shown send 20.
                PAGE_INDEX += 1;
                presenter.getShopGoods(getStoreId(), goodsExamineStatus, goodsStatus, mGoods.size(), 20);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                PAGE_INDEX = 0;
                // Resetting to 0 makes showGoodList replace the list instead of appending.
                presenter.getShopGoods(getStoreId(), goodsExamineStatus, goodsStatus, PAGE_INDEX, 20);
            }
        });

        // autoRefresh fires onRefresh, which loads the first page.
        mSmartRefreshLayout.autoRefresh();
    }


    @Override
    protected StoreGoodsMgrPresenter setPresenter() {
        return new StoreGoodsMgrPresenter(this);
    }

    @Override
    public FragmentActivity context() {
        return getActivity();
    }

    @Override
    public void showCommendShopList(List<HealthCommendShopEntity.ListBean> shopList) {

    }

    @Override
    public void showGoodDetails(GoodDetailsInfo goodDetailsInfo) {

    }

    @Override
    public void showOrderInfo(OrderInfoEntity orderInfo) {

    }

    @Override
    public void showRealNameAuth() {

    }

    @Override
    public void showSubmitSuccess() {
        // An off-sale or on-sale request succeeded, so the list reloads from page 0 to reflect it.
        mSmartRefreshLayout.autoRefresh();
    }


    @Override
    public void showGoodList(List<GoodInfo> goods) {
        // PAGE_INDEX tells a refresh from a load-more and picks which spinner to stop.
        if (PAGE_INDEX == 0) {
            // Keeps the delivered list object, so later load-more appends go into it.
            mGoods = goods;
            mSmartRefreshLayout.finishRefresh();
        } else {
            mGoods.addAll(goods);
            mSmartRefreshLayout.finishLoadMore();
        }
        // If the merged list is empty, the adapter shows the empty view and its data is cleared.
        if (LibCollections.isEmpty(mGoods)) {
            mGoodsManagerAdapter.setEmptyView(emptyView);
            mGoodsManagerAdapter.setNewData(null);
        } else {
            mGoodsManagerAdapter.setNewData(mGoods);
        }
    }


    @Override
    protected void onVisibleChanged(boolean isVisible) {
        // Reloads from page 0 each time the fragment becomes visible.
        if (isVisible) {
            mSmartRefreshLayout.autoRefresh();
        }
    }

    @Override
    public void callbackFilesUrl(List<String> fileUrlList) {

    }
}
