/*
 * Account-and-security menu screen. Both of its entries open AccountAndSecurityInputPhoneUI and
 * differ only in the send type they pass, which the later screens use to choose the title and the
 * next step.
 */
package cn.aldarix.app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldarix.app.R;
import cn.aldarix.app.appbase.BaseActivity;
import cn.aldarix.app.view.CustomActionBar;

public class AccountAndSecurityUI extends BaseActivity {

    @BindView(R.id.custom_bar)
    CustomActionBar mActionBar;

    public static void start(Context context) {
        context.startActivity(new Intent(context, AccountAndSecurityUI.class));
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_account_and_security_layout;
    }

    @Override
    protected void initViews() {
        mActionBar.setTitleText("账号与安全");
        mActionBar.setTitleWhiteTextColor();
    }

    @Override
    protected void initDatas() {

    }

    /**
     * The payment-password entry passes 4 and the login-password entry passes 5;
     * AccountAndSecurityInputVcodeUI goes on to the new-password screen only for 4.
     */
    @OnClick({R.id.set_payment_password_stv, R.id.set_login_password_stv})
    public void onClicked(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.set_payment_password_stv:
                AccountAndSecurityInputPhoneUI.start(this, 4);
                break;
            case R.id.set_login_password_stv:
                AccountAndSecurityInputPhoneUI.start(this, 5);
                break;
        }
    }

}
