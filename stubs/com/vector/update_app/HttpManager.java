// Stand-in for UpdateAppManager (com.vector.update_app) HttpManager: the network interface the app implements for its update checks.
package com.vector.update_app;

import java.io.File;
import java.io.Serializable;
import java.util.Map;

public interface HttpManager extends Serializable {

    void asyncGet(String url, Map<String, String> params, Callback callBack);

    void asyncPost(String url, Map<String, String> params, Callback callBack);

    void download(String url, String path, String fileName, FileCallback callback);

    /**
     * Extends xUtils' Callback, so that inside an implementing class the name Callback still
     * reaches Callback.CommonCallback and its siblings.
     */
    interface Callback extends org.xutils.common.Callback {

        void onResponse(String result);

        void onError(String error);
    }

    interface FileCallback {

        void onProgress(float progress, long total);

        void onBefore();

        void onResponse(File file);

        void onError(String error);
    }
}
