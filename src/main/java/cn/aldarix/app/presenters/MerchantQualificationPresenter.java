/*
 * Fetches the platform's merchant qualification list page by page and passes its entries to the
 * MerchantQualificationController.View. The single request method first checks for a stored user
 * token. It then calls HttpUtils.getObjsResults, parses the JSON into a
 * MerchantQualificationEntity and posts the inner list to the UI thread. destroy() nulls the view
 * so that late network callbacks skip it.
 */
package cn.aldarix.app.presenters;

import android.text.TextUtils;

import cn.aldarix.app.controllers.MerchantQualificationController;
import cn.aldarix.app.entity.MerchantQualificationEntity;
import cn.aldarix.app.entity.ResultData;
import cn.aldarix.app.utils.FromJsonUtils;
import cn.aldarix.app.utils.HttpUtils;
import cn.aldarix.app.utils.LYSPUtils;
import cn.aldarix.app.utils.ToastUtils;
import cn.qiliuclub.lib_utils.ThreadUtils;

import com.orhanobut.logger.Logger;

import java.util.HashMap;
import java.util.Map;

import static cn.aldarix.app.constants.Constant.*;

public class MerchantQualificationPresenter implements MerchantQualificationController.Presenter {

    /**
     * Assigned by the constructor and set to null by destroy(). The network callbacks test it
     * before each update.
     */
    private MerchantQualificationController.View mView;

    public MerchantQualificationPresenter(MerchantQualificationController.View view) {
        this.mView = view;
        initDatas();
    }

    @Override
    public void onCreate() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void destroy() {
        mView = null;
    }

    /**
     * 初始化数据
     */
    private void initDatas() {
    }

    /**
     * 获取平台资质列表
     */
    public void getQualificationMerchantList(int start, int count) {
        // With no stored token the view is sent a null list on the UI thread and no request is
        // made.
        if (TextUtils.isEmpty(LYSPUtils.getString(KEY_APP_QILIU_USER_TOKEN))) {
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mView.showQualificationMerchantList(null);
                }
            });
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("start", start);
        // start and count form the paging window and are forwarded as given.
        params.put("count", count);

        HttpUtils.getObjsResults(GET_USER_GET_MERCHANT_QUALIFICATION, params, new HttpUtils.OnResultCallBack() {
            @Override
            public void OnResultCallBack(String json) {
                Logger.i("OnResultCallBack:  " + json);
                ResultData mData = FromJsonUtils.fromJson(json, MerchantQualificationEntity.class);
                if (mData.code == 0) {
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mView != null) {
                                // The entity wraps the rows, so only its getList() result is
                                // passed on, not the entity itself.
                                mView.showQualificationMerchantList(((MerchantQualificationEntity) mData.getData()).getList());
                            }
                        }
                    });
                } else {
                    // A non-zero code only shows the server message. The view is not updated.
                    ToastUtils.showShort(mData.getMessage());
                }
            }

            @Override
            public void OnFailCallBack(String content) {
                Logger.i("OnResultCallBack--->OnFailCallBack");
                // A transport failure is reported as a null list, the same value the logged-out
                // path sends, so the view gets one signal for both cases.
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (mView != null) {
                            mView.showQualificationMerchantList(null);
                        }
                    }
                });
            }
        });
    }
}
