/*
 * Collects a personal store's certification form: store name, phone number, ID card name, number
 * and validity date, plus photos of the ID card's two sides. Tapping a photo records which side is
 * wanted in mChoiceType and opens the gallery picker. onActivityResult previews the compressed
 * image and uploads it through the presenter. callbackFileUrl then stores the returned URL for
 * whichever side mChoiceType names when the callback arrives. Submitting validates the fields and
 * hands everything to sendCertificationData, and showSubmitSuccess posts a completion event and
 * closes the screen.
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
import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PersonalStoreCertificationActivity extends BasePresenterActivity<CertificationPresenter> implements CertificationController.View, OnDatePickedListener {
    @BindView(R.id.identity_card_positive)
    RoundedImageView mIdentityCardPositiveRiv;
    @BindView(R.id.identity_card_back)
    RoundedImageView mIdentityCardBackRiv;
    @BindView(R.id.idcard_username)
    ClearEditText mIdCardUserNameTv;
    @BindView(R.id.idcard_num)
    ClearEditText mIdCardNumTv;
    @BindView(R.id.idcard_date)
    TextView mIdCardDateTv;
    @BindView(R.id.phone_tv)
    ClearEditText mPhoneTv;
    @BindView(R.id.store_name_tv)
    ClearEditText mStoreNameTv;

    public static void start(Context context) {
        Intent intent = new Intent(context, PersonalStoreCertificationActivity.class);
        context.startActivity(intent);
    }

    @Override
    public FragmentActivity context() {
        return this;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_personal_store_certification_layout;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initDatas() {

    }

    @Override
    protected CertificationPresenter setPresenter() {
        return new CertificationPresenter(this);
    }

    /**
     * Shared between the photo pick and the upload callback: 1 means the front of the card, 2 the
     * back; it is set before choicePic and read again in onActivityResult and callbackFileUrl.
     */
    private int mChoiceType;

    /**
     * Hold the uploaded image URLs returned by the presenter, not local paths; both are null until
     * an upload calls back.
     */
    private String mIdCardPositive;
    private String mIdCardBack;

    @OnClick({R.id.identity_card_positive, R.id.identity_card_back, R.id.submit_btn, R.id.idcard_date})
    public void onClicked(View view) {
        switch (view.getId()) {
            case R.id.identity_card_positive:
                mChoiceType = 1;
                choicePic();
                break;
            case R.id.identity_card_back:
                mChoiceType = 2;
                choicePic();
                break;
            case R.id.submit_btn:
                submitIdCardInfo();
                break;
            case R.id.idcard_date:
                showDatePicketDialog();
                break;
        }
    }

    private void submitIdCardInfo() {
        // Checks run in form order and stop at the first empty field with one toast, so the user
        // fixes one field per attempt.
        if (TextUtils.isEmpty(mStoreNameTv.getText().toString())) {
            ToastUtils.showShort("请输入商户名字");
            return;
        }
        if (TextUtils.isEmpty(mPhoneTv.getText().toString())) {
            ToastUtils.showShort("请输入联系号码");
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
            ToastUtils.showShort("请输入身份证有效日期");
            return;
        }
        // Only the front photo is required; mIdCardBack is passed as it stands, which is null if
        // no back photo was uploaded.
        if (TextUtils.isEmpty(mIdCardPositive)) {
            ToastUtils.showShort("请上传身份证正面照片");
            return;
        }
        presenter.sendCertificationData(mPhoneTv.getText().toString(),
                mIdCardPositive,
                mIdCardBack,
                mStoreNameTv.getText().toString(),
                mIdCardUserNameTv.getText().toString(),
                mIdCardNumTv.getText().toString(),
                mIdCardDateTv.getText().toString());

    }

    private void showDatePicketDialog() {
        DateEntity today = DateEntity.today();
        DatePicker picker = new DatePicker(this);
        picker.setOnDatePickedListener(this);
        // 年月日模式
        picker.getWheelLayout().setDateMode(0);
        picker.getWheelLayout().setDateLabel("年", "月", "日");
        picker.show();
    }

    /**
     * Allows a single image, with the camera option, compression on and cropping off; compression
     * is what makes getCompressPath usable in onActivityResult.
     */
    @Override
    public void choicePic() {
        // Request code CHOOSE_REQUEST must match the check in onActivityResult.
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
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {

            // The upload dialog opens before the upload starts and is closed in callbackFileUrl.
            showProgressDialog(R.string.app_uploadding);
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(intent);

            // The loop runs once per selected item, which is at most one with single selection,
            // and each item is previewed and uploaded for the side chosen.
            if (mChoiceType == 1) {
                //身份证正面
                for (LocalMedia localMedia : selectList) {
                    PicassoUtils.showImage(mIdentityCardPositiveRiv, localMedia.getCompressPath());
                    presenter.uploadImg(localMedia);
                }
            } else if (mChoiceType == 2) {
                for (LocalMedia select : selectList) {
                    PicassoUtils.showImage(mIdentityCardBackRiv, select.getCompressPath());
                    presenter.uploadImg(select);
                }
            }
        }
    }

    @Override
    public void callbackFileUrl(String fileUrl) {
        dismissProgressDialog();
        // The URL is stored by the current mChoiceType, not by the side that started the upload.
        if (mChoiceType == 1) {
            mIdCardPositive = fileUrl;
        }
        if (mChoiceType == 2) {
            mIdCardBack = fileUrl;
        }
    }

    @Override
    public void callbackFilesUrl(List<String> fileUrl) {

    }

    @Override
    public void showQualifiationDetails(QualifiationInfo qualifiationInfo) {

    }

    @Override
    public void showQualifiationList(List<QualifiationInfo> qualifiationList) {

    }

    @Override
    public void showEnterpriseTypes(List<EnterpriseTypeInfo> enterpriseTypeInfoList) {

    }

    @Override
    public void showSubmitSuccess() {
        // Posts the completion event with 0 before finishing so subscribers hear of it even though
        // this screen closes.
        EventBus.getDefault().post(new AuthenticationFinishEvent(0));
        finish();
    }

    @Override
    public void showUserAuthenInfo(UserAuthenInfo userAuthenInfo) {

    }


    @Override
    public void onDatePicked(int year, int month, int day) {
        // Month and day are not zero-padded, e.g. year Y, month 3, day 7 gives "Y-3-7".
        mIdCardDateTv.setText(year + "-" + month + "-" + day);
    }
}
