// Stand-in for the app's upload service (upload.app.example): stores uploaded files and serves them back.
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.nio.file.Files;

/**
 * Each uploaded file is kept as {@code <id>.<ext>} in the data folder's files/ (a temporary folder
 * without one) with a record in the route's resource, and served at
 * {@code http://upload.app.example/files/<name>}; stack B answers the path relative to
 * Constant.BASE_UPLOAD_HOST_URL ({@code files/<name>}, served there too).
 */
public final class Uploads {

    static final String HOST = "http://upload.app.example/";
    private static File dir;

    private Uploads() {
    }

    static void reset(File dataDir) throws IOException {
        dir = dataDir != null ? new File(dataDir, "files") : Files.createTempDirectory("backend-files").toFile();
        dir.mkdirs();
    }

    /** Stack A file/uploads: rows = [{fileType, fileUrl, key}] in the order sent. */
    public static Object upload(Call c) throws IOException {
        JSONArray rows = new JSONArray();
        for (Call.Upload u : files(c)) {
            JSONObject saved = save(c, u);
            JSONObject row = new JSONObject();
            row.put("fileType", saved.getString("fileType"));
            row.put("fileUrl", HOST + "files/" + saved.getString("name"));
            row.put("key", saved.getString("id"));
            rows.add(row);
        }
        return rows;
    }

    /** Stack B single file: {fileUrl}. */
    public static Object uploadOne(Call c) throws IOException {
        JSONObject data = new JSONObject();
        data.put("fileUrl", "files/" + save(c, files(c)[0]).getString("name"));
        return data;
    }

    /** Stack B several files: {fileUrlList}. */
    public static Object uploadMany(Call c) throws IOException {
        JSONArray urls = new JSONArray();
        for (Call.Upload u : files(c)) {
            urls.add("files/" + save(c, u).getString("name"));
        }
        JSONObject data = new JSONObject();
        data.put("fileUrlList", urls);
        return data;
    }

    /** GET .../files/{name}: the stored bytes. */
    public static Object get(Call c) throws IOException {
        File f = new File(dir, new File(c.need("name")).getName());
        if (!f.isFile()) {
            throw new Call.Fail("404", "文件不存在");
        }
        return Files.readAllBytes(f.toPath());
    }

    static String type(String path) {
        String type = URLConnection.guessContentTypeFromName(path);
        return type == null ? "application/octet-stream" : type;
    }

    private static Call.Upload[] files(Call c) {
        if (c.files.isEmpty()) {
            throw new Call.Fail("1", "请选择文件");
        }
        return c.files.toArray(new Call.Upload[0]);
    }

    private static JSONObject save(Call c, Call.Upload u) throws IOException {
        String name = u.filename == null ? "" : u.filename;
        String ext = name.contains(".") ? name.substring(name.lastIndexOf('.') + 1).toLowerCase() : "bin";
        JSONObject record = new JSONObject();
        record.put("original", name);
        record.put("fileType", ext);
        record.put("size", u.bytes.length);
        if (c.user() != null) {
            record.put("userid", c.user().get("id"));
        }
        Store.add(c.route.resource, record);
        record.put("name", record.getString("id") + "." + ext);
        Files.write(new File(dir, record.getString("name")).toPath(), u.bytes);
        return record;
    }
}
