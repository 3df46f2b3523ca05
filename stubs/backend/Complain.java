// Stand-in for the app's backend (stack A): complaints, from filing to the handler's answer and closing.
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/**
 * A complaint ("complain") is filed by userid against coverUserid, who handles it: status "0"
 * open, "1" accepted, "2" handled (handleContent, handelImgs), "3" closed by the complainant.
 * Both sides may write replies ("complainReply") until it is closed.
 */
public final class Complain {

    private Complain() {
    }

    /** getComplainUser: whom a complaint goes to by default, the caller's recommender or else the platform's service. */
    public static Object target(Call c) {
        JSONObject u = c.caller().get("recommend") == null ? null : Store.first("user", "recommendCode", c.caller().get("recommend"));
        if (u == null) {
            u = Store.first("user", "role", "service");
        }
        JSONObject view = new JSONObject();
        view.put("id", u.get("id"));
        view.put("name", Family.name(u));
        return view;
    }

    public static Object add(Call c) throws Exception {
        JSONObject cover = Store.byId("user", c.need("coverUserid"));
        if (cover == null) {
            throw new Call.Fail("1", "投诉对象不存在");
        }
        if (Store.matches(cover, "id", c.caller().get("id"))) {
            throw new Call.Fail("1", "不能投诉自己");
        }
        return Crud.create(c);
    }

    public static Object info(Call c) {
        return view(c, party(c, c.need("id")));
    }

    /** acceptCmplain/{id}: the one complained about takes an open complaint on. */
    public static Object accept(Call c) {
        JSONObject r = handled(c, c.need("id"), "0");
        r.put("status", "1");
        r.put("handleUserid", c.caller().get("id"));
        return null;
    }

    /** handleCmplain: the answer to an accepted complaint, with pictures. */
    public static Object handle(Call c) {
        JSONObject r = handled(c, c.need("id"), "1");
        r.put("status", "2");
        r.put("handleContent", c.need("handleContent"));
        Object imgs = c.body.get("imgs");
        r.put("handelImgs", imgs instanceof JSONArray ? String.join(",", ((JSONArray) imgs).toJavaList(String.class)) : null);
        return null;
    }

    public static Object reply(Call c) {
        JSONObject r = party(c, c.need("complainId"));
        if ("3".equals(r.getString("status"))) {
            throw new Call.Fail("1", "投诉已关闭");
        }
        JSONObject reply = new JSONObject();
        reply.put("complainId", r.get("id"));
        reply.put("userid", c.caller().get("id"));
        reply.put("content", c.need("content"));
        Store.add("complainReply", reply);
        return null;
    }

    /** A complaint as the list and detail screens read it: names of both sides and the replies. */
    public static JSONObject view(Call c, JSONObject r) {
        JSONObject view = (JSONObject) r.clone();
        view.put("complainName", Family.name(Store.byId("user", r.get("userid"))));
        view.put("coverName", Family.name(Store.byId("user", r.get("coverUserid"))));
        view.put("handleName", Family.name(Store.byId("user", r.get("handleUserid"))));
        JSONArray replies = new JSONArray();
        for (JSONObject reply : Store.find("complainReply", Map.of("complainId", r.get("id")))) {
            JSONObject u = Store.byId("user", reply.get("userid"));
            JSONObject row = new JSONObject();
            row.put("replyName", Family.name(u));
            row.put("headimgurl", u == null ? null : u.getString("headimgurl"));
            row.put("content", reply.getString("content"));
            row.put("createdt", reply.get("createdt"));
            replies.add(row);
        }
        view.put("replyContent", replies);
        return view;
    }

    private static JSONObject party(Call c, String id) {
        JSONObject r = Store.byId("complain", id);
        Object me = c.caller().get("id");
        if (r == null || !Store.matches(r, "userid", me) && !Store.matches(r, "coverUserid", me)) {
            throw new Call.Fail("1", "投诉不存在");
        }
        return r;
    }

    private static JSONObject handled(Call c, String id, String status) {
        JSONObject r = Store.byId("complain", id);
        if (r == null || !Store.matches(r, "coverUserid", c.caller().get("id"))) {
            throw new Call.Fail("1", "投诉不存在");
        }
        if (!status.equals(r.getString("status"))) {
            throw new Call.Fail("1", "投诉状态已变更");
        }
        return r;
    }
}
