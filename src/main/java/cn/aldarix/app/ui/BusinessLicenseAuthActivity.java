/*
 * Edits the business-license part of a seller's certification. A sticky QualificationMerchantEvent
 * supplies the merchant record, initViews fills the license image and enterprise fields, and
 * submit passes them to the presenter's updateMerchant. The enterprise type comes from a fixed
 * option picker and the founding date from a date picker. A picked image goes through
 * onActivityResult, where it is previewed and uploaded, and callbackFileUrl keeps the returned
 * URL. A tap on the license image opens the stored picture in the viewer.
 */
package cn.aldarix.app.ui;

import android.content.Context;
import android.content.Intent;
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
import cn.aldarix.app.entity.event.QualificationMerchantEvent;
import cn.aldarix.app.mvp.BasePresenterActivity;
import cn.aldarix.app.presenters.CertificationPresenter;
import cn.aldarix.app.utils.PicassoUtils;
import cn.aldarix.app.widget.ClearEditText;
import cn.qiliuclub.doctorlibrary.util.common.DateUtil;

import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener;
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.makeramen.roundedimageview.RoundedImageView;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 卖家认证>营业执照资质认证
 */

public class BusinessLicenseAuthActivity extends BasePresenterActivity<CertificationPresenter> implements CertificationController.View, OnDatePickedListener{

    @BindView(R.id.enterprise_type)
    TextView mEnterpriseTypeTv; //企业类型
    @BindView(R.id.enterprise_num)
    ClearEditText mEnterpriseNumTv; //统一社会信用代码
    @BindView(R.id.enterprise_name)
    ClearEditText mEnterpriseNameTv; //企业名称
    @BindView(R.id.enterprise_date)
    TextView mEnterpriseDateTv; //成立日期
    @BindView(R.id.enterprise_legal_person)
    ClearEditText mEnterpriseLetalPersonTv; //法定代表人
    @BindView(R.id.enterprise_legal_phone)
    ClearEditText mEnterprisePhoneTv; //联系电话
    @BindView(R.id.enterprise_address)
    ClearEditText mEnterpriseAddressTv; //企业详细地址
    @BindView(R.id.certificate_of_employment_riv)
    RoundedImageView mCertificateOfEmploymentRiv; //营业执照照片

    /**
     * Merchant record from the sticky event. Submit reads its id here, and a tap on the license
     * image reads its stored image path here.
     */
    MerchantStatuInfo mMerchantInfo;
    /**
     * Options for the enterprise-type picker; the chosen text is shown in mEnterpriseTypeTv, and
     * submit sends that text.
     */
    List<String> mEnterpriseTypeDatas = new ArrayList<>();

    /**
     * Server path of the license image. It starts as the record's relative path and is replaced by
     * the uploaded URL from callbackFileUrl.
     */
    private String mCertificateOfEmployment; //营业执照照片


    /**
     * Carries no extras; the merchant data arrives only through getTrainItem.
     */
    public static void start(Context context){
        Intent intent = new Intent(context, BusinessLicenseAuthActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected int getContentViewId(){
        return R.layout.activity_buiness_license_update_layout;
    }
    @Override
    protected boolean isUseEventBus() {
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
        // Options in display order; picker index 0 is the first one added.
        mEnterpriseTypeDatas.add("非上市");
        mEnterpriseTypeDatas.add("自然人投资");
        mEnterpriseTypeDatas.add("控股");

        // Fills the form only if the merchant record has already arrived; otherwise the fields
        // keep their layout defaults.
        if(mMerchantInfo != null){
            // The host prefix is added only for display. The bare path is kept in
            // mCertificateOfEmployment, so an image that is not replaced is resubmitted as is.
            PicassoUtils.showImage(mCertificateOfEmploymentRiv, Constant.BASE_UPLOAD_HOST_URL + mMerchantInfo.getLicenseJustImgurl());
            mEnterpriseNumTv.setText(mMerchantInfo.getLicenseNo());
            mEnterpriseNameTv.setText(mMerchantInfo.getEnterpriseName());
            mEnterpriseTypeTv.setText(mMerchantInfo.getEnterpriseType());
            mEnterpriseLetalPersonTv.setText(mMerchantInfo.getLegalRepresentative());
            mEnterprisePhoneTv.setText(mMerchantInfo.getMerchantPhone());
            // The founding timestamp may be absent. In that case the date field keeps its layout
            // text instead of showing a formatted date.
            if(mMerchantInfo.getDateOfIncorporation() != null){
                mEnterpriseDateTv.setText(DateUtil.millisecondToYMD(mMerchantInfo.getDateOfIncorporation()));
            }
            mCertificateOfEmployment = mMerchantInfo.getLicenseJustImgurl();
        }
    }

    @OnClick({R.id.certificate_of_employment_riv, R.id.enterprise_type, R.id.enterprise_date, R.id.submit_btn})
    public void onClicked(View v){
        switch (v.getId()){
            case R.id.enterprise_type:
                showEnterpriseTypeDialog();
                break;
            case R.id.enterprise_date:
                showDatePicketDialog();
                break;
            case R.id.certificate_of_employment_riv:
                // Shows the stored license picture full-screen through the viewer, not the
                // gallery.
                showImages(mMerchantInfo.getLicenseJustImgurl());
                break;
            case R.id.submit_btn:
                submitIdCardInfo();
                break;
            default:
                break;
        }
    }


    private void showImages(String url) {
        ArrayList<DiaplayPicInfo> dataList = new ArrayList<>();
        DiaplayPicInfo pic = new DiaplayPicInfo(Constant.BASE_UPLOAD_HOST_URL + url);
        dataList.add(pic);
        DischargedPicBrowserActivity.start(this, dataList, 0);
    }

    public void showEnterpriseTypeDialog() {
        // Width 140 and default index 0, so the wheel opens on the first type. The picked item is
        // cast to String because the data list holds only strings.
        OptionPicker picker = new OptionPicker(this);
        picker.setBodyWidth(140);
        picker.setOnOptionPickedListener(new OnOptionPickedListener() {
            @Override
            public void onOptionPicked(int position, Object item) {
                mEnterpriseTypeTv.setText(( String )item);
            }
        });
        picker.setData(mEnterpriseTypeDatas);
        picker.setDefaultPosition(0);
        picker.show();
    }

    private void showDatePicketDialog(){
        DateEntity.today();

        // This activity is the listener, so the chosen date arrives in onDatePicked.
        DatePicker picker = new DatePicker(this);
        picker.setOnDatePickedListener(this);
        picker.getWheelLayout().setDateMode(0); //年月日
        picker.getWheelLayout().setDateLabel("年", "月", "日");
        picker.show();
    }

    private void submitIdCardInfo() {
          // Follows updateMerchant's slot order. After the id come five empty slots, which the
          // ID-card screen fills. Then come the license image path, the credit code, the name, the
          // type, the phone and the date text, one empty slot, and finally the legal
          // representative.
          presenter.updateMerchant(mMerchantInfo.getId(), "", "", "", "",
                "", mCertificateOfEmployment, mEnterpriseNumTv.getText().toString(),
                mEnterpriseNameTv.getText().toString(), mEnterpriseTypeTv.getText().toString(),
                mEnterprisePhoneTv.getText().toString(), mEnterpriseDateTv.getText().toString(), "",
                mEnterpriseLetalPersonTv.getText().toString());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only successful gallery results; the dialog shown here is closed in
        // callbackFileUrl.
        if(resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST){
            showProgressDialog(R.string.app_uploadding);
            List<LocalMedia> mSelectList = PictureSelector.obtainMultipleResult(data);

            // Each picked file is previewed from its compressed path and uploaded. The URL from
            // whichever callback arrives last is the one kept.
            for(LocalMedia media : mSelectList){
                PicassoUtils.showImage(mCertificateOfEmploymentRiv, media.getCompressPath());
                presenter.uploadImg(media);
            }
        }
    }

    @Override
    public void callbackFileUrl(String url) {
        // Closes the upload dialog and replaces the stored path, so submit sends the new image.
        dismissProgressDialog();
        mCertificateOfEmployment = url;
    }

    @Override
    public void callbackFilesUrl(List<String> fileUrlList) {

    }

    @Override
    public void showSubmitSuccess() {

        finish();
    }

    @Override
    public void showQualifiationList(List<QualifiationInfo> list) {

    }

    @Override
    public void showEnterpriseTypes(List<EnterpriseTypeInfo> entList) {

    }

    @Override
    public void showQualifiationDetails(QualifiationInfo qualifiation) {

    }

    @Override
    public void showUserAuthenInfo(UserAuthenInfo userInfo) {

    }

    @Override
    public FragmentActivity context() {
        return this;
    }

    //接收粘性事件中的商户信息
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void getTrainItem(QualificationMerchantEvent event){
        mMerchantInfo = event.getInfo();
        // Removing the sticky event after reading it keeps a later opening of this screen from
        // receiving this record again.
        EventBus.getDefault().removeStickyEvent(event);
        Logger.i(TAG + "#merchantInfo：" + event.toString());
    }

    @Override
    public void onDatePicked(int year, int month, int day) {
        // No zero padding: 2015, 3, 9 becomes "2015-3-9", which submit sends as the date.
        mEnterpriseDateTv.setText(year + "-" + month + "-" + day);
    }
}
