/*
 * First step of the password-setting flow: the user must type the phone number bound to the
 * locally stored account before moving on to the verification-code screen. The send type passed to
 * start is read in initViews, chooses the title, and is forwarded unchanged to
 * AccountAndSecurityInputVcodeUI. The account is the first UserInfoBean row loaded from the DAO
 * session.
 */
package cn.aldarix.app.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldarix.app.R;
import cn.aldarix.app.appbase.BaseActivity;
import cn.aldarix.app.entity.UserInfoBean;
import cn.aldarix.app.utils.ToastUtils;
import cn.aldarix.app.view.CustomActionBar;
import cn.aldarix.app.widget.ClearEditText;
import cn.qiliuclub.utils.LibCollections;

import java.util.List;

public class AccountAndSecurityInputPhoneUI extends BaseActivity {
    @BindView(R.id.custom_bar)
    CustomActionBar mActionBar;
    @BindView(R.id.input_phone_cet)
    ClearEditText mPhoneCet;

    /**
     * Stays null when the local table is empty; the submit check then rejects any input.
     */
    UserInfoBean mUserInfo;

    /**
     * Intent extra key shared by start and initViews, carrying the send type.
     */
    private static final String KEY_TO_SEND_MSG_TYPE = "_KEY_TO_SEND_MSG_TYPE_";
    private int mSendType;

    public static void start(Context context, int sendMsgType) {
        Intent intent = new Intent(context, AccountAndSecurityInputPhoneUI.class);
        intent.putExtra(KEY_TO_SEND_MSG_TYPE, sendMsgType);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_account_and_security_input_phone_layout;
    }

    @Override
    protected void initViews() {
        // The value is -1 when the extra is missing; a value of 5 selects the first title, and any
        // other value selects the second.
        mSendType = getIntent().getIntExtra(KEY_TO_SEND_MSG_TYPE, -1);
        mActionBar.setTitleText(mSendType == 5 ? "设置登录密码" : "设置支付密码");
        mActionBar.setTitleWhiteTextColor();

        List<UserInfoBean> entityList = getDaoSession().getUserInfoBeanDao().loadAll();
        if (!LibCollections.isEmpty(entityList)) {
            mUserInfo = entityList.get(0);
        }

    }

    @Override
    protected void initDatas() {

    }

    @OnClick({R.id.submit_btn})
    public void onClicked(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.submit_btn:
                if (TextUtils.isEmpty(mPhoneCet.getText())) {
                    ToastUtils.showShort("请输入手机号");
                    return;
                }
                // The input is compared as an exact string against the stored phone, with no
                // trimming in this code, so it must match character for character.
                if (mUserInfo == null || !mPhoneCet.getText().toString().equals(mUserInfo.getUserPhone())) {
                    ToastUtils.showShort("请输入该账号绑定的手机号");
                    return;
                }
                // Reached only when the input matches; the send type from this screen's intent is
                // passed on.
                AccountAndSecurityInputVcodeUI.start(this, mSendType);
                break;
        }

    }
}
