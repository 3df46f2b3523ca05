/*
 * Loads and changes a merchant's status for a ServiceHallController.View. getMerchantStatu
 * requests the status for the stored user id and passes the parsed MerchantStatuEntity to
 * showMerchantStatu. setMerchantOnline sends an online flag and calls showSuccess when the server
 * accepts it. Both post view updates to the UI thread and skip them once destroy has cleared
 * mView.
 */
package cn.aldarix.app.presenters;

import cn.aldarix.app.constants.Constant;
import cn.aldarix.app.controllers.ServiceHallController;
import cn.aldarix.app.entity.BaseEntity;
import cn.aldarix.app.entity.MerchantStatuEntity;
import cn.aldarix.app.entity.ResultData;
import cn.aldarix.app.utils.FromJsonUtils;
import cn.aldarix.app.utils.HttpUtils;
import cn.aldarix.app.utils.LYSPUtils;
import cn.aldarix.app.utils.ToastUtils;
import cn.qiliuclub.lib_utils.ThreadUtils;

import com.orhanobut.logger.Logger;

import java.util.HashMap;
import java.util.Map;

public class ServiceHallPresenter implements ServiceHallController.Presenter {

    private ServiceHallController.View mView;

    public ServiceHallPresenter(ServiceHallController.View mView) {
        this.mView = mView;
        initDatas();
    }

    private void initDatas() {
    }

    @Override
    public void onCreate() {

    }

    public void getMerchantStatu() {
        Map<String, Object> map = new HashMap<>();
        // The user id is read from stored preferences under KEY_APP_QILIU_USER_ID.
        map.put("userId", LYSPUtils.getInt(Constant.KEY_APP_QILIU_USER_ID));
        HttpUtils.getObjsResults(Constant.GET_USER_MERCHANT_STATU, map, new HttpUtils.OnResultCallBack() {
            @Override
            public void OnResultCallBack(String json) {
                Logger.i("OnResultCallBack---------->" + json);
                final ResultData mData = FromJsonUtils.fromJson(json, MerchantStatuEntity.class);

                // Only code 0 reaches the view. Other codes are dropped without a toast, and
                // transport failures are only logged.
                if (mData.code == 0) {
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mView != null) {
                                mView.showMerchantStatu((MerchantStatuEntity) mData.getData());
                            }
                        }
                    });
                }
            }

            @Override
            public void OnFailCallBack(String json) {
                Logger.i("OnResultCallBack--->OnFailCallBack");
            }
        });
    }

    public void setMerchantOnline(final boolean state) {
        Map<String, Object> map = new HashMap<>();
        // The flag is inverted: state true sends onLineStatus 0, and state false sends 1. No user
        // id is added to this request.
        map.put("onLineStatus", state ? 0 : 1);
        HttpUtils.getObjsResults(Constant.GET_USER_MARCHANT_ONLINE_STATUS, map, new HttpUtils.OnResultCallBack() {
            @Override
            public void OnResultCallBack(String json) {
                Logger.i("OnResultCallBack---------->" + json);
                ResultData data = FromJsonUtils.fromJson(json, BaseEntity.class);
                // On code 0, showSuccess runs on the UI thread. Any other code shows the server's
                // message as a toast.
                if (data.code == 0) {
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mView != null) {
                                mView.showSuccess();
                            }
                        }
                    });
                } else {
                    ToastUtils.showShort(data.getMessage());
                }
            }

            @Override
            public void OnFailCallBack(String json) {
                Logger.i("OnResultCallBack--->OnFailCallBack");
            }
        });
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void destroy() {
        // Clearing the reference keeps pending status callbacks from calling into a destroyed
        // view.
        mView = null;
    }
}
