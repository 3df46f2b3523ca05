/*
 * Drives the old half's income screens from the last tab of MainActivity and checks both the
 * toasts they show and the backend's user, account and bill records. income() sets the logged-in
 * user's balance, and optionally a withdrawal password, before the screen opens. The password
 * decides whether the withdrawal button leads to the SMS check or straight to the withdrawal form.
 * Views are found by the text they show through find() and shown(), and clicked through
 * clickText(). back() delivers a finished child screen's result to its parent, so nested screens
 * must be handed back innermost first.
 */
package cn.aldarix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.BackendServer;
import backend.Store;

import cn.aldarix.app.activity.mine.JAccountActivity;
import cn.aldarix.app.activity.mine.JAddAcountActivity;
import cn.aldarix.app.activity.mine.JCheckPhoneCodeActivity;
import cn.aldarix.app.activity.mine.JDetailActivity;
import cn.aldarix.app.activity.mine.JMyIncomeActivity;
import cn.aldarix.app.activity.mine.JSelectAccountTypeActivity;
import cn.aldarix.app.activity.mine.JSetPwdActivity;
import cn.aldarix.app.activity.mine.JWithdrawalActivity;
import cn.aldarix.app.activity.mine.JWithdrawalListActivity;
import cn.aldarix.app.app.MyApplication;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

/**
 * The old half's income: balance, withdrawal password, withdrawal accounts and withdrawals, from
 * the "我的" tab.
 */
public class IncomeTest extends AppTest {

    /** Logs in, gives the user a balance and opens the income screen from the "我的" tab. */
    private static JMyIncomeActivity income(String tel, String balance, boolean withPassword) {
        // The record is changed before MainActivity starts, so the income screen loads these
        // values. A non-null payPwd is all that matters here: the cipher text itself is never
        // checked.
        JSONObject user = BackendServer.record("user", loginOld(tel).getId());
        user.put("balance", balance);
        if (withPassword) {
            user.put("payPwd", "cipher");
        }
        MainActivity main = start(MainActivity.class);
        ViewGroup tabs = main.findViewById(R.id.main_tabs_rg);
        // The last radio button is the 我的 tab, which holds the income row.
        click(tabs.getChildAt(tabs.getChildCount() - 1));
        click(main, R.id.ll_income);
        JMyIncomeActivity income = next();
        // The income screen loads its balance asynchronously, so the test waits until the shown
        // text equals the balance string it was given, for example "88.50".
        waitFor("balance", () -> text(income, R.id.tv_money).equals(balance));
        return income;
    }

    /** Hands a finished screen's result to the screen that started it. */
    static void back(Activity parent, Activity child) {
        ShadowActivity shadow = shadowOf(child);
        // A result is only delivered for a screen that has called finish(). Otherwise the parent
        // would receive a result code that was never set.
        assertTrue(child.isFinishing());
        // The parent receives the child's own start intent as the request, together with the
        // result code and data the child set, as the platform would pass them. idle() then runs
        // whatever the parent posts in onActivityResult.
        shadowOf(parent).receiveResult(child.getIntent(), shadow.getResultCode(), shadow.getResultIntent());
        idle();
    }

    /** Clicks what handles clicks on the text: the view itself, its row or its button. */
    static void clickText(View root, String text) {
        View view = find(root, text);
        assertNotNull(text, view);
        // Climbs from the matched text to the nearest ancestor with a click listener. If there is
        // none, the loop stops at the root view and clicks that, because the decor view's parent
        // is not a View.
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        click(view);
    }

    static void clickText(Activity screen, String text) {
        clickText(screen.getWindow().getDecorView(), text);
    }

    /** Every text the screen shows, each between bars: "|a|b|". */
    static String shown(Activity screen) {
        return shown(screen.getWindow().getDecorView());
    }

    static String shown(View root) {
        // An empty or textless tree yields "|". Each shown text adds its text and one closing bar,
        // so the tests can search for "|word|" to match a whole text.
        StringBuilder texts = new StringBuilder("|");
        collect(root, texts);
        return texts.toString();
    }

    private static void collect(View view, StringBuilder texts) {
        // Hidden views are skipped: isShown() is false if the view or any ancestor is not visible.
        if (view instanceof TextView && view.isShown()) {
            texts.append(((TextView) view).getText()).append('|');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private static View find(View view, String text) {
        // Depth-first and in child order, so the first shown match wins. Hidden views never match,
        // even when their text is equal.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString()) && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void withdrawalPasswordIsSetAfterTheSmsCheck() {
        String tel = "13918000001";
        // No password is set, so the withdrawal button must first send the user through the SMS
        // check.
        JMyIncomeActivity income = income(tel, "88.50", false);
        click(income, R.id.tv_withdrawal);
        JCheckPhoneCodeActivity check = next();
        click(check, R.id.tv_get_code);
        waitFor("sms", () -> "短信已发送,请注意查收".equals(toast()));
        String code = BackendServer.smsCode(tel);
        // Dropping the first digit leaves five characters, which trips the length check before
        // anything is sent.
        type(check, R.id.et_number, code.substring(1));
        click(check, R.id.btn_next);
        assertEquals("请输入6位短信验证码", toast());
        // This picks a six-digit code that is certain to differ from the real one, so the server
        // is the one that refuses it.
        type(check, R.id.et_number, code.equals("000000") ? "111111" : "000000");
        click(check, R.id.btn_next);
        waitFor("wrong code", () -> "验证码错误".equals(toast()));
        type(check, R.id.et_number, code);
        click(check, R.id.btn_next);
        JSetPwdActivity pwd = waitForNext(JSetPwdActivity.class);
        // Six digits complete the password view; no commit button is clicked, and the screen
        // finishes by itself once the password is saved.
        type(pwd, R.id.passwordView, "123456");
        waitFor("saved", pwd::isFinishing);
        assertEquals("提现密码设置成功", toast());
        assertNotNull(BackendServer.record("user", MyApplication.getUsersBean().getId()).get("payPwd"));
        // Returning the password screen's result makes the SMS screen finish too, instead of
        // leaving it on the stack.
        back(check, pwd);
        assertTrue(check.isFinishing());
    }

    @Test
    public void accountIsAddedAndBalanceWithdrawnToIt() {
        String tel = "13918000002";
        // With a password already set, the withdrawal button opens the withdrawal form directly.
        JMyIncomeActivity income = income(tel, "100.00", true);
        click(income, R.id.tv_manager);
        JAccountActivity accounts = next();
        clickText(accounts, "添加");
        JSelectAccountTypeActivity select = next();
        // Committing with the default account type first checks that a package is installed, so
        // this click only produces the install toast.
        click(select, R.id.btn_commit);
        assertEquals("请安装微信!", toast());
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        // Registering com.tencent.mm with the shadow package manager gets past that check.
        shadowOf(select.getPackageManager()).installPackage(wechat);
        click(select, R.id.btn_commit);
        next(); // WeChat's answer: the user cancelled the sign-in
        assertEquals("取消授权", toast());
        click(select, R.id.ll_ali);
        click(select, R.id.btn_commit);
        JAddAcountActivity add = next();
        // An empty form is refused on the name before the account field is checked.
        click(add, R.id.btn_commit);
        assertEquals("请输入真实姓名", toast());
        type(add, R.id.et_name, "张三");
        type(add, R.id.et_account, "zhangsan@example.com");
        click(add, R.id.btn_commit);
        waitFor("account saved", add::isFinishing);
        assertEquals("添加支付宝账号成功", toast());
        // The add screen reports to the type picker, and the picker then reports to the account
        // list, which reloads and shows the new name.
        back(select, add);
        back(accounts, select);
        waitFor("account list", () -> shown(accounts).contains("真实姓名:张三"));
        JSONObject account = Store.first("payAccount", "account", "zhangsan@example.com");
        assertEquals("ALIPAY", account.getString("type"));

        click(income, R.id.tv_withdrawal);
        JWithdrawalActivity withdrawal = next();
        waitFor("account", () -> text(withdrawal, R.id.tv_name).equals("张三"));
        // 120 is more than the balance of 100.00, so the amount is refused on the device.
        type(withdrawal, R.id.et_money, "120");
        click(withdrawal, R.id.btn_commit);
        assertEquals("提现金额不能大于可用余额", toast());
        type(withdrawal, R.id.et_money, "66.60");
        click(withdrawal, R.id.btn_commit);
        waitFor("withdrawn", withdrawal::isFinishing);
        assertEquals("提现申请已提交", toast());
        // 100.00 − 66.60 leaves 33.40 on the backend's user record.
        assertEquals("33.40", BackendServer.record("user", MyApplication.getUsersBean().getId()).getString("balance"));
        back(income, withdrawal);
        waitFor("balance", () -> text(income, R.id.tv_money).equals("33.40"));

        clickText(income, "明细");
        JDetailActivity details = next();
        // The bill list shows the amount with six decimals ("- ¥66.600000"), while the withdrawal
        // record below shows two ("+ ¥66.60").
        waitFor("bill", () -> shown(details).contains("|提现|") && shown(details).contains("|- ¥66.600000|"));
        click(income, R.id.tv_withdrawal);
        // The password is set, so next() is the withdrawal form, and its record link opens the
        // list.
        clickText(next(), "提现记录");
        JWithdrawalListActivity records = next();
        waitFor("record", () -> shown(records).contains("张三-支付宝|"));
        assertTrue(shown(records).contains("|+ ¥66.60|"));
    }
}
