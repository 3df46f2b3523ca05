/*
 * Sends the user's health-archive requests over HTTP and passes each parsed reply to the view.
 * Each public method builds a parameter map and hands it to HttpUtils with an anonymous callback.
 * The callback parses the JSON into a ResultData of the expected entity and, on code 0, posts a
 * view call to the UI thread. Any other code shows the server message as a toast, and transport
 * failures are only logged. The view reference is the only shared state: destroy clears it and
 * every UI runnable checks it for null, so replies arriving after destroy reach no view.
 */
package cn.aldarix.app.presenters;

import cn.aldarix.app.constants.Constant;
import cn.aldarix.app.controllers.UserArchivesController;
import cn.aldarix.app.entity.ArchivesReportListEntity;
import cn.aldarix.app.entity.ArchivesReportListInfo;
import cn.aldarix.app.entity.BaseEntity;
import cn.aldarix.app.entity.ReportInfo;
import cn.aldarix.app.entity.ResultData;
import cn.aldarix.app.entity.UploadFilesInfo;
import cn.aldarix.app.entity.UserArchivesHealthInfo;
import cn.aldarix.app.utils.FromJsonUtils;
import cn.aldarix.app.utils.HttpUtils;
import cn.aldarix.app.utils.LYSPUtils;
import cn.aldarix.app.utils.ToastUtils;
import cn.qiliuclub.lib_utils.ThreadUtils;

import com.luck.picture.lib.entity.LocalMedia;
import com.orhanobut.logger.Logger;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserArchivesPresenter implements UserArchivesController.Presenter {

    /**
     * View that receives every result; set in the constructor and nulled by destroy, so each use
     * must check it first.
     */
    private UserArchivesController.View mView;

    public UserArchivesPresenter(UserArchivesController.View mView) {
        this.mView = mView;
        // initDatas is empty, so construction only stores the view and sends no request.
        initDatas();
    }


    /**
     * 上传图片
     *
     * @param params          可选参数
     * @param localMediaList  要上传的图片
     */
    public void uploadFiles(Map<String, String> params, List<LocalMedia> localMediaList) {
        // Uploads the media list under the form field name "file", together with the optional
        // string params, to the image-upload endpoint.
        HttpUtils.upLoadFilesParams(Constant.APP_FILES_IMAGES_UPLOAD, "file",
                params, localMediaList, new HttpUtils.OnResultCallBack() {
                    @Override
                    public void OnResultCallBack(String result) {
                        Logger.i("OnResultCallBack:  " + result);
                        // Code 0 is the success marker in every handler of this class; the data
                        // payload is read only in that case.
                        final ResultData<UploadFilesInfo> mData = FromJsonUtils.fromJson(result, UploadFilesInfo.class);
                        if (mData.code == 0) {
                            // The view is touched only inside a runnable posted to the UI thread,
                            // never directly from the network callback.
                            ThreadUtils.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Only the URL list inside the upload info reaches the view,
                                    // not the whole entity.
                                    if (mView != null) mView.callbackFilesUrl(mData.getData().getFileUrlList());
                                }
                            });
                        } else ToastUtils.showShort(mData.getMessage());
                    }

                    @Override
                    public void OnFailCallBack(String error) {
                        // The view is not told about transport failures; only the log records
                        // them.
                        Logger.i("OnResultCallBack--->OnFailCallBack");
                    }
                });
    }


    /**
     * 获取用户体检档案列表
     *
     * @param count  查询数量
     * @param start  查询位置
     */
    public void getHealthReportList(int start, int count) {
        // Paging is by offset: start is the index of the first record and count the page size, so
        // start 20 with count 10 asks for the ten records from index 20.
        Map<String, Object> map = new HashMap<>();
        map.put("count", count);
        map.put("start", start);

        HttpUtils.getObjsResults(Constant.GET_USER_GET_REPORT_LIST, map, new HttpUtils.OnResultCallBack() {
            @Override
            public void OnResultCallBack(String result) {
                Logger.i("OnResultCallBack:  " + result);
                // The data is parsed as a list of ReportInfo and handed to the view unchanged.
                final ResultData<List<ReportInfo>> mData = FromJsonUtils.fromJson(result, ReportInfo.class);
                if (mData.code == 0) {
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mView != null) mView.showReportList(mData.getData());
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
     * 获取智能档案列表
     */
    public void getArchivesReportList(int start, int count) {
        Map<String, Object> map = new HashMap<>();
        // Same start/count offset paging as the health report list.
        map.put("start", start);
        map.put("count", count);
        HttpUtils.getObjsResults(Constant.GET_USER_GET_ARCHIVES_REPORT_LIST, map,
                new HttpUtils.OnResultCallBack() {
                    @Override
                    public void OnResultCallBack(String result) {
                        Logger.i("OnResultCallBack:  " + result);
                        // Parsed as a wrapper entity; only the list returned by its getList
                        // reaches the view.
                        final ResultData<ArchivesReportListEntity> mData = FromJsonUtils.fromJson(result, ArchivesReportListEntity.class);
                        if (mData.code==0){
                            ThreadUtils.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (mView != null) mView.showArchivesList(mData.getData().getList());
                                }
                            });
                        }else {
                            // Error toasts here go through the lib_utils ToastUtils rather than
                            // the app's own ToastUtils imported above.
                            cn.qiliuclub.lib_utils.ToastUtils.showShort(mData.getMessage());
                        }
                    }

                    @Override
                    public void OnFailCallBack(String error) {
                        Logger.i("OnResultCallBack--->OnFailCallBack");
                    }
                });
    }


    /**
     * 获取智能档案详情
     */
    public void getArchivesReportDetials(int archiveId) {
        Map<String, Object> map = new HashMap<>();
        // The archive is selected by the single "id" parameter.
        map.put("id", archiveId);

        HttpUtils.getObjsResults(Constant.GET_USER_GET_ARCHIVES_REPORT_DETAILS, map, new HttpUtils.OnResultCallBack() {
            @Override
            public void OnResultCallBack(String result) {
                Logger.i("OnResultCallBack:  " + result);
                final ResultData<ArchivesReportListInfo> mData = FromJsonUtils.fromJson(result, ArchivesReportListInfo.class);
                if (mData.code == 0) {
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Shows the one parsed archive record.
                            if (mView!=null)mView.showArchivesDetails(mData.getData());
                        }
                    });
                } else {
                    cn.qiliuclub.lib_utils.ToastUtils.showShort(mData.getMessage());
                }
            }

            @Override
            public void OnFailCallBack(String error) {
                Logger.i("OnResultCallBack--->OnFailCallBack");
            }
        });
    }




    /**
     * 完善用户信息资料
     */
    public void updateUserArchives(final UserArchivesHealthInfo userInfo) {
        // Five fields are copied from userInfo before the request, so userInfo must be non-null.
        Map<String, Object> map = new HashMap<>();
        map.put("userSex", userInfo.getSex());
        map.put("userName", userInfo.getUserName());
        map.put("userBirthDate", userInfo.getUserBirthDate());
        map.put("userWeight", userInfo.getUserWeight());
        map.put("userHeight", userInfo.getUserHeight());
        HttpUtils.getObjsResults(Constant.APP_UPDATE_USER_HEALTH_ARCHIVES_INFO, map, new HttpUtils.OnResultCallBack() {
            @Override
            public void OnResultCallBack(String result) {
                Logger.i("OnResultCallBack:  " + result);
                final ResultData<BaseEntity> data = FromJsonUtils.fromJson(result, BaseEntity.class);
                if (data.getCode() == 0) {
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Stores 1 under the perfect-info key to record locally that the
                            // profile was completed; this runs before the view null check, so the
                            // flag is written even if the view was destroyed meanwhile.
                            LYSPUtils.put(Constant.KEY_APP_USER_PERFECT_INFO_TAG, 1);
                            if (mView != null) mView.showSuccess();
                        }
                    });
                } else ToastUtils.showShort(data.getMessage());
            }

            @Override
            public void OnFailCallBack(String error) {
                // Unlike most failure handlers in this class, this one logs the error text.
                Logger.i("OnResultCallBack--->OnFailCallBack：：：：" + error);
            }
        });
    }


    /**
     * 获取完善用户健康档案数据
     */
    public void getUserArchivesInfo() {
        // An empty map is sent, so the request carries no fields of its own.
        HashMap<String, Object> map = new HashMap<>();
        HttpUtils.getObjsResults(Constant.APP_GET_USER_HEALTH_ARCHIVES_INFO, map, new HttpUtils.OnResultCallBack() {
            @Override
            public void OnResultCallBack(String result) {
                Logger.i("OnResultCallBack:  " + result);
                final ResultData<UserArchivesHealthInfo> mData = FromJsonUtils.fromJson(result, UserArchivesHealthInfo.class);
                if (mData.getCode() == 0) {
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The parsed health info goes to the view as one object.
                            if (mView != null) mView.showUserArchivesInfo(mData.getData());
                        }
                    });
                } else ToastUtils.showShort(mData.getMessage());
            }

            @Override
            public void OnFailCallBack(String error) {
                Logger.i("OnResultCallBack--->OnFailCallBack：：：：" + error);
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
        // Every UI runnable checks for the null set here; pending requests still finish, but their
        // results reach no view.
        mView = null;
    }

    /**
     * Empty hook called from the constructor.
     */
    private void initDatas() {
    }
}
