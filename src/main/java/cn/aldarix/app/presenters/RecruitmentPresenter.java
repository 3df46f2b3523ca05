/*
 * Connects the recruitment screens to the server. It uploads images, loads service categories and
 * the merchant's shops, and creates recruitment orders. It also lists and shows posted
 * recruitments, lists applicants and accepts or refuses them, and cancels recruitments. Every
 * method follows one path: build a parameter map, call HttpUtils, parse the reply into ResultData
 * with the expected entity class, and on code 0 post the typed result to the view through
 * ThreadUtils.runOnUiThread. Non-zero codes show the server message as a toast, except in
 * getMerchantShopList, which shows nothing. The view reference is the only shared state; destroy()
 * clears it, and failures are only logged.
 */
package cn.aldarix.app.presenters;

import cn.aldarix.app.constants.Constant;
import cn.aldarix.app.controllers.RecruitmentController;
import cn.aldarix.app.entity.BaseEntity;
import cn.aldarix.app.entity.CustomServiceOrderInfoEntity;
import cn.aldarix.app.entity.RecruitMemberEntity;
import cn.aldarix.app.entity.RecruitmentEntity;
import cn.aldarix.app.entity.RecruitmentOrderCreateInfo;
import cn.aldarix.app.entity.ResultData;
import cn.aldarix.app.entity.SendRecruitmentEntity;
import cn.aldarix.app.entity.SendRecruitmentInfo;
import cn.aldarix.app.entity.ServiceCategoryInfo;
import cn.aldarix.app.entity.StoreShopEntity;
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
 * Holds no state besides mView. Concurrent calls of the same method are not tracked, so the view
 * receives each reply whenever its callback runs.
 */
public class RecruitmentPresenter implements RecruitmentController.Presenter {
    //申请招聘员工
    private RecruitmentController.View mView;
    public RecruitmentPresenter(RecruitmentController.View mView) {
        this.mView=mView;
        initDatas();
    }

    //上传图片
    public void uploadFiles(Map<String, String> params, List< LocalMedia> localMedias){
        // Media go out under the field name "file" together with params. The URL list in the reply
        // is passed to callbackFilesUrl.
        HttpUtils.upLoadFilesParams(Constant.APP_FILES_IMAGES_UPLOAD, "file", params,localMedias,new HttpUtils.OnResultCallBack() {

            @Override
            public void OnResultCallBack(String result) {

                Logger.i("OnResultCallBack:  " + result);

                ResultData mData= FromJsonUtils.fromJson(result,UploadFilesInfo.class);
                if(mData.code==0){

                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The cast works because fromJson was given UploadFilesInfo as the
                            // data class.
                            if(mView!=null) mView.callbackFilesUrl(( (UploadFilesInfo)mData.getData()).getFileUrlList());
                        }
                    });

                }else{
                    ToastUtils.showShort(mData.getMessage());
                }
            }
            @Override
            public void OnFailCallBack(String result) {
                // A network failure is only logged, and the view receives no callback.
                Logger.i("OnResultCallBack--->OnFailCallBack");
            }
        });

    }



    //获取需要服务家政类型
    public void getServiceCategory(){
        // Sends an empty parameter map. The reply's data is treated as a raw list, with
        // ServiceCategoryInfo as the parsed type.
        HttpUtils.getObjResults(Constant.GET_USER_GET_SERVICES_CATEGORY_LIST, new HashMap<>(), false,new HttpUtils.OnResultCallBack() {
            @Override
            public void OnResultCallBack(String result) {

                Logger.i("OnResultCallBack:  " + result);

                ResultData mData= FromJsonUtils.fromJson(result,ServiceCategoryInfo.class);
                if (mData.code != 0) {
                    ToastUtils.showShort(mData.getMessage());
                    return;
                }
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Same endpoint as getRecruitmentCategory below. The two differ only in
                        // which view method gets the list, and both check code.
                        if(mView!=null) mView.ServiceCategorys((List)mData.data);

                    }
                });

            }
            @Override
            public void OnFailCallBack(String result) {
                Logger.i("OnResultCallBack--->OnFailCallBack");
            }
        });
    }


    //我的店铺
    public void getMerchantShopList(){

        // Requests the first 500 shops in a single call starting at 0, rather than taking paging
        // values from the caller like the other list methods do.
        Map<String, Object> map = new HashMap<>();
        map.put("start",0);
        map.put("count",500);

        HttpUtils.getObjsResults(Constant.GET_USER_MERCHANT_SHOP_LIST, map, new HttpUtils.OnResultCallBack() {

            @Override
            public void OnResultCallBack(String result) {

                Logger.i("OnResultCallBack--->"+result);

                ResultData mData= FromJsonUtils.fromJson(result, StoreShopEntity.class);
                // A non-zero code falls through with neither a toast nor a view call. Every other
                // method in this class shows the server message in that case.
                if (mData.code ==0){
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            //返回
                            if(mView!=null) mView.showMerchantShops((StoreShopEntity)mData.getData());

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

    //获取招聘类型
    public void getRecruitmentCategory(){
        HttpUtils.getObjResults(Constant.GET_USER_GET_SERVICES_CATEGORY_LIST, new HashMap<>(), false,new HttpUtils.OnResultCallBack() {
            @Override
            public void OnResultCallBack(String result) {

                Logger.i("OnResultCallBack:  " + result);

                ResultData mData= FromJsonUtils.fromJson(result,ServiceCategoryInfo.class);
                if (mData.code != 0) {
                    ToastUtils.showShort(mData.getMessage());
                    return;
                }
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if(mView!=null){
                            mView.showRecruitmentCategorys((List) mData.data);
                        }

                    }
                });

            }
            @Override
            public void OnFailCallBack(String result) {
                Logger.i("OnResultCallBack--->OnFailCallBack");
            }
        });
    }

    //创建订单
    public void createRecruitmentOrder(RecruitmentOrderCreateInfo info){
        // Copies the order info field by field into the wire keys. Several keys differ from their
        // getters (getDescribe goes out as recruitDescribe, getServiceAmount as paymentPriceYuan,
        // getRecruitMember as recruiPerson), so the keys must stay spelled as they are.
        Map<String, Object> map = new HashMap<>();
        map.put("occupationCategoryId",info.getCategoryId());
        map.put("merchantId",info.getMerchantId());
        map.put("recruitDescribe",info.getDescribe());
        map.put("paymentPriceYuan",info.getServiceAmount());
        map.put("address",info.getServiceAddress());
        map.put("lng",info.getLng());
        map.put("lat",info.getLat());
        map.put("tellPhone",info.getTellPhone());
        map.put("shopId",info.getShopId());
        map.put("recruiPerson",info.getRecruitMember());
        map.put("startTime",info.getStartTime());
        map.put("endTime",info.getEndTime());
        // payType is sent to the server and is also reused from info when the payment dialog
        // opens.
        map.put("payType",info.getPayType());
        // Maps the numeric method to the name sent: 1 gives "WECHAT", 2 gives "ALIPAY", and any
        // other value, for example 0 or 3, gives "card".
        map.put("paymentMethod",info.getPaymentMethod()==1?"WECHAT":info.getPaymentMethod()==2?"ALIPAY":"card");

        HttpUtils.getObjsResults(Constant.APP_USER_UPDATE_RECRUITMENT, map, new HttpUtils.OnResultCallBack() {
            @Override
            public void OnResultCallBack(String result) {

                Logger.i("OnResultCallBack:  " + result);

                // Parsed as CustomServiceOrderInfoEntity, which is the order handed to the payment
                // dialog.
                ResultData mData= FromJsonUtils.fromJson(result, CustomServiceOrderInfoEntity.class);
                if (mData.code ==0){
                    // info is captured by the Runnable, so the payType shown to the view is the
                    // one from the request, not one read from the reply.
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            //支付方式选择框
                            if(mView!=null) mView.showBouncePay(info.getPayType(),(CustomServiceOrderInfoEntity) mData.getData());
                        }
                    });
                }else {
                    ToastUtils.showShort(mData.getMessage());
                }
            }

            @Override
            public void OnFailCallBack(String result) {
                Logger.i("OnResultCallBack--->OnFailCallBack");
            }
        });

    }

    //获取我发布的招聘单
    public void getRecruitmentList(int start, int count){
        // start and count page through this user's posted recruitments. Only the list inside
        // SendRecruitmentEntity reaches the view.
        Map<String, Object> map = new HashMap<>();
        map.put("start",start);
        map.put("count",count);

        HttpUtils.getObjsResults(Constant.APP_USER_GET_RECRUITMENT_LIST, map, new HttpUtils.OnResultCallBack() {

            @Override
            public void OnResultCallBack(String result) {

                Logger.i("OnResultCallBack:  " + result);

                ResultData mData= FromJsonUtils.fromJson(result,SendRecruitmentEntity.class);
                if (mData.code ==0){
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            //返回
                            if(mView!=null){
                                mView.showSendRecruitmentList(((SendRecruitmentEntity)mData.getData()).getList());
                            }
                        }
                    });
                }else {
                    ToastUtils.showShort(mData.getMessage());
                }
            }

            @Override
            public void OnFailCallBack(String result) {
                Logger.i("OnResultCallBack--->OnFailCallBack");
            }
        });

    }

    //获取招聘单列表推荐
    public void getRecommendedEliteList(int start, int count,int type){
        Map<String, Object> map = new HashMap<>();
        map.put("start",start);
        map.put("count",count);
        // type goes out under the key occupationCategoryId, next to the paging values.
        map.put("occupationCategoryId",type);

        HttpUtils.getObjsResults(Constant.APP_USER_GET_RECOMMENDED_ELITE_LIST, map, new HttpUtils.OnResultCallBack() {

            @Override
            public void OnResultCallBack(String result) {

                Logger.i("OnResultCallBack:  " + result);

                ResultData mData= FromJsonUtils.fromJson(result, RecruitmentEntity.class);
                if (mData.code ==0){
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            //返回
                            if(mView!=null){
                                // Only the list from RecruitmentEntity is passed on; the wrapper's
                                // other fields are dropped.
                                mView.showRecruitmentList(((RecruitmentEntity)mData.getData()).getList());
                            }
                        }
                    });
                }else {
                    ToastUtils.showShort(mData.getMessage());
                }
            }

            @Override
            public void OnFailCallBack(String result) {
                Logger.i("OnResultCallBack--->OnFailCallBack");
            }
        });

    }

    //我发布招聘单详情
    public void getRecruitDetails(int id){
        Map<String, Object> map = new HashMap<>();
        // Looks up one posted recruitment by id, and the reply is parsed straight into
        // SendRecruitmentInfo.
        map.put("id",id);

        HttpUtils.getObjsResults(Constant.APP_USER_GET_RECRUIT_DETAILS_BY_ID, map, new HttpUtils.OnResultCallBack() {

            @Override
            public void OnResultCallBack(String result) {

                Logger.i("OnResultCallBack:  " + result);

                ResultData mData= FromJsonUtils.fromJson(result, SendRecruitmentInfo.class);
                if (mData.code ==0){
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            //返回
                            if(mView!=null){
                                mView.showSendRecruitmentDetails((SendRecruitmentInfo)mData.getData());
                            }
                        }
                    });
                }else {
                    ToastUtils.showShort(mData.getMessage());
                }
            }

            @Override
            public void OnFailCallBack(String result) {
                Logger.i("OnResultCallBack--->OnFailCallBack");
            }
        });

    }

    //操作已申请的报名员工(type：1 拒绝 2：同意)
    public void operationApplyRecruitApply(int id, int type){
        Map<String, Object> map = new HashMap<>();
        map.put("id",id);

        // type picks the endpoint: 1 calls the refuse URL and any other value calls the agree URL.
        // So type 2 agrees, and so does 0. The body holds only id either way.
        HttpUtils.getObjsResults(type==1?Constant.APP_USER_SEND_REFUSE_RECRUIT_APPLY:Constant.APP_USER_SEND_AGREE_RECRUIT_APPLY, map, new HttpUtils.OnResultCallBack() {

            @Override
            public void OnResultCallBack(String result) {

                Logger.i("OnResultCallBack:  " + result);

                ResultData mData= FromJsonUtils.fromJson(result, BaseEntity.class);
                if (mData.code ==0){
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            //返回
                            if(mView!=null){
                                // type is passed back with the result, so the view knows which of
                                // the two actions succeeded.
                                mView.showSuccess(type,(BaseEntity)mData.getData());
                            }
                        }
                    });
                }else {
                    ToastUtils.showShort(mData.getMessage());
                }
            }

            @Override
            public void OnFailCallBack(String result) {
                Logger.i("OnResultCallBack--->OnFailCallBack");
            }
        });

    }

    //招聘申请员工列表
    public void getRecruitApplyList(int recruitId,int start, int count,int type){
        Map<String, Object> map = new HashMap<>();
        map.put("recruitId",recruitId);
        map.put("start",start);
        map.put("count",count);
        // type is sent as the query mode and also passed back with the result. This lets the view
        // keep the lists for different modes apart.
        map.put("type",type); //查询方式

        HttpUtils.getObjsResults(Constant.APP_USER_GET_RECRUIT_APPLY_LIST_BY_ID, map, new HttpUtils.OnResultCallBack() {

            @Override
            public void OnResultCallBack(String result) {

                Logger.i("OnResultCallBack:  " + result);

                ResultData mData= FromJsonUtils.fromJson(result, RecruitMemberEntity.class);
                if (mData.code ==0){
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            //返回
                            if(mView!=null){
                                mView.showRecruitMembers(type,(RecruitMemberEntity) mData.getData());
                            }
                        }
                    });
                }else {
                    ToastUtils.showShort(mData.getMessage());
                }
            }

            @Override
            public void OnFailCallBack(String result) {
                Logger.i("OnResultCallBack--->OnFailCallBack");
            }
        });

    }

    //取消招聘单
    public void cancelRecruitment(int recruitmentId,String url,String cancelReason, String cancelMoreReason){
        Map<String, Object> map = new HashMap<>();
        map.put("id",recruitmentId);
        map.put("cancelReason",cancelReason);
        map.put("cancelMoreReason",cancelMoreReason);

        // The caller supplies the endpoint, so the same body of id, cancelReason and
        // cancelMoreReason goes to whichever URL is passed.
        HttpUtils.getObjsResults(url, map, new HttpUtils.OnResultCallBack() {

            @Override
            public void OnResultCallBack(String result) {

                Logger.i("OnResultCallBack:  " + result);

                ResultData mData= FromJsonUtils.fromJson(result, BaseEntity.class);
                if (mData.code ==0){
                    // Success is reported through showSuccess with a fixed type of 2. That is the
                    // same value an agree from operationApplyRecruitApply reports.
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            //返回
                            if(mView!=null) mView.showSuccess(2,(BaseEntity) mData.getData());

                        }
                    });
                }else {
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
     * The lifecycle hooks other than destroy() are empty, so nothing is started or cancelled here.
     */
    @Override
    public void onCreate() {

    }

    @Override
    public void destroy() {
        // Later callbacks then skip their view updates. Requests in flight are not cancelled, and
        // their error toasts still show because that branch does not check mView.
        this.mView=null;
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {

    }

    /**
     * Empty body; it is called only from the constructor.
     */
    private void initDatas() {


    }
}
