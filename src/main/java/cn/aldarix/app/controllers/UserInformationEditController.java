/*
 * Pairs a view for a list of EducationInfo and a ResultData<Object> submit result with a presenter
 * that adds nothing to IPresenter.
 */
package cn.aldarix.app.controllers;

import cn.aldarix.app.entity.EducationInfo;
import cn.aldarix.app.entity.ResultData;
import cn.aldarix.app.mvp.IPresenter;
import cn.aldarix.app.mvp.IView;

import java.util.List;

public interface UserInformationEditController {

    interface View extends IView {
        void showEducationCallback(List<EducationInfo> userShowInfos);

        /**
         * The result is typed ResultData<Object>, so this interface does not fix the payload type.
         */
        void submitResult(ResultData<Object> resultData);
    }

    interface Presenter extends IPresenter {
    }

}
