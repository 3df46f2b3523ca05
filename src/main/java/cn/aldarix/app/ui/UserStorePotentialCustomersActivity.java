/*
 * Shows potential-customer figures for one store. The store id arrives as an intent extra and
 * feeds both the tabbed customer pager and a presenter request. The presenter answers through
 * showCustomerCount, which fills the total, the 7-day and 30-day added and lost counts, and a
 * circular repeat-rate gauge. Only that callback of UserStoreDataController.View does work here;
 * the others are empty. initViews uses the presenter field, which holds the object returned by
 * setPresenter.
 */
package cn.aldarix.app.ui;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.aldarix.app.R;
import cn.aldarix.app.adapters.StorePotentialCustomerAdapter;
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

public class UserStorePotentialCustomersActivity extends
        BasePresenterActivity<UserStoreDataPresenter> implements UserStoreDataController.View {

    /**
     * start writes the extra under this key and initViews reads it back; both must use this
     * constant or the id reads back as null.
     */
    private static final String KEY_TO_STORE_ID = "_KEY_TO_STORE_ID_";
    @BindView(R.id.custom_bar)
    CustomActionBar mActionBar;
    @BindView(R.id.act_store_potential_customers_vp)
    ViewPager fgHomePageConsultVp;
    @BindView(R.id.act_store_potential_customers_tablayout)
    TabLayout tabLayout;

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

    private String mStoreId;

    /**
     * storeId is passed through unchanged; a null id reaches both the adapter and the presenter
     * request.
     */
    public static void start(Context context, String storeId) {
        Intent intent = new Intent(context, UserStorePotentialCustomersActivity.class);
        intent.putExtra(KEY_TO_STORE_ID, storeId);
        context.startActivity(intent);
    }

    StorePotentialCustomerAdapter mAdapter;

    @Override
    protected void initViews() {

        // Read first, because the adapter and the statistics request below both take the id.
        mStoreId = getIntent().getStringExtra(KEY_TO_STORE_ID);
        mActionBar.setTitleText("潜在客户");

        mAdapter = new StorePotentialCustomerAdapter(getSupportFragmentManager(), mStoreId);
        fgHomePageConsultVp.setAdapter(mAdapter);
        // Linked after setAdapter so the tabs come from the adapter's pages; the customer
        // statistics request follows.
        tabLayout.setupWithViewPager(fgHomePageConsultVp);

        //获取客户统计信息
        presenter.shopCustomerPotential(mStoreId);
    }

    @Override
    public void showCustomerCount(CustomerCountInfo customer) {
        // Appending an empty string turns the count into text; setText with a bare int would be
        // treated as a string resource id.
        mCustomersTotalTv.setText(customer.getCustomerCount()+"");
        // Each period count gets the 人 suffix; the total above does not.
        mSevenDaysNewAddTv.setText(customer.getAddedIn7DayCount()+"人");
        mSevenDaysDrainTv.setText(customer.getLoseIn7DayCount()+"人");
        mThirtyDaysNewAddTv.setText(customer.getAddedIn30DayCount()+"人");
        mThirtyDaysDrainTv.setText(customer.getLoseIn30DayCount()+"人");
        // The rate is scaled by 100 and cast to int, which truncates toward zero: 0.456 becomes
        // 45.6 and then 45. The second argument, 1000, is passed to CircularProgressView as is.
        mCircularProgressView.setProgress((int)(customer.getRepeatRate()*100), 1000);

    }

    /**
     * This and the callbacks below for files, addresses, categories, shop data, lists and access
     * are part of the shared view interface and do nothing on this screen.
     */
    @Override
    public void callbackFileUrl(String fileUrl) {

    }

    @Override
    public void callbackFilesUrl(List<String> fileUrlList) {

    }

    @Override
    public void showOnSuccess() {

    }

    @Override
    public void showAllAddr(List<CustomCityData> cityData) {

    }

    @Override
    public void showAllCategory(List<MerchantServerCategoryInfo> data) {

    }

    @Override
    public void showShopInfo(ShopEntity data) {

    }

    @Override
    public void showShopCustomer(ShopCustomerEntity customer) {

    }

    @Override
    public void showCustomerList(List<CustomerInfo> list) {

    }

    @Override
    public void showAccessGoods(AccessGoodEntity access) {

    }

    @Override
    public void showShopAccess(ShopAccessCountEntity data) {

    }

    @Override
    protected UserStoreDataPresenter setPresenter() {
        // Passes this activity as the view, so results come back to showCustomerCount above.
        return new UserStoreDataPresenter(this);
    }

    @Override
    public FragmentActivity context() {
        // Supplies this activity wherever the interface asks for a FragmentActivity.
        return this;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_store_potential_customers_layout;
    }

    @Override
    protected void initDatas() {

    }
}
