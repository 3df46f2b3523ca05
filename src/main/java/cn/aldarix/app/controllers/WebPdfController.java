/*
 * Pairs a view that receives one path string with a presenter that adds nothing to IPresenter.
 */
package cn.aldarix.app.controllers;

import cn.aldarix.app.mvp.IPresenter;
import cn.aldarix.app.mvp.IView;

public interface WebPdfController {

    interface View extends IView {
        void showPdfPath(String path);
    }

    interface Presenter extends IPresenter {
    }

}
