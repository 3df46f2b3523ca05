// Stand-in for xUtils3 (org.xutils:xutils) HTTP engine: runs each request with HttpURLConnection on a background thread and calls back on the main thread.
package org.xutils.http;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.HttpManager;
import org.xutils.common.Callback;
import org.xutils.ex.HttpException;
import org.xutils.x;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs each request with HttpURLConnection on a pooled daemon thread. onWaiting runs on the
 * caller's thread; the other callbacks are posted to the main thread. GET parameters go into the
 * query; other methods send them as a JSON, form or multipart body. A status of 300 or more
 * becomes an HttpException carrying the error body. When saveFilePath is set, the response is
 * saved to it, with progress reported at most every 300 ms and once at the end. Unlike xUtils,
 * which converts the response to the callback's result type, this always passes on a String body
 * or the saved File, cast unchecked.
 */
public final class HttpManagerImpl implements HttpManager {

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "xutils-http");
        thread.setDaemon(true);
        return thread;
    });
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    @Override
    public <T> Callback.Cancelable get(RequestParams entity, Callback.CommonCallback<T> callback) {
        return request(HttpMethod.GET, entity, callback);
    }

    @Override
    public <T> Callback.Cancelable post(RequestParams entity, Callback.CommonCallback<T> callback) {
        return request(HttpMethod.POST, entity, callback);
    }

    @Override
    public <T> Callback.Cancelable request(HttpMethod method, RequestParams entity, Callback.CommonCallback<T> callback) {
        Task<T> task = new Task<>(method, entity, callback);
        if (callback instanceof Callback.ProgressCallback) {
            ((Callback.ProgressCallback<T>) callback).onWaiting();
        }
        EXECUTOR.execute(task);
        return task;
    }

    private static final class Task<T> implements Runnable, Callback.Cancelable {

        private final HttpMethod method;
        private final RequestParams params;
        private final Callback.CommonCallback<T> callback;
        private volatile boolean cancelled;
        private volatile HttpURLConnection connection;

        Task(HttpMethod method, RequestParams params, Callback.CommonCallback<T> callback) {
            this.method = method;
            this.params = params;
            this.callback = callback;
        }

        @Override
        public void cancel() {
            cancelled = true;
            HttpURLConnection conn = connection;
            if (conn != null) {
                conn.disconnect();
            }
        }

        @Override
        public boolean isCancelled() {
            return cancelled;
        }

        @Override
        public void run() {
            Object result = null;
            Throwable error = null;
            try {
                result = execute();
            } catch (Throwable t) {
                error = t;
            }
            final Object value = result;
            final Throwable failure = error;
            MAIN.post(() -> finish(value, failure));
        }

        @SuppressWarnings("unchecked")
        private void finish(Object result, Throwable error) {
            try {
                if (cancelled) {
                    callback.onCancelled(new Callback.CancelledException("cancelled by user"));
                } else if (error != null) {
                    callback.onError(error, false);
                } else {
                    try {
                        callback.onSuccess((T) result);
                    } catch (Throwable t) {
                        callback.onError(t, true);
                    }
                }
            } finally {
                callback.onFinished();
            }
        }

        private Object execute() throws Exception {
            boolean withBody = method.permitsRequestBody();
            Uri.Builder url = Uri.parse(params.uri).buildUpon();
            if (!withBody) {
                for (Object[] p : params.bodyParams) {
                    if (!(p[1] instanceof File)) {
                        url.appendQueryParameter((String) p[0], String.valueOf(p[1]));
                    }
                }
            }
            if (x.isDebug()) {
                Log.d("xUtils", method + " " + url);
            }
            HttpURLConnection conn = (HttpURLConnection) new URL(url.build().toString()).openConnection();
            connection = conn;
            try {
                conn.setRequestMethod(method.name());
                conn.setConnectTimeout(params.connectTimeout);
                conn.setReadTimeout(params.readTimeout);
                for (Map.Entry<String, String> header : params.headers.entrySet()) {
                    conn.setRequestProperty(header.getKey(), header.getValue());
                }
                if (withBody) {
                    writeBody(conn);
                }
                if (callback instanceof Callback.ProgressCallback) {
                    MAIN.post(((Callback.ProgressCallback<T>) callback)::onStarted);
                }
                int code = conn.getResponseCode();
                if (code >= 300) {
                    InputStream err = conn.getErrorStream();
                    String body = err == null ? null : new String(readAll(err), StandardCharsets.UTF_8);
                    throw new HttpException(code, code + " " + conn.getResponseMessage(), body);
                }
                if (params.saveFilePath != null) {
                    return download(conn);
                }
                return new String(readAll(conn.getInputStream()), StandardCharsets.UTF_8);
            } finally {
                conn.disconnect();
                connection = null;
            }
        }

        private void writeBody(HttpURLConnection conn) throws IOException, JSONException {
            if (params.multipart) {
                writeMultipart(conn);
                return;
            }
            byte[] body;
            if (params.bodyContent != null) {
                conn.setRequestProperty("Content-Type", params.asJsonContent
                        ? "application/json;charset=utf-8" : "text/plain;charset=utf-8");
                body = params.bodyContent.getBytes(StandardCharsets.UTF_8);
            } else if (params.asJsonContent) {
                JSONObject json = new JSONObject();
                for (Object[] p : params.bodyParams) {
                    json.put((String) p[0], p[1]);
                }
                conn.setRequestProperty("Content-Type", "application/json;charset=utf-8");
                body = json.toString().getBytes(StandardCharsets.UTF_8);
            } else {
                StringBuilder form = new StringBuilder();
                for (Object[] p : params.bodyParams) {
                    if (form.length() > 0) {
                        form.append('&');
                    }
                    form.append(URLEncoder.encode((String) p[0], "UTF-8")).append('=')
                            .append(URLEncoder.encode(String.valueOf(p[1]), "UTF-8"));
                }
                conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded;charset=utf-8");
                body = form.toString().getBytes(StandardCharsets.UTF_8);
            }
            conn.setDoOutput(true);
            conn.setFixedLengthStreamingMode(body.length);
            try (OutputStream out = conn.getOutputStream()) {
                out.write(body);
            }
        }

        private void writeMultipart(HttpURLConnection conn) throws IOException {
            String boundary = "----xutils" + UUID.randomUUID().toString().replace("-", "");
            conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
            conn.setDoOutput(true);
            conn.setChunkedStreamingMode(0);
            try (OutputStream out = conn.getOutputStream()) {
                for (Object[] p : params.bodyParams) {
                    StringBuilder head = new StringBuilder("--").append(boundary)
                            .append("\r\nContent-Disposition: form-data; name=\"").append(p[0]).append('"');
                    if (p[1] instanceof File) {
                        File file = (File) p[1];
                        head.append("; filename=\"").append(file.getName())
                                .append("\"\r\nContent-Type: application/octet-stream\r\n\r\n");
                        out.write(head.toString().getBytes(StandardCharsets.UTF_8));
                        try (InputStream in = new FileInputStream(file)) {
                            byte[] buf = new byte[8192];
                            for (int n; (n = in.read(buf)) != -1; ) {
                                out.write(buf, 0, n);
                            }
                        }
                    } else {
                        head.append("\r\n\r\n").append(p[1]);
                        out.write(head.toString().getBytes(StandardCharsets.UTF_8));
                    }
                    out.write("\r\n".getBytes(StandardCharsets.UTF_8));
                }
                out.write(("--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
            }
        }

        private File download(HttpURLConnection conn) throws IOException {
            File file = new File(params.saveFilePath);
            if (file.isDirectory()) {
                file = new File(file, Uri.parse(params.uri).getLastPathSegment());
            }
            File parent = file.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            long total = conn.getContentLengthLong();
            try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buf = new byte[8192];
                long current = 0;
                long lastReport = 0;
                for (int n; (n = in.read(buf)) != -1; ) {
                    out.write(buf, 0, n);
                    current += n;
                    long now = System.currentTimeMillis();
                    if (now - lastReport >= 300) {
                        lastReport = now;
                        reportLoading(total, current);
                    }
                }
                reportLoading(total < 0 ? current : total, current);
            }
            return file;
        }

        private void reportLoading(long total, long current) {
            if (callback instanceof Callback.ProgressCallback) {
                MAIN.post(() -> ((Callback.ProgressCallback<T>) callback).onLoading(total, current, true));
            }
        }

        private static byte[] readAll(InputStream in) throws IOException {
            try (InputStream input = in) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[8192];
                for (int n; (n = input.read(buf)) != -1; ) {
                    out.write(buf, 0, n);
                }
                return out.toByteArray();
            }
        }
    }
}
