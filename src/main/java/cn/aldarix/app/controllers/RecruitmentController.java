/*
 * Pairs a view for recruitment lists and details, service and recruitment categories, merchant
 * shops, recruit members, file URLs, success results and payment entities with a presenter that
 * adds nothing to IPresenter.
 */
package cn.aldarix.app.controllers;

import cn.aldarix.app.entity.BaseEntity;
import cn.aldarix.app.entity.CustomServiceOrderInfoEntity;
import cn.aldarix.app.entity.RecruitMemberEntity;
import cn.aldarix.app.entity.RecruitmentInfo;
import cn.aldarix.app.entity.SendRecruitmentInfo;
import cn.aldarix.app.entity.ServiceCategoryInfo;
import cn.aldarix.app.entity.StoreShopEntity;
import cn.aldarix.app.mvp.IPresenter;
import cn.aldarix.app.mvp.IView;

import java.util.List;

public interface RecruitmentController {

    interface View extends IView {
        void showRecruitmentList(List<RecruitmentInfo> list);

        void showSendRecruitmentList(List<SendRecruitmentInfo> list);

        void callbackFilesUrl(List<String> urls);

        /**
         * Takes the same List<ServiceCategoryInfo> type as showRecruitmentCategorys below.
         */
        void ServiceCategorys(List<ServiceCategoryInfo> list);

        void showSendRecruitmentDetails(SendRecruitmentInfo sendRecruitmentInfo);

        void showMerchantShops(StoreShopEntity storeShopEntity);

        void showRecruitmentCategorys(List<ServiceCategoryInfo> list);

        /**
         * This method and the next two take a leading int alongside their entity; this interface
         * sets no range for it, so any int may arrive.
         */
        void showRecruitMembers(int type, RecruitMemberEntity recruitMemberEntity);

        void showSuccess(int type, BaseEntity baseEntity);

        void showBouncePay(int type, CustomServiceOrderInfoEntity customServiceOrderInfoEntity);


    }

    interface Presenter extends IPresenter {
    }

}
