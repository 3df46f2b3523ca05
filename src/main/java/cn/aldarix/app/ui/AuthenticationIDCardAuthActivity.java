/*
 * Collects ID card details for an authentication step. It receives an AuthenticationLicenseInfo
 * through the intent, lets the user pick front and back photos, and uploads each one through the
 * presenter. On submit it copies the uploaded URLs and the typed name and number into that object
 * and passes it on to OnJopLicenseAuthActivity. mChoiceType links the picker tap, the activity
 * result and the upload callback to the correct side of the card. An AuthenticationFinishEvent
 * received over EventBus closes the screen.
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
import cn.aldarix.app.controllers.CertificationController;
import cn.aldarix.app.entity.AuthenticationLicenseInfo;
import cn.aldarix.app.entity.EnterpriseTypeInfo;
import cn.aldarix.app.entity.QualifiationInfo;
import cn.aldarix.app.entity.UserAuthenInfo;
import cn.aldarix.app.entity.event.AuthenticationFinishEvent;
import cn.aldarix.app.mvp.BasePresenterActivity;
import cn.aldarix.app.presenters.CertificationPresenter;
import cn.aldarix.app.utils.PicassoUtils;
import cn.aldarix.app.utils.ToastUtils;
import cn.aldarix.app.widget.ClearEditText;

import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.github.gzuliyujiang.wheelpicker.annotation.DateMode;
import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @describe 认证身份信息
 */
public class AuthenticationIDCardAuthActivity extends BasePresenterActivity<CertificationPresenter> implements CertificationController.View, OnDatePickedListener {

    /**
     * 1 means front and 2 means back. It is set before the picker opens, and its value when
     * callbackFileUrl fires decides which URL field is filled.
     */
    private int mChoiceType;
    /**
     * Uploaded image URLs from callbackFileUrl. They stay empty until an upload returns, and
     * submitIdCardInfo rejects the empty case.
     */
    private String mIdCardPositive, mIdCardBack;
    @BindView(R.id.identity_card_positive)
    RoundedImageView mIdentityCardPositiveRiv;
    @BindView(R.id.identity_card_back)
    RoundedImageView mIdentityCardBackRiv;
    @BindView(R.id.idcard_username)
    ClearEditText mIdCardUserNameTv;
    @BindView(R.id.idcard_date)
    TextView mIdCardDateTv;
    @BindView(R.id.idcard_num)
    ClearEditText mIdCardNumTv;
    @BindView(R.id.store_name_cet)
    ClearEditText mStoreNameCet;
    @BindView(R.id.phone_cet)
    ClearEditText mPhoneTv;

    /**
     * Read from the intent in initViews. submitIdCardInfo writes into it, so start must be given a
     * non-null value.
     */
    AuthenticationLicenseInfo mAuthenticationLicenseInfo;

    /**
     * Extra key shared by start, which writes it, and initViews, which reads it.
     */
    private final static String KEY_TO_AUTHENTICATION_LICENSE_INFO = "_KEY_TO_AUTHENTICATION_LICENSE_INFO_";


    /**
     * 页面跳转
     */
    public static void start(Context context, AuthenticationLicenseInfo authenticationLicenseInfo) {
        Intent intent = new Intent(context, AuthenticationIDCardAuthActivity.class);
        intent.putExtra(KEY_TO_AUTHENTICATION_LICENSE_INFO, authenticationLicenseInfo);
        context.startActivity(intent);
    }

    @Override
    protected CertificationPresenter setPresenter() {
        return new CertificationPresenter(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_buiness_idcard_auth_layout;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getAuthenticationState(AuthenticationFinishEvent finishEvent) {
        finish();
    }

    @Override
    protected void initViews() {
        mAuthenticationLicenseInfo = (AuthenticationLicenseInfo) getIntent().getSerializableExtra(KEY_TO_AUTHENTICATION_LICENSE_INFO);
    }

    @Override
    protected void initDatas() {

    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @OnClick({R.id.idcard_date, R.id.identity_card_back, R.id.identity_card_positive, R.id.submit_btn})
    public void onClicked(View view) {
        switch (view.getId()) {
            case R.id.idcard_date:
                //显示日期控件
                showDatePicketDialog();
                break;
            case R.id.identity_card_back:
                mChoiceType = 2;
                choicePic();
                break;
            case R.id.identity_card_positive:
                //选择照片
                mChoiceType = 1;
                choicePic();
                break;
            case R.id.submit_btn:
                submitIdCardInfo();
                break;
        }
    }

    private void showDatePicketDialog() {
        DateEntity today = DateEntity.today();
        DatePicker picker = new DatePicker(this);
        picker.setOnDatePickedListener(this);
        DateWheelLayout wheelLayout = picker.getWheelLayout();
        // Shows year-month-day wheels with Chinese unit labels. The chosen value arrives in
        // onDatePicked.
        wheelLayout.setDateMode(DateMode.YEAR_MONTH_DAY);
        wheelLayout.setDateLabel("年", "月", "日");
        picker.show();
    }

    /**
     * 提交身份认证信息
     */
    private void submitIdCardInfo() {
        // Checks run in order: front photo, back photo, name, number. The first failure shows a
        // toast and stops. The date, store name and phone fields are neither checked nor copied
        // here.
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
        mAuthenticationLicenseInfo.setIdCardNo(mIdCardNumTv.getText().toString());
        mAuthenticationLicenseInfo.setIdCardName(mIdCardUserNameTv.getText().toString());
        mAuthenticationLicenseInfo.setIdCardPositive(mIdCardPositive);
        mAuthenticationLicenseInfo.setIdCardBack(mIdCardBack);
        // No request is sent here; the filled object is carried forward to the next screen.
        OnJopLicenseAuthActivity.start(this, mAuthenticationLicenseInfo);
    }

    @Override
    public void choicePic() {
        // CHOOSE_REQUEST must match the request code checked in onActivityResult. One image, camera allowed,
        // compressed, not cropped.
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
        // Cancelled picks and other request codes are ignored.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // Dismissed only in callbackFileUrl, when the upload returns a URL.
            showProgressDialog(R.string.app_uploadding);
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // The picker allows one image, so each loop runs once. The compressed local file is
            // shown as a preview while its upload runs.
            if (mChoiceType == 1) {
                for (LocalMedia localMedia : selectList) {
                    PicassoUtils.showImage(mIdentityCardPositiveRiv, localMedia.getCompressPath());
                    presenter.uploadImg(localMedia);
                }
            } else if (mChoiceType == 2) {
                for (LocalMedia localMedia : selectList) {
                    PicassoUtils.showImage(mIdentityCardBackRiv, localMedia.getCompressPath());
                    presenter.uploadImg(localMedia);
                }
            }
        }
    }


    @Override
    public void callbackFileUrl(String fileUrl) {
        // One callback serves both sides; mChoiceType at this moment picks the field.
        dismissProgressDialog();
        if (mChoiceType == 1) {
            mIdCardPositive = fileUrl;
        }
        if (mChoiceType == 2) {
            mIdCardBack = fileUrl;
        }
    }

    @Override
    public void showSubmitSuccess() {
        finish();
    }

    @Override
    public void onDatePicked(int year, int month, int day) {
        // Values are joined without zero padding, so a single-digit month or day appears as one
        // digit.
        mIdCardDateTv.setText(year + "-" + month + "-" + day);
    }

    @Override
    public void callbackFilesUrl(List<String> fileUrlList) {

    }


    @Override
    public FragmentActivity context() {
        return this;
    }

    @Override
    public void showQualifiationList(List<QualifiationInfo> qualifiationInfoList) {

    }

    @Override
    public void showUserAuthenInfo(UserAuthenInfo userAuthenInfo) {

    }

    @Override
    public void showQualifiationDetails(QualifiationInfo qualifiationInfo) {

    }

    @Override
    public void showEnterpriseTypes(List<EnterpriseTypeInfo> enterpriseTypeInfos) {

    }
}
