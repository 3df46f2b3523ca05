/*
 * Gives a store-device screen its data through HTTP requests: a shop's devices, device categories,
 * device patterns, a single device, devices and coupons tied to a goods id, goods details, an
 * image upload, adding a device and updating devices. Each public method builds a parameter map,
 * calls HttpUtils with an endpoint from Constant and, in the result callback, parses the JSON into
 * a ResultData of the matching entity with FromJsonUtils. A code of 0 hands the payload to the
 * view through ThreadUtils.runOnUiThread, any other code shows the server message as a short
 * toast, and transport failures are only logged. The only shared state is mView, which destroy()
 * clears so that late responses are dropped instead of reaching a finished view.
 */
package cn.aldarix.app.presenters;

import cn.aldarix.app.constants.Constant;
import cn.aldarix.app.controllers.UserStoreDeviceDataController;
import cn.aldarix.app.entity.BaseEntity;
import cn.aldarix.app.entity.CouponsEntity;
import cn.aldarix.app.entity.DeviceCategoryEntity;
import cn.aldarix.app.entity.DeviceEntity;
import cn.aldarix.app.entity.DeviceInfo;
import cn.aldarix.app.entity.DeviceListEntity;
import cn.aldarix.app.entity.DeviceModelEntity;
import cn.aldarix.app.entity.GoodDetailsInfo;
import cn.aldarix.app.entity.ResultData;
import cn.aldarix.app.entity.UploadImgInfo;
import cn.aldarix.app.utils.FromJsonUtils;
import cn.aldarix.app.utils.HttpUtils;
import cn.aldarix.app.utils.ToastUtils;
import cn.qiliuclub.lib_utils.ThreadUtils;

import com.luck.picture.lib.entity.LocalMedia;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class UserStoreDeviceDataPresenter implements UserStoreDeviceDataController.Presenter {

    /**
     * Every success path reports to this view. Each posted Runnable reads it when the Runnable
     * runs, not when the response arrives, so a destroy() that lands in between still suppresses
     * the update.
     */
    private UserStoreDeviceDataController.View mView;

    /**
     * The view is stored before initDatas() runs, and initDatas() is empty, so building the
     * presenter sends no request; the screen has to call the fetch methods itself.
     */
    public UserStoreDeviceDataPresenter(UserStoreDeviceDataController.View view) {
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
        // Every callback's null check relies on this reset; without it, a response arriving after
        // the screen closes would call into a view that is no longer in use.
        mView = null;
    }

    private void initDatas() {
    }

    /**
     * Uploads the compressed version of the picked image and returns the stored file URL to the
     * view through callbackFileUrl.
     */
    public void uploadImg(LocalMedia localMedia) {
        // The file goes under the form field name "file". getCompressPath() must be non-null,
        // since new File(null) throws NullPointerException before any request is made.
        HttpUtils.uploadFile(Constant.APP_FILE_IMAGE_UPLOAD, "file", new File(localMedia.getCompressPath()), new HttpUtils.OnResultCallBack() {
            @Override
            public void OnResultCallBack(String jsonResult) {
                Logger.i("OnResultCallBack:  " + jsonResult);
                ResultData<UploadImgInfo> mData = FromJsonUtils.fromJson(jsonResult, UploadImgInfo.class);
                // Only code 0 counts as success; any other code skips the view entirely and shows
                // getMessage() as a toast, and every method below follows the same pattern.
                if (mData.code == 0) {
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mView != null) {
                                mView.callbackFileUrl(mData.getData().getFileUrl());
                            }
                        }
                    });
                } else {
                    // The toast is shown directly in the callback, not through runOnUiThread as
                    // the view update is.
                    ToastUtils.showShort(mData.getMessage());
                }
            }

            @Override
            public void OnFailCallBack(String errorMsg) {
                // Network failures only log; the view receives no callback, and errorMsg is not
                // used.
                Logger.i("OnResultCallBack--->OnFailCallBack");
            }
        });
    }

    /**
     * Requests one page of a shop's devices, passing start and count through unchanged for paging,
     * and shows the list through showGoodDevices.
     */
    public void getShopDevices(String shopId, int state, int start, int count) {
        Map<String, Object> map = new HashMap<>();
        map.put("shopId", shopId);
        // -1 means no filter on the activation state
        if (state != -1) {
            // Example: state 1 sends shopId, deviceActivatedState=1, start and count, while state
            // -1 sends the same map without deviceActivatedState.
            map.put("deviceActivatedState", state);
        }
        map.put("start", start);
        map.put("count", count);
        HttpUtils.getObjsResults(Constant.GET_USER_MERCHANT_STORE_DEVICE_GETlIST, map, new HttpUtils.OnResultCallBack() {
            @Override
            public void OnResultCallBack(String jsonResult) {
                Logger.i("OnResultCallBack:  " + jsonResult);
                ResultData<DeviceEntity> mData = FromJsonUtils.fromJson(jsonResult, DeviceEntity.class);
                if (mData.code == 0) {
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mView != null) {
                                // getShopDevices, getDevices and getDeviceListByGoodId all deliver
                                // to showGoodDevices, so the view cannot tell from the callback
                                // which request produced the list.
                                mView.showGoodDevices(mData.getData().getList());
                            }
                        }
                    });
                } else {
                    ToastUtils.showShort(mData.getMessage());
                }
            }

            @Override
            public void OnFailCallBack(String errorMsg) {
                Logger.i("OnResultCallBack--->OnFailCallBack");
            }
        });
    }

    /**
     * Hits the same list endpoint as getShopDevices but filters on bindStatus, and sends it for
     * every value, including -1, because this method has no sentinel check.
     */
    public void getDevices(String shopId, int state, int start, int count) {
        Map<String, Object> map = new HashMap<>();
        map.put("shopId", shopId);
        map.put("bindStatus", state);
        map.put("start", start);
        map.put("count", count);
        HttpUtils.getObjsResults(Constant.GET_USER_MERCHANT_STORE_DEVICE_GETlIST, map, new HttpUtils.OnResultCallBack() {
            @Override
            public void OnResultCallBack(String jsonResult) {
                Logger.i("OnResultCallBack:  " + jsonResult);
                ResultData<DeviceEntity> mData = FromJsonUtils.fromJson(jsonResult, DeviceEntity.class);
                if (mData.code == 0) {
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mView != null) {
                                mView.showGoodDevices(mData.getData().getList());
                            }
                        }
                    });
                } else {
                    ToastUtils.showShort(mData.getMessage());
                }
            }

            @Override
            public void OnFailCallBack(String errorMsg) {
                Logger.i("OnResultCallBack--->OnFailCallBack");
            }
        });
    }

    /**
     * Submits a new device for a shop. Unlike the fetch methods, it announces success through the
     * default EventBus rather than through mView.
     */
    public void addShopDevices(String shopId, String deviceNo, String deviceName, String deviceSpecs, Integer devicetype, Integer deviceModel, String userTime, String deviceLogo) {
        Map<String, Object> map = new HashMap<>();
        map.put("shopId", shopId);
        map.put("deviceInfoNumber", deviceNo);
        map.put("deviceInfoName", deviceName);
        map.put("deviceInfoNorms", deviceSpecs);
        // HashMap accepts null values, so a null devicetype or deviceModel stays in the map as a
        // null entry; how that is sent is up to HttpUtils.
        map.put("deviceCategoryId", devicetype);
        map.put("deviceUseDuration", userTime);
        map.put("devicePattern", deviceModel);
        map.put("deviceLogo", deviceLogo);

        HttpUtils.getObjsResults(Constant.GET_USER_MERCHANT_STORE_DEVICE_ADD, map, new HttpUtils.OnResultCallBack() {
            @Override
            public void OnResultCallBack(String jsonResult) {
                Logger.i("OnResultCallBack:  " + jsonResult);
                ResultData<BaseEntity> data = FromJsonUtils.fromJson(jsonResult, BaseEntity.class);
                if (data.code == 0) {
                    // Any subscriber for String events on the default EventBus receives this fixed
                    // message. It is posted even after destroy(), since mView is not involved.
                    EventBus.getDefault().post("设备添加成功");
                } else {
                    ToastUtils.showShort(data.getMessage());
                }
            }

            @Override
            public void OnFailCallBack(String errorMsg) {
                Logger.i("OnResultCallBack--->OnFailCallBack");
            }
        });
    }

    /**
     * Fetches all device categories with an empty parameter map and passes the list to
     * showDeviceCategory.
     */
    public void getDeviceCategoryList() {
        HashMap<String, Object> map = new HashMap<>();
        HttpUtils.getObjsResults(Constant.GET_USER_MERCHANT_DEVICE_CATEGORY_LIST, map, new HttpUtils.OnResultCallBack() {
            @Override
            public void OnResultCallBack(String jsonResult) {
                Logger.i("OnResultCallBack:  " + jsonResult);
                ResultData<DeviceCategoryEntity> mData = FromJsonUtils.fromJson(jsonResult, DeviceCategoryEntity.class);
                if (mData.code == 0) {
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mView != null) {
                                mView.showDeviceCategory(mData.getData().getList());
                            }
                        }
                    });
                } else {
                    ToastUtils.showShort(mData.getMessage());
                }
            }

            @Override
            public void OnFailCallBack(String errorMsg) {
                Logger.i("OnResultCallBack--->OnFailCallBack");
            }
        });
    }

    /**
     * Loads one device by its id and hands the whole DeviceInfo payload, not a list, to
     * showDeviceDetails.
     */
    public void getDeviceById(int deviceId) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", deviceId);
        HttpUtils.getObjsResults(Constant.GET_USER_MERCHANT_STORE_DEVICE_GET_BYID, map, new HttpUtils.OnResultCallBack() {
            @Override
            public void OnResultCallBack(String jsonResult) {
                Logger.i("OnResultCallBack:-->" + jsonResult);
                ResultData<DeviceInfo> mData = FromJsonUtils.fromJson(jsonResult, DeviceInfo.class);
                if (mData.code == 0) {
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mView != null) {
                                mView.showDeviceDetails(mData.getData());
                            }
                        }
                    });
                } else {
                    ToastUtils.showShort(mData.getMessage());
                }
            }

            @Override
            public void OnFailCallBack(String errorMsg) {
                Logger.i("OnResultCallBack--->OnFailCallBack");
            }
        });
    }

    /**
     * Lists the devices linked to a goods id. The response is parsed as DeviceListEntity rather
     * than DeviceEntity but is still delivered through showGoodDevices.
     */
    public void getDeviceListByGoodId(int goodsId) {
        Map<String, Object> map = new HashMap<>();
        map.put("goodsId", goodsId);
        HttpUtils.getObjsResults(Constant.GET_USER_MERCHANT_STORE_DEVICE_GET_BYGOOID, map, new HttpUtils.OnResultCallBack() {
            @Override
            public void OnResultCallBack(String jsonResult) {
                Logger.i("OnResultCallBack:  -------->" + jsonResult);
                ResultData<DeviceListEntity> mData = FromJsonUtils.fromJson(jsonResult, DeviceListEntity.class);
                if (mData.code == 0) {
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mView != null) {
                                mView.showGoodDevices(mData.getData().getList());
                            }
                        }
                    });
                } else {
                    ToastUtils.showShort(mData.getMessage());
                }
            }

            @Override
            public void OnFailCallBack(String errorMsg) {
                Logger.i("OnResultCallBack--->OnFailCallBack");
            }
        });
    }

    /**
     * Loads the device pattern options from the system list endpoint, keyed by the fixed parentId
     * "device_pattern".
     */
    public void getDevicePatterns() {
        Map<String, Object> map = new HashMap<>();
        map.put("parentId", "device_pattern");
        // This request alone goes through doFormBodySubmit instead of getObjsResults, so its
        // parameters are sent however that HttpUtils method sends them.
        HttpUtils.doFormBodySubmit(Constant.GET_USER_SYSTEM_BY_PARENT_LIST, map, new HttpUtils.OnResultCallBack() {
            @Override
            public void OnResultCallBack(String jsonResult) {
                Logger.i("OnResultCallBack:  " + jsonResult);
                ResultData<DeviceModelEntity> mData = FromJsonUtils.fromJson(jsonResult, DeviceModelEntity.class);
                if (mData.code == 0) {
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mView != null) {
                                mView.showDeviceModels(mData.getData().getList());
                            }
                        }
                    });
                } else {
                    ToastUtils.showShort(mData.getMessage());
                }
            }

            @Override
            public void OnFailCallBack(String errorMsg) {
                Logger.i("OnResultCallBack--->OnFailCallBack");
            }
        });
    }

    /**
     * Fetches the coupons for a goods id and passes the payload's getCouponsList() to
     * showCouponsList.
     */
    public void getCouponsList(int goodId) {
        Map<String, Object> map = new HashMap<>();
        map.put("goodsId", goodId);
        HttpUtils.getObjsResults(Constant.GET_USER_GET_ORDER_USER_STATE, map, new HttpUtils.OnResultCallBack() {
            @Override
            public void OnResultCallBack(String jsonResult) {
                Logger.i("OnResultCallBack: ---> " + jsonResult);
                ResultData<CouponsEntity> mData = FromJsonUtils.fromJson(jsonResult, CouponsEntity.class);
                if (mData.code == 0) {
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mView != null) {
                                mView.showCouponsList(mData.getData().getCouponsList());
                            }
                        }
                    });
                } else {
                    ToastUtils.showShort(mData.getMessage());
                }
            }

            @Override
            public void OnFailCallBack(String errorMsg) {
                Logger.i("OnResultCallBack--->OnFailCallBack");
            }
        });
    }

    /**
     * Sends a list of device ids to the update endpoint and calls showUpdateSuccess on code 0;
     * nothing in the response beyond code and message is used.
     */
    public void getUpdateDeviceList(List<Integer> ids) {
        Map<String, Object> map = new HashMap<>();
        // The ids go as one string from List.toString(). For a java.util list such as ArrayList,
        // [3, 7] is sent as "[3, 7]" and an empty list as "[]".
        map.put("ids", ids.toString());
        HttpUtils.getObjsResults(Constant.GET_USER_GET_START_DEVICE_UPDATE, map, new HttpUtils.OnResultCallBack() {
            @Override
            public void OnResultCallBack(String jsonResult) {
                Logger.i("OnResultCallBack:  " + jsonResult);
                ResultData<BaseEntity> data = FromJsonUtils.fromJson(jsonResult, BaseEntity.class);
                if (data.code == 0) {
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mView != null) {
                                mView.showUpdateSuccess();
                            }
                        }
                    });
                } else {
                    ToastUtils.showShort(data.getMessage());
                }
            }

            @Override
            public void OnFailCallBack(String errorMsg) {
                Logger.i("OnResultCallBack--->OnFailCallBack");
            }
        });
    }

    /**
     * Loads goods details by id and passes the GoodDetailsInfo payload to showGoodDetails.
     */
    public void getGoodDetails(int goodId) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", goodId);
        HttpUtils.getObjsResults(Constant.GET_USER_GET_GOODS_DETAILS, map, new HttpUtils.OnResultCallBack() {
            @Override
            public void OnResultCallBack(String jsonResult) {
                Logger.i("OnResultCallBack:  " + jsonResult);
                ResultData<GoodDetailsInfo> mData = FromJsonUtils.fromJson(jsonResult, GoodDetailsInfo.class);
                if (mData.code == 0) {
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mView != null) {
                                mView.showGoodDetails(mData.getData());
                            }
                        }
                    });
                } else {
                    ToastUtils.showShort(mData.getMessage());
                }
            }

            @Override
            public void OnFailCallBack(String errorMsg) {
                Logger.i("OnResultCallBack--->OnFailCallBack");
            }
        });
    }

}
