/*
 * Drives the user's bond screens: querying the fund state, listing bond grades and bond
 * transactions, creating a bond payment order, requesting a withdrawal verification code and
 * returning bond. Each method sends a parameter map through HttpUtils and parses the JSON reply
 * into a ResultData. On code 0 it posts a view call to the UI thread; otherwise it toasts the
 * server message, and transport failures are only logged. A successful code request also starts a
 * 60-second SendCountdown whose ticks set the resend text. destroy nulls the view, and both the UI
 * runnables and the timer callbacks check it.
 */
package cn.aldarix.app.presenters;

import android.os.CountDownTimer;

import cn.aldarix.app.constants.Constant;
import cn.aldarix.app.controllers.UserBondController;
import cn.aldarix.app.entity.BaseEntity;
import cn.aldarix.app.entity.BondOrderInfoEntity;
import cn.aldarix.app.entity.FundBondInfo;
import cn.aldarix.app.entity.ResultData;
import cn.aldarix.app.entity.UserBondEntity;
import cn.aldarix.app.entity.UserBondInfo;
import cn.aldarix.app.utils.FromJsonUtils;
import cn.aldarix.app.utils.HttpUtils;
import cn.aldarix.app.utils.ToastUtils;
import cn.qiliuclub.lib_utils.ThreadUtils;

import com.orhanobut.logger.Logger;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserBondPresenter implements UserBondController.Presenter {

    private UserBondController.View mView;
    /**
     * Latest countdown started by sendWalletVerifyCode; each successful code request replaces it
     * with a new timer.
     */
    private SendCountdown mCountdown;

    public UserBondPresenter(UserBondController.View mView) {
        this.mView = mView;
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

    @Override
    public void destroy() {
        // Only the view is released; a running countdown keeps ticking, but its callbacks do
        // nothing once the view is null.
        mView = null;
    }

    private void initDatas() {
    }


    /**
     * 获取用户资金状态
     */
    public void getUserBond() {
        HashMap<String,Object> map =new HashMap<>();
        // Sends an empty map; the reply is one UserBondInfo passed straight to the view.
        HttpUtils.getObjsResults(Constant.APP_GET_USER_BOND_QUERY, map, new HttpUtils.OnResultCallBack() {
            @Override
            public void OnResultCallBack(String result) {
                Logger.i("OnResultCallBack:  "+result);
                final ResultData<UserBondInfo> mData= FromJsonUtils.fromJson(result, UserBondInfo.class);
                if (mData.code==0){
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mView!=null)mView.showUserBondDatas(mData.getData());
                        }
                    });
                }else ToastUtils.showShort(mData.getMessage());
            }

            @Override
            public void OnFailCallBack(String error) {
                Logger.i("OnResultCallBack--->OnFailCallBack");
            }
        });
    }

    /**
     * 提现验证码获取
     */
    public void sendWalletVerifyCode(String phone,int type) {
        Map<String,Object> map =new HashMap<>();
        // phoneNum and type are sent exactly as given; type is an integer code read by the server.
        map.put("phoneNum",phone);
        map.put("type",type);
        HttpUtils.getObjsResults(Constant.APP_SEND_WALLET_VERIFY_CODE, map, new HttpUtils.OnResultCallBack() {
            @Override
            public void OnResultCallBack(String result) {
                Logger.i("OnResultCallBack:  "+result);
                final ResultData<BaseEntity> data=FromJsonUtils.fromJson(result, BaseEntity.class);
                if (data.getCode()==0){
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // A 60000 ms timer with 1000 ms ticks, giving about 60 updates of the
                            // resend text. It is built inside the UI runnable, so the
                            // CountDownTimer is created on the main thread and its callbacks can
                            // update the view. It starts only after the server accepts the
                            // request, so a rejected request leaves the text unchanged.
                            mCountdown=new SendCountdown(60000,1000);
                            mCountdown.start();
                        }
                    });
                }else ToastUtils.showShort(data.getMessage());
            }

            @Override
            public void OnFailCallBack(String error) {
                Logger.i("OnResultCallBack--->OnFailCallBack：：：："+error);
            }
        });
    }




    /**
     * 获取用户保证金分类
     */
    public void getBondTypes() {
        HashMap<String,Object> map =new HashMap<>();
        HttpUtils.getObjsResults(Constant.APP_GET_FUND_BOND_GRADE_TYPS, map, new HttpUtils.OnResultCallBack() {
            @Override
            public void OnResultCallBack(String result) {
                Logger.i("OnResultCallBack:  "+result);
                // The reply is parsed as a list of FundBondInfo grades and passed on as is.
                final ResultData<List<FundBondInfo>> mData=FromJsonUtils.fromJson(result, FundBondInfo.class);
                if (mData.code==0){
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mView!=null)mView.showFundBondList(mData.getData());
                        }
                    });
                }else ToastUtils.showShort(mData.getMessage());
            }

            @Override
            public void OnFailCallBack(String error) {
                Logger.i("OnResultCallBack--->OnFailCallBack");
            }
        });
    }


    /**
     * 获取用户保证金流水
     */
    public void getBondDetailsList(int start,int count) {
        Map<String ,Object> map =new HashMap<>();
        // Offset paging: start is the first record's index, count the page size.
        map.put("start",start);
        map.put("count",count);
        HttpUtils.getObjsResults(Constant.APP_GET_FUND_BOND_DETAILS_LIST, map, new HttpUtils.OnResultCallBack() {
            @Override
            public void OnResultCallBack(String result) {
                Logger.i("OnResultCallBack:  "+result);
                // The whole UserBondEntity is passed to the view, not just an inner list.
                final ResultData<UserBondEntity> mData=FromJsonUtils.fromJson(result, UserBondEntity.class);
                if (mData.code==0){
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mView!=null)mView.showUserBondList(mData.getData());
                        }
                    });
                }else ToastUtils.showShort(mData.getMessage());
            }

            @Override
            public void OnFailCallBack(String error) {
                Logger.i("OnResultCallBack--->OnFailCallBack");
            }
        });
    }


    /**
     * 提交保证金订单
     */
    public void createCustomService(final FundBondInfo info) {
        Map<String, Object> map = new HashMap<>();
        // Only the amount and a pay method string are sent; info must be non-null.
        map.put("amount", info.getAmount());
        // Pay type 0 and 1 select the two uppercase method names, and any other value, such as 2
        // or -1, falls through to "card".
        map.put("payMethod", (info.getPayType() == 0) ? "WECHAT" : (info.getPayType() == 1) ? "ALIPAY" : "card");
        HttpUtils.getObjsResults(Constant.APP_CREATE_BOND_ORDER, map, new HttpUtils.OnResultCallBack() {
            @Override
            public void OnResultCallBack(String result) {
                Logger.i("OnResultCallBack:  " + result);
                final ResultData<BondOrderInfoEntity> mData = FromJsonUtils.fromJson(result, BondOrderInfoEntity.class);
                if (mData.code == 0) {
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The pay type comes from the captured info rather than from the reply
                            // and is passed alongside the order data.
                            if (mView != null) mView.showBouncePay(info.getPayType(), mData.getData());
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
     * 保证金返还
     *
     * @param amount 金额
     * @param pwd    业务密码
     * @param code   验证码
     */
    public void returnBond(String amount, String pwd, String code) {
        Map<String, Object> map = new HashMap<>();
        // The amount is sent as the caller's string without parsing; the code and the business
        // password go under verifyCode and businessPassword.
        map.put("amount", amount);
        map.put("verifyCode", code);
        map.put("businessPassword", pwd);
        HttpUtils.getObjsResults(Constant.APP_GET_FUND_BOND_GRADE_RETURN, map, new HttpUtils.OnResultCallBack() {
            @Override
            public void OnResultCallBack(String result) {
                Logger.i("OnResultCallBack:  " + result);
                final ResultData<BaseEntity> data = FromJsonUtils.fromJson(result, BaseEntity.class);
                if (data.code == 0) {
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The view only learns that the return succeeded; no data comes back.
                            if (mView != null) mView.showSuccess();
                        }
                    });
                } else ToastUtils.showShort(data.getMessage());
            }

            @Override
            public void OnFailCallBack(String error) {
                Logger.i("OnResultCallBack--->OnFailCallBack");
            }
        });
    }

    /**
     * 验证码计时器
     */
    private class SendCountdown extends CountDownTimer {
        public SendCountdown(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }
        @Override
        public void onTick(long millisUntilFinished) {
            // Shows whole seconds left, truncated: 59400 ms displays 59, and a tick at 999 ms
            // displays 0, before onFinish sets the resend text.
            if (mView != null) mView.showCountdown(millisUntilFinished / 1000 + "s后重新获取");
        }

        @Override
        public void onFinish() {
            // Once the full 60 s have elapsed, the text switches to the plain resend prompt.
            if (mView != null) mView.showCountdown("重新获取");
        }
    }
}
