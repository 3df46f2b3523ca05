/*
 * Loads the data behind the main screen (user profile, update check, home and typed videos,
 * merchant status and merchant shop list) from HTTP endpoints and a local user table, and hands
 * each result to the MainController.View. Every network method builds a parameter map, calls
 * HttpUtils.getObjsResults and parses the JSON with FromJsonUtils into a ResultData. When code is
 * 0 it posts the typed payload to the UI thread through ThreadUtils. The view reference is the
 * shared state: destroy() clears it, and the posted network callbacks check it before use, so
 * responses that arrive after destroy are not shown. getUserInfo also reads and rewrites the login
 * state kept through LYSPUtils.
 */
package cn.aldarix.app.presenters;

import android.text.TextUtils;

import cn.aldarix.app.app.MyApplication;
import cn.aldarix.app.controllers.MainController;
import cn.aldarix.app.entity.AppUpdateEntity;
import cn.aldarix.app.entity.MerchantStatuEntity;
import cn.aldarix.app.entity.ResultData;
import cn.aldarix.app.entity.StoreShopEntity;
import cn.aldarix.app.entity.UserShowInfo;
import cn.aldarix.app.entity.VideoEntity;
import cn.aldarix.app.utils.FromJsonUtils;
import cn.aldarix.app.utils.HttpUtils;
import cn.aldarix.app.utils.LYSPUtils;
import cn.aldarix.app.utils.ToastUtils;
import cn.qiliuclub.lib_utils.ThreadUtils;

import com.orhanobut.logger.Logger;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static cn.aldarix.app.constants.Constant.*;

public class MainPresenter implements MainController.Presenter {

    /**
     * Set once by the constructor and cleared by destroy(). HTTP callbacks and posted runnables
     * read it later, possibly after the screen is gone.
     */
    private MainController.View mView;

    public MainPresenter(MainController.View view) {
        this.mView = view;
        initDatas();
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

    /**
     * Clearing the view makes every pending network callback that checks for null skip its update
     * instead of calling into a torn-down screen.
     */
    @Override
    public void destroy() {
        mView = null;
    }

    /**
     * 初始化数据
     */
    private void initDatas() {
    }

    /**
     * 获取用户信息
     */
    public void getUserInfo() {
        // Without a stored token the user counts as logged out. The view gets null at once, on the
        // calling thread, and no request is sent.
        if (TextUtils.isEmpty(LYSPUtils.getString(KEY_APP_QILIU_USER_TOKEN))) {
            mView.showUserInfo(null);
            return;
        }
        Map<String, Object> params = new HashMap<>();
        // The profile is looked up by the user id saved in preferences at login.
        params.put("id", LYSPUtils.getInt(KEY_APP_QILIU_USER_ID));

        HttpUtils.getObjsResults(GET_USER_MAIN_INFORMATION, params, new HttpUtils.OnResultCallBack() {
            @Override
            public void OnResultCallBack(String json) {
                Logger.i("getUserInfo-->OnResultCallBack:  " + json);
                ResultData mData = FromJsonUtils.fromJson(json, UserShowInfo.class);
                if (mData.code == 0) {
                    // 如果获取用户信息完成
                    // 保存完善用户信息，实名认证
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Both flags are cached in preferences before the view is told, so
                            // anything that reads them after showUserInfo sees the values from
                            // this response.
                            LYSPUtils.put(KEY_APP_USER_PERFECT_INFO_TAG, ((UserShowInfo) mData.getData()).getUserInfo().getIsCompleteUserHealthInfo());
                            LYSPUtils.put(KEY_APP_USER_REAL_NAME_AUTH_TAG, ((UserShowInfo) mData.getData()).getRealNameAuthentication());
                            if (mView != null) {
                                mView.showUserInfo((UserShowInfo) mData.getData());
                            }
                        }
                    });
                } else if (2002 == mData.code || 3000 == mData.code || 1002 == mData.code) {
                    // 如果不成功用户令牌失败，
                    // 删除本地持久化的用户令牌
                    // 删除完善个人信息
                    // 删除本地持久化的用户信息
                    LYSPUtils.delete(KEY_APP_QILIU_USER_TOKEN);
                    // The token is already deleted at this point, so a later getUserInfo call
                    // takes the logged-out early return at the top even before the null below
                    // reaches the view.
                    LYSPUtils.delete(KEY_APP_USER_PERFECT_INFO_TAG);
                    LYSPUtils.delete(KEY_APP_QILIU_USER_ID);
                    // 如果不成功 把null传递到主线程
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mView != null) {
                                mView.showUserInfo(null);
                            }
                        }
                    });
                } else {
                    // Any other non-zero code only shows the server message. The view is not
                    // called, so it keeps whatever it showed before.
                    ToastUtils.showShort(mData.getMessage());
                }
            }

            @Override
            public void OnFailCallBack(String content) {
                // A transport failure is only logged. The view receives no callback, neither data
                // nor null.
                Logger.i("OnResultCallBack--->OnFailCallBack");
            }
        });
    }

    /**
     * 检查应用更新
     */
    public void getUpdateApp() {
        Map<String, Object> params = new HashMap<>();
        // The stored user id travels under the key extend rather than id.
        params.put("extend", LYSPUtils.getInt(KEY_APP_QILIU_USER_ID));

        HttpUtils.getObjsResults(APP_UPDATE_APP, params, new HttpUtils.OnResultCallBack() {
            @Override
            public void OnResultCallBack(String json) {
                Logger.i("OnResultCallBack: ---》 " + json);
                ResultData mData = FromJsonUtils.fromJson(json, AppUpdateEntity.class);
                if (mData.code == 0) {
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mView != null) {
                                mView.showUpdateInfo((AppUpdateEntity) mData.getData());
                            }
                        }
                    });
                } else {
                    // A non-zero code shows the server message, and showUpdateInfo is not called.
                    ToastUtils.showShort(mData.getMessage());
                }
            }

            @Override
            public void OnFailCallBack(String content) {
                // Failure is only logged, so the view hears nothing about the update check.
                Logger.i("OnResultCallBack--->OnFailCallBack");
            }
        });
    }


    public void deleteUserInfo() {
        new Thread() {
            @Override
            public void run() {
            }
        }.start();
    }

    /**
     * 在子线程中读取数据库中的用户信息
     */
    public void getBaseUserInfo() {
        new Thread() {
            @Override
            public void run() {
                // loadAll runs on the new thread so the database read stays off the UI thread. The
                // resulting list is then handed to the view through a posted runnable.
                final List users = MyApplication.getDaoInstant().getUserInfoDao().loadAll();
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mView.showBaseUserInfo(users);
                    }
                });
            }
        }.start();
    }

    /**
     * 获取 首页的视频
     */
    public void getVideos(int start, int count) {
        Map<String, Object> params = new HashMap<>();
        // start and count are passed through unchanged as the paging window, e.g. start 20 with
        // count 10 asks for the third page of ten.
        params.put("start", start);
        params.put("count", count);

        HttpUtils.getObjsResults(APP_FIRSTPAGE_VIDEOS, params, new HttpUtils.OnResultCallBack() {
            @Override
            public void OnResultCallBack(String json) {
                Logger.i("OnResultCallBack--->" + json);
                ResultData mData = FromJsonUtils.fromJson(json, VideoEntity.class);
                // A non-zero code is dropped without a toast or view call. The failure path below
                // differs: it sends null to showVideos.
                if (mData.code == 0) {
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mView != null) {
                                mView.showVideos((List) mData.getData());
                            }
                        }
                    });
                }
            }

            @Override
            public void OnFailCallBack(String content) {
                // The view update is posted to the UI thread through ThreadUtils, and skipped
                // after destroy().
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (mView != null) {
                            mView.showVideos(null);
                        }
                    }
                });
                Logger.i("OnResultCallBack--->OnFailCallBack");
            }
        });
    }

    /**
     * 获取商户状态
     */
    public void getMerchantStatu() {
        Map<String, Object> params = new HashMap<>();
        // Merchant status is keyed by the stored user id, sent as userId.
        params.put("userId", LYSPUtils.getInt(KEY_APP_QILIU_USER_ID));

        HttpUtils.getObjsResults(GET_USER_MERCHANT_STATU, params, new HttpUtils.OnResultCallBack() {
            @Override
            public void OnResultCallBack(String json) {
                ResultData mData = FromJsonUtils.fromJson(json, MerchantStatuEntity.class);
                // A non-zero code is ignored silently, and showMerchantStatu is not called.
                if (mData.code == 0) {
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mView != null) {
                                mView.showMerchantStatu((MerchantStatuEntity) mData.getData());
                            }
                        }
                    });
                }
            }

            @Override
            public void OnFailCallBack(String content) {
                Logger.i("OnResultCallBack--->OnFailCallBack");
            }
        });
    }

    /**
     * 按类型获取视频
     */
    public void getVideosType(int start, int count, int type) {
        Map<String, Object> params = new HashMap<>();
        params.put("start", start);
        params.put("count", count);
        // Same paging keys as getVideos, plus the type filter. Results go to the same showVideos
        // callback.
        params.put("type", type);
        HttpUtils.getObjsResults(APP_USER_VIDEOS_OF_TYPE, params, new HttpUtils.OnResultCallBack() {
            @Override
            public void OnResultCallBack(String json) {
                ResultData mData = FromJsonUtils.fromJson(json, VideoEntity.class);
                if (mData.code == 0) {
                    // The list size is logged on the callback thread before the list is posted, so
                    // the payload is read here as well as in the runnable.
                    Logger.i("OnResultCallBack--->" + ((List) mData.getData()).size());
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mView != null) {
                                mView.showVideos((List) mData.getData());
                            }
                        }
                    });
                } else {
                    // A non-zero code shows the server message, and the view keeps its current
                    // list.
                    ToastUtils.showShort(mData.getMessage());
                }
            }

            @Override
            public void OnFailCallBack(String content) {
                Logger.i("OnResultCallBack--->OnFailCallBack");
            }
        });
    }

    /**
     * 获取商家列表信息
     */
    public void getMerchantShopList(int type) {
        Map<String, Object> params = new HashMap<>();
        // The window is fixed at offset 0 with 500 entries, so the whole shop list comes back in
        // one response rather than page by page.
        params.put("start", 0);
        params.put("count", 500);

        HttpUtils.getObjsResults(GET_USER_MERCHANT_SHOP_LIST, params, new HttpUtils.OnResultCallBack() {
            @Override
            public void OnResultCallBack(String json) {
                Logger.i("OnResultCallBack--->" + json);
                ResultData mData = FromJsonUtils.fromJson(json, StoreShopEntity.class);
                // Only code 0 reaches the view. Other codes and transport failures leave it
                // untouched.
                if (mData.code == 0) {
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mView != null) {
                                mView.showStoreShops((StoreShopEntity) mData.getData());
                            }
                        }
                    });
                }
            }

            @Override
            public void OnFailCallBack(String content) {
                Logger.i("OnResultCallBack--->OnFailCallBack");
            }
        });
    }
}
