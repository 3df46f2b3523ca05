/*
 * Shows a store's door photo and store pictures as two tabs. start puts the id into the Intent;
 * initViews reads it, builds one fragment per tab from it, and hands titles and fragments to
 * TabLayoutManager, which shows them inside R.id.act_user_video_details_fl. The tab listener
 * records the chosen tab in mCurrentPosition, which initViews uses to pick the opening page. Of
 * the UserStoreDataController.View methods, every data callback has an empty body and only context
 * returns anything.
 */
package cn.aldarix.app.ui;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import cn.aldarix.app.R;
import cn.aldarix.app.controllers.UserStoreDataController;
import cn.aldarix.app.entity.AccessGoodEntity;
import cn.aldarix.app.entity.CustomerCountInfo;
import cn.aldarix.app.entity.CustomerInfo;
import cn.aldarix.app.entity.MerchantServerCategoryInfo;
import cn.aldarix.app.entity.ShopAccessCountEntity;
import cn.aldarix.app.entity.ShopCustomerEntity;
import cn.aldarix.app.entity.ShopEntity;
import cn.aldarix.app.entity.TabEntity;
import cn.aldarix.app.fragment.StoreDoorPhotoFragment;
import cn.aldarix.app.fragment.StorePicturesFragment;
import cn.aldarix.app.mvp.BasePresenterActivity;
import cn.aldarix.app.mvp.BasePresenterFragment;
import cn.aldarix.app.presenters.UserStoreDataPresenter;
import cn.aldarix.app.utils.TabLayoutManager;
import cn.aldarix.app.view.CustomActionBar;
import cn.aldarix.app.view.cityPicker.bean.CustomCityData;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 店铺图片/门头照
 *
 */
public class StorePicDetailsUI extends BasePresenterActivity<UserStoreDataPresenter> implements UserStoreDataController.View {


    /**
     * Extra key shared by start and initViews; the id stored under it is what both fragments
     * receive.
     */
    private static final String KEY_TO_USER_ID = "_KEY_TO_STORE_ID_";

    @BindView(R.id.custom_bar)
    CustomActionBar mActionBar;
    @BindView(R.id.act_user_center_details_title_ctl)
    CommonTabLayout actUserDetailsTitleCtl;

    /**
     * Owns the tab bar and fragment switching once it is built in initViews.
     */
    private TabLayoutManager tabLayoutManager;
    /**
     * Id from the Intent, -1 when the extra is absent; it is passed unchanged to both fragments.
     */
    private int mUserId;
    /**
     * Index of the selected tab: 0 is 门头照 and 1 is 店铺图片, so its default of 0 opens the door photo
     * tab.
     */
    private int mCurrentPosition;


    /**
     * 跳转到店铺图片页
     *
     * @param context
     */
    public static void start(Context context, int userId) {
        Intent intent = new Intent(context, StorePicDetailsUI.class);
        intent.putExtra(KEY_TO_USER_ID, userId);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        mActionBar.setTitleText("店铺图片");
        mUserId = getIntent().getIntExtra(KEY_TO_USER_ID, -1);
        // Titles in tab order; each title's index matches the fragment at the same index in the
        // list below.
        ArrayList tabEntities = new ArrayList<>(Arrays.asList(
                new TabEntity("门头照"),
                new TabEntity("店铺图片")
        ));

        // Both fragments are cast to BasePresenterFragment so the list holds one common type.
        ArrayList baseFragments = new ArrayList<>(Arrays.asList(
                (BasePresenterFragment) StoreDoorPhotoFragment.newInstance(mUserId),
                (BasePresenterFragment) StorePicturesFragment.newInstance(mUserId)
                )
        );
        // The builder takes the activity, the tab bar and the container id the fragments are shown
        // in, then the tabs and the listener, before build returns the manager.
        tabLayoutManager = new TabLayoutManager.Builder().init(
                getThisActivity(), actUserDetailsTitleCtl, R.id.act_user_video_details_fl
        ).setTabs(tabEntities, baseFragments)
                .setOnTabSelectListener(getOnTabSelectListener())
                .build();
        tabLayoutManager.start();
        // Runs after start; with mCurrentPosition still 0 at this point, the first tab is shown.
        tabLayoutManager.setCurrentPage(mCurrentPosition);
    }

    private OnTabSelectListener getOnTabSelectListener() {
        return new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Only the index is kept; reselecting a tab changes nothing.
                mCurrentPosition = position;
            }

            @Override
            public void onTabReselect(int position) {
            }
        };
    }

    @Override
    protected void initDatas() {

    }

    @Override
    protected UserStoreDataPresenter setPresenter() {
        // Passes this activity to the presenter as its UserStoreDataController.View.
        return new UserStoreDataPresenter(this);
    }

    @Override
    public void showAllAddr(List<CustomCityData> cityData) {

    }

    @Override
    public void showAllCategory(List<MerchantServerCategoryInfo> data) {

    }

    @Override
    public void showCustomerCount(CustomerCountInfo data) {

    }

    @Override
    public void showCustomerList(List<CustomerInfo> list) {

    }

    @Override
    public void showShopAccess(ShopAccessCountEntity data) {

    }

    @Override
    public void showShopInfo(ShopEntity data) {

    }

    @Override
    public void showAccessGoods(AccessGoodEntity data) {

    }

    @Override
    public void showShopCustomer(ShopCustomerEntity data) {

    }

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
    public FragmentActivity context() {
        return this;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_store_pic_details_layout;
    }
}
