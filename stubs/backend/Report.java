// Stand-in for the app's two backends: health reports, the user's basic archive, exam equipment and its appointments (old half).
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Reports are device output (seed resource "report", keyed by the ID-card number idNum) with a tree
 * of items ("reportItem": id, pid, repId; pid "0" at the top). A report or item counts as paid when
 * the caller holds a settled report order ("reportOrder" with status "3" and reportItemId = its
 * id); the pay calls leave new orders unpaid. Appointments ("appointment") are booked at equipment
 * ("equipment"), whose userid names its administrator: status "0" booked, "1" checked in, "2"
 * expired (a booked date already past).
 */
public final class Report {

    private static final SecureRandom RANDOM = new SecureRandom();
    private static final String[] BASIC_CODES = {"nation", "marital", "blood", "education", "vocational"};
    private static final String[] BASIC_DICTIONARIES = {"nation", "marital", "blood", "education", "occupation"};
    private static final String[] HISTORY_CODES = {"drugs", "medicals", "familymedicals", "genetics", "disabilitys"};
    private static final String[] HISTORY_NAMES = {"drugNames", "medicalNames", "familymedicalNames", "geneticNames", "disabilityNmaes"};
    private static final String[] HISTORY_DICTIONARIES = {"drug", "medical", "familymedical", "genetic", "disability"};

    private Report() {
    }

    // ---- reports ----

    /** report-service/report: the reports of the posted idNum, else of the caller's own ID card; newest first. */
    public static Object reports(Call c) {
        String idNum = c.str("idNum") != null ? c.str("idNum") : c.caller().getString("idcard");
        JSONArray out = new JSONArray();
        if (idNum != null) {
            List<JSONObject> rows = Store.find("report", Map.of("idNum", idNum));
            rows.sort(Comparator.comparing((JSONObject r) -> r.getString("examTime")).reversed());
            for (JSONObject r : rows) {
                out.add(report(c, r, null));
            }
        }
        return out;
    }

    /** reportItem/list {id, pid}: the report with the items under pid, each with its children. */
    public static Object items(Call c) {
        JSONObject report = Store.byId("report", c.need("id"));
        if (report == null) {
            throw new Call.Fail("1", "报告不存在");
        }
        return one(report(c, report, c.str("pid") == null ? "0" : c.str("pid")));
    }

    /** reportItem/demo {id}: id "0" is the demo report with its top items, any other id an item of it with its children. */
    public static Object demo(Call c) {
        String id = c.need("id");
        if (id.equals("0")) {
            return demoList(c);
        }
        JSONObject item = Store.byId("reportItem", id);
        JSONObject report = item == null ? null : Store.byId("report", item.get("repId"));
        if (report == null || !"1".equals(report.getString("demo"))) {
            throw new Call.Fail("1", "示例报告不存在");
        }
        return one(report(c, report, id));
    }

    /** reportItem/demo/0: the demo reports with their top items. */
    public static Object demoList(Call c) {
        JSONArray out = new JSONArray();
        for (JSONObject r : Store.find("report", Map.of("demo", "1"))) {
            out.add(report(c, r, "0"));
        }
        return out;
    }

    /** reportItem/{repId}/{itemId}: [true] when the caller has paid for the item. */
    public static Object paid(Call c) {
        return one(paid(c, c.need("itemId")));
    }

    /** reportPrint/{repId}/{itemId}: the print code of a paid report or item, made once and kept. */
    public static Object print(Call c) {
        String repId = c.need("repId");
        String itemId = c.need("itemId");
        if (Store.byId("report", repId) == null) {
            throw new Call.Fail("1", "报告不存在");
        }
        if (!paid(c, itemId)) {
            throw new Call.Fail("1", "请先支付打印费用");
        }
        List<JSONObject> printed = Store.find("reportPrint", Map.of("itemId", itemId, "userid", c.caller().get("id")));
        JSONObject print = printed.isEmpty() ? null : printed.get(0);
        if (print == null) {
            print = new JSONObject();
            print.put("repId", repId);
            print.put("itemId", itemId);
            print.put("userid", c.caller().get("id"));
            print.put("printCode", String.format("%08d", RANDOM.nextInt(100000000)));
            Store.add("reportPrint", print);
        }
        return one(print.getString("printCode"));
    }

    /** reportAna/{repId}/{resultId}/{num}: the explanation written for the item's analysis number. */
    public static Object analysis(Call c) {
        JSONObject item = Store.byId("reportItem", c.need("resultId"));
        if (item == null || !String.valueOf(item.get("repId")).equals(c.need("repId"))) {
            throw new Call.Fail("1", "报告项目不存在");
        }
        JSONArray out = new JSONArray();
        JSONObject text = Store.first("reportAnalysis", "num", c.need("num"));
        if (text != null) {
            JSONObject row = new JSONObject();
            row.put("reportAnalysisUser", text);
            out.add(row);
        }
        return out;
    }

    /** lyReportProduct/getByTypeList: the print and analysis products of the posted types ("1" or "1,2,3"). */
    public static Object products(Call c) {
        List<String> types = Arrays.asList(c.need("type").split(","));
        JSONArray out = new JSONArray();
        for (JSONObject p : Store.table(c.route.resource)) {
            if (types.contains(p.getString("type"))) {
                out.add(p);
            }
        }
        return out;
    }

    public static Object wxPay(Call c) {
        return Pay.wxPay(priced(c));
    }

    public static Object alipay(Call c) {
        return Pay.alipay(priced(c));
    }

    /** The report order is billed at the amount of the product it buys. */
    private static Call priced(Call c) {
        JSONObject product = Store.first("reportProduct", "code", c.need("productCode"));
        if (product == null) {
            throw new Call.Fail("1", "缴费项目不存在");
        }
        c.body.put("price", product.get("amount"));
        return c;
    }

    private static boolean paid(Call c, String itemId) {
        return !Store.find("reportOrder", Map.of("reportItemId", itemId, "status", "3", "userid", c.caller().get("id"))).isEmpty();
    }

    /** A report as the screens read it; with pid, listItem holds the items under pid. */
    private static JSONObject report(Call c, JSONObject record, String pid) {
        JSONObject r = (JSONObject) record.clone();
        r.put("isPayed", paid(c, r.getString("id")) ? "1" : null);
        if (pid != null) {
            r.put("listItem", children(c, r, pid));
        }
        return r;
    }

    /**
     * The items under pid with their children; an item with children counts its leaves by state:
     * valStatus 0 normal (goodsCount), 1 acute (warningCount), 2 and up chronic (dangerCount).
     */
    private static JSONArray children(Call c, JSONObject report, String pid) {
        JSONArray out = new JSONArray();
        for (JSONObject record : Store.find("reportItem", Map.of("repId", report.get("id"), "pid", pid))) {
            JSONObject item = (JSONObject) record.clone();
            item.put("devName", report.get("devName"));
            item.put("devSn", report.get("devSn"));
            item.put("examTime", report.get("examTime"));
            item.put("payStatus", paid(c, item.getString("id")) ? "1" : null);
            JSONArray children = children(c, report, item.getString("id"));
            if (!children.isEmpty()) {
                int[] counts = new int[3];
                count(children, counts);
                item.put("children", children);
                item.put("goodsCount", counts[0]);
                item.put("warningCount", counts[1]);
                item.put("dangerCount", counts[2]);
                item.put("allCount", counts[0] + counts[1] + counts[2]);
            }
            out.add(item);
        }
        out.sort(Comparator.comparingInt(o -> ((JSONObject) o).getIntValue("sorts")));
        return out;
    }

    private static void count(JSONArray items, int[] counts) {
        for (Object o : items) {
            JSONObject item = (JSONObject) o;
            if (item.getJSONArray("children") != null) {
                count(item.getJSONArray("children"), counts);
            } else {
                counts[Math.min(item.getIntValue("valStatus"), 2)]++;
            }
        }
    }

    private static JSONArray one(Object value) {
        JSONArray out = new JSONArray();
        out.add(value);
        return out;
    }

    // ---- basic archive ----

    /** userbasic/get: the caller's archive with the dictionary names of its codes and the user's own details. */
    public static Object basic(Call c) {
        JSONObject user = c.caller();
        JSONObject record = Store.first("userbasic", "userid", user.get("id"));
        JSONObject b = record == null ? new JSONObject() : (JSONObject) record.clone();
        b.put("usName", user.get("name") != null ? user.get("name") : user.get("userName"));
        b.put("usTel", user.get("tel"));
        b.put("idcard", user.get("idcard"));
        b.put("sex", user.get("sex"));
        b.put("birthday", user.get("birthday"));
        for (int i = 0; i < BASIC_CODES.length; i++) {
            b.put(BASIC_CODES[i] + "Name", dictionaryName(BASIC_DICTIONARIES[i], b.getString(BASIC_CODES[i])));
        }
        for (int i = 0; i < HISTORY_CODES.length; i++) {
            String codes = b.getString(HISTORY_CODES[i]);
            if (codes != null) {
                List<String> names = new ArrayList<>();
                for (String code : codes.split(",")) {
                    if (!code.isEmpty()) {
                        names.add(dictionaryName(HISTORY_DICTIONARIES[i], code));
                    }
                }
                b.put(HISTORY_NAMES[i], String.join(",", names));
            }
        }
        b.put("provincetrName", Shop.regionName(b.getString("provincetr")));
        b.put("citytrName", Shop.regionName(b.getString("citytr")));
        b.put("countytrName", Shop.regionName(b.getString("countytr")));
        return b;
    }

    private static String dictionaryName(String type, String code) {
        if (code == null) {
            return null;
        }
        for (JSONObject d : Store.find("dictionary", Map.of("typecode", type, "code", code))) {
            return d.getString("name");
        }
        return null;
    }

    // ---- equipment and appointments ----

    /** equipment/list {page, citycode, lat, lng}: equipment of the province, nearest first, 10 a page. */
    public static Object equipments(Call c) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject e : Store.table("equipment")) {
            if (c.str("citycode") == null || Store.matches(e, "provincetr", c.str("citycode"))) {
                JSONObject v = equipment(e);
                v.put("km", Shop.km(e, c.str("lat"), c.str("lng")));
                rows.add(v);
            }
        }
        rows.sort(Comparator.comparingDouble(v -> v.get("km") == null ? 1e9 : v.getDoubleValue("km")));
        return Shop.page(rows, (Math.max(1, c.body.getIntValue("page")) - 1) * 10, 10);
    }

    /** apptPhysical/saveSubmit {name, tel, apptDate, equipmentId}: a booking from tomorrow on, with a new check-in code. */
    public static Object book(Call c) {
        JSONObject equipment = Store.byId("equipment", c.need("equipmentId"));
        if (equipment == null) {
            throw new Call.Fail("1", "体检设备不存在");
        }
        LocalDate date;
        try {
            date = LocalDate.parse(c.need("apptDate"));
        } catch (DateTimeParseException e) {
            throw new Call.Fail("1", "请选择预约日期");
        }
        if (!date.isAfter(LocalDate.now())) {
            throw new Call.Fail("1", "请预约明天及以后的日期");
        }
        JSONObject a = Crud.fields(c);
        a.put("userid", c.caller().get("id"));
        a.put("status", "0");
        String code;
        do {
            code = String.format("%06d", RANDOM.nextInt(1000000));
        } while (Store.first("appointment", "code", code) != null);
        a.put("code", code);
        Store.add("appointment", a);
        return null;
    }

    /** apptPhysical/list {isAdmin, page, status}: "0" the caller's bookings, "1" those at the caller's equipment in that status. */
    public static Object appointments(Call c) {
        List<JSONObject> rows = new ArrayList<>();
        boolean admin = "1".equals(c.str("isAdmin"));
        for (JSONObject a : Store.table("appointment")) {
            JSONObject v = appointment(c, a);
            if (admin ? manages(c, a) && v.getString("status").equals(c.str("status")) : Store.matches(a, "userid", c.caller().get("id"))) {
                rows.add(0, v);
            }
        }
        return Shop.page(rows, (Math.max(1, c.body.getIntValue("page")) - 1) * 10, 10);
    }

    /** apptPhysical/getByCode/{code}: the booking with that code at the caller's equipment, null when there is none. */
    public static Object byCode(Call c) {
        JSONObject a = Store.first("appointment", "code", c.need("code"));
        return a == null || !manages(c, a) ? null : appointment(c, a);
    }

    /** apptPhysical/updateStatusfinish {code, id}: checks in a booked appointment at the caller's equipment. */
    public static Object finish(Call c) {
        JSONObject a = Store.byId("appointment", c.need("id"));
        if (a == null || !Store.matches(a, "code", c.need("code")) || !manages(c, a)) {
            throw new Call.Fail("1", "预约不存在");
        }
        String status = appointment(c, a).getString("status");
        if (!status.equals("0")) {
            throw new Call.Fail("1", status.equals("1") ? "该预约已核销" : "该预约已过期");
        }
        a.put("status", "1");
        a.put("finishdt", System.currentTimeMillis());
        c.message = "核销完成";
        return appointment(c, a);
    }

    /** apptPhysical/getApptPhysical: the caller's equipment with today's bookings and all check-ins. */
    public static Object dashboard(Call c) {
        JSONObject user = c.caller();
        JSONObject equipment = Store.first("equipment", "userid", user.get("id"));
        if (equipment == null) {
            throw new Call.Fail("1", "您还不是设备管理员");
        }
        JSONObject v = equipment(equipment);
        v.put("managerUsName", user.get("name") != null ? user.get("name") : user.get("userName"));
        v.put("managerUsHeadimgurl", user.get("headimgurl"));
        int today = 0;
        int done = 0;
        for (JSONObject a : Store.find("appointment", Map.of("equipmentId", equipment.get("id")))) {
            today += LocalDate.now().toString().equals(a.getString("apptDate")) ? 1 : 0;
            done += "1".equals(a.getString("status")) ? 1 : 0;
        }
        v.put("dayCount", today);
        v.put("sumDetection", done);
        return v;
    }

    /** An appointment with its equipment's details, the date in epoch ms and a past booking shown as expired. */
    public static JSONObject appointment(Call c, JSONObject record) {
        JSONObject a = (JSONObject) record.clone();
        JSONObject equipment = Store.byId("equipment", record.get("equipmentId"));
        if (equipment != null) {
            JSONObject e = equipment(equipment);
            for (String k : new String[]{"address", "provincetrName", "citytrName", "countytrName", "towntrName", "lat", "lng", "hoursStart", "hoursEnt"}) {
                a.put(k, e.get(k));
            }
            a.put("equipmentName", e.get("name"));
            a.put("equipmentTel", e.get("tel"));
        }
        LocalDate date = LocalDate.parse(record.getString("apptDate"));
        if ("0".equals(a.getString("status")) && date.isBefore(LocalDate.now())) {
            a.put("status", "2");
        }
        a.put("apptDate", date.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli());
        return a;
    }

    private static JSONObject equipment(JSONObject record) {
        JSONObject e = (JSONObject) record.clone();
        for (String k : new String[]{"provincetr", "citytr", "countytr"}) {
            e.put(k + "Name", Shop.regionName(record.getString(k)));
        }
        return e;
    }

    private static boolean manages(Call c, JSONObject appointment) {
        JSONObject equipment = Store.byId("equipment", appointment.get("equipmentId"));
        return equipment != null && Store.matches(equipment, "userid", c.caller().get("id"));
    }
}
