/*
 * Collects a qualification certificate's name, number, issuing body, validity date and image, then
 * submits them through the certification presenter. Picking an image opens a single-image gallery.
 * The chosen compressed file is previewed and uploaded, and the presenter's callbackFileUrl stores
 * the returned URL in mQualificationUrl, which submit later sends. The date field is filled only
 * by the wheel date picker through onDatePicked. Submit checks the four text fields in order and
 * stops at the first empty one, and a successful submit closes the screen.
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

public class BusinessQualificationCertificateInputActivity extends BasePresenterActivity<CertificationPresenter> implements CertificationController.View, OnDatePickedListener {
    @BindView(R.id.qualification_name)
    ClearEditText mQualificationNameEt;
    @BindView(R.id.qualification_num)
    ClearEditText mQualificationNumEt;
    @BindView(R.id.qualification_organ)
    ClearEditText mQualificationOrganEt;
    @BindView(R.id.qualification_date)
    TextView mQualificationDateEt;
    @BindView(R.id.icon_qualification)
    RoundedImageView mQualificationRiv;

    /**
     * URL from the last finished upload. It stays empty until callbackFileUrl runs, and submit
     * does not check it, so submitting before any upload sends the empty string.
     */
    private String mQualificationUrl = "";


    /**
     * Starts with no extras, so every launch begins with an empty form.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, BusinessQualificationCertificateInputActivity.class);
        context.startActivity(intent);
    }

    /**
     * Presenter callback after an upload: closes the progress dialog opened in onActivityResult
     * and keeps the URL for the next submit.
     */
    @Override
    public void callbackFileUrl(String fileUrl) {
        dismissProgressDialog();
        mQualificationUrl=fileUrl;
    }

    /**
     * Closing the form returns to the list screen, which reloads in its onResume.
     */
    @Override
    public void showSubmitSuccess() {
        finish();
    }

    @Override
    public void showQualifiationList(List<QualifiationInfo> data) {

    }

    @Override
    public void showQualifiationDetails(QualifiationInfo qualifiationInfo) {

    }

    @Override
    public void showEnterpriseTypes(List<EnterpriseTypeInfo> data) {

    }

    /**
     * One handler for the three clicks wired in the binding class; the ids here must match the ids
     * bound there.
     */
    @OnClick({R.id.icon_qualification, R.id.qualification_date,R.id.submit_btn})
    public void onClicked(View view) {
        switch (view.getId()) {
            case R.id.icon_qualification:
                choicePic();
                break;
            case R.id.qualification_date:
                showDatePicketDialog();
                break;
            case R.id.submit_btn://提交
                submitIdQualificationInfo();
                break;
        }
    }

    /**
     * Shows a year-month-day wheel with Chinese unit labels; this activity receives the picked
     * date in onDatePicked.
     */
    private void showDatePicketDialog() {
        DateEntity max = DateEntity.today();
        DatePicker picker = new DatePicker(this);
        picker.setOnDatePickedListener(this);
        picker.getTitleView().setText("日期选择");
        // 0: year-month-day mode
        picker.getWheelLayout().setDateMode(0);
        picker.getWheelLayout().setDateLabel("年", "月", "日");
        picker.show();

    }

    /**
     * Checks name, number, issuing body and date in that order, shows a toast for the first empty
     * one and returns. Only when all four are non-empty does it call addQualification, whose
     * arguments run name, issuing body, image URL, number, date, which is not the order of the
     * checks.
     */
    private void submitIdQualificationInfo() {
        if (TextUtils.isEmpty(mQualificationNameEt.getText().toString())) {
            ToastUtils.showShort("请输入证件名称");
            return;
        }
        if (TextUtils.isEmpty(mQualificationNumEt.getText().toString())) {
            ToastUtils.showShort("请输入证书编码");
            return;
        }
        if (TextUtils.isEmpty(mQualificationOrganEt.getText().toString())) {
            ToastUtils.showShort("请输入发行机构");
            return;
        }
        // The date view is a TextView that only onDatePicked writes to, so it stays empty until a
        // date has been picked.
        if (TextUtils.isEmpty(mQualificationDateEt.getText().toString())) {
            ToastUtils.showShort("请输入证书有效日期");
            return;
        }
        presenter.addQualification(mQualificationNameEt.getText().toString(), mQualificationOrganEt.getText().toString(), mQualificationUrl, mQualificationNumEt.getText().toString(), mQualificationDateEt.getText().toString());

    }

    /**
     * Gallery for exactly one image, with camera capture and compression on and no crop; the
     * result comes back in onActivityResult under CHOOSE_REQUEST.
     */
    @Override
    public void choicePic() {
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
        // Only a successful return from this picker request is handled, so cancelling keeps the
        // previous preview and URL.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // The progress dialog opened here is closed in callbackFileUrl.
            showProgressDialog(R.string.app_uploadding);
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // SINGLE mode with maxSelectNum 1 gives at most one item, so one preview and one
            // upload.
            for (LocalMedia localMedia : selectList) {
                // Uses the compressed path because the picker was opened with compress(true).
                PicassoUtils.showImage(mQualificationRiv, localMedia.getCompressPath());
                presenter.uploadImg(localMedia);
            }
        }
    }

    @Override
    protected CertificationPresenter setPresenter() {
        return new CertificationPresenter(this);
    }

    @Override
    public FragmentActivity context() {
        return this;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_buiness_qualification_certification_layout;
    }

    @Override
    protected void initDatas() {

    }

    @Override
    protected void initViews() {

    }

    @Override
    public void callbackFilesUrl(List<String> fileUrlList) {

    }

    @Override
    public void showUserAuthenInfo(UserAuthenInfo userInfo) {

    }


    @Override
    public void onDatePicked(int year, int month, int day) {
        mQualificationDateEt.setText(year + "-" + month + "-" + day);
    }
}
