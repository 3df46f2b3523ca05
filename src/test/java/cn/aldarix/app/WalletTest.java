/*
 * Runs the wallet, bond and aggregate payment screens against the in-memory backend. Each test
 * first calls userCenter, which logs in a new user, adds a merchant record for them and opens the
 * user center tab. Tests then put bills or orders straight into Store, click through the screens
 * and check shown text, toasts, dialogs or the stored records. The user field is set by userCenter
 * and read by bill and the tests, so userCenter must come before either.
 */
package cn.aldarix.app;

import static cn.aldarix.app.IncomeTest.clickText;
import static cn.aldarix.app.IncomeTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;
import backend.Store;

import cn.aldarix.app.adapters.RevenueAndExpenditureAdapter;
import cn.aldarix.app.fragment.UserCenterFragment;
import cn.aldarix.app.ui.AggregatePaymentApplyDataUI;
import cn.aldarix.app.ui.AggregatePaymentApplyGuide;
import cn.aldarix.app.ui.AggregatePaymentCollectionRecordUI;
import cn.aldarix.app.ui.AggregatePaymentUI;
import cn.aldarix.app.ui.MainPartOfBusinessLicenseStepOneUI;
import cn.aldarix.app.ui.PayBondOrderUI;
import cn.aldarix.app.ui.RevenueAndExpenditureActivity;
import cn.aldarix.app.ui.RevenueAndExpenditureStatisticsActivity;
import cn.aldarix.app.ui.UserBondActivity;
import cn.aldarix.app.ui.UserBondListActivity;
import cn.aldarix.app.ui.UserWalletActivity;
import cn.aldarix.app.ui.UserWithdrawalActivity;
import cn.aldarix.app.wxapi.WXPayEntryActivity;

import com.alibaba.fastjson.JSONObject;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Calendar;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The LiaoYuan half's wallet, bond and aggregate payment, from the user center tab.
 */
public class WalletTest extends AppTest {

    /**
     * Set by userCenter. The tests read its id and tel, and they put businessPassword on it before
     * opening the wallet; with that field set, the withdrawal screen opens where it did not
     * without it.
     */
    private JSONObject user;

    @Before
    public void resetUserCenter() throws Exception {
        // MainActivity takes the user center tab from a static that outlives a test.
        Field tab = UserCenterFragment.class.getDeclaredField("mUserCenterFg");
        // The field is private, so access has to be forced before it can be written.
        tab.setAccessible(true);
        // The receiver is null because the field is static, and the value is cleared so each
        // test's MainActivity builds its own tab instead of reusing one from an earlier test.
        tab.set(null, null);
    }

    /** A merchant of the given type, logged in, on the user center tab. */
    private MainActivity userCenter(String tel, int merchantType) {
        // The user must exist first, because the merchant record below refers to its id.
        user = loginNew(tel);
        JSONObject merchant = new JSONObject();
        merchant.put("userid", user.get("id"));
        merchant.put("isApply", "2");
        // The tests pass 1, which leaves the wallet's bond row hidden, or 0 where the bond row is
        // clicked.
        merchant.put("merchantType", merchantType);
        merchant.put("merchantName", "测试商户");
        // Added before MainActivity starts, so the tab's first load already finds the merchant.
        Store.add("merchant", merchant);
        MainActivity main = start(MainActivity.class);
        ViewGroup tabs = main.findViewById(R.id.main_tabs_rg);
        // Child index 4 of the tab group is its fifth tab.
        click(tabs.getChildAt(4));
        // The aggregate payment option only appears once the merchant has loaded, so later clicks
        // wait for it.
        waitFor("merchant options", () -> shown(main).contains("|聚合支付|"));
        return main;
    }

    /**
     * Adds one wallet bill owned by the current user, with type as the sign and the given status
     * and businessType, so userCenter must have run first.
     */
    private void bill(String title, String amount, String type, String status, int businessType) {
        JSONObject bill = new JSONObject();
        bill.put("userid", user.get("id"));
        bill.put("title", title);
        bill.put("amount", amount);
        bill.put("type", type);
        bill.put("status", status);
        bill.put("businessType", businessType);
        // Stamped now, so the bill counts toward today's figures on the wallet screen.
        bill.put("time", System.currentTimeMillis());
        Store.add("walletBill", bill);
    }

    /** The password dialog (a loading dialog may show above it). */
    private static Dialog pwdDialog() {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        // Searches newest first and skips dismissed dialogs, because a loading dialog may have
        // been shown after the password dialog.
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing() && dialogs.get(i).findViewById(R.id.pwd_pet) != null) {
                return dialogs.get(i);
            }
        }
        // Fails the test with a message instead of returning null to a later findViewById.
        throw new AssertionError("no password dialog");
    }

    @Test
    public void walletShowsBalanceStatementAndStatistics() {
        MainActivity main = userCenter("13918000101", 1);
        bill("服务收入", "200", "+", "1", 2);
        // This is the only bill with status "0", so it is left out of the balance but counted in
        // today's income.
        bill("其他收入", "50", "+", "0", 50);
        bill("违规扣款", "20", "-", "1", -4);
        bill("其他支出", "10", "-", "1", -50);
        clickText(main, "我的钱包");
        UserWalletActivity wallet = next();
        // The balance counts only status "1" bills: 200 − 20 − 10 gives 170. Today's income counts
        // both incoming bills, 200 + 50 = 250, and expenses 20 + 10 = 30.
        waitFor("wallet", () -> text(wallet, R.id.user_wallet_balance_tv).equals("¥ 170.0"));
        waitFor("today", () -> text(wallet, R.id.estimated_income_tv).equals("¥ 250.0"));
        assertEquals("¥ 30.0", text(wallet, R.id.estimate_expenses_tv));
        assertEquals(View.GONE, wallet.findViewById(R.id.bond_layout).getVisibility());

        // No payment password yet: no withdrawal screen.
        click(wallet, R.id.withdrawal_text);
        // A null next started activity means the click opened nothing.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        click(wallet, R.id.revenue_and_expenditure_layout);
        RevenueAndExpenditureActivity statement = next();
        waitFor("statement", () -> shown(statement).contains("|违规扣款|") && shown(statement).contains("|服务收入|"));
        // Filtering to violation deductions leaves only the −20 row, so the service income row has
        // to disappear.
        click(statement, R.id.illegal_deduction_expend_rb);
        click(statement, R.id.sure_button);
        waitFor("filtered", () -> !shown(statement).contains("|服务收入|"));
        assertTrue(shown(statement).contains("|-20|"));
        // The date panel's previous-month arrow shows the month before this one.
        Calendar month = Calendar.getInstance();
        // Calendar rolls a January back into December of the previous year, so the year part of
        // the expected text stays correct.
        month.add(Calendar.MONTH, -1);
        click(statement, R.id.pre_month_ib);
        // Calendar.MONTH counts from zero, hence the + 1 before "月".
        assertTrue(text(statement, R.id.select_month_day_tv).startsWith(month.get(Calendar.YEAR) + "年" + (month.get(Calendar.MONTH) + 1) + "月"));

        click(wallet, R.id.revenue_and_expenditure_statistics_layout);
        RevenueAndExpenditureStatisticsActivity statistics = next();
        // Total income is +250 because the status "0" bill of 50 is counted here as other income,
        // beside the 200 service income.
        waitFor("statistics", () -> text(statistics, R.id.totalAddAmount_tv).equals("+250.0"));
        assertEquals("+200.0", text(statistics, R.id.serviceAddAmount_tv));
        assertEquals("-20.0", text(statistics, R.id.deductionDecAmount_tv));
        assertEquals("+50.0", text(statistics, R.id.otherAddAmount_tv));
        assertEquals("-10.0", text(statistics, R.id.otherDecAmount_tv));
    }

    @Test
    public void statementLoadsItsNextPage() {
        MainActivity main = userCenter("13918000105", 1);
        // 25 bills is more than the first page of 20, so a second page of 5 must exist.
        for (int i = 0; i < 25; i++) {
            bill("服务收入", "1", "+", "1", 2);
        }
        clickText(main, "我的钱包");
        // next() here is the wallet screen that the click above opened.
        click(next(), R.id.revenue_and_expenditure_layout);
        RevenueAndExpenditureActivity statement = next();
        RecyclerView rows = statement.findViewById(R.id.ac_drop_down_rv);
        RevenueAndExpenditureAdapter adapter = (RevenueAndExpenditureAdapter) rows.getAdapter();
        waitFor("first page", () -> adapter.getData().size() == 20);
        pullUp(rows, statement.findViewById(R.id.ac_drop_down_srl));
        // Pulling up loads the remaining 5 rows, for 25 in the adapter.
        waitFor("next page", () -> adapter.getData().size() == 25);
    }

    @Test
    public void withdrawalNeedsAPaymentPasswordAndSendsNothing() {
        MainActivity main = userCenter("13918000102", 1);
        user.put("businessPassword", "123456");
        clickText(main, "我的钱包");
        UserWalletActivity wallet = next();
        // With no bills the balance is 0, yet the withdrawal screen still opens because a payment
        // password is set.
        waitFor("wallet", () -> text(wallet, R.id.user_wallet_balance_tv).equals("¥ 0.0"));
        click(wallet, R.id.withdrawal_text);
        UserWithdrawalActivity withdrawal = next();
        click(withdrawal, R.id.submit_btn);
        Dialog dialog = pwdDialog();
        ((TextView) dialog.findViewById(R.id.pwd_pet)).setText("123456");
        ((TextView) dialog.findViewById(R.id.verification_code_cet)).setText("654321");
        click(dialog.findViewById(R.id.sure_button));
        // Confirming closes the password dialog, and the newest dialog must then show the success
        // text.
        assertFalse(dialog.isShowing());
        assertTrue(shown(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("|提现成功|"));
    }

    @Test
    public void bondIsOrderedUnpaidThenRefundedAfterPayment() {
        MainActivity main = userCenter("13918000103", 0);
        user.put("businessPassword", "123456");
        clickText(main, "我的钱包");
        UserWalletActivity wallet = next();
        click(wallet, R.id.bond_layout);
        UserBondActivity bond = next();
        // A merchant of type 0 starts with a bond of 0.
        waitFor("bond", () -> text(bond, R.id.bond_amount_tv).equals("¥ 0"));

        click(bond, R.id.pay_bond_tv);
        waitFor("grades", () -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow grades = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Runs pending main-looper work so the popup's options are in place before one is clicked
        // by its text.
        idle();
        clickText(grades.getContentView(), "1000");
        click(grades.getContentView().findViewById(R.id.sure_button));
        PayBondOrderUI pay = next();
        assertEquals("￥1000", text(pay, R.id.price_tv));
        click(pay, R.id.btn_submit);
        // WeChat answers through the app's result screen: cancelled.
        waitForNext(WXPayEntryActivity.class);
        idle();
        assertEquals("支付被取消", toast());
        // The cancelled payment still leaves a stored order for 1000 with status "1".
        JSONObject order = Store.first("bondOrder", "userid", user.get("id"));
        assertEquals("1000", order.getString("amount"));
        assertEquals("1", order.getString("status"));

        // The platform settles the order; the refund checks the password and the SMS code.
        order.put("status", "3");
        // A new bond screen is started so that it loads the order as changed above.
        UserBondActivity paid = start(UserBondActivity.class);
        waitFor("paid bond", () -> text(paid, R.id.bond_amount_tv).equals("¥ 1000"));
        click(paid, R.id.return_bond_tv);
        Dialog dialog = pwdDialog();
        click(dialog.findViewById(R.id.send_msg_tv));
        // The server records the code it sent, and the refund steps read it from there.
        waitFor("sms", () -> BackendServer.smsCode(user.getString("tel")) != null);
        // The send button stays disabled while the countdown runs.
        waitFor("countdown", () -> !dialog.findViewById(R.id.send_msg_tv).isEnabled());
        // Away from the app and back: the countdown still reaches the dialog and ends there.
        leaveAndReturn(paid);
        // Advances main-looper time by 61 seconds, after which the send button must be enabled
        // again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(dialog.findViewById(R.id.send_msg_tv).isEnabled());
        ((TextView) dialog.findViewById(R.id.pwd_pet)).setText("654321");
        ((TextView) dialog.findViewById(R.id.verification_code_cet)).setText(BackendServer.smsCode(user.getString("tel")));
        click(dialog.findViewById(R.id.sure_button));
        waitFor("wrong password", () -> "支付密码错误".equals(toast()));

        click(paid, R.id.return_bond_tv);
        Dialog again = pwdDialog();
        // The old code is kept so the wait below can tell when a fresh one has been sent.
        String used = BackendServer.smsCode(user.getString("tel"));
        click(again.findViewById(R.id.send_msg_tv));
        waitFor("new code", () -> !used.equals(BackendServer.smsCode(user.getString("tel"))));
        ((TextView) again.findViewById(R.id.pwd_pet)).setText("123456");
        ((TextView) again.findViewById(R.id.verification_code_cet)).setText(BackendServer.smsCode(user.getString("tel")));
        click(again.findViewById(R.id.sure_button));
        waitFor("refunded", () -> "保证金已退还".equals(toast()));
        // A refund puts the bond back to 0, and the bond flow then lists it as +1000.
        waitFor("bond", () -> text(paid, R.id.bond_amount_tv).equals("¥ 0"));

        click(paid, R.id.bond_details_tv);
        UserBondListActivity flow = next();
        waitFor("flow", () -> shown(flow).contains("|退还保证金|") && shown(flow).contains("|+1000|"));
    }

    @Test
    public void aggregatePaymentScreensAndApplicationSteps() {
        MainActivity main = userCenter("13918000104", 1);
        clickText(main, "聚合支付");
        AggregatePaymentUI home = next();
        // Each click opens the next screen from the aggregate payment home, which stays open
        // underneath it.
        click(home, R.id.aggregate_payment_collection_record_tv);
        AggregatePaymentCollectionRecordUI records = next();
        assertTrue(shown(records).contains("|扫码收款|"));
        click(home, R.id.AggregatePaymentApplyGuide);
        AggregatePaymentApplyGuide guide = next();
        click(guide, R.id.individual_merchant_apply_btn);
        AggregatePaymentApplyDataUI data = next();
        assertTrue(shown(data).contains("|聚合支付申请|"));
        click(data, R.id.subject_information_stv);
        MainPartOfBusinessLicenseStepOneUI step = next();
        assertTrue(shown(step).contains("|主体信息|"));
    }
}
