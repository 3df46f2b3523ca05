/*
 * Shows the customer counts for one store and opens the matching list screens. The store id comes
 * from the start intent and is read once in initViews. It is then used for the counts request sent
 * on every onResume, and passed to each list screen. The presenter answers through
 * showShopCustomer; its other view callbacks do nothing here.
 */
package cn.aldarix.app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldarix.app.R;
import cn.aldarix.app.controllers.UserStoreDataController;
import cn.aldarix.app.entity.AccessGoodEntity;
import cn.aldarix.app.entity.CustomerCountInfo;
import cn.aldarix.app.entity.CustomerInfo;
import cn.aldarix.app.entity.MerchantServerCategoryInfo;
import cn.aldarix.app.entity.ShopAccessCountEntity;
import cn.aldarix.app.entity.ShopCustomerEntity;
import cn.aldarix.app.entity.ShopEntity;
import cn.aldarix.app.mvp.BasePresenterActivity;
import cn.aldarix.app.presenters.UserStoreDataPresenter;
import cn.aldarix.app.view.CustomActionBar;
import cn.aldarix.app.view.cityPicker.bean.CustomCityData;

import java.util.List;

/**
 * 客户管理 of one store: how many potential, deal and collecting customers it follows, each row
 * opening its own list.
 */
public class UserStoreCustomerManagementActivity extends BasePresenterActivity<UserStoreDataPresenter> implements UserStoreDataController.View {

    /**
     * Intent extra key shared by start and initViews.
     */
    private static final String KEY_TO_STORE_ID = "_KEY_TO_STORE_ID_";

    @BindView(R.id.custom_bar)
    CustomActionBar mActionBar;
    @BindView(R.id.potential_customer_count_tv)
    TextView mPotentialCountTv;
    @BindView(R.id.deal_customer_count_tv)
    TextView mDealCountTv;
    @BindView(R.id.collect_customer_count_tv)
    TextView mCollectCountTv;

    private String mStoreId;

    /**
     * Opens the screen for one store. If the screen is started without this extra, mStoreId is
     * null.
     */
    public static void start(Context context, String storeId) {
        Intent intent = new Intent(context, UserStoreCustomerManagementActivity.class);
        intent.putExtra(KEY_TO_STORE_ID, storeId);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_store_customer_management_layout;
    }

    @Override
    protected void initViews() {
        // Read here, before onResume, so the first request already carries the id.
        mStoreId = getIntent().getStringExtra(KEY_TO_STORE_ID);
        mActionBar.setTitleText("客户管理");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requesting in onResume rather than once in initDatas refreshes the counts each time the
        // user returns from one of the lists.
        presenter.getShopCustomerData(mStoreId);
    }

    @Override
    protected void initDatas() {

    }

    /**
     * One handler serves the three rows: the view id picks the list screen, and each gets the same
     * store id.
     */
    @OnClick({R.id.potential_customer_layout, R.id.deal_customer_layout, R.id.collect_customer_layout})
    public void onClicked(View view) {
        switch (view.getId()) {
            case R.id.potential_customer_layout:
                UserStorePotentialCustomersActivity.start(this, mStoreId);
                break;
            case R.id.deal_customer_layout:
                UserStoreDealCustomersActivity.start(this, mStoreId);
                break;
            case R.id.collect_customer_layout:
                UserStoreCollectActivity.start(this, mStoreId);
                break;
        }
    }

    @Override
    public void showShopCustomer(ShopCustomerEntity data) {
        // Each count is followed by the 人 suffix, so 12 shows as "12人". The collecting row reads
        // its number from getShopCustomer.
        mPotentialCountTv.setText(data.getPotentialCustomer().getCustomerCount() + "人");
        mDealCountTv.setText(data.getDealCustomer().getCustomerCount() + "人");
        mCollectCountTv.setText(data.getShopCustomer().getCustomerCount() + "人");
    }

    @Override
    protected UserStoreDataPresenter setPresenter() {
        // The presenter calls back into this activity through the controller view interface.
        return new UserStoreDataPresenter(this);
    }

    @Override
    public FragmentActivity context() {
        // Lets the presenter reach the activity as a FragmentActivity.
        return this;
    }

    @Override
    public void showShopInfo(ShopEntity data) {

    }

    @Override
    public void callbackFilesUrl(List<String> list) {

    }

    @Override
    public void showAccessGoods(AccessGoodEntity data) {

    }

    @Override
    public void showOnSuccess() {

    }

    @Override
    public void showAllAddr(List<CustomCityData> data) {

    }

    @Override
    public void callbackFileUrl(String url) {

    }

    @Override
    public void showAllCategory(List<MerchantServerCategoryInfo> data) {

    }

    @Override
    public void showCustomerCount(CustomerCountInfo data) {

    }

    @Override
    public void showCustomerList(List<CustomerInfo> data) {

    }

    @Override
    public void showShopAccess(ShopAccessCountEntity data) {

    }
}
