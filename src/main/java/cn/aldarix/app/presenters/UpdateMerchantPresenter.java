/*
 * Presenter for editing a merchant or user profile: it uploads one compressed image and returns
 * its URL, then sends name and icon updates that leave out empty fields. Replies are parsed into
 * ResultData, and code 0 notifies the view. mView is set in the constructor and cleared by
 * destroy(), and these callbacks use it without a null check, so the view must stay alive until
 * the responses come back.
 */
package cn.aldarix.app.presenters;

import android.text.TextUtils;

import cn.aldarix.app.constants.Constant;
import cn.aldarix.app.controllers.UpdateMerchantController;
import cn.aldarix.app.entity.BaseEntity;
import cn.aldarix.app.entity.ResultData;
import cn.aldarix.app.entity.UploadImgInfo;
import cn.aldarix.app.utils.FromJsonUtils;
import cn.aldarix.app.utils.HttpUtils;
import cn.aldarix.app.utils.ToastUtils;
import cn.qiliuclub.lib_utils.ThreadUtils;

import com.luck.picture.lib.entity.LocalMedia;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class UpdateMerchantPresenter implements UpdateMerchantController.Presenter {

    private UpdateMerchantController.View mView;

    public UpdateMerchantPresenter(UpdateMerchantController.View mView) {
        this.mView = mView;
        initDatas();
    }

    /*-----------------------请求开始------------*/

    public void uploadImg(LocalMedia media) {
        // Uploads the file at the media's compressed path under field "file"; on code 0 the single
        // URL goes straight to callbackFileUrl from the response callback, without being posted to
        // the UI thread.
        HttpUtils.uploadFile(Constant.APP_FILE_IMAGE_UPLOAD, "file", new File(media.getCompressPath()), new HttpUtils.OnResultCallBack() {
            @Override
            public void OnResultCallBack(String s) {
                Logger.i("OnResultCallBack:  " + s);
                ResultData data = FromJsonUtils.fromJson(s, UploadImgInfo.class);
                if (data.code == 0) {
                    mView.callbackFileUrl(((UploadImgInfo) data.getData()).getFileUrl());
                } else {
                    ToastUtils.showShort(data.getMessage());
                }
            }

            @Override
            public void OnFailCallBack(String s) {
                Logger.i("OnResultCallBack--->OnFailCallBack");
            }
        });
    }

    /**
     * The merchant id is always sent, but the name and icon go only when non-empty, so a call with
     * both empty sends just the id.
     */
    public void updateMerchant(int merchantId, String merchantName, String merchantIcon) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", merchantId);
        if (!TextUtils.isEmpty(merchantName)) {
            map.put("merchantName", merchantName);
        }

        if (!TextUtils.isEmpty(merchantIcon)) {
            map.put("merchantUserHeadImg", merchantIcon);
        }

        HttpUtils.getObjsResults(Constant.GET_USER_MERCHANT_ADD_UPDATE, map, new HttpUtils.OnResultCallBack() {
            @Override
            public void OnResultCallBack(String s) {
                Logger.i("OnResultCallBack:  " + s);
                ResultData data = FromJsonUtils.fromJson(s, BaseEntity.class);
                // The server message is toasted for every reply code, and only code 0 posts
                // updateSuccess to the UI thread.
                ToastUtils.showShort(data.getMessage());
                if (data.code == 0) {
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mView.updateSuccess();
                        }
                    });
                }
            }

            @Override
            public void OnFailCallBack(String s) {
                Logger.i("OnResultCallBack--->OnFailCallBack");
            }
        });
    }

    /**
     * No id is sent, and the values go under userName and userIcon; if both arguments are empty
     * the request carries an empty map.
     */
    public void updateUserInfo(String merchantName, String merchantIcon) {
        Map<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(merchantName)) {
            map.put("userName", merchantName);
        }

        if (!TextUtils.isEmpty(merchantIcon)) {
            map.put("userIcon", merchantIcon);
        }

        HttpUtils.getObjsResults(Constant.GET_USER_UPDATE_BASE_INFO, map, new HttpUtils.OnResultCallBack() {
            @Override
            public void OnResultCallBack(String s) {
                Logger.i("OnResultCallBack:  " + s);
                ResultData data = FromJsonUtils.fromJson(s, BaseEntity.class);
                ToastUtils.showShort(data.getMessage());
                if (data.code == 0) {
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mView.updateSuccess();
                        }
                    });
                }
            }

            @Override
            public void OnFailCallBack(String s) {
                Logger.i("OnResultCallBack--->OnFailCallBack");
            }
        });
    }

    /*-----------------------请求结束------------*/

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
        // Clearing the view here does not guard the callbacks above, which dereference mView
        // directly.
        mView = null;
    }

    private void initDatas() {

    }
}
