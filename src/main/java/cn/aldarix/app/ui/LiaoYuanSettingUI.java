/*
 * Settings screen of the user center, built on BasePresenterActivity with an AccountSetPresenter.
 * initViews titles the bar. The single onClick opens account security, the login-password change,
 * about-app or about-us. For logout it asks in a dialog, and only on confirmation deletes the
 * stored user through the presenter, logs out through the user center and closes. The View
 * callbacks for countdown, success and update info have empty bodies, and context returns this
 * activity.
 */
package cn.aldarix.app.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldarix.app.R;
import cn.aldarix.app.controllers.AccountSetController;
import cn.aldarix.app.entity.AppUpdateEntity;
import cn.aldarix.app.fragment.UserCenterFragment;
import cn.aldarix.app.mvp.BasePresenterActivity;
import cn.aldarix.app.presenters.AccountSetPresenter;
import cn.aldarix.app.view.CustomActionBar;
import cn.aldarix.app.view.dialog.CancleSureDialog;

/**
 * 设置 of the user center: account and security, the login password, about the app, about us, and
 * the logout that UserCenterFragment.logOutApp carries out.
 */
public class LiaoYuanSettingUI extends BasePresenterActivity<AccountSetPresenter> implements AccountSetController.View {

    @BindView(R.id.custom_bar)
    CustomActionBar actionBar;

    /**
     * Starts the screen from any activity with a plain intent carrying no extras.
     */
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, LiaoYuanSettingUI.class));
    }

    @Override
    protected AccountSetPresenter setPresenter() {
        return new AccountSetPresenter(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_liaoyuan_setting_layout;
    }

    @Override
    protected void initViews() {
        actionBar.setTitleText("设置");
    }

    @Override
    protected void initDatas() {

    }

    @OnClick({R.id.account_security_tv, R.id.update_login_pwd_tv, R.id.about_app_tv, R.id.about_us_tv, R.id.logout_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.account_security_tv:
                AccountAndSecurityUI.start(this);
                break;
            case R.id.update_login_pwd_tv:
                AccountAndSecurityUpdateLoginPwdUI.start(this);
                break;
            case R.id.about_app_tv:
                AboutAppActivity.start(this);
                break;
            case R.id.about_us_tv:
                // About-us is opened by a direct intent, while the other rows go through the
                // target screens' own start methods.
                startActivity(new Intent(this, AboutUsActivity.class));
                break;
            case R.id.logout_tv:
                CancleSureDialog dialog = CancleSureDialog.getInstance();
                dialog.setTitleStr("确认退出登录?");
                dialog.setShowCancelBtn(true);
                dialog.setOnClickListener(new CancleSureDialog.OnSaveClickListener() {
                    @Override
                    public void onSave() {
                        // Runs only when the dialog is confirmed; deleteUserInfo is called before
                        // logOutApp and finish, so the user center logs out after the presenter
                        // has been asked to delete the stored user.
                        presenter.deleteUserInfo();
                        UserCenterFragment.getInstance().logOutApp();
                        finish();
                    }
                });
                dialog.show(getSupportFragmentManager(), "");
                break;
        }
    }

    @Override
    public void showCountdown(String time) {

    }

    @Override
    public void showSuccess() {

    }

    @Override
    public void showUpdateInfo(AppUpdateEntity appUpdateInfo) {

    }

    @Override
    public FragmentActivity context() {
        return this;
    }
}
