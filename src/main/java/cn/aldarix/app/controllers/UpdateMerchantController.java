/*
 * Pairs a view for an update success signal with no data and one file URL string with a presenter
 * that adds nothing to IPresenter.
 */
package cn.aldarix.app.controllers;

import cn.aldarix.app.mvp.IPresenter;
import cn.aldarix.app.mvp.IView;

public interface UpdateMerchantController {

    interface View extends IView {
        void updateSuccess();
        void callbackFileUrl(String url);
    }

    interface Presenter extends IPresenter {
    }

}
