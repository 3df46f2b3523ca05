// Stand-in for the app's backend (stack A): 疗源120 emergency help, its contacts, calls and feedback.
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
 * A help call ("ly120help", helptype 1 raised by hand) goes to the caller's default helpers
 * (targettype 1 the emergency station of seed ly120station, 2 the family manager, 3 the signed
 * family doctor, 4 the recommender) and to the emergency contacts ("ly120contact", 5; a contact
 * whose phone belongs to a user receives it in the app). Its targets are kept in the call's
 * "list"; a target answers with feedback ("ly120feedback").
 */
public final class Ly120 {

    private Ly120() {
    }

    public static Object info(Call c) {
        JSONObject counts = new JSONObject();
        counts.put("sendhelpsize", Store.find("ly120help", Map.of("userid", c.caller().get("id"))).size());
        counts.put("receivedhelpsize", received(c.caller()).size());
        JSONArray rows = new JSONArray();
        rows.add(counts);
        return rows;
    }

    public static Object defaults(Call c) {
        return new JSONArray(helpers(c.caller()));
    }

    public static Object addContact(Call c) {
        String phone = c.need("phone");
        if (!phone.matches("1\\d{10}")) {
            throw new Call.Fail("1", "请输入正确的手机号码");
        }
        if (!Store.find("ly120contact", Map.of("userid", c.caller().get("id"), "phone", phone)).isEmpty()) {
            throw new Call.Fail("1", "该联系人已存在");
        }
        JSONObject contact = new JSONObject();
        contact.put("userid", c.caller().get("id"));
        contact.put("name", c.need("name"));
        contact.put("phone", phone);
        Store.add("ly120contact", contact);
        c.message = "添加成功";
        return null;
    }

    /** onekeyhelp: the recorded call goes out to every helper and contact; answers their names. */
    public static Object help(Call c) {
        JSONObject me = c.caller();
        List<JSONObject> targets = helpers(me);
        for (JSONObject contact : Store.find("ly120contact", Map.of("userid", me.get("id")))) {
            JSONObject u = Store.first("user", "tel", contact.getString("phone"));
            targets.add(target(5, contact.getString("name"), u == null ? null : u.get("id")));
        }
        JSONObject help = new JSONObject();
        help.put("userid", me.get("id"));
        help.put("name", Family.name(me));
        help.put("reason", c.need("reason"));
        help.put("reasontype", 1);
        help.put("helptype", 1);
        help.put("duration", c.need("duration"));
        help.put("address", c.str("address"));
        help.put("longitude", c.str("longitude"));
        help.put("latitude", c.str("latitude"));
        help.put("helptime", System.currentTimeMillis());
        Store.add("ly120help", help);
        JSONArray names = new JSONArray();
        for (JSONObject t : targets) {
            t.put("helpid", help.get("id"));
            names.add(t.getString("targetname"));
        }
        JSONArray list = new JSONArray();
        list.addAll(targets);
        help.put("list", list);
        c.message = "求助信息已发送给" + targets.size() + "位救助人";
        return names;
    }

    /** active (helptype 1) and passive (helptype 2, raised for the caller): the caller's calls, newest first. */
    public static Object mine(Call c) {
        List<JSONObject> rows = Store.find("ly120help", Map.of("userid", c.caller().get("id"), "helptype", c.opt("helptype")));
        return page(c, rows);
    }

    /** received: the calls the caller is a target of. */
    public static Object received(Call c) {
        JSONArray out = new JSONArray();
        for (Object o : page(c, received(c.caller()))) {
            JSONObject view = (JSONObject) ((JSONObject) o).clone();
            view.put("createtime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(view.getLongValue("helptime"))));
            view.put("feedback", target(view, c.caller().get("id")).getIntValue("feedback"));
            view.remove("list");
            out.add(view);
        }
        return out;
    }

    /** addfeedback: a target answers a call (id) with text and pictures (strlist). */
    public static Object feedback(Call c) {
        JSONObject help = Store.byId("ly120help", c.need("id"));
        JSONObject t = help == null ? null : target(help, c.caller().get("id"));
        if (t == null) {
            throw new Call.Fail("1", "求助记录不存在");
        }
        JSONObject f = new JSONObject();
        f.put("helpid", help.get("id"));
        f.put("targetid", c.caller().get("id"));
        f.put("feedbacktext", c.need("feedbacktext"));
        f.put("feedbacktime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        f.put("strlist", c.body.get("strlist"));
        Store.add("ly120feedback", f);
        t.put("feedback", 1);
        return null;
    }

    /** getfeedback row: its pictures as list[{uuid: url}]. */
    public static JSONObject feedbackView(Call c, JSONObject f) {
        JSONObject view = (JSONObject) f.clone();
        JSONArray list = new JSONArray();
        if (f.get("strlist") instanceof JSONArray) {
            for (Object url : f.getJSONArray("strlist")) {
                JSONObject img = new JSONObject();
                img.put("uuid", url);
                list.add(img);
            }
        }
        view.put("list", list);
        return view;
    }

    private static List<JSONObject> helpers(JSONObject me) {
        List<JSONObject> targets = new ArrayList<>();
        for (JSONObject station : Store.table("ly120station")) {
            targets.add(target(1, station.getString("name"), null));
        }
        JSONObject family = Family.familyOf(me);
        if (family != null && !Store.matches(family, "userId", me.get("id"))) {
            targets.add(target(2, Family.name(Store.byId("user", family.get("userId"))), family.get("userId")));
        }
        for (JSONObject contract : Store.find("contract", Map.of("userid", me.get("id"), "status", "2"))) {
            targets.add(target(3, Family.name(Store.byId("user", contract.get("userDoctorId"))), contract.get("userDoctorId")));
        }
        JSONObject recommender = me.get("recommend") == null ? null : Store.first("user", "recommendCode", me.get("recommend"));
        if (recommender != null) {
            targets.add(target(4, Family.name(recommender), recommender.get("id")));
        }
        return targets;
    }

    private static JSONObject target(int type, String name, Object userId) {
        JSONObject t = new JSONObject();
        t.put("targettype", type);
        t.put("targetname", name);
        t.put("name", name);
        t.put("targetid", userId);
        t.put("feedback", 0);
        return t;
    }

    private static JSONObject target(JSONObject help, Object userId) {
        for (Object t : help.getJSONArray("list")) {
            if (Store.matches((JSONObject) t, "targetid", userId)) {
                return (JSONObject) t;
            }
        }
        return null;
    }

    private static List<JSONObject> received(JSONObject me) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject help : Store.table("ly120help")) {
            if (help.get("list") != null && target(help, me.get("id")) != null) {
                rows.add(help);
            }
        }
        return rows;
    }

    /** Newest first, 10 a page of pageIndex (1-based). */
    private static JSONArray page(Call c, List<JSONObject> rows) {
        rows = new ArrayList<>(rows);
        Collections.reverse(rows);
        int page = Math.max(1, c.str("pageIndex") == null ? 1 : Integer.parseInt(c.str("pageIndex")));
        return new JSONArray(new ArrayList<>(rows.subList(Math.min((page - 1) * 10, rows.size()), Math.min(page * 10, rows.size()))));
    }
}
