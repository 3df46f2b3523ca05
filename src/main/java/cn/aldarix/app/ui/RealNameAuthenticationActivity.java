/*
 * Real-name (ID card) form with two modes, chosen by a flag passed to start. When the flag is set,
 * initViews locks the name and number fields, hides the bottom buttons and asks the presenter for
 * stored data, which arrives in showUserAuthenInfo. When the flag is not set, tapping a card image
 * records which side in mChoiceType and opens the picker. onActivityResult then previews the image
 * and uploads it, and callbackFileUrl stores the returned URL for that side. submitIdCardInfo
 * checks every input before it calls the presenter, and the screen closes on showSubmitSuccess or
 * on an AuthenticationFinishEvent.
 */
package cn.aldarix.app.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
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
import cn.aldarix.app.entity.UserAuthenInfo;
import cn.aldarix.app.entity.event.AuthenticationFinishEvent;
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

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 个人实名认证
 *
 */
public class RealNameAuthenticationActivity extends BasePresenterActivity<CertificationPresenter> implements CertificationController.View, OnDatePickedListener {

    /**
     * 是否已实名认证
     */
    private static final String EXTRA_KEY_IS_REAL_NAME = "extra_key_is_real_name";

    /**
     * 身份证正面
     */
    @BindView(R.id.identity_card_positive)
    RoundedImageView mIdentityCardPositiveRiv;
    /**
     * 身份证反面
     */
    @BindView(R.id.identity_card_back)
    RoundedImageView mIdentityCardBackRiv;

    /**
     * 用户名
     */
    @BindView(R.id.idcard_username)
    ClearEditText mIdCardUserNameTv;

    /**
     * 身份证号
     */
    @BindView(R.id.idcard_num)
    ClearEditText mIdCardNumTv;

    /**
     * 所属手机号码
     */
    @BindView(R.id.phone_cet)
    ClearEditText mPhoneTv;

    /**
     * 门店名称
     */
    @BindView(R.id.store_name_cet)
    ClearEditText mStoreNameCet;

    /**
     * 身份证有效期
     */
    @BindView(R.id.idcard_date)
    TextView mIdCardDateTv;

    /**
     * 底部按钮
     */
    @BindView(R.id.bottom_buttons)
    LinearLayout mButtonsLl;

    /**
     * true: 已实名认证  false: 未实名认证
     */
    private boolean mIsRealName;

    /**
     * Uploaded front-image URL, set only by callbackFileUrl; while it is empty, submitIdCardInfo
     * refuses to submit.
     */
    private String mIdCardPositive;

    /**
     * Uploaded back-image URL, filled and checked the same way as mIdCardPositive.
     */
    private String mIdCardBack;

    /**
     * 1: 身份证正面  2: 身份证反面
     */
    private int mChoiceType;

    /**
     * Stays null until showUserAuthenInfo runs, and showPic does nothing while it is null.
     */
    UserAuthenInfo mUserAuthenInfo;

    /**
     * Receives events only because isUseEventBus returns true; it runs on the main thread and
     * closes the screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getAuthenticationState(AuthenticationFinishEvent messageEvent) {
        finish();
    }

    /**
     * 外部启动方法
     *
     * @param context    context
     * @param isRealName 是否已实名认证
     */
    public static void start(Context context, Boolean isRealName) {
        Intent intent = new Intent(context, RealNameAuthenticationActivity.class);
        intent.putExtra(EXTRA_KEY_IS_REAL_NAME, isRealName);
        context.startActivity(intent);

    }

    @Override
    protected CertificationPresenter setPresenter() {
        return new CertificationPresenter(this);
    }


    @Override
    protected void initViews() {
        // A missing extra reads as false, so the screen opens in editable mode.
        mIsRealName = getIntent().getBooleanExtra(EXTRA_KEY_IS_REAL_NAME, false);
        // Verified users can only view: the name and number fields are disabled and the bottom
        // buttons are removed from the layout.
        mIdCardUserNameTv.setEnabled(!mIsRealName);
        mIdCardNumTv.setEnabled(!mIsRealName);
        mButtonsLl.setVisibility(mIsRealName ? View.GONE : View.VISIBLE);
        if (mIsRealName) {
            // The answer comes back through showUserAuthenInfo, which fills the form.
            presenter.getAuthenInfo();
        }
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    protected void initDatas() {

    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_realname_autherntcation_layout;
    }


    @Override
    public FragmentActivity context() {
        return this;
    }


    @OnClick({R.id.identity_card_positive, R.id.identity_card_back, R.id.submit_btn, R.id.idcard_date})
    public void onClicked(View view) {
        // In verified mode a date tap does nothing and an image tap opens the viewer; index 0 or 1
        // matches the front/back order of the list built in showPic.
        switch (view.getId()) {
            //身份证有效期
            case R.id.idcard_date:
                if (!mIsRealName) {
                    showDatePicketDialog();
                }
                break;
            //身份证正面
            case R.id.identity_card_positive:
                if (!mIsRealName) {
                    // Set before the picker opens, because onActivityResult and callbackFileUrl
                    // both read it later to tell which side the image belongs to.
                    mChoiceType = 1;
                    choicePic();
                } else {
                    showPic(0);
                }
                break;

            //身份证反面
            case R.id.identity_card_back:
                if (!mIsRealName) {
                    mChoiceType = 2;
                    choicePic();
                } else {
                    showPic(1);
                }
                break;

            //提交
            case R.id.submit_btn:
                submitIdCardInfo();
                break;
        }
    }

    /**
     * Builds a two-item list, front first and back second, each path prefixed with
     * BASE_UPLOAD_HOST_URL; showPic is the index to open first.
     */
    private void showPic(int showPic) {
        if (mUserAuthenInfo == null) {
            return;
        }
        ArrayList<DiaplayPicInfo> data = new ArrayList<>();
        data.add(new DiaplayPicInfo(Constant.BASE_UPLOAD_HOST_URL + mUserAuthenInfo.getUserIdcardObverse()));
        data.add(new DiaplayPicInfo(Constant.BASE_UPLOAD_HOST_URL + mUserAuthenInfo.getUserIdcardReverse()));
        DischargedPicBrowserActivity.start(RealNameAuthenticationActivity.this, data, showPic);
    }

    private void showDatePicketDialog() {
        DateEntity.today();
        DatePicker datePicker = new DatePicker(this);
        // The chosen date comes back through onDatePicked, which this activity implements.
        datePicker.setOnDatePickedListener(this);
        datePicker.getWheelLayout().setDateMode(0);
        datePicker.getWheelLayout().setDateLabel("年", "月", "日");
        datePicker.show();
    }

    /**
     * 提交身份证信息
     */
    private void submitIdCardInfo() {
        // Checks run in a fixed order (front image, back image, name, number, date); the first
        // empty one shows a toast and stops the submit.
        if (TextUtils.isEmpty(mIdCardPositive)) {
            ToastUtils.showShort("请上传身份证正面图片");
            return;
        }

        if (TextUtils.isEmpty(mIdCardBack)) {
            ToastUtils.showShort("请上传身份证国徽面图片");
            return;
        }

        if (TextUtils.isEmpty(mIdCardUserNameTv.getText().toString())) {
            ToastUtils.showShort("请输入身份证名字");
            return;
        }
        if (TextUtils.isEmpty(mIdCardNumTv.getText().toString())) {
            ToastUtils.showShort("请输入身份证号码");
            return;
        }
        if (TextUtils.isEmpty(mIdCardDateTv.getText().toString())) {
            ToastUtils.showShort("请输入生日");
            return;
        }
        // The date is sent exactly as shown in mIdCardDateTv, in the text format written by
        // onDatePicked or showUserAuthenInfo.
        presenter.subRealNameAuth(mIdCardPositive, mIdCardBack, mIdCardUserNameTv.getText().toString(), mIdCardNumTv.getText().toString(), mIdCardDateTv.getText().toString());
    }

    /**
     * 选择身份证图片
     */
    @Override
    public void choicePic() {
        // Request code CHOOSE_REQUEST must match the case in onActivityResult. It picks one image, allows the
        // camera, compresses the image and skips cropping.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .selectionMode(PictureConfig.SINGLE)
                .isCamera(true)
                .withAspectRatio(9, 9)
                .compress(true)
                .enableCrop(false)
                .circleDimmedLayer(true)
                .showCropGrid(false)
                .showCropFrame(false)
                .maxSelectNum(1)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK is handled, so a cancelled pick keeps the previous preview and URL.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // The progress dialog stays up until callbackFileUrl dismisses it after the
                    // upload.
                    showProgressDialog(R.string.app_uploadding);
                    List<LocalMedia> localMedias = PictureSelector.obtainMultipleResult(data);
                    // The picker allows one image, so each loop normally runs once; mChoiceType
                    // decides which image view and which URL field are used.
                    if (mChoiceType == 1) {
                        for (LocalMedia lm : localMedias) {
                            // The compressed local file is shown at once, before the upload has
                            // returned a URL.
                            PicassoUtils.showImage(mIdentityCardPositiveRiv, lm.getCompressPath());
                            presenter.uploadImg(lm);
                        }
                    } else if (mChoiceType == 2) {
                        for (LocalMedia lm : localMedias) {
                            PicassoUtils.showImage(mIdentityCardBackRiv, lm.getCompressPath());
                            presenter.uploadImg(lm);
                        }
                    }
                    break;
            }
        }
    }

    @Override
    public void callbackFileUrl(String urlpic) {
        dismissProgressDialog();
        if (mChoiceType == 1) {
            mIdCardPositive = urlpic;
        }
        if (mChoiceType == 2) {
            mIdCardBack = urlpic;
        }
    }

    @Override
    public void callbackFilesUrl(List<String> list) {

    }


    @Override
    public void showEnterpriseTypes(List<EnterpriseTypeInfo> list) {

    }

    @Override
    public void showQualifiationList(List<QualifiationInfo> list) {

    }

    @Override
    public void showQualifiationDetails(QualifiationInfo qualifiationInfo) {

    }

    @Override
    public void showSubmitSuccess() {
        finish();
    }

    @Override
    public void showUserAuthenInfo(UserAuthenInfo info) {
        // Stored first so that later image taps can open the viewer through showPic.
        mUserAuthenInfo = info;
        mIdCardUserNameTv.setText(info.getUserRealName());
        mIdCardNumTv.setText(info.getUserIdCardNum());
        // A null effective time leaves the date text as it was.
        if (info.getEffectiveTime() != null) {
            mIdCardDateTv.setText(DateUtil.millisecondToYMD(info.getEffectiveTime()));
        }
        // Both images load from BASE_UPLOAD_HOST_URL plus the stored path, the same URLs that
        // showPic builds.
        PicassoUtils.showMerchantImage(mIdentityCardPositiveRiv, Constant.BASE_UPLOAD_HOST_URL + info.getUserIdcardObverse());
        PicassoUtils.showMerchantImage(mIdentityCardBackRiv, Constant.BASE_UPLOAD_HOST_URL + info.getUserIdcardReverse());
    }

    @Override
    public void onDatePicked(int year, int month, int day) {
        // Pads single-digit months and days with a leading zero: for example 2030, 3, 7 gives
        // "2030-03-07", while 2030, 12, 15 gives "2030-12-15".
        mIdCardDateTv.setText(new StringBuilder().append(year).append("-")
                .append(month > 9 ? month : "0" + month).append("-")
                .append(day > 9 ? day : "0" + day).toString());
    }
}
