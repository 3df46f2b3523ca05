/*
 * Pairs a view for file and image URL strings plus send-success and loading signals with a
 * presenter that adds nothing to IPresenter.
 */
package cn.aldarix.app.controllers;

import cn.aldarix.app.mvp.IPresenter;
import cn.aldarix.app.mvp.IView;

public interface SendVideoController {

    interface View extends IView {
        void callbackFileUrl(String url);

        void callbackImgUrl(String url);

        void showSendSuccess();

        void showLoadding();
    }

    interface Presenter extends IPresenter {
    }

}
