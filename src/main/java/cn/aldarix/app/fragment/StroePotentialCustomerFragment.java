/*
 * Shows a paged, pull-to-refresh list of a store's potential customers for one state. The data is
 * requested from UserStoreDataPresenter using the store id and state from the arguments. Unlike
 * the device and goods lists, both refresh and load-more send PAGE_INDEX itself as the paging
 * argument, so the second page sends 1. Among the show callbacks, only showCustomerList has a
 * body. It replaces mCustomers on page 0 and appends otherwise, then shows the empty view if the
 * result is empty.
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

public class StroePotentialCustomerFragment extends BasePresenterFragment<UserStoreDataPresenter>
        implements UserStoreDataController.View {

    @BindView(R.id.fragment_rv)
    RecyclerView recyclerView;
    @BindView(R.id.fg_fragment_srl)
    SmartRefreshLayout mSmartRefreshLayout;

    /**
     * Backing list for the adapter. After a refresh it is the list the presenter delivered, and
     * load-more appends into it.
     */
    List<CustomerInfo> mCustomers = new ArrayList<>();
    private StorePotentialCustomersAdapter mCustomersAdapter;
    private View emptyView;
    private static final String KEY_TO_QUERY_TRAIN_DAILY_STATE = "_KEY_TO_QUERY_TRAIN_DAILY_STATE_";
    private static final String KEY_TO_STORE_ID = "_KEY_TO_STORE_ID_";


    /**
     * Takes the store id first and the state second, the reverse of the device and goods
     * factories.
     */
    public static StroePotentialCustomerFragment newInstance(String storeId, int state) {
        Bundle args = new Bundle();
        args.putInt(KEY_TO_QUERY_TRAIN_DAILY_STATE, state);
        args.putString(KEY_TO_STORE_ID, storeId);
        StroePotentialCustomerFragment fragment = new StroePotentialCustomerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private int getState() {
        // Returns 0 when there are no arguments, and also when the key is absent.
        return getArguments() == null ? 0 : getArguments().getInt(KEY_TO_QUERY_TRAIN_DAILY_STATE);
    }

    private String getStoreId() {
        // Returns the empty string only when there are no arguments; a Bundle without the key
        // returns null.
        return getArguments() == null ? "" : getArguments().getString(KEY_TO_STORE_ID);
    }


    @Override
    protected int getContentViewId() {
        return R.layout.fragment_smart_baserecyclerview_layout;
    }


    @Override
    public void initViews(View fragment) {

        emptyView = createEmptyListView();

        // The adapter starts empty and receives rows only via showCustomerList.
        mCustomersAdapter = new StorePotentialCustomersAdapter(R.layout.item_store_potential_customer_layout, new ArrayList<CustomerInfo>(0));
        recyclerView.setLayoutManager(RecyclerViewUtils.getVerLinearLayoutManager(getActivity()));

        recyclerView.setAdapter(mCustomersAdapter);

        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // PAGE_INDEX is both the mode flag and the page argument; for example, three
                // load-mores after a refresh send 3.
                PAGE_INDEX += 1;
                presenter.shopCustomerPotentialList(getStoreId(), getState(), PAGE_INDEX, 20);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                PAGE_INDEX = 0;
                // Resetting to 0 makes showCustomerList replace the list instead of appending.
                presenter.shopCustomerPotentialList(getStoreId(), getState(), PAGE_INDEX, 20);
            }
        });

        // autoRefresh fires onRefresh, loading the first page.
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
     * Presenter callbacks this list screen does not use are left empty.
     */
    @Override
    public void showShopInfo(ShopEntity shopInfoData) {

    }

    @Override
    public void showShopCustomer(ShopCustomerEntity shopCustomer) {

    }

    @Override
    public void callbackFileUrl(String fileUrl) {

    }

    @Override
    public void showAllAddr(List<CustomCityData> list) {

    }

    @Override
    public void showAllCategory(List<MerchantServerCategoryInfo> list) {

    }

    @Override
    public void showAccessGoods(AccessGoodEntity goods) {

    }

    @Override
    public void showCustomerList(List<CustomerInfo> customers) {

        // A PAGE_INDEX of 0 means a refresh result, which stops the refresh spinner; otherwise the
        // load-more spinner is stopped.
        if (PAGE_INDEX == 0) {
            // Keeps the delivered list object, so later appends modify it in place.
            mCustomers = customers;
            mSmartRefreshLayout.finishRefresh();
        } else {
            mCustomers.addAll(customers);
            mSmartRefreshLayout.finishLoadMore();
        }
        // If the merged list is empty, the adapter shows the empty view and its data is cleared.
        if (LibCollections.isEmpty(mCustomers)) {
            mCustomersAdapter.setEmptyView(emptyView);
            mCustomersAdapter.setNewData(null);
        } else {
            mCustomersAdapter.setNewData(mCustomers);
        }
    }

    @Override
    public void showCustomerCount(CustomerCountInfo customerCount) {

    }

    @Override
    public void showShopAccess(ShopAccessCountEntity shopAccessCountEntity) {

    }

    @Override
    public void showOnSuccess() {

    }

    @Override
    public void callbackFilesUrl(List<String> fileUrlList) {

    }
}
