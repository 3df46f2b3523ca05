/*
 * Presenter behind the account and password screens: password or verification-code login, password
 * retrieval, registration, sending verification codes and fetching the RSA public key.
 * getPublicKey stores the key under KEY_APP_QILIU_PUBLIC_KEY and acountLogin reads it from there,
 * so the key must be fetched before a password login. The four account calls share one reply path:
 * on code 0 the UserInfo is upserted into the DAO, profile flags, token and user id are saved, a
 * LoginEvent is posted and the view is shown the user; code 2002 deletes the stored token and id;
 * any other code shows a null user and a toast. Verification-code sends drive a single 60-second
 * countdown that destroy() cancels before clearing the view.
 */
package cn.aldarix.app.presenters;

import android.os.CountDownTimer;

import cn.aldarix.app.app.MyApplication;
import cn.aldarix.app.constants.Constant;
import cn.aldarix.app.controllers.AcountPwdController;
import cn.aldarix.app.entity.BaseEntity;
import cn.aldarix.app.entity.PublicKeyInfo;
import cn.aldarix.app.entity.ResultData;
import cn.aldarix.app.entity.UserInfo;
import cn.aldarix.app.entity.event.LoginEvent;
import cn.aldarix.app.utils.FromJsonUtils;
import cn.aldarix.app.utils.HttpUtils;
import cn.aldarix.app.utils.LYSPUtils;
import cn.aldarix.app.utils.RSAUtil;
import cn.aldarix.app.utils.ToastUtils;
import cn.qiliuclub.lib_utils.ThreadUtils;

import com.orhanobut.logger.Logger;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class AcountPwdPresenter implements AcountPwdController.Presenter {

    private AcountPwdController.View mView;
    /**
     * Only one timer exists at a time: sendVerifyCode cancels the old one before replacing it, and
     * destroy() cancels it for good.
     */
    private SendCountdown mCountdown;

    public AcountPwdPresenter(AcountPwdController.View view) {
        mView = view;
        initDatas();
    }

    private void initDatas() {

    }

    @Override
    public void destroy() {
        // The timer is cancelled before mView is nulled because SendCountdown calls the view
        // without a null check; a tick arriving after destroy() would otherwise throw.
        if (mCountdown != null) {
            mCountdown.cancel();
            mCountdown = null;
        }
        mView = null;
    }

    public void acountLogin(String acount, String pwd) {
        Map<String, Object> map = new HashMap<>();
        map.put("userPhone", acount);
        // The password is RSA-encrypted with the stored public key; if encryption throws, for
        // example when no key has been saved yet, the stack trace is printed and "userPassword" is
        // simply left out of the map.
        try {// 进行加密
            String passwordEncode = RSAUtil.encryptByPublicKey(pwd, LYSPUtils.getString(Constant.KEY_APP_QILIU_PUBLIC_KEY));
            map.put("userPassword", passwordEncode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The request is sent even when encryption failed, so the server then receives only the
        // phone number.
        HttpUtils.getObjsResults(Constant.APP_LOGIN, map, new HttpUtils.OnResultCallBack() {
            @Override
            public void OnResultCallBack(String result) {
                Logger.i("OnResultCallBack:  " + result);
                // Parsing as UserInfo is what allows data.data and getData() to be cast to
                // UserInfo in the success branch.
                ResultData data = FromJsonUtils.fromJson(result, UserInfo.class);
                if (data.code == 0) {
                    // 插入到数据库
                    MyApplication.getDaoInstant().getUserInfoDao().insertOrReplace((UserInfo) data.data);
                    // 保存用户是否完善个人信息的状态
                    LYSPUtils.put(Constant.KEY_APP_USER_PERFECT_INFO_TAG, ((UserInfo) data.getData()).getIsCompleteUserHealthInfo());
                    // 保存用户是否实名认证的状态
                    LYSPUtils.put(Constant.KEY_APP_USER_REAL_NAME_AUTH_TAG, ((UserInfo) data.getData()).getIsRealNameAuthentication());
                    // Token and id are saved for later requests; AccountSetPresenter.getUpdateApp
                    // reads this user id back as its "extend" parameter.
                    LYSPUtils.put(Constant.KEY_APP_QILIU_USER_TOKEN, ((UserInfo) data.getData()).getToken());
                    LYSPUtils.put(Constant.KEY_APP_QILIU_USER_ID, ((UserInfo) data.getData()).getId());
                    // 用户登陆后，将用户信息发给需要刷新UI的界面
                    EventBus.getDefault().post(new LoginEvent((UserInfo) data.getData()));
                    // The reply can arrive after destroy() has cleared mView, so the view is only
                    // called while it exists.
                    if (mView != null) {
                        mView.showUser((UserInfo) data.getData());
                    }

                } else if (2002 == data.code) {
                    LYSPUtils.delete(Constant.KEY_APP_QILIU_USER_TOKEN);
                    LYSPUtils.delete(Constant.KEY_APP_QILIU_USER_ID);
                } else {
                    // showUser(null) tells the view the attempt failed; the server message is then
                    // shown as a toast.
                    if (mView != null) {
                        mView.showUser(null);
                    }
                    ToastUtils.showShort(data.getMessage());
                }
            }

            @Override
            public void OnFailCallBack(String mjStr) {
                Logger.i("OnResultCallBack--->OnFailCallBack");
            }
        });
    }

    /**
     * Same reply handling as acountLogin, but the credential is a verification code sent as
     * "phoneNum" and "verifyCode" to APP_VERIFY_CODE, with no encryption step.
     */
    public void acountVerifyCodeLogin(String acount, String vcode) {
        Map<String, Object> params = new HashMap<>();
        params.put("phoneNum", acount);
        params.put("verifyCode", vcode);
        HttpUtils.getObjsResults(Constant.APP_VERIFY_CODE, params, new HttpUtils.OnResultCallBack() {
            @Override
            public void OnResultCallBack(String result) {
                Logger.i("OnResultCallBack:  " + result);
                ResultData data = FromJsonUtils.fromJson(result, UserInfo.class);
                if (data.code == 0) {
                    // 插入到数据库
                    MyApplication.getDaoInstant().getUserInfoDao().insertOrReplace((UserInfo) data.data);
                    // 保存用户是否完善个人信息的状态
                    LYSPUtils.put(Constant.KEY_APP_USER_PERFECT_INFO_TAG, ((UserInfo) data.getData()).getIsCompleteUserHealthInfo());
                    // 保存用户是否实名认证的状态
                    LYSPUtils.put(Constant.KEY_APP_USER_REAL_NAME_AUTH_TAG, ((UserInfo) data.getData()).getIsRealNameAuthentication());
                    LYSPUtils.put(Constant.KEY_APP_QILIU_USER_TOKEN, ((UserInfo) data.getData()).getToken());
                    LYSPUtils.put(Constant.KEY_APP_QILIU_USER_ID, ((UserInfo) data.getData()).getId());
                    // 用户登陆后，将用户信息发给需要刷新UI的界面
                    EventBus.getDefault().post(new LoginEvent((UserInfo) data.getData()));
                    if (mView != null) {
                        mView.showUser((UserInfo) data.getData());
                    }
                } else if (2002 == data.code) {
                    LYSPUtils.delete(Constant.KEY_APP_QILIU_USER_TOKEN);
                    LYSPUtils.delete(Constant.KEY_APP_QILIU_USER_ID);
                } else {
                    if (mView != null) {
                        mView.showUser(null);
                    }
                    ToastUtils.showShort(data.getMessage());
                }
            }

            @Override
            public void OnFailCallBack(String mjStr) {
                Logger.i("OnResultCallBack--->OnFailCallBack");
            }
        });
    }

    /**
     * Both the new password and its confirmation are sent as given, not RSA-encrypted as in
     * acountLogin; a successful reply logs the user in through the same path as the login methods.
     */
    public void appRetrievePassword(String acount, String vcode, String userPassword, String confirmPassword) {
        Map<String, Object> params = new HashMap<>();
        params.put("userPhone", acount);
        params.put("verifyCode", vcode);
        params.put("userPassword", userPassword);
        params.put("confirmPassword", confirmPassword);
        HttpUtils.getObjsResults(Constant.APP_RETRIEVE_PASSWORD, params, new HttpUtils.OnResultCallBack() {
            @Override
            public void OnResultCallBack(String result) {
                Logger.i("OnResultCallBack:  " + result);
                ResultData data = FromJsonUtils.fromJson(result, UserInfo.class);
                if (data.code == 0) {
                    // 插入到数据库
                    MyApplication.getDaoInstant().getUserInfoDao().insertOrReplace((UserInfo) data.data);
                    // 保存用户是否完善个人信息的状态
                    LYSPUtils.put(Constant.KEY_APP_USER_PERFECT_INFO_TAG, ((UserInfo) data.getData()).getIsCompleteUserHealthInfo());
                    // 保存用户是否实名认证的状态
                    LYSPUtils.put(Constant.KEY_APP_USER_REAL_NAME_AUTH_TAG, ((UserInfo) data.getData()).getIsRealNameAuthentication());
                    LYSPUtils.put(Constant.KEY_APP_QILIU_USER_TOKEN, ((UserInfo) data.getData()).getToken());
                    LYSPUtils.put(Constant.KEY_APP_QILIU_USER_ID, ((UserInfo) data.getData()).getId());
                    // 用户登陆后，将用户信息发给需要刷新UI的界面
                    EventBus.getDefault().post(new LoginEvent((UserInfo) data.getData()));
                    if (mView != null) {
                        mView.showUser((UserInfo) data.getData());
                    }
                } else if (2002 == data.code) {
                    LYSPUtils.delete(Constant.KEY_APP_QILIU_USER_TOKEN);
                    LYSPUtils.delete(Constant.KEY_APP_QILIU_USER_ID);
                } else {
                    if (mView != null) {
                        mView.showUser(null);
                    }
                    ToastUtils.showShort(data.getMessage());
                }
            }

            @Override
            public void OnFailCallBack(String mjStr) {
                Logger.i("OnResultCallBack--->OnFailCallBack");
            }
        });
    }

    /**
     * Registration also sends the password as given; on success the new user is stored and logged
     * in exactly as after a password login.
     */
    public void acountRegister(String acount, String vcode, String pwd) {
        Map<String, Object> map = new HashMap<>();
        map.put("userPhone", acount);
        map.put("verifyCode", vcode);
        map.put("userPassword", pwd);
        HttpUtils.getObjsResults(Constant.APP_REGISTER, map, new HttpUtils.OnResultCallBack() {
            @Override
            public void OnResultCallBack(String result) {
                ResultData data = FromJsonUtils.fromJson(result, UserInfo.class);
                if (data.code == 0) {
                    // 插入到数据库
                    MyApplication.getDaoInstant().getUserInfoDao().insertOrReplace((UserInfo) data.data);
                    // 保存用户是否完善个人信息的状态
                    LYSPUtils.put(Constant.KEY_APP_USER_PERFECT_INFO_TAG, ((UserInfo) data.getData()).getIsCompleteUserHealthInfo());
                    // 保存用户是否实名认证的状态
                    LYSPUtils.put(Constant.KEY_APP_USER_REAL_NAME_AUTH_TAG, ((UserInfo) data.getData()).getIsRealNameAuthentication());
                    LYSPUtils.put(Constant.KEY_APP_QILIU_USER_TOKEN, ((UserInfo) data.getData()).getToken());
                    LYSPUtils.put(Constant.KEY_APP_QILIU_USER_ID, ((UserInfo) data.getData()).getId());
                    // 用户登陆后，将用户信息发给需要刷新UI的界面
                    EventBus.getDefault().post(new LoginEvent((UserInfo) data.getData()));
                    if (mView != null) {
                        mView.showUser((UserInfo) data.getData());
                    }
                } else if (2002 == data.code) {
                    LYSPUtils.delete(Constant.KEY_APP_QILIU_USER_TOKEN);
                    LYSPUtils.delete(Constant.KEY_APP_QILIU_USER_ID);
                } else {
                    if (mView != null) {
                        mView.showUser(null);
                    }
                    ToastUtils.showShort(data.getMessage());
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
        // type selects the endpoint: 1 uses APP_SEND_VERIFY_CODE, 2 uses
        // APP_SEND_LOGIN_VERIFY_CODE, and any other value, such as 0 or 3, falls back to
        // APP_SEND_FIND_VERIFY_CODE, so the empty initial value is always overwritten.
        String actionCode = "";
        if (type == 1) {
            actionCode = Constant.APP_SEND_VERIFY_CODE;
        } else if (type == 2) {
            actionCode = Constant.APP_SEND_LOGIN_VERIFY_CODE;
        } else {
            actionCode = Constant.APP_SEND_FIND_VERIFY_CODE;
        }
        HttpUtils.getObjsResults(actionCode, params, new HttpUtils.OnResultCallBack() {
            @Override
            public void OnResultCallBack(String result) {
                final ResultData data = FromJsonUtils.fromJson(result, BaseEntity.class);
                if (data.getCode() == 0) {
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The timer starts on the UI thread only after the server accepts the
                            // request; each success replaces the previous one.
                            if (mCountdown != null) {
                                mCountdown.cancel();
                            }
                            // 60,000 ms in total with 1,000 ms ticks, giving roughly one label
                            // update per second.
                            mCountdown = new SendCountdown(60 * 1000, 1000);
                            mCountdown.start();
                        }
                    });
                } else if (2002 == data.code) {
                    LYSPUtils.delete(Constant.KEY_APP_QILIU_USER_TOKEN);
                    LYSPUtils.delete(Constant.KEY_APP_QILIU_USER_ID);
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

    /**
     * Calling this does not start the timer directly; it starts only when the server accepts the
     * send, and a failed send leaves the label untouched.
     */
    public void startCountdown(String phone, int type) {
        sendVerifyCode(phone, type);
    }

    /**
     * The request carries no parameters; the key it returns is what acountLogin later uses for
     * encryption.
     */
    public void getPublicKey() {
        HashMap<String, Object> params = new HashMap<>();
        HttpUtils.getObjsResults(Constant.APP_GET_PUBLIC_KEY, params, new HttpUtils.OnResultCallBack() {
            @Override
            public void OnResultCallBack(String result) {
                Logger.i("OnResultCallBack:  " + result);
                // The try covers a reply that cannot be parsed or has no PublicKeyInfo to cast; in
                // that case a toast reports the failure, while a non-zero code is ignored
                // silently.
                try {
                    ResultData data = FromJsonUtils.fromJson(result, PublicKeyInfo.class);
                    if (data.getCode() == 0) {
                        LYSPUtils.put(Constant.KEY_APP_QILIU_PUBLIC_KEY, ((PublicKeyInfo) data.getData()).getPublicKey());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showShort("获取公钥失败");
                }
            }

            @Override
            public void OnFailCallBack(String mjStr) {
                Logger.i("OnResultCallBack--->OnFailCallBack");
            }
        });
    }

    /**
     * A non-static inner class using the presenter's mView directly; it relies on destroy()
     * cancelling it before the view is cleared.
     */
    private class SendCountdown extends CountDownTimer {

        public SendCountdown(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long l) {
            // Integer division truncates: 42,300 ms remaining shows as 42 followed by the
            // countdown text.
            mView.showCountdown(l / 1000 + "s后重新获取");
        }

        @Override
        public void onFinish() {
            // On finish the label switches back to the resend text.
            mView.showCountdown("重新获取");
        }
    }

    /**
     * Lifecycle hooks required by the presenter contract; nothing to do here.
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
