// Stand-in for the app's backend (stack A): partner and organisation applications, partner lists and served customers.
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Applications live in one resource per kind (lyApplication type 1 city partner "citypartner",
 * 2 doctor "doctor", 3 doctor team "doctorTeam" (see Doctor), 4 enterprise partner "partner",
 * 5 merchant "seller", 6 organisation "shop"), each record owned by its applicant (userid) with
 * status "1" under review, "2" approved, "4" refused (plyremark: the reason). Review is not done
 * by the app, so a test sets status and plyremark.
 */
public final class Partner {

    private static final String[] KINDS = {null, "citypartner", "doctor", "doctorTeam", "partner", "seller", "shop"};
    private static final String[] TOTALS = {null, "cityTotal", "doctorTotal", "doctorteamTotal", "partnerTotal", "sellerTotal", "shopTotal"};

    private Partner() {
    }

    /** lyApplication/getApply: the caller's number of applications of each kind. */
    public static Object applyCounts(Call c) {
        JSONObject counts = new JSONObject();
        counts.put("id", c.caller().get("id"));
        for (int type = 1; type < KINDS.length; type++) {
            counts.put(TOTALS[type], mine(c, type).size());
        }
        return counts;
    }

    /** lyApplication/getList/{type}: the caller's applications, newest first, 10 a page. */
    public static Object applyList(Call c) {
        List<JSONObject> rows = mine(c, type(c));
        Collections.reverse(rows);
        int page = Math.max(1, c.str("page") == null ? 1 : Integer.parseInt(c.str("page")));
        JSONArray out = new JSONArray();
        for (JSONObject r : rows.subList(Math.min((page - 1) * 10, rows.size()), Math.min(page * 10, rows.size()))) {
            JSONObject view = new JSONObject();
            view.put("id", r.get("id"));
            view.put("status", r.getString("status"));
            view.put("plyremark", r.getString("plyremark"));
            view.put("subdate", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(r.getLongValue("createdt"))));
            out.add(view);
        }
        return out;
    }

    /** lyApplication/getDetails (id, type): one of the caller's applications as its form reads it. */
    public static Object applyDetail(Call c) {
        JSONObject r = mine(c, type(c)).stream().filter(a -> Store.matches(a, "id", c.need("id"))).findFirst()
                .orElseThrow(() -> new Call.Fail("1", "申请记录不存在"));
        JSONObject view = type(c) == 6 ? shop(c, r) : regions(r);
        if (r.get("imgs") instanceof JSONArray) {
            view.put("imgs", String.join(",", r.getJSONArray("imgs").toJavaList(String.class)));
        }
        view.put("subdate", r.getLongValue("createdt"));
        return view;
    }

    /** An organisation with the names of its type, category and regions. */
    public static JSONObject shop(Call c, JSONObject r) {
        JSONObject view = regions(r);
        view.put("typeName", dictionary("shopType.json", r.getString("type")));
        view.put("categoryName", dictionary("shopCate.json", r.getString("category")));
        return view;
    }

    /** The record with the names of its province, city and county (codes may be cut short: "11"). */
    private static JSONObject regions(JSONObject r) {
        JSONObject view = (JSONObject) r.clone();
        for (String key : new String[]{"provincetr", "citytr", "countytr"}) {
            String code = r.getString(key) == null ? "" : (r.getString(key) + "000000").substring(0, 6);
            JSONObject region = Store.first("region", "code", code);
            view.put(key + "Name", region == null ? "" : region.getString("name"));
        }
        return view;
    }

    /** lyCitypartner/governmentInfo/{id}/{type}: a recommended partner and who recommended it. */
    public static JSONObject invest(Call c, JSONObject r) {
        JSONObject view = new JSONObject();
        view.put("id", r.get("id"));
        view.put("userid", r.get("userid"));
        view.put("investName", r.getString("name"));
        view.put("usName", r.get("userid") == null ? "疗源平台" : Family.name(Store.byId("user", r.get("userid"))));
        Object imgs = r.get("imgs");
        view.put("investImg", imgs == null ? null : String.valueOf(imgs).split(",")[0]);
        view.put("cooperationStatu", "2".equals(r.getString("status")) ? "1" : "0");
        return view;
    }

    /**
     * The people the caller brought in (users who registered with the caller's recommend code,
     * kind=user), their doctor applications (kind=doctor) and their organisations
     * (kind=shop); amount is what each has paid so far.
     */
    public static Object customers(Call c) {
        String kind = c.opt("kind");
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject u : Store.find("user", Map.of("recommend", c.caller().getString("recommendCode")))) {
            for (JSONObject r : kind.equals("user") ? List.of(u) : Store.find(kind, Map.of("userid", u.get("id")))) {
                JSONObject row = new JSONObject();
                row.put("id", r.get("id"));
                row.put("name", r != u && r.getString("name") != null ? r.getString("name") : Family.name(u));
                row.put("userName", r == u ? u.getString("tel") : Family.name(u));
                row.put("headimgurl", kind.equals("shop") ? r.getString("imgUrl") : u.getString("headimgurl"));
                row.put("amount", paid(u.get("id")));
                row.put("status", "4".equals(r.getString("status")) ? "0" : "1");
                rows.add(row);
            }
        }
        int size = c.str("pageSize") == null ? 10 : Integer.parseInt(c.str("pageSize"));
        int page = Math.max(1, c.str("page") == null ? 1 : Integer.parseInt(c.str("page")));
        return new JSONArray(new ArrayList<>(rows.subList(Math.min((page - 1) * size, rows.size()), Math.min(page * size, rows.size()))));
    }

    /** The sum of the user's paid orders (status "3") in every order resource of stack A. */
    private static String paid(Object userId) {
        double sum = 0;
        for (String resource : new String[]{"order", "familyOrder"}) {
            for (JSONObject o : Store.find(resource, Map.of("userid", userId, "status", "3"))) {
                sum += o.getDoubleValue("price");
            }
        }
        return String.format("%.2f", sum);
    }

    private static int type(Call c) {
        int type = Integer.parseInt(c.need("type"));
        if (type < 1 || type >= KINDS.length) {
            throw new Call.Fail("1", "申请类型不存在");
        }
        return type;
    }

    private static List<JSONObject> mine(Call c, int type) {
        return Store.find(KINDS[type], Map.of("userid", c.caller().get("id")));
    }

    private static String dictionary(String typecode, String code) {
        JSONObject d = code == null ? null : Store.find("dictionary", Map.of("typecode", typecode, "code", code)).stream().findFirst().orElse(null);
        return d == null ? null : d.getString("name");
    }
}
