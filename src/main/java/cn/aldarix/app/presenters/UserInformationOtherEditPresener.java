/*
 * Presenter behind a profile-editing screen that checks whether the user has any saved address and
 * submits a personal signature. Each request goes through HttpUtils with a callback, and the reply
 * is parsed into ResultData. Only a success code (0) leads to a view call, which is posted with
 * ThreadUtils.runOnUiThread. Non-zero codes are dropped and transport failures are only logged, so
 * in those cases the view hears nothing. The view given to the constructor is kept for the
 * presenter's whole life, since destroy leaves it set.
 */
package cn.aldarix.app.presenters;

import cn.aldarix.app.constants.Constant;
import cn.aldarix.app.controllers.UserInformationOtherEditController;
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

public class UserInformationOtherEditPresener implements UserInformationOtherEditController.Presenter {

    /**
     * Set once in the constructor and used by both request callbacks without a null check.
     */
    private UserInformationOtherEditController.View mView;

    public UserInformationOtherEditPresener(UserInformationOtherEditController.View mView) {
        this.mView = mView;
    }

    @Override
    public void onCreate() {

    }

    /**
     *  获取地址信息
     */
    public void getAddressInfor() {
        // The params map is empty, so this request carries no user id.
        Map<String, Object> params = new HashMap<>();
        HttpUtils.getObjsResults(Constant.GET_USER_ADDRESS, params, new HttpUtils.OnResultCallBack() {
            @Override
            public void OnResultCallBack(String result) {
                Logger.i("OnResultCallBack:  " + result);
                ResultData<UserAddressEntity> mData= FromJsonUtils.fromJson(result,UserAddressEntity.class);
                if (mData.getCode() == 0){
                  List<UserAddressEntity.UserAddressListBean> userAddressListBeans = mData.getData().getUserAddressList();
                    // Only a non-empty list changes the address status. The view is told true and
                    // never false, so an empty or missing list leaves its current state as it was.
                    if (userAddressListBeans!= null && userAddressListBeans.size() > 0){
                        ThreadUtils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mView.showAddrStatus(true);
                            }
                        });
                    }
                }
            }
            @Override
            public void OnFailCallBack(String news) {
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

    }


    /**
     * 提交个性签名
     * @param s 个性签名
     */
    public void submit(String s) {
        Map<String, Object> paramss = new HashMap<>();
        // The user id is read from local storage under KEY_APP_QILIU_USER_ID each time submit is
        // called.
        paramss.put("id", LYSPUtils.getInt(Constant.KEY_APP_QILIU_USER_ID));
        paramss.put("userPersonalizedSignature", s);
        HttpUtils.getObjResults(Constant.UPDATE_USER_INFORMATION, paramss, false, new HttpUtils.OnResultCallBack() {
            @Override
            public void OnResultCallBack(String result) {
                // Parsed with Object.class, and the whole ResultData, code included, is handed to
                // the view on success.
                final ResultData mData= FromJsonUtils.fromJson(result,Object.class);
                if (mData.getCode() == 0){

                   ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mView.submitResult(mData);
                        }
                    });
                }
            }
            @Override
            public void OnFailCallBack(String news) {
                // A transport failure is only logged, so the view gets no submitResult call.
                Logger.i("OnResultCallBack--->OnFailCallBack");
            }
        });
    }
}
