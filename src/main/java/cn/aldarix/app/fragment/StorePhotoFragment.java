/*
 * Lets the user collect up to nine photos in a NineGridChooseImages grid. Tapping the grid's add
 * slot opens the PictureSelector gallery, limited to the slots still free. The returned compressed
 * paths are appended to the grid in onActivityResult. Tapping an existing photo opens
 * DischargedPicBrowserActivity at that photo's position. The fragment is an OrderMgrPresenter
 * view, but its two view callbacks have empty bodies.
 */
package cn.aldarix.app.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import cn.aldarix.app.R;
import cn.aldarix.app.controllers.OrderMgrController;
import cn.aldarix.app.entity.DiaplayPicInfo;
import cn.aldarix.app.entity.OrderEntity;
import cn.aldarix.app.entity.StoreOrderDetailsInfo;
import cn.aldarix.app.mvp.BasePresenterFragment;
import cn.aldarix.app.presenters.OrderMgrPresenter;
import cn.aldarix.app.ui.DischargedPicBrowserActivity;
import cn.aldarix.app.view.NineGridChooseImages;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

public class StorePhotoFragment extends BasePresenterFragment<OrderMgrPresenter> implements OrderMgrController.View {

    @BindView(R.id.nine_grid_choose_image)
    NineGridChooseImages mNineGridChooseImage;
    @BindView(R.id.frame_layout)
    FrameLayout mFrameLayout;
    /**
     * newInstance stores the state under this key and getState reads it.
     */
    private static final String KEY_TO_QUERY_TRAIN_DAILY_STATE = "_KEY_TO_QUERY_TRAIN_DAILY_STATE_";

    public static StorePhotoFragment newInstance(int state) {
        Bundle b = new Bundle();
        b.putInt(KEY_TO_QUERY_TRAIN_DAILY_STATE, state);
        StorePhotoFragment fragment = new StorePhotoFragment();
        fragment.setArguments(b);
        return fragment;
    }

    /**
     * Falls back to 0 when no arguments are present.
     */
    private int getState() {
        return getArguments() == null ? 0 : getArguments().getInt(KEY_TO_QUERY_TRAIN_DAILY_STATE);
    }

    @Override protected int getContentViewId() {
        return R.layout.fragment_uoload_photo_layout;
    }

    @Override public void initViews(View view) {
        // Status bar height resource id
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        int statusBarHeight = 0;
        // getIdentifier returns 0 when no such resource exists, so the height then stays 0 and
        // setFixH receives 0.
        if (resourceId > 0) {
            // Height in pixels, 0 if the resource is missing
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }
        // The grid capacity of 9 has to match the 9 used in onAdd to work out the remaining slots.
        mNineGridChooseImage.setImageCount(9);
        mNineGridChooseImage.setFixH(statusBarHeight);
        mNineGridChooseImage.setAddClick(new NineGridChooseImages.AddClick() {

            @Override public void onAdd() {
                // Requests only the free slots: with 4 photos already in the grid, the picker
                // allows 9 - 4 = 5.
                choicePic(9 - mNineGridChooseImage.getData()
                    .size());
            }

            // Wraps every path in a DiaplayPicInfo, so the browser can page through all photos and
            // starts at the tapped index.
            @Override public void showPic(int potion) {
                List<String> data = mNineGridChooseImage.getData();
                ArrayList<DiaplayPicInfo> diaplayPicInfos = new ArrayList<>();
                for (String s : data) {
                    diaplayPicInfos.add(new DiaplayPicInfo(s));
                }
                DischargedPicBrowserActivity.start(getActivity(), diaplayPicInfos, potion);
            }
        });
        // init is called last, after the capacity, height and callbacks are set.
        mNineGridChooseImage.init(mFrameLayout);
    }

    /**
     * readyAddSize becomes maxSelectNum, so the picker cannot return more images than the grid has
     * room for. compress(true) provides the compressed paths that onActivityResult reads.
     */
    public void choicePic(int readyAddSize) {
        PictureSelector.create(StorePhotoFragment.this)
            .openGallery(PictureMimeType.ofImage())
            .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
            .isCamera(true)// 是否显示拍照按钮 true or false
            .withAspectRatio(9, 9)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
            .compress(true)// 是否压缩 true or false
            .enableCrop(false)// 是否裁剪 true or false
            .circleDimmedLayer(true)// 是否圆形裁剪 true or false
            .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false true or false
            .showCropFrame(false)// 是否显示裁剪矩形 圆形裁剪时建议设为false true or false
            .maxSelectNum(readyAddSize)// 最大图片选择数量
            .forResult(PictureConfig.CHOOSE_REQUEST);// 结果回调onActivityResult code
    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick adds photos, so cancelling leaves the grid unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch(requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    Logger.i("paths----------------->==" + selectList.size());
                    // Adds each selected image to the grid by its compressed path, in the order
                    // the picker returned them.
                    for (LocalMedia media : selectList) {
                        mNineGridChooseImage.addData(media.getCompressPath());
                    }
                    break;
            }
        }
    }

    /**
     * The presenter receives this fragment as its view.
     */
    @Override protected OrderMgrPresenter setPresenter() {
        return new OrderMgrPresenter(this);
    }

    @Override public FragmentActivity context() {
        return getActivity();
    }

    /**
     * Order list and order detail results have no use on this screen, so both callbacks do
     * nothing.
     */
    @Override public void showOrderList(OrderEntity orderInfo) {

    }

    @Override public void showOrderDetails(StoreOrderDetailsInfo data) {

    }
}
