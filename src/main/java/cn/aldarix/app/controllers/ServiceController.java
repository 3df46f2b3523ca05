/*
 * Pairs a view for service lists and details, categories, file URLs, grab, cancel, arrival and
 * write-off outcomes, and payment data with a presenter that adds nothing to IPresenter.
 */
package cn.aldarix.app.controllers;

import cn.aldarix.app.entity.CustomServiceOrderInfoEntity;
import cn.aldarix.app.entity.ServiceCategoryInfo;
import cn.aldarix.app.entity.ServiceEntity;
import cn.aldarix.app.entity.ServiceInfo;
import cn.aldarix.app.mvp.IPresenter;
import cn.aldarix.app.mvp.IView;

import java.util.List;

public interface ServiceController {

    interface View extends IView {
        void showServiceList(ServiceEntity entity);

        void showServiceDetails(ServiceInfo info);

        void showSuccess();

        /**
         * This method and the next two each take an int whose range this interface leaves open.
         */
        void showGrabOrderSuccess(int type);

        void showCancelSuccess(int type);

        void showSureArrivedSuccess(int type);

        void callbackFilesUrl(List<String> urls);

        /**
         * Takes the same List<ServiceCategoryInfo> type as the method of this name in
         * RecruitmentController.View.
         */
        void ServiceCategorys(List<ServiceCategoryInfo> list);

        void showWriteOffCodeSuccess();

        void showBouncePay(int type, CustomServiceOrderInfoEntity customServiceOrderInfoEntity);
    }

    interface Presenter extends IPresenter {
    }

}
