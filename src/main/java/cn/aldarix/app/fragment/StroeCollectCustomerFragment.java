/*
 * Lists a store's collected customers in a pull-to-refresh, load-more list. initViews sets up the
 * RecyclerView and adapter and starts an automatic refresh. It also registers refresh and
 * load-more handlers that ask the presenter for 20 rows at a time, using the store id and state
 * held in the arguments. showCustomerList takes the delivered rows and uses the inherited
 * PAGE_INDEX to choose between replacing and appending mCustomers. It then closes the matching
 * refresh or load-more state and shows either the rows or the empty view.
 */
package cn.aldarix.app.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.aldarix.app.R;
import cn.aldarix.app.adapters.StorePotentialCustomersAdapter;
import cn.aldarix.app.controllers.UserStoreDataController;
import cn.aldarix.app.entity.AccessGoodEntity;
import cn.aldarix.app.entity.CustomerCountInfo;
import cn.aldarix.app.entity.CustomerInfo;
import cn.aldarix.app.entity.MerchantServerCategoryInfo;
import cn.aldarix.app.entity.ShopAccessCountEntity;
import cn.aldarix.app.entity.ShopCustomerEntity;
import cn.aldarix.app.entity.ShopEntity;
import cn.aldarix.app.mvp.BasePresenterFragment;
import cn.aldarix.app.presenters.UserStoreDataPresenter;
import cn.aldarix.app.view.cityPicker.bean.CustomCityData;
import cn.qiliuclub.utils.LibCollections;
import cn.qiliuclub.utils.RecyclerViewUtils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class StroeCollectCustomerFragment extends BasePresenterFragment<UserStoreDataPresenter> implements UserStoreDataController.View {
    private static final String KEY_TO_QUERY_TRAIN_DAILY_STATE = "_KEY_TO_QUERY_TRAIN_DAILY_STATE_";
    private static final String KEY_TO_STORE_ID = "_KEY_TO_STORE_ID_";

    /**
     * Stores both values in the arguments, so getStoreId and getState can read them on every
     * request, including after re-creation.
     */
    public static StroeCollectCustomerFragment newInstance(String storeId, int state) {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_TO_QUERY_TRAIN_DAILY_STATE, state);
        bundle.putString(KEY_TO_STORE_ID, storeId);
        StroeCollectCustomerFragment fragment = new StroeCollectCustomerFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private int getState() {
        // Returns 0 when the fragment has no arguments.
        return getArguments() == null ? 0 : getArguments().getInt(KEY_TO_QUERY_TRAIN_DAILY_STATE);
    }

    private String getStoreId() {
        // Returns an empty string when there are no arguments; a Bundle without this key would
        // return null instead.
        return getArguments() == null ? "" : getArguments().getString(KEY_TO_STORE_ID);
    }

    @BindView(R.id.fg_fragment_srl)
    SmartRefreshLayout mSmartRefreshLayout;

    @BindView(R.id.fragment_rv)
    RecyclerView recyclerView;
    private View emptyView;

    /**
     * Current rows. After a refresh this field points at the list passed to showCustomerList, and
     * each load-more appends into that list.
     */
    List<CustomerInfo> mCustomers = new ArrayList<>();  // 客户列表

    private StorePotentialCustomersAdapter mCustomersAdapter;

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_smart_baserecyclerview_layout;
    }

    @Override
    public void initViews(View rootView) {
        emptyView = createEmptyListView();

        // The adapter starts with an empty list; rows are supplied later through setNewData in
        // showCustomerList.
        mCustomersAdapter = new StorePotentialCustomersAdapter(R.layout.item_store_potential_customer_layout, new ArrayList<CustomerInfo>(0));

        recyclerView.setLayoutManager(RecyclerViewUtils.getVerLinearLayoutManager(getActivity()));
        recyclerView.setAdapter(mCustomersAdapter);

        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // start is a row offset: the next page starts after the rows already shown.
                PAGE_INDEX++;
                // Here a non-zero PAGE_INDEX only marks the reply as a load-more. The offset is
                // the row count: after a first page of 20 rows the request asks for start 20, and
                // after the next page it asks for start 40.
                presenter.shopCustomerCollectList(getStoreId(), getState(), mCustomers.size(), 20);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting PAGE_INDEX to 0 makes showCustomerList replace the list instead of
                // appending, and the same 0 is sent as the start offset.
                PAGE_INDEX = 0;
                presenter.shopCustomerCollectList(getStoreId(), getState(), PAGE_INDEX, 20);

            }
        });
        // Triggers onRefresh, so the first page is requested as soon as the views are set up.
        mSmartRefreshLayout.autoRefresh();

    }


    @Override
    protected UserStoreDataPresenter setPresenter() {
        return new UserStoreDataPresenter(this);
    }

    @Override
    public FragmentActivity context() {
        return getActivity();
    }

    /**
     * These View callbacks have empty bodies here; only showCustomerList changes this screen.
     */
    @Override
    public void showOnSuccess() {

    }

    @Override
    public void showAllCategory(List<MerchantServerCategoryInfo> categoryList) {

    }

    @Override
    public void showAccessGoods(AccessGoodEntity accessGoodEntity) {

    }

    @Override
    public void showCustomerCount(CustomerCountInfo customerCountInfo) {

    }

    @Override
    public void showCustomerList(List<CustomerInfo> customerInfoList) {
        // A zero PAGE_INDEX means the reply answers a refresh. The field takes the delivered list
        // itself rather than a copy, and the pull-down indicator is closed.
        if (PAGE_INDEX == 0) {
            mCustomers = customerInfoList;
            mSmartRefreshLayout.finishRefresh();
        } else {
            // In a load-more reply the rows are appended to the existing list and the load-more
            // indicator is closed.
            mCustomers.addAll(customerInfoList);
            mSmartRefreshLayout.finishLoadMore();
        }
        //设置数据
        if (LibCollections.isEmpty(mCustomers)) {
            // With no rows, the empty view is set and the adapter's data is cleared by passing
            // null.
            mCustomersAdapter.setEmptyView(emptyView);
            mCustomersAdapter.setNewData(null);
        } else {
            mCustomersAdapter.setNewData(mCustomers);
        }
    }

    @Override
    public void showAllAddr(List<CustomCityData> cityData) {

    }

    @Override
    public void showShopInfo(ShopEntity shopEntity) {

    }

    @Override
    public void showShopAccess(ShopAccessCountEntity shopAccessCountEntity) {

    }

    @Override
    public void showShopCustomer(ShopCustomerEntity shopCustomerEntity) {

    }

    @Override
    public void callbackFileUrl(String fileUrl) {

    }

    @Override
    public void callbackFilesUrl(List<String> fileUrlList) {

    }
}
