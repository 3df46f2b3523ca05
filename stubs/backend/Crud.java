// Stand-in for the app's two backends: the generic kinds create / list / detail / update / delete.
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The five generic kinds of routes.txt, run on {@link Store} with the line's options. */
final class Crud {

    /** Body keys that only sign or carry the session; never stored. */
    private static final List<String> NOISE = Arrays.asList("token", "sign", "nonceStr", "noncestr", "timestamp");

    private Crud() {
    }

    static Object create(Call c) throws Exception {
        JSONObject record = fields(c);
        record.putAll(c.vars);
        record.remove("id");
        if (c.user() != null) {
            record.put(owner(c), c.user().get("id"));
        }
        Store.add(c.route.resource, record);
        return answer(c, record);
    }

    static Object list(Call c) throws Exception {
        List<JSONObject> rows = select(c, false);
        if (c.route.options.containsKey("desc")) {
            Collections.reverse(rows);
        }
        String paging = c.opt("page") != null ? c.opt("page") : c.opt("offset");
        if (paging != null) {
            String[] p = paging.split(",");
            int size = number(c.str(p[1]), Integer.parseInt(p[2]));
            int from = number(c.str(p[0]), c.opt("page") != null ? 1 : 0);
            if (c.opt("page") != null) {
                from = (Math.max(from, 1) - 1) * size;
            }
            rows = rows.subList(Math.min(Math.max(from, 0), rows.size()), Math.min(Math.max(from, 0) + size, rows.size()));
        }
        JSONArray out = new JSONArray();
        for (JSONObject r : rows) {
            out.add(c.route.view(c, r));
        }
        return out;
    }

    static Object detail(Call c) throws Exception {
        List<JSONObject> rows = select(c, true);
        if (rows.isEmpty()) {
            if (c.route.options.containsKey("empty")) {
                return new JSONObject();
            }
            throw new Call.Fail("1", "记录不存在");
        }
        return c.route.view(c, rows.get(0));
    }

    static Object update(Call c) throws Exception {
        List<JSONObject> rows = select(c, true);
        if (rows.isEmpty()) {
            if (c.route.options.containsKey("upsert")) {
                return create(c);
            }
            throw new Call.Fail("1", "记录不存在");
        }
        JSONObject record = rows.get(0);
        JSONObject changes = fields(c);
        changes.remove(idParam(c)[0]);
        changes.remove(owner(c));
        record.putAll(changes);
        record.put("updatedt", System.currentTimeMillis());
        return answer(c, record);
    }

    static Object delete(Call c) {
        List<JSONObject> rows = select(c, true);
        if (rows.isEmpty()) {
            throw new Call.Fail("1", "记录不存在");
        }
        for (JSONObject r : rows) {
            Store.remove(c.route.resource, r);
        }
        return null;
    }

    /** The records the line's criteria pick: where=, path placeholders, filter=, own, and the id for single-record kinds. */
    static List<JSONObject> select(Call c, boolean byId) {
        Map<String, Object> criteria = new LinkedHashMap<>();
        pairs(c.opt("where"), criteria);
        String[] id = idParam(c);
        for (Map.Entry<String, String> v : c.vars.entrySet()) {
            criteria.put(v.getKey().equals(id[0]) ? id[1] : v.getKey(), v.getValue());
        }
        if (c.opt("filter") != null) {
            for (String f : c.opt("filter").split(",")) {
                String[] pf = f.split(":");
                if (c.str(pf[0]) != null) {
                    criteria.put(pf.length > 1 ? pf[1] : pf[0], c.str(pf[0]));
                }
            }
        }
        if (byId && !c.vars.containsKey(id[0]) && c.body.get(id[0]) != null) {
            Object value = c.body.get(id[0]);
            criteria.put(id[1], value instanceof JSONArray ? value : c.body.getString(id[0]));
        }
        if (c.route.options.containsKey("own")) {
            criteria.put(owner(c), c.caller().get("id"));
        }
        return Store.find(c.route.resource, criteria);
    }

    /** The body minus signing/session keys, with set= applied and csv= arrays joined. */
    static JSONObject fields(Call c) {
        JSONObject record = new JSONObject(new LinkedHashMap<>());
        record.putAll(c.body);
        for (String k : NOISE) {
            record.remove(k);
        }
        if (c.opt("csv") != null) {
            for (String f : c.opt("csv").split(",")) {
                if (record.get(f) instanceof JSONArray) {
                    List<String> parts = new ArrayList<>();
                    for (Object o : record.getJSONArray(f)) {
                        parts.add(String.valueOf(o));
                    }
                    record.put(f, String.join(",", parts));
                }
            }
        }
        pairs(c.opt("set"), record);
        return record;
    }

    private static Object answer(Call c, JSONObject record) throws Exception {
        if (c.route.options.containsKey("echo")) {
            return c.route.view(c, record);
        }
        if (c.stackB()) {
            JSONObject id = new JSONObject();
            id.put("id", record.get("id"));
            return id;
        }
        return null;
    }

    static String owner(Call c) {
        return c.opt("owner") == null ? "userid" : c.opt("owner");
    }

    /** id=param[:field]: the request key holding the id and the record field it matches. */
    static String[] idParam(Call c) {
        String[] p = (c.opt("id") == null ? "id" : c.opt("id")).split(":");
        return new String[]{p[0], p.length > 1 ? p[1] : "id"};
    }

    /** "field:value,field:value" into map. */
    static void pairs(String spec, Map<String, Object> into) {
        if (spec != null) {
            for (String pair : spec.split(",")) {
                int colon = pair.indexOf(':');
                into.put(pair.substring(0, colon), pair.substring(colon + 1));
            }
        }
    }

    private static int number(String text, int fallback) {
        try {
            return text == null ? fallback : (int) Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
