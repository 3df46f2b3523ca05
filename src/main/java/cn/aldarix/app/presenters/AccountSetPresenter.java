/*
 * Presenter for account settings. Each network method builds a parameter map, sends it with
 * HttpUtils.getObjsResults and parses the reply into ResultData; code 0 leads to a view update
 * posted to the UI thread, any other code shows the server message as a toast, and transport
 * failures are only logged. Besides checking for an app update and changing the capital password,
 * it can send a verification code and then run a 60-second countdown, and it can wipe the local
 * UserInfo table. destroy() only clears mView, so the countdown and the update-password callback
 * guard every view call with a null check.
 */
package cn.aldarix.app.presenters;

import android.os.CountDownTimer;

import cn.aldarix.app.app.MyApplication;
import cn.aldarix.app.constants.Constant;
import cn.aldarix.app.controllers.AccountSetController;
import cn.aldarix.app.entity.AppUpdateEntity;
import cn.aldarix.app.entity.BaseEntity;
import cn.aldarix.app.entity.ResultData;
import cn.aldarix.app.utils.FromJsonUtils;
import cn.aldarix.app.utils.HttpUtils;
import cn.aldarix.app.utils.LYSPUtils;
import cn.aldarix.app.utils.ToastUtils;
import cn.qiliuclub.lib_utils.ThreadUtils;

import com.orhanobut.logger.Logger;

import java.util.HashMap;
import java.util.Map;

public class AccountSetPresenter implements AccountSetController.Presenter {

    private AccountSetController.View mView;
    /**
     * Holds the timer started by the latest successful sendVerifyCode.
     */
    private SendCountdown mCountdown;

    public AccountSetPresenter(AccountSetController.View view) {
        mView = view;
        initDatas();
    }

    private void initDatas() {

    }

    /**
     * Deletes every stored UserInfo row on a new thread so the database work stays off the
     * caller's thread; the method returns before the delete finishes and reports neither
     * completion nor failure.
     */
    public void deleteUserInfo() {
        new Thread() {
            @Override
            public void run() {
                MyApplication.getDaoInstant().getUserInfoDao().deleteAll();
            }
        }.start();

    }

    public void getUpdateApp() {
        Map<String, Object> params = new HashMap<>();
        // The user id saved at login under KEY_APP_QILIU_USER_ID is sent as the "extend"
        // parameter.
        params.put("extend", LYSPUtils.getInt(Constant.KEY_APP_QILIU_USER_ID));
        HttpUtils.getObjsResults(Constant.APP_UPDATE_APP, params, new HttpUtils.OnResultCallBack() {

            @Override
            public void OnResultCallBack(String result) {
                Logger.i("OnResultCallBack: ---》 " + result);
                // The reply is parsed as AppUpdateEntity, which is why getData() can be cast to
                // that type when code is 0.
                final ResultData mData = FromJsonUtils.fromJson(result, AppUpdateEntity.class);
                if (mData.code == 0) {
                    // The view update is posted to the UI thread; the error toast in the else
                    // branch is shown straight from the callback.
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mView.showUpdateInfo((AppUpdateEntity) mData.getData());
                        }
                    });
                } else {
                    ToastUtils.showShort(mData.getMessage());
                }
            }

            @Override
            public void OnFailCallBack(String mjStr) {
                Logger.i("OnResultCallBack--->OnFailCallBack");
            }
        });
    }

    public void sendVerifyCode(String phone, int type) {
        Map<String, Object> params = new HashMap<>();
        params.put("phoneNum", phone);
        // type is forwarded unchanged; this presenter always uses the wallet verification-code
        // endpoint whatever its value.
        params.put("type", type);
        HttpUtils.getObjsResults(Constant.APP_SEND_WALLET_VERIFY_CODE, params, new HttpUtils.OnResultCallBack() {
            @Override
            public void OnResultCallBack(String result) {
                Logger.i("OnResultCallBack:  " + result);
                final ResultData data = FromJsonUtils.fromJson(result, BaseEntity.class);
                if (data.getCode() == 0) {
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // 60,000 ms in total with a tick every 1,000 ms, so the label counts
                            // down about once a second; each success creates a new timer and
                            // stores it in mCountdown.
                            mCountdown = new SendCountdown(60 * 1000, 1000);
                            mCountdown.start();
                        }
                    });
                } else {
                    ToastUtils.showShort(data.getMessage());
                }
            }

            @Override
            public void OnFailCallBack(String mjStr) {
                Logger.i("OnResultCallBack--->OnFailCallBack：：：：" + mjStr);
            }
        });
    }

    public void updateCapitalPwd(String vcode, String pwd) {
        Map<String, Object> params = new HashMap<>();
        // The verification code and the new password are sent exactly as given.
        params.put("verifyCode", vcode);
        params.put("businessPassword", pwd);
        HttpUtils.getObjsResults(Constant.APP_USER_UPDATE_CAPITAL_PWD, params, new HttpUtils.OnResultCallBack() {
            @Override
            public void OnResultCallBack(String result) {
                Logger.i("OnResultCallBack:  " + result);
                final ResultData data = FromJsonUtils.fromJson(result, BaseEntity.class);
                if (data.getCode() == 0) {
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // destroy() may clear mView before this posted runnable runs, so the
                            // view is only touched if it still exists.
                            if (mView != null) {
                                mView.showSuccess();
                            }
                        }
                    });
                } else {
                    ToastUtils.showShort(data.getMessage());
                }
            }

            @Override
            public void OnFailCallBack(String mjStr) {
                Logger.i("OnResultCallBack--->OnFailCallBack：：：：" + mjStr);
            }
        });
    }

    @Override
    public void destroy() {
        // Only the view reference is dropped; requests already in flight and a running countdown
        // keep going and rely on their null checks.
        mView = null;
    }

    /**
     * A non-static inner class, so each tick reads the presenter's current mView and stops
     * updating once destroy() has cleared it.
     */
    private class SendCountdown extends CountDownTimer {
        public SendCountdown(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long l) {
            if (mView != null) {
                // Integer division truncates the seconds: 42,300 ms remaining shows as 42 followed
                // by the countdown text.
                mView.showCountdown(l / 1000 + "s后重新获取");
            }
        }

        @Override
        public void onFinish() {
            if (mView != null) {
                // When time runs out the label switches back to the resend text.
                mView.showCountdown("重新获取");
            }
        }
    }

    /**
     * Lifecycle hooks required by the presenter contract; they have nothing to do here.
     */
    @Override
    public void onCreate() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }
}
