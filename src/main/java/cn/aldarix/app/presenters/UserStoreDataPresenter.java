/*
 * Serves a merchant's store screens: uploading images, creating or editing the shop, loading the
 * address tree and service categories, and fetching shop statistics and customer lists. Each
 * public method builds a parameter map, sends one request through HttpUtils, and parses the reply
 * with FromJsonUtils into a ResultData holding a chosen entity class. When the reply's code is 0,
 * it posts the typed data to the view through ThreadUtils.runOnUiThread. The only shared state is
 * the view reference: the constructor sets it, destroy clears it, and most UI runnables check it
 * for null so that results arriving after destroy are dropped. getAddressData also turns the flat
 * address reply into a province, city and area tree using the two private helpers.
 */
package cn.aldarix.app.presenters;

import android.text.TextUtils;

import cn.aldarix.app.constants.Constant;
import cn.aldarix.app.controllers.UserStoreDataController;
import cn.aldarix.app.entity.AccessGoodEntity;
import cn.aldarix.app.entity.AllAddrEntity;
import cn.aldarix.app.entity.BaseEntity;
import cn.aldarix.app.entity.CustomerCountInfo;
import cn.aldarix.app.entity.CustomerEntity;
import cn.aldarix.app.entity.MerchantServerCategoryInfo;
import cn.aldarix.app.entity.ResultData;
import cn.aldarix.app.entity.ShopAccessCountEntity;
import cn.aldarix.app.entity.ShopCustomerEntity;
import cn.aldarix.app.entity.ShopEntity;
import cn.aldarix.app.entity.UploadFilesInfo;
import cn.aldarix.app.entity.UploadImgInfo;
import cn.aldarix.app.utils.FromJsonUtils;
import cn.aldarix.app.utils.HttpUtils;
import cn.aldarix.app.utils.ToastUtils;
import cn.aldarix.app.view.cityPicker.bean.CustomCityData;
import cn.qiliuclub.lib_utils.ThreadUtils;

import com.luck.picture.lib.entity.LocalMedia;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 店铺数据
 */
public class UserStoreDataPresenter implements UserStoreDataController.Presenter {

    /**
     * Receives every result this presenter produces. It is the only field that changes: the
     * constructor sets it, destroy sets it to null, and the runnables read it on the UI thread.
     */
    private cn.aldarix.app.controllers.UserStoreDataController.View mView;

    /**
     * Stores the view before calling initDatas, so anything initDatas does could already reach the
     * view.
     */
    public UserStoreDataPresenter(UserStoreDataController.View mView) {
        this.mView = mView;
        initDatas();
    }

    /**
     * Has an empty body, so construction does nothing beyond storing the view.
     */
    private void initDatas() {
    }

    /**
     * 批量上传文件
     *
     * @param fileMap   text的参数
     * @param FileList  文件的地址
     */
    public void uploadFiles(Map<String, String> fileMap, final List<LocalMedia> FileList) {
        // Sends the text entries of fileMap and every LocalMedia in FileList to the batch upload
        // endpoint in one request, each file under the form field name "file". On code 0 the view
        // receives the list of URLs read from UploadFilesInfo; on any other code only a toast
        // appears.
        HttpUtils.upLoadFilesParams(Constant.APP_FILES_IMAGES_UPLOAD, "file", fileMap, FileList, new HttpUtils.OnResultCallBack() {
            @Override
            public void OnResultCallBack(String result) {
                Logger.i("OnResultCallBack:  " + result);
                // The class passed here decides what getData returns, so it must match the cast
                // made inside the runnable below.
                ResultData mData = FromJsonUtils.fromJson(result, UploadFilesInfo.class);
                if (mData.code == 0) {
                    // Posted through ThreadUtils.runOnUiThread as the detail and statistics
                    // results are.
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mView != null) {
                                // If fromJson were given a class other than UploadFilesInfo, this
                                // cast would throw ClassCastException on the UI thread rather than
                                // in the network callback.
                                mView.callbackFilesUrl(((UploadFilesInfo) mData.getData()).getFileUrlList());
                            }
                        }
                    });
                } else {
                    // A non-zero code shows the server message, and the view gets no callback, so
                    // a screen waiting for callbackFilesUrl has no failure signal from this
                    // presenter.
                    ToastUtils.showShort(mData.getMessage());
                }
            }

            @Override
            public void OnFailCallBack(String result) {
                // A transport failure is only logged. Neither a toast nor a view callback follows.
                Logger.i("OnResultCallBack--->OnFailCallBack");
            }
        });
    }

    /**
     * 上传文件
     *
     * @param localMedia LocalMedia
     */
    public void uploadImg(LocalMedia localMedia) {
        // Reads the compressed path rather than the original one, so the uploaded file is the
        // compressed copy the picker produced for this media.
        File file = new File(localMedia.getCompressPath());
        // A single-file counterpart of uploadFiles: one File under the field "file", with no extra
        // text parameters.
        HttpUtils.uploadFile(Constant.APP_FILE_IMAGE_UPLOAD, "file", file, new HttpUtils.OnResultCallBack() {
            @Override
            public void OnResultCallBack(String result) {
                Logger.i("OnResultCallBack:  " + result);
                ResultData mData = FromJsonUtils.fromJson(result, UploadImgInfo.class);
                if (mData.code == 0) {
                    // As in uploadFiles, this reaches the view on the UI thread.
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mView != null) {
                                // Delivers one URL through callbackFileUrl, whereas uploadFiles
                                // delivers a list through callbackFilesUrl.
                                mView.callbackFileUrl(((UploadImgInfo) mData.getData()).getFileUrl());
                            }
                        }
                    });
                } else {
                    ToastUtils.showShort(mData.getMessage());
                }
            }

            @Override
            public void OnFailCallBack(String result) {
                Logger.i("OnResultCallBack--->OnFailCallBack");
            }
        });
    }

    /**
     * 新增修改店铺
     *
     * @param shopTel              联系电话
     * @param shopBusinessTimes    营业时间
     * @param shopOrderTakingTimes 接单时间
     */
    public void updateOrAddShop(int shopId,
                                String shopName, String shopTel, String shopAddress,
                                String shopBusinessTimes, String shopOrderTakingTimes,
                                String shopHeadImg, String serverCategoryIds) {
        // Full create-or-edit form. Every key is put in the map, including null or empty values,
        // unlike the five-argument overload further down, which skips empty fields.
        Map<String, Object> map = new HashMap<>();
        map.put("shopName", shopName);
        map.put("shopTel", shopTel);
        // The province, city and area codes and the longitude and latitude are fixed literals, so
        // every call sends the same location values whatever shopAddress contains.
        map.put("shopProvinceCode", "100");
        map.put("shopCityCode", "100100");
        map.put("shopAddress", shopAddress);
        map.put("shopLng", "108.123456");
        map.put("shopLat", "26.100101");
        map.put("shopAreaCode", "100100100");
        map.put("shopBusinessTimes", shopBusinessTimes);
        map.put("shopOrderTakingTimes", shopOrderTakingTimes);
        map.put("shopHeadImg", shopHeadImg);
        map.put("serverCategoryIds", serverCategoryIds);
        // This is the same endpoint the sparse overload uses; only the set of keys in the map
        // differs.
        HttpUtils.getObjsResults(Constant.GET_USER_MERCHANT_SHOP_ADD_EDIT, map, new HttpUtils.OnResultCallBack() {
            @Override
            public void OnResultCallBack(String result) {
                Logger.i("OnResultCallBack:  " + result);
                ResultData mData = FromJsonUtils.fromJson(result, BaseEntity.class);
                if (mData.code == 0) {
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mView != null) {
                                // A successful save carries no payload here, so the view is only
                                // told that the operation succeeded.
                                mView.showOnSuccess();
                            }
                        }
                    });
                } else {
                    ToastUtils.showShort(mData.getMessage());
                }
            }

            @Override
            public void OnFailCallBack(String result) {
                Logger.i("OnResultCallBack--->OnFailCallBack");
            }
        });
    }

    /**
     * 获取省市区
     */
    public void getAddressData() {
        // Sends an empty parameter map, so the whole address set comes back in one reply.
        Map<String, Object> params = new HashMap<>();
        // Uses getObjResults with an extra false argument, as getMerchantServerCategory does,
        // instead of the getObjsResults call used by the other requests.
        HttpUtils.getObjResults(Constant.GET_ALL_ADDRESS, params, false, new HttpUtils.OnResultCallBack() {
            @Override
            public void OnResultCallBack(String result) {
                Logger.i("OnResultCallBack:  " + result);
                ResultData mData = FromJsonUtils.fromJson(result, AllAddrEntity.class);
                if (mData.code == 0) {
                    // Unlike the other replies, data is cast to a list. Each AllAddrEntity is one
                    // province that carries a flat list of CityBean nodes, which the loop below
                    // turns into a tree.
                    List<AllAddrEntity> allAddrList = (List<AllAddrEntity>) mData.getData();
                    final List<CustomCityData> cityData = new ArrayList<>();
                    // For a province P whose list holds city nodes C1 and C2, this yields
                    // provinceData P with children C1 and C2, and each child holds the areas of
                    // every CityBean sharing its city code.
                    for (AllAddrEntity addrEntity : allAddrList) {
                        //省
                        CustomCityData provinceData = new CustomCityData(addrEntity.getProvinceCode(), addrEntity.getProvinceName());
                        //市
                        List<CustomCityData> cityDataTemp = getCityData(addrEntity.getProvinceCode(), addrEntity.getList());
                        //区
                        for (CustomCityData temp : cityDataTemp) {
                            // getAreaData rescans the whole city list of this province for each
                            // city, so the work grows as cities times city nodes per province.
                            temp.setList(getAreaData(temp.getId(), addrEntity.getList()));
                        }
                        // The city list is attached only after every city has its areas, so the
                        // province node is complete before it is added.
                        provinceData.setList(cityDataTemp);
                        cityData.add(provinceData);
                    }
                    // The view is called only when at least one province was built. An empty
                    // reply, like a non-zero code in this method, produces neither a view call nor
                    // a toast.
                    if (cityData.size() > 0) {
                        ThreadUtils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mView.showAllAddr(cityData);
                            }
                        });
                    }
                }
            }

            @Override
            public void OnFailCallBack(String result) {
                Logger.i("OnResultCallBack--->OnFailCallBack");
            }
        });
    }

    /**
     * 获取商户服务类目
     */
    public void getMerchantServerCategory() {
        // The category tree is requested with an empty parameter map and the same false flag as
        // the address request.
        HttpUtils.getObjResults(Constant.GET_USER_GET_MERCHANT_SERVER_CATEGORY_TREE,
                new HashMap<>(), false, new HttpUtils.OnResultCallBack() {
                    @Override
                    public void OnResultCallBack(String result) {
                        Logger.i("OnResultCallBack:  " + result);
                        ResultData mData = FromJsonUtils.fromJson(result, MerchantServerCategoryInfo.class);
                        // As in the other requests, only a code of 0 reaches the view.
                        if (mData.code == 0) {
                            ThreadUtils.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (mView != null) {
                                        // The data is cast to a list of
                                        // MerchantServerCategoryInfo, so fromJson must have
                                        // produced a list for this class, as it did for the
                                        // address reply.
                                        mView.showAllCategory(((List<MerchantServerCategoryInfo>) mData.getData()));
                                    }
                                }
                            });
                        } else {
                            ToastUtils.showShort(mData.getMessage());
                        }
                    }

                    @Override
                    public void OnFailCallBack(String result) {
                        Logger.i("OnResultCallBack--->OnFailCallBack");
                    }
                });

    }

    /**
     * 获取市数据
     */
    private List<CustomCityData> getCityData(String provinceCode, List<AllAddrEntity.CityBean> listData) {
        // Keeps, in reply order, each city node whose province code equals provinceCode; duplicate
        // nodes give duplicate entries. provinceCode must be non-null because equals is called on
        // it, while a node with a null province code simply fails the test.
        List<CustomCityData> list = new ArrayList<>();
        for (AllAddrEntity.CityBean node : listData) {
            if (provinceCode.equals(node.getProvinceCode())) {
                list.add(new CustomCityData(node.getCityCode(), node.getCityName()));
            }
        }
        return list;
    }

    /**
     * 获取区数据
     */
    private List<CustomCityData> getAreaData(String cityCode, List<AllAddrEntity.CityBean> listData) {
        // Collects the areas of every node whose city code equals cityCode, so two nodes sharing a
        // code have their areas appended one after the other. If no node matches, the result is an
        // empty list, and the city then has no children.
        List<CustomCityData> areaList = new ArrayList<>();
        for (AllAddrEntity.CityBean node : listData) {
            if (cityCode.equals(node.getCityCode())) {
                // A matching node's getList result is iterated directly, so it must be non-null
                // for every node whose city code matches.
                for (AllAddrEntity.AreaBean area : node.getList()) {
                    areaList.add(new CustomCityData(area.getAreaCode(), area.getAreaName()));
                }
            }
        }
        return areaList;
    }

    /**
     * 获取商家店铺详情
     */
    public void getStoreDetails(String shopId) {
        // The detail request identifies the shop under the key "id", whereas the statistics
        // requests below use "shopId".
        Map<String, Object> map = new HashMap<>();
        map.put("id", shopId);
        HttpUtils.getObjsResults(Constant.GET_USER_MERCHANT_STORE_DETAILS, map, new HttpUtils.OnResultCallBack() {
            @Override
            public void OnResultCallBack(String result) {
                Logger.i("OnResultCallBack:  " + result);
                ResultData mData = FromJsonUtils.fromJson(result, ShopEntity.class);
                if (mData.code == 0) {
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mView != null) {
                                // Hands the parsed ShopEntity to the view unchanged; no fields are
                                // checked or filled here.
                                mView.showShopInfo(((ShopEntity) mData.getData()));
                            }
                        }
                    });
                } else {
                    ToastUtils.showShort(mData.getMessage());
                }
            }

            @Override
            public void OnFailCallBack(String result) {
                Logger.i("OnResultCallBack--->OnFailCallBack");
            }
        });
    }

    /**
     * 获取店铺统计总数
     */
    public void getStatisticsCount(String shopId, String beginTime, String endTime) {
        // beginTime and endTime are forwarded as strings exactly as given, so their format is set
        // by the caller and the server, not checked here.
        Map<String, Object> map = new HashMap<>();
        map.put("shopId", shopId);
        map.put("beginTime", beginTime);
        map.put("endTime", endTime);
        HttpUtils.getObjsResults(Constant.GET_USER_MERCHANT_STORE_STATISTCS_COUNT,
                map, new HttpUtils.OnResultCallBack() {
                    @Override
                    public void OnResultCallBack(String result) {
                        Logger.i("OnResultCallBack:  " + result);
                        ResultData mData = FromJsonUtils.fromJson(result, ShopAccessCountEntity.class);
                        if (mData.code == 0) {
                            ThreadUtils.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (mView != null) {
                                        // This reply and the one from getShopCollectCount both
                                        // reach showShopAccess with the same entity type, so the
                                        // view cannot tell from the call which request answered.
                                        mView.showShopAccess((ShopAccessCountEntity) mData.getData());
                                    }
                                }
                            });
                        } else {
                            ToastUtils.showShort(mData.getMessage());
                        }
                    }

                    @Override
                    public void OnFailCallBack(String result) {
                        Logger.i("OnResultCallBack--->OnFailCallBack");
                    }
                });
    }


    /**
     * Goods access counts for a time range, one page at a time. start and count are put into the
     * map as ints unchanged, so any paging arithmetic is left to the caller.
     */
    public void getGoodsAccessCountList(String shopId, String beginTime, String endTime, int start, int count) {
        Map<String, Object> map = new HashMap<>();
        map.put("shopId", shopId);
        map.put("beginTime", beginTime);
        map.put("endTime", endTime);
        map.put("start", start);
        map.put("count", count);
        HttpUtils.getObjsResults(Constant.GET_USER_MERCHANT_STORE_GOODS_ACCESS_COUNTS,
                map, new HttpUtils.OnResultCallBack() {
                    @Override
                    public void OnResultCallBack(String result) {
                        // The log tag names the method, unlike the generic tag in the other
                        // callbacks, which helps pick this reply out of the log.
                        Logger.i("getGoodsAccessCountList:::OnResultCallBack:  " + result);
                        ResultData mData = FromJsonUtils.fromJson(result, AccessGoodEntity.class);
                        if (mData.code == 0) {
                            ThreadUtils.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (mView != null) {
                                        // Passes the whole AccessGoodEntity rather than an inner
                                        // list, unlike the customer list methods, which pass
                                        // getList.
                                        mView.showAccessGoods((AccessGoodEntity) mData.getData());
                                    }
                                }
                            });
                        } else {
                            ToastUtils.showShort(mData.getMessage());
                        }
                    }

                    @Override
                    public void OnFailCallBack(String result) {
                        Logger.i("OnResultCallBack--->OnFailCallBack");
                    }
                });
    }

    /**
     * 获取店铺被收藏次数
     */
    public void getShopCollectCount(String shopId, String beginTime, String endTime) {
        // Same parameters and parse class as getStatisticsCount, differing only in the endpoint;
        // its result also goes to showShopAccess.
        Map<String, Object> map = new HashMap<>();
        map.put("shopId", shopId);
        map.put("beginTime", beginTime);
        map.put("endTime", endTime);
        HttpUtils.getObjsResults(Constant.GET_USER_MERCHANT_STORE_COLLECT_COUNT,
                map, new HttpUtils.OnResultCallBack() {
                    @Override
                    public void OnResultCallBack(String result) {
                        Logger.i("OnResultCallBack:  " + result);
                        ResultData mData = FromJsonUtils.fromJson(result, ShopAccessCountEntity.class);
                        if (mData.code == 0) {
                            ThreadUtils.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (mView != null) {
                                        mView.showShopAccess((ShopAccessCountEntity) mData.getData());
                                    }
                                }
                            });
                        } else {
                            ToastUtils.showShort(mData.getMessage());
                        }
                    }

                    @Override
                    public void OnFailCallBack(String result) {
                        Logger.i("OnResultCallBack--->OnFailCallBack");
                    }
                });
    }

    /**
     * 获取店铺跟进客户数
     */
    public void getShopCustomerData(String shopId) {
        // Uses the key "id", like getStoreDetails, for the follow-up customer totals.
        Map<String, Object> map = new HashMap<>();
        map.put("id", shopId);
        HttpUtils.getObjsResults(Constant.GET_USER_MERCHANT_STORE_SHOP_CUSTOMER_DATA,
                map, new HttpUtils.OnResultCallBack() {
                    @Override
                    public void OnResultCallBack(String result) {
                        Logger.i("OnResultCallBack:  " + result);
                        ResultData mData = FromJsonUtils.fromJson(result, ShopCustomerEntity.class);
                        if (mData.code == 0) {
                            ThreadUtils.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (mView != null) {
                                        // The view receives the whole ShopCustomerEntity for
                                        // display.
                                        mView.showShopCustomer((ShopCustomerEntity) mData.getData());
                                    }
                                }
                            });
                        } else {
                            ToastUtils.showShort(mData.getMessage());
                        }
                    }

                    @Override
                    public void OnFailCallBack(String result) {
                        Logger.i("OnResultCallBack--->OnFailCallBack");
                    }
                });
    }

    /**
     * 获取商家店铺跟进客户数量列表 : 签单客户
     *
     * @param shopId 店铺ID
     */
    public void shopCustomerDealList(String shopId, int type, int start, int count) {
        // The three list methods below build the same map and differ only in endpoint. type, start
        // and count are forwarded unchanged, and each reply reaches showCustomerList.
        Map<String, Object> map = new HashMap<>();
        map.put("id", shopId);
        map.put("type", type);
        map.put("start", start);
        map.put("count", count);
        HttpUtils.getObjsResults(Constant.GET_USER_MERCHANT_DEAL_CUSTOMER_LIST,
                map, new HttpUtils.OnResultCallBack() {
                    @Override
                    public void OnResultCallBack(String result) {
                        Logger.i("OnResultCallBack:  " + result);
                        ResultData mData = FromJsonUtils.fromJson(result, CustomerEntity.class);
                        if (mData.code == 0) {
                            ThreadUtils.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (mView != null) {
                                        // Only the inner list of CustomerEntity reaches the view;
                                        // any other field the entity holds is dropped here.
                                        mView.showCustomerList(((CustomerEntity) mData.getData()).getList());
                                    }
                                }
                            });
                        } else {
                            ToastUtils.showShort(mData.getMessage());
                        }
                    }

                    @Override
                    public void OnFailCallBack(String result) {
                        Logger.i("OnResultCallBack--->OnFailCallBack");
                    }
                });
    }

    /**
     * 获取商家店铺跟进客户数量列表 : 收藏店铺客户
     *
     * @param shopId 店铺ID
     */
    public void shopCustomerCollectList(String shopId, int type, int start, int count) {
        // Collected-shop customers; the same map keys and the same view method as the deal list
        // above.
        Map<String, Object> map = new HashMap<>();
        map.put("id", shopId);
        map.put("type", type);
        map.put("start", start);
        map.put("count", count);
        HttpUtils.getObjsResults(Constant.GET_USER_MERCHANT_COLLECT_CUSTOMER_LIST,
                map, new HttpUtils.OnResultCallBack() {
                    @Override
                    public void OnResultCallBack(String result) {
                        Logger.i("OnResultCallBack:  " + result);
                        ResultData mData = FromJsonUtils.fromJson(result, CustomerEntity.class);
                        if (mData.code == 0) {
                            ThreadUtils.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (mView != null) {
                                        // Shares showCustomerList with the other two list methods,
                                        // so the view must know which list it last requested.
                                        mView.showCustomerList(((CustomerEntity) mData.getData()).getList());
                                    }
                                }
                            });
                        } else {
                            ToastUtils.showShort(mData.getMessage());
                        }
                    }

                    @Override
                    public void OnFailCallBack(String result) {
                        Logger.i("OnResultCallBack--->OnFailCallBack");
                    }
                });
    }

    /**
     * 获取商家店铺跟进客户数量列表 : 潜在客户列表
     *
     * @param shopId 店铺ID
     */
    public void shopCustomerPotentialList(String shopId, int type, int start, int count) {
        // Potential customers; only the endpoint constant differs from the two methods above.
        Map<String, Object> map = new HashMap<>();
        map.put("id", shopId);
        map.put("type", type);
        map.put("start", start);
        map.put("count", count);
        HttpUtils.getObjsResults(Constant.GET_USER_MERCHANT_POTANTIAL_CUSTOMER_LIST,
                map, new HttpUtils.OnResultCallBack() {
                    @Override
                    public void OnResultCallBack(String result) {
                        Logger.i("OnResultCallBack:  " + result);
                        ResultData mData = FromJsonUtils.fromJson(result, CustomerEntity.class);
                        if (mData.code == 0) {
                            ThreadUtils.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (mView != null) {
                                        mView.showCustomerList(((CustomerEntity) mData.getData()).getList());
                                    }
                                }
                            });
                        } else {
                            ToastUtils.showShort(mData.getMessage());
                        }
                    }

                    @Override
                    public void OnFailCallBack(String result) {
                        Logger.i("OnResultCallBack--->OnFailCallBack");
                    }
                });
    }

    /**
     * 获取商家店铺跟进客户数量列表 : 潜在客户数量
     *
     * @param shopId 店铺ID
     */
    public void shopCustomerPotential(String shopId) {
        // Fetches only the potential-customer count under the key "id", with no time range or
        // paging.
        Map<String, Object> map = new HashMap<>();
        map.put("id", shopId);
        HttpUtils.getObjsResults(Constant.GET_USER_MERCHANT_CUSTOMER_POTENTIAL, map,
                new HttpUtils.OnResultCallBack() {
                    @Override
                    public void OnResultCallBack(String result) {
                        Logger.i("OnResultCallBack:  " + result);
                        ResultData mData = FromJsonUtils.fromJson(result, CustomerCountInfo.class);
                        if (mData.code == 0) {
                            ThreadUtils.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (mView != null) {
                                        // The count arrives as a CustomerCountInfo object rather
                                        // than a number, leaving its reading to the view.
                                        mView.showCustomerCount((CustomerCountInfo)mData.getData());
                                    }
                                }
                            });
                        } else {
                            ToastUtils.showShort(mData.getMessage());
                        }
                    }

                    @Override
                    public void OnFailCallBack(String result) {
                        Logger.i("OnResultCallBack--->OnFailCallBack");
                    }
                });
    }

    /**
     * 编辑店铺，只提交非空字段
     */
    public void updateOrAddShop(int id, String shopName, String shopAddress, String shopHeadImg, String serverCategoryIds) {
        // Partial edit: id is sent on every call, and each other field is sent only when
        // TextUtils.isEmpty is false, which treats null and "" alike. For example, (7, "New name",
        // null, "", "") sends only id 7 and shopName, so the other stored fields are left out of
        // the request.
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        if(!TextUtils.isEmpty(serverCategoryIds)){
            map.put("serverCategoryIds", serverCategoryIds);
        }
        if(!TextUtils.isEmpty(shopName)){
            map.put("shopName", shopName);
        }
        if(!TextUtils.isEmpty(shopAddress)){
            map.put("shopAddress", shopAddress);
        }
        if(!TextUtils.isEmpty(shopHeadImg)) {
            map.put("shopHeadImg", shopHeadImg);
        }
        HttpUtils.getObjsResults(Constant.GET_USER_MERCHANT_SHOP_ADD_EDIT, map, new HttpUtils.OnResultCallBack() {
            @Override
            public void OnResultCallBack(String result) {
                Logger.i("OnResultCallBack:  " + result);
                ResultData mData = FromJsonUtils.fromJson(result, BaseEntity.class);
                // The server message is shown before the code check, so it appears for both
                // success and failure. The six-field overload, by contrast, shows a toast only on
                // failure.
                ToastUtils.showShort(mData.getMessage());
                if (mData.code == 0) {
                    // Posted through runOnUiThread and skipped if the view is gone.
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mView != null) {
                                mView.showOnSuccess();
                            }
                        }
                    });
                }
            }

            @Override
            public void OnFailCallBack(String result) {
                Logger.i("OnResultCallBack--->OnFailCallBack");
            }
        });
    }

    /**
     * 处理店铺异常
     *
     * @param shopId 店铺ID
     */
    public void handlingExceptions(int shopId) {
        // Takes the shop id as an int under the key "shopId" and expects only a BaseEntity back.
        Map<String, Object> map = new HashMap<>();
        map.put("shopId", shopId);
        HttpUtils.getObjsResults(Constant.GET_USER_MERCHANT_STORE_HANDLING_EXCEPTIONS,
                map, new HttpUtils.OnResultCallBack() {
                    @Override
                    public void OnResultCallBack(String result) {
                        Logger.i("OnResultCallBack:  " + result);
                        ResultData mData = FromJsonUtils.fromJson(result, BaseEntity.class);
                        // As in the sparse edit, the message is shown whatever the code is, and
                        // the view is told only about success.
                        ToastUtils.showShort(mData.getMessage());
                        if (mData.code == 0) {
                            ThreadUtils.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (mView != null) {
                                        mView.showOnSuccess();
                                    }
                                }
                            });
                        }
                    }

                    @Override
                    public void OnFailCallBack(String result) {
                        Logger.i("OnResultCallBack--->OnFailCallBack");
                    }
                });
    }

    /**
     * Lifecycle hooks required by the controller interface; resume, pause and onCreate have empty
     * bodies, so calling them has no effect.
     */
    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    /**
     * Clearing the view is what makes the null checks in the runnables drop results that arrive
     * later. getAddressData's runnable does not check, so it reaches the view without that test.
     */
    @Override
    public void destroy() {
        this.mView = null;
    }

    @Override
    public void onCreate() {

    }
}
