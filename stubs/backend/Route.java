// Stand-in for the app's two backends: one line of routes.txt (format in BackendServer's Javadoc).
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.Map;

public final class Route {

    private static final String DEFAULT_HOST = "api.app.example";

    final String method;
    final String host;
    final String[] segments;
    final String kind;
    final String resource;
    final String stack;
    final Map<String, String> options = new LinkedHashMap<>();
    final String line;
    private final Method action;
    final int literals;

    Route(String line) throws ReflectiveOperationException {
        this.line = line;
        String[] cols = line.trim().split("\\s+");
        if (cols.length < 5) {
            throw new IllegalArgumentException("needs 5 columns");
        }
        method = cols[0].toUpperCase();
        String pattern = cols[1].replaceAll("^/+", "");
        String first = pattern.split("/", 2)[0];
        if (first.contains(".")) {
            host = first;
            pattern = pattern.substring(first.length()).replaceAll("^/+", "");
        } else {
            host = DEFAULT_HOST;
        }
        segments = pattern.split("/");
        int n = 0;
        for (String s : segments) {
            if (!s.startsWith("{")) {
                n++;
            }
        }
        literals = n;
        kind = cols[2];
        resource = cols[3];
        stack = cols[4].toUpperCase();
        for (int i = 5; i < cols.length; i++) {
            int eq = cols[i].indexOf('=');
            options.put(eq < 0 ? cols[i] : cols[i].substring(0, eq), eq < 0 ? "" : cols[i].substring(eq + 1));
        }
        action = kind.contains(".") ? method(kind, Call.class) : null;
        if (options.containsKey("view")) {
            method(options.get("view"), Call.class, JSONObject.class);
        }
    }

    /** Binds the placeholders into vars and answers true when method, host and path fit. */
    boolean matches(String reqMethod, String reqHost, String[] reqSegments, Map<String, String> vars) {
        if (!(method.equals("*") || method.equals(reqMethod)) || !host.equalsIgnoreCase(reqHost)
                || reqSegments.length != segments.length) {
            return false;
        }
        for (int i = 0; i < segments.length; i++) {
            String s = segments[i];
            if (s.startsWith("{") && s.endsWith("}")) {
                vars.put(s.substring(1, s.length() - 1), reqSegments[i]);
            } else if (!s.equals(reqSegments[i])) {
                vars.clear();
                return false;
            }
        }
        return true;
    }

    Object run(Call c) throws Exception {
        if (!options.containsKey("open")) {
            c.caller();
        }
        Object payload;
        switch (kind) {
            case "create":
                payload = Crud.create(c);
                break;
            case "list":
                payload = Crud.list(c);
                break;
            case "detail":
                payload = Crud.detail(c);
                break;
            case "update":
                payload = Crud.update(c);
                break;
            case "delete":
                payload = Crud.delete(c);
                break;
            default:
                payload = invoke(action, c);
        }
        return wrap(payload);
    }

    Object wrap(Object payload) {
        String wrap = options.get("wrap");
        if (wrap == null || payload == null || payload instanceof byte[]) {
            return payload;
        }
        if (wrap.equals("[]")) {
            JSONArray one = new JSONArray();
            one.add(payload);
            return one;
        }
        JSONObject object = new JSONObject();
        object.put(wrap, payload);
        return object;
    }

    JSONObject view(Call c, JSONObject record) throws Exception {
        String view = options.get("view");
        return view == null ? record : (JSONObject) invoke(method(view, Call.class, JSONObject.class), c, record);
    }

    static Object invoke(Method m, Object... args) throws Exception {
        try {
            return m.invoke(null, args);
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
        }
    }

    /** "Class.method" of package backend. */
    static Method method(String name, Class<?>... params) throws ReflectiveOperationException {
        int dot = name.lastIndexOf('.');
        return Class.forName("backend." + name.substring(0, dot)).getMethod(name.substring(dot + 1), params);
    }
}
