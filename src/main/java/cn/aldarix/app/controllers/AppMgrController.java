/*
 * Pairs a view that displays one AboutAppInfo with a presenter that declares nothing beyond
 * IPresenter.
 */
package cn.aldarix.app.controllers;

import cn.aldarix.app.entity.AboutAppInfo;
import cn.aldarix.app.mvp.IPresenter;
import cn.aldarix.app.mvp.IView;

public interface AppMgrController {

    interface View extends IView {
        void showAboutApp(AboutAppInfo aboutAppInfo);

    }

    interface Presenter extends IPresenter {
    }

}
