/*
 * Wraps OkHttp for the app's asynchronous requests: JSON posts, form and multipart posts, file
 * uploads, one GET and a file download. Many methods read the stored user token through LYSPUtils
 * and send it as a "token" header. Several also put it into the caller's body map when
 * MyApplication.appLogin(false) is true. Most calls use MyApplication's shared client, but
 * upLoadFilesParams, doFormBodySubmit and doFormSubmit each create a new OkHttpClient. Results go
 * to a raw OkHttp Callback or to OnResultCallBack or DownloadListener, all invoked on OkHttp's
 * worker thread because every request is enqueued.
 */
package cn.aldarix.app.utils;

import android.os.Environment;

import cn.aldarix.app.app.MyApplication;
import cn.aldarix.app.constants.Constant;
import cn.qiliuclub.utils.LibCollections;

import com.alibaba.fastjson.JSON;
import com.luck.picture.lib.entity.LocalMedia;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * 网络访问工具类
 */
public class HttpUtils {
    //用于post方式访问服务器
    /**
     * Body type for every JSON request here.
     */
    private final static MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=utf-8");

    /**
     * post访问网络的
     *
     * @param postUrl
     * @param params
     * @param callBack
     */
    public static void doPost(String postUrl, Map<String, String> params, Callback callBack) {
        // fastjson serializes the map, and that same string is both sent and logged.
        String mJsonObject = JSON.toJSONString(params);
        RequestBody body = RequestBody.create(MEDIA_TYPE, mJsonObject);
        // Only the token header is added here; no SIGN header, unlike doPostJson.
        Request mRequest = new Request.Builder()
                .addHeader("token", LYSPUtils.getString(Constant.KEY_APP_QILIU_USER_TOKEN))
                .url(postUrl)
                .post(body)
                .build();
        // enqueue returns at once, so the logging below runs before the response arrives.
        Call mCall = MyApplication.getHttpClient().newCall(mRequest);
        mCall.enqueue(callBack);
        Logger.i("URL:  " + postUrl);
        Logger.i("JSON:  " + mJsonObject);
    }

    /**
     * post方式提交JSON字符串.
     *
     * @param url      服务器地址
     * @param jsonStr  json字符串
     * @param callback 回调
     */
    public static void doPostJson(String url, String jsonStr, Callback callback) {
        // The caller's string is sent exactly as given, with no parsing or checking.
        RequestBody body = RequestBody.create(MEDIA_TYPE, jsonStr);
        // Sends a fixed SIGN header of "4" together with the token header.
        Request request = new Request.Builder()
                .addHeader("SIGN", "4")
                .addHeader("token", LYSPUtils.getString(Constant.KEY_APP_QILIU_USER_TOKEN))
                .url(url).post(body).build();
        Call mCall = MyApplication.getHttpClient().newCall(request);
        mCall.enqueue(callback);
        Logger.i("URL:  " + url);
        Logger.i("JSON:  " + jsonStr);
    }

    /**
     * 访问网络的
     *
     * @param postUrl
     * @param params
     * @param callBack
     */
    public static void getResult(String postUrl, Map<String, String> params, Callback callBack) {
        // Uses org.json rather than fastjson to turn the string map into the body.
        JSONObject mJsonObject = new JSONObject(params);
        RequestBody body = RequestBody.create(MEDIA_TYPE, mJsonObject.toString());
        Request mRequest = new Request.Builder()
                .addHeader("SIGN", "4")
                .addHeader("token", LYSPUtils.getString(Constant.KEY_APP_QILIU_USER_TOKEN))
                .url(postUrl)
                .post(body)
                .build();
        Call mCall = MyApplication.getHttpClient().newCall(mRequest);
        mCall.enqueue(callBack);
        Logger.i("URL:  " + postUrl);
        Logger.i("JSON:  " + mJsonObject.toString());
    }

    /**
     * 访问网络的
     *
     * @param postUrl
     * @param params
     * @param callBack
     */
    public static void getResults(String postUrl, Map<String, List<String>> params, Callback callBack) {
        // List values become JSON arrays, for example {"ids":["1","2"]} for ids mapped to a list
        // of "1" and "2".
        JSONObject mJsonObject = new JSONObject(params);
        RequestBody body = RequestBody.create(MEDIA_TYPE, mJsonObject.toString());
        Request mRequest = new Request.Builder()
                .addHeader("SIGN", "4")
                .addHeader("token", LYSPUtils.getString(Constant.KEY_APP_QILIU_USER_TOKEN))
                .url(postUrl)
                .post(body)
                .build();
        Call mCall = MyApplication.getHttpClient().newCall(mRequest);
        mCall.enqueue(callBack);
        Logger.i("URL:  " + postUrl);
        Logger.i("JSON:  " + mJsonObject.toString());
    }

    /**
     * Adapts a raw Callback to OnResultCallBack; on failure only a fixed marker string is passed
     * on, not the IOException.
     */
    public static void getObjsResults(String url, Map<String, Object> obj, final OnResultCallBack callBack) {
        HttpUtils.getObjResults(url, obj, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callBack.OnFailCallBack("####onFailure####");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read as text whatever the HTTP status is, so error pages reach
                // OnResultCallBack too; string() reads the whole body.
                callBack.OnResultCallBack(response.body().string());
            }
        });
    }

    /**
     * 访问网络的
     *
     * @param postUrl
     * @param obj
     * @param callBack
     */
    public static void getObjResults(String postUrl, Map<String, Object> obj, Callback callBack) {
        // When logged in, the token is written into the caller's own map, so the map must be
        // mutable, the caller sees the added entry, and any existing "token" key is replaced.
        if (MyApplication.appLogin(false)) {
            obj.put("token", LYSPUtils.getString(Constant.KEY_APP_QILIU_USER_TOKEN));
        }
        JSONObject mJsonObject = new JSONObject(obj);
        RequestBody body = RequestBody.create(MEDIA_TYPE, mJsonObject.toString());
        Request mRequest = new Request.Builder()
                .addHeader("token", LYSPUtils.getString(Constant.KEY_APP_QILIU_USER_TOKEN))
                .url(postUrl)
                .post(body)
                .build();
        Call mCall = MyApplication.getHttpClient().newCall(mRequest);
        mCall.enqueue(callBack);
        Logger.i("URL:  " + postUrl);
        Logger.i("JSON:  " + mJsonObject.toString());
    }

    /**
     * 按表单或JSON方式提交
     *
     * @param postUrl
     * @param obj
     * @param isForm   true 表单提交, false JSON提交
     * @param callBack
     */
    public static void getObjResults(String postUrl, Map<String, Object> obj, boolean isForm, OnResultCallBack callBack) {
        // Both branches put the token into obj when logged in; they differ only in body encoding
        // and in which client sends it.
        if (isForm) {
            doFormSubmit(postUrl, obj, callBack);
        } else {
            getObjsResults(postUrl, obj, callBack);
        }
    }

    /**
     * get 访问网络的
     *
     * @param getUrl
     * @param callBack
     */
    public static void getResult_getAsyn(String getUrl, Callback callBack) {
        // No body is set, so the builder's default GET method is used.
        Request mRequest = new Request.Builder()
                .addHeader("token", LYSPUtils.getString(Constant.KEY_APP_QILIU_USER_TOKEN))
                .url(getUrl)
                .build();
        Call mCall = MyApplication.getHttpClient().newCall(mRequest);
        mCall.enqueue(callBack);
        Logger.i("URL:  " + getUrl);
    }

    /**
     * post提交文件===上传文件
     *
     * @param url      提交服务器地址url
     * @param paramsName     文件在服务器的 参数名
     * @param file     需要上传文件
     * @param callback 回调事件，根据需求自定义
     */
    public static void uploadFile(String url, String paramsName, File file, final OnResultCallBack callback) {
        // One form part whose content type is always image/jpeg, whatever the file holds; no token
        // header is added.
        RequestBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart(paramsName, file.getName(), RequestBody
                        .create(MediaType.parse("image/jpeg"), file))
                .build();
        Request request = new Request.Builder()
                .url(url).post(requestBody).build();
        // Goes through the shared client, unlike upLoadFilesParams below.
        MyApplication.getHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.OnFailCallBack("####onFailure####");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                callback.OnResultCallBack(response.body().string());
            }
        });
        Logger.i("URL:  " + url);
    }

    /**
     * 上传文件 并携带参数
     *
     * @param url             url
     * @param uploadParamsName    文件参数对应的名称
     * @param params          携带说明参数
     * @param localMedia      本地文件
     * @param callback        回调
     */
    public static void upLoadFilesParams(String url, String uploadParamsName, Map<String, String> params, List<LocalMedia> localMedia, final OnResultCallBack callback) {
        // Uses the same fixed "qlly" boundary as doFormSubmit.
        MultipartBody.Builder builder = new MultipartBody.Builder("qlly").setType(MultipartBody.FORM);
        // Each media item adds a part under the same uploadParamsName, read from its compressed
        // path; for example, three items give three parts with one name.
        if (!LibCollections.isEmpty(localMedia)) {
            for (int i = 0; i < localMedia.size(); i++) {
                //获取文件
                File file = new File(localMedia.get(i).getCompressPath());
                //创建RequestBody封装file参数
                RequestBody fileBodys = RequestBody.create(MediaType.parse("image/jpeg"), file);
                //添加到builder中
                builder.addFormDataPart(uploadParamsName, file.getName(), fileBodys);
            }
        }
        //添加描述
        if (null != params && params.size() != 0) {
            // Every params entry becomes a plain text part next to the files.
            Set<String> set = params.keySet();
            for (String s : set) {
                builder.addFormDataPart(s, params.get(s));
            }
        }

        // With no media and no params, OkHttp's MultipartBody.Builder.build throws
        // IllegalStateException, because a multipart body needs at least one part.
        RequestBody requestBody = builder.build();
        Request request = new Request.Builder().url(url).post(requestBody)
                .addHeader("token", LYSPUtils.getString(Constant.KEY_APP_QILIU_USER_TOKEN))
                .build();
        //异步请求，不阻塞主线程当中
        final OkHttpClient okHttpClient = new OkHttpClient();
        // Sent through a fresh OkHttpClient, not MyApplication's shared one.
        Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.OnFailCallBack("####onFailure####");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                callback.OnResultCallBack(response.body().string());
            }
        });
        Logger.i("URL:  " + url);
    }

    /**
     * 访问网络的
     *
     * @param postUrl
     * @param obj
     * @param callBack
     */
    public static void doFormBodySubmit(String postUrl, Map<String, Object> obj, OnResultCallBack callBack) {
        // Same rule as getObjResults: when logged in, the token is added to the caller's mutable
        // map.
        if (MyApplication.appLogin(false)) {
            obj.put("token", LYSPUtils.getString(Constant.KEY_APP_QILIU_USER_TOKEN));
        }
        OkHttpClient httpClient = new OkHttpClient();
        FormBody.Builder mBuilder = new FormBody.Builder();
        // Values are turned into text with "" + value, so null becomes "null" and numbers their
        // decimal form; the result is a URL-encoded form body.
        Set<String> set = obj.keySet();
        for (String s : set) {
            mBuilder.add(s, "" + obj.get(s));
        }
        FormBody formBody = mBuilder
                .build();
        // No token header here; the token travels only as a form field, and only when logged in.
        Request request = new Request.Builder()
                .url(postUrl)
                .post(formBody)
                .build();
        Call call = httpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callBack.OnFailCallBack("####onFailure####");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                callBack.OnResultCallBack(response.body().string());
            }
        });
    }

    /**
     * 带参数 --多图层
     *
     * @param postUrl
     * @param obj
     * @param callBack
     */
    public static void doFormSubmit(String postUrl, Map<String, Object> obj, OnResultCallBack callBack) {
        // When logged in, the token is both put into obj and sent as a header below.
        if (MyApplication.appLogin(false)) {
            obj.put("token", LYSPUtils.getString(Constant.KEY_APP_QILIU_USER_TOKEN));
        }
        // Multipart body with the fixed boundary "qlly", typed as multipart/form-data.
        MultipartBody.Builder builder = new MultipartBody.Builder("qlly").setType(MultipartBody.FORM);
        //添加描述
        if (null != obj && obj.size() != 0) {
            Set<String> set = obj.keySet();
            for (String s : set) {
                builder.addFormDataPart(s, obj.get(s) + "");
            }
        } else {
            // A null or empty map still yields one part, named 1 with value 1, because OkHttp's
            // MultipartBody.Builder.build rejects a body with no parts.
            builder.addFormDataPart("1", "1");
        }

        RequestBody requestBody = builder.build();
        Request request = new Request.Builder().url(postUrl).post(requestBody)
                .addHeader("token", LYSPUtils.getString(Constant.KEY_APP_QILIU_USER_TOKEN))
                .build();
        //异步请求，不阻塞主线程当中
        final OkHttpClient okHttpClient = new OkHttpClient();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callBack.OnFailCallBack("####onFailure####");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                callBack.OnResultCallBack(response.body().string());
            }
        });
    }

    /**
     * 文件下载
     *
     * @param url              下载地址
     * @param saveDir          文件存储路径
     * @param downloadListener 下载回调
     */
    public static void doDownLoadFile(String url, final String saveDir, final DownloadListener downloadListener) {
        // Plain GET with no token header, through the shared client.
        Request request = new Request.Builder()
                .url(url).build();
        Call call = MyApplication.getHttpClient().newCall(request);
        call.enqueue(new Callback() {


            // A network failure is passed to downloadListener as onDownloadFailed.
            @Override
            public void onFailure(Call call, IOException e) {
                downloadListener.onDownloadFailed();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // For a non-2xx status, the response is closed to free its connection, and failure
                // is reported without touching the disk.
                if (!response.isSuccessful()) {
                    response.close();
                    downloadListener.onDownloadFailed();
                    return;
                }
                InputStream is = null;
                byte[] buf = new byte[2048];
                int len = 0;
                FileOutputStream fos = null;
                //储存下载文件的目录
                String filename = "temp_" + getNameFromUrl(url);
                // For example, url ending in "/app.apk" and saveDir "dl" give <external
                // storage>/dl/temp_app.apk.
                String savePath = isExistDir(saveDir) + File.separator + filename;

                try {
                    // The target path is passed to AppHelper.delete before a new FileOutputStream
                    // opens it.
                    AppHelper.delete(savePath);
                    is = response.body().byteStream();
                    // contentLength is -1 when the server sends no length; progress then stays 0
                    // for every chunk.
                    long total = response.body().contentLength();
                    File file = new File(savePath);
                    fos = new FileOutputStream(file);
                    long sum = 0;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        // Computed in float: 1024 of 4096 bytes gives 1024 / 4096 * 100 = 25;
                        // reported once per chunk read.
                        int progress = total > 0 ? (int) (sum * 1.0f / total * 100) : 0;
                        //下载中
                        downloadListener.onDownloading(progress);
                    }
                    fos.flush();
                    // Success is reported only after the whole stream is written and flushed; any
                    // exception in the try block reports failure instead.
                    downloadListener.onDownloadSuccess(savePath);
                } catch (Exception e) {
                    downloadListener.onDownloadFailed();
                } finally {
                    // Close errors are ignored so that both streams always get a close attempt.
                    if (is != null) {
                        try {
                            is.close();
                        } catch (IOException e) {
                        }
                    }
                    if (fos != null) {
                        try {
                            fos.close();
                        } catch (IOException e) {
                        }
                    }
                }
            }
        });
    }


    //将map类型  转化为RequestBody 给OKhttp用
    public static RequestBody getBodyParams(Map<String, String> bodyParams) {
        // A null map gives an empty form body instead of an exception.
        FormBody.Builder formEncodingBuilder = new FormBody.Builder();
        if (bodyParams != null) {
            Iterator<String> iterator = bodyParams.keySet().iterator();
            String key = "";
            while (iterator.hasNext()) {
                key = iterator.next().toString();
                formEncodingBuilder.add(key, bodyParams.get(key));
            }
        }
        RequestBody formBody = formEncodingBuilder.build();
        return formBody;
    }


    public static String getNameFromUrl(String url) {
        // Returns the text after the last "/"; "a/b/c.apk" gives "c.apk", and a URL with no "/"
        // gives the whole string, since -1 + 1 is 0.
        return url.substring(url.lastIndexOf("/") + 1);
    }

    public static String isExistDir(String saveDir) throws IOException {
        // 下载位置=======
        File downloadFile = new File(Environment.getExternalStorageDirectory(), saveDir);
        // mkdirs returns false both when the directory already exists and when it cannot be made,
        // and createNewFile is tried in either case; the absolute path is returned either way.
        if (!downloadFile.mkdirs()) {
            downloadFile.createNewFile();
        }
        String savePath = downloadFile.getAbsolutePath();
        return savePath;
    }


    /**
     * 自定义回调
     */
    public interface OnResultCallBack {
        /**
         * Receives the response body text, whatever the HTTP status.
         */
        void OnResultCallBack(String result);

        /**
         * Receives the fixed "####onFailure####" marker from every method in this class.
         */
        void OnFailCallBack(String result);
    }


    //下载监听回调接口
    public interface DownloadListener {
        /**
         * Gets the full path of the written "temp_" file.
         */
        void onDownloadSuccess(String savePath);

        /**
         * Percent from 0 to 100, or 0 for every chunk when the length is unknown.
         */
        void onDownloading(int progress);

        /**
         * Called on a network error, a non-2xx status or an exception while writing.
         */
        void onDownloadFailed();
    }


}
