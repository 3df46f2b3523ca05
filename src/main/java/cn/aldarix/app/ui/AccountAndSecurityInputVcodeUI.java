/*
 * Middle step of the flow: it shows the masked phone of the stored account, requests a
 * verification code from AccountSetPresenter at once, collects the typed digits from a
 * PwdEditText, and on submit passes a full code onward. The presenter drives the resend label
 * through showCountdown, and a resend tap re-requests a code only when the label shows the ready
 * text. Because isUseEventBus returns true, getTrainItem receives events and closes this screen
 * when AccountAndSecurityInputPwdUI posts its success string.
 */
package cn.aldarix.app.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldarix.app.R;
import cn.aldarix.app.controllers.AccountSetController;
import cn.aldarix.app.entity.AppUpdateEntity;
import cn.aldarix.app.entity.UserInfoBean;
import cn.aldarix.app.mvp.BasePresenterActivity;
import cn.aldarix.app.presenters.AccountSetPresenter;
import cn.aldarix.app.utils.AppHelper;
import cn.aldarix.app.utils.ToastUtils;
import cn.aldarix.app.view.CustomActionBar;
import cn.aldarix.app.widget.PwdEditText;
import cn.qiliuclub.utils.LibCollections;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AccountAndSecurityInputVcodeUI extends BasePresenterActivity<AccountSetPresenter> implements AccountSetController.View {

    @BindView(R.id.custom_bar)
    CustomActionBar mActionBar;
    @BindView(R.id.phone_tv)
    TextView mPhoneTv;
    @BindView(R.id.pwd_pet)
    PwdEditText mPwdPet;
    @BindView(R.id.reacquire_vcode_tv)
    TextView mReacquireTv;

    UserInfoBean mUserInfo;

    private static final String KEY_TO_SEND_MSG_TYPE = "_KEY_TO_SEND_MSG_TYPE_";
    /**
     * Copied from the intent in initViews and sent with every code request.
     */
    private int mSendMsgType;

    /**
     * Latest text of the code field, replaced on each change; it is null until the user types.
     */
    private String mVcodeStr;

    public static void start(Context context, int sendMsgType) {
        Intent intent = new Intent(context, AccountAndSecurityInputVcodeUI.class);
        intent.putExtra(KEY_TO_SEND_MSG_TYPE, sendMsgType);
        context.startActivity(intent);
    }

    /**
     * Runs on the main thread for any String event; only "showSuccess()" closes the screen, and
     * other strings are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getTrainItem(String event) {
        if ("showSuccess()".equals(event)) {
            finish();
        }
    }



    @Override
    protected int getContentViewId() {
        return R.layout.activity_account_and_security_input_vcode_layout;
    }

    @Override
    protected void initViews() {
        mSendMsgType = getIntent().getIntExtra(KEY_TO_SEND_MSG_TYPE, -1);
        mActionBar.setTitleText(mSendMsgType == 5 ? "设置登录密码" : "设置支付密码");
        mActionBar.setTitleWhiteTextColor();

        List<UserInfoBean> entityList = getDaoSession().getUserInfoBeanDao().loadAll();
        if (!LibCollections.isEmpty(entityList)) {
            mUserInfo = entityList.get(0);
        }

        // Show the phone number with its middle four digits masked
        mPhoneTv.setText("已发送至" + mUserInfo.getUserPhone().substring(0, 3) + "****" + mUserInfo.getUserPhone()
                .substring(7, 11));

        // Each change stores the whole current text; once the text reaches the field's full
        // length, the soft keyboard is hidden.
        mPwdPet.setOnTextChangeListener(new PwdEditText.OnTextChangeListener() {
            @Override
            public void onTextChange(String pwd) {
                mVcodeStr = pwd;
                if (pwd.length() == mPwdPet.getTextLength()) {
                    AppHelper.hideSoftPad(AccountAndSecurityInputVcodeUI.this, mPwdPet);
                }
            }
        });

        // The first code is requested as soon as the screen opens, using the stored account's
        // phone and the send type.
        presenter.sendVerifyCode(mUserInfo.getUserPhone(), mSendMsgType);
    }


    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    protected void initDatas() {

    }

    @Override
    protected AccountSetPresenter setPresenter() {
        return new AccountSetPresenter(this);
    }

    @OnClick({R.id.submit_btn, R.id.reacquire_vcode_tv})
    public void onClicked(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.reacquire_vcode_tv:
                // showCountdown overwrites this label, so a tap sends a new request only when the
                // label equals the ready text; taps while a countdown is shown do nothing.
                if (mReacquireTv.getText().toString().equals("重新获取")) {
                    presenter.sendVerifyCode(mUserInfo.getUserPhone(), mSendMsgType);
                }
                break;
            case R.id.submit_btn:
                if (TextUtils.isEmpty(mVcodeStr)) {
                    ToastUtils.showShort("请输入收到的验证码");
                    return;
                }

                // Six or more characters pass this check; for example, five typed digits show the
                // incomplete-code toast.
                if (mVcodeStr.length() < 6) {
                    ToastUtils.showShort("请输入完整的验证码");
                    return;
                }

                // With send type 4, the value passed by the payment-password entry, the code moves
                // on to AccountAndSecurityInputPwdUI; this screen stays open until that screen
                // posts its success event.
                if (mSendMsgType == 4) {
                    AccountAndSecurityInputPwdUI.start(this, mVcodeStr);
                }

                break;
        }

    }

    @Override
    public void showUpdateInfo(AppUpdateEntity data) {

    }

    @Override
    public void showCountdown(String countdown) {
        // Whatever text the presenter sends replaces the label, and that text also decides whether
        // the resend tap is active.
        mReacquireTv.setText(countdown);
    }

    @Override
    public void showSuccess() {

    }

    @Override
    public FragmentActivity context() {
        return this;
    }
}
