/*
 * Shows a merchant's existing employment certificate, lets it be replaced by a new upload, and
 * submits the change as a merchant update. The merchant record arrives as a sticky
 * QualificationOnJopEvent on the main thread. initViews can show the stored image, prefixed with
 * Constant.BASE_UPLOAD_HOST_URL, only if that event has already been received; otherwise the
 * fields stay empty and taps are ignored. Tapping the image opens DischargedPicBrowserActivity to
 * view it large. A picker result reaching onActivityResult is previewed and uploaded through
 * CertificationPresenter, and callbackFileUrl replaces the certificate path. Submit calls
 * updateMerchant with only the id and certificate filled in, and success posts
 * AuthenticationFinishEvent and closes the screen.
 */
package cn.aldarix.app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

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
import cn.aldarix.app.entity.event.AuthenticationFinishEvent;
import cn.aldarix.app.entity.event.QualificationOnJopEvent;
import cn.aldarix.app.mvp.BasePresenterActivity;
import cn.aldarix.app.presenters.CertificationPresenter;
import cn.aldarix.app.utils.PicassoUtils;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.makeramen.roundedimageview.RoundedImageView;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *修改在职证明
 */
public class OnJopLicenseUpdateActivity extends BasePresenterActivity<CertificationPresenter> implements CertificationController.View {

    @BindView(R.id.certificate_of_employment)
    RoundedImageView mCertificateOfEmploymentRiv;
    /**
     * Certificate value to submit. It starts as the merchant's stored path, which is shown with
     * the host prefix but kept without it, and is later replaced by the URL returned from an
     * upload.
     */
    private String mCertificateOfEmployment;

    /**
     * Merchant record from the sticky event; it is null until that event arrives, and every click
     * is ignored while it is null.
     */
    MerchantStatuInfo mMerchantInfo;

    /**
     * Being sticky, this still receives an event posted before the activity registered. Removing
     * it afterwards stops a later registration from receiving the same record again.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getTrainItem(QualificationOnJopEvent merchantInfo) {
        this.mMerchantInfo = merchantInfo.getInfo();
        EventBus.getDefault().removeStickyEvent(merchantInfo);
        Logger.i(TAG + "#merchantInfo：" + merchantInfo.toString());
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, OnJopLicenseUpdateActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected CertificationPresenter setPresenter() {
        return new CertificationPresenter(this);
    }


    @Override
    protected void initViews() {
        // Fills the preview only when the merchant has already arrived. The image loads from the
        // host prefix plus the stored path, while the bare path is kept for submitting.
        if (mMerchantInfo != null) {
            PicassoUtils.showImage(mCertificateOfEmploymentRiv, Constant.BASE_UPLOAD_HOST_URL + mMerchantInfo.getOccupationImgurl());
            mCertificateOfEmployment = mMerchantInfo.getOccupationImgurl();
        }
    }

    @OnClick({R.id.certificate_of_employment, R.id.submit_btn})
    public void onClicked(View view) {
        // Guards both actions, since showImages and submitInfo both read the merchant record.
        if (mMerchantInfo == null) return;
        int viewId = view.getId();
        if (viewId == R.id.certificate_of_employment) {
            // The large view always shows the image stored in the merchant record, even after a
            // new picture has been uploaded.
            showImages(mMerchantInfo.getOccupationImgurl());
        } else if (viewId == R.id.submit_btn) {
            submitInfo();
        }
    }

    /**
     * 显示大图
     */
    private void showImages(String url) {
        // Wraps the single full URL in a list and opens the browser at position 0, the only item.
        List<DiaplayPicInfo> listUrl = new ArrayList<>();
        listUrl.add(new DiaplayPicInfo(Constant.BASE_UPLOAD_HOST_URL + url));
        DischargedPicBrowserActivity.start(this, (ArrayList) listUrl, 0);
    }

    private void submitInfo() {
        // Only the merchant id and the certificate value carry data, and every other argument is
        // an empty string. The position of each argument is fixed by updateMerchant's parameter
        // order.
        presenter.updateMerchant(mMerchantInfo.getId(), "", "", "",
                "", "", "", "",
                "", "", "", "", mCertificateOfEmployment, "");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only confirmed picker results are handled here. The progress dialog shown here is
        // dismissed in callbackFileUrl.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            showProgressDialog(R.string.app_uploadding);
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // Each picked item is previewed and uploaded, so the stored value ends as whichever
            // upload answers last.
            for (LocalMedia media : selectList) {
                PicassoUtils.showImage(mCertificateOfEmploymentRiv, media.getCompressPath());
                presenter.uploadImg(media);
            }
        }
    }

    @Override
    protected void initDatas() {

    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_onjop_update_layout;
    }

    /**
     * Returning true opts this activity into event-bus use, which the sticky subscriber above
     * depends on.
     */
    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    public FragmentActivity context() {
        return this;
    }

    @Override
    public void showUserAuthenInfo(UserAuthenInfo userInfo) {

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

    /**
     * Upload answer: hides the progress dialog and replaces the stored path with the new URL, so
     * the next submit sends the new image.
     */
    @Override
    public void callbackFileUrl(String fileUrl) {
        dismissProgressDialog();
        mCertificateOfEmployment = fileUrl;
    }

    @Override
    public void callbackFilesUrl(List<String> fileUrlList) {

    }

}
