/*
 * Builds JSON HTTP requests through xUtils, sends them, and reports each outcome to an Android
 * Handler as a Message; it also uploads files as multipart posts to a fixed upload endpoint. A
 * caller creates an instance with a Context and Handler, chains addObj and the setters to set the
 * verb, URL, header flag and message codes, then calls getData. getData checks sign-in state and
 * connectivity, picks the verb and posts the response string or failure to the handler. The upload
 * methods use only the handler from that state and take their own message codes. Failures show a
 * toast, and the POST, GET and offline paths of getData also broadcast a local "com.net.fail"
 * intent.
 */
package cn.aldarix.app.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cn.aldarix.app.GlideActivity;
import cn.aldarix.app.LoginActivity;
import cn.aldarix.app.app.MyApplication;

import com.vondear.rxtool.RxNetTool;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;

import java.io.File;
import java.util.List;

import lib.http.HttpProvider;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.HttpMethod;
import org.xutils.http.RequestParams;

public class HttpRequest {
    private Context context;
    /**
     * Boxed Boolean that getData unboxes directly, so it must not be set to null through
     * setAddHeadFlag.
     */
    private Boolean addHeadFlag;
    private String urlPattern;
    /**
     * Compared with the METHOD_ constants using equals. Any other value, including the initial
     * empty string, makes getData send DELETE.
     */
    private String method;
    public static String METHOD_POST = "POST";
    public static String METHOD_GET = "GET";
    public static String METHOD_PUT = "PUT";
    /**
     * Filled by addObj and sent as the JSON body. getData also attaches it to failure messages, so
     * the handler receives what was sent rather than an error text.
     */
    private JSONObject params;
    private Handler handler;
    private String host;
    /**
     * Message what codes used only by getData. They stay 500000 and 500001 unless setSUCCESS or
     * setFAILURE change them; the upload methods take their own codes as parameters.
     */
    private int successWhat;
    private int failureWhat;
    // true when urlPattern already holds the complete URL
    private boolean fullUrl;

    public HttpRequest(Context context, Handler handler) {
        method = "";
        // Joined to urlPattern by plain concatenation, so either this prefix or the pattern must
        // supply the separating slash.
        host = "http://api.app.example/";
        urlPattern = "";
        this.addHeadFlag = false;
        successWhat = 500000;
        failureWhat = 500001;
        params = new JSONObject();
        this.context = context;
        this.handler = handler;
    }

    /**
     * Returns this for chaining. A repeated key overwrites the earlier value. A JSONException,
     * such as one from a null key or a NaN or infinite number, is only printed, and the field is
     * left out of the body.
     */
    public HttpRequest addObj(String key, Object obj) {
        try {
            params.put(key, obj);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return this;
    }

    /**
     * Starts one asynchronous request and returns at once. Results arrive later as messages, and
     * handler must be non-null because the callbacks use getHandler() without a check.
     */
    public void getData() {
        RequestParams requestParams;
        // fullUrl means the two-argument setter already stored the whole URL. Otherwise host is
        // prepended; for example, host "h/" and pattern "user/list" give "h/user/list". The URL is
        // resolved here, so setter order before this call does not matter.
        if (fullUrl)
            requestParams = new RequestParams(urlPattern);
        else
            requestParams = new RequestParams(host + urlPattern);
        // The params are sent as a JSON body for every verb, GET included.
        requestParams.setAsJsonContent(true);
        requestParams.setBodyContent(params.toString());
        // Two preconditions are checked in order. If the stored "isHasUse" flag is false,
        // GlideActivity opens; if no user bean exists, LoginActivity opens. Either way the method
        // returns with no request and no handler message, so the caller gets no callback.
        if (addHeadFlag) {
            if (!RxSPTool.getBoolean(MyApplication.getInstance(), "isHasUse")) {
                Intent intent = new Intent();
                intent.setClass(MyApplication.getInstance(), GlideActivity.class);
                // FLAG_ACTIVITY_NEW_TASK is required when context is not an Activity, such as the
                // application context.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                return;
            }
            if (MyApplication.getUsersBean() == null) {
                Intent intent = new Intent();
                intent.setClass(MyApplication.getInstance(), LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                return;
            }
            // The token is read again here because the null check above guarantees a user bean
            // exists at this point.
            requestParams.addHeader("token", MyApplication.getUsersBean().getToken());
        }
        // When the network is unavailable, nothing is sent and the handler gets no message; only
        // the toast and broadcast in the else branch run.
        if (RxNetTool.isAvailable(MyApplication.getInstance())) {
            if (method.equals(METHOD_POST))
                HttpProvider.http().post(requestParams, new Callback.CommonCallback<String>() {

                    @Override
                    public void onCancelled(Callback.CancelledException arg0) {
                    }

                    @Override
                    public void onError(Throwable throwable, boolean arg1) {
                        String errorMessage = CommonUtils.getNetErrorMessage(throwable);
                        RxToast.normal(errorMessage);
                        getHandler().obtainMessage(failureWhat, params).sendToTarget();
                        Intent intent = new Intent();
                        // Sent through LocalBroadcastManager, so only receivers registered with it
                        // inside this process receive the error text.
                        intent.setAction("com.net.fail");
                        intent.putExtra("netWorkFail", errorMessage);
                        LocalBroadcastManager.getInstance(MyApplication.getInstance()).sendBroadcast(intent);
                    }

                    @Override
                    public void onFinished() {
                    }

                    @Override
                    public void onSuccess(String result) {
                        // The raw response string is the message obj, and any JSON parsing is left
                        // to the handler.
                        getHandler().obtainMessage(successWhat, result).sendToTarget();
                    }
                });
            else if (method.equals(METHOD_GET))
                HttpProvider.http().get(requestParams, new Callback.CommonCallback<String>() {

                    @Override
                    public void onCancelled(Callback.CancelledException e) {

                    }

                    @Override
                    public void onError(Throwable throwable, boolean b) {
                        String errorMessage = CommonUtils.getNetErrorMessage(throwable);
                        RxToast.normal(errorMessage);
                        getHandler().obtainMessage(failureWhat, params).sendToTarget();
                        Intent intent = new Intent();
                        intent.setAction("com.net.fail");
                        intent.putExtra("netWorkFail", errorMessage);
                        LocalBroadcastManager.getInstance(MyApplication.getInstance()).sendBroadcast(intent);
                    }

                    @Override
                    public void onFinished() {

                    }

                    @Override
                    public void onSuccess(String s) {
                        getHandler().obtainMessage(successWhat, s).sendToTarget();
                    }
                });
            else if (method.equals(METHOD_PUT))
                HttpProvider.http().request(HttpMethod.PUT, requestParams, new Callback.CommonCallback<String>() {
                    @Override
                    public void onCancelled(Callback.CancelledException arg0) {

                    }

                    @Override
                    public void onError(Throwable throwable, boolean b) {
                        // A PUT failure shows the toast and sends the failure message but sends no
                        // broadcast, unlike POST and GET.
                        RxToast.normal(CommonUtils.getNetErrorMessage(throwable));
                        getHandler().obtainMessage(failureWhat, params).sendToTarget();
                    }

                    @Override
                    public void onFinished() {

                    }

                    @Override
                    public void onSuccess(String arg0) {
                        getHandler().obtainMessage(successWhat, arg0).sendToTarget();
                    }
                });
            else
                HttpProvider.http().request(HttpMethod.DELETE, requestParams, new Callback.CommonCallback<String>() {
                    @Override
                    public void onCancelled(Callback.CancelledException arg0) {

                    }

                    @Override
                    public void onError(Throwable throwable, boolean b) {
                        RxToast.normal(CommonUtils.getNetErrorMessage(throwable));
                        getHandler().obtainMessage(failureWhat, params).sendToTarget();
                    }

                    @Override
                    public void onFinished() {

                    }

                    @Override
                    public void onSuccess(String arg0) {
                        getHandler().obtainMessage(successWhat, arg0).sendToTarget();
                    }
                });
        } else {
            // The same fixed text is shown and carried in the broadcast extra, matching the extra
            // key used in the failure callbacks.
            RxToast.normal("网络连接不可用");
            Intent intent = new Intent();
            intent.setAction("com.net.fail");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("netWorkFail", "网络连接不可用");
            LocalBroadcastManager.getInstance(MyApplication.getInstance()).sendBroadcast(intent);
        }
    }

    public Handler getHandler() {
        return handler;
    }

    public HttpRequest setAddHeadFlag(Boolean addHeadFlag) {
        this.addHeadFlag = addHeadFlag;
        return this;
    }

    public HttpRequest setFAILURE(int failureWhat) {
        this.failureWhat = failureWhat;
        return this;
    }

    public HttpRequest setMethod(String method) {
        this.method = method;
        return this;
    }

    public HttpRequest setSUCCESS(int successWhat) {
        this.successWhat = successWhat;
        return this;
    }

    /**
     * Clears fullUrl so host is prepended again. Whichever of the two URL setters runs last
     * decides the URL.
     */
    public HttpRequest setSerletUrlPattern(String urlPattern) {
        fullUrl = false;
        this.urlPattern = urlPattern;
        return this;
    }

    /**
     * Takes effect only when fullUrl is false.
     */
    public HttpRequest setServletHost(String host) {
        this.host = host;
        return this;
    }

    /**
     * Each existing path is added under the same "files" part name. A null or empty list returns
     * silently with no message.
     */
    public void uploadFile(List<String> filePath, final int successWhat, final int failureWhat) {
        if (filePath == null || filePath.size() == 0)
            return;
        String url = "http://upload.app.example/file/uploads";
        RequestParams params = new RequestParams(url);
        for (int i = 0; i < filePath.size(); i++) {
            File file = new File(filePath.get(i));
            if (file.exists()) {
                params.addBodyParameter("files", file);
            } else {
                // The first missing file stops the whole upload, and any files already added are
                // never sent. The failure message carries a fixed text, and no toast is shown
                // here.
                if (null != handler)
                    handler.obtainMessage(failureWhat, "文件不存在，文件上传失败！").sendToTarget();
                return;
            }
        }
        // Both timeouts are in milliseconds: 900000 ms is 15 minutes, which leaves room for large
        // multipart bodies.
        params.setConnectTimeout(900000);
        params.setReadTimeout(900000);
        params.setMultipart(true);
        // http() is static, so the null reference is never dereferenced
        HttpProvider http = null;
        http.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                if (null != handler)
                    handler.obtainMessage(successWhat, result).sendToTarget();
            }

            @Override
            public void onCancelled(Callback.CancelledException arg0) {
            }

            @Override
            public void onError(Throwable arg0, boolean arg1) {
                // Upload failures carry the error text as obj, unlike getData, which sends its
                // params.
                String errorMessage = CommonUtils.getNetErrorMessage(arg0);
                RxToast.normal(errorMessage);
                if (null != handler)
                    handler.obtainMessage(failureWhat, errorMessage).sendToTarget();
            }

            @Override
            public void onFinished() {
            }
        });
    }

    /**
     * Adds every File as given without the existence check used by uploadFile. Success and failure
     * are reported the same way.
     */
    public void uploadMulFile(List<File> filePath, final int successWhat, final int failureWhat) {
        if (filePath == null || filePath.size() == 0)
            return;
        String url = "http://upload.app.example/file/uploads";
        RequestParams params = new RequestParams(url);
        for (int i = 0; i < filePath.size(); i++) {
            params.addBodyParameter("files", filePath.get(i));
        }
        params.setConnectTimeout(900000);
        params.setReadTimeout(900000);
        params.setMultipart(true);
        ((HttpProvider) null).http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                if (null != handler)
                    handler.obtainMessage(successWhat, result).sendToTarget();
            }

            @Override
            public void onCancelled(Callback.CancelledException arg0) {
            }

            @Override
            public void onError(Throwable arg0, boolean arg1) {
                String errorMessage = CommonUtils.getNetErrorMessage(arg0);
                RxToast.normal(errorMessage);
                if (null != handler)
                    handler.obtainMessage(failureWhat, errorMessage).sendToTarget();
            }

            @Override
            public void onFinished() {
            }
        });
    }

    /**
     * A null file returns silently with no message, so the caller must not wait for a callback in
     * that case.
     */
    public void uploadSingleFile(File file, final int successWhat, final int failureWhat) {
        if (file == null)
            return;
        String url = "http://upload.app.example/file/uploads";
        RequestParams params = new RequestParams(url);
        params.addBodyParameter("files", file);
        params.setConnectTimeout(900000);
        params.setReadTimeout(900000);
        params.setMultipart(true);
        ((HttpProvider) null).http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                if (null != handler)
                    handler.obtainMessage(successWhat, result).sendToTarget();
            }

            @Override
            public void onCancelled(Callback.CancelledException arg0) {
            }

            @Override
            public void onError(Throwable arg0, boolean arg1) {
                String errorMessage = CommonUtils.getNetErrorMessage(arg0);
                RxToast.normal(errorMessage);
                if (null != handler)
                    handler.obtainMessage(failureWhat, errorMessage).sendToTarget();
            }

            @Override
            public void onFinished() {
            }
        });
    }

    /**
     * The URL is joined right away and fullUrl is set, so host and any later setServletHost call
     * are ignored until the one-argument setter runs.
     */
    public HttpRequest setSerletUrlPattern(String host, String urlPattern) {
        fullUrl = true;
        this.urlPattern = host + urlPattern;
        return this;
    }

    /**
     * A null or empty path returns with no message. A missing file shows a toast and also sends
     * the failure message, which uploadFile does not do.
     */
    public void uploadSingleFile(String filePath, final int successWhat, final int failureWhat) {
        if (filePath == null || filePath.isEmpty()) {
            return;
        }
        String url = "http://upload.app.example/file/uploads";
        RequestParams params = new RequestParams(url);
        File file = new File(filePath);
        if (file.exists()) {
            params.addBodyParameter("files", file);
        } else {
            RxToast.normal("文件不存在，文件上传失败！");
            if (null != handler)
                handler.obtainMessage(failureWhat, "文件不存在，文件上传失败！").sendToTarget();
            return;
        }
        params.setConnectTimeout(900000);
        params.setReadTimeout(900000);
        params.setMultipart(true);
        ((HttpProvider) null).http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                if (null != handler)
                    handler.obtainMessage(successWhat, result).sendToTarget();
            }

            @Override
            public void onCancelled(Callback.CancelledException arg0) {

            }

            @Override
            public void onError(Throwable arg0, boolean arg1) {
                String errorMessage = CommonUtils.getNetErrorMessage(arg0);
                RxToast.normal(errorMessage);
                if (null != handler)
                    handler.obtainMessage(failureWhat, errorMessage).sendToTarget();
            }

            @Override
            public void onFinished() {

            }
        });
    }
}
