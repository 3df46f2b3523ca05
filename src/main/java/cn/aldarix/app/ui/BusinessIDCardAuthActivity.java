/*
 * Edits the ID-card part of a seller's certification. A sticky QualificationIdCardEvent delivers
 * the merchant record, initViews copies its images, name, number and date into the form, and
 * submit sends the edited values through the presenter's updateMerchant. Tapping a card image
 * opens a full-screen viewer of the stored picture. A gallery pick returns through
 * onActivityResult, where the local file is previewed and uploaded, and callbackFileUrl stores the
 * returned URL in the front or back field chosen by mChoiceType. The presenter answers through the
 * CertificationController.View callbacks, and showSubmitSuccess closes the screen.
 */
package cn.aldarix.app.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldarix.app.R;
import cn.aldarix.app.constants.Constant;
import cn.aldarix.app.controllers.CertificationController;
import cn.aldarix.app.entity.DiaplayPicInfo;
import cn.aldarix.app.entity.EnterpriseTypeInfo;
import cn.aldarix.app.entity.MerchantStatuInfo;
import cn.aldarix.app.entity.QualifiationInfo;
import cn.aldarix.app.entity.UserAuthenInfo;
import cn.aldarix.app.entity.event.QualificationIdCardEvent;
import cn.aldarix.app.mvp.BasePresenterActivity;
import cn.aldarix.app.presenters.CertificationPresenter;
import cn.aldarix.app.utils.PicassoUtils;
import cn.aldarix.app.utils.ToastUtils;
import cn.aldarix.app.widget.ClearEditText;
import cn.qiliuclub.doctorlibrary.util.common.DateUtil;

import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.makeramen.roundedimageview.RoundedImageView;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 卖家认证>身份证资质认证
 */

public class BusinessIDCardAuthActivity extends BasePresenterActivity<CertificationPresenter> implements CertificationController.View, OnDatePickedListener{

    @BindView(R.id.identity_card_positive)
    RoundedImageView mIdentityCardPositiveRiv; //上传身份证正面
    @BindView(R.id.identity_card_back)
    RoundedImageView mIdentityCardBackRiv;  //上传身份证背面
    @BindView(R.id.idcard_username)
    ClearEditText mIdCardUserNameTv; //身份证姓名
    @BindView(R.id.idcard_num)
    ClearEditText mIdCardNumTv; //身份证号码
    @BindView(R.id.phone_cet)
    ClearEditText mPhoneTv;  //电手号码
    @BindView(R.id.store_name_cet)
    ClearEditText mStoreNameCet;  //店铺名称
    @BindView(R.id.idcard_date)
    TextView mIdCardDateTv; //身份证日期

    /**
     * Server path of the front image. It starts as the merchant record's relative path, since the
     * host prefix is added only for display, and is replaced by the URL from callbackFileUrl after
     * an upload.
     */
    private String mIdCardPositive; //身份证正面图片
    private String mIdCardBack; //身份证反面图片
    /**
     * Set by the card-image clicks before an upload is started: 1 marks the front and 2 the back.
     * onActivityResult uploads and callbackFileUrl stores a URL only for these two values.
     */
    private int mChoiceType;

    /**
     * Merchant record taken from the sticky event. Submit reads its id from here, and the image
     * taps read the stored image paths from here.
     */
    MerchantStatuInfo mMerchantInfo;


    /**
     * Carries no extras; the merchant data reaches this screen only through the sticky event
     * handled in getTrainItem.
     */
    public static void start(Context context){
        Intent intent = new Intent(context, BusinessIDCardAuthActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewId(){
        return R.layout.activity_buiness_idcard_update_layout;
    }

    @Override
    protected boolean isUseEventBus() {
        // Opts this screen into EventBus through the base activity's hook; getTrainItem is the
        // subscriber that relies on it.
        return true;
    }

    @Override
    protected void initDatas() {
    }

    @Override
    protected CertificationPresenter setPresenter() {
        return new CertificationPresenter(this);
    }

    @Override
    protected void initViews() {
        // Fills the form only when a merchant record has already arrived; otherwise the fields
        // keep their layout defaults.
        if(mMerchantInfo != null){
            // Stored paths are relative, so the upload host is prepended for loading. The bare
            // paths are kept in mIdCardPositive and mIdCardBack, so an image that is not replaced
            // is resubmitted as is.
            PicassoUtils.showImage(mIdentityCardPositiveRiv, Constant.BASE_UPLOAD_HOST_URL + mMerchantInfo.getIdcardJustImgurl());
            PicassoUtils.showImage(mIdentityCardBackRiv, Constant.BASE_UPLOAD_HOST_URL + mMerchantInfo.getIdcardBackImgurl());
            mIdCardUserNameTv.setText(mMerchantInfo.getIdcardName());
            mIdCardNumTv.setText(mMerchantInfo.getIdcardNo());
            // The date field is filled from the merchant birth timestamp, which is converted from
            // milliseconds by DateUtil.millisecondToYMD.
            mIdCardDateTv.setText(DateUtil.millisecondToYMD(mMerchantInfo.getMerchantUserBirth()));
            mIdCardPositive = mMerchantInfo.getIdcardJustImgurl();
            mIdCardBack = mMerchantInfo.getIdcardBackImgurl();
        }
    }


    @OnClick({R.id.identity_card_positive, R.id.identity_card_back, R.id.idcard_date, R.id.submit_btn})
    public void onClicked(View v){
        // Both card images open the stored picture in the viewer rather than the gallery. They
        // also set mChoiceType, so a later upload result is assigned to the matching side.
        switch (v.getId()){
            case R.id.identity_card_positive:
                mChoiceType = 1;
                showImages(mMerchantInfo.getIdcardJustImgurl());
                break;
            case R.id.identity_card_back:
                mChoiceType = 2;
                showImages(mMerchantInfo.getIdcardBackImgurl());
                break;
            case R.id.idcard_date:
                showDatePicketDialog();
                break;
            case R.id.submit_btn:
                submitIdCardInfo();
                break;
            default:
                break;
        }
    }

    /**
     * Wraps the single full URL in a one-item list and opens the browser at index 0.
     */
    private void showImages(String url) {
        ArrayList<DiaplayPicInfo> dataList = new ArrayList<>();
        DiaplayPicInfo pic = new DiaplayPicInfo(Constant.BASE_UPLOAD_HOST_URL + url);
        dataList.add(pic);
        DischargedPicBrowserActivity.start(this, dataList, 0);
    }

    private void showDatePicketDialog(){
        DateEntity.today();

        // This activity is the picker's listener, so the chosen date arrives in onDatePicked.
        DatePicker picker = new DatePicker(this);
        picker.setOnDatePickedListener(this);
        picker.getWheelLayout().setDateMode(0); //年月日
        picker.getWheelLayout().setDateLabel("年", "月", "日");
        picker.show();
    }


    @Override
    public void callbackFilesUrl(List<String> fileUrlList) {

    }

    /**
     * Checks name, number and date in that order, showing a toast and stopping at the first empty
     * one; the image paths are sent without a check.
     */
    private void submitIdCardInfo() {
        if(TextUtils.isEmpty(mIdCardUserNameTv.getText().toString())){
            ToastUtils.showShort("请输入身份证名字");
            return;
        }

        if(TextUtils.isEmpty(mIdCardNumTv.getText().toString())){
            ToastUtils.showShort("请输入身份证号码");
            return;
        }

        if(TextUtils.isEmpty(mIdCardDateTv.getText().toString())){
            ToastUtils.showShort("请选择身份证有效日期");
            return;
        }

        // Argument order matters. The id, the two image paths, the name, the number and the date
        // fill the first six slots. Every later slot is an empty string;
        // BusinessLicenseAuthActivity uses those slots for license data.
        presenter.updateMerchant(mMerchantInfo.getId(), mIdCardPositive, mIdCardBack, mIdCardUserNameTv.getText().toString(),
                mIdCardNumTv.getText().toString(), mIdCardDateTv.getText().toString(), "",
                "", "", "", "", "", "", "");
    }

    @Override
    public void choicePic(){
        // Single-image gallery pick with a camera button and compression. The result comes back to
        // onActivityResult under PictureConfig.CHOOSE_REQUEST.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .selectionMode(PictureConfig.SINGLE)//单选则为 PictureConfig.SINGLE，默认多选 PictureConfig.MULTIPLE
                .isCamera(true)//是否显示拍照按钮 ture or false
                .withAspectRatio(9, 9)//裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .compress(true)//是否压缩 true or false
                .enableCrop(false)// 是否裁剪 true or false   .circleDimmedLayer(true),在上面通过这个属性设置
                .circleDimmedLayer(true)// 是否圆形裁剪 true or false
                .showCropGrid(false)//  是否显示裁剪矩形网格 圆形裁剪时建议设为false    是否显示裁剪边框 true or false
                .showCropFrame(false)
                .maxSelectNum(1)  //选择数量
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only successful results of the gallery request. The progress dialog shown here
        // is dismissed in callbackFileUrl when the upload answers.
        if(resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST){
            showProgressDialog(R.string.app_uploadding);
            List<LocalMedia> mSelectList = PictureSelector.obtainMultipleResult(data);

            // Shows the compressed local file at once and uploads it. With maxSelectNum 1 the list
            // normally holds one item, so one callbackFileUrl follows.
            if (mChoiceType == 1) {
                for(LocalMedia media : mSelectList){
                    PicassoUtils.showImage(mIdentityCardPositiveRiv, media.getCompressPath());
                    presenter.uploadImg(media);
                }
            }else if(mChoiceType == 2){
                for(LocalMedia media : mSelectList){
                    PicassoUtils.showImage(mIdentityCardBackRiv, media.getCompressPath());
                    presenter.uploadImg(media);
                }
            }
        }
    }

    @Override
    public void callbackFileUrl(String url) {
        dismissProgressDialog();
        // Routes the uploaded URL by mChoiceType, so the type must stay the same between the pick
        // and this callback. For example, after tapping the back image (type 2), the URL lands in
        // mIdCardBack.
        if (mChoiceType == 1) {
            mIdCardPositive = url;
        }
        if (mChoiceType == 2) {
            mIdCardBack = url;
        }
    }

    //提交资质认证成功
    @Override
    public void showSubmitSuccess(){
        finish();
    }


    @Override
    public void showQualifiationList(List<QualifiationInfo> list) {

    }

    @Override
    public void showEnterpriseTypes(List<EnterpriseTypeInfo> entList){

    }

    @Override
    public void showQualifiationDetails(QualifiationInfo qualifiation){

    }

    @Override
    public void showUserAuthenInfo(UserAuthenInfo userInfo){

    }

    @Override
    public FragmentActivity context(){
        return this;
    }

    //接收粘性事件中的商户信息
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void getTrainItem(QualificationIdCardEvent event){
        // Takes the merchant record, then removes the sticky event so a later opening of this
        // screen does not receive this record again.
        mMerchantInfo = event.getInfo();
        EventBus.getDefault().removeStickyEvent(event);
        Logger.i(TAG + "#merchantInfo：" + event.toString());
    }


    @Override
    public void onDatePicked(int year, int month, int day) {
        // Builds the text without zero padding: picking 2030, 5, 7 gives "2030-5-7", which submit
        // sends unchanged.
        mIdCardDateTv.setText(year + "-" + month + "-" + day) ;
    }
}
