/*
 * Fetches the stored user's address list and submits edits to the user's sex, name and birth date.
 * Both calls use the user id saved in LYSPUtils under KEY_APP_QILIU_USER_ID. Both go through
 * HttpUtils.getObjResults with false as the third argument, and both only log network failures.
 * The view reference is set once by the constructor, and destroy leaves it in place.
 */
package cn.aldarix.app.presenters;

import cn.aldarix.app.constants.Constant;
import cn.aldarix.app.controllers.InputMessageEditController;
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

public class InputMessagePresener implements InputMessageEditController.Presenter {


    private InputMessageEditController.View mView;

    public InputMessagePresener(InputMessageEditController.View l) {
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
        // The user id is read from local storage on every call, so it reflects whatever id is
        // stored at that moment.
        params.put("userId", LYSPUtils.getInt(Constant.KEY_APP_QILIU_USER_ID));
        HttpUtils.getObjResults(Constant.GET_USER_ADDRESS, params, false, new HttpUtils.OnResultCallBack() {
            @Override
            public void OnResultCallBack(String json) {
                ResultData data = FromJsonUtils.fromJson(json, UserAddressEntity.class);
                if (data.getCode() == 0) {
                    // This step is reached only on code 0. The address list is taken from the
                    // UserAddressEntity payload.
                    final List<UserAddressEntity.UserAddressListBean> listData = ((UserAddressEntity) data.getData()).getUserAddressList();
                    // A null or empty address list ends the callback without starting the thread.
                    if (listData != null && listData.size() > 0) {
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                ThreadUtils.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                    }
                                });
                            }
                        }).start();
                    }
                }
            }

            @Override
            public void OnFailCallBack(String errorMsg) {
                Logger.i("OnResultCallBack--->OnFailCallBack");
            }
        });

    }

    public void submit(int sex, String userName, String birthData) {
        Map params = new HashMap();
        // Here the user record is addressed by "id", while the address lookup sends the same
        // stored value as "userId".
        params.put("id", LYSPUtils.getInt(Constant.KEY_APP_QILIU_USER_ID));
        params.put("userSex", sex);
        params.put("userName", userName);
        // birthData is sent exactly as the caller gives it; no date formatting or checking happens
        // here.
        params.put("userBirthDate", birthData);
        HttpUtils.getObjResults(Constant.UPDATE_USER_INFORMATION, params, false, new HttpUtils
                .OnResultCallBack() {
            @Override
            public void OnResultCallBack(String json) {
                // The reply is parsed with Object as the data type, since only the result code is
                // read from it.
                ResultData data = FromJsonUtils.fromJson(json, Object.class);
                int code = data.getCode();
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

}
