/*
 * Last step of the payment-password flow: it takes the verification code passed to start, checks
 * the two password fields, and sends the code and the new password through
 * AccountSetPresenter.updateCapitalPwd. When the presenter reports success through showSuccess, it
 * posts the string "showSuccess()" on the default EventBus and finishes.
 * AccountAndSecurityInputVcodeUI listens for that string and closes as well, so both screens leave
 * the stack together. The other View callbacks are empty here.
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
import cn.aldarix.app.controllers.AccountSetController;
import cn.aldarix.app.entity.AppUpdateEntity;
import cn.aldarix.app.entity.UserInfoBean;
import cn.aldarix.app.mvp.BasePresenterActivity;
import cn.aldarix.app.presenters.AccountSetPresenter;
import cn.aldarix.app.utils.ToastUtils;
import cn.aldarix.app.view.CustomActionBar;
import cn.aldarix.app.widget.SeniorEditText;
import cn.qiliuclub.utils.LibCollections;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AccountAndSecurityInputPwdUI extends BasePresenterActivity<AccountSetPresenter> implements AccountSetController.View {

    @BindView(R.id.custom_bar)
    CustomActionBar mActionBar;
    @BindView(R.id.new_password_set)
    SeniorEditText mNewPwdSet;
    @BindView(R.id.sure_password_set)
    SeniorEditText mSurePwdSet;

    UserInfoBean mUserInfo;

    private static final String KEY_TO_ACCOUNT_AND_SECURITY_CODE = "_KEY_TO_ACCOUNT_AND_SECURITY_CODE_";
    /**
     * Code received from the previous screen; it is null if the extra is missing and is passed to
     * the presenter as it is.
     */
    private String mVcode;

    public static void start(Context context, String vCode) {
        Intent intent = new Intent(context, AccountAndSecurityInputPwdUI.class);
        intent.putExtra(KEY_TO_ACCOUNT_AND_SECURITY_CODE, vCode);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_account_and_security_input_pwd_layout;
    }

    @Override
    protected void initViews() {
        mVcode = getIntent().getStringExtra(KEY_TO_ACCOUNT_AND_SECURITY_CODE);
        mActionBar.setTitleText("设置支付密码");
        mActionBar.setTitleWhiteTextColor();

        List<UserInfoBean> entityList = getDaoSession().getUserInfoBeanDao().loadAll();
        if (!LibCollections.isEmpty(entityList)) {
            mUserInfo = entityList.get(0);
        }

    }

    @Override
    protected void initDatas() {

    }

    @Override
    protected AccountSetPresenter setPresenter() {
        return new AccountSetPresenter(this);
    }

    @OnClick({R.id.submit_btn})
    public void onClicked(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.submit_btn:
                submitData();
                break;
        }
    }

    /**
     * The checks run in order and stop at the first failure, each with its own toast: empty new
     * password, then empty confirmation, then a mismatch. For example, new "123456" and confirm
     * "123465" pass both empty checks and stop at the mismatch.
     */
    private void submitData() {
        if (TextUtils.isEmpty(mNewPwdSet.getText().toString())) {
            ToastUtils.showShort("请输入新密码");
            return;
        }

        if (TextUtils.isEmpty(mSurePwdSet.getText().toString())) {
            ToastUtils.showShort("请输入确认密码");
            return;
        }

        if (!mNewPwdSet.getText().toString().equals(mSurePwdSet.getText().toString())) {
            ToastUtils.showShort("两次密码不一致");
            return;
        }


        // Reached only when both fields are non-empty and equal; the result comes back through
        // showSuccess.
        presenter.updateCapitalPwd(mVcode, mNewPwdSet.getText().toString());
    }

    @Override
    public void showUpdateInfo(AppUpdateEntity data) {

    }

    @Override
    public void showCountdown(String countdown) {

    }

    @Override
    public void showSuccess() {
        // The exact string "showSuccess()" is the key matched in
        // AccountAndSecurityInputVcodeUI.getTrainItem; if it changes on only one side, the code
        // screen no longer closes.
        EventBus.getDefault().post("showSuccess()");
        finish();
    }

    @Override
    public FragmentActivity context() {
        return this;
    }

}
