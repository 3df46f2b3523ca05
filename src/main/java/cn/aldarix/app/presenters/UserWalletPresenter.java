/*
 * Fetches a user's wallet figures and bill data over HTTP and hands each parsed result to the
 * wallet screen. Every public method puts its filters into a map, calls HttpUtils.getObjsResults
 * with an endpoint from Constant and parses the JSON with FromJsonUtils. When the code is 0, it
 * passes the payload to the view through ThreadUtils.runOnUiThread. Non-zero codes and network
 * failures produce only a log line, with no toast and no view call. mView is the only shared
 * state, and destroy() clears it so late responses are discarded.
 */
package cn.aldarix.app.presenters;

import cn.aldarix.app.constants.Constant;
import cn.aldarix.app.controllers.UserWalletController;
import cn.aldarix.app.entity.DayStatisticsInfo;
import cn.aldarix.app.entity.ResultData;
import cn.aldarix.app.entity.ShopStatisticsCountEntity;
import cn.aldarix.app.entity.StatisticInfo;
import cn.aldarix.app.entity.UserWalletInfo;
import cn.aldarix.app.entity.WalletListEntity;
import cn.aldarix.app.utils.FromJsonUtils;
import cn.aldarix.app.utils.HttpUtils;
import cn.qiliuclub.lib_utils.ThreadUtils;

import com.orhanobut.logger.Logger;

import java.util.HashMap;
import java.util.Map;

public class UserWalletPresenter implements UserWalletController.Presenter {

    private UserWalletController.View mView;

    public UserWalletPresenter(UserWalletController.View view) {
        mView = view;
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
        // Each posted Runnable checks mView when it runs, so clearing it here stops responses that
        // finish after the screen closes from reaching the view.
        mView = null;
    }

    private void initDatas() {
    }

    /**
     * Issues two independent requests, the wallet and today's statistic, so the view gets
     * showUserWallet and showUserStatistic separately, in whichever order the responses are
     * handled.
     */
    public void getUserWallet() {
        HashMap<String, Object> map = new HashMap<>();
        HttpUtils.getObjsResults(Constant.APP_GET_USER_WALLET, map, new HttpUtils.OnResultCallBack() {
            @Override
            public void OnResultCallBack(String jsonResult) {
                Logger.i("OnResultCallBack:  " + jsonResult);
                ResultData<UserWalletInfo> mData = FromJsonUtils.fromJson(jsonResult, UserWalletInfo.class);
                // A non-zero code is dropped silently: only the raw JSON logged above records it,
                // and the view is never told.
                if (mData.code == 0) {
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mView != null)
                                mView.showUserWallet(mData.getData());
                        }
                    });
                }
            }

            @Override
            public void OnFailCallBack(String errorMsg) {
                Logger.i("OnResultCallBack--->OnFailCallBack");
            }
        });
        // Reuses the same empty map as the wallet request; nothing adds to it, so both calls send
        // no parameters.
        HttpUtils.getObjsResults(Constant.APP_GET_USER_TODAY_STATISTIC, map, new HttpUtils.OnResultCallBack() {
            @Override
            public void OnResultCallBack(String jsonResult) {
                Logger.i("OnResultCallBack:  " + jsonResult);
                ResultData<StatisticInfo> mData = FromJsonUtils.fromJson(jsonResult, StatisticInfo.class);
                if (mData.code == 0) {
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mView != null)
                                mView.showUserStatistic(mData.getData());
                        }
                    });
                }
            }

            @Override
            public void OnFailCallBack(String errorMsg) {
                Logger.i("OnResultCallBack--->OnFailCallBack");
            }
        });
    }

    /**
     * Requests a bill statistics trend, passing date and length to the server unchanged, and shows
     * the ShopStatisticsCountEntity payload through showBillStatistics.
     */
    public void getBillStatisticsTrend(String date, int length) {
        Map<String, Object> map = new HashMap<>();
        map.put("date", date);
        map.put("length", length);
        HttpUtils.getObjsResults(Constant.APP_GET_USER_BILL_STATISTIC_TREND, map, new HttpUtils.OnResultCallBack() {
            @Override
            public void OnResultCallBack(String jsonResult) {
                Logger.i("OnResultCallBack:  " + jsonResult);
                ResultData<ShopStatisticsCountEntity> mData = FromJsonUtils.fromJson(jsonResult, ShopStatisticsCountEntity.class);
                if (mData.code == 0) {
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mView != null)
                                mView.showBillStatistics(mData.getData());
                        }
                    });
                }
            }

            @Override
            public void OnFailCallBack(String errorMsg) {
                Logger.i("OnResultCallBack--->OnFailCallBack");
            }
        });
    }

    /**
     * Requests the statistics for one date string and passes the DayStatisticsInfo payload to
     * showDayStatistics.
     */
    public void getDayStatisticsTrend(String date) {
        Map<String, Object> map = new HashMap<>();
        map.put("date", date);
        HttpUtils.getObjsResults(Constant.APP_GET_USER_DAY_BILL_STATISTIC_TREND, map, new HttpUtils.OnResultCallBack() {
            @Override
            public void OnResultCallBack(String jsonResult) {
                Logger.i("OnResultCallBack:  " + jsonResult);
                ResultData<DayStatisticsInfo> mData = FromJsonUtils.fromJson(jsonResult, DayStatisticsInfo.class);
                if (mData.code == 0) {
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mView != null)
                                mView.showDayStatistics(mData.getData());
                        }
                    });
                }
            }

            @Override
            public void OnFailCallBack(String errorMsg) {
                Logger.i("OnResultCallBack--->OnFailCallBack");
            }
        });
    }

    /**
     * Loads one page of bills, passing start and count through for paging, with optional filters
     * on business type and bill status.
     */
    public void getBillList(int start, int count, int mType, int mState, String dateStr) {
        Map<String, Object> map = new HashMap<>();
        map.put("start", start);
        map.put("count", count);
        // 10000 and -1 mean no filter on business type and bill status
        if (10000 != mType)
            map.put("businessType", mType);
        // Example: mType 10000 with mState 2 sends start, count, billStatus=2 and date, while
        // mType 3 with mState -1 sends start, count, businessType=3 and date.
        if (-1 != mState)
            map.put("billStatus", mState);
        // The date is put on every call, even when dateStr is null, since HashMap keeps null
        // values.
        map.put("date", dateStr);
        HttpUtils.getObjsResults(Constant.APP_GET_USER_BILL_LIST, map, new HttpUtils.OnResultCallBack() {
            @Override
            public void OnResultCallBack(String jsonResult) {
                Logger.i("OnResultCallBack:  " + jsonResult);
                ResultData<WalletListEntity> mData = FromJsonUtils.fromJson(jsonResult, WalletListEntity.class);
                if (mData.code == 0) {
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Only the list inside WalletListEntity reaches the view; any other
                            // fields in the payload are dropped.
                            if (mView != null)
                                mView.showWalletList(mData.getData().getList());
                        }
                    });
                }
            }

            @Override
            public void OnFailCallBack(String errorMsg) {
                Logger.i("OnResultCallBack--->OnFailCallBack");
            }
        });
    }
}
