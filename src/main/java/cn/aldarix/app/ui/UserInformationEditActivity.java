/*
 * Edits the user's nickname, gender, birth date and education, then submits them through the
 * presenter. initViews reads the starting values from intent extras and asks the presenter for the
 * education list; the presenter replies through showEducationCallback and submitResult. Each field
 * changes through a dialog or another screen, and its callback writes the new text into the
 * field's TextView and calls checkSubmit to restyle the save button. Saving reads the values back
 * from those TextViews, so what is shown is what is sent. Nickname, gender and birth date are
 * locked once the user has real-name authentication.
 */
package cn.aldarix.app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldarix.app.R;
import cn.aldarix.app.constants.Utils;
import cn.aldarix.app.controllers.UserInformationEditController;
import cn.aldarix.app.entity.EducationInfo;
import cn.aldarix.app.entity.EducationPickerBean;
import cn.aldarix.app.entity.GenderItem;
import cn.aldarix.app.entity.ResultData;
import cn.aldarix.app.mvp.BasePresenterActivity;
import cn.aldarix.app.presenters.UserInformationEditPresener;
import cn.aldarix.app.utils.AppHelper;
import cn.aldarix.app.utils.DateUtils;
import cn.aldarix.app.utils.GenderChoiceHelper;
import cn.aldarix.app.utils.ToastUtils;

import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener;
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.vondear.rxtool.RxActivityTool;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class UserInformationEditActivity extends BasePresenterActivity<UserInformationEditPresener> implements UserInformationEditController.View, GenderChoiceHelper.GenderChoiceBuilder.OnChoiceGenderCallback, OnDatePickedListener, OnOptionPickedListener {

    @BindView(R.id.mine_top)
    LinearLayout mineTop;
    @BindView(R.id.ll_ethnic)
    LinearLayout llEthnic;
    @BindView(R.id.mine_sex)
    TextView mineSex;
    @BindView(R.id.mine_birthday)
    TextView mineBirthday;
    @BindView(R.id.mine_education)
    TextView mineEducation;
    @BindView(R.id.btn_save)
    TextView btnSave;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.ll_education)
    LinearLayout llEducation;

    private String mUserName;
    private String userSex;
    private String userEducation;
    private long mUserBirthday;
    private boolean userRealNameAuth;
    /**
     * Stays 0 until an option is picked, and checkSubmit treats 0 as no education chosen.
     */
    private int mEducationId;

    /**
     * Filled by showEducationCallback and used as the option picker's data. If the presenter has
     * not answered yet, the picker opens with nothing to choose.
     */
    List<EducationPickerBean> mEducationPickeDatas = new ArrayList<>();

    @Override
    protected UserInformationEditPresener setPresenter() {
        return new UserInformationEditPresener(this);
    }

    @Override
    protected void initViews() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mUserName = bundle.getString("user_name");
            userSex = bundle.getString("user_sex");
            userEducation = bundle.getString("user_education");
            mUserBirthday = bundle.getLong("user_birthday");
            userRealNameAuth = bundle.getBoolean("user_real_name_auth");
        }

        Calendar startDate = Calendar.getInstance();
        startDate.set(Calendar.YEAR, 1900);
        startDate.set(Calendar.MONTH, Calendar.JANUARY);
        startDate.set(Calendar.DAY_OF_MONTH, 1);

        Calendar endDate = Calendar.getInstance();
        endDate.setTime(new Date());
        presenter.getEducation();
        tvName.setText(mUserName);
        // Only the string "1" shows the male label. Any other value, null included, shows the
        // female label.
        mineSex.setText("1".equals(userSex) ? "男" : "女");
        mineEducation.setText(userEducation);
        mineBirthday.setText(DateUtils.long2Str(mUserBirthday, false));

    }

    @Override
    protected void initDatas() {

    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_user_information_edit;
    }

    /**
     * Returns false, and greys the save button, only when all four fields are empty: no education
     * id and a blank name, birth date and gender. Filling any one of them enables saving; for
     * example, a name of "Tom" with everything else empty gives true.
     */
    private boolean checkSubmit() {
        if (mEducationId == 0 && tvName.getText().toString().trim().length() == 0
                && mineBirthday.getText().toString().trim().length() == 0
                && mineSex.getText().toString().trim().length() == 0
        ) {
            btnSave.setBackground(getResources().getDrawable(R.drawable.bg_solid_cccccc_radius_22));
            btnSave.setTextColor(getResources().getColor(R.color.color_cccccc));
            return false;
        } else {
            btnSave.setBackground(getResources().getDrawable(R.drawable.bg_solid_4e7afd_radius_22));
            btnSave.setTextColor(getResources().getColor(R.color.color_4e7afd));
            return true;
        }
    }

    @Override
    public void submitResult(ResultData<Object> resultData) {
        dismissProgressDialog();
        ToastUtils.showShort(resultData.getMessage());
        // Code 0 counts as success: the result code goes back to the caller and the screen closes.
        // On any other code the screen stays open with the message shown.
        if (resultData.getCode() == 0) {
            setResult(Utils.RESULT_CODE);
            finish();
        }
    }

    @OnClick({R.id.mine_sex, R.id.mine_birthday,R.id.ll_education, R.id.btn_save, R.id.tv_name})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mine_sex:
                //如果用户不是实人认证之前可修改

                if (userRealNameAuth) {
                    return;
                }
                AppHelper.hideSoftPad(this);
                showChoiceGenderDialog(mineSex);
                break;
            case R.id.mine_birthday:
                if (userRealNameAuth) {
                    return;
                }
                showBirthPicket();
                break;

            case R.id.ll_education:
                showEducationDialog();

                break;
            case R.id.btn_save:
                //提交信息  1、昵称 2、性别 3、出生日期 4、学历
                if (!checkSubmit()) {
                    return;
                }

                // Maps the label back to the server value: the male label gives 1 and anything
                // else gives 2, mirroring the "1" check in initViews.
                int resultSex = "男".equals(mineSex.getText().toString().trim()) ? 1 : 2;
                showProgressDialog(R.string.app_uploadding);
                // The birth date is sent as the displayed text, for example "1990-03-07" as
                // written by onDatePicked.
                presenter.submit(resultSex, tvName.getText().toString().trim(), mineBirthday.getText().toString().trim(),  mEducationId);
                break;

            case R.id.tv_name:
                if (userRealNameAuth) {
                    return;
                }

                Bundle bundless = new Bundle();
                bundless.putString(Utils.code, "昵称");
                bundless.putString(Utils.message, "修改您的昵称，不超过20字");
                bundless.putString("user_nickname", mUserName);
                // The chosen nickname comes back in onActivityResult under REQUEST_CODE_NAME.
                RxActivityTool.skipActivityForResult(this, InputMessageActivity.class, bundless, Utils.REQUEST_CODE_NAME);
                break;

        }
    }



    private void showChoiceGenderDialog(View view) {
        List<GenderItem> list = new ArrayList<>();
        list.add(new GenderItem("男", R.mipmap.icon_gender_normal));
        list.add(new GenderItem("女", R.mipmap.icon_gender_normal));
        new GenderChoiceHelper.GenderChoiceBuilder().setActivity(getThisActivity(), this).setParent(view).setTitle("性别").build(list);
    }

    private void showBirthPicket() {
        DateEntity date = DateEntity.today();
        DatePicker picker = new DatePicker(this);
        picker.setOnDatePickedListener(this);
        // 0: year-month-day mode
        picker.getWheelLayout().setDateMode(0);
        picker.getWheelLayout().setDateLabel("年", "月", "日");
        // Dates before 31 December 1950 or after today can't be picked, and the wheel opens on
        // today.
        DateEntity startDate = DateEntity.target(1950, 12, 31);
        DateEntity endDate = date;
        picker.getWheelLayout().setRange(startDate, endDate, date);
        picker.show();
    }

    @Override
    public void onChoiceGenderCallback(GenderItem bean) {
        if (bean != null) {
            mineSex.setText(bean.getGender());
            checkSubmit();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a nickname result with RESULT_CODE_NAME updates the name, and the new text is read
        // under the Utils.code key.
        if (requestCode == Utils.REQUEST_CODE_NAME && resultCode == Utils.RESULT_CODE_NAME) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                String name = bundle.getString(Utils.code, "");
                tvName.setText(name);
            }
        }

        // Runs for every result, so the save button style refreshes even when nothing changed.
        checkSubmit();
    }

    @Override
    public void showEducationCallback(List<EducationInfo> educationList) {
        for (EducationInfo s : educationList) {
            mEducationPickeDatas.add(new EducationPickerBean(s.getId(), s.getContent()));
        }
    }

    @Override
    public void onDatePicked(int year, int month, int day) {
        // Pads month and day to two digits: 1990, 3 and 7 give "1990-03-07", while 12 stays "12".
        mineBirthday.setText(year + "-" + ((month > 9) ? month : ("0" + month)) + "-"
                + ((day > 9) ? day : ("0" + day)));
        checkSubmit();
    }

    public void showEducationDialog() {
        OptionPicker picker = new OptionPicker(this);
        picker.setBodyWidth(140);
        picker.setOnOptionPickedListener(this);
        picker.setData(mEducationPickeDatas);
        // Preselects the entry at index 2, the third option.
        picker.setDefaultPosition(2);
        picker.show();
    }

    @Override
    public void onOptionPicked(int position, Object item) {
        // The items are the EducationPickerBean objects passed to setData, so the cast holds.
        EducationPickerBean educationInfo = (EducationPickerBean) item;
        mEducationId = educationInfo.getId();
        mineEducation.setText(educationInfo.getName());
        checkSubmit();
    }

    @Override
    public FragmentActivity context() {
        return this;
    }
}
