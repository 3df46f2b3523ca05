// Stand-in for the app's two backends: balance, withdrawal accounts and withdrawals, wallet bills, the merchant bond, and messages.
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stack A: the caller's balance is the user field "balance" (text, yuan) and the withdrawal
 * password "payPwd" (the cipher text the app sends; the app's key has no private half here, so it
 * is kept, not checked). A withdrawal takes the amount off the balance and writes a withdrawal
 * record (payBalanceCash, status "0" waiting) and a bill (payBalanceBill, type "-").
 *
 * <p>Stack B: the wallet is computed from the caller's bills (resource walletBill: title, amount,
 * type "+"/"-", status "1" arrived / "0" not yet, time in ms, businessType: 2 service income, 50
 * other income, -1 withdrawal, -4 deduction, -50 other expense). The bond is the sum of the
 * caller's paid bond orders (bondOrder with status "3") less the refunds (bondFlow); the refund
 * checks the SMS code (sms=wallet) and the business password (user field businessPassword).
 */
public final class Wallet {

    private Wallet() {
    }

    // ---- stack A ----

    /** JMoneyBean {amount, isPwd ("0" no withdrawal password yet)}. */
    public static Object balance(Call c) {
        JSONObject u = c.caller();
        JSONObject money = new JSONObject();
        money.put("amount", money(u.getString("balance")).toPlainString());
        money.put("isPwd", u.get("payPwd") == null ? "0" : "1");
        return money;
    }

    /** Only after the caller's number passed checkSmsCode (route option sms=). */
    public static Object savePassword(Call c) {
        JSONObject u = c.caller();
        String password = c.need("password");
        if (!Account.verified(c.opt("sms"), u.getString("tel"))) {
            throw new Call.Fail("1", "请先验证手机号");
        }
        u.put("payPwd", password);
        return null;
    }

    /** WeChat sign-in code -> a WeChat withdrawal account of the caller. */
    public static Object wxAccount(Call c) {
        JSONObject u = c.caller();
        JSONObject account = new JSONObject();
        account.put("type", "WX");
        account.put("name", "微信用户");
        account.put("code", c.need("code"));
        account.put("userid", u.get("id"));
        Store.add(c.route.resource, account);
        return null;
    }

    /** {accountId, amount}: a withdrawal from the balance to one of the caller's accounts. */
    public static Object withdraw(Call c) {
        JSONObject u = c.caller();
        JSONObject account = Store.byId("payAccount", c.need("accountId"));
        if (account == null || !Store.matches(account, "userid", u.get("id"))) {
            throw new Call.Fail("1", "提现账户不存在");
        }
        BigDecimal amount = money(c.need("amount"));
        BigDecimal balance = money(u.getString("balance"));
        if (amount.signum() <= 0) {
            throw new Call.Fail("1", "请输入提现金额");
        }
        if (amount.compareTo(balance) > 0) {
            throw new Call.Fail("1", "余额不足");
        }
        u.put("balance", balance.subtract(amount).toPlainString());
        long now = System.currentTimeMillis();
        JSONObject cash = new JSONObject();
        cash.put("userid", u.get("id"));
        cash.put("accountId", account.get("id"));
        cash.put("name", account.getString("name"));
        cash.put("type", "WX".equals(account.getString("type")) ? "WX" : "ALIPAY");
        cash.put("amount", amount);
        cash.put("amountDm", amount);
        cash.put("fee", 0);
        cash.put("status", "0");
        cash.put("cashon", "TX" + now);
        cash.put("cashDate", now);
        Store.add(c.route.resource, cash);
        JSONObject bill = new JSONObject();
        bill.put("userid", u.get("id"));
        bill.put("title", "提现");
        bill.put("type", "-");
        bill.put("amount", amount);
        bill.put("billon", cash.getString("cashon"));
        bill.put("makedate", now);
        Store.add("payBalanceBill", bill);
        return null;
    }

    // ---- stack B: wallet ----

    /** UserWalletInfo {balance, totalAdd, totalSubtract, isSetPassword}. */
    public static Object userWallet(Call c) {
        BigDecimal add = BigDecimal.ZERO;
        BigDecimal arrived = BigDecimal.ZERO;
        BigDecimal subtract = BigDecimal.ZERO;
        for (JSONObject b : bills(c)) {
            if ("+".equals(b.getString("type"))) {
                add = add.add(money(b.getString("amount")));
                if ("1".equals(b.getString("status"))) {
                    arrived = arrived.add(money(b.getString("amount")));
                }
            } else {
                subtract = subtract.add(money(b.getString("amount")));
            }
        }
        JSONObject wallet = new JSONObject();
        wallet.put("balance", arrived.subtract(subtract));
        wallet.put("totalAdd", add);
        wallet.put("totalSubtract", subtract.intValue());
        wallet.put("isSetPassword", c.caller().get("businessPassword") == null ? 0 : 1);
        return wallet;
    }

    /** StatisticInfo of today: estimateIncome, estimateExpenses (no withdrawals), cashExpenses (withdrawals). */
    public static Object todayStatistic(Call c) {
        String today = day(System.currentTimeMillis());
        BigDecimal income = BigDecimal.ZERO;
        BigDecimal expenses = BigDecimal.ZERO;
        BigDecimal cash = BigDecimal.ZERO;
        for (JSONObject b : bills(c)) {
            if (!day(b.getLongValue("time")).equals(today)) {
                continue;
            }
            BigDecimal amount = money(b.getString("amount"));
            if ("+".equals(b.getString("type"))) {
                income = income.add(amount);
            } else if (b.getIntValue("businessType") == -1) {
                cash = cash.add(amount);
            } else {
                expenses = expenses.add(amount);
            }
        }
        JSONObject info = new JSONObject();
        info.put("estimateIncome", income);
        info.put("estimateExpenses", expenses);
        info.put("cashExpenses", cash);
        return info;
    }

    /**
     * {list: [WalletInfo]} newest first, from start, count rows. date (yyyy-MM-dd or yyyy-MM)
     * picks the period; businessType 49 all income, -49 all expense, else that type; billStatus
     * the arrival.
     */
    public static Object billList(Call c) {
        List<JSONObject> rows = new ArrayList<>();
        String date = c.str("date");
        String type = c.str("businessType");
        for (JSONObject b : bills(c)) {
            boolean keep = date == null || day(b.getLongValue("time")).startsWith(date);
            if (type != null) {
                keep &= type.equals("49") ? "+".equals(b.getString("type"))
                        : type.equals("-49") ? "-".equals(b.getString("type")) : type.equals(b.getString("businessType"));
            }
            if (c.str("billStatus") != null) {
                keep &= c.str("billStatus").equals(b.getString("status"));
            }
            if (keep) {
                rows.add(b);
            }
        }
        return page(c, rows);
    }

    /** ShopStatisticsCountEntity: income (addList) and expense (decList) per day, from date back length days. */
    public static Object trend(Call c) throws Exception {
        Calendar day = Calendar.getInstance();
        day.setTime(new SimpleDateFormat("yyyy-MM-dd").parse(c.need("date")));
        int length = Integer.parseInt(c.need("length"));
        List<JSONObject> bills = bills(c);
        JSONArray addList = new JSONArray();
        JSONArray decList = new JSONArray();
        for (int i = 0; i < length; i++) {
            String dom = day(day.getTimeInMillis());
            Map<String, BigDecimal> sums = sums(bills, dom);
            addList.add(point(dom, sums.get("+")));
            decList.add(point(dom, sums.get("-")));
            day.add(Calendar.DAY_OF_MONTH, -1);
        }
        JSONObject trend = new JSONObject();
        trend.put("addList", addList);
        trend.put("decList", decList);
        return trend;
    }

    /** DayStatisticsInfo of one date. */
    public static Object dayStatistic(Call c) {
        Map<String, BigDecimal> sums = sums(bills(c), c.need("date"));
        JSONObject info = new JSONObject();
        info.put("totalAddAmount", sums.get("+"));
        info.put("serviceAddAmount", sums.get("2"));
        info.put("otherAddAmount", sums.get("50"));
        info.put("totalDecAmount", sums.get("-"));
        info.put("deductionDecAmount", sums.get("-4"));
        info.put("otherDecAmount", sums.get("-50"));
        return info;
    }

    // ---- stack B: bond ----

    /** UserBondInfo {amount}: the caller's bond. */
    public static Object bond(Call c) {
        JSONObject info = new JSONObject();
        info.put("amount", bondOf(c).toPlainString());
        return info;
    }

    /** {list: [UserBondInfo {title, amount, type "1" paid / "0" refunded, time}]} newest first, from start, count rows. */
    public static Object bondFlow(Call c) {
        return page(c, flow(c));
    }

    /** {amount, verifyCode, businessPassword}: refunds part or all of the bond. */
    public static Object returnBond(Call c) {
        JSONObject u = c.caller();
        BigDecimal amount = money(c.need("amount"));
        Account.useCode("wallet", u.getString("tel"), c.need("verifyCode"));
        if (u.get("businessPassword") == null) {
            throw new Call.Fail("1", "请先设置支付密码");
        }
        if (!u.getString("businessPassword").equals(c.need("businessPassword"))) {
            throw new Call.Fail("1", "支付密码错误");
        }
        if (amount.signum() <= 0 || amount.compareTo(bondOf(c)) > 0) {
            throw new Call.Fail("1", "可退还的保证金不足");
        }
        JSONObject refund = new JSONObject();
        refund.put("userid", u.get("id"));
        refund.put("title", "退还保证金");
        refund.put("amount", amount.toPlainString());
        refund.put("type", "0");
        refund.put("time", System.currentTimeMillis());
        Store.add(c.route.resource, refund);
        return null;
    }

    // ---- stack A: messages ----

    /** The caller's messages and those sent to everyone (isTotal "1"), newest first, page/pageSize paging. */
    public static Object messages(Call c) {
        List<JSONObject> rows = inbox(c);
        int size = c.str("pageSize") == null ? 10 : Integer.parseInt(c.str("pageSize"));
        int from = (Math.max(c.str("page") == null ? 1 : Integer.parseInt(c.str("page")), 1) - 1) * size;
        return new JSONArray(new ArrayList<>(rows.subList(Math.min(from, rows.size()), Math.min(from + size, rows.size()))));
    }

    /** Number of unread messages (readStatus "0"). */
    public static Object unread(Call c) {
        int n = 0;
        for (JSONObject m : inbox(c)) {
            n += "0".equals(m.getString("readStatus")) ? 1 : 0;
        }
        return n;
    }

    // ---- helpers ----

    private static List<JSONObject> inbox(Call c) {
        Object me = c.caller().get("id");
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject m : Store.table(c.route.resource)) {
            if (Store.matches(m, "userid", me) || "1".equals(m.getString("isTotal"))) {
                rows.add(m);
            }
        }
        rows.sort((a, b) -> Long.compare(b.getLongValue("createdt"), a.getLongValue("createdt")));
        return rows;
    }

    private static List<JSONObject> bills(Call c) {
        Map<String, Object> mine = new HashMap<>();
        mine.put("userid", c.caller().get("id"));
        return Store.find(c.route.resource, mine);
    }

    /** Per type of the day: "+", "-" and each businessType. */
    private static Map<String, BigDecimal> sums(List<JSONObject> bills, String date) {
        Map<String, BigDecimal> sums = new HashMap<>();
        for (String k : new String[]{"+", "-", "2", "50", "-4", "-50"}) {
            sums.put(k, BigDecimal.ZERO);
        }
        for (JSONObject b : bills) {
            if (day(b.getLongValue("time")).equals(date)) {
                BigDecimal amount = money(b.getString("amount"));
                sums.merge(b.getString("type"), amount, BigDecimal::add);
                sums.merge(b.getString("businessType"), amount, BigDecimal::add);
            }
        }
        return sums;
    }

    private static JSONObject point(String dom, BigDecimal amount) {
        JSONObject p = new JSONObject();
        p.put("dom", dom);
        p.put("amount", amount);
        return p;
    }

    private static List<JSONObject> flow(Call c) {
        Object me = c.caller().get("id");
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject o : Store.table("bondOrder")) {
            if (Store.matches(o, "userid", me) && "3".equals(o.getString("status"))) {
                JSONObject paid = new JSONObject();
                paid.put("title", "缴纳保证金");
                paid.put("amount", o.getString("amount"));
                paid.put("type", "1");
                paid.put("time", o.get("updatedt") != null ? o.getLongValue("updatedt") : o.getLongValue("createdt"));
                rows.add(paid);
            }
        }
        for (JSONObject r : Store.table(c.route.resource)) {
            if (Store.matches(r, "userid", me)) {
                rows.add(r);
            }
        }
        rows.sort((a, b) -> Long.compare(a.getLongValue("time"), b.getLongValue("time")));
        return rows;
    }

    private static BigDecimal bondOf(Call c) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JSONObject f : flow(c)) {
            BigDecimal amount = money(f.getString("amount"));
            sum = "1".equals(f.getString("type")) ? sum.add(amount) : sum.subtract(amount);
        }
        return sum;
    }

    /** {list: rows newest first from start, count rows}. */
    private static JSONObject page(Call c, List<JSONObject> rows) {
        rows = new ArrayList<>(rows);
        rows.sort(Collections.reverseOrder((a, b) -> Long.compare(a.getLongValue("time"), b.getLongValue("time"))));
        int start = c.str("start") == null ? 0 : Integer.parseInt(c.str("start"));
        int count = c.str("count") == null ? 20 : Integer.parseInt(c.str("count"));
        JSONObject list = new JSONObject();
        list.put("list", new JSONArray(new ArrayList<>(rows.subList(Math.min(start, rows.size()), Math.min(start + count, rows.size())))));
        return list;
    }

    private static String day(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(millis));
    }

    private static BigDecimal money(String text) {
        try {
            return text == null ? BigDecimal.ZERO : new BigDecimal(text.trim());
        } catch (NumberFormatException e) {
            throw new Call.Fail("1", "金额有误");
        }
    }
}
