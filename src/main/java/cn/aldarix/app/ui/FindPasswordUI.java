/*
 * Password-recovery screen: the user enters a phone number, an SMS code and a new password twice.
 * Each tap is checked locally, and only valid input reaches the presenter. The presenter answers
 * through the View callbacks: showCountdown relabels the get-code button, and showUser closes the
 * progress dialog, posts the user as a sticky UserEvent and opens MainActivity. Fields are filled
 * and clicks are wired by FindPasswordUI_ViewBinding, so they can only be used after binding.
 */
package cn.aldarix.app.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldarix.app.MainActivity;
import cn.aldarix.app.R;
import cn.aldarix.app.controllers.AcountPwdController;
import cn.aldarix.app.entity.LoginEntity;
import cn.aldarix.app.entity.UserInfo;
import cn.aldarix.app.entity.event.UserEvent;
import cn.aldarix.app.mvp.BasePresenterActivity;
import cn.aldarix.app.presenters.AcountPwdPresenter;
import cn.aldarix.app.utils.RotateUtils;
import cn.aldarix.app.utils.ToastUtils;
import cn.aldarix.app.widget.ClearEditText;

import org.greenrobot.eventbus.EventBus;

public class FindPasswordUI extends BasePresenterActivity<AcountPwdPresenter> implements AcountPwdController.View{

    @BindView(R.id.edit_user_phone)
    ClearEditText mUserNameEt;
    @BindView(R.id.edit_vcode)
    ClearEditText mVcodeEt;
    @BindView(R.id.edit_passwd)
    ClearEditText mPwdEt;
    @BindView(R.id.sure_edit_passwd)
    ClearEditText mSurePwdEt;
    @BindView(R.id.icon_triangle_arrow)
    ImageView iconTriangleArrow;
    @BindView(R.id.get_code_tv)
    Button mGetCodeTv;

    /**
     * Direction handed to RotateUtils for the arrow. It starts false and flips after each tap on
     * the triangle layout, so the helper always gets the value from before that tap.
     */
    private boolean isArrow;

    public static void start(Context context) {
        Intent starter = new Intent(context, FindPasswordUI.class);
        context.startActivity(starter);
    }

    @Override
    protected AcountPwdPresenter setPresenter() {
        // The presenter is built with this activity as its View, which is how showCountdown and
        // showUser get called back.
        return new AcountPwdPresenter(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_findpassword;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initDatas() {

    }

    /**
     * One handler serves all three ids. The binding class wraps it in a debouncing listener.
     */
    @OnClick({R.id.get_code_tv, R.id.phone_triangle_layout, R.id.sure_button})
    public void onClicked(View view) {
        switch (view.getId()) {
            case R.id.get_code_tv://获取验证码
                // Only the length is checked, so any 11-character entry passes. A 10-character
                // entry stops here with a toast, and no code is requested.
                if (TextUtils.isEmpty(mUserNameEt.getText().toString())) {
                    ToastUtils.showShort("请输入手机号码");
                    return;
                } else if (mUserNameEt.getText().toString().length() != 11) {
                    ToastUtils.showShort("请输入正确手机号");
                    return;
                }
                presenter.startCountdown(mUserNameEt.getText().toString(), 3);
                break;
            case R.id.phone_triangle_layout://展开更多
                RotateUtils.rotateArrow(iconTriangleArrow, isArrow);
                isArrow = !isArrow;
                break;
            case R.id.sure_button://确定提交
                // Checks run in a fixed order, and the first failure shows one toast and returns.
                // For example, a valid phone with an empty code field reports only the missing
                // code, even if both password fields are empty too.
                if (TextUtils.isEmpty(mUserNameEt.getText().toString())) {
                    ToastUtils.showShort("请输入手机号码");
                    return;
                } else if (mUserNameEt.getText().toString().length() != 11) {
                    ToastUtils.showShort("请输入正确手机号");
                    return;
                } else if (TextUtils.isEmpty(mVcodeEt.getText().toString())) {
                    ToastUtils.showShort("请输入短信验证码");
                    return;
                } else if (TextUtils.isEmpty(mPwdEt.getText().toString())) {
                    ToastUtils.showShort("请输入密码");
                    return;
                } else if (TextUtils.isEmpty(mSurePwdEt.getText().toString())) {
                    ToastUtils.showShort("请再次输入密码");
                    return;
                } else if (!mPwdEt.getText().toString().equals(mSurePwdEt.getText().toString())) {
                    ToastUtils.showShort("两次密码不一致");
                    return;
                }
                // The dialog opened here is closed in showUser. Both password entries are sent,
                // even though they are already known to be equal.
                showProgressDialog(R.string.app_uploadding);
                presenter.appRetrievePassword(mUserNameEt.getText().toString(), mVcodeEt.getText().toString(), mPwdEt.getText().toString(), mSurePwdEt.getText().toString());
                break;
        }
    }

    @Override
    public void showRegisterResult(LoginEntity entity) {

    }

    @Override
    public void showUser(UserInfo data) {
        // The dialog is dismissed before the null check, so a null result still clears it and
        // leaves the user on this screen.
        dismissProgressDialog();
        if (data != null) {
            // The event is sticky, so a subscriber that registers after this post still receives
            // the user.
            EventBus.getDefault().postSticky(new UserEvent(data));
            MainActivity.start(this);
        }
    }

    @Override
    public void showCountdown(String tips) {
        mGetCodeTv.setText(tips);
        // The button stays disabled while the tip shows a running count (it has digits), and is
        // enabled again once the tip no longer does.
        mGetCodeTv.setEnabled(tips == null || !tips.matches("(?s).*\\d.*"));
    }

    @Override
    public FragmentActivity context() {
        return this;
    }

}
