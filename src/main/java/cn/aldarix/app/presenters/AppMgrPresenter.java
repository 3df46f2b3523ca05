/*
 * Fetches the about-app information and hands it to the view. getAboutApp posts a form request,
 * parses the reply into ResultData with AboutAppInfo, and on code 0 posts the result to the UI
 * thread; other codes show the server message as a toast, and transport failures are only logged.
 * destroy() clears the view reference, which the posted runnable checks before use.
 */
package cn.aldarix.app.presenters;

import cn.aldarix.app.constants.Constant;
import cn.aldarix.app.controllers.AppMgrController;
import cn.aldarix.app.entity.AboutAppInfo;
import cn.aldarix.app.entity.ResultData;
import cn.aldarix.app.utils.FromJsonUtils;
import cn.aldarix.app.utils.HttpUtils;
import cn.qiliuclub.lib_utils.ThreadUtils;
import cn.qiliuclub.lib_utils.ToastUtils;

import com.orhanobut.logger.Logger;

import java.util.HashMap;
import java.util.Map;

public class AppMgrPresenter implements AppMgrController.Presenter {

    private AppMgrController.View mView;

    public AppMgrPresenter(AppMgrController.View view) {
        mView = view;
        initDatas();
    }

    private void initDatas() {

    }

    public void getAboutApp() {
        Map<String, Object> params = new HashMap<>();
        // versionType is always sent as the fixed value 100.
        params.put("versionType", 100);
        // Uses a form-body submit, unlike the getObjsResults calls in the other presenters.
        HttpUtils.doFormBodySubmit(Constant.APP_ABOUT_APP, params, new HttpUtils.OnResultCallBack() {
            @Override
            public void OnResultCallBack(String result) {
                Logger.i("OnResultCallBack:  " + result);
                final ResultData mData = FromJsonUtils.fromJson(result, AboutAppInfo.class);
                if (mData.code == 0) {
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // destroy() may clear mView before this runnable runs, so the view is
                            // only called while it still exists.
                            if (mView != null) {
                                mView.showAboutApp((AboutAppInfo) mData.getData());
                            }
                        }
                    });
                } else {
                    // This toast comes from the lib_utils ToastUtils, not the app's own ToastUtils
                    // used by the other presenters.
                    ToastUtils.showShort(mData.getMessage());
                }
            }

            @Override
            public void OnFailCallBack(String mjStr) {
                Logger.i("OnResultCallBack--->OnFailCallBack");
            }
        });
    }

    @Override
    public void destroy() {
        // Dropping the view makes any reply that arrives later a no-op for the UI.
        mView = null;
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }
}
