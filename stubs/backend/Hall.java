// Stand-in for the app's two backends: custom services ("大健康") and recruitments.
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * A custom service (resource "service") is posted unpaid (status "0") with a write-off code and is
 * paid through {@link Pay}. Its "status" is what the customer sees: "0" unpaid, "1" paid and
 * awaiting a technician, "2" grabbed, "3" in service, "4" done, "5" refunding, "6" refunded, "7"
 * cancelled. The service hall keeps its own state in "hallStatus" ({@link Merchant} moves both):
 * "-1" new (a paid service that no technician holds has none), "0" grabbed, "1" arrived, "2"
 * serving, "3" done; "4" cancelled is how a technician who gave a service up sees it, while it is
 * new again for the others. A recruitment
 * (resource "recruitment") is posted unpaid (status "0") with one coupon code per recruited person;
 * technicians apply to it (resource "recruitApply", status "0" pending, "1" agreed, "2" refused),
 * and closing it (status "8") refunds its unused coupons.
 */
public final class Hall {

    /** A custom service may be paid within this time after it was posted. */
    static final long PAY_WINDOW = 15 * 60 * 1000L;
    private static final Random RANDOM = new Random();

    private Hall() {
    }

    // ---- custom services ----

    /** Stores the service from the form and answers its WeChat order. */
    public static Object createService(Call c) {
        JSONObject user = c.caller();
        JSONObject record = Crud.fields(c);
        record.put(Crud.owner(c), user.get("id"));
        record.put("status", "0");
        record.put("customerServiceCategoryName", categoryName(record.get("customServiceCategoryId")));
        record.put("userName", user.getString("userName"));
        record.put("userHeadImg", user.getString("userHeadImg"));
        record.put("userPhone", user.getString("tel"));
        record.put("serviceTotalAmount", record.getDoubleValue("serviceAmount"));
        record.put("estimateStartDatetime", millis(record.getString("estimateStartDatetime")));
        record.put("estimateFinishDatetime", millis(record.getString("estimateFinishDatetime")));
        record.put("writeOffCode", code(8));
        Store.add(c.route.resource, record);
        record.put("customServiceNo", "CS" + record.get("createdt"));
        c.body.put("orderId", record.get("id"));
        return Pay.wxPay(c);
    }

    /**
     * The hall: every user's services whose state in the caller's hall is one of the comma list
     * "status", newest first, each with that state as its "status".
     */
    public static Object hallServices(Call c) {
        JSONObject merchant = Merchant.merchantOf(c.caller());
        List<String> states = Arrays.asList(c.need("status").split(","));
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject r : Store.table(c.route.resource)) {
            String state = hallStatus(r, merchant);
            if (states.contains(state)) {
                JSONObject view = service(c, r);
                view.put("status", state);
                rows.add(0, view);
            }
        }
        return list(c, rows);
    }

    /** The service's state in the hall of this merchant (null: none): "4" once it gave the service up. */
    static String hallStatus(JSONObject r, JSONObject merchant) {
        if (merchant != null && Merchant.split(r.getString("cancelledBy")).contains(merchant.getString("id"))) {
            return "4";
        }
        return r.get("hallStatus") != null ? r.getString("hallStatus") : "1".equals(r.getString("status")) ? "-1" : null;
    }

    /** ServiceInfo: posted at createdt; an unpaid service counts down the seconds left to pay it. */
    public static JSONObject service(Call c, JSONObject r) {
        JSONObject view = (JSONObject) r.clone();
        view.put("importTime", r.get("createdt"));
        if ("0".equals(r.getString("status"))) {
            view.put("payExpiryTimeSecond", Math.max(0, r.getLongValue("createdt") + PAY_WINDOW - System.currentTimeMillis()) / 1000);
        }
        return view;
    }

    // ---- recruitments ----

    /** Stores the recruitment with its coupon codes and answers its WeChat order. */
    public static Object createRecruitment(Call c) {
        JSONObject user = c.caller();
        JSONObject record = Crud.fields(c);
        record.put(Crud.owner(c), user.get("id"));
        record.put("status", "0");
        record.put("categoryName", categoryName(record.get("occupationCategoryId")));
        JSONObject shop = Store.byId("store", record.get("shopId"));
        if (shop != null) {
            record.put("shopName", shop.getString("shopName"));
            record.put("shopHeadImg", shop.getString("shopHeadImg"));
        }
        long start = millis(record.getString("startTime"));
        long end = millis(record.getString("endTime"));
        record.put("startTime", start);
        record.put("entTime", end);
        record.remove("endTime");
        int persons = record.getIntValue("recruiPerson");
        double price = record.getDoubleValue("paymentPriceYuan");
        // Charging type "0" is a fixed price a person, any other an hourly one (whole hours, rounded up).
        long hours = "0".equals(record.getString("payType")) ? 1 : Math.max(1, (end - start + 3599999) / 3600000);
        record.put("paymentPriceFen", Math.round(price * 100));
        record.put("paymentAmountYuan", Math.round(price * persons * hours));
        record.put("paymentAmountFen", Math.round(price * persons * hours * 100));
        Store.add(c.route.resource, record);
        record.put("importTime", record.get("createdt"));
        record.put("recruitNo", "RC" + record.get("createdt"));
        JSONArray codes = new JSONArray();
        for (int i = 0; i < persons; i++) {
            JSONObject extra = new JSONObject();
            extra.put("id", i + 1);
            extra.put("mainBusinessId", record.get("id"));
            extra.put("writeOffCode", code(10));
            extra.put("writeStatus", "0");
            codes.add(extra);
        }
        record.put("writeOffCode", codes);
        c.body.put("orderId", record.get("id"));
        return Pay.wxPay(c);
    }

    /** SendRecruitmentInfo: counts of applications by status and of unused coupons. */
    public static JSONObject recruitment(Call c, JSONObject r) {
        JSONObject view = (JSONObject) r.clone();
        int pending = 0;
        int success = 0;
        int refused = 0;
        int apply = 0;
        for (JSONObject a : Store.table("recruitApply")) {
            if (Store.matches(a, "recruitId", r.get("id"))) {
                apply++;
                String status = a.getString("status");
                pending += "0".equals(status) ? 1 : 0;
                success += "1".equals(status) ? 1 : 0;
                refused += "2".equals(status) ? 1 : 0;
            }
        }
        view.put("applyCount", apply);
        view.put("pendingCount", pending);
        view.put("successCount", success);
        view.put("refuseCount", refused);
        int available = 0;
        for (Object o : r.getJSONArray("writeOffCode")) {
            available += "0".equals(((JSONObject) o).getString("writeStatus")) ? 1 : 0;
        }
        view.put("availableCodeCount", String.valueOf(available));
        return view;
    }

    /** Applications to one of the caller's recruitments: type 1 all of them, 2 the agreed ones. */
    public static Object applyList(Call c) {
        ownRecruitment(c, c.need("recruitId"));
        Map<String, Object> criteria = new HashMap<>();
        criteria.put("recruitId", c.need("recruitId"));
        if ("2".equals(c.str("type"))) {
            criteria.put("status", "1");
        }
        return list(c, Store.find(c.route.resource, criteria));
    }

    public static Object agreeApply(Call c) {
        return answerApply(c, "1");
    }

    public static Object refuseApply(Call c) {
        return answerApply(c, "2");
    }

    /** Closes one of the caller's recruitments, keeping the reasons; its unused coupons are refunded. */
    public static Object cancelRecruitment(Call c) {
        JSONObject r = ownRecruitment(c, c.need("id"));
        if ("8".equals(r.getString("status"))) {
            throw new Call.Fail("1", "该招募已关闭");
        }
        r.put("status", "8");
        r.put("cancelReason", c.need("cancelReason"));
        r.put("cancelMoreReason", c.str("cancelMoreReason"));
        r.put("updateTime", System.currentTimeMillis());
        return new JSONObject();
    }

    // ---- helpers ----

    /** A pending application to one of the caller's recruitments gets the answer. */
    private static Object answerApply(Call c, String status) {
        JSONObject apply = Store.byId(c.route.resource, c.need("id"));
        if (apply == null) {
            throw new Call.Fail("1", "申请不存在");
        }
        ownRecruitment(c, apply.getString("recruitId"));
        if (!"0".equals(apply.getString("status"))) {
            throw new Call.Fail("1", "该申请已处理");
        }
        apply.put("status", status);
        apply.put("updateTime", System.currentTimeMillis());
        return new JSONObject();
    }

    private static JSONObject ownRecruitment(Call c, String id) {
        JSONObject r = Store.byId("recruitment", id);
        if (r == null || !Store.matches(r, Crud.owner(c), c.caller().get("id"))) {
            throw new Call.Fail("1", "招募不存在");
        }
        return r;
    }

    /** Offset paging (start, count) with the rows as {"list": [...]}. */
    private static Object list(Call c, List<JSONObject> rows) {
        int start = c.str("start") == null ? 0 : Integer.parseInt(c.str("start"));
        int count = c.str("count") == null ? 20 : Integer.parseInt(c.str("count"));
        JSONObject page = new JSONObject();
        page.put("list", new ArrayList<>(rows.subList(Math.min(start, rows.size()), Math.min(start + count, rows.size()))));
        return page;
    }

    private static String categoryName(Object id) {
        JSONObject category = Store.byId("serviceCategory", id);
        return category == null ? null : category.getString("categoryName");
    }

    /** The form's "yyyy-MM-dd HH:mm:ss" as epoch ms. */
    private static long millis(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time).getTime();
        } catch (ParseException | NullPointerException e) {
            throw new Call.Fail("1", "时间格式不正确");
        }
    }

    private static String code(int digits) {
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < digits; i++) {
            code.append(RANDOM.nextInt(10));
        }
        return code.toString();
    }
}
