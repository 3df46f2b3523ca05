/*
 * Loads the current user's invitation code details and their invitation records from the server
 * and passes them to an AppShareController.View. Each request builds a parameter map, sends it
 * through HttpUtils, parses the JSON reply with FromJsonUtils into a ResultData holding the given
 * entity class, and on code 0 posts the view update through ThreadUtils.runOnUiThread. The only
 * state is mView: destroy() sets it to null, and every posted update checks it first, so replies
 * that arrive after destroy are dropped.
 */
package cn.aldarix.app.presenters;

import cn.aldarix.app.constants.Constant;
import cn.aldarix.app.controllers.AppShareController;
import cn.aldarix.app.entity.ResultData;
import cn.aldarix.app.entity.UserInvitationEntity;
import cn.aldarix.app.entity.UserShareCodeInfo;
import cn.aldarix.app.utils.FromJsonUtils;
import cn.aldarix.app.utils.HttpUtils;
import cn.qiliuclub.lib_utils.ThreadUtils;

import com.orhanobut.logger.Logger;

import java.util.HashMap;
import java.util.Map;

public class AppSharePresenter implements AppShareController.Presenter {

    /**
     * Set in the constructor and cleared by destroy(); it is read inside posted runnables, so it
     * can become null between the reply and the UI update.
     */
    private AppShareController.View mView;

    public AppSharePresenter(AppShareController.View mView) {
        this.mView = mView;
        initDatas();
    }

    @Override
    public void destroy() {
        mView = null;
    }

    /**
     * 获取用户邀请码以及基本信息
     */
    public void getShareCode() {
        // The map stays empty, so this request sends no arguments of its own.
        HashMap<String, Object> map = new HashMap<>();
        HttpUtils.getObjsResults(Constant.APP_GET_SHARE_CODE, map, new HttpUtils.OnResultCallBack() {
            @Override
            public void OnResultCallBack(String result) {
                Logger.i("OnResultCallBack:  " + result);
                ResultData mData = FromJsonUtils.fromJson(result, UserShareCodeInfo.class);
                // Only code 0 reaches the view; for any other code nothing happens, and a failed
                // request only logs (see OnFailCallBack).
                if (mData.code == 0) {
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Checked inside the runnable rather than before posting, because
                            // destroy() may run after the post but before the runnable executes.
                            if (mView != null) mView.showShareDetails((UserShareCodeInfo) mData.getData());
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

    /**
     * 获取邀请记录
     *
     * @param start
     * @param count
     */
    public void getInvitationList(int start, int count) {
        Map<String, Object> map = new HashMap<>();
        // Paging values are sent as given; for example start=0, count=20 gives the map {start=0,
        // count=20}.
        map.put("start", start);
        map.put("count", count);
        HttpUtils.getObjsResults(Constant.APP_GET_SHARE_CODE_INVITATION_LIST, map, new HttpUtils.OnResultCallBack() {
            @Override
            public void OnResultCallBack(String result) {
                Logger.i("OnResultCallBack:  " + result);
                ResultData mData = FromJsonUtils.fromJson(result, UserInvitationEntity.class);
                if (mData.code == 0) {
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The view receives just the list from the parsed UserInfo-independent
                            // entity, not the whole UserInvitationEntity.
                            if (mView != null) mView.showInvitationList(((UserInvitationEntity) mData.getData()).getList());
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
