/*
 * Loads one page of merchants, optionally filtered by category, and hands the list from the parsed
 * HealthCommendShopEntity to the view on the UI thread. A non-zero result code shows the server
 * message as a toast. Network failures are only logged. destroy clears the view, so a reply that
 * arrives afterwards is ignored.
 */
package cn.aldarix.app.presenters;

import cn.aldarix.app.constants.Constant;
import cn.aldarix.app.controllers.HealthCenterDataController;
import cn.aldarix.app.entity.HealthCommendShopEntity;
import cn.aldarix.app.entity.ResultData;
import cn.aldarix.app.utils.FromJsonUtils;
import cn.aldarix.app.utils.HttpUtils;
import cn.aldarix.app.utils.ToastUtils;
import cn.qiliuclub.lib_utils.ThreadUtils;

import com.orhanobut.logger.Logger;

import java.util.HashMap;
import java.util.Map;

public class HealthCenterDataPresenter implements HealthCenterDataController.Presenter {

    /**
     * Set by the constructor and nulled by destroy. The UI-thread runnable checks it before use.
     */
    private HealthCenterDataController.View mView;

    public HealthCenterDataPresenter(HealthCenterDataController.View l) {
        mView = l;
        initDatas();
    }

    private void initDatas() {

    }


    /**
     * 获取商户列表
     */
    public void getMerchantList(int categoryId, int start, int count) {
        Map params = new HashMap();
        // A categoryId of -1 means no filter, and the key is left out of the request. For example,
        // (-1, 0, 20) sends only start=0 and count=20, while (3, 0, 20) also sends categoryId=3.
        if (categoryId != -1) {
            params.put("categoryId", categoryId);
        }
        params.put("start", start);
        params.put("count", count);
        HttpUtils.getObjsResults(Constant.GET_USER_GET_MERCHANT_AND_GOODS_LIST, params,
                new HttpUtils.OnResultCallBack() {
                    @Override
                    public void OnResultCallBack(final String json) {
                        Logger.i("OnResultCallBack:  " + json);
                        // The reply is parsed into a ResultData wrapping a
                        // HealthCommendShopEntity. Only its getList rows reach the view.
                        final ResultData mData = FromJsonUtils.fromJson(json, HealthCommendShopEntity.class);
                        if (mData.getCode() == 0) {
                            ThreadUtils.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Returns early once destroy has run, so a late reply does not
                                    // touch a released view.
                                    if (mView == null) {
                                        return;
                                    }
                                    mView.showStoreList(((HealthCommendShopEntity) mData.getData()).getList());
                                }
                            });
                        } else {
                            ToastUtils.showShort(mData.getMessage());
                        }
                    }

                    @Override
                    public void OnFailCallBack(String errorMsg) {
                        // A failure is only logged; the view and the user get no notice.
                        Logger.i("OnResultCallBack--->OnFailCallBack");
                    }
                });
    }

    @Override
    public void resume() {

    }

    @Override
    public void onCreate() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        mView = null;
    }

}
