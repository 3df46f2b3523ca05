/*
 * Shows a single store door photo that the user replaces by tapping it. The tap opens the
 * PictureSelector gallery, and the chosen image's compressed path comes back through
 * onActivityResult and is loaded into the RoundedImageView. The fragment is wired to a
 * UserStoreDataPresenter as its view, but every presenter callback has an empty body, so no
 * presenter result changes the screen. The store id is passed in through the argument bundle that
 * newInstance builds.
 */
package cn.aldarix.app.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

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
import cn.aldarix.app.mvp.BasePresenterFragment;
import cn.aldarix.app.presenters.UserStoreDataPresenter;
import cn.aldarix.app.utils.PicassoUtils;
import cn.aldarix.app.view.cityPicker.bean.CustomCityData;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class StoreDoorPhotoFragment extends BasePresenterFragment<UserStoreDataPresenter> implements UserStoreDataController.View {
    @BindView(R.id.store_door_riv)
    RoundedImageView mStoreDoorRiv;
    /**
     * newInstance writes the store id under this key and getUserId reads it back.
     */
    private static final String KEY_TO_USER_ID = "_KEY_TO_QUERY_STORE_ID_";

    /**
     * The id travels in the fragment arguments rather than a field, so it is still available after
     * the system recreates the fragment.
     */
    public static StoreDoorPhotoFragment newInstance(int storeId) {
        Bundle b = new Bundle();
        b.putInt(KEY_TO_USER_ID, storeId);
        StoreDoorPhotoFragment fragment = new StoreDoorPhotoFragment();
        fragment.setArguments(b);
        return fragment;
    }

    /**
     * Returns 0 when the fragment has no arguments. Bundle.getInt also gives 0 when the key is
     * absent.
     */
    private int getUserId() {
        return getArguments() == null ? 0 : getArguments().getInt(KEY_TO_USER_ID);
    }

    private View emptyView;

    @OnClick(R.id.store_door_riv)
    public void onClicked(View view) {
        // store_door_riv is the only id routed here, so any other id does nothing.
        switch(view.getId()) {
            case R.id.store_door_riv:
                choicePic();
        }
    }

    /**
     * Although MULTIPLE selection mode is set, maxSelectNum(1) allows only one image.
     * compress(true) is what makes getCompressPath usable in onActivityResult. The result comes
     * back with request code CHOOSE_REQUEST.
     */
    public void choicePic() {
        PictureSelector.create(StoreDoorPhotoFragment.this)
            .openGallery(PictureMimeType.ofImage())
            .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
            .isCamera(true)
            .withAspectRatio(9, 9)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
            .compress(true)// 是否压缩 true or false
            .enableCrop(false)// 是否裁剪 true or false
            .circleDimmedLayer(true)// 是否圆形裁剪 true or false
            .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false true or false
            .showCropFrame(false)// 是否显示裁剪矩形 圆形裁剪时建议设为false true or false
            .maxSelectNum(1)// 最大图片选择数量
            .forResult(PictureConfig.CHOOSE_REQUEST);// 结果回调onActivityResult code
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick does nothing, so the current image stays on screen.
        if (resultCode == Activity.RESULT_OK) {
            switch(requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // Each selected image is loaded into the same view, so if several were
                    // returned the last one would remain. With maxSelectNum(1) there is one.
                    for (LocalMedia media : selectList) {
                        PicassoUtils.showImage(
                            mStoreDoorRiv,
                            media.getCompressPath());
                    }
                    break;
            }
        }
    }

    @Override public void initViews(View view) {
        emptyView = createEmptyListView();
    }

    /**
     * The presenter receives this fragment as its view, so its results arrive in the show and
     * callback methods below.
     */
    @Override protected UserStoreDataPresenter setPresenter() {
        return new UserStoreDataPresenter(this);
    }

    @Override public FragmentActivity context() {
        return getActivity();
    }

    /**
     * This and the following UserStoreDataController.View callbacks have empty bodies, so data the
     * presenter delivers is discarded in this fragment.
     */
    @Override public void showAllAddr(List<CustomCityData> data) {

    }

    @Override public void showAllCategory(List<MerchantServerCategoryInfo> data) {

    }

    @Override public void showShopInfo(ShopEntity info) {

    }

    @Override public void showCustomerCount(CustomerCountInfo info) {

    }

    @Override public void showCustomerList(List<CustomerInfo> info) {

    }

    @Override public void showAccessGoods(AccessGoodEntity info) {

    }

    @Override public void showShopAccess(ShopAccessCountEntity info) {

    }

    @Override public void showShopCustomer(ShopCustomerEntity info) {

    }

    @Override public void showOnSuccess() {

    }

    @Override public void callbackFileUrl(String info) {

    }

    @Override public void callbackFilesUrl(List<String> info) {

    }

    /**
     * Supplies the layout that contains store_door_riv.
     */
    @Override protected int getContentViewId() {
        return R.layout.fragment_store_door_photo_layout;
    }
}
