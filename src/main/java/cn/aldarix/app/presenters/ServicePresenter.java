/*
 * Presenter for the service-order screens that turns view requests into server calls and routes
 * the replies back to the view. Most public methods follow one path: build a parameter map, send
 * it through HttpUtils to a Constant endpoint, and parse the JSON reply with FromJsonUtils into a
 * ResultData. On code 0 a view callback is posted with ThreadUtils.runOnUiThread; on any other
 * code most methods show the server message as a toast. Every failure callback only logs, so the
 * view hears nothing when a request fails. The only shared state is mView, which destroy clears.
 */
package cn.aldarix.app.presenters;

import android.text.TextUtils;

import cn.aldarix.app.constants.Constant;
import cn.aldarix.app.controllers.ServiceController;
import cn.aldarix.app.entity.BaseEntity;
import cn.aldarix.app.entity.CustomOrderCreateInfo;
import cn.aldarix.app.entity.CustomServiceOrderInfoEntity;
import cn.aldarix.app.entity.ResultData;
import cn.aldarix.app.entity.ServiceCategoryInfo;
import cn.aldarix.app.entity.ServiceEntity;
import cn.aldarix.app.entity.ServiceInfo;
import cn.aldarix.app.entity.UploadFilesInfo;
import cn.aldarix.app.utils.FromJsonUtils;
import cn.aldarix.app.utils.HttpUtils;
import cn.aldarix.app.utils.ToastUtils;
import cn.qiliuclub.lib_utils.ThreadUtils;

import com.luck.picture.lib.entity.LocalMedia;
import com.orhanobut.logger.Logger;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 服务业务
 */
public class ServicePresenter implements ServiceController.Presenter {
    /**
     * Keeps the view that every success path reports to. It must be non-null here, because
     * callbacks that skip the null check dereference it directly.
     */
    public ServicePresenter(ServiceController.View mView) {
        this.mView = mView;
        initDatas();
    }

    /**
     * mView is read when each posted Runnable runs, not when the request is sent. A destroy()
     * between sending and the reply is therefore seen by the callbacks that check for null.
     */
    private ServiceController.View mView;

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
        // After this, posted results are dropped by the callbacks that test mView for null. Toasts
        // still appear, because they do not go through the view.
        mView = null;
    }

    private void initDatas() {
    }

    /**
     * 上传文件
     *
     * @param params      要传入的参数
     * @param localMedias 本地文件
     */
    public void uploadFiles(Map<String, String> params, List<LocalMedia> localMedias) {
        // Sends a multipart upload: each LocalMedia goes under the part name "file", with params
        // as extra form fields. The reply is parsed as UploadFilesInfo, and its URL list is handed
        // to the view.
        HttpUtils.upLoadFilesParams(Constant.APP_FILES_IMAGES_UPLOAD, "file", params, localMedias, new HttpUtils.OnResultCallBack() {
            @Override
            public void OnResultCallBack(String strResult) {
                Logger.i("OnResultCallBack:  " + strResult);
                final ResultData<UploadFilesInfo> mData = FromJsonUtils.fromJson(strResult, UploadFilesInfo.class);
                // Only code 0 reaches the view. Any other code shows the server message and leaves
                // the view without a callback.
                if (mData.code == 0) {
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mView != null) {
                                mView.callbackFilesUrl(mData.getData().getFileUrlList());
                            }
                        }
                    });
                } else {
                    ToastUtils.showShort(mData.getMessage());
                }
            }

            // Transport failures are only logged. No toast and no view callback follow, so a
            // screen waiting on the upload gets no signal.
            @Override
            public void OnFailCallBack(String strResult) {
                Logger.i("OnResultCallBack--->OnFailCallBack");
            }
        });
    }

    /**
     * 获取服务大类
     */
    public void getServiceCategory() {
        Map<String, Object> map = new HashMap<>();
        // The empty map means the request carries no parameters. This endpoint goes through
        // getObjResults with an extra false flag, not getObjsResults like the other requests.
        HttpUtils.getObjResults(Constant.GET_USER_GET_SERVICES_CATEGORY_LIST, map, false, new HttpUtils.OnResultCallBack() {
            @Override
            public void OnResultCallBack(String strResult) {
                Logger.i("OnResultCallBack:  " + strResult);
                // Any code other than 0 shows the server message as a toast. Otherwise the data is
                // cast to a raw List and passed to the view.
                final ResultData mData = FromJsonUtils.fromJson(strResult, ServiceCategoryInfo.class);
                if (mData.code != 0) {
                    ToastUtils.showShort(mData.getMessage());
                    return;
                }
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (mView != null) {
                            mView.ServiceCategorys((List) mData.data);
                        }
                    }
                });
            }

            @Override
            public void OnFailCallBack(String strResult) {
                Logger.i("OnResultCallBack--->OnFailCallBack");
            }
        });
    }

    /**
     * 获取服务详情
     *
     * @param serviceId 服务id
     */
    public void getServiceDetails(int serviceId) {
        Map<String, Object> map = new HashMap<>();
        // The service id is sent under the key "id". On success the parsed ServiceInfo goes to
        // showServiceDetails unchanged.
        map.put("id", serviceId);
        HttpUtils.getObjsResults(Constant.GET_USER_GET_CUSTOM_SERVICE_DETAILS, map, new HttpUtils.OnResultCallBack() {
            @Override
            public void OnResultCallBack(String strResult) {
                Logger.i("OnResultCallBack:  " + strResult);
                final ResultData<ServiceInfo> mData = FromJsonUtils.fromJson(strResult, ServiceInfo.class);
                if (mData.code == 0) {
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mView != null) {
                                mView.showServiceDetails(mData.getData());
                            }
                        }
                    });
                } else {
                    ToastUtils.showShort(mData.getMessage());
                }
            }

            @Override
            public void OnFailCallBack(String strResult) {
                Logger.i("OnResultCallBack--->OnFailCallBack");
            }
        });
    }

    /**
     * 加价付款
     *
     * @param serviceId 服务id
     * @param addAmount 加价金额
     * @param payMethod 支付方式 1微信 其它阿里
     */
    public void addServiceAmount(int serviceId, String addAmount, int payMethod) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", serviceId);
        map.put("addAmount", addAmount);
        // Here payMethod 1 maps to "WECHAT" and any other value to "ALIPAY". For example, 2 or 0
        // both send "ALIPAY".
        map.put("payMethod", payMethod == 1 ? "WECHAT" : "ALIPAY");
        HttpUtils.getObjsResults(Constant.GET_USER_ADD_SERVICE_AMOUNT, map, new HttpUtils.OnResultCallBack() {
            @Override
            public void OnResultCallBack(String strResult) {
                Logger.i("OnResultCallBack:  " + strResult);
                final ResultData<CustomServiceOrderInfoEntity> mData = FromJsonUtils.fromJson(strResult, CustomServiceOrderInfoEntity.class);
                if (mData.code == 0) {
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The original int payMethod, not the string sent to the server, is
                            // handed back. The view must read it with the same 1-means-WeChat
                            // convention used by this method.
                            mView.showBouncePay(payMethod, mData.getData());
                        }
                    });
                } else {
                    ToastUtils.showShort(mData.getMessage());
                }
            }

            @Override
            public void OnFailCallBack(String strResult) {
                Logger.i("OnResultCallBack--->OnFailCallBack");
            }
        });
    }

    /**
     * 重新赏价
     *
     * @param serviceId    抢单id
     * @param rewardAmount 赏金
     * @param payMethod    支付方式 0微信 其它阿里
     */
    public void rewardServiceAmount(int serviceId, String rewardAmount, int payMethod) {
        Map<String, Object> map = new HashMap<>();
        // The id goes under "grabordersId", not "id". It identifies the grab order being
        // re-rewarded.
        map.put("grabordersId", serviceId);
        map.put("rewardAmount", rewardAmount);
        // In this method 0 maps to "WECHAT" and any other value to "ALIPAY". Callers must pass 0
        // for WeChat here, while addServiceAmount expects 1 for the same choice.
        map.put("payMethod", payMethod == 0 ? "WECHAT" : "ALIPAY");
        HttpUtils.getObjsResults(Constant.GET_USER_REWARD_SERVICE_AMOUNT, map, new HttpUtils.OnResultCallBack() {
            @Override
            public void OnResultCallBack(String strResult) {
                Logger.i("OnResultCallBack:  " + strResult);
                final ResultData<CustomServiceOrderInfoEntity> mData = FromJsonUtils.fromJson(strResult, CustomServiceOrderInfoEntity.class);
                if (mData.code == 0) {
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mView.showBouncePay(payMethod, mData.getData());
                        }
                    });
                } else {
                    ToastUtils.showShort(mData.getMessage());
                }
            }

            @Override
            public void OnFailCallBack(String strResult) {
                Logger.i("OnResultCallBack--->OnFailCallBack");
            }
        });
    }

    /**
     * 评价
     *
     * @param serviceId              服务id
     * @param serviceTotalFraction   总分
     * @param serviceFraction        服务分
     * @param effectFraction         效果分
     * @param commentContent         评价内容
     * @param commentImgs            评论图片
     */
    public void commentService(int serviceId, int serviceTotalFraction, int serviceFraction, int effectFraction, String commentContent, String commentImgs) {
        Map<String, Object> map = new HashMap<>();
        map.put("customGrabordersId", serviceId);
        map.put("serviceTotalFraction", serviceTotalFraction);
        map.put("serviceFraction", serviceFraction);
        map.put("effectFraction", effectFraction);
        map.put("commentContent", commentContent);
        // commentImgs is left out of the request when it is null or empty, since TextUtils.isEmpty
        // is true for both. This lets a comment be sent without images.
        if (!TextUtils.isEmpty(commentImgs)) {
            map.put("commentImgs", commentImgs);
        }
        // Anonymity is fixed at 0 and cannot be set by the caller.
        map.put("isAnonymous", 0);
        HttpUtils.getObjsResults(Constant.GET_USER_COMMENT_CUSTOM_SERVICE, map, new HttpUtils.OnResultCallBack() {
            @Override
            public void OnResultCallBack(String strResult) {
                Logger.i("OnResultCallBack:  " + strResult);
                // Only the result code matters here. The BaseEntity body is not read, and success
                // is reported through showSuccess.
                final ResultData<BaseEntity> mData = FromJsonUtils.fromJson(strResult, BaseEntity.class);
                if (mData.code == 0) {
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mView.showSuccess();
                        }
                    });
                } else {
                    ToastUtils.showShort(mData.getMessage());
                }
            }

            @Override
            public void OnFailCallBack(String strResult) {
                Logger.i("OnResultCallBack--->OnFailCallBack");
            }
        });
    }

    /**
     * 获取服务列表
     * state 类型 -2 自己发布列表 -1未支付、0未上架、1洽谈中、2进行中、3已完成、4已评论
     * start 开始下标
     * count 获取个数
     */
    public void getServiceList(int state, int start, int count) {
        Map<String, Object> map = new HashMap<>();
        // State -2 sends no status filter. The other states map as follows: -1 to "-1", 0 to "0,1"
        // (two server statuses), 1 to "2", and 2 to "3". Every other value, such as 3 or 4,
        // becomes "4". For example, state 1 requests status "2".
        if (state != -2) {
            map.put("status", state == -1 ? "-1" : state == 0 ? "0,1" : state == 1 ? "2" : state == 2 ? "3" : "4");
        }
        map.put("start", start);
        map.put("count", count);
        // State -2 selects the endpoint for the user's own services; every other state queries the
        // hall list endpoint. Paging uses start and count exactly as given.
        HttpUtils.getObjsResults(state == -2 ? Constant.GET_USER_GET_CUSTOM_SERVICE_LIST : Constant.GET_USER_GET_HALL_SERVICE_LIST, map, new HttpUtils.OnResultCallBack() {
            @Override
            public void OnResultCallBack(String strResult) {
                Logger.i("OnResultCallBack:  " + strResult);
                final ResultData<ServiceEntity> mData = FromJsonUtils.fromJson(strResult, ServiceEntity.class);
                // A non-zero code is ignored without a toast. The list view then receives no
                // update for that page.
                if (mData.code == 0) {
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mView != null) {
                                mView.showServiceList(mData.getData());
                            }
                        }
                    });
                }
            }

            @Override
            public void OnFailCallBack(String strResult) {
                Logger.i("OnResultCallBack--->OnFailCallBack");
            }
        });
    }

    /**
     * 发布个性服务
     *
     * @param orderId        上次订单id用于修改(0为新增,其它为更新)
     * @param categoryId     产品大类ID
     * @param describe       描述
     * @param serviceAmount  服务费
     * @param serviceAddress 地址
     * @param lng            经度
     * @param lat            纬度
     * @param tellPhone      联系人手机号
     * @param serviceImgs    描述图片
     * @param startTime      预计服务开始时间
     * @param endTime        预计服务结束时间
     * @param payType        支付类型 1微信 其它阿里
     */
    public void createCustomService(int orderId, int categoryId, String describe, String serviceAmount,
                                    String serviceAddress, double lng, double lat, String tellPhone, String serviceImgs,
                                    String startTime, String endTime, int payType) {
        Map<String, Object> map = new HashMap<>();
        map.put("customServiceCategoryId", categoryId);
        // An orderId of 0 is left out, so the server treats the request as new. Any other value is
        // sent so the existing order is updated.
        if (orderId != 0) {
            map.put("orderId", orderId);
        }
        map.put("serviceDescribe", describe);
        map.put("serviceAmount", serviceAmount);
        map.put("serviceAddress", serviceAddress);
        map.put("lng", lng);
        map.put("lat", lat);
        map.put("tellPhone", tellPhone);
        map.put("serviceImgs", serviceImgs);
        map.put("estimateStartDatetime", startTime);
        map.put("estimateFinishDatetime", endTime);
        // payType 1 sends "WECHAT" and any other value sends "ALIPAY". There is no card option in
        // this overload.
        map.put("paymentMethod", payType == 1 ? "WECHAT" : "ALIPAY");
        HttpUtils.getObjsResults(Constant.GET_USER_CREATE_CUSTOM_SERVICE, map, new HttpUtils.OnResultCallBack() {
            @Override
            public void OnResultCallBack(String strResult) {
                Logger.i("OnResultCallBack:  " + strResult);
                // The parse result is discarded and the code is not checked. showSuccess runs for
                // every reply that reaches OnResultCallBack.
                FromJsonUtils.fromJson(strResult, BaseEntity.class);
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mView.showSuccess();
                    }
                });
            }

            @Override
            public void OnFailCallBack(String strResult) {
                Logger.i("OnResultCallBack--->OnFailCallBack");
            }
        });
    }

    /**
     * Sends the same keys as the other createCustomService, read from the info object. It differs
     * in two ways: payment has three choices, and on success the returned order info goes to
     * showBouncePay so payment can start.
     */
    public void createCustomService(CustomOrderCreateInfo info) {
        Map<String, Object> map = new HashMap<>();
        map.put("customServiceCategoryId", info.getCategoryId());
        if (info.getOrderId() != 0) {
            map.put("orderId", info.getOrderId());
        }
        map.put("serviceDescribe", info.getDescribe());
        map.put("serviceAmount", info.getServiceAmount());
        map.put("serviceAddress", info.getServiceAddress());
        map.put("lng", info.getLng());
        map.put("lat", info.getLat());
        map.put("tellPhone", info.getTellPhone());
        map.put("serviceImgs", info.getServiceImgs());
        map.put("estimateStartDatetime", info.getStartTime());
        map.put("estimateFinishDatetime", info.getEndTime());
        // The mapping is 1 to "WECHAT", 2 to "ALIPAY", and any other value to "card". For example,
        // payType 3 sends "card".
        map.put("paymentMethod", info.getPayType() == 1 ? "WECHAT" : info.getPayType() == 2 ? "ALIPAY" : "card");
        HttpUtils.getObjsResults(Constant.GET_USER_CREATE_CUSTOM_SERVICE, map, new HttpUtils.OnResultCallBack() {
            @Override
            public void OnResultCallBack(String strResult) {
                Logger.i("OnResultCallBack:  " + strResult);
                final ResultData<CustomServiceOrderInfoEntity> mData = FromJsonUtils.fromJson(strResult, CustomServiceOrderInfoEntity.class);
                if (mData.code == 0) {
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mView != null) {
                                // info is read again inside the Runnable, so getPayType() is
                                // evaluated when the UI callback runs. The same object must stay
                                // unchanged until then.
                                mView.showBouncePay(info.getPayType(), mData.getData());
                            }
                        }
                    });
                } else {
                    ToastUtils.showShort(mData.getMessage());
                }
            }

            @Override
            public void OnFailCallBack(String strResult) {
                Logger.i("OnResultCallBack--->OnFailCallBack");
            }
        });
    }

    /**
     * 去付款
     * 服务订单ID
     * 支付类型 1微信 2阿里 其它card
     */
    public void getToPayOrder(int orderId, int payType) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", orderId);
        // This uses the same three-way mapping as the CustomOrderCreateInfo overload. For example,
        // payType 0 sends "card". The int payType is passed back to showBouncePay as given.
        map.put("paymentMethod", payType == 1 ? "WECHAT" : payType == 2 ? "ALIPAY" : "card");
        HttpUtils.getObjsResults(Constant.GET_USER_CUSTOM_SERVICE_ORDER, map, new HttpUtils.OnResultCallBack() {
            @Override
            public void OnResultCallBack(String strResult) {
                Logger.i("OnResultCallBack:  " + strResult);
                final ResultData<CustomServiceOrderInfoEntity> mData = FromJsonUtils.fromJson(strResult, CustomServiceOrderInfoEntity.class);
                if (mData.code == 0) {
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mView != null) {
                                mView.showBouncePay(payType, mData.getData());
                            }
                        }
                    });
                } else {
                    ToastUtils.showShort(mData.getMessage());
                }
            }

            @Override
            public void OnFailCallBack(String strResult) {
                Logger.i("OnResultCallBack--->OnFailCallBack");
            }
        });
    }

    /**
     * 服务商抢单
     * 服务Id
     */
    public void getGrabOrders(final int serviceId) {
        // serviceId is final so the Runnable can echo it to showGrabOrderSuccess. This tells the
        // view which service was grabbed.
        Map<String, Object> map = new HashMap<>();
        map.put("customServiceId", serviceId);
        HttpUtils.getObjsResults(Constant.GET_USER_GET_SERVICES_GRABORDERS_ID, map, new HttpUtils.OnResultCallBack() {
            @Override
            public void OnResultCallBack(String strResult) {
                Logger.i("OnResultCallBack:  " + strResult);
                final ResultData<BaseEntity> mData = FromJsonUtils.fromJson(strResult, BaseEntity.class);
                if (mData.code == 0) {
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mView != null) {
                                mView.showGrabOrderSuccess(serviceId);
                            }
                        }
                    });
                } else {
                    ToastUtils.showShort(mData.getMessage());
                }
            }

            @Override
            public void OnFailCallBack(String strResult) {
                Logger.i("OnResultCallBack--->OnFailCallBack");
            }
        });
    }

    /**
     * 核销码
     *
     * @param code 核销码
     */
    public void writeOffCode(String code) {
        Map<String, Object> map = new HashMap<>();
        map.put("writeOffCode", code);
        // The channel is fixed to "customWriteOffCode", so this call only redeems codes on that
        // channel.
        map.put("qrCodeChannel", "customWriteOffCode");
        HttpUtils.getObjsResults(Constant.GET_USER_MARCHANT_WRITE_OFF_CODE, map, new HttpUtils.OnResultCallBack() {
            @Override
            public void OnResultCallBack(String strResult) {
                Logger.i("OnResultCallBack:  " + strResult);
                final ResultData<BaseEntity> mData = FromJsonUtils.fromJson(strResult, BaseEntity.class);
                if (mData.code == 0) {
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mView != null) {
                                mView.showWriteOffCodeSuccess();
                            }
                        }
                    });
                } else {
                    ToastUtils.showShort(mData.getMessage());
                }
            }

            @Override
            public void OnFailCallBack(String strResult) {
                Logger.i("OnResultCallBack--->OnFailCallBack");
            }
        });
    }

    /**
     * 结束服务
     *
     * @param code 服务id
     */
    public void finishService(int code) {
        // The parameter named code holds the service id and is sent under the key "id".
        Map<String, Object> map = new HashMap<>();
        map.put("id", code);
        HttpUtils.getObjsResults(Constant.GET_USER_MARCHANT_FINISH_SERVICE, map, new HttpUtils.OnResultCallBack() {
            @Override
            public void OnResultCallBack(String strResult) {
                Logger.i("OnResultCallBack:  " + strResult);
                final ResultData<BaseEntity> mData = FromJsonUtils.fromJson(strResult, BaseEntity.class);
                if (mData.code == 0) {
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mView != null) {
                                mView.showSuccess();
                            }
                        }
                    });
                } else {
                    ToastUtils.showShort(mData.getMessage());
                }
            }

            @Override
            public void OnFailCallBack(String strResult) {
                Logger.i("OnResultCallBack--->OnFailCallBack");
            }
        });
    }

    /**
     * 取消服务
     *
     * @param serviceId        服务id
     * @param url              接口地址
     * @param cancelReason     取消原因
     * @param moreCancelReason 更多原因
     */
    public void cancelService(final int serviceId, String url, String cancelReason, String moreCancelReason) {
        // The endpoint comes from the caller, so one method serves every cancel URL that accepts
        // these keys. The serviceId is echoed to showCancelSuccess.
        Map<String, Object> map = new HashMap<>();
        map.put("id", serviceId);
        map.put("cancelReason", cancelReason);
        // The same cancelReason value is sent under both "cancelReason" and "serviceCacelReason".
        map.put("serviceCacelReason", cancelReason);
        // The extra reason is sent only when it is non-empty. It goes under both
        // "moreCancelReason" and "cacelMoreReason".
        if (!TextUtils.isEmpty(moreCancelReason)) {
            map.put("moreCancelReason", moreCancelReason);
            map.put("cacelMoreReason",moreCancelReason);
        }
        HttpUtils.getObjsResults(url, map, new HttpUtils.OnResultCallBack() {
            @Override
            public void OnResultCallBack(String strResult) {
                Logger.i("OnResultCallBack:  " + strResult);
                final ResultData<BaseEntity> mData = FromJsonUtils.fromJson(strResult, BaseEntity.class);
                if (mData.code == 0) {
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mView != null) {
                                mView.showCancelSuccess(serviceId);
                            }
                        }
                    });
                } else {
                    ToastUtils.showShort(mData.getMessage());
                }
            }

            @Override
            public void OnFailCallBack(String strResult) {
                Logger.i("OnResultCallBack--->OnFailCallBack");
            }
        });
    }

    /**
     * The parameter order is latitude, then longitude, which is the reverse of
     * createCustomService's lng, lat. Latitude goes to "lat" and longitude to "lng".
     */
    public void sureArrived(final int serviceId, double latitude, double longitude) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", serviceId);
        map.put("lat", latitude);
        map.put("lng", longitude);
        HttpUtils.getObjsResults(Constant.GET_USER_MARCHANT_SURE_ARRIVE, map, new HttpUtils.OnResultCallBack() {
            @Override
            public void OnResultCallBack(String strResult) {
                Logger.i("OnResultCallBack:  " + strResult);
                final ResultData<BaseEntity> mData = FromJsonUtils.fromJson(strResult, BaseEntity.class);
                if (mData.code == 0) {
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mView != null) {
                                // Echoes serviceId so the view can mark that service as arrived. A
                                // non-zero code shows the server message instead.
                                mView.showSureArrivedSuccess(serviceId);
                            }
                        }
                    });
                } else {
                    ToastUtils.showShort(mData.getMessage());
                }
            }

            @Override
            public void OnFailCallBack(String strResult) {
                Logger.i("OnResultCallBack--->OnFailCallBack");
            }
        });
    }

}
