// Stand-in for the app's two backends: one request as the route table and the action handlers see it.
package backend;

import com.alibaba.fastjson.JSONObject;

import java.util.List;
import java.util.Map;

/**
 * One request: its route, path placeholders, body fields (JSON, form, multipart or query, merged),
 * uploaded files and caller. An action reads it and returns the payload; it may change
 * {@link #status} and {@link #message} (e.g. the "1001" answers) or throw {@link Fail}.
 */
public final class Call {

    public final Route route;
    public final String method;
    public final String host;
    public final String path;
    public final Map<String, String> vars;
    public final JSONObject body;
    public final List<Upload> files;
    final String token;
    private JSONObject user;
    private boolean userLooked;
    /** Answer code: "0" success; A sends it as status, B as the int code. */
    public String status = "0";
    public String message = "操作成功";

    Call(Route route, String method, String host, String path, Map<String, String> vars, JSONObject body,
         List<Upload> files, String token) {
        this.route = route;
        this.method = method;
        this.host = host;
        this.path = path;
        this.vars = vars;
        this.body = body;
        this.files = files;
        this.token = token;
    }

    /** A path placeholder, else a body field, as text; null when absent or empty. */
    public String str(String key) {
        String value = vars.get(key);
        if (value == null && body.get(key) != null) {
            value = body.getString(key);
        }
        return value == null || value.trim().isEmpty() || value.equals("null") ? null : value.trim();
    }

    public String need(String key) {
        String value = str(key);
        if (value == null) {
            throw new Fail("1", "缺少参数" + key);
        }
        return value;
    }

    /** A route option (name=value in routes.txt); null when the line does not set it. */
    public String opt(String name) {
        return route.options.get(name);
    }

    /** The user the token belongs to, or null. */
    public JSONObject user() {
        if (!userLooked) {
            userLooked = true;
            user = token == null ? null : Account.byToken(token);
        }
        return user;
    }

    /** The user the token belongs to; a missing or unknown token answers "00112" (B: 2002). */
    public JSONObject caller() {
        JSONObject u = user();
        if (u == null) {
            throw new Fail(Fail.AUTH, "登录已失效，请重新登录");
        }
        return u;
    }

    public boolean stackB() {
        return route.stack.equals("B");
    }

    /** A failed answer: HTTP 200 with status/code {@code status} and the message shown by the app. */
    public static class Fail extends RuntimeException {
        public static final String AUTH = "00112";
        public final String status;
        public final Object payload;

        public Fail(String status, String message) {
            this(status, message, null);
        }

        public Fail(String status, String message, Object payload) {
            super(message);
            this.status = status;
            this.payload = payload;
        }
    }

    /** One uploaded file part. */
    public static final class Upload {
        public final String field;
        public final String filename;
        public final byte[] bytes;

        Upload(String field, String filename, byte[] bytes) {
            this.field = field;
            this.filename = filename;
            this.bytes = bytes;
        }
    }
}
