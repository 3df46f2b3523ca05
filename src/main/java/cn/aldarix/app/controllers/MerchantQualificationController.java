/*
 * Pairs a view that shows a list of MerchantQualificationInfo records with a presenter that
 * extends IPresenter unchanged.
 */
package cn.aldarix.app.controllers;

import cn.aldarix.app.entity.MerchantQualificationInfo;
import cn.aldarix.app.mvp.IPresenter;
import cn.aldarix.app.mvp.IView;

import java.util.List;

public interface MerchantQualificationController {

    interface View extends IView {
        void showQualificationMerchantList(List<MerchantQualificationInfo> list);
    }

    interface Presenter extends IPresenter {
    }

}
