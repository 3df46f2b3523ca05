/*
 * Collects an employment certificate image as one step of a licence authentication flow, then
 * submits it with the rest of the licence data. The caller passes an AuthenticationLicenseInfo
 * through start, and initViews reads it back. Tapping the image calls choicePic, and a confirmed
 * result with PictureConfig.CHOOSE_REQUEST reaches onActivityResult, where each picked image is
 * previewed and uploaded through CertificationPresenter; callbackFileUrl keeps the returned URL.
 * Submitting is refused until that URL exists, and a successful submit posts
 * AuthenticationFinishEvent and closes the screen.
 */
package cn.aldarix.app.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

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

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 在职证明认证
 */
public class OnJopLicenseAuthActivity extends BasePresenterActivity<CertificationPresenter> implements CertificationController.View {

    @BindView(R.id.certificate_of_employment)
    RoundedImageView mCertificateOfEmploymentRiv;
    /**
     * Intent extra key written by start and read by initViews; both must use this same string or
     * the licence info does not arrive.
     */
    private static final String KEY_TO_AUTHENTICATION_LICENSE_INFO = "_KEY_TO_AUTHENTICATION_LICENSE_INFO_";
    /**
     * Server URL of the uploaded certificate, set only by callbackFileUrl; it stays null until an
     * upload answers, and submitInfo refuses to send while it is empty.
     */
    private String mCertificateOfEmployment;
    /**
     * Licence data received from the launching screen; submitInfo adds the certificate URL to it
     * and sends the whole object.
     */
    AuthenticationLicenseInfo mAuthenticationLicenseInfo;

    /**
     * Puts the licence info into the intent as an extra, which initViews reads back with
     * getSerializableExtra.
     */
    public static void start(Context context, AuthenticationLicenseInfo info) {
        Intent intent = new Intent(context, OnJopLicenseAuthActivity.class);
        intent.putExtra(KEY_TO_AUTHENTICATION_LICENSE_INFO, info);
        context.startActivity(intent);
    }

    @Override
    protected CertificationPresenter setPresenter() {
        return new CertificationPresenter(this);
    }


    @Override
    protected void initViews() {
        mAuthenticationLicenseInfo = (AuthenticationLicenseInfo) getIntent()
                .getSerializableExtra(KEY_TO_AUTHENTICATION_LICENSE_INFO);
    }

    /**
     * One handler serves both bound views: the image view starts choosing a picture, and the
     * submit button validates and sends.
     */
    @OnClick({R.id.certificate_of_employment, R.id.submit_btn})
    public void onClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.certificate_of_employment) {
            choicePic();
        } else if (viewId == R.id.submit_btn) {
            submitInfo();
        }
    }

    private void submitInfo() {
        // TextUtils.isEmpty treats null and "" alike, so submitting before any upload has answered
        // only shows a toast asking for the certificate image.
        if (TextUtils.isEmpty(mCertificateOfEmployment)) {
            ToastUtils.showShort("请上传在职证明图片");
            return;
        }
        mAuthenticationLicenseInfo.setEmploymentIcon(mCertificateOfEmployment);
        // The presenter sends the full licence object, and its success comes back through
        // showSubmitSuccess.
        presenter.sendMerchantData(mAuthenticationLicenseInfo);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only confirmed picker results are handled here; cancelled results and other request
        // codes go no further than the superclass call.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // The progress dialog stays up until callbackFileUrl dismisses it once the upload
            // answers.
            showProgressDialog(R.string.app_uploadding);
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // Every selected item is previewed in the same view and uploaded. With several picks,
            // the last preview remains and mCertificateOfEmployment holds whichever upload
            // callback arrives last.
            for (LocalMedia media : selectList) {
                PicassoUtils.showImage(mCertificateOfEmploymentRiv, media.getCompressPath());
                presenter.uploadImg(media);
            }
        }
    }

    @Override
    protected void initDatas() {

    }

    /**
     * Upload answer: closes the progress dialog and keeps the returned URL for submitInfo.
     */
    @Override
    public void callbackFileUrl(String fileUrl) {
        dismissProgressDialog();
        mCertificateOfEmployment = fileUrl;
    }

    /**
     * These remaining CertificationController.View callbacks have no work to do on this screen.
     */
    @Override
    public void callbackFilesUrl(List<String> fileUrlList) {

    }

    @Override
    public void showQualifiationList(List<QualifiationInfo> infos) {

    }

    @Override
    public void showQualifiationDetails(QualifiationInfo info) {

    }

    @Override
    public void showEnterpriseTypes(List<EnterpriseTypeInfo> enterpriseTypeInfos) {

    }

    @Override
    public void showSubmitSuccess() {
        // Broadcasts completion with argument 0 so listening screens can react, then closes this
        // one.
        EventBus.getDefault().post(new AuthenticationFinishEvent(0));
        finish();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_onjop_certification_layout;
    }

    @Override
    public FragmentActivity context() {
        return this;
    }

    @Override
    public void showUserAuthenInfo(UserAuthenInfo userInfo) {

    }


}
