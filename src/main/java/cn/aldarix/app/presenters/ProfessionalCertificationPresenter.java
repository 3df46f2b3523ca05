/*
 * Turns the professional-certification screen's actions into HTTP requests and hands the parsed
 * results back to its view. Each public method builds a parameter map and sends it through
 * HttpUtils with an anonymous callback. The callback parses the reply with FromJsonUtils into a
 * ResultData typed by an entity class. On code 0 it posts the typed data to the view through
 * ThreadUtils.runOnUiThread; any other code shows the server message as a toast. The only shared
 * state is mView, which destroy() clears, and transport failures are only logged.
 */
package cn.aldarix.app.presenters;

import cn.aldarix.app.constants.Constant;
import cn.aldarix.app.controllers.ProfessionalCertificationController;
import cn.aldarix.app.entity.BaseEntity;
import cn.aldarix.app.entity.CertificationEntity;
import cn.aldarix.app.entity.CertificationLabelInfo;
import cn.aldarix.app.entity.ResultData;
import cn.aldarix.app.entity.ServiceCategoryInfo;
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
 * Keeps no per-request state: each callback captures its own arguments, so several requests can be
 * outstanding at once without affecting each other.
 */
public class ProfessionalCertificationPresenter  implements ProfessionalCertificationController.Presenter {
    /**
     * Set once by the constructor and set to null by destroy(). Each posted Runnable reads it only
     * when it runs, so the null check reflects the state at delivery time, not at request time.
     */
    private ProfessionalCertificationController.View mView;
    public ProfessionalCertificationPresenter(ProfessionalCertificationController.View mView) {
        this.mView=mView;
        // initDatas() has an empty body, so construction does nothing beyond storing the view.
        initDatas();
    }

    //上传图片
    public void uploadFiles(Map<String, String> params, List< LocalMedia> localMedias){
        // Passes "file" as the field name for the selected media, with params sent alongside them
        // to the upload URL held in Constant.
        HttpUtils.upLoadFilesParams(Constant.APP_FILES_IMAGES_UPLOAD, "file", params,localMedias,new HttpUtils.OnResultCallBack() {

            @Override
            public void OnResultCallBack(String result) {

                Logger.i("OnResultCallBack:  " + result);

                // Because UploadFilesInfo is given as the data class, getData() can be cast back
                // to UploadFilesInfo on success.
                ResultData mData= FromJsonUtils.fromJson(result,UploadFilesInfo.class);
                if(mData.code==0){

                    // Only the view update is posted to the UI thread. The toast in the else
                    // branch is called directly on the thread that runs this callback.
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if(mView!=null){
                                // Hands the view the list of URLs the server returned for the
                                // uploaded files.
                                mView.callbackFilesUrl(( (UploadFilesInfo)mData.getData()).getFileUrlList());
                            }
                        }
                    });

                }else{
                    ToastUtils.showShort(mData.getMessage());
                }
            }
            @Override
            public void OnFailCallBack(String result) {
                // A transport failure is only logged, and the view gets no callback for it.
                Logger.i("OnResultCallBack--->OnFailCallBack");
            }
        });

    }



    //获取需要服务家政类型
    public void getServiceCategory(){
        // A code other than 0 shows the server message; otherwise the data is cast to a raw List
        // for the view.
        HttpUtils.getObjResults(Constant.GET_USER_GET_SERVICES_CATEGORY_LIST, new HashMap<>(), false,new HttpUtils.OnResultCallBack() {
            @Override
            public void OnResultCallBack(String result) {

                Logger.i("OnResultCallBack:  " + result);

                // ServiceCategoryInfo is given as the parsed type, while the view receives the
                // data as a raw List.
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


    //提交职业认证
    public void submitProfessional(int categoryId,String occupationName,String fullName,String occupationNo,String issur,String issurDate,String startTime, String entTime,String imgs){
        // The keys are the wire field names, so they must stay spelled exactly as here even where
        // the Java names differ: fullName goes out as occupationFullName, and issur and entTime
        // keep their own spelling.
        Map<String, Object> map = new HashMap<>();
        map.put("occupationCategoryId",categoryId);
        map.put("occupationName",occupationName);
        map.put("occupationFullName",fullName);
        map.put("occupationNo",occupationNo);
        map.put("issur",issur);
        map.put("issurDate",issurDate);
        // Sent as 1 (long-term) unless an end date (entTime) is given.
        map.put("isLongTerm",(entTime==null || entTime.isEmpty()) ? 1 : 0); //是否长期有效
        // startTime and entTime are both sent as given, even when entTime is null or empty. For
        // example, an entTime of "" produces isLongTerm 1 together with an empty entTime field.
        map.put("startTime",startTime);
        map.put("entTime",entTime);
        // imgs is a single String, so several image URLs must already be combined by the caller
        // before this call.
        map.put("imgs",imgs);

        HttpUtils.getObjsResults(Constant.APP_USER_SUBMIT_APPLY_ATTES_TATION, map, new HttpUtils.OnResultCallBack() {
            @Override
            public void OnResultCallBack(String result) {

                Logger.i("OnResultCallBack:  " + result);

                // BaseEntity is used only to read code and message. Success carries no data to the
                // view, just showSuccess().
                ResultData mData= FromJsonUtils.fromJson(result,BaseEntity.class);
                if (mData.code ==0){
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            //返回
                            if(mView!=null){
                                mView.showSuccess();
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

    //获取职业认证列表
    public void getAttestationSkillList(int start, int count){
        // start and count pass straight through as paging values. The view receives only the list
        // inside CertificationEntity, not any other fields it holds.
        Map<String, Object> map = new HashMap<>();
        map.put("start",start);
        map.put("count",count);

        HttpUtils.getObjsResults(Constant.APP_USER_GET_ATTESTATION_SKILL, map, new HttpUtils.OnResultCallBack() {

            @Override
            public void OnResultCallBack(String result) {

                Logger.i("OnResultCallBack:  " + result);

                ResultData mData= FromJsonUtils.fromJson(result,CertificationEntity.class);
                if (mData.code ==0){
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            //返回
                            if(mView!=null){
                                mView.showCertificationList(((CertificationEntity)mData.getData()).getList());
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

    //获取职业认证 所拥有的技能
    public void getAttestationSkillLabels(int attestationOccupationId){
        Map<String, Object> map = new HashMap<>();
        // Asks for the skill labels of one certification, identified only by
        // attestationOccupationId.
        map.put("attestationOccupationId",attestationOccupationId);

        HttpUtils.getObjsResults(Constant.APP_USER_GET_ATTESTATION_SKILL_LABLES, map, new HttpUtils.OnResultCallBack() {

            @Override
            public void OnResultCallBack(String result) {

                Logger.i("OnResultCallBack:  " + result);

                ResultData mData= FromJsonUtils.fromJson(result,CertificationLabelInfo.class);
                if (mData.code ==0){
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            //返回
                            if(mView!=null){
                                // The data is handed over as a raw List, with
                                // CertificationLabelInfo as the type given to the parser, the same
                                // pattern as the category list.
                                mView.showCertificationLabels((List) mData.getData());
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

    //添加职业认证 所拥有的技能
    public void setAttestationSkillLabels(int attestationOccupationId,int[] ids){
        Map<String, Object> map = new HashMap<>();
        map.put("attestationOccupationId",attestationOccupationId);
        // Sends the chosen label ids as one int[] value under skillIdArray. Success calls the same
        // showSuccess() used by submitProfessional, so the view cannot tell from the callback
        // alone which request succeeded.
        map.put("skillIdArray",ids);

        HttpUtils.getObjsResults(Constant.APP_USER_SET_ATTESTATION_SKILL_LABLES, map, new HttpUtils.OnResultCallBack() {

            @Override
            public void OnResultCallBack(String result) {

                Logger.i("OnResultCallBack:  " + result);

                ResultData mData= FromJsonUtils.fromJson(result,BaseEntity.class);
                if (mData.code ==0){
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            //返回
                            if(mView!=null){
                                mView.showSuccess();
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

    //添加拥有的技能标签
    public void addAttestationSkillLabel(int attestationOccupationId,String skillName){
        Map<String, Object> map = new HashMap<>();
        map.put("attestationOccupationId",attestationOccupationId);
        // skillName is sent without any local check. Accepting or rejecting an empty or repeated
        // name is left to the server, and a rejection shows up as the toast below.
        map.put("skillName",skillName);
        HttpUtils.getObjsResults(Constant.APP_USER_ADD_ATTESTATION_SKILL_LABLES, map, new HttpUtils.OnResultCallBack() {

            @Override
            public void OnResultCallBack(String result) {

                Logger.i("OnResultCallBack:  " + result);

                ResultData mData= FromJsonUtils.fromJson(result,CertificationLabelInfo.class);
                if (mData.code ==0){
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            //返回
                            if(mView!=null){
                                // The reply is a single CertificationLabelInfo rather than a list,
                                // and it is passed to the view as is.
                                mView.showAddAttestationSkill((CertificationLabelInfo)mData.getData());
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






    /**
     * The lifecycle hooks other than destroy() have empty bodies, so no request is started or
     * cancelled by them.
     */
    @Override
    public void onCreate() {

    }

    @Override
    public void destroy() {
        // After this, callbacks skip their view updates. Requests already sent are not cancelled,
        // and their non-zero-code toasts still appear because that branch does not check mView.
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
