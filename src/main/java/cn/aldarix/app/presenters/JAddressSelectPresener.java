/*
 * Lists the stored user's saved addresses and deletes one by its id, reporting both outcomes to
 * the view on the UI thread. The list request uses getObjsResults; the delete uses getObjResults
 * with false. Network failures are only logged, and a non-zero code leads to no view call.
 */
package cn.aldarix.app.presenters;

import cn.aldarix.app.constants.Constant;
import cn.aldarix.app.controllers.JAddressSelectController;
import cn.aldarix.app.entity.ResultData;
import cn.aldarix.app.entity.UserAddressEntity;
import cn.aldarix.app.utils.FromJsonUtils;
import cn.aldarix.app.utils.HttpUtils;
import cn.aldarix.app.utils.LYSPUtils;
import cn.qiliuclub.lib_utils.ThreadUtils;

import com.orhanobut.logger.Logger;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JAddressSelectPresener implements JAddressSelectController.Presenter {


    private JAddressSelectController.View mView;

    public JAddressSelectPresener(JAddressSelectController.View l) {
        mView = l;
    }

    @Override
    public void resume() {

    }

    @Override
    public void onCreate() {

    }

    public void getAddressInfor() {
        Map params = new HashMap();
        // The user id comes from local storage under KEY_APP_QILIU_USER_ID at call time.
        params.put("userId", LYSPUtils.getInt(Constant.KEY_APP_QILIU_USER_ID));
        HttpUtils.getObjsResults(Constant.GET_USER_ADDRESS, params, new HttpUtils.OnResultCallBack() {
            @Override
            public void OnResultCallBack(String json) {
                Logger.i("OnResultCallBack:  " + json);
                ResultData data = FromJsonUtils.fromJson(json, UserAddressEntity.class);
                if (data.getCode() == 0) {
                    // The list is taken as is. A null or empty list is still passed to showList.
                    final List<UserAddressEntity.UserAddressListBean> listData = ((UserAddressEntity) data.getData()).getUserAddressList();
                    // The thread only posts to the UI thread, so showList runs on the UI thread.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            ThreadUtils.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    mView.showList(listData);
                                }
                            });
                        }
                    }).start();
                }
            }

            @Override
            public void OnFailCallBack(String errorMsg) {
                Logger.i("OnResultCallBack--->OnFailCallBack");
            }
        });
    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {

    }

    public void deleteAddress(UserAddressEntity.UserAddressListBean data) {
        Map params = new HashMap();
        // Only the bean's id is sent; no other field of the address reaches the server.
        params.put("id", data.getId());
        HttpUtils.getObjResults(Constant.DELETE_USER_ADDRESS, params, false, new HttpUtils.OnResultCallBack() {
            @Override
            public void OnResultCallBack(String json) {
                // This local data hides the method's parameter. The reply is parsed with Object as
                // the data type because only the code matters.
                ResultData data = FromJsonUtils.fromJson(json, Object.class);
                // A null parse result counts as failure just as a non-zero code does. deleteResult
                // takes no argument, so the view is not told which address was removed.
                if (data != null && data.getCode() == 0) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            ThreadUtils.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    mView.deleteResult();
                                }
                            });
                        }
                    }).start();
                }
            }

            @Override
            public void OnFailCallBack(String errorMsg) {
                Logger.i("OnResultCallBack--->OnFailCallBack");
            }
        });
    }
}
