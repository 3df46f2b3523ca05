// Stand-in for the app's two backends (api.app.example stacks A and B, upload.app.example): one local HTTP proxy server.
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

/**
 * The backend stand-in: an HTTP server that the app reaches as its proxy. {@link #start(int)} sets
 * {@code http.proxyHost}/{@code http.proxyPort}, so xUtils (HttpURLConnection) and OkHttp keep
 * their hosts ({@code http://api.app.example/...}, {@code http://upload.app.example/...}) and send
 * absolute-URI requests here; the server dispatches on host + path.
 *
 * <p>Answers: stack A {@code {"status":"0","message":..,"rows":..}} ("00112" when a token is
 * missing or unknown), stack B {@code {"code":0,"message":..,"data":..}} (2002 for the token).
 * Failures are HTTP 200 with another status/code and the message the app shows; a path with no
 * route answers HTTP 404 and is logged.
 *
 * <p><b>routes.txt</b> (beside this file; also every {@code routes-*.txt} there), one endpoint a
 * line, {@code #} starts a comment:
 * <pre>
 * METHOD  PATH  KIND  RESOURCE  STACK  [OPTION ...]
 * POST    server-sy/ordAddress/saveAddr      create  address  A  own
 * GET     server-sy/ordAddress/deleteAddr/{id}  delete  address  A  own
 * </pre>
 * <ul>
 * <li>METHOD: GET, POST or * (any).</li>
 * <li>PATH: below {@code http://api.app.example/} (stack B paths are {@code liaoyuan-app/...},
 * from constants.Constant); a first segment with a dot names another host, e.g.
 * {@code upload.app.example/file/uploads}. {@code {name}} matches one segment; the line with the
 * most literal segments wins.</li>
 * <li>KIND: create, list, detail, update, delete (see {@link Crud}), or an action
 * {@code Class.method}: a {@code public static Object method(Call)} of package backend that
 * returns the payload (a {@code byte[]} is sent as a raw file) or throws {@link Call.Fail}.</li>
 * <li>RESOURCE: the {@link Store} resource (records are JSON objects), {@code -} for none.</li>
 * <li>STACK: A (ApiResponse envelope) or B (ResultData envelope).</li>
 * <li>OPTIONS: {@code open} no token needed (the caller is still read when one is sent);
 * {@code own} only the caller's records, {@code owner=FIELD} the field naming the owning user's id
 * (default userid; create always stamps it when the caller is known); {@code id=PARAM[:FIELD]}
 * the request key holding the record id for detail/update/delete (default id; a JSON array
 * picks several); path placeholders are criteria on the field of the same name ({id}: the id);
 * {@code filter=P[:F],..} exact match when the request sends P; {@code where=F:V,..} fixed
 * criteria; {@code set=F:V,..} values that create/update write; {@code page=PAGE,SIZE,DEFAULT}
 * 1-based page paging, {@code offset=START,COUNT,DEFAULT} offset paging (an empty page ends the
 * app's paging); {@code desc} newest first; {@code csv=F,..} posted arrays stored comma-joined;
 * {@code wrap=[]} payload in a one-element list, {@code wrap=KEY} payload as {"KEY": payload};
 * {@code echo} create/update answer the record (default: A no rows, B {"id"}); {@code empty}
 * detail answers {} when nothing matches; {@code upsert} update creates when nothing matches;
 * {@code view=Class.method} turns each answered record into what the screen reads
 * ({@code public static JSONObject method(Call, JSONObject)}); any other NAME=VALUE is for actions
 * ({@link Call#opt}).</li>
 * </ul>
 * Create stores the posted fields (less token/sign/nonceStr/timestamp) with a new id, createdt
 * and owner; update merges them; seed records the app reads but cannot create live in
 * {@code seed/<resource>.json} or {@code seed/<resource>-*.json}.
 *
 * <p>SMS codes (6 digits, valid 5 minutes) are printed on System.out as
 * {@code [backend] SMS <code> -> <tel> (<purpose>)} (and to {@code backend.log} in the data
 * folder), and {@link #smsCode(String)} returns the latest one for a test.
 */
public final class BackendServer {

    /** Folder holding routes.txt and seed/; property backend.dir, default stubs/backend under the working directory. */
    static final File HOME = new File(System.getProperty("backend.dir", "stubs/backend"));

    private final HttpServer server;
    private final ExecutorService executor;
    private final List<Route> routes = new ArrayList<>();

    private BackendServer(int port, File dataDir) throws IOException {
        File[] files = HOME.listFiles((d, n) -> n.startsWith("routes") && n.endsWith(".txt"));
        if (files == null || files.length == 0) {
            throw new IOException("no routes.txt in " + HOME.getAbsolutePath() + " (set -Dbackend.dir)");
        }
        Arrays.sort(files);
        for (File f : files) {
            for (String line : Files.readAllLines(f.toPath(), StandardCharsets.UTF_8)) {
                String text = line.replaceAll("(^|\\s)#.*", "").trim();
                if (!text.isEmpty()) {
                    try {
                        routes.add(new Route(text));
                    } catch (Exception e) {
                        log("bad line in " + f.getName() + ": " + text + " (" + e + ")");
                    }
                }
            }
        }
        if (dataDir != null) {
            dataDir.mkdirs();
        }
        synchronized (Store.class) {
            Store.reset(new File(HOME, "seed"), dataDir);
            Account.reset();
            Uploads.reset(dataDir);
        }
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        });
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(executor);
    }

    /**
     * Starts the server in memory (port 0 picks a free one) and points the JVM's HTTP proxy
     * properties at it. Its threads are daemons, so a test JVM still ends without {@link #stop()}.
     */
    public static BackendServer start(int port) throws IOException {
        return start(port, null);
    }

    /** As {@link #start(int)}, keeping the records as JSON files in dataDir. */
    public static BackendServer start(int port, File dataDir) throws IOException {
        BackendServer backend = new BackendServer(port, dataDir);
        // the dispatcher thread takes the daemon flag of the thread that starts it
        Thread starter = new Thread(backend.server::start);
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        System.setProperty("http.proxyHost", InetAddress.getLoopbackAddress().getHostAddress());
        System.setProperty("http.proxyPort", String.valueOf(backend.port()));
        log("listening on " + InetAddress.getLoopbackAddress().getHostAddress() + ":" + backend.port()
                + (dataDir == null ? "" : ", data in " + dataDir));
        return backend;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    /** Forgets every record, code and upload (for tests); the seed data is read again. */
    public static void reset() throws IOException {
        synchronized (Store.class) {
            Store.reset(Store.seedDir, Store.dataDir);
            Account.reset();
            Uploads.reset(Store.dataDir);
        }
    }

    /** The latest SMS code sent to tel (for tests), or null. */
    public static String smsCode(String tel) {
        synchronized (Store.class) {
            return Account.lastCode(tel);
        }
    }

    /**
     * Registers a user as the register screens do (password in clear text) and returns the stored
     * record; a test may change its fields (e.g. identification "2") before the app logs in.
     */
    public static JSONObject addUser(String tel, String password) {
        synchronized (Store.class) {
            return Account.newUser(tel, Account.md5(password).toUpperCase(), null);
        }
    }

    /**
     * The live record of a resource (for tests), e.g. to settle an order:
     * {@code record("order", id).put("status", "3")}; null when there is none.
     */
    public static JSONObject record(String resource, Object id) {
        synchronized (Store.class) {
            return Store.byId(resource, id);
        }
    }

    /** Standalone: {@code java backend.BackendServer [port [dataDir]]}. */
    public static void main(String[] args) throws Exception {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 0, args.length > 1 ? new File(args[1]) : null);
        Thread.currentThread().join();
    }

    static void log(String text) {
        System.out.println("[backend] " + text);
        if (Store.dataDir != null) {
            try {
                Files.write(new File(Store.dataDir, "backend.log").toPath(), ("[backend] " + text + "\n").getBytes(StandardCharsets.UTF_8),
                        StandardOpenOption.CREATE, StandardOpenOption.APPEND);
            } catch (IOException ignored) {
            }
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        Route route = null;
        Object payload = null;
        String status;
        String message;
        try {
            URI uri = ex.getRequestURI();
            String host = uri.getHost() != null ? uri.getHost()
                    : String.valueOf(ex.getRequestHeaders().getFirst("Host")).replaceAll(":\\d+$", "");
            String path = uri.getPath().trim().replaceAll("^/+|/+$", "");
            byte[] raw = ex.getRequestBody().readAllBytes();
            JSONObject body = new JSONObject(new LinkedHashMap<>());
            List<Call.Upload> files = new ArrayList<>();
            form(uri.getRawQuery(), body);
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (type.contains("boundary=")) {
                multipart(raw, type.replaceAll(".*boundary=\"?([^\";]+).*", "$1"), body, files);
            } else if (type.startsWith("application/x-www-form-urlencoded")) {
                form(new String(raw, StandardCharsets.UTF_8), body);
            } else if (raw.length > 0 && new String(raw, StandardCharsets.UTF_8).trim().startsWith("{")) {
                body.putAll(JSON.parseObject(new String(raw, StandardCharsets.UTF_8)));
            }
            Map<String, String> vars = new HashMap<>();
            route = match(ex.getRequestMethod(), host, path.split("/"), vars);
            if (route == null) {
                log("no route: " + ex.getRequestMethod() + " " + host + "/" + path);
                send(ex, 404, "{\"status\":\"404\",\"code\":404,\"message\":\"没有此接口 " + host + "/" + path + "\"}", "application/json;charset=UTF-8");
                return;
            }
            String token = ex.getRequestHeaders().getFirst("token");
            if (token == null || token.isEmpty()) {
                token = body.getString("token");
            }
            Call call = new Call(route, ex.getRequestMethod(), host, path, vars, body, files,
                    token == null || token.isEmpty() ? null : token);
            try {
                synchronized (Store.class) {
                    payload = route.run(call);
                    Store.flush();
                }
                status = call.status;
                message = call.message;
            } catch (Call.Fail f) {
                status = f.status;
                message = f.getMessage();
                payload = route.wrap(f.payload);
            }
            log(ex.getRequestMethod() + " " + host + "/" + path + " -> " + status);
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, JSON.toJSONString(Map.of("status", "500", "code", 500, "message", String.valueOf(e))), "application/json;charset=UTF-8");
            return;
        }
        if (payload instanceof byte[]) {
            send(ex, 200, (byte[]) payload, Uploads.type(ex.getRequestURI().getPath()));
            return;
        }
        JSONObject answer = new JSONObject(new LinkedHashMap<>());
        if (route.stack.equals("B")) {
            answer.put("code", status.equals(Call.Fail.AUTH) ? 2002 : parse(status));
            answer.put("message", message == null ? "" : message);
            answer.put("data", payload);
        } else {
            answer.put("status", status);
            answer.put("message", message == null ? "" : message);
            answer.put("rows", payload);
        }
        send(ex, status.equals("404") ? 404 : 200, JSON.toJSONString(answer), "application/json;charset=UTF-8");
    }

    private Route match(String method, String host, String[] segments, Map<String, String> vars) {
        Route best = null;
        Map<String, String> bound = new HashMap<>();
        for (Route r : routes) {
            Map<String, String> v = new HashMap<>();
            if ((best == null || r.literals > best.literals) && r.matches(method, host, segments, v)) {
                best = r;
                bound = v;
            }
        }
        vars.putAll(bound);
        return best;
    }

    private static int parse(String status) {
        try {
            return Integer.parseInt(status);
        } catch (NumberFormatException e) {
            return 1;
        }
    }

    private static void send(HttpExchange ex, int code, String text, String type) throws IOException {
        send(ex, code, text.getBytes(StandardCharsets.UTF_8), type);
    }

    private static void send(HttpExchange ex, int code, byte[] bytes, String type) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static void form(String text, JSONObject into) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                into.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
    }

    /** Text parts become fields (a repeated name a list), parts with a filename become uploads. */
    private static void multipart(byte[] raw, String boundary, JSONObject fields, List<Call.Upload> files) {
        String all = new String(raw, StandardCharsets.ISO_8859_1);
        for (String part : all.split("(\r\n)?--" + Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String head = part.substring(0, split);
            byte[] content = part.substring(split + 4).getBytes(StandardCharsets.ISO_8859_1);
            String name = head.replaceAll("(?s).*?\\bname=\"([^\"]*)\".*", "$1");
            if (head.contains("filename=\"")) {
                files.add(new Call.Upload(name, head.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1"), content));
            } else {
                String value = new String(content, StandardCharsets.UTF_8);
                if (fields.containsKey(name)) {
                    JSONArray list = fields.get(name) instanceof JSONArray
                            ? fields.getJSONArray(name) : new JSONArray(new ArrayList<>(List.of(fields.get(name))));
                    list.add(value);
                    fields.put(name, list);
                } else {
                    fields.put(name, value);
                }
            }
        }
    }
}
