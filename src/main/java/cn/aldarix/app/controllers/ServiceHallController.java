/*
 * Pairs a view for a success signal with no data and a MerchantStatuEntity with a presenter that
 * adds nothing to IPresenter.
 */
package cn.aldarix.app.controllers;

import cn.aldarix.app.entity.MerchantStatuEntity;
import cn.aldarix.app.mvp.IPresenter;
import cn.aldarix.app.mvp.IView;

public interface ServiceHallController {

    interface View extends IView {
        void showSuccess();

        void showMerchantStatu(MerchantStatuEntity statu);
    }

    interface Presenter extends IPresenter {
    }

}
