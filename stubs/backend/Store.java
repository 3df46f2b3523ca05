// Stand-in for the app's two backends: the one generic store of JSON records, kept per resource.
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Records of every resource ("user", "address", ...), in memory. A resource is loaded on first
 * use from the data folder ({@code <data>/<resource>.json}) when the server was started with one,
 * else from the seed files {@code seed/<resource>.json} and {@code seed/<resource>-*.json} beside
 * routes.txt (JSON arrays of objects). With a data folder every changed resource is written back
 * after each request. Ids are numbers, one more than the largest in the resource. Callers run
 * under the server's lock (one request at a time), so records may be changed in place.
 */
public final class Store {

    static File seedDir;
    static File dataDir;
    private static final Map<String, List<JSONObject>> TABLES = new HashMap<>();
    private static final Map<String, String> WRITTEN = new HashMap<>();

    private Store() {
    }

    static synchronized void reset(File seeds, File data) {
        seedDir = seeds;
        dataDir = data;
        TABLES.clear();
        WRITTEN.clear();
    }

    /** The live records of a resource. */
    public static List<JSONObject> table(String resource) {
        List<JSONObject> rows = TABLES.get(resource);
        if (rows == null) {
            rows = new ArrayList<>();
            File saved = dataDir == null ? null : new File(dataDir, resource + ".json");
            if (saved != null && saved.isFile()) {
                load(saved, rows);
            } else {
                File[] seeds = seedDir.listFiles((d, n) -> n.equals(resource + ".json")
                        || n.startsWith(resource + "-") && n.endsWith(".json"));
                if (seeds != null) {
                    Arrays.sort(seeds);
                    for (File f : seeds) {
                        load(f, rows);
                    }
                }
            }
            TABLES.put(resource, rows);
            WRITTEN.put(resource, JSON.toJSONString(rows));
        }
        return rows;
    }

    private static void load(File file, List<JSONObject> rows) {
        try {
            JSONArray array = JSON.parseArray(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            for (int i = 0; i < array.size(); i++) {
                rows.add(array.getJSONObject(i));
            }
        } catch (IOException e) {
            throw new IllegalStateException(file + ": " + e);
        }
    }

    /** Stores a record, giving it an id and createdt (epoch ms) when it has none. */
    public static JSONObject add(String resource, JSONObject record) {
        List<JSONObject> rows = table(resource);
        if (record.get("id") == null) {
            long max = 0;
            for (JSONObject r : rows) {
                try {
                    max = Math.max(max, Long.parseLong(r.getString("id")));
                } catch (NumberFormatException | NullPointerException ignored) {
                }
            }
            record.put("id", max + 1);
        }
        if (record.get("createdt") == null) {
            record.put("createdt", System.currentTimeMillis());
        }
        rows.add(record);
        return record;
    }

    public static JSONObject byId(String resource, Object id) {
        return first(resource, "id", id);
    }

    public static JSONObject first(String resource, String field, Object value) {
        for (JSONObject r : table(resource)) {
            if (matches(r, field, value)) {
                return r;
            }
        }
        return null;
    }

    /** Records whose fields equal every criterion (compared as text; a list criterion matches any of it). */
    public static List<JSONObject> find(String resource, Map<String, Object> criteria) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject r : table(resource)) {
            boolean all = true;
            for (Map.Entry<String, Object> e : criteria.entrySet()) {
                all &= matches(r, e.getKey(), e.getValue());
            }
            if (all) {
                out.add(r);
            }
        }
        return out;
    }

    public static boolean matches(JSONObject record, String field, Object value) {
        Object have = record.get(field);
        if (value instanceof List) {
            for (Object v : (List<?>) value) {
                if (matches(record, field, v)) {
                    return true;
                }
            }
            return false;
        }
        return have != null && value != null && String.valueOf(have).equals(String.valueOf(value));
    }

    public static void remove(String resource, JSONObject record) {
        table(resource).remove(record);
    }

    /** Writes the resources changed since the last call to the data folder, if there is one. */
    static void flush() throws IOException {
        if (dataDir == null) {
            return;
        }
        for (Map.Entry<String, List<JSONObject>> e : TABLES.entrySet()) {
            String text = JSON.toJSONString(e.getValue());
            if (!text.equals(WRITTEN.get(e.getKey()))) {
                Files.write(new File(dataDir, e.getKey() + ".json").toPath(), text.getBytes(StandardCharsets.UTF_8));
                WRITTEN.put(e.getKey(), text);
            }
        }
    }
}
