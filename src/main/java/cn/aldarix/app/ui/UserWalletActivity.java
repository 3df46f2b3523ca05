/*
 * Wallet screen. initViews reads the merchant type from the intent, asks the presenter for the
 * wallet, and shows the bond entry only when that type is 0. The presenter's answers land in
 * showUserWallet, which keeps the wallet info the withdrawal click later checks, and in
 * showUserStatistic, which fills the income and expense figures. Clicks on the bond, withdrawal,
 * statement, statistics and data-explanation views all go to one handler. Withdrawal opens only
 * when a payment password flag is set; otherwise a dialog offers to set one.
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
import cn.aldarix.app.constants.Constant;
import cn.aldarix.app.controllers.UserWalletController;
import cn.aldarix.app.entity.DayStatisticsInfo;
import cn.aldarix.app.entity.ShopStatisticsCountEntity;
import cn.aldarix.app.entity.StatisticInfo;
import cn.aldarix.app.entity.UserWalletInfo;
import cn.aldarix.app.entity.WalletInfo;
import cn.aldarix.app.greenDao.UserInfoBeanDao;
import cn.aldarix.app.mvp.BasePresenterActivity;
import cn.aldarix.app.presenters.UserWalletPresenter;
import cn.aldarix.app.view.CustomActionBar;
import cn.aldarix.app.view.dialog.CancleSureDialog;

import java.util.List;

public class UserWalletActivity extends BasePresenterActivity<UserWalletPresenter> implements UserWalletController.View {
    @BindView(R.id.custom_bar)
    CustomActionBar mActionBar;
    @BindView(R.id.user_wallet_balance_tv)
    TextView mUserBalanceTv;
    @BindView(R.id.estimated_income_tv)
    TextView mEstimatedIncomeTv;
    @BindView(R.id.estimate_expenses_tv)
    TextView mEstimateExpensesTv;
    @BindView(R.id.cash_expenses_tv)
    TextView mCashExpensesTv;

    @BindView(R.id.bond_layout)
    TextView mBondLl;

    /**
     * start writes the extra under this key and initViews reads it back.
     */
    private static final String KEY_TO_MERCHANT_TYPE = "_KEY_TO_MERCHANT_TYPE_";
    UserInfoBeanDao mUserInfoDao;
    /**
     * Null until showUserWallet runs; the withdrawal click treats null the same as having no
     * password set.
     */
    UserWalletInfo mUserWalletInfo;
    private int mMerchantType;

    public static void start(Context context, int merchantType) {
        Intent intent = new Intent(context, UserWalletActivity.class);
        intent.putExtra(KEY_TO_MERCHANT_TYPE, merchantType);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {

        mActionBar.setTitleText("钱包");

        mUserInfoDao = getDaoSession().getUserInfoBeanDao();
        // A missing extra gives -1, which fails the == 0 test below.
        mMerchantType = getIntent().getIntExtra(KEY_TO_MERCHANT_TYPE, -1);

        presenter.getUserWallet();

        // Only merchant type 0 sees the bond entry; any other value, including the -1 default,
        // sets GONE, so the entry takes no space.
        mBondLl.setVisibility(mMerchantType == 0 ? View.VISIBLE : View.GONE);
    }

    @OnClick({R.id.bond_layout,R.id.withdrawal_text, R.id.revenue_and_expenditure_layout,
            R.id.revenue_and_expenditure_statistics_layout, R.id.wallet_data_explain})
    public void onClicked(View v) {
        switch (v.getId()) {
            case R.id.bond_layout:
                UserBondActivity.start(this);
                break;
            case R.id.withdrawal_text:
                // Withdrawal needs both a loaded wallet and a nonzero password flag. A click
                // before showUserWallet arrives, or with the flag at 0, shows the set-password
                // prompt instead.
                if (mUserWalletInfo != null && mUserWalletInfo.getIsSetPassword() != 0) {
                    UserWithdrawalActivity.start(this);
                } else {
                    showSetPwdDialog("提示:\n您还未设置过支付密码?");
                }
                break;
            case R.id.revenue_and_expenditure_layout:
                RevenueAndExpenditureActivity.start(this);
                break;
            case R.id.revenue_and_expenditure_statistics_layout:
                RevenueAndExpenditureStatisticsActivity.start(this);
                break;
            case R.id.wallet_data_explain:
                // The page address is Constant.BASE_WEB_URL followed by a fixed path.
                WebViewActivity.startActivity(this, "数据说明",
                        Constant.BASE_WEB_URL + "/others/agreement/balanceDataExplain.html");
                break;
        }
    }

    private void showSetPwdDialog(String title) {
        CancleSureDialog dialog = CancleSureDialog.getInstance();
        dialog.setTitleStr(title);
        dialog.setShowCancelBtn(true);
        dialog.setSureStr("去设置");
        dialog.setOnClickListener(new CancleSureDialog.OnSaveClickListener() {
            @Override
            public void onSave() {
                // Confirming opens AccountAndSecurityInputPhoneUI with the value 4, passed as is.
                AccountAndSecurityInputPhoneUI.start(UserWalletActivity.this, 4);
            }
        });
        // Shown through the support fragment manager with an empty tag.
        dialog.show(getSupportFragmentManager(), "");
    }

    @Override
    protected UserWalletPresenter setPresenter() {
        return new UserWalletPresenter(this);
    }

    @Override
    public void showUserWallet(UserWalletInfo walletInfo) {
        // Kept so a later withdrawal click can read getIsSetPassword.
        mUserWalletInfo = walletInfo;
        // The balance is shown as the "¥ " prefix plus the string form of getBalance, with no
        // further formatting.
        mUserBalanceTv.setText("¥ "+walletInfo.getBalance());
    }

    @Override
    public void showUserStatistic(StatisticInfo info) {
        // Each statistic gets the same "¥ " prefix.
        mEstimatedIncomeTv.setText("¥ "+info.getEstimateIncome());
        mEstimateExpensesTv.setText("¥ "+info.getEstimateExpenses());
        mCashExpensesTv.setText("¥ "+info.getCashExpenses());
    }


    /**
     * The bill, wallet-list and day-statistics callbacks do nothing on this screen.
     */
    @Override
    public void showBillStatistics(ShopStatisticsCountEntity data) {

    }

    @Override
    public void showWalletList(List<WalletInfo> wallets) {

    }

    @Override
    public void showDayStatistics(DayStatisticsInfo data) {

    }

    @Override
    public FragmentActivity context() {
        return this;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_user_wallet_layout;
    }

    @Override
    protected void initDatas() {

    }
}
