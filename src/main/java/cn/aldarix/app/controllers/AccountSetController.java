/*
 * Pairs a view that shows a countdown string, a success state and app update data with a presenter
 * that adds nothing to IPresenter.
 */
package cn.aldarix.app.controllers;

import cn.aldarix.app.entity.AppUpdateEntity;
import cn.aldarix.app.mvp.IPresenter;
import cn.aldarix.app.mvp.IView;

public interface AccountSetController {

    interface View extends IView {
        void showCountdown(String time);

        void showSuccess();

        void showUpdateInfo(AppUpdateEntity appUpdateInfo);
    }

    interface Presenter extends IPresenter {
    }

}
