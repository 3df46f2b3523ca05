/*
 * Runs an MVP screen for editing the user's health archive. initViews loads the first stored base
 * user record, sets the title and asks the presenter for the archive. The presenter answers
 * through showUserArchivesInfo, which fills the form and keeps the returned object. Tapping the
 * submit view validates four fields, then copies them, plus the base record's birth date, onto
 * that object or a new one and hands it to the presenter. showSuccess then closes the screen.
 */
package cn.aldarix.app.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldarix.app.R;
import cn.aldarix.app.controllers.UserArchivesController;
import cn.aldarix.app.entity.ArchivesReportListInfo;
import cn.aldarix.app.entity.ReportInfo;
import cn.aldarix.app.entity.UserArchivesHealthInfo;
import cn.aldarix.app.entity.UserInfoBean;
import cn.aldarix.app.mvp.BasePresenterActivity;
import cn.aldarix.app.presenters.UserArchivesPresenter;
import cn.aldarix.app.utils.PicassoUtils;
import cn.aldarix.app.utils.ToastUtils;
import cn.aldarix.app.view.CustomActionBar;
import cn.qiliuclub.doctorlibrary.util.common.DateUtil;

import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class HealthyRecordsEditActivity extends BasePresenterActivity<UserArchivesPresenter> implements UserArchivesController.View {

    @BindView(R.id.custom_bar)
    CustomActionBar mActionBar;
    @BindView(R.id.icon_gender)
    RoundedImageView mGenderRiv;
    @BindView(R.id.user_name_et)
    EditText mUserNameEt;
    @BindView(R.id.user_gender_tv)
    EditText mUserGenderTv;
    @BindView(R.id.user_age_tv)
    EditText mUserAgeTv;
    @BindView(R.id.user_height_tv)
    EditText mUserHeightTv;
    @BindView(R.id.user_weight_tv)
    EditText mUserWeightTv;
    /**
     * Archive object last passed to showUserArchivesInfo. It is null until then, in which case
     * submit builds a fresh one holding only the fields set in submitUserData.
     */
    private UserArchivesHealthInfo mUserInfo;
    /**
     * Stored base user record, read in initViews; its birth date is copied into the archive on
     * submit.
     */
    UserInfoBean mBaseUserInfo;

    public static void start(Context context) {
        // The intent carries no extras; the screen reads what it needs from the local store and
        // the presenter.
        Intent intent = new Intent(context, HealthyRecordsEditActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_healthy_archives_edit_layout;
    }

    @Override
    protected void initViews() {
        // Takes the first stored user row. The store must hold at least one, since get(0) on an
        // empty list throws IndexOutOfBoundsException.
        mBaseUserInfo = getDaoSession().getUserInfoBeanDao().loadAll().get(0);
        mActionBar.setTitleText("健康档案");
        // The archive comes back through showUserArchivesInfo.
        presenter.getUserArchivesInfo();
    }

    @Override
    protected void initDatas() {

    }

    @OnClick({R.id.user_gender_tv, R.id.base_userinfo_stv})
    public void onClicked(View view) {
        // Both bound views arrive here; the gender case has no action of its own.
        switch (view.getId()) {
            case R.id.user_gender_tv:
                break;
            case R.id.base_userinfo_stv:
                submitUserData();
                break;
        }
    }

    /**
     * 修改用户档案
     */
    private void submitUserData() {
        // Checks run in the order name, gender, height, weight and stop at the first empty one, so
        // only one toast shows. Age is not checked because it is not sent. isEmpty treats "" as
        // empty but not whitespace such as " ".
        if (TextUtils.isEmpty(mUserNameEt.getText().toString())) {
            ToastUtils.showShort("请输入姓名");
            return;
        }
        if (TextUtils.isEmpty(mUserGenderTv.getText().toString())) {
            ToastUtils.showShort("请输入性别");
            return;
        }
        if (TextUtils.isEmpty(mUserHeightTv.getText().toString())) {
            ToastUtils.showShort("请输入身高");
            return;
        }
        if (TextUtils.isEmpty(mUserWeightTv.getText().toString())) {
            ToastUtils.showShort("请输入体重");
            return;
        }
        // Reusing the loaded object keeps any fields it carries beyond the four set below.
        if (mUserInfo == null) {
            mUserInfo = new UserArchivesHealthInfo();
        }
        mUserInfo.setUserName(mUserNameEt.getText().toString());
        // Maps the free-text gender to a code: exactly "男" gives 1, and anything else, including
        // "女" or a typo, gives 2.
        mUserInfo.setSex("男".equals(mUserGenderTv.getText().toString()) ? 1 : 2);
        mUserInfo.setUserHeight(mUserHeightTv.getText().toString());
        mUserInfo.setUserWeight(mUserWeightTv.getText().toString());
        // The birth date comes from the stored base record, not from the age field, which only
        // displays a value.
        mUserInfo.setUserBirthDate(mBaseUserInfo.getUserBirthDate());
        presenter.updateUserArchives(mUserInfo);
    }

    @Override
    protected UserArchivesPresenter setPresenter() {
        return new UserArchivesPresenter(this);
    }

    @Override
    public void showReportList(List<ReportInfo> data) {

    }

    @Override
    public void showArchivesDetails(ArchivesReportListInfo ArchivesReportInfo) {

    }

    @Override
    public void callbackFilesUrl(List<String> fileUrlList) {

    }

    @Override
    public void showArchivesList(List<ArchivesReportListInfo> ArchivesReportInfo) {

    }

    @Override
    public void showUserArchivesInfo(UserArchivesHealthInfo UserInfo) {
        // A null result leaves both the form and mUserInfo unchanged.
        if (UserInfo != null) {
            mUserInfo = UserInfo;
            mUserNameEt.setText(UserInfo.getUserName());
            mUserGenderTv.setText(mUserInfo.getUserSex());
            mUserHeightTv.setText(mUserInfo.getUserHeight());
            mUserWeightTv.setText(mUserInfo.getUserWeight());
            // Age is shown only for a non-null, non-zero birth date; otherwise the age field keeps
            // whatever text it had. The millisecond value is turned into a year and then into an
            // age.
            if (mUserInfo.getUserBirthDate() != null && mUserInfo.getUserBirthDate() != 0) {
                int year = DateUtil.getAge(this, DateUtil.millisecondToYear(mUserInfo.getUserBirthDate()));
                mUserAgeTv.setText(year + "");
            }
            // Icon choice: a sex string equal to "女" shows the woman figure, and any other value,
            // null included, shows the man figure.
            PicassoUtils.showImage(mGenderRiv, "女".equals(mUserInfo.getUserSex()) ? R.mipmap.icon_woman_human_figure : R.mipmap.icon_man_human_figure);
        }
    }

    @Override
    public void showSuccess() {
        // Reached after the presenter reports a successful update; closing returns the user to the
        // previous screen.
        finish();
    }

    @Override
    public FragmentActivity context() {
        return this;
    }
}
