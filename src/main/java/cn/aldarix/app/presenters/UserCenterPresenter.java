/*
 * Loads a user's profile and works list for the user center screen. Both methods send an HttpUtils
 * request keyed by the user id and parse the JSON reply. On code 0 they post the data to the view
 * on the UI thread, and otherwise toast the server message. destroy nulls the view, so replies
 * arriving later reach no view.
 */
package cn.aldarix.app.presenters;

import cn.aldarix.app.constants.Constant;
import cn.aldarix.app.controllers.UserCenterController;
import cn.aldarix.app.entity.ResultData;
import cn.aldarix.app.entity.UserInfoBean;
import cn.aldarix.app.entity.VideoEntity;
import cn.aldarix.app.utils.FromJsonUtils;
import cn.aldarix.app.utils.HttpUtils;
import cn.aldarix.app.utils.ToastUtils;
import cn.qiliuclub.lib_utils.ThreadUtils;

import com.orhanobut.logger.Logger;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserCenterPresenter implements UserCenterController.Presenter {

    private UserCenterController.View mView;

    public UserCenterPresenter(UserCenterController.View mView) {
        this.mView = mView;
        initDatas();
    }


    /**
     * 获取用户信息
     *
     * @param userId 用户ID
     */
    public void getUserInfo(int userId) {
        Map<String, Object> map = new HashMap<>();
        // The id goes under "userBasicId" here but under "userBasicInformationId" in getVideoList;
        // the two keys are not interchangeable.
        map.put("userBasicId", userId);
        HttpUtils.getObjsResults(Constant.APP_GET_USER_BASIC_INFO, map, new HttpUtils.OnResultCallBack() {
            @Override
            public void OnResultCallBack(String result) {
                // The log tag prefix separates this reply from the video list replies in the log.
                Logger.i("getUserInfo-->OnResultCallBack:  " + result);
                final ResultData<UserInfoBean> mData = FromJsonUtils.fromJson(result,
                        UserInfoBean.class);
                if (mData.code == 0) {
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mView != null) mView.showUserInfo(mData.getData());
                        }
                    });
                } else ToastUtils.showShort(mData.getMessage());
            }

            @Override
            public void OnFailCallBack(String error) {
                Logger.i("OnResultCallBack--->OnFailCallBack");
            }
        });
    }

    /**
     * 获取作品列表
     *
     * @param userId   用户ID
     * @param type     作品类型
     * @param page     开始索引
     * @param pageSize 查询数量
     */
    public void getVideoList(int userId, int type, int page, int pageSize) {
        Map<String, Object> map = new HashMap<>();
        map.put("userBasicInformationId", userId);
        map.put("type", type);
        // page is sent as the start offset, not a page number: page 20 with pageSize 10 asks for
        // the ten items from index 20.
        map.put("start", page);
        map.put("count", pageSize);

        HttpUtils.getObjsResults(Constant.APP_USER_VIDEOS_OF_TYPE, map,
                new HttpUtils.OnResultCallBack() {
                    @Override
                    public void OnResultCallBack(String result) {
                        Logger.i("OnResultCallBack:  videos:::::" + result);
                        // The reply is parsed as a list of VideoEntity for the requested type.
                        final ResultData<List<VideoEntity>> mData = FromJsonUtils.fromJson(result, VideoEntity.class);
                        if (mData.code == 0) {
                            ThreadUtils.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (mView != null) mView.showVideos(mData.getData());
                                }
                            });
                        } else ToastUtils.showShort(mData.getMessage());
                    }

                    @Override
                    public void OnFailCallBack(String error) {
                        Logger.i("OnResultCallBack--->OnFailCallBack");
                    }
                });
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
        // Every UI runnable in this class checks for the null this leaves.
        mView = null;
    }

    private void initDatas() {
    }

}
