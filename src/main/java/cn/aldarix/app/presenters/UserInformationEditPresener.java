/*
 * Loads the education-level options and submits edits to the user's personal information.
 * getEducation posts a parent id and the stored token and, on code 0, hands the option list to the
 * view. submit sends the profile fields with the stored user id and passes the parsed reply to the
 * view whatever its code. Both post their view calls to the UI thread, and transport failures are
 * only logged.
 */
package cn.aldarix.app.presenters;

import cn.aldarix.app.constants.Constant;
import cn.aldarix.app.controllers.UserInformationEditController;
import cn.aldarix.app.entity.EducationEntity;
import cn.aldarix.app.entity.ResultData;
import cn.aldarix.app.utils.FromJsonUtils;
import cn.aldarix.app.utils.HttpUtils;
import cn.aldarix.app.utils.LYSPUtils;
import cn.qiliuclub.lib_utils.ThreadUtils;

import com.orhanobut.logger.Logger;

import java.util.HashMap;
import java.util.Map;

public class UserInformationEditPresener implements UserInformationEditController.Presenter {
    /**
     * Set once in the constructor; destroy leaves it in place, and the runnables below call it
     * without a null check.
     */
    private UserInformationEditController.View mView;

    public UserInformationEditPresener(UserInformationEditController.View mView) {
        this.mView = mView;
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

    }

    /**
     * 获取文化程度
     */
    public void getEducation() {
        Map<String, Object> params = new HashMap<>();
        // parentId selects the education category, and the token is read from stored preferences
        // and added to the body by hand.
        params.put("parentId", Constant.EDUCATION);
        params.put("token", LYSPUtils.getString(Constant.KEY_APP_QILIU_USER_TOKEN));
        // Uses doFormBodySubmit instead of the getObjsResults call used by the other requests.
        HttpUtils.doFormBodySubmit(Constant.GET_EDUCATION, params, new HttpUtils.OnResultCallBack() {
            @Override
            public void OnResultCallBack(String result) {
                Logger.i("OnResultCallBack:  " + result);
                final ResultData<EducationEntity> mData = FromJsonUtils.fromJson(result, EducationEntity.class);
                // A non-zero code is ignored without a toast or a view call.
                if (mData.code == 0) {
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mView.showEducationCallback(mData.getData().getList());
                        }
                    });
                }
            }

            @Override
            public void OnFailCallBack(String error) {
                Logger.i("OnResultCallBack--->OnFailCallBack");
            }
        });
    }

    /**
     * 编辑个人信息
     *
     * @param userSex         性别
     * @param userRealName    真实姓名
     * @param userBirthDate   出生日期
     * @param educationId     教育程度id
     */
    public void submit(int userSex, String userRealName, String userBirthDate, int educationId) {
        Map<String, Object> params = new HashMap<>();
        // The user id comes from stored preferences, not from a parameter; educationId is sent
        // under userEducationBackground.
        params.put("id", LYSPUtils.getInt(Constant.KEY_APP_QILIU_USER_ID));
        params.put("userSex", userSex);
        params.put("userRealName", userRealName);
        params.put("userBirthDate", userBirthDate);
        params.put("userEducationBackground", educationId);
        HttpUtils.getObjsResults(Constant.UPDATE_USER_INFORMATION, params, new HttpUtils.OnResultCallBack() {
            @Override
            public void OnResultCallBack(String result) {
                Logger.i("OnResultCallBack:  " + result);
                // The reply is parsed with a plain Object payload, so only the code and message
                // carry meaning here.
                final ResultData<Object> mData = FromJsonUtils.fromJson(result, Object.class);
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The whole result goes to the view regardless of code, so the view makes
                        // the success check.
                        mView.submitResult(mData);
                    }
                });
            }

            @Override
            public void OnFailCallBack(String error) {
                Logger.i("OnResultCallBack--->OnFailCallBack");
            }
        });

    }
}
