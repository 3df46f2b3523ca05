/*
 * Pairs a view that receives one String of data with a presenter that adds nothing to IPresenter.
 */
package cn.aldarix.app.controllers;

import cn.aldarix.app.mvp.IPresenter;
import cn.aldarix.app.mvp.IView;

public interface JArgementDescController {

    interface View extends IView {
        void showView(String data);
    }

    interface Presenter extends IPresenter {

    }

}
