/*
 * Uploads media and submits a video post for a SendVideoController.View. uploadImg pulls a frame
 * image from a video on a new thread and passes it to uploadFile, which reports the uploaded image
 * URL through callbackImgUrl. uploadVideo uploads the video file itself, reports its URL through
 * callbackFileUrl, and can delete local files afterwards. sendVideo posts a video URL, cover image
 * URL, description and optional location. The only shared state is mView, which destroy clears and
 * which each view callback checks for null first.
 */
package cn.aldarix.app.presenters;

import cn.aldarix.app.constants.Constant;
import cn.aldarix.app.controllers.SendVideoController;
import cn.aldarix.app.entity.AMapLocationEntity;
import cn.aldarix.app.entity.ResultData;
import cn.aldarix.app.entity.UploadImgInfo;
import cn.aldarix.app.entity.UserInfo;
import cn.aldarix.app.utils.AppHelper;
import cn.aldarix.app.utils.FromJsonUtils;
import cn.aldarix.app.utils.HttpUtils;
import cn.aldarix.app.utils.LYSPUtils;
import cn.aldarix.app.utils.MediaUtils;
import cn.aldarix.app.utils.ToastUtils;
import cn.qiliuclub.lib_utils.ThreadUtils;

import com.orhanobut.logger.Logger;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class SendVideoPresenter implements SendVideoController.Presenter {

    /**
     * Set by the constructor and cleared by destroy, so callbacks that finish after destroy must
     * check it for null before use.
     */
    private SendVideoController.View mView;

    public SendVideoPresenter(SendVideoController.View mView) {
        this.mView = mView;
        initDatas();
    }

    private void initDatas() {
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
        // Dropping the reference lets pending upload or send callbacks complete without calling
        // into a destroyed view.
        mView = null;
    }

    public void uploadImg(final String media) {
        // Frame extraction starts on a new thread, and uploadFile runs on whatever thread
        // MediaUtils uses to deliver the listener call.
        new Thread(new Runnable() {
            @Override
            public void run() {
                MediaUtils.getImageForVideo(media, new MediaUtils.OnLoadVideoImageListener() {
                    @Override
                    public void onLoadImage(File file) {
                        uploadFile(file);
                    }
                });
            }
        }).start();
    }

    public void uploadFile(File media) {

        HttpUtils.uploadFile(Constant.APP_FILE_IMAGE_UPLOAD, "file", media, new HttpUtils.OnResultCallBack() {
            @Override
            public void OnResultCallBack(String json) {
                Logger.i("OnResultCallBack:  " + json);
                // Any exception while parsing or reading the result, such as malformed JSON, is
                // caught and shown as a fixed error toast instead of escaping into HttpUtils.
                try {
                    final ResultData mData = FromJsonUtils.fromJson(json, UploadImgInfo.class);

                    // A code of 0 means success, and the data can be cast to UploadImgInfo because
                    // that is the class given to fromJson.
                    if (mData.code == 0) {
                        // The view update is posted to the UI thread because the HTTP callback may
                        // arrive on another thread.
                        ThreadUtils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (mView != null) {
                                    mView.callbackImgUrl(((UploadImgInfo) mData.getData()).getFileUrl());
                                }
                            }
                        });
                    } else {
                        ToastUtils.showShort(mData.getMessage());
                    }
                } catch (Exception e) {
                    ToastUtils.showShort("服务器出错啦");
                }
            }

            @Override
            public void OnFailCallBack(String json) {
                // Transport failures are only logged, and the view receives no callback.
                Logger.i("OnResultCallBack--->OnFailCallBack");
            }
        });
    }

    public void uploadVideo(final String videoPath, final boolean needDelete) {
        Logger.i("压缩后大小 = " + getFileSize(videoPath));
        HttpUtils.uploadFile(Constant.APP_FILE_IMAGE_UPLOAD, "file", new File(videoPath), new HttpUtils.OnResultCallBack() {
            @Override
            public void OnResultCallBack(String json) {
                Logger.i("OnResultCallBack:  " + json);
                final ResultData mData = FromJsonUtils.fromJson(json, UploadImgInfo.class);

                if (mData.code == 0) {
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mView != null) {
                                mView.callbackFileUrl(((UploadImgInfo) mData.getData()).getFileUrl());
                            }
                        }
                    });
                } else {
                    ToastUtils.showShort(mData.getMessage());
                }

                // The local file is deleted after both a success code and a server error code, but
                // only when the caller passed needDelete.
                if (needDelete) {
                    AppHelper.delete(videoPath);
                }
            }

            @Override
            public void OnFailCallBack(String json) {
                Logger.i("OnResultCallBack--->OnFailCallBack");
                // On a transport failure with needDelete set, both the uploaded file and a fixed
                // temporary recording path are removed.
                if (needDelete) {
                    AppHelper.delete(videoPath);
                    AppHelper.delete("/storage/emulated/0/aserbaoCamera/videotemp/temp.mp4");
                }
            }
        });
    }

    /**
     * Builds the request map and posts it. For example, statu true sends userVideoStatus 2 and
     * statu false sends 1, and userId comes from stored preferences.
     */
    public void sendVideo(String userVideoUrl, String description, String userVideoCoverImg, AMapLocationEntity location, boolean statu) {
        Map<String, Object> map = new HashMap<>();
        map.put("userVideoUrl", userVideoUrl);
        map.put("userVideoType", 1);
        map.put("userVideoCoverImg", userVideoCoverImg);
        map.put("userVideoStatus", statu ? 2 : 1);
        map.put("userId", LYSPUtils.getInt(Constant.KEY_APP_QILIU_USER_ID));
        // When location is null, the three location keys are left out entirely; when present, the
        // street value is sent as userVideoArea.
        if (location != null) {
            map.put("userVideoProvince", location.getProvince());
            map.put("userVideoCity", location.getCity());
            map.put("userVideoArea", location.getStreet());
        }
        map.put("description", description);
        map.put("userVideoTags", 111);

        HttpUtils.getObjsResults(Constant.APP_USER_SEND_VIDEOS, map, new HttpUtils.OnResultCallBack() {
            @Override
            public void OnResultCallBack(String json) {
                Logger.i("OnResultCallBack:  " + json);
                ResultData data = FromJsonUtils.fromJson(json, UserInfo.class);
                // Code 0 shows a success toast and notifies the view, and any other code toasts
                // the server's message. This view call is made directly, without posting to the UI
                // thread.
                if (data.code == 0) {
                    ToastUtils.showShort("提交成功，等待审核");
                    if (mView != null) {
                        mView.showSendSuccess();
                    }
                } else {
                    ToastUtils.showShort(data.getMessage());
                }
            }

            @Override
            public void OnFailCallBack(String json) {
                Logger.i("OnResultCallBack--->OnFailCallBack");
            }
        });
    }

    /**
     * Returns the size in megabytes as text. For example, 5,242,880 bytes gives 5,242,880 / 1024 /
     * 1024 = 5.0MB. A missing file yields "0 MB".
     */
    private String getFileSize(String path) {
        File f = new File(path);
        if (!f.exists()) {
            return "0 MB";
        }
        long blockSize = f.length();
        return blockSize / 1024.0f / 1024.0f + "MB";
    }
}
