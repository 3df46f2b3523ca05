/*
 * Pairs a view for a countdown string, a LoginEntity result and user info with a presenter that
 * adds no methods to IPresenter.
 */
package cn.aldarix.app.controllers;

import cn.aldarix.app.entity.LoginEntity;
import cn.aldarix.app.entity.UserInfo;
import cn.aldarix.app.mvp.IPresenter;
import cn.aldarix.app.mvp.IView;

public interface AcountPwdController {

    interface View extends IView {
        void showCountdown(String time);

        void showRegisterResult(LoginEntity loginEntity);

        void showUser(UserInfo userInfo);
    }

    interface Presenter extends IPresenter {
    }

}
