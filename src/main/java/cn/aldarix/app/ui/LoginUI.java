/*
 * Login screen with three modes sharing one form: password login, SMS code login and registration.
 * setMode swaps which inputs show and relabels the title, the submit button and the mode toggle.
 * onClick validates the phone and the inputs the current mode needs, shows a progress dialog and
 * calls the matching presenter request. The presenter reports back through showUser, which closes
 * the screen only when a user arrived, and through showCountdown, which writes the timer text into
 * the code button.
 */
package cn.aldarix.app.ui;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldarix.app.R;
import cn.aldarix.app.controllers.AcountPwdController;
import cn.aldarix.app.entity.LoginEntity;
import cn.aldarix.app.entity.UserInfo;
import cn.aldarix.app.mvp.BasePresenterActivity;
import cn.aldarix.app.presenters.AcountPwdPresenter;
import cn.aldarix.app.utils.ToastUtils;
import cn.aldarix.app.widget.ClearEditText;

/**
 * Login screen of the new half: password login (the presenter encrypts it with the server's public
 * key), SMS code login, and registration with an SMS code. A user that comes back closes it.
 */
public class LoginUI extends BasePresenterActivity<AcountPwdPresenter> implements AcountPwdController.View {

    /**
     * Values for mMode; besides choosing the presenter call, they pick the code type sent when a
     * code is requested.
     */
    private static final int MODE_PASSWORD = 0;
    private static final int MODE_VCODE = 1;
    private static final int MODE_REGISTER = 2;

    @BindView(R.id.login_title_tv)
    TextView mTitleTv;
    @BindView(R.id.edit_user_phone)
    ClearEditText mUserPhoneEt;
    @BindView(R.id.edit_passwd)
    ClearEditText mPwdEt;
    @BindView(R.id.edit_vcode)
    ClearEditText mVcodeEt;
    @BindView(R.id.vcode_layout)
    View mVcodeLayout;
    @BindView(R.id.get_code_tv)
    Button mGetCodeTv;
    @BindView(R.id.sure_button)
    Button mSureButton;
    @BindView(R.id.login_mode_tv)
    TextView mLoginModeTv;
    /**
     * Starts in password mode; only setMode changes it, from the mode toggle or the register link.
     */
    private int mMode = MODE_PASSWORD;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, LoginUI.class));
    }

    @Override
    protected AcountPwdPresenter setPresenter() {
        return new AcountPwdPresenter(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_login_ui;
    }

    @Override
    protected void initDatas() {

    }

    @Override
    protected void initViews() {
    }

    /**
     * Password login shows the password, SMS login the code, registration both.
     */
    private void setMode(int mode) {
        mMode = mode;
        // MODE_PASSWORD hides the code row and shows the password, and MODE_VCODE does the
        // reverse. MODE_REGISTER fails both comparisons, so both stay visible.
        mPwdEt.setVisibility(mode == MODE_VCODE ? View.GONE : View.VISIBLE);
        mVcodeLayout.setVisibility(mode == MODE_PASSWORD ? View.GONE : View.VISIBLE);
        mTitleTv.setText(mode == MODE_REGISTER ? "注册" : "登录");
        mSureButton.setText(mode == MODE_REGISTER ? "注册" : "登录");
        mLoginModeTv.setText(mode == MODE_PASSWORD ? "验证码登录" : "密码登录");
    }

    @OnClick({R.id.login_mode_tv, R.id.register_tv, R.id.find_password_tv, R.id.get_code_tv, R.id.sure_button})
    public void onClick(View view) {
        String phone = mUserPhoneEt.getText().toString();
        switch (view.getId()) {
            case R.id.login_mode_tv:
                // From registration this drops back to password login, because only MODE_PASSWORD
                // maps to MODE_VCODE.
                setMode(mMode == MODE_PASSWORD ? MODE_VCODE : MODE_PASSWORD);
                break;
            case R.id.register_tv:
                setMode(MODE_REGISTER);
                break;
            case R.id.find_password_tv:
                FindPasswordUI.start(this);
                break;
            case R.id.get_code_tv://获取验证码
                // Only the length is checked: any 11 characters pass, while a 10- or 12-character
                // entry is refused with a toast.
                if (phone.length() != 11) {
                    ToastUtils.showShort("请输入正确手机号");
                    return;
                }
                // Type 1 is the register code, 2 the login code.
                presenter.startCountdown(phone, mMode == MODE_REGISTER ? 1 : 2);
                break;
            case R.id.sure_button:
                if (phone.length() != 11) {
                    ToastUtils.showShort("请输入正确手机号");
                    return;
                }
                // Password mode and registration need the password, and code mode and registration
                // need the SMS code, so registration passes only when both fields are filled.
                if (mMode != MODE_VCODE && TextUtils.isEmpty(mPwdEt.getText().toString())) {
                    ToastUtils.showShort("请输入密码");
                    return;
                }
                if (mMode != MODE_PASSWORD && TextUtils.isEmpty(mVcodeEt.getText().toString())) {
                    ToastUtils.showShort("请输入短信验证码");
                    return;
                }
                // showUser is where this dialog is dismissed.
                showProgressDialog(R.string.app_uploadding);
                if (mMode == MODE_PASSWORD) {
                    presenter.acountLogin(phone, mPwdEt.getText().toString());
                } else if (mMode == MODE_VCODE) {
                    presenter.acountVerifyCodeLogin(phone, mVcodeEt.getText().toString());
                } else {
                    // Registration sends the SMS code and the password together in one request.
                    presenter.acountRegister(phone, mVcodeEt.getText().toString(), mPwdEt.getText().toString());
                }
                break;
        }
    }

    /**
     * The presenter answers on the HTTP thread.
     */
    @Override
    public void showUser(final UserInfo userInfo) {
        // Dismissal and finish run on the main thread; a null user keeps the screen open for
        // another attempt.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dismissProgressDialog();
                if (userInfo != null) {
                    finish();
                }
            }
        });
    }

    @Override
    public void showCountdown(String time) {
        mGetCodeTv.setText(time);
    }

    @Override
    public void showRegisterResult(LoginEntity loginEntity) {

    }

    @Override
    public FragmentActivity context() {
        return this;
    }
}
