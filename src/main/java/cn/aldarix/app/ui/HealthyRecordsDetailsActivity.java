/*
 * Shows the details of one health archive report. A caller launches it through start with a report
 * id stored as an intent extra. initViews reads that id back, sets the bar title and asks the
 * presenter to load the report, and the presenter answers through showArchivesDetails. That
 * callback parses the report's JSON payload with Gson. It fills each group of views (member,
 * height, blood sugar, body fat, oxygen, waist-hip, blood pressure, ECG image) only when that
 * group's section is present. Of the other view callbacks, showSuccess closes the screen, context
 * hands back this activity, and the rest have empty bodies.
 */
package cn.aldarix.app.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldarix.app.R;
import cn.aldarix.app.controllers.UserArchivesController;
import cn.aldarix.app.entity.ArchivesReportListInfo;
import cn.aldarix.app.entity.ReportInfo;
import cn.aldarix.app.entity.ResultInfo;
import cn.aldarix.app.entity.UserArchivesHealthInfo;
import cn.aldarix.app.mvp.BasePresenterActivity;
import cn.aldarix.app.presenters.UserArchivesPresenter;
import cn.aldarix.app.utils.PicassoUtils;
import cn.aldarix.app.view.CustomActionBar;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.gson.Gson;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class HealthyRecordsDetailsActivity extends BasePresenterActivity<UserArchivesPresenter> implements UserArchivesController.View {

    /**
     * Intent extra key used by both start and initViews, so the id one writes is the id the other
     * reads.
     */
    static final String KEY_TO_ARCHIVES_REPORT_ID = "_ARCHIVES_REPORT_ID_";


    /**
     * Builds an explicit intent for this screen that carries the report id under
     * KEY_TO_ARCHIVES_REPORT_ID, then starts it from the given context.
     */
    public static void start(Context context, int id) {
        Intent intent = new Intent(context, HealthyRecordsDetailsActivity.class);
        intent.putExtra(KEY_TO_ARCHIVES_REPORT_ID, id);
        context.startActivity(intent);
    }

    @BindView(R.id.custom_bar)
    CustomActionBar mActionBar;
    @BindView(R.id.icon_gender)
    RoundedImageView mGenderRiv;

    @BindView(R.id.user_name_et)
    TextView mUserNameEt;
    @BindView(R.id.user_gender_tv)
    TextView mUserGenderTv;
    @BindView(R.id.user_age_tv)
    TextView mUserAgeTv;

    @BindView(R.id.user_height_tv)
    TextView mUserHeightTv;
    @BindView(R.id.user_weight_tv)
    TextView mUserWeightTv;
    @BindView(R.id.user_height_height_tv)
    TextView mUserHeightHeightTv;
    @BindView(R.id.user_height_weight_tv)
    TextView userHeightWeightTv;
    @BindView(R.id.user_height_bmi_tv)
    TextView userHeightBmiTv;
    @BindView(R.id.user_bmi_tv)
    TextView mUserBMITv;
    @BindView(R.id.user_height_ideal_weight_tv)
    TextView userHeightIdealWeightTv;
    @BindView(R.id.user_height_result_tv)
    TextView userHeightResultTv;

    @BindView(R.id.user_blood_pressure_tv)
    TextView mUserBloodPressureTv;
    @BindView(R.id.user_blood_sugar_tv)
    TextView mUserBloodSugarTv;
    @BindView(R.id.user_blood_fat_tv)
    TextView mUserBloodFatTv;
    @BindView(R.id.user_bo_tv)
    TextView mUserBoTv;
    @BindView(R.id.user_temperature_tv)
    TextView mUserTemperatureTv;
    @BindView(R.id.user_waistline_tv)
    TextView mUserWaistlineTv;
    @BindView(R.id.user_hipline_tv)
    TextView mUserHiplineTv;

    @BindView(R.id.archives_imageview)
    PhotoView mArchivesImg;

    @BindView(R.id.user_Fat_BasicMetabolism_tv)
    TextView userFatBasicMetabolismTv;
    @BindView(R.id.user_Fat_FatRate_tv)
    TextView userFatFatRateTv;
    @BindView(R.id.user_Fat_Physique_tv)
    TextView userFatPhysiqueTv;
    @BindView(R.id.user_Fat_Shape_tv)
    TextView userFatShapeTv;
    @BindView(R.id.user_Fat_result_tv)
    TextView userFatResultTv;

    @BindView(R.id.user_Bo_BpmList_tv)
    TextView userBoBpmListTv;
    @BindView(R.id.user_Bo_OxygenList_tv)
    TextView userBoOxygenListTv;

    @BindView(R.id.user_Bo_Oxygen_tv)
    TextView userBoOxygenTv;
    @BindView(R.id.user_Bo_Bpm_tv)
    TextView userBoBpmTv;
    @BindView(R.id.user_Bo_result_tv)
    TextView userBoResultTv;

    @BindView(R.id.user_whr_Waistline_tv)
    TextView userWhrWaistlineTv;
    @BindView(R.id.user_whr_Hipline_tv)
    TextView userWhrHiplineTv;
    @BindView(R.id.user_whr_whr_tv)
    TextView userWhrWhrTv;
    @BindView(R.id.user_whr_result_tv)
    TextView userWhrResultTv;

    @BindView(R.id.user_bloodPressure_HighPressure_tv)
    TextView userBloodPressureHighPressureTv;
    @BindView(R.id.user_bloodPressure_LowPressure_tv)
    TextView userBloodPressureLowPressureTv;
    @BindView(R.id.user_bloodPressure_Pulse_tv)
    TextView userBloodPressurePulseTv;
    @BindView(R.id.user_bloodPressure_result_tv)
    TextView userBloodPressureResultTv;

    @BindView(R.id.user_BloodSugar_BloodSugar_tv)
    TextView userBloodSugarBloodSugarTv;
    @BindView(R.id.user_BloodSugar_BloodsugarType_tv)
    TextView userBloodSugarBloodsugarTypeTv;
    @BindView(R.id.user_BloodSugar_result_tv)
    TextView userBloodSugarResultTv;

    /**
     * Report id read from the launching intent in initViews; it is -1 when the extra was absent.
     */
    int mPortId;
    String mResultImgStr;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_healthy_archives_details_layout;
    }

    void submitUserData() {
    }

    /**
     * Three view ids are bound, but only base_userinfo_stv has a branch, which calls
     * submitUserData; the other two ids reach default and nothing happens.
     */
    @OnClick({R.id.commit_info_btn, R.id.base_title_bar_left_back_iv, R.id.base_userinfo_stv})
    public void onClicked(View view) {
        switch (view.getId()) {
            case R.id.base_userinfo_stv:
                submitUserData();
                break;
            default:
                break;
        }
    }

    @Override
    protected void initViews() {
        // getIntExtra falls back to -1 when the extra is missing, and that value is still passed
        // to the presenter below.
        mPortId = getIntent().getIntExtra(KEY_TO_ARCHIVES_REPORT_ID, -1);
        mActionBar.setTitleText("结果报告");
        // The request goes out after the id is read, and the report comes back later through
        // showArchivesDetails.
        presenter.getArchivesReportDetials(mPortId);
    }

    @Override
    protected void initDatas() {

    }

    @Override
    public void showArchivesList(List<ArchivesReportListInfo> result) {

    }

    @Override
    protected UserArchivesPresenter setPresenter() {
        // Builds the presenter with this activity as its view, so presenter results arrive in the
        // callbacks of this class.
        return new UserArchivesPresenter(this);
    }

    @Override
    public void showUserArchivesInfo(UserArchivesHealthInfo result) {

    }

    @Override
    public void showSuccess() {
        // Closes this screen once the presenter reports success.
        finish();
    }

    @Override
    public void callbackFilesUrl(List<String> headerList) {

    }

    @Override
    public FragmentActivity context() {
        // Hands this activity to the presenter wherever it needs a FragmentActivity.
        return this;
    }

    @Override
    public void showReportList(List<ReportInfo> result) {

    }


    /**
     * Turns the report's JSON string into a ResultInfo and copies each measurement into its views.
     * Every block reads info.getDataJson() with no null check, so the parsed payload must contain
     * that section. Each section below is skipped when its object is null, which leaves its views
     * as the layout set them.
     */
    @Override
    public void showArchivesDetails(ArchivesReportListInfo data) {
        Gson gson = new Gson();
        // Gson maps the JSON fields onto ResultInfo, and malformed JSON makes fromJson throw
        // before any view is touched.
        ResultInfo info = gson.fromJson(data.getHealthReportDataJson().replaceAll("\\\"", "\""), ResultInfo.class);
        if (info.getDataJson().getMember() != null && info.getDataJson().getMember().getSex() != null) {
            PicassoUtils.showImage(mGenderRiv, "1".equals(info.getDataJson().getMember().getSex()) ? R.mipmap.icon_woman_human_figure : R.mipmap.icon_man_human_figure);
        }
        if (info.getDataJson().getMember() != null) {
            mUserNameEt.setText(info.getDataJson().getMember().getName());
            // Sex "1" is shown as male, and any other value, null included, is shown as female.
            mUserGenderTv.setText("1".equals(info.getDataJson().getMember().getSex()) ? "男" : "女");
            // The age gets the year suffix appended as text, so 35 becomes "35岁".
            mUserAgeTv.setText(info.getDataJson().getMember().getAge() + "岁");
            PicassoUtils.showImage(mGenderRiv, "1".equals(info.getDataJson().getMember().getSex()) ? R.mipmap.icon_man_human_figure : R.mipmap.icon_woman_human_figure);
        }

        // Height, weight and BMI are each written twice, once to the summary rows and once to the
        // height detail section.
        if (info.getDataJson().getHeight() != null) {
            mUserHeightTv.setText(info.getDataJson().getHeight().getHeight() + "cm");
            mUserWeightTv.setText(info.getDataJson().getHeight().getWeight() + "kg");
            mUserBMITv.setText(info.getDataJson().getHeight().getbMI());
            mUserHeightHeightTv.setText(info.getDataJson().getHeight().getHeight() + "cm");
            userHeightWeightTv.setText(info.getDataJson().getHeight().getWeight() + "kg");
            userHeightBmiTv.setText(info.getDataJson().getHeight().getbMI());
            userHeightIdealWeightTv.setText(info.getDataJson().getHeight().getIdealWeight());
            String resultHeight = info.getDataJson().getHeight().getResult();
            // The result code maps "-1" to thin, "0" to normal and "1" to overweight, and any
            // other value falls through to obese. For example, "2" or a null code both show 肥胖.
            userHeightResultTv.setText("-1".equals(resultHeight) ? "消瘦" : "0".equals(resultHeight) ? "正常" : "1".equals(resultHeight) ? "超重" : "肥胖");
        }
        // The blood sugar views are filled only when the reading itself is present, not merely the
        // section object.
        if (info.getDataJson().getBloodSugar() != null && info.getDataJson().getBloodSugar().getBloodSugar() != null) {
            mUserBloodSugarTv.setText(info.getDataJson().getBloodSugar().getBloodSugar());
            String bloodsugarType = info.getDataJson().getBloodSugar().getBloodsugarType();
            String resultSugar = info.getDataJson().getBloodSugar().getResult();
            userBloodSugarBloodSugarTv.setText(info.getDataJson().getBloodSugar().getBloodSugar() + "mmol/L");
            // Type "1" shows as before meal and "2" as after meal; any other value is shown as
            // random blood sugar.
            userBloodSugarBloodsugarTypeTv.setText("1".equals(bloodsugarType) ? "餐前血糖" : "2".equals(bloodsugarType) ? "餐后血糖" : "随机血糖");
            // The result maps "-1" to low, "0" to normal and "1" to slightly high, and anything
            // else shows high.
            userBloodSugarResultTv.setText("-1".equals(resultSugar) ? "低血糖" : "0".equals(resultSugar) ? "正常" : "1".equals(resultSugar) ? "偏高" : "高");
        }
        if (info.getDataJson().getFatData() != null && info.getDataJson().getFatData().getFat() != null) {
            // Appending an empty string turns the fat value into text, whatever its type, before
            // setText.
            mUserBloodFatTv.setText(info.getDataJson().getFatData().getFat() + "");
        }
        if (info.getDataJson().getMinFat() != null) {
            userFatFatRateTv.setText(info.getDataJson().getMinFat().getFatRate() + "%");
            userFatBasicMetabolismTv.setText(info.getDataJson().getMinFat().getBasicMetabolism() + "");
            //1:偏低；2:标准；3:偏高；其他:高
            int physique = info.getDataJson().getMinFat().getPhysique();
            //1:消瘦；2:标准；3:隐藏性肥胖；4:肌肉型肥胖/健壮；其他:肥胖
            int shape = info.getDataJson().getMinFat().getShape();
            String result = info.getDataJson().getMinFat().getResult();
            userFatPhysiqueTv.setText(1 == physique ? "偏低" : 2 == physique ? "标准" : 3 == physique ? "偏高" : "高");
            userFatShapeTv.setText(1 == shape ? "消瘦" : 2 == shape ? "标准" : 3 == shape ? "隐藏性肥胖" : 4 == shape ? "肌肉型肥胖/健壮" : "肥胖");
            // Uses the same four-way mapping as the height result: "-1", "0" and "1" map to their
            // labels, and any other value shows obese.
            userFatResultTv.setText("-1".equals(result) ? "消瘦" : "0".equals(result) ? "正常" : "1".equals(result) ? "超重" : "肥胖");
        }
        // The summary oxygen row needs a non-null reading, while the detail block further down
        // runs whenever the oxygen section exists.
        if (info.getDataJson().getBo() != null && info.getDataJson().getBo().getOxygen() != null) {
            mUserBoTv.setText(info.getDataJson().getBo().getOxygen() + "");
        }
        if (info.getDataJson().getTemperature() != null && info.getDataJson().getTemperature().getTemperature() != null) {
            mUserTemperatureTv.setText(info.getDataJson().getTemperature().getTemperature() + "℃");
        }
        if (info.getDataJson().getWhr() != null && info.getDataJson().getWhr().getWaistline() != null) {
            mUserWaistlineTv.setText(info.getDataJson().getWhr().getWaistline() + "cm");
        }
        if (info.getDataJson().getWhr() != null && info.getDataJson().getWhr().getHipline() != null) {
            mUserHiplineTv.setText(info.getDataJson().getWhr().getHipline() + "cm");
        }
        if (info.getDataJson().getBloodPressure() != null) {
            if (info.getDataJson().getBloodPressure().getHighPressure() != null && info.getDataJson().getBloodPressure().getLowPressure() != null) {
                // The combined row needs both values, so 120 and 80 give "120/80". Each detail row
                // below checks its own value separately.
                mUserBloodPressureTv.setText(info.getDataJson().getBloodPressure().getHighPressure() + "/" + info.getDataJson().getBloodPressure().getLowPressure());
            }
            String result = info.getDataJson().getBloodPressure().getResult();
            if (info.getDataJson().getBloodPressure().getHighPressure() != null) {
                userBloodPressureHighPressureTv.setText(info.getDataJson().getBloodPressure().getHighPressure() + "mmHg");
            }
            if (info.getDataJson().getBloodPressure().getLowPressure() != null) {
                userBloodPressureLowPressureTv.setText(info.getDataJson().getBloodPressure().getLowPressure() + "mmHg");
            }
            // The pulse is written without a null check, so if getPulse returns null, string
            // concatenation shows "null次/分".
            userBloodPressurePulseTv.setText(info.getDataJson().getBloodPressure().getPulse() + "次/分");
            // There are six outcomes: "-1" low, "0" normal, "1" high-normal, "2" mild, "3"
            // moderate, and any other value severe hypertension.
            userBloodPressureResultTv.setText("-1".equals(result) ? "低压" : "0".equals(result) ? "正常" : "1".equals(result) ? "正常高压" : "2".equals(result) ? "轻度高压" : "3".equals(result) ? "中度高压" : "重度高压");
        }
        if (info.getDataJson().getBo() != null) {
            String boResult = info.getDataJson().getBo().getResult();
            // Unlike the summary row, this line runs even when oxygen is null, and concatenation
            // then shows "null%".
            userBoOxygenTv.setText(info.getDataJson().getBo().getOxygen() + "%");
            userBoBpmListTv.setText(info.getDataJson().getBo().getBpmList());
            userBoOxygenListTv.setText(info.getDataJson().getBo().getOxygenList());
            userBoBpmTv.setText(info.getDataJson().getBo().getBpm());
            // Only "-1" counts as low oxygen, and every other code, null included, shows normal.
            userBoResultTv.setText("-1".equals(boResult) ? "低血氧" : "正常血氧");
        }
        if (info.getDataJson().getWhr() != null) {
            String whrResult = info.getDataJson().getWhr().getResult();
            userWhrWaistlineTv.setText(info.getDataJson().getWhr().getWaistline() + "cm");
            userWhrHiplineTv.setText(info.getDataJson().getWhr().getHipline() + "cm");
            // The ratio is given a percent sign exactly as it arrives, with no scaling done here.
            userWhrWhrTv.setText(info.getDataJson().getWhr().getWhr() + "%");
            // Here "-1" means normal, and every other code, null included, shows central obesity.
            userWhrResultTv.setText("-1".equals(whrResult) ? "正常" : "中心性肥胖");
        }
        if (info.getDataJson().getpEEcg() != null && info.getDataJson().getpEEcg().getEcgImg() != null) {
            // The ECG image arrives as a Base64 string, and Base64.decode throws
            // IllegalArgumentException on bad input. decodeByteArray returns null when the bytes
            // are not a decodable image, which leaves the PhotoView with no bitmap.
            byte[] bytes = Base64.decode(info.getDataJson().getpEEcg().getEcgImg(), Base64.DEFAULT);
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            mArchivesImg.setImageBitmap(bitmap);
        }
    }
}
