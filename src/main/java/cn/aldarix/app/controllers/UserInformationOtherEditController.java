/*
 * Pairs a view for a ResultData<Object> submit result and a boolean address status with a
 * presenter that adds nothing to IPresenter.
 */
package cn.aldarix.app.controllers;

import cn.aldarix.app.entity.ResultData;
import cn.aldarix.app.mvp.IPresenter;
import cn.aldarix.app.mvp.IView;

public interface UserInformationOtherEditController {

    interface View extends IView {
        void submitResult(ResultData<Object> resultData);

        void showAddrStatus(boolean isSuccess);
    }

    interface Presenter extends IPresenter {
    }

}
