/*
 * Shows the bond amount loaded in initViews and reacts to three buttons. Paying asks the presenter
 * for bond grades, shows the returned list in a choice sheet and posts the chosen grade sticky
 * before starting PayBondOrderUI. Refunding opens a dialog for the password and verification code,
 * and its callbacks go to the presenter. showSuccess reloads the amount after a refund.
 */
package cn.aldarix.app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldarix.app.R;
import cn.aldarix.app.controllers.UserBondController;
import cn.aldarix.app.entity.BondOrderInfoEntity;
import cn.aldarix.app.entity.FundBondInfo;
import cn.aldarix.app.entity.UserBondEntity;
import cn.aldarix.app.entity.UserBondInfo;
import cn.aldarix.app.entity.UserInfoBean;
import cn.aldarix.app.entity.event.FundBondEvent;
import cn.aldarix.app.mvp.BasePresenterActivity;
import cn.aldarix.app.presenters.UserBondPresenter;
import cn.aldarix.app.utils.RechargeAmountChoiceHelper;
import cn.aldarix.app.utils.ToastUtils;
import cn.aldarix.app.view.CustomActionBar;
import cn.aldarix.app.view.dialog.InputPwdDialog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 保证金: the merchant's bond. Paying picks one of the bond grades and hands it to PayBondOrderUI;
 * refunding asks for the business password and an SMS code; the flow opens UserBondListActivity.
 */
public class UserBondActivity extends BasePresenterActivity<UserBondPresenter> implements UserBondController.View,
        RechargeAmountChoiceHelper.RechargeAmountChoiceBuilder.OnSelectCallback {

    @BindView(R.id.custom_bar)
    CustomActionBar mActionBar;
    @BindView(R.id.bond_amount_tv)
    TextView mBondAmountTv;

    /**
     * Null until showUserBondDatas runs. A refund saved before that sends "0" as the amount.
     */
    private UserBondInfo mUserBondInfo;

    public static void start(Context context) {
        context.startActivity(new Intent(context, UserBondActivity.class));
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_user_bond_layout;
    }

    @Override
    protected UserBondPresenter setPresenter() {
        return new UserBondPresenter(this);
    }

    @Override
    protected void initViews() {
        mActionBar.setTitleText("保证金");
        presenter.getUserBond();
    }

    @Override
    protected void initDatas() {

    }

    @OnClick({R.id.pay_bond_tv, R.id.return_bond_tv, R.id.bond_details_tv})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.pay_bond_tv:
                presenter.getBondTypes();
                break;
            case R.id.return_bond_tv:
                showInputPwdDialog();
                break;
            case R.id.bond_details_tv:
                UserBondListActivity.start(this);
                break;
        }
    }

    /**
     * The code goes to the stored account's phone; the whole bond is refunded.
     */
    private void showInputPwdDialog() {
        // Reads every stored account and uses the first one's phone. With none stored, the dialog
        // gets an empty phone.
        List<UserInfoBean> users = getDaoSession().getUserInfoBeanDao().loadAll();
        String phone = users.isEmpty() ? "" : users.get(0).getUserPhone();
        InputPwdDialog dialog = InputPwdDialog.getInstance(phone);
        dialog.setOnClickListener(new InputPwdDialog.OnSaveClickListener() {
            @Override
            public void onSave(String pwd, String verificationCode) {
                presenter.returnBond(mUserBondInfo == null ? "0" : mUserBondInfo.getAmount(), pwd, verificationCode);
            }

            @Override
            public void sendMsg(String phone) {
                // Uses the phone the dialog passes back, not the one read above.
                presenter.sendWalletVerifyCode(phone, 4);
            }
        });
        dialog.show(getSupportFragmentManager(), "");
    }

    @Override
    public void showUserBondDatas(UserBondInfo userBondInfo) {
        mUserBondInfo = userBondInfo;
        // The amount is shown as returned after a "¥ " prefix, e.g. 500 becomes ¥ 500.
        mBondAmountTv.setText("¥ " + userBondInfo.getAmount());
    }

    @Override
    public void showFundBondList(List<FundBondInfo> infos) {
        // This activity is both the host and the OnSelectCallback, so a pick in the sheet lands in
        // onSelectCallback.
        new RechargeAmountChoiceHelper.RechargeAmountChoiceBuilder()
                .setActivity(this, this)
                .setTitle("请选择保证金金额")
                .build(infos);
    }

    @Override
    public void onSelectCallback(FundBondInfo fundBondInfo) {
        // PayBondOrderUI reads the grade from the sticky event when it starts.
        EventBus.getDefault().postSticky(new FundBondEvent(fundBondInfo));
        PayBondOrderUI.start(this);
    }

    /**
     * The dialog shows the countdown it receives as a String event.
     */
    @Override
    public void showCountdown(String time) {
        // A plain post, not sticky, so only subscribers registered at that moment receive the
        // text.
        EventBus.getDefault().post(time);
    }

    @Override
    public void showSuccess() {
        ToastUtils.showShort("保证金已退还");
        // Reloads the bond so the shown amount reflects the refund.
        presenter.getUserBond();
    }

    @Override
    public void showUserBondList(UserBondEntity userBondEntity) {

    }

    @Override
    public void showBouncePay(int type, BondOrderInfoEntity bondOrderInfoEntity) {

    }

    @Override
    public FragmentActivity context() {
        return this;
    }
}
