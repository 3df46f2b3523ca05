/*
 * Shows the deal-customer summary for one store: the total customer count, new and lost counts
 * over 7 and 30 days, and a circular repeat-rate gauge. Below the summary are tabbed pages from
 * StoreDealCustomerAdapter. The store id comes from the intent extra set by start. That id is
 * handed to the pager adapter and used in the presenter's shopCustomerPotential request. Of the
 * View callbacks, only showCustomerCount does work; the rest are empty.
 */
package cn.aldarix.app.ui;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.aldarix.app.R;
import cn.aldarix.app.adapters.StoreDealCustomerAdapter;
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
import cn.aldarix.app.view.CircularProgressView;
import cn.aldarix.app.view.CustomActionBar;
import cn.aldarix.app.view.cityPicker.bean.CustomCityData;

import com.google.android.material.tabs.TabLayout;

import java.util.List;

public class UserStoreDealCustomersActivity extends BasePresenterActivity<UserStoreDataPresenter> implements UserStoreDataController.View {

    /**
     * Same literal as the key in UserStoreDatasActivity; each start method sets the extra only on
     * its own class's intent.
     */
    private static final String KEY_TO_STORE_ID = "_KEY_TO_STORE_ID_";
    @BindView(R.id.customers_total_tv)
    TextView mCustomersTotalTv;
    @BindView(R.id.seven_days_newadd_tv)
    TextView mSevenDaysNewAddTv;
    @BindView(R.id.seven_days_drain_tv)
    TextView mSevenDaysDrainTv;
    @BindView(R.id.thirty_days_newadd_tv)
    TextView mThirtyDaysNewAddTv;
    @BindView(R.id.thirty_days_drain_tv)
    TextView mThirtyDaysDrainTv;
    @BindView(R.id.record_progress_circular)
    CircularProgressView mCircularProgressView;
    @BindView(R.id.custom_bar)
    CustomActionBar mActionBar;
    @BindView(R.id.act_store_deal_customers_tablayout)
    TabLayout tabLayout;
    @BindView(R.id.act_store_deal_customers_vp)
    ViewPager fgHomePageConsultVp;
    /**
     * Filled in initViews, then passed to the pager adapter and to the presenter request.
     */
    private String mStoreId;

    StoreDealCustomerAdapter mAdapter;

    /**
     * Opens this screen for one store; initViews reads the id back from the extra.
     */
    public static void start(Context context, String id) {
        Intent starter = new Intent(context, UserStoreDealCustomersActivity.class);
        starter.putExtra(KEY_TO_STORE_ID, id);
        context.startActivity(starter);
    }


    @Override
    protected UserStoreDataPresenter setPresenter() {
        return new UserStoreDataPresenter(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_store_deal_customers_layout;
    }

    @Override
    protected void initDatas() {
    }

    @Override
    protected void initViews() {
        // Read first, because both the pager adapter and the presenter call below take the id.
        mStoreId = getIntent().getStringExtra(KEY_TO_STORE_ID);
        mActionBar.setTitleText("成交客户");
        mAdapter = new StoreDealCustomerAdapter(getSupportFragmentManager(), mStoreId);
        fgHomePageConsultVp.setAdapter(mAdapter);
        // Linking the tab layout to the pager takes the tabs from the pager adapter's pages.
        tabLayout.setupWithViewPager(fgHomePageConsultVp);
        presenter.shopCustomerPotential(mStoreId);
    }


    @Override
    public FragmentActivity context() {
        return this;
    }

    /**
     * These callbacks are required by the shared View interface, and this screen leaves them
     * empty.
     */
    @Override
    public void showAllAddr(List<CustomCityData> cityData) {

    }

    @Override
    public void showAllCategory(List<MerchantServerCategoryInfo> data) {

    }

    @Override
    public void showOnSuccess() {

    }

    @Override
    public void showShopInfo(ShopEntity data) {

    }

    @Override
    public void callbackFileUrl(String fileUrl) {

    }

    @Override
    public void callbackFilesUrl(List<String> fileUrlList) {

    }

    /**
     * 店铺访问量
     */
    @Override
    public void showShopAccess(ShopAccessCountEntity data) {

    }

    @Override
    public void showCustomerCount(CustomerCountInfo customer) {
        // The total is shown as a bare number, while the four period counts get the 人 suffix.
        mCustomersTotalTv.setText(customer.getCustomerCount() + "");
        mSevenDaysNewAddTv.setText(customer.getAddedIn7DayCount() + "人");
        mSevenDaysDrainTv.setText(customer.getLoseIn7DayCount() + "人");
        mThirtyDaysNewAddTv.setText(customer.getAddedIn30DayCount() + "人");
        mThirtyDaysDrainTv.setText(customer.getLoseIn30DayCount() + "人");
        // The repeat rate is scaled by 100 and truncated to an int, so 0.456 becomes 45. 1000L is
        // passed as the second argument.
        mCircularProgressView.setProgress((int) (customer.getRepeatRate() * 100), 1000L);
    }

    @Override
    public void showAccessGoods(AccessGoodEntity data) {

    }

    @Override
    public void showShopCustomer(ShopCustomerEntity data) {

    }

    @Override
    public void showCustomerList(List<CustomerInfo> list) {

    }
}
