/*
 * Shows a store's picture grid where the user can view, delete and add images. initViews builds
 * the adapter over the shared mDiaplayPicInfos list, wires its delete and click callbacks, and
 * seeds the list with three entries. Tapping a picture opens the browser on that list, and tapping
 * a position past the pictures launches the gallery picker. The picker's result returns through
 * onActivityResult, is handed to the presenter for upload, and is appended to the grid by
 * setAlbumPhotos. The other UserStoreDataController.View callbacks have empty bodies.
 */
package cn.aldarix.app.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import cn.aldarix.app.R;
import cn.aldarix.app.adapters.PicturesMedicalAdapter;
import cn.aldarix.app.controllers.UserStoreDataController;
import cn.aldarix.app.entity.AccessGoodEntity;
import cn.aldarix.app.entity.CustomerCountInfo;
import cn.aldarix.app.entity.CustomerInfo;
import cn.aldarix.app.entity.DiaplayPicInfo;
import cn.aldarix.app.entity.MerchantServerCategoryInfo;
import cn.aldarix.app.entity.ShopAccessCountEntity;
import cn.aldarix.app.entity.ShopCustomerEntity;
import cn.aldarix.app.entity.ShopEntity;
import cn.aldarix.app.mvp.BasePresenterFragment;
import cn.aldarix.app.presenters.UserStoreDataPresenter;
import cn.aldarix.app.ui.DischargedPicBrowserActivity;
import cn.aldarix.app.view.ScrollGridView;
import cn.aldarix.app.view.cityPicker.bean.CustomCityData;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * In this class the presenter is called only from onActivityResult; setPresenter supplies it.
 */
public class StorePicturesFragment extends BasePresenterFragment<UserStoreDataPresenter> implements UserStoreDataController.View {
    private View emptyView;


    @BindView(R.id.fragment_pic_mgv)
    ScrollGridView mScrollGridView;

    private PicturesMedicalAdapter mMedicalAdapter;
    /**
     * One list backs both the adapter and the picture browser, so every add or remove must be
     * followed by notifyDataSetChanged to keep the grid in step with it.
     */
    private ArrayList<DiaplayPicInfo> mDiaplayPicInfos = new ArrayList<>();


    private static final String KEY_TO_STORE_ID = "_KEY_TO_QUERY_STORE_ID_";

    /**
     * Puts the given int into the arguments under KEY_TO_STORE_ID, so it survives fragment
     * re-creation and getStoreId can read it back.
     */
    public static StorePicturesFragment newInstance(int userId) {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_TO_STORE_ID, userId);
        StorePicturesFragment fragment = new StorePicturesFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private int getStoreId() {
        // Falls back to 0 when the fragment has no arguments; a missing key also reads as 0 from
        // Bundle.getInt.
        return getArguments() == null ? 0 : getArguments().getInt(KEY_TO_STORE_ID);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_pictures_details_layout;
    }

    @Override
    public void initViews(View rootView) {
        emptyView = createEmptyListView();

        mMedicalAdapter = new PicturesMedicalAdapter(getActivity(), mDiaplayPicInfos);
        // Removes by adapter position, which matches the list index because the adapter was built
        // on this same list.
        mMedicalAdapter.setOnDeletePicClickListener(position -> {
            mDiaplayPicInfos.remove(position);
            mMedicalAdapter.notifyDataSetChanged();
        });

        mMedicalAdapter.setOnPicItemClickListener(position -> {
            // Positions below the list size are real pictures and open the browser at that index.
            // Any other position, for example 3 when three pictures are shown, opens the picker
            // for up to 9 new images.
            if (position < mDiaplayPicInfos.size()) {
                DischargedPicBrowserActivity.start(getActivity(), mDiaplayPicInfos, position);
            } else {
                choicePic(9);
            }
        });

        mScrollGridView.setAdapter(mMedicalAdapter);


        // Seeds the grid with three entries that share one fixed remote image address; later picks
        // are appended after them.
        for (int i = 0; i < 3; i++) {
            mDiaplayPicInfos.add(new DiaplayPicInfo("https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fimg.hao661.com%2Fwww.hao661.com%2Fuploads%2Fallimg%2F181023%2F1A9101B3-0.jpg&refer=http%3A%2F%2Fimg.hao661.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=jpeg?sec=1627023033&t=699dcbc955685569b9fbe0488227ff17"));

        }
        // A single refresh after all three adds, since the adapter was attached before the list
        // was filled.
        mMedicalAdapter.notifyDataSetChanged();

    }

    /**
     * Opens the image-only gallery in multi-select mode with a camera entry and compression on,
     * capped at maxTotal picks. The selection comes back to onActivityResult under
     * PictureConfig.CHOOSE_REQUEST. setAlbumPhotos reads each item's compressed path, so it
     * depends on compress(true) here.
     */
    public void choicePic(int maxTotal) {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                .isCamera(true)// 是否显示拍照按钮
                .withAspectRatio(9, 9)
                .compress(true)
                .enableCrop(false)// 是否裁剪
                .circleDimmedLayer(true)// 是否圆形裁剪
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .maxSelectNum(maxTotal)// 最大图片选择数量
                .forResult(PictureConfig.CHOOSE_REQUEST);

    }

    /**
     * 设置 相册显示
     *
     * @param albumPhotoList
     */
    public void setAlbumPhotos(List<LocalMedia> albumPhotoList) {
        // Appends each picked item by its compressed file path and refreshes the grid after each
        // append; an empty selection adds nothing.
        for (LocalMedia photo2 : albumPhotoList
        ) {
            mDiaplayPicInfos.add(new DiaplayPicInfo(photo2.getCompressPath()));
            mMedicalAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void callbackFileUrl(String fileUrl) {

    }

    @Override
    public void callbackFilesUrl(List<String> fileUrlList) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, such as a cancelled pick, are ignored, and so are any
        // other request codes.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {

                case PictureConfig.CHOOSE_REQUEST:
                    // 图片、视频、音频选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);//选择结果回调

                    // The selection goes to the presenter for upload and is shown locally at once,
                    // without waiting for any reply; callbackFileUrl and callbackFilesUrl are
                    // empty in this class.
                    presenter.uploadFiles(null, selectList);
                    setAlbumPhotos(selectList);
                    break;
            }
        }
    }

    @Override
    protected UserStoreDataPresenter setPresenter() {
        // Each fragment instance gets its own presenter bound to this view.
        return new UserStoreDataPresenter(this);
    }

    @Override
    public FragmentActivity context() {
        // This returns getActivity(), so it is null while the fragment is not attached.
        return getActivity();
    }

    /**
     * These View callbacks have empty bodies here, so a call to any of them leaves this screen
     * unchanged.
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
}
