/*
 * Lets a shop owner replace the shop's doorway photo and the shop's set of up to nine inner
 * pictures. The shop record arrives as a sticky EditShopInfoEntity and must already be set when
 * initViews fills the grid and the doorway image. A radio group switches between the two sections.
 * Picked images come back through onActivityResult, where mChoiceType decides whether they go to
 * the presenter as one doorway upload or as a batch for the grid. The presenter returns the
 * uploaded urls through callbackFileUrl and callbackFilesUrl, and the shop is then updated with
 * either the doorway url or the comma-joined grid list.
 */
package cn.aldarix.app.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldarix.app.R;
import cn.aldarix.app.constants.Constant;
import cn.aldarix.app.controllers.CertificationController;
import cn.aldarix.app.entity.DiaplayPicInfo;
import cn.aldarix.app.entity.EnterpriseTypeInfo;
import cn.aldarix.app.entity.QualifiationInfo;
import cn.aldarix.app.entity.ShopInfo;
import cn.aldarix.app.entity.UserAuthenInfo;
import cn.aldarix.app.entity.event.EditShopInfoEntity;
import cn.aldarix.app.entity.event.ShopInfoEntity;
import cn.aldarix.app.mvp.BasePresenterActivity;
import cn.aldarix.app.presenters.CertificationPresenter;
import cn.aldarix.app.utils.PicassoUtils;
import cn.aldarix.app.utils.ToastUtils;
import cn.aldarix.app.view.CustomActionBar;
import cn.aldarix.app.view.NineGridChooseImage;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * description ：门店图片管理
 */
public class UserStorePhotoManagerActivity extends BasePresenterActivity<CertificationPresenter>
        implements CertificationController.View {

    @BindView(R.id.custom_bar)
    CustomActionBar mCustomActionBar;
    @BindView(R.id.nine_grid_choose_image)
    NineGridChooseImage mNineGridChooseImage;
    @BindView(R.id.frame_layout)
    FrameLayout mFrameLayout;
    @BindView(R.id.choice_rg)
    RadioGroup mChoiceRg;
    @BindView(R.id.door_head_photo_rb)
    RadioButton mDoorHeadPhotoRb;
    @BindView(R.id.shop_picture_rb)
    RadioButton mShopPictureRb;
    @BindView(R.id.door_head_photo_layout)
    LinearLayout mDoorHeadPhotoLl;
    @BindView(R.id.shop_picture_layout)
    RelativeLayout mShopPictureLl;
    @BindView(R.id.icon_door_photo)
    RoundedImageView mDoorPhotoRiv;
    @BindView(R.id.bottom_button)
    TextView mSubmitDoorPhotoTv;

    /**
     * Set by the sticky event; initViews and every update call read its id and image urls.
     */
    ShopInfo mShopInfo;
    /**
     * Refilled from the grid each time the bottom button is pressed.
     */
    List<String> mGoodAllPics = new ArrayList<>();
    /**
     * 1 means the doorway photo is being picked and 2 means grid pictures. It is set before each
     * picker opens and read when the picker result and the success callback come back.
     */
    private int mChoiceType = 1;

    /**
     * Sticky delivery hands over the last posted EditShopInfoEntity on registration, even if it
     * was posted before this screen was created.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getTrainDailyItem(EditShopInfoEntity editShopInfoEntity) {
        mShopInfo = editShopInfoEntity.getShopInfo();
        EventBus.getDefault().removeStickyEvent(ShopInfoEntity.class);
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, UserStorePhotoManagerActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected CertificationPresenter setPresenter() {
        return new CertificationPresenter(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_store_photos_manager_layout;
    }

    @Override
    protected void initViews() {
        mCustomActionBar.setTitleText("店铺图片");

        //get statusBarHeight
        int statusBarHeight = 0;
        // Looks up the platform dimension by name. resourceId is 0 when the dimension is absent,
        // and statusBarHeight then stays 0.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }

        // 配置自定义组件
        mNineGridChooseImage.setImageCount(9);

        mNineGridChooseImage.setFixH(statusBarHeight);

        mNineGridChooseImage.setAddClick(new NineGridChooseImage.AddClick() {
            @Override
            public void onAdd() {
                mChoiceType = 2;
                // Offers only the free slots: with 3 pictures already in the grid, the picker gets
                // a limit of 6.
                choicePic(9 - mNineGridChooseImage.getData().size());
            }

            @Override
            public void showPic(int pos) {
                // Grid entries are stored without the host, so the upload host url is prefixed to
                // each one before browsing. pos is passed on unchanged.
                List<String> picList = mNineGridChooseImage.getData();
                ArrayList<DiaplayPicInfo> picInfoList = new ArrayList<>();
                for (String pic : picList) {
                    picInfoList.add(new DiaplayPicInfo(Constant.BASE_UPLOAD_HOST_URL + pic));
                }
                DischargedPicBrowserActivity.start(UserStorePhotoManagerActivity.this, picInfoList, pos);
            }
        });

        mNineGridChooseImage.init(mFrameLayout);

        mChoiceRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Only the pictures section shows the bottom button, because that button submits
                // the grid. The doorway photo is saved as soon as its upload returns.
                if (i == mDoorHeadPhotoRb.getId()) {
                    mDoorHeadPhotoLl.setVisibility(View.VISIBLE);
                    mShopPictureLl.setVisibility(View.GONE);
                    mSubmitDoorPhotoTv.setVisibility(View.GONE);
                } else if (i == mShopPictureRb.getId()) {
                    mDoorHeadPhotoLl.setVisibility(View.GONE);
                    mShopPictureLl.setVisibility(View.VISIBLE);
                    mSubmitDoorPhotoTv.setVisibility(View.VISIBLE);
                }
            }
        });

        // The stored list is comma-separated: "a.jpg,b.jpg" adds two grid entries.
        if (!TextUtils.isEmpty(mShopInfo.getShopInnerImagesUrl())) {
            String[] pictures = mShopInfo.getShopInnerImagesUrl().split(",");
            for (String s : pictures) {
                mNineGridChooseImage.addData(s);
            }
        }

        if (!TextUtils.isEmpty(mShopInfo.getShopDoorwayImagesUrl())) {
            // The doorway path is also stored without the host and gets the same prefix.
            PicassoUtils.showShopImage(mDoorPhotoRiv, Constant.BASE_UPLOAD_HOST_URL + mShopInfo.getShopDoorwayImagesUrl());
        }
    }

    @Override
    protected void initDatas() {

    }

    @OnClick({R.id.icon_door_photo, R.id.bottom_button})
    public void onClicked(View view) {
        switch (view.getId()) {
            case R.id.icon_door_photo:
                mChoiceType = 1;
                choicePic();
                break;

            case R.id.bottom_button:
                mGoodAllPics = mNineGridChooseImage.getData();
                // An empty grid stops here with a toast. This also keeps the substring below from
                // running on an empty string.
                if (mGoodAllPics.size() == 0) {
                    ToastUtils.showShort("没有选择店铺图片");
                    return;
                }
                // Joins the entries with commas and drops the trailing one: ["a.jpg", "b.jpg"]
                // builds "a.jpg,b.jpg," and the call sends "a.jpg,b.jpg", with the doorway
                // argument passed empty.
                String pics = "";
                for (String str : mGoodAllPics) {
                    pics += str + ",";
                }
                presenter.updateOrAddShop(mShopInfo.getId(), "", pics.substring(0, pics.length() - 1));
                break;

            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores cancelled pickers and results for other request codes.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> pictureSelects = PictureSelector.obtainMultipleResult(data);
            if (mChoiceType == 1) {
                // Each selected item is previewed and uploaded; if several are selected, the last
                // one stays in the view.
                for (LocalMedia media : pictureSelects) {
                    PicassoUtils.showImage(mDoorPhotoRiv, media.getCompressPath());
                    presenter.uploadImg(media);
                }
            } else if (mChoiceType == 2) {
                // Uploads the batch in one call; the resulting urls come back through
                // callbackFilesUrl.
                presenter.uploadFiles(null, pictureSelects);
            }
        }
    }

    @Override
    public void callbackFileUrl(String url) {
        // Saves the uploaded doorway url and passes the grid argument empty, the mirror image of
        // the submit call.
        presenter.updateOrAddShop(mShopInfo.getId(), url, "");
    }

    @Override
    public void showSubmitSuccess() {
        // Only a grid submit closes the screen. After a doorway update the screen stays open.
        // mChoiceType stays 2 after pictures are added and is reset to 1 only when the doorway
        // image is tapped.
        if (mChoiceType == 2) {
            finish();
        }
    }

    @Override
    public void callbackFilesUrl(List<String> urlList) {
        // Appends the uploaded urls to the grid. They are saved to the shop only when the bottom
        // button is pressed.
        for (String s : urlList) {
            mNineGridChooseImage.addData(s);
        }
    }

    @Override
    public FragmentActivity context() {
        return this;
    }

    /**
     * These CertificationController.View callbacks are left empty on this screen.
     */
    @Override
    public void showEnterpriseTypes(List<EnterpriseTypeInfo> enterpriseTypeInfoList) {

    }

    @Override
    public void showUserAuthenInfo(UserAuthenInfo userAuthenInfo) {

    }

    @Override
    public void showQualifiationList(List<QualifiationInfo> qualifiationInfoList) {
    }

    @Override
    public void showQualifiationDetails(QualifiationInfo qualifiationInfo) {

    }
}
