/*
 * Presenter for the store goods screens: it sends goods, order and user requests through HttpUtils
 * and parses each JSON reply with FromJsonUtils into a ResultData wrapper. On code 0 it posts the
 * typed payload to the view through ThreadUtils.runOnUiThread; most other codes are toasted. The
 * only shared state is mView, which the constructor sets and destroy() clears, and every posted
 * runnable checks it for null, so replies that arrive after destroy are dropped. Network failures
 * are mostly only logged, but getMerchantList and getGoodsMealList also pass null to showGoodList.
 */
package cn.aldarix.app.presenters;

import android.text.TextUtils;

import cn.aldarix.app.constants.Constant;
import cn.aldarix.app.controllers.StoreGoodsMgrController;
import cn.aldarix.app.entity.BaseEntity;
import cn.aldarix.app.entity.GoodDetailsInfo;
import cn.aldarix.app.entity.GoodsEntity;
import cn.aldarix.app.entity.HealthCommendShopEntity;
import cn.aldarix.app.entity.OrderInfoEntity;
import cn.aldarix.app.entity.ResultData;
import cn.aldarix.app.entity.UploadFilesInfo;
import cn.aldarix.app.entity.UserShowInfo;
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

public class StoreGoodsMgrPresenter implements StoreGoodsMgrController.Presenter {

    /**
     * Owned by the caller, set once here and cleared by destroy(); every UI-thread callback below
     * reads it fresh and skips the view when it is null.
     */
    private StoreGoodsMgrController.View mView;

    public StoreGoodsMgrPresenter(StoreGoodsMgrController.View mView) {
        this.mView = mView;
        initDatas();
    }

    /*--------------------------接口请求--------------------*/

    public void uploadFiles(Map<String, String> params, List<LocalMedia> localMedias) {
        // Posts the media list under the multipart field "file" along with the extra params; on
        // code 0 the URL list from UploadFilesInfo goes to callbackFilesUrl.
        HttpUtils.upLoadFilesParams(Constant.APP_FILES_IMAGES_UPLOAD, "file", params, localMedias, new HttpUtils.OnResultCallBack() {
            @Override
            public void OnResultCallBack(String s) {
                Logger.i("OnResultCallBack:  " + s);
                // The class passed to fromJson decides the runtime type of getData(), so it must
                // match the cast in the runnable below or the cast fails.
                ResultData mData = FromJsonUtils.fromJson(s, UploadFilesInfo.class);
                if (mData.code == 0) {
                    // The view is always touched through runOnUiThread, whichever thread HttpUtils
                    // uses to deliver the response.
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mView != null) {
                                mView.callbackFilesUrl(((UploadFilesInfo) mData.getData()).getFileUrlList());
                            }
                        }
                    });
                } else {
                    ToastUtils.showShort(mData.getMessage());
                }
            }

            @Override
            public void OnFailCallBack(String s) {
                Logger.i("OnResultCallBack--->OnFailCallBack");
            }
        });
    }

    /**
     * Paging values start and count are sent exactly as given, along with both status filters; the
     * goods list from GoodsEntity is handed to showGoodList.
     */
    public void getShopGoods(String shopId, String goodsExamineStatus, String goodsStatus, int start, int count) {
        Map<String, Object> map = new HashMap<>();
        map.put("shopId", shopId);
        map.put("goodsExamineStatus", goodsExamineStatus);
        map.put("goodsStatus", goodsStatus);
        map.put("start", start);
        map.put("count", count);
        HttpUtils.getObjsResults(Constant.GET_USER_MERCHANT_STORE_GOODS_GETlIST, map, new HttpUtils.OnResultCallBack() {
            @Override
            public void OnResultCallBack(String s) {
                Logger.i("OnResultCallBack:  " + s);
                ResultData mData = FromJsonUtils.fromJson(s, GoodsEntity.class);
                if (mData.code == 0) {
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mView != null) {
                                mView.showGoodList(((GoodsEntity) mData.getData()).getList());
                            }
                        }
                    });
                } else {
                    ToastUtils.showShort(mData.getMessage());
                }
            }

            @Override
            public void OnFailCallBack(String s) {
                Logger.i("OnResultCallBack--->OnFailCallBack");
            }
        });
    }

    /**
     * Builds the add-goods request: categoryId is fixed at 1, isManyAttribute at 1 and
     * goodsVideoUrl at a single space, while every other value comes from the arguments.
     */
    public void submitAddGood(boolean isSpecialGood, String shopId, String goodsName, String goodsCostPrice, String sellingPrice, String goodsImgUrl, String goodsStock, int isBinding, int deliveryMode, String afterSaleService, int isParcel, String carouselImgUrl, String deviceId, String goodsExpiryDates) {
        Map<String, Object> map = new HashMap<>();
        map.put("shopId", shopId);
        map.put("categoryId", 1);
        map.put("goodsName", goodsName);
        map.put("goodsCostPrice", goodsCostPrice);
        map.put("sellingPrice", sellingPrice);
        map.put("goodsImgUrl", goodsImgUrl);
        map.put("goodsVideoUrl", " ");
        map.put("goodsStock", goodsStock);
        map.put("isManyAttribute", 1);
        map.put("isBinding", isBinding);
        map.put("deliveryMode", deliveryMode);
        map.put("afterSaleService", afterSaleService);
        map.put("isParcel", isParcel);
        map.put("carouselImgUrl", carouselImgUrl);
        map.put("deviceId", deviceId);
        // For ordinary goods the goodsType key is left out of the map entirely, not sent with some
        // other value.
        if (isSpecialGood) {
            map.put("goodsType", 2);
        }

        // The chained ternaries turn the expiry label into a day count, for example "一月" gives 30
        // and "三年" gives 1095; any other label, including null, falls through to 5.
        map.put("goodsExpiryDates", "一天".equals(goodsExpiryDates) ? 1 : "一周".equals(goodsExpiryDates) ? 7 : "一月".equals(goodsExpiryDates) ? 30 : "半年".equals(goodsExpiryDates) ? 180 : "一年".equals(goodsExpiryDates) ? 365 : "三年".equals(goodsExpiryDates) ? 1095 : 5);
        HttpUtils.getObjsResults(Constant.GET_USER_MERCHANT_STORE_GOODS_ADD, map, new HttpUtils.OnResultCallBack() {
            @Override
            public void OnResultCallBack(String s) {
                Logger.i("OnResultCallBack:  " + s);
                ResultData data = FromJsonUtils.fromJson(s, BaseEntity.class);
                if (data.code == 0) {
                    // The success toast is shown first, and only then is showSubmitSuccess posted
                    // to the UI thread.
                    ToastUtils.showShort("提交成功，等待审核~");
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mView != null) {
                                mView.showSubmitSuccess();
                            }
                        }
                    });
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
     * An isSetMeal value of "0" picks the plain-goods down-shelf endpoint; any other value,
     * including null, picks the meal endpoint. ids is passed on as a single string.
     */
    public void undercarriageGood(String ids, String isSetMeal) {
        Map<String, Object> map = new HashMap<>();
        map.put("ids", ids);
        HttpUtils.getObjsResults(
                "0".equals(isSetMeal) ? Constant.GET_USER_MERCHANT_STORE_GOODS_DOWN_SHELF : Constant.GET_USER_MERCHANT_STORE_GOODS_DOWN_SHELF_MEAL, map, new HttpUtils.OnResultCallBack() {
                    @Override
                    public void OnResultCallBack(String s) {
                        Logger.i("OnResultCallBack:  " + s);
                        ResultData data = FromJsonUtils.fromJson(s, BaseEntity.class);
                        // The server message is toasted on success and on failure alike; only code
                        // 0 reaches the view.
                        ToastUtils.showShort(data.getMessage());
                        if (data.code == 0) {
                            ThreadUtils.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (mView != null) {
                                        mView.showSubmitSuccess();
                                    }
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
     * Mirrors undercarriageGood with the up-shelf endpoints, choosing between them by the same "0"
     * test and reporting through the same showSubmitSuccess callback.
     */
    public void upGood(String ids, String isSetMeal) {
        Map<String, Object> map = new HashMap<>();
        map.put("ids", ids);
        HttpUtils.getObjsResults(
                "0".equals(isSetMeal) ? Constant.GET_USER_MERCHANT_STORE_GOODS_UP_SHELF : Constant.GET_USER_MERCHANT_STORE_GOODS_UP_SHELF_MEAL, map, new HttpUtils.OnResultCallBack() {
                    @Override
                    public void OnResultCallBack(String s) {
                        Logger.i("OnResultCallBack:  " + s);
                        ResultData data = FromJsonUtils.fromJson(s, BaseEntity.class);
                        ToastUtils.showShort(data.getMessage());
                        if (data.code == 0) {
                            ThreadUtils.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (mView != null) {
                                        mView.showSubmitSuccess();
                                    }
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
     * With no stored user token no request is made. An empty shopId is left out, and a state of -1
     * means no type filter, so state 2 sends "type"=2 together with start and count.
     */
    public void getMerchantList(String shopId, int state, int start, int count) {
        // This early return calls the view directly on the caller's thread with no null check, so
        // it expects a live view.
        if (TextUtils.isEmpty(LYSPUtils.getString(Constant.KEY_APP_QILIU_USER_TOKEN))) {
            mView.showCommendShopList(null);
            return;
        }
        Map<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(shopId)) {
            map.put("shopId", shopId);
        }

        if (state != -1) {
            map.put("type", state);
        }
        map.put("start", start);
        map.put("count", count);
        HttpUtils.getObjsResults(Constant.GET_USER_GET_MERCHANT_AND_GOODS_LIST, map, new HttpUtils.OnResultCallBack() {
            @Override
            public void OnResultCallBack(String s) {
                Logger.i("OnResultCallBack:  " + s);
                ResultData mData = FromJsonUtils.fromJson(s, HealthCommendShopEntity.class);
                if (mData.code == 0) {
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mView != null) {
                                mView.showCommendShopList(((HealthCommendShopEntity) mData.getData()).getList());
                            }
                        }
                    });
                } else {
                    ToastUtils.showShort(mData.getMessage());
                }
            }

            @Override
            public void OnFailCallBack(String s) {
                Logger.i("OnResultCallBack--->OnFailCallBack");
                // A network failure hands null to the view's goods list so the screen can leave
                // its loading state.
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (mView != null) {
                            mView.showGoodList(null);
                        }
                    }
                });
            }
        });
    }

    /**
     * Has the same token check, optional shopId and type filter and paging as getMerchantList, but
     * it parses GoodsEntity from the goods-meal endpoint and reports through showGoodList.
     */
    public void getGoodsMealList(String shopId, int state, int start, int count) {
        if (TextUtils.isEmpty(LYSPUtils.getString(Constant.KEY_APP_QILIU_USER_TOKEN))) {
            mView.showGoodList(null);
            return;
        }
        Map<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(shopId)) {
            map.put("shopId", shopId);
        }

        if (state != -1) {
            map.put("type", state);
        }
        map.put("start", start);
        map.put("count", count);
        HttpUtils.getObjsResults(Constant.GET_USER_GET_GOODS_MEAL_LIST, map, new HttpUtils.OnResultCallBack() {
            @Override
            public void OnResultCallBack(String s) {
                Logger.i("OnResultCallBack:  " + s);
                ResultData mData = FromJsonUtils.fromJson(s, GoodsEntity.class);
                if (mData.code == 0) {
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mView != null) {
                                mView.showGoodList(((GoodsEntity) mData.getData()).getList());
                            }
                        }
                    });
                } else {
                    ToastUtils.showShort(mData.getMessage());
                }
            }

            @Override
            public void OnFailCallBack(String s) {
                // Unlike the other failure handlers this one does not log, and only passes null to
                // showGoodList.
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (mView != null) {
                            mView.showGoodList(null);
                        }
                    }
                });
            }
        });
    }

    /**
     * Fetches one item by id and passes the whole GoodDetailsInfo payload to showGoodDetails.
     */
    public void getGoodDetails(int goodId) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", goodId);
        HttpUtils.getObjsResults(Constant.GET_USER_GET_GOODS_DETAILS, map, new HttpUtils.OnResultCallBack() {
            @Override
            public void OnResultCallBack(String s) {
                Logger.i("OnResultCallBack:  " + s);
                ResultData mData = FromJsonUtils.fromJson(s, GoodDetailsInfo.class);
                if (mData.code == 0) {
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mView != null) {
                                mView.showGoodDetails((GoodDetailsInfo) mData.getData());
                            }
                        }
                    });
                } else {
                    ToastUtils.showShort(mData.getMessage());
                }
            }

            @Override
            public void OnFailCallBack(String s) {
                Logger.i("OnResultCallBack--->OnFailCallBack");
            }
        });
    }

    /**
     * A payType of 1 sends "WECHAT" and any other value sends "ALIPAY", so payType 2 gives ALIPAY.
     * isSetMeal is forwarded as the raw string.
     */
    public void createOrder(int goodsId, String isSetMeal, int goodsCount, int payType) {
        Map<String, Object> map = new HashMap<>();
        map.put("goodsId", goodsId);
        map.put("isSetMeal", isSetMeal);
        map.put("goodsCount", goodsCount);
        map.put("paymentMethod", payType == 1 ? "WECHAT" : "ALIPAY");
        HttpUtils.getObjsResults(Constant.GET_USER_CREATE_ORDER, map, new HttpUtils.OnResultCallBack() {
            @Override
            public void OnResultCallBack(String s) {
                Logger.i("OnResultCallBack:  " + s);
                ResultData mData = FromJsonUtils.fromJson(s, OrderInfoEntity.class);
                if (mData.code == 0) {
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mView != null) {
                                mView.showOrderInfo((OrderInfoEntity) mData.getData());
                            }
                        }
                    });
                } else if (6082 == mData.code) {
                    // Reply code 6082 is handled apart from other errors: instead of order data
                    // the view gets showRealNameAuth, and nothing is toasted.
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mView != null) {
                                mView.showRealNameAuth();
                            }
                        }
                    });
                } else {
                    // For other errors the view receives a null order on the UI thread, and the
                    // message is toasted.
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mView != null) {
                                mView.showOrderInfo(null);
                            }
                        }
                    });
                    ToastUtils.showShort(mData.getMessage());
                }
            }

            @Override
            public void OnFailCallBack(String s) {
                Logger.i("OnResultCallBack--->OnFailCallBack");
            }
        });
    }

    /**
     * The request id is the user id kept in LYSPUtils under KEY_APP_QILIU_USER_ID.
     */
    public void getUserInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", LYSPUtils.getInt(Constant.KEY_APP_QILIU_USER_ID));
        HttpUtils.getObjsResults(Constant.GET_USER_MAIN_INFORMATION, map, new HttpUtils.OnResultCallBack() {
            @Override
            public void OnResultCallBack(String s) {
                Logger.i("OnResultCallBack:  " + s);
                ResultData data = FromJsonUtils.fromJson(s, UserShowInfo.class);
                if (data.code == 0) {
                    // The real-name flag is stored before the runnable is posted, so it is already
                    // saved when showRealNameAuth runs on the UI thread.
                    LYSPUtils.put(Constant.KEY_APP_USER_REAL_NAME_AUTH_TAG, ((UserShowInfo) data.getData()).getRealNameAuthentication());
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mView != null) {
                                mView.showRealNameAuth();
                            }

                        }
                    });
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

    /*-------------------------本地处理--------------------*/

    @Override
    public void onCreate() {

    }

    /**
     * onCreate, pause and resume do nothing; destroy is the only lifecycle call that changes
     * state.
     */
    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void destroy() {
        // After this, posted callbacks find a null view and skip it, so late responses are safe to
        // ignore.
        mView = null;
    }

    private void initDatas() {

    }
}
