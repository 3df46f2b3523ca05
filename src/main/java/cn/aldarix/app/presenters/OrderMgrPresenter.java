/*
 * Requests buyer order lists, merchant store order lists and single order details, turning the
 * screen's status tab numbers into the server's status codes. Each method builds a parameter map,
 * calls HttpUtils.getObjsResults and parses the JSON into a ResultData. On code 0 it posts the
 * typed payload to the OrderMgrController.View on the UI thread. Other codes show the server
 * message as a toast, and transport failures are only logged. Both list methods feed the same
 * showOrderList callback, and destroy() nulls the view so late responses are dropped.
 */
package cn.aldarix.app.presenters;

import cn.aldarix.app.controllers.OrderMgrController;
import cn.aldarix.app.entity.OrderEntity;
import cn.aldarix.app.entity.ResultData;
import cn.aldarix.app.entity.StoreOrderDetailsInfo;
import cn.aldarix.app.utils.FromJsonUtils;
import cn.aldarix.app.utils.HttpUtils;
import cn.aldarix.app.utils.ToastUtils;
import cn.qiliuclub.lib_utils.ThreadUtils;

import com.orhanobut.logger.Logger;

import java.util.HashMap;
import java.util.Map;

import static cn.aldarix.app.constants.Constant.*;

public class OrderMgrPresenter implements OrderMgrController.Presenter {

    /**
     * Set by the constructor and nulled by destroy(). Each posted runnable checks it first.
     */
    private OrderMgrController.View mView;

    public OrderMgrPresenter(OrderMgrController.View view) {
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
     * 获取订单列表
     */
    public void getOrderList(int status, int start, int count) {
        Map<String, Object> params = new HashMap<>();
        // A status of -1 means all orders, so the status key is left out of the request entirely.
        if (status != -1) {
            // The tab index maps to server status strings: 0 to "0", 1 to "1", 2 to "4", and any
            // other value to the pair "5,6". For example, status 3 sends "5,6".
            String statuStr =
                    status == 0 ? "0" :
                            status == 1 ? "1" :
                                    status == 2 ? "4" :
                                            "5,6";
            params.put("status", statuStr);
        }
        params.put("goodsName", "");
        // Paging values are forwarded unchanged after the fixed empty goodsName.
        params.put("start", start);
        params.put("count", count);

        HttpUtils.getObjsResults(GET_USER_GET_ORDER_LIST, params, new HttpUtils.OnResultCallBack() {
            @Override
            public void OnResultCallBack(String json) {
                Logger.i("OnResultCallBack:  " + json);
                ResultData mData = FromJsonUtils.fromJson(json, OrderEntity.class);
                if (mData.code == 0) {
                    // 如果获取订单信息完成
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mView != null) {
                                mView.showOrderList((OrderEntity) mData.getData());
                            }
                        }
                    });
                } else {
                    // A non-zero code only shows the server message. The list on screen is left as
                    // it was.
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
     * 获取商家订单列表
     */
    public void getStoreOrderList(String storeId, int status, int start, int count) {
        // The map is raw because the status value below may be either a String or an Integer.
        Map params = new HashMap<>();
        // 0 sends "4,7,8", 1 sends "1" and 2 sends "6". Any other value is sent as its own
        // Integer, so status 5 sends the number 5 rather than a string.
        Object statuStr =
                status == 0 ? "4,7,8" :
                        status == 1 ? "1" :
                                status == 2 ? "6" :
                                        Integer.valueOf(status);
        params.put("status", statuStr);
        // type is "2" for status 0, 4, 7 or 8 and "1" otherwise. For example, status 0 sends
        // "4,7,8" with type "2", status 4 sends 4 with type "2", and status 1 sends "1" with type
        // "1".
        String typeStr = status == 0 || status == 4 || status == 7 || status == 8 ? "2" : "1";
        params.put("type", typeStr);
        // storeId is forwarded as the shopId filter, so the result is limited to that store's
        // orders.
        params.put("shopId", storeId);
        params.put("start", start);
        params.put("count", count);

        HttpUtils.getObjsResults(GET_USER_GET_MERCHANT_ORDER_LIST, params, new HttpUtils.OnResultCallBack() {
            @Override
            public void OnResultCallBack(String json) {
                Logger.i("OnResultCallBack:" + json);
                ResultData mData = FromJsonUtils.fromJson(json, OrderEntity.class);
                if (mData.code == 0) {
                    // 如果获取订单信息完成
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mView != null) {
                                // Store orders arrive through the same showOrderList callback as
                                // buyer orders, so the view cannot tell which request produced
                                // them.
                                mView.showOrderList((OrderEntity) mData.getData());
                            }
                        }
                    });
                } else {
                    ToastUtils.showShort(mData.getMessage());
                }
            }

            @Override
            public void OnFailCallBack(String content) {
                // Only logged, so a failed load leaves the current list on screen.
                Logger.i("OnResultCallBack--->OnFailCallBack");
            }
        });
    }

    /**
     * 获取订单详情
     */
    public void getOrderDetails(int orderId) {
        Map<String, Object> params = new HashMap<>();
        // The orderId argument is sent under the key orderChildrenId.
        params.put("orderChildrenId", orderId);

        HttpUtils.getObjsResults(GET_USER_GET_MERCHANT_ORDER_DETAILS, params, new HttpUtils.OnResultCallBack() {
            @Override
            public void OnResultCallBack(String json) {
                Logger.i("OnResultCallBack:  " + json);
                ResultData mData = FromJsonUtils.fromJson(json, StoreOrderDetailsInfo.class);
                if (mData.code == 0) {
                    // 如果获取订单详情完成
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mView != null) {
                                // The details entity is passed whole to showOrderDetails. On a
                                // non-zero code or a failure this is not called.
                                mView.showOrderDetails((StoreOrderDetailsInfo) mData.getData());
                            }
                        }
                    });
                } else {
                    ToastUtils.showShort(mData.getMessage());
                }
            }

            @Override
            public void OnFailCallBack(String content) {
                Logger.i("OnResultCallBack--->OnFailCallBack");
            }
        });
    }

}
