/*
 * Pairs a view for authentication info, enterprise types, qualification lists and details, file
 * URLs and a submit signal with a presenter that adds nothing to IPresenter.
 */
package cn.aldarix.app.controllers;

import cn.aldarix.app.entity.EnterpriseTypeInfo;
import cn.aldarix.app.entity.QualifiationInfo;
import cn.aldarix.app.entity.UserAuthenInfo;
import cn.aldarix.app.mvp.IPresenter;
import cn.aldarix.app.mvp.IView;

import java.util.List;

public interface CertificationController {

    interface View extends IView {
        void showUserAuthenInfo(UserAuthenInfo userAuthenInfo);

        void showEnterpriseTypes(List<EnterpriseTypeInfo> infos);

        /**
         * A single URL string arrives here, while callbackFilesUrl receives several URLs as a
         * list.
         */
        void callbackFileUrl(String url);

        void callbackFilesUrl(List<String> urls);

        void showSubmitSuccess();

        void showQualifiationList(List<QualifiationInfo> infos);

        void showQualifiationDetails(QualifiationInfo info);

    }

    interface Presenter extends IPresenter {
    }

}
