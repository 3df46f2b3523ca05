/*
 * Fetches the category tree a merchant must choose from and hands it to a CategoryController.View.
 * The request goes through HttpUtils.getObjResults with an empty parameter map, the reply is
 * parsed with FromJsonUtils, and on code 0 the list is posted to the UI thread. mView is the only
 * shared state; destroy() clears it and the posted runnable checks it, so late replies are
 * ignored.
 */
package cn.aldarix.app.presenters;

import cn.aldarix.app.constants.Constant;
import cn.aldarix.app.controllers.CategoryController;
import cn.aldarix.app.entity.MerchantServerCategoryInfo;
import cn.aldarix.app.entity.ResultData;
import cn.aldarix.app.utils.FromJsonUtils;
import cn.aldarix.app.utils.HttpUtils;
import cn.qiliuclub.lib_utils.ThreadUtils;

import com.orhanobut.logger.Logger;

import java.util.HashMap;
import java.util.List;

public class CategoryPresenter implements CategoryController.Presenter {

    private CategoryController.View mView;

    public CategoryPresenter(CategoryController.View mView) {
        this.mView = mView;
        initDatas();
    }

    /**
     * 获取商家进驻必要的栏目列表
     */
    public void getMerchantServerCategory() {
        HashMap<String, Object> map = new HashMap<>();
        // Uses getObjResults (not getObjsResults as the other presenters do) with an empty map and
        // the literal false argument.
        HttpUtils.getObjResults(Constant.GET_USER_GET_MERCHANT_SERVER_CATEGORY_TREE, map, false, new HttpUtils.OnResultCallBack() {
            @Override
            public void OnResultCallBack(String result) {
                Logger.i("OnResultCallBack:  " + result);
                ResultData mData = FromJsonUtils.fromJson(result, MerchantServerCategoryInfo.class);
                // A non-zero code is ignored without telling the view; failures are only logged.
                if (mData.code == 0) {
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mView != null) {
                                // data is used directly as a List of MerchantServerCategoryInfo,
                                // so the reply's data must hold an array; the cast is unchecked
                                // and a different shape fails here.
                                mView.showAllCategory((List<MerchantServerCategoryInfo>) mData.data);
                            }
                        }
                    });
                }
            }

            @Override
            public void OnFailCallBack(String info) {
                Logger.i("OnResultCallBack--->OnFailCallBack");
            }
        });
    }

    @Override
    public void destroy() {
        // After this every pending callback skips its view call, because each one tests mView for
        // null.
        mView = null;
    }

    private void initDatas() {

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
}
