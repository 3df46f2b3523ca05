/*
 * Collects a professional certificate form (category, names, number, issuing body, dates and up to
 * nine images) and passes it to ProfessionalCertificationPresenter for submission. Picked images
 * come back through onActivityResult and are uploaded by the presenter. The returned URLs then
 * arrive in callbackFilesUrl, which appends them to the grid. Tapping the category field asks the
 * presenter for categories; they return in showRecruitmentCategorys and open an option picker, and
 * the choice is kept in mCurrentCategoryType. The three date fields share one date picker, so
 * mDateType must be set before the picker is shown, because it decides which field receives the
 * date.
 */
package cn.aldarix.app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldarix.app.R;
import cn.aldarix.app.constants.Constant;
import cn.aldarix.app.controllers.ProfessionalCertificationController;
import cn.aldarix.app.entity.BasePickerBean;
import cn.aldarix.app.entity.CertificationInfo;
import cn.aldarix.app.entity.CertificationLabelInfo;
import cn.aldarix.app.entity.DiaplayPicInfo;
import cn.aldarix.app.entity.ServiceCategoryInfo;
import cn.aldarix.app.mvp.BasePresenterActivity;
import cn.aldarix.app.presenters.ProfessionalCertificationPresenter;
import cn.aldarix.app.view.NineGridChooseImage;

import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener;
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the presenter's view and as the listener for both pickers, so presenter callbacks and
 * picker results all arrive on this one instance.
 */
public class SendProfessionalCertificationActivity extends BasePresenterActivity<ProfessionalCertificationPresenter> implements OnDatePickedListener, ProfessionalCertificationController.View ,OnOptionPickedListener{

    @BindView(R.id.nine_grid_choose_image)
    NineGridChooseImage mNineGridChooseImage;

    @BindView(R.id.frame_layout)
    FrameLayout mFrameLayout;
    @BindView(R.id.occupation_type)
    TextView mOccupationTypeTv;
    @BindView(R.id.occupation_name_cet)
    TextView mOccupationNameTv;
    @BindView(R.id.certificate_name_cet)
    TextView mCertificateNameTv;
    @BindView(R.id.certificate_no_cet)
    TextView mCertificateNoTv;
    @BindView(R.id.certificate_mechanism_cet)
    TextView mCertificateMechanismTv;
    @BindView(R.id.licensing_time_tv)
    TextView mLicensingTimeTv;
    @BindView(R.id.certificate_end_date_type)
    TextView mEndDateTv;
    @BindView(R.id.certificate_end_date)
    TextView mEffectiveEndDateTv;

    //1：发证日期，2：证书截止日期类型，3：证书截止日期
    private int mDateType;
    /**
     * Replaced by the grid's own list in submitDatas, so it holds the images of the last submit
     * attempt rather than a running copy.
     */
    List<String> mAllPics = new ArrayList<>();
    /**
     * Rebuilt on each category fetch and cleared first, so repeated taps on the category field do
     * not stack duplicate entries.
     */
    List<BasePickerBean> mServiceCategoryDatas = new ArrayList<>();
    /**
     * Null until the user picks a category; submitDatas will not submit while it is null.
     */
    BasePickerBean mCurrentCategoryType;

    public static void start(Context mContext) {
        Intent intent = new Intent(mContext, SendProfessionalCertificationActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_send_professional_certification_layout;
    }

    @Override
    protected void initViews() {
        // The platform's status_bar_height dimen is looked up by name; getIdentifier returns 0
        // when it is absent, and the height then stays 0.
        int statusBarHeightFrameId = this.getResources().getIdentifier("status_bar_height", "dimen", "android");
        int height = 0;
        if (statusBarHeightFrameId > 0) {
            height = this.getResources().getDimensionPixelSize(statusBarHeightFrameId);
        }
        mNineGridChooseImage.setImageCount(9);
        mNineGridChooseImage.setFixH(height);
        mNineGridChooseImage.setAddClick(new NineGridChooseImage.AddClick() {
            @Override
            public void onAdd() {
                // Requests only the free slots, e.g. with 3 images already in the grid the chooser
                // is asked for 6 more, which keeps the total at 9.
                choicePic(9 - mNineGridChooseImage.getData().size());
            }

            @Override
            public void showPic(int index) {
                // Stored entries are prefixed with BASE_UPLOAD_HOST_URL so the browser gets full
                // addresses, and index selects the image it opens on.
                List<String> l = mNineGridChooseImage.getData();
                ArrayList<DiaplayPicInfo> diaplayPicInfos = new ArrayList<>();
                for (String s : l) {
                    diaplayPicInfos.add(new DiaplayPicInfo(Constant.BASE_UPLOAD_HOST_URL + s));
                }
                DischargedPicBrowserActivity.start(SendProfessionalCertificationActivity.this, diaplayPicInfos, index);

            }
        });
        mNineGridChooseImage.init(mFrameLayout);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request code CHOOSE_REQUEST are handled. Upload is asynchronous, and the returned
        // URLs arrive later in callbackFilesUrl.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> medias = PictureSelector.obtainMultipleResult(data);
            presenter.uploadFiles(null, medias);
        }
    }

    @OnClick({R.id.occupation_type, R.id.submit_authentication, R.id.licensing_time_layout, R.id.certificate_end_date_type, R.id.certificate_end_date})
    public void onClicked(View mView) {
        switch (mView.getId()) {
            case R.id.occupation_type:
                // Categories are fetched again on every tap; the picker appears only once
                // showRecruitmentCategorys receives them.
                presenter.getServiceCategory();
                break;
            case R.id.submit_authentication:
                submitDatas();
                break;
            case R.id.licensing_time_layout:
                // mDateType is set before the picker opens because onDatePicked reads it to decide
                // which field gets the date.
                mDateType = 1;
                showDatePicketDialog();
                break;
            case R.id.certificate_end_date_type:
                mDateType = 2;
                showDatePicketDialog();
                break;
            case R.id.certificate_end_date:
                mDateType = 3;
                showDatePicketDialog();
                break;
        }
    }

    private void submitDatas() {
        // Without a category the form is not sent; the category fetch starts instead, so the user
        // is prompted to choose one.
        if (mCurrentCategoryType == null) {
            presenter.getServiceCategory();
            return;
        }
        mAllPics = mNineGridChooseImage.getData();
        String str1 = mAllPics.toString();
        // Strips the brackets from List.toString to get a comma-and-space separated string, e.g.
        // [a.jpg, b.jpg] becomes "a.jpg, b.jpg"; an empty grid gives "[]" and so an empty string.
        String str2 = mAllPics.toString().substring(1, str1.length() - 1);
        // Text fields are sent as typed, with no checks here; the date values are the strings
        // written by onDatePicked.
        presenter.submitProfessional(mCurrentCategoryType.getId(),mOccupationNameTv.getText().toString(),mCertificateNameTv.getText().toString(),
                mCertificateNoTv.getText().toString(),mCertificateMechanismTv.getText().toString(),mLicensingTimeTv.getText().toString(),
                mEndDateTv.getText().toString(),mEffectiveEndDateTv.getText().toString(),str2);
    }

    private void showDatePicketDialog() {
        DateEntity calendar = DateEntity.today();
        DatePicker picker = new DatePicker(this);
        // The activity itself receives the picked date, and mDateType routes it to a field.
        picker.setOnDatePickedListener(this);
        picker.getWheelLayout().setDateMode(0);
        picker.getWheelLayout().setDateLabel("年", "月", "日");
        picker.show();
    }

    @Override
    protected void initDatas() {

    }

    @Override
    protected ProfessionalCertificationPresenter setPresenter() {
        return new ProfessionalCertificationPresenter(this);
    }

    @Override
    public void showCertificationLabels(List<CertificationLabelInfo> list) {

    }

    @Override
    public void showCertificationList(List<CertificationInfo> list) {

    }

    @Override
    public void showAddAttestationSkill(CertificationLabelInfo info) {

    }

    @Override
    public void showRecruitmentCategorys(List<ServiceCategoryInfo> mServiceCategoryInfos) {
        mServiceCategoryDatas.clear();
        for (ServiceCategoryInfo sci : mServiceCategoryInfos) {
            mServiceCategoryDatas.add(new BasePickerBean(sci.getId().intValue(), sci.getCategoryName()));
        }
        // Opened only after the list is rebuilt, so the picker always shows the latest response.
        showServiceCategoryDialog();
    }

    @Override
    public void callbackFilesUrl(List<String> downloadUrl) {
        // Appended in the order the presenter returns them; these stored entries are what
        // submitDatas joins and what showPic prefixes with the host.
        for (String fileUrl : downloadUrl) {
            mNineGridChooseImage.addData(fileUrl);
        }
    }

    @Override
    public void showSuccess() {
        // Closes the screen once the presenter reports that the submission succeeded.
        finish();
    }

    public void showServiceCategoryDialog() {
        OptionPicker picker = new OptionPicker(this);
        picker.setBodyWidth(140);
        picker.setOnOptionPickedListener(this);
        picker.setData(mServiceCategoryDatas);
        // Preselects the first entry of the list that was just set.
        picker.setDefaultPosition(0);
        picker.show();
    }

    @Override
    public void onDatePicked(int year, int month, int day) {
        // Month and day are written without zero padding, e.g. year 2020, month 3, day 5 gives
        // "2020-3-5", and submitDatas sends that string; a type outside 1 to 3 writes nothing.
        if (mDateType == 1) {
            mLicensingTimeTv.setText(year + "-" + month + "-" + day);
        } else if (mDateType == 2) {
            mEndDateTv.setText(year + "-" + month + "-" + day);
        } else if (mDateType == 3) {
            mEffectiveEndDateTv.setText(year + "-" + month + "-" + day);
        }
    }
    @Override
    public FragmentActivity context() {
        // Gives the presenter this activity as its host.
        return this;
    }

    @Override
    public void onOptionPicked(int position, Object item) {
        // The cast holds because the picker's data is mServiceCategoryDatas, whose items are all
        // BasePickerBean; the choice is kept for submitDatas and its name is shown in the field.
        BasePickerBean baseOptionBean = (BasePickerBean) item;
        mCurrentCategoryType = baseOptionBean;
        mOccupationTypeTv.setText(baseOptionBean.getName());
    }
}
