/*
 * Presenter for the user-profile screen: it loads the user's details, uploads an avatar image,
 * updates the avatar URL or nickname, and loads the province list for an address picker. Network
 * calls go through HttpUtils callbacks, and each success (code 0) is posted to the UI thread with
 * ThreadUtils.runOnUiThread. A non-zero code shows the server's message as a toast, while
 * transport failures are only logged. destroy sets mView to null and the network callbacks check
 * it before use, so replies that arrive after destroy are dropped. uploadImg only hands the file
 * URL back to the view; saving it as the avatar is a separate call to updateUserInfo.
 */
package cn.aldarix.app.presenters;

import android.content.Context;

import cn.aldarix.app.constants.Constant;
import cn.aldarix.app.controllers.UserInfomationController;
import cn.aldarix.app.entity.ResultData;
import cn.aldarix.app.entity.UploadImgInfo;
import cn.aldarix.app.entity.UserInfo;
import cn.aldarix.app.entity.UserShowInfo;
import cn.aldarix.app.utils.FromJsonUtils;
import cn.aldarix.app.utils.HttpUtils;
import cn.aldarix.app.utils.LYSPUtils;
import cn.aldarix.app.utils.ToastUtils;
import cn.aldarix.app.view.AddressPicker;
import cn.qiliuclub.lib_utils.ThreadUtils;
import cn.qqtheme.framework.util.ConvertUtils;

import com.alibaba.fastjson.JSON;
import com.luck.picture.lib.entity.LocalMedia;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class UserInformationPresenter implements UserInfomationController.Presenter {

    /**
     * Set in the constructor and nulled in destroy. The network callbacks test it for null before
     * calling it.
     */
    private UserInfomationController.View mView;


    public UserInformationPresenter(UserInfomationController.View mView) {
        this.mView = mView;
        // initDatas is empty, so construction only stores the view.
        initDatas();
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void destroy() {
        mView = null;
    }

    /**
     * 上传图片
     *
     * @param media 已压缩的图片
     */
    public void uploadImg(LocalMedia media) {
        // Uploads the compressed copy of the picked image, so media must already have a compress
        // path. The form field is named "file".
        HttpUtils.uploadFile(Constant.APP_FILE_IMAGE_UPLOAD, "file", new File(media.getCompressPath()), new HttpUtils.OnResultCallBack() {
            @Override
            public void OnResultCallBack(String result) {
                Logger.i("OnResultCallBack:  " + result);
                final ResultData<UploadImgInfo> mData = FromJsonUtils.fromJson(result, UploadImgInfo.class);
                if (mData.getCode() == 0) {
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mView != null) {
                                // Only the URL goes back to the view. The avatar changes only when
                                // updateUserInfo is later called with this URL.
                                mView.callbackFileUrl(mData.getData().getFileUrl());
                            }
                        }
                    });
                } else {
                    // For a non-zero code, the server's message is shown as a toast and the view
                    // gets no callback.
                    ToastUtils.showShort(mData.getMessage());
                }
            }

            @Override
            public void OnFailCallBack(String news) {
                Logger.i("OnResultCallBack--->OnFailCallBack");
            }
        });
    }

    public void getUserInfo() {
        Map<String, Object> mParams = new HashMap<>();
        // The user id is read from local storage at call time.
        mParams.put("id",LYSPUtils.getInt(Constant.KEY_APP_QILIU_USER_ID));
        HttpUtils.getObjsResults(Constant.GET_USER_MAIN_INFORMATION, mParams, new HttpUtils.OnResultCallBack() {
            @Override
            public void OnResultCallBack(String result) {
                Logger.i("OnResultCallBack:  " + result);
                final ResultData<UserShowInfo> mData = FromJsonUtils.fromJson(result, UserShowInfo.class);
                if (mData.getCode() == 0) {
                    // The real-name authentication flag is stored locally before the UI update is
                    // posted, so it is saved even if the view has already been destroyed.
                    LYSPUtils.put(Constant.KEY_APP_USER_REAL_NAME_AUTH_TAG,mData.getData().getRealNameAuthentication());
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mView != null){
                                mView.showUserInfo(mData.getData());
                            }
                        }
                    });
                } else {
                    ToastUtils.showShort(mData.getMessage());
                }
            }

            @Override
            public void OnFailCallBack(String news) {
                Logger.i("OnResultCallBack--->OnFailCallBack");
            }
        });
    }

    public void getAddressInfo(final Context context) {
        // Reading and parsing the asset runs on a new plain thread, one per call. Only the view
        // call is posted back to the UI thread.
        new Thread() {
            @Override
            public void run() {
                try {
                    final ArrayList<AddressPicker.Province> provinces = new ArrayList<>();
                    // city.json is read from the app assets into one string by ConvertUtils, then
                    // parsed by fastjson into a list of Province objects.
                    provinces.addAll(JSON.parseArray(ConvertUtils.toString(context.getAssets().open("city.json")), AddressPicker.Province.class));
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mView.showAddressInfos(provinces);
                        }
                    });
                } catch (IOException e) {
                    e.printStackTrace();
                    // On a read failure, the exception text is shown as a toast and the view
                    // receives no province list.
                    ToastUtils.showShort(e.toString());
                }
            }
        }.start();
    }

    /**
     * 更新头像
     * @param url 头像地址
     */
    public void updateUserInfo(String url) {
        Map<String,Object> mParams = new HashMap<>();
        mParams.put("id",LYSPUtils.getInt(Constant.KEY_APP_QILIU_USER_ID));
        // Sends the user id with the new head image URL. The reply is parsed as UserInfo, but only
        // its code and message are used.
        mParams.put("userHeadImg",url);
        HttpUtils.getObjsResults(Constant.UPDATE_USER_INFORMATION, mParams, new HttpUtils.OnResultCallBack() {
            @Override
            public void OnResultCallBack(String result) {
                Logger.i("OnResultCallBack:  " + result);
                final ResultData mData = FromJsonUtils.fromJson(result, UserInfo.class);
                if (mData.getCode() == 0) {
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mView != null) {
                                // The code passed here is always 0, since only the success branch
                                // reaches this call. updateNickName uses the same view method, so
                                // the view cannot tell which field was changed.
                                mView.updateSuccess(mData.getCode());
                            }
                        }
                    });
                } else {
                    ToastUtils.showShort(mData.getMessage());
                }
            }

            @Override
            public void OnFailCallBack(String news) {
                Logger.i("OnResultCallBack--->OnFailCallBack");
            }
        });

    }

    /**
     * 修改昵称
     */
    public void updateNickName(String mNickName){
        Map<String,Object> mParams = new HashMap<>();
        mParams.put("id",LYSPUtils.getInt(Constant.KEY_APP_QILIU_USER_ID));
        // Uses the same endpoint as updateUserInfo, with userName in place of userHeadImg.
        mParams.put("userName",mNickName);
        HttpUtils.getObjsResults(Constant.UPDATE_USER_INFORMATION, mParams, new HttpUtils.OnResultCallBack() {
            @Override
            public void OnResultCallBack(String result) {
                Logger.i("OnResultCallBack:  " + result);
                final ResultData mData = FromJsonUtils.fromJson(result, UserInfo.class);
                if (mData.getCode() == 0) {
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mView != null) {
                                mView.updateSuccess(mData.getCode());
                            }
                        }
                    });
                } else {
                    ToastUtils.showShort(mData.getMessage());
                }
            }

            @Override
            public void OnFailCallBack(String news) {
                    // A transport failure is only logged, so the user sees no message and the view
                    // is not told.
                    Logger.i("OnResultCallBack--->OnFailCallBack");
                }
            });

    }

    private void initDatas() {

    }
}
