/*
 * Handles the certification screens: uploading images, submitting real-name, merchant, shop and
 * qualification data, and loading qualification lists, qualification details, enterprise types and
 * the user's authentication info. Each public method builds a parameter map, sends it through an
 * HttpUtils helper with an anonymous OnResultCallBack, and parses the JSON reply with
 * FromJsonUtils into a ResultData typed by an entity class. On code 0 the result goes to the
 * CertificationController.View, in some methods posted through ThreadUtils.runOnUiThread and in
 * others called straight from the callback. Every method shows the server message as a toast on a
 * non-zero code, while network failures are only logged. mView is the only shared state and
 * destroy() clears it.
 */
package cn.aldarix.app.presenters;

import android.text.TextUtils;

import cn.aldarix.app.constants.Constant;
import cn.aldarix.app.controllers.CertificationController;
import cn.aldarix.app.entity.AuthenticationLicenseInfo;
import cn.aldarix.app.entity.BaseEntity;
import cn.aldarix.app.entity.EnterpriseTypeEntity;
import cn.aldarix.app.entity.QualifiationEntity;
import cn.aldarix.app.entity.ResultData;
import cn.aldarix.app.entity.UploadFilesInfo;
import cn.aldarix.app.entity.UploadImgInfo;
import cn.aldarix.app.entity.UserAuthenEntity;
import cn.aldarix.app.entity.UserInfo;
import cn.aldarix.app.utils.FromJsonUtils;
import cn.aldarix.app.utils.HttpUtils;
import cn.aldarix.app.utils.LYSPUtils;
import cn.aldarix.app.utils.ToastUtils;
import cn.qiliuclub.lib_utils.ThreadUtils;

import com.luck.picture.lib.entity.LocalMedia;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CertificationPresenter implements CertificationController.Presenter {

    /**
     * Cleared by destroy(); each view call is guarded by a null check so replies after destroy are
     * dropped.
     */
    private CertificationController.View mView;

    public CertificationPresenter(CertificationController.View mView) {
        this.mView = mView;
        initDatas();
    }

    /**
     * 上传图片
     *
     * @param localMedia
     */
    public void uploadImg(LocalMedia localMedia) {
        // Uploads the compressed copy's path, not the original file, under the multipart field
        // name "file"; getCompressPath must return a usable path or the File cannot be read.
        HttpUtils.uploadFile(Constant.APP_FILE_IMAGE_UPLOAD, "file", new File(localMedia.getCompressPath()), new HttpUtils.OnResultCallBack() {
            @Override
            public void OnResultCallBack(String result) {
                Logger.i("OnResultCallBack:  " + result);
                ResultData data = FromJsonUtils.fromJson(result, UploadImgInfo.class);
                if (data.code == 0) {
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The view receives only the URL string of the uploaded image.
                            if (mView != null)
                                mView.callbackFileUrl(((UploadImgInfo) data.getData()).getFileUrl());
                        }
                    });
                } else {
                    // The server's message is shown on a non-zero code, straight from the callback
                    // without posting.
                    ToastUtils.showShort(data.getMessage());
                }
            }

            @Override
            public void OnFailCallBack(String info) {
                Logger.i("OnResultCallBack--->OnFailCallBack");
            }
        });
    }

    /**
     * 上传图片
     *
     * @param params
     * @param localMedias
     */
    public void uploadFiles(Map<String, String> params, List<LocalMedia> localMedias) {
        // Sends all given media plus the extra string params in one request, each file under the
        // field name "file".
        HttpUtils.upLoadFilesParams(Constant.APP_FILES_IMAGES_UPLOAD, "file", params, localMedias, new HttpUtils.OnResultCallBack() {
            @Override
            public void OnResultCallBack(String result) {
                Logger.i("OnResultCallBack:  " + result);
                ResultData mData = FromJsonUtils.fromJson(result, UploadFilesInfo.class);
                if (mData.code == 0) {
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Returns the list of uploaded URLs from UploadFilesInfo, one call for
                            // the whole batch.
                            if (mView != null)
                                mView.callbackFilesUrl(((UploadFilesInfo) mData.getData()).getFileUrlList());
                        }
                    });
                } else {
                    ToastUtils.showShort(mData.getMessage());
                }
            }

            @Override
            public void OnFailCallBack(String info) {
                Logger.i("OnResultCallBack--->OnFailCallBack");
            }
        });
    }

    /**
     * 提交修改结果
     *
     * @param phone
     * @param userIdcardObverse
     * @param userIdcardReverse
     * @param storeName
     * @param userRealName
     * @param userIdCardNum
     * @param userRealBirthDate
     */
    public void sendCertificationData(String phone, String userIdcardObverse,
                                      String userIdcardReverse, String storeName,
                                      String userRealName, String userIdCardNum,
                                      String userRealBirthDate) {
        Map<String, Object> map = new HashMap<>();
        // The user id comes from the value stored under KEY_APP_QILIU_USER_ID in LYSPUtils, not
        // from a parameter.
        map.put("userId", LYSPUtils.getInt(Constant.KEY_APP_QILIU_USER_ID));
        map.put("idcardJustImgurl", userIdcardObverse);//身份证正面
        map.put("idcardBackImgurl", userIdcardReverse);//反面
        map.put("merchantName", storeName);
        map.put("idcardName", userRealName);
        // The same real name fills both idcardName and legalRepresentative.
        map.put("legalRepresentative", userRealName);
        map.put("idcardNo", userIdCardNum);//身份证
        // merchantType is fixed at 0 here; sendMerchantData sends 1 and sendMerchantUserData takes
        // it from the caller.
        map.put("merchantType", 0);
        map.put("merchantPhone", phone);
        map.put("merchantUserBirth", userRealBirthDate);
        HttpUtils.getObjsResults(Constant.UPDATE_USER_CERTIFICATION, map, new HttpUtils.OnResultCallBack() {
            @Override
            public void OnResultCallBack(String result) {
                Logger.i("OnResultCallBack:  " + result);
                ResultData data = FromJsonUtils.fromJson(result, UserInfo.class);
                if (data.code == 0) {
                    ToastUtils.showShort("提交成功，等待审核~");
                    // The view is called directly inside the callback here, not posted through
                    // ThreadUtils.runOnUiThread as in the upload methods.
                    if (mView != null)
                        mView.showSubmitSuccess();
                } else {
                    ToastUtils.showShort(data.getMessage());
                }
            }

            @Override
            public void OnFailCallBack(String info) {
                Logger.i("OnResultCallBack--->OnFailCallBack");
            }
        });
    }

    /**
     * Sends the same identity data as sendCertificationData but under different keys and to
     * UPDATE_USER_CERTIFICATION_AUTH, with no store name or phone.
     */
    public void subRealNameAuth(String userIdcardObverse, String userIdcardReverse, String userRealName, String userIdCardNum, String userRealBirthDate) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", LYSPUtils.getInt(Constant.KEY_APP_QILIU_USER_ID));
        map.put("userIdcardObverse", userIdcardObverse);//身份证正面
        map.put("userIdcardReverse", userIdcardReverse);//反面
        map.put("userRealName", userRealName);//姓名
        map.put("userIdCardNum", userIdCardNum);//身份证
        // The value passed as userRealBirthDate is sent under the key effectiveTime.
        map.put("effectiveTime", userRealBirthDate);
        // longTerm is always sent as 0.
        map.put("longTerm", 0);
        HttpUtils.getObjsResults(Constant.UPDATE_USER_CERTIFICATION_AUTH, map, new HttpUtils.OnResultCallBack() {
            @Override
            public void OnResultCallBack(String result) {
                Logger.i("OnResultCallBack:  " + result);
                ResultData data = FromJsonUtils.fromJson(result, UserInfo.class);
                if (data.code == 0) {
                    ToastUtils.showShort("提交成功，等待审核~");
                    if (mView != null)
                        mView.showSubmitSuccess();
                } else {
                    ToastUtils.showShort(data.getMessage());
                }
            }

            @Override
            public void OnFailCallBack(String info) {
                Logger.i("OnResultCallBack--->OnFailCallBack");
            }
        });
    }

    /**
     * 修改商家资料或者添加商家资料
     *
     * @param merchantId
     * @param idcardJustImgurl
     * @param idcardBackImgurl
     * @param idcardName
     * @param idcardNo
     * @param merchantUserBirth
     * @param licenseJustImgurl
     * @param licenseNo
     * @param enterpriseName
     * @param enterpriseType
     * @param merchantPhone
     * @param dateOfIncorporation
     * @param occupationImgurl
     */
    public void updateMerchant(int merchantId, String idcardJustImgurl, String idcardBackImgurl, String idcardName,
                               String idcardNo, String merchantUserBirth, String licenseJustImgurl,
                               String licenseNo, String enterpriseName, String enterpriseType,
                               String merchantPhone, String dateOfIncorporation, String occupationImgurl,
                               String legalRepresentative) {
        Map<String, Object> map = new HashMap<>();
        // id is always sent; every other key below is only added when its value is neither null
        // nor empty.
        map.put("id", merchantId);
        // TextUtils.isEmpty treats null and "" alike, so a blank field is left out rather than
        // sent; for example, passing only licenseNo="123" sends {id, licenseNo}.
        if (!TextUtils.isEmpty(idcardJustImgurl))
            map.put("idcardJustImgurl", idcardJustImgurl);
        if (!TextUtils.isEmpty(idcardBackImgurl))
            map.put("idcardBackImgurl", idcardBackImgurl);
        if (!TextUtils.isEmpty(idcardName))
            map.put("idcardName", idcardName);
        if (!TextUtils.isEmpty(idcardNo))
            map.put("idcardNo", idcardNo);
        if (!TextUtils.isEmpty(merchantUserBirth))
            map.put("merchantUserBirth", merchantUserBirth);
        if (!TextUtils.isEmpty(licenseJustImgurl))
            map.put("licenseJustImgurl", licenseJustImgurl);
        if (!TextUtils.isEmpty(licenseNo))
            map.put("licenseNo", licenseNo);
        if (!TextUtils.isEmpty(enterpriseName))
            map.put("enterpriseName", enterpriseName);
        if (!TextUtils.isEmpty(enterpriseType))
            map.put("enterpriseType", enterpriseType);
        if (!TextUtils.isEmpty(merchantPhone))
            map.put("merchantPhone", merchantPhone);
        if (!TextUtils.isEmpty(dateOfIncorporation))
            map.put("dateOfIncorporation", dateOfIncorporation);
        if (!TextUtils.isEmpty(occupationImgurl))
            map.put("occupationImgurl", occupationImgurl);
        if (!TextUtils.isEmpty(legalRepresentative))
            map.put("legalRepresentative", legalRepresentative);
        HttpUtils.getObjsResults(Constant.GET_USER_MERCHANT_ADD_UPDATE, map, new HttpUtils.OnResultCallBack() {
            @Override
            public void OnResultCallBack(String result) {
                Logger.i("OnResultCallBack:  " + result);
                ResultData data = FromJsonUtils.fromJson(result, BaseEntity.class);
                // The message is shown before the code is checked, so it appears on success as
                // well as on error.
                ToastUtils.showShort(data.getMessage());
                if (data.code == 0) {
                    // Success is posted to the UI thread here, unlike the direct view call in
                    // updateOrAddShop.
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mView != null)
                                mView.showSubmitSuccess();
                        }
                    });
                }
            }

            @Override
            public void OnFailCallBack(String info) {
                Logger.i("OnResultCallBack--->OnFailCallBack");
            }
        });
    }

    /**
     * 修改商铺
     *
     * @param shopId
     * @param shopDoorwayImagesUrl
     * @param shopInnerImagesUrl
     */
    public void updateOrAddShop(int shopId, String shopDoorwayImagesUrl, String shopInnerImagesUrl) {
        Map<String, Object> map = new HashMap<>();
        // id is always sent, whatever its value.
        map.put("id", shopId);
        // The doorway image URL is sent twice, as shopDoorwayImagesUrl and as shopHeadImg; when it
        // is empty both keys are left out.
        if (!TextUtils.isEmpty(shopDoorwayImagesUrl)) {
            map.put("shopDoorwayImagesUrl", shopDoorwayImagesUrl);
            map.put("shopHeadImg", shopDoorwayImagesUrl);
        }
        // The inner image key is only added when non-empty, so an edit can change one image and
        // leave the other out.
        if (!TextUtils.isEmpty(shopInnerImagesUrl))
            map.put("shopInnerImagesUrl", shopInnerImagesUrl);
        HttpUtils.getObjsResults(Constant.GET_USER_MERCHANT_SHOP_ADD_EDIT, map, new HttpUtils.OnResultCallBack() {
            @Override
            public void OnResultCallBack(String result) {
                Logger.i("OnResultCallBack:  " + result);
                ResultData data = FromJsonUtils.fromJson(result, BaseEntity.class);
                // As in updateMerchant, the toast comes before the code check and shows on every
                // reply.
                ToastUtils.showShort(data.getMessage());
                if (data.code == 0) {
                    // Called directly from the callback, not posted.
                    if (mView != null)
                        mView.showSubmitSuccess();
                }
            }

            @Override
            public void OnFailCallBack(String info) {
                Logger.i("OnResultCallBack--->OnFailCallBack");
            }
        });
    }

    /**
     * 获取资质证书列表
     *
     * @param start
     * @param count
     */
    public void getQualifiationList(int start, int count) {
        Map<String, Object> map = new HashMap<>();
        // Paging values are passed through unchanged, for example start=10, count=10 for a second
        // page of ten.
        map.put("start", start);
        map.put("count", count);
        HttpUtils.getObjsResults(Constant.GET_QUALIFIATION_LIST, map, new HttpUtils.OnResultCallBack() {
            @Override
            public void OnResultCallBack(String result) {
                Logger.i("OnResultCallBack:  " + result);
                ResultData mData = FromJsonUtils.fromJson(result, QualifiationEntity.class);
                if (mData.code == 0) {
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Only the list inside QualifiationEntity is handed on.
                            if (mView != null)
                                mView.showQualifiationList(((QualifiationEntity) mData.getData()).getList());
                        }
                    });
                } else {
                    ToastUtils.showShort(mData.getMessage());
                }
            }

            @Override
            public void OnFailCallBack(String info) {
                Logger.i("OnResultCallBack--->OnFailCallBack");
            }
        });
    }

    /**
     * 获取资质证书详情
     *
     * @param certificateId
     */
    public void getQualifiationDetails(int certificateId) {
        Map<String, Object> map = new HashMap<>();
        // The certificate id is sent under the key id.
        map.put("id", certificateId);
        HttpUtils.getObjsResults(Constant.GET_QUALIFIATION_DETAILS, map, new HttpUtils.OnResultCallBack() {
            @Override
            public void OnResultCallBack(String result) {
                Logger.i("OnResultCallBack:  " + result);
                ResultData mData = FromJsonUtils.fromJson(result, QualifiationEntity.class);
                if (mData.code == 0) {
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mView != null)
                                mView.showQualifiationDetails(((QualifiationEntity) mData.getData()).getInfo());
                        }
                    });
                } else {
                    ToastUtils.showShort(mData.getMessage());
                }
            }

            @Override
            public void OnFailCallBack(String info) {
                Logger.i("OnResultCallBack--->OnFailCallBack");
            }
        });
    }

    /**
     * 资质添加修改
     *
     * @param qualificationName
     * @param qualificationPublisher
     * @param qualificationImgurl
     * @param qualificationCode
     * @param qualificationExpiryDate
     */
    public void addQualification(String qualificationName, String qualificationPublisher,
                                 String qualificationImgurl, String qualificationCode,
                                 String qualificationExpiryDate) {
        Map<String, Object> map = new HashMap<>();
        // All five values are put as given with no emptiness check, so null or blank values are
        // sent as they are.
        map.put("qualificationName", qualificationName);//资质名称
        map.put("qualificationPublisher", qualificationPublisher);//发证方
        map.put("qualificationImgurl", qualificationImgurl);//证书
        map.put("qualificationCode", qualificationCode);//证书编号
        map.put("qualificationExpiryDate", qualificationExpiryDate);//到期日期
        HttpUtils.getObjsResults(Constant.GET_QUALIFIATION_ADD, map, new HttpUtils.OnResultCallBack() {
            @Override
            public void OnResultCallBack(String result) {
                Logger.i("OnResultCallBack:  " + result);
                // The reply is parsed with UserInfo.class, but only code and message are read.
                ResultData data = FromJsonUtils.fromJson(result, UserInfo.class);
                if (data.code == 0) {
                    ToastUtils.showShort("提交成功，等待审核~");
                    if (mView != null)
                        mView.showSubmitSuccess();
                } else {
                    ToastUtils.showShort(data.getMessage());
                }
            }

            @Override
            public void OnFailCallBack(String info) {
                Logger.i("OnResultCallBack--->OnFailCallBack");
            }
        });
    }

    /**
     * 提交或修改个人数据
     *
     * @param merchantName
     * @param merchantPhone
     * @param merchantType
     * @param idcardName
     * @param idcardNo
     * @param idcardAddress
     * @param idcardJustImgurl
     * @param idcardBackImgurl
     * @param merchantProvinceCode
     * @param merchantCityCode
     * @param merchantAreaCode
     * @param merchantUserBirth
     */
    public void sendMerchantUserData(String merchantName, String merchantPhone, int merchantType,
                                     String idcardName, String idcardNo, String idcardAddress,
                                     String idcardJustImgurl, String idcardBackImgurl,
                                     String merchantProvinceCode, String merchantCityCode,
                                     String merchantAreaCode, String merchantUserBirth) {
        Map<String, Object> map = new HashMap<>();
        // userId is taken from LYSPUtils as in the other submit methods.
        map.put("userId", LYSPUtils.getInt(Constant.KEY_APP_QILIU_USER_ID));
        map.put("merchantName", merchantName);
        map.put("merchantPhone", merchantPhone);
        map.put("merchantType", merchantType);
        map.put("idcardName", idcardName);
        map.put("idcardNo", idcardNo);
        map.put("idcardAddress", idcardAddress);
        map.put("idcardJustImgurl", idcardJustImgurl);
        map.put("idcardBackImgurl", idcardBackImgurl);
        map.put("merchantProvinceCode", merchantProvinceCode);
        map.put("merchantCityCode", merchantCityCode);
        map.put("merchantAreaCode", merchantAreaCode);
        map.put("merchantUserBirth", merchantUserBirth);
        // merchantUserSex is always sent as 1, whatever the user is.
        map.put("merchantUserSex", 1);
        // Shares the UPDATE_USER_MERCHANT_PERSONAL endpoint with sendMerchantData; the caller's
        // merchantType decides the kind of merchant.
        HttpUtils.getObjsResults(Constant.UPDATE_USER_MERCHANT_PERSONAL, map, new HttpUtils.OnResultCallBack() {
            @Override
            public void OnResultCallBack(String result) {
                Logger.i("OnResultCallBack:  " + result);
                ResultData data = FromJsonUtils.fromJson(result, UserInfo.class);
                if (data.code == 0) {
                    ToastUtils.showShort("提交成功，等待审核~");
                    // Called straight from the callback, not posted to the UI thread.
                    if (mView != null)
                        mView.showSubmitSuccess();
                } else {
                    ToastUtils.showShort(data.getMessage());
                }
            }

            @Override
            public void OnFailCallBack(String info) {
                Logger.i("OnResultCallBack--->OnFailCallBack");
            }
        });
    }

    /**
     * 提交或修改个人或企业数据
     *
     * @param mData
     */
    public void sendMerchantData(AuthenticationLicenseInfo mData) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", LYSPUtils.getInt(Constant.KEY_APP_QILIU_USER_ID));
        // The enterprise name fills both merchantName and enterpriseName.
        map.put("merchantName", mData.getEnterpriseName());
        map.put("enterpriseName", mData.getEnterpriseName());//公司名字
        map.put("merchantPhone", mData.getEnterprisePhone());//电话
        // merchantType is fixed at 1 for this enterprise path.
        map.put("merchantType", 1);
        map.put("licenseNo", mData.getEnterpriseNum());//营业执照
        map.put("enterpriseType", mData.getEnterpriseType());//企业类型
        map.put("licenseJustImgurl", mData.getEnterpriseLicenseIcon());//营业执照图片
        map.put("idcardName", mData.getIdCardName());
        map.put("idcardNo", mData.getIdCardNo());
        // The enterprise address is sent under the idcardAddress key.
        map.put("idcardAddress", mData.getEnterpriseAddress());//身份证地址
        map.put("idcardJustImgurl", mData.getIdCardPositive());//身份证正面
        map.put("idcardBackImgurl", mData.getIdCardBack());//身份证反面
        map.put("legalRepresentative", mData.getEnterprisePersonName());//联系人
        // The three region codes are sent as empty strings rather than omitted.
        map.put("merchantProvinceCode", "");
        map.put("merchantCityCode", "");
        map.put("merchantAreaCode", "");
        // The enterprise date is sent under the merchantUserBirth key.
        map.put("merchantUserBirth", mData.getEnterpriseDate());//营业日期
        map.put("merchantUserSex", 1);
        map.put("occupationImgurl", mData.getEmploymentIcon());//从业资格证
        HttpUtils.getObjsResults(Constant.UPDATE_USER_MERCHANT_PERSONAL, map, new HttpUtils.OnResultCallBack() {
            @Override
            public void OnResultCallBack(String result) {
                Logger.i("OnResultCallBack:  " + result);
                ResultData data = FromJsonUtils.fromJson(result, UserInfo.class);
                if (data.code == 0) {
                    ToastUtils.showShort("提交成功，等待审核~");
                    if (mView != null)
                        mView.showSubmitSuccess();
                } else {
                    ToastUtils.showShort(data.getMessage());
                }
            }

            @Override
            public void OnFailCallBack(String info) {
                Logger.i("OnResultCallBack--->OnFailCallBack");
            }
        });
    }

    /**
     * 获取企业类型
     */
    public void getEnterpriseType() {
        Map<String, Object> map = new HashMap<>();
        // The lookup key is the literal parent id "enterprise_type".
        map.put("parentId", "enterprise_type");
        // Uses HttpUtils.doFormBodySubmit instead of getObjsResults like the other requests here.
        HttpUtils.doFormBodySubmit(Constant.GET_USER_SYSTEM_BY_PARENT_LIST, map, new HttpUtils.OnResultCallBack() {
            @Override
            public void OnResultCallBack(String result) {
                Logger.i("OnResultCallBack:  " + result);
                ResultData mData = FromJsonUtils.fromJson(result, EnterpriseTypeEntity.class);
                if (mData.code == 0) {
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Only the list inside EnterpriseTypeEntity reaches the view.
                            if (mView != null)
                                mView.showEnterpriseTypes(((EnterpriseTypeEntity) mData.getData()).getList());
                        }
                    });
                } else {
                    ToastUtils.showShort(mData.getMessage());
                }
            }

            @Override
            public void OnFailCallBack(String info) {
                Logger.i("OnResultCallBack--->OnFailCallBack");
            }
        });
    }

    /**
     * Sends an empty map and passes the info part of UserAuthenEntity to the view on code 0.
     */
    public void getAuthenInfo() {
        HashMap<String, Object> map = new HashMap<String, Object>();
        HttpUtils.getObjsResults(Constant.GET_USER_AUTH_INFO, map, new HttpUtils.OnResultCallBack() {
            @Override
            public void OnResultCallBack(String result) {
                Logger.i("OnResultCallBack:  " + result);
                ResultData mData = FromJsonUtils.fromJson(result, UserAuthenEntity.class);
                if (mData.code == 0) {
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mView != null)
                                mView.showUserAuthenInfo(((UserAuthenEntity) mData.getData()).getInfo());
                        }
                    });
                } else {
                    ToastUtils.showShort(mData.getMessage());
                }
            }

            @Override
            public void OnFailCallBack(String info) {
                Logger.i("OnResultCallBack--->OnFailCallBack");
            }
        });

    }

    @Override
    public void destroy() {
        // Pending callbacks test mView, so after this none of them touch the view.
        mView = null;
    }

    private void initDatas() {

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
}
