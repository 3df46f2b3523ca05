/*
 * Collects the fields of a new store and submits them through the presenter. The logo is picked
 * with PictureSelector, previewed at once and uploaded, and callbackFileUrl keeps the returned URL
 * for the submit. Categories come back from ChoiceCategoryActivity as an EventBus post.
 * submitStore checks the required fields, joins the category ids and calls updateOrAddShop.
 * showOnSuccess then closes the screen.
 */
package cn.aldarix.app.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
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
import cn.aldarix.app.utils.PicassoUtils;
import cn.aldarix.app.utils.ToastUtils;
import cn.aldarix.app.view.CustomActionBar;
import cn.aldarix.app.view.cityPicker.bean.CustomCityData;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 新增店铺: store logo, name, phone, address, opening and order-taking hours and service
 * categories, sent as a new store.
 */
public class UserStoreEntryActivity extends BasePresenterActivity<UserStoreDataPresenter> implements UserStoreDataController.View {

    @BindView(R.id.custom_bar)
    CustomActionBar mActionBar;
    @BindView(R.id.store_icon)
    RoundedImageView mStoreIcon;
    @BindView(R.id.store_name_et)
    EditText mStoreNameEt;
    @BindView(R.id.store_phone_et)
    EditText mStorePhoneEt;
    @BindView(R.id.store_address_et)
    EditText mStoreAddressEt;
    @BindView(R.id.business_hours_et)
    EditText mBusinessHoursEt;
    @BindView(R.id.order_taking_hours_et)
    EditText mOrderTakingHoursEt;
    @BindView(R.id.main_categories_tv)
    TextView mMainCategoriesTv;

    /**
     * URL of the uploaded logo. It stays empty until an upload answers, and that empty value is
     * what a submit sends.
     */
    private String mShopHeadImg = "";
    /**
     * Categories picked last; an empty list blocks the submit.
     */
    private List<MerchantServerCategoryInfo> mCategories = new ArrayList<>();

    public static void start(Context context) {
        context.startActivity(new Intent(context, UserStoreEntryActivity.class));
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_user_store_entry_layout;
    }

    @Override
    protected void initViews() {
        mActionBar.setTitleText("新增店铺");
    }

    @Override
    protected void initDatas() {

    }

    @Override
    protected boolean isUseEventBus() {
        // Needed so getCategoryTypes receives the category list posted from the picker screen.
        return true;
    }

    /**
     * The categories checked in ChoiceCategoryActivity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getCategoryTypes(List<MerchantServerCategoryInfo> categoryInfos) {
        // Copies the posted list so later changes to it do not alter this selection.
        mCategories = new ArrayList<>(categoryInfos);
        String names = "";
        for (MerchantServerCategoryInfo item : mCategories) {
            // Each name is followed by a slash; the last one is cut off below.
            names += item.getServerCategoryName() + "/";
        }
        // Removes the trailing slash: names A and B build "A/B/" and show as "A/B". An empty
        // selection shows nothing.
        mMainCategoriesTv.setText(names.isEmpty() ? "" : names.substring(0, names.length() - 1));
    }

    @OnClick({R.id.store_icon, R.id.main_categories_tv, R.id.submit_btn})
    public void onClicked(View view) {
        switch (view.getId()) {
            case R.id.store_icon:
                // Picking a logo starts the chooser; its result comes back in onActivityResult.
                choicePic();
                break;
            case R.id.main_categories_tv:
                // The chosen categories come back later through getCategoryTypes, not as an
                // activity result.
                ChoiceCategoryActivity.start(this);
                break;
            case R.id.submit_btn:
                submitStore();
                break;
        }
    }

    /**
     * Name, phone, address and at least one category are required, checked in that order; only the
     * first gap is reported. The two hours fields may be left empty.
     */
    private void submitStore() {
        if (TextUtils.isEmpty(mStoreNameEt.getText().toString())) {
            ToastUtils.showShort("请输入店铺名称");
            return;
        }
        if (TextUtils.isEmpty(mStorePhoneEt.getText().toString())) {
            ToastUtils.showShort("请输入联系电话");
            return;
        }
        if (TextUtils.isEmpty(mStoreAddressEt.getText().toString())) {
            ToastUtils.showShort("请输入店铺地址");
            return;
        }
        if (mCategories.isEmpty()) {
            ToastUtils.showShort("请选择主营类目");
            return;
        }
        // Joined like the names: ids 3 and 7 build "3,7,", trimmed to "3,7" below. The category
        // check above keeps this string from being empty when it is trimmed.
        String ids = "";
        for (MerchantServerCategoryInfo item : mCategories) {
            ids += item.getId() + ",";
        }
        presenter.updateOrAddShop(0, mStoreNameEt.getText().toString(), mStorePhoneEt.getText().toString(),
                mStoreAddressEt.getText().toString(), mBusinessHoursEt.getText().toString(),
                mOrderTakingHoursEt.getText().toString(), mShopHeadImg, ids.substring(0, ids.length() - 1));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the picture chooser is handled.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // Each picked item is previewed from its compressed path and uploaded. With several
            // items, the icon shows the last one, and the stored URL comes from whichever upload
            // answers last.
            for (LocalMedia localMedia : PictureSelector.obtainMultipleResult(data)) {
                PicassoUtils.showImage(mStoreIcon, localMedia.getCompressPath());
                presenter.uploadImg(localMedia);
            }
        }
    }

    @Override
    public void callbackFileUrl(String url) {
        // A submit made before this answer arrives sends the earlier value.
        mShopHeadImg = url;
    }

    @Override
    public void showOnSuccess() {
        // Closes the form once the presenter reports the store saved.
        ToastUtils.showShort("店铺提交成功");
        finish();
    }

    @Override
    protected UserStoreDataPresenter setPresenter() {
        return new UserStoreDataPresenter(this);
    }

    @Override
    public FragmentActivity context() {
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
    public void showAllAddr(List<CustomCityData> data) {

    }

    @Override
    public void showAllCategory(List<MerchantServerCategoryInfo> data) {

    }

    @Override
    public void showShopCustomer(ShopCustomerEntity data) {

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
