/*
 * Collects the documents and details for an agency store certification. Tapping one of the four
 * image slots records which slot is active in mChoiceType and opens the image picker.
 * onActivityResult shows the compressed image in that slot and hands it to the presenter for
 * upload. callbackFileUrl then stores the returned URL in the field for the same slot. The submit
 * button runs a chain of checks, and each check stops at the first missing item with a toast.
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
import cn.aldarix.app.entity.EnterpriseTypeInfo;
import cn.aldarix.app.entity.QualifiationInfo;
import cn.aldarix.app.entity.UserAuthenInfo;
import cn.aldarix.app.mvp.BasePresenterActivity;
import cn.aldarix.app.presenters.CertificationPresenter;
import cn.aldarix.app.utils.PicassoUtils;
import cn.aldarix.app.utils.ToastUtils;
import cn.aldarix.app.widget.ClearEditText;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.makeramen.roundedimageview.RoundedImageView;
import com.orhanobut.logger.Logger;

import java.util.List;

/**
 * 代理商城认证
 *
 */

public class AgencylStoreCertificationActivity extends BasePresenterActivity<CertificationPresenter> implements CertificationController.View{

    /**
     * Needs no extras, so any Context that can start an activity will do.
     */
    public static void start(Context context){
        Intent intent = new Intent(context,AgencylStoreCertificationActivity.class);
        context.startActivity(intent);
    }


    @BindView(R.id.business_license)
    RoundedImageView mBusinessLicenseRiv;
    @BindView(R.id.identity_card_positive)
    RoundedImageView mIdentityCardPositiveRiv;
    @BindView(R.id.identity_card_back)
    RoundedImageView mIdentityCardBackRiv;
    @BindView(R.id.certificate_of_employment)
    RoundedImageView mCertificateOfEmploymentRiv;

    @BindView(R.id.idcard_username)
    ClearEditText mIdCardUserNameTv;
    @BindView(R.id.idcard_num)
    ClearEditText mIdCardNumTv;
    @BindView(R.id.idcard_date)
    ClearEditText mIdCardDateTv;
    @BindView(R.id.enterprise_num)
    ClearEditText mEnterpriseNumTv;
    @BindView(R.id.enterprise_name)
    ClearEditText mEnterpriseNameTv;
    @BindView(R.id.enterprise_type)
    ClearEditText mEnterpriseTypeTv;
    @BindView(R.id.enterprise_legal_person)
    ClearEditText mEnterpriseLetalPersonTv;
    @BindView(R.id.enterprise_address)
    ClearEditText mEnterpriseAddressTv;
    @BindView(R.id.enterprise_date)
    ClearEditText mEnterpriseDateTv;
    @BindView(R.id.phone_cet)
    ClearEditText mPhoneTv;


    /**
     * The active image slot: 1 is the ID card front, 2 the ID card back, 3 the business license
     * and 4 the certificate of employment. It is 0 until a slot is tapped, and both the result
     * handler and the upload callback read it.
     */
    private int mChoiceType;

    /**
     * These four fields hold the uploaded URLs and are filled only by callbackFileUrl, so they
     * stay null until the server answers.
     */
    private String mBusinessLicense;
    private String mIdCardPositive;
    private String mIdCardBack;
    private String mCertificateOfEmployment;

    /**
     * The presenter gets this activity as its View, so its upload results come back through the
     * callback methods below.
     */
    @Override
    protected CertificationPresenter setPresenter() {
        return new CertificationPresenter(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_agency_store_certification_layout;
    }

    @Override
    protected void initViews() {


    }



    @Override
    protected void initDatas() {

    }

    /**
     * Each image tap records its slot before opening the picker. The result callback only carries
     * request code CHOOSE_REQUEST, not which image was tapped.
     */
    @OnClick({R.id.submit_btn,R.id.identity_card_positive,R.id.identity_card_back,R.id.business_license,R.id.certificate_of_employment})
    public void onClicked(View v){
        // Each image case sets mChoiceType before it calls choicePic, because the picker result
        // does not say which slot asked for it.
        switch (v.getId()){

            case R.id.submit_btn:
                submitCertificationData();
                break;
            case R.id.identity_card_positive:
                mChoiceType = 1;

                choicePic();
                break;
            case R.id.identity_card_back:
                mChoiceType = 2;

                choicePic();

                break;
            case R.id.business_license:
                mChoiceType = 3;

                choicePic();

                break;
            case R.id.certificate_of_employment:
                mChoiceType = 4;

                choicePic();

                break;
        }

    }

    /**
     * The checks run in a fixed order: the two ID card images first, then the text fields from the
     * ID name to the valid date. For example, if the front image is uploaded but the back is not,
     * only the back-image toast appears and no text field is checked.
     */
    private void submitCertificationData(){
        // Checks the uploaded URL, not the displayed image, so a picked image whose upload has not
        // returned still counts as missing.
        if(TextUtils.isEmpty(mIdCardPositive)){
            ToastUtils.showShort("请先上传身份证正面");
            return;
        }

        if(TextUtils.isEmpty(mIdCardBack)){
            ToastUtils.showShort("请先上传身份证国徽面");
            return;
        }

        if(TextUtils.isEmpty(mIdCardUserNameTv.getText().toString())){
            ToastUtils.showShort("请输入身份证名字");
            return;
        }

        if(TextUtils.isEmpty(mIdCardNumTv.getText().toString())){
            ToastUtils.showShort("请输入身份证号码");
            return;
        }

        if(TextUtils.isEmpty(mIdCardDateTv.getText().toString())){
            ToastUtils.showShort("请输入身份证地址");
            return;
        }

        if(TextUtils.isEmpty(mEnterpriseNumTv.getText().toString())){
            ToastUtils.showShort("请输入企业编码");
            return;
        }

        if(TextUtils.isEmpty(mEnterpriseNameTv.getText().toString())){
            ToastUtils.showShort("请输入企业名称");
            return;
        }

        if(TextUtils.isEmpty(mEnterpriseTypeTv.getText().toString())){
            ToastUtils.showShort("请输入企业性质");
            return;
        }

        if(TextUtils.isEmpty(mPhoneTv.getText().toString())){
            ToastUtils.showShort("请输入联系方式");
            return;
        }

        if(TextUtils.isEmpty(mEnterpriseLetalPersonTv.getText().toString())){
            ToastUtils.showShort("请输入企业法人姓名");
            return;
        }

        if(TextUtils.isEmpty(mEnterpriseAddressTv.getText().toString())){
            ToastUtils.showShort("请输入企业地址");
            return;
        }

        // The last check in the chain, so it shows its toast without an early return.
        if(TextUtils.isEmpty(mEnterpriseDateTv.getText().toString())){
            ToastUtils.showShort("请输入有效日期");
        }

    }




    /**
     * Picks a single image, with the camera allowed, compression on and no crop. CHOOSE_REQUEST must match
     * the request code checked in onActivityResult.
     */
    @Override
    public void choicePic()
    {
        // 进入相册
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .selectionMode(PictureConfig.SINGLE)// 单选
                .isCamera(true)// 是否显示拍照按钮
                .withAspectRatio(9,9)// 图片宽高比
                .compress(true)// 是否压缩
                .enableCrop(false)
                .circleDimmedLayer(true)// 是否圆形裁剪
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .maxSelectNum(1)// 最大图片选择数量
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }

    /**
     * The super call runs first so that the base activity and any fragments still see the result.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick returns without any change, and the progress dialog is never
        // shown.
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // The dialog stays up until callbackFileUrl dismisses it.
                showProgressDialog(R.string.app_uploadding);

                // 图片选择结果回调
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                // 根据当前选择类型显示压缩后的图片并上传
                if(mChoiceType==1){
                    // The picker is set to single selection, so this list normally holds one item.
                    // The same loop pattern repeats for each of the four slots.
                    for (LocalMedia media : selectList) {

                        // Shows the compressed path, because the picker was configured with
                        // compress(true).
                        PicassoUtils.showImage(mIdentityCardPositiveRiv,media.getCompressPath());
                        presenter.uploadImg(media);
                    }

                }else if(mChoiceType==2){

                    for (LocalMedia media : selectList) {

                        PicassoUtils.showImage(mIdentityCardBackRiv,media.getCompressPath());
                        presenter.uploadImg(media);
                    }

                }else  if(mChoiceType==3){
                    for (LocalMedia media : selectList) {

                        PicassoUtils.showImage(mBusinessLicenseRiv,media.getCompressPath());
                        presenter.uploadImg(media);
                    }

                }else if(mChoiceType==4){

                    for (LocalMedia media : selectList) {

                        PicassoUtils.showImage(mCertificateOfEmploymentRiv,media.getCompressPath());
                        presenter.uploadImg(media);
                    }

                }




            }

        }
    }

    /**
     * Left empty because this screen uploads one image at a time.
     */
    @Override
    public void callbackFilesUrl(List<String> fileUrlList) {

    }

    /**
     * The URL goes to whichever slot mChoiceType names when the reply arrives. If the user taps
     * another slot before the upload returns, the URL lands in that newer slot. A mChoiceType of 0
     * matches no branch.
     */
    @Override
    public void callbackFileUrl(String fileUrl) {
        Logger.i("callbackFileUrl####"+fileUrl);
        dismissProgressDialog();
        if(mChoiceType==1){
            mIdCardPositive = fileUrl;

        }
        if(mChoiceType==2){
            mIdCardBack = fileUrl;
        }
        if(mChoiceType==3){
            mBusinessLicense = fileUrl;
        }
        if(mChoiceType==4){
            mCertificateOfEmployment = fileUrl;
        }
    }

    /**
     * Closes the screen once the presenter reports that the submission succeeded.
     */
    @Override
    public void showSubmitSuccess() {
        finish();
    }

    /**
     * The detail, list, enterprise type and user info callbacks below are required by
     * CertificationController.View, but this screen takes no action on them.
     */
    @Override
    public void showQualifiationDetails(QualifiationInfo qualifiationInfo) {

    }

    @Override
    public void showQualifiationList(List<QualifiationInfo> qualifiationInfoList) {

    }

    @Override
    public void showEnterpriseTypes(List<EnterpriseTypeInfo> enterpriseTypeInfoList) {

    }

    @Override
    public void showUserAuthenInfo(UserAuthenInfo userAuthenInfo) {

    }

    /**
     * Hands the activity to the presenter as its FragmentActivity.
     */
    @Override
    public FragmentActivity context() {
        return this;
    }
}
