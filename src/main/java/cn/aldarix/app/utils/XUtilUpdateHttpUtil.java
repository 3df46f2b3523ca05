/*
 * Implements the update library's HttpManager with xUtils. asyncGet and asyncPost send the params
 * map and return the response body as raw text, while download saves a file at path/fileName and
 * reports progress. Every error and every cancellation is turned into a message by
 * CommonUtils.getNetErrorMessage and sent to the callback's onError, so callers cannot tell the
 * two apart. The onFinished and onWaiting hooks do nothing.
 */
package cn.aldarix.app.utils;

import androidx.annotation.NonNull;

import com.vector.update_app.HttpManager;

import java.io.File;
import java.util.Map;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * Uses xUtils3 for the update requests.
 *
 */
public class XUtilUpdateHttpUtil implements HttpManager {

    @Override
    public void asyncGet(@NonNull String url, @NonNull Map<String, String> params, @NonNull final HttpManager.Callback callback) {
        RequestParams request = new RequestParams(url);
        request.setAsJsonContent(true);
        // An empty map adds no parameters, and the request is still sent.
        for (Map.Entry<String, String> entry : params.entrySet()) {
            request.addBodyParameter(entry.getKey(), entry.getValue());
        }
        x.http().get(request, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // The body is passed on unparsed; the update library's callback does any JSON
                // handling.
                callback.onResponse(result);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                callback.onError(CommonUtils.getNetErrorMessage(ex));
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
                callback.onError(CommonUtils.getNetErrorMessage(cex));
            }

            @Override
            public void onFinished() {
            }
        });

    }

    @Override
    public void asyncPost(@NonNull String url, @NonNull Map<String, String> params, @NonNull final HttpManager.Callback callback) {
        RequestParams request = new RequestParams(url);
        // With JSON content on, xUtils sends the body parameters as one JSON object rather than as
        // form fields.
        request.setAsJsonContent(true);
        for (Map.Entry<String, String> entry : params.entrySet()) {
            request.addBodyParameter(entry.getKey(), entry.getValue());
        }
        x.http().post(request, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                callback.onResponse(result);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                callback.onError(CommonUtils.getNetErrorMessage(ex));
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
                callback.onError(CommonUtils.getNetErrorMessage(cex));
            }

            @Override
            public void onFinished() {
            }
        });
    }

    @Override
    public void download(@NonNull String url, @NonNull String path, @NonNull String fileName, @NonNull final HttpManager.FileCallback callback) {

        RequestParams request = new RequestParams(url);
        // The target file is path joined with fileName, so result in onSuccess points at that same
        // location.
        request.setSaveFilePath(new File(path, fileName).getAbsolutePath());
        x.http().get(request, new Callback.ProgressCallback<File>() {
            @Override
            public void onWaiting() {
            }

            @Override
            public void onStarted() {
                // The download start becomes the library's onBefore, which is called once before
                // any progress.
                callback.onBefore();
            }

            @Override
            public void onLoading(long total, long current, boolean isDownloading) {
                // Progress is reported only while the response downloads. The cast avoids integer
                // division: 512 of 2048 bytes gives 0.25 instead of 0. A total of 0 gives a ratio
                // that is not a finite number.
                if (isDownloading) {
                    callback.onProgress(current / (float) total, total);
                }

            }

            @Override
            public void onSuccess(File result) {
                // result is the file written as fileName inside path.
                callback.onResponse(result);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                callback.onError(CommonUtils.getNetErrorMessage(ex));
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
                // A cancelled download is reported through onError like a failure, with no
                // separate cancel callback.
                callback.onError(CommonUtils.getNetErrorMessage(cex));
            }

            @Override
            public void onFinished() {
            }
        });

    }

}
