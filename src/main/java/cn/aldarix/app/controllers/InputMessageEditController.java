/*
 * Pairs a view with two result methods that carry no data with a presenter that adds nothing to
 * IPresenter.
 */
package cn.aldarix.app.controllers;

import cn.aldarix.app.mvp.IPresenter;
import cn.aldarix.app.mvp.IView;

public interface InputMessageEditController {

    interface View extends IView {
        void submitNiceNameResult();

        void submitNameResult();
    }

    interface Presenter extends IPresenter {
    }

}
