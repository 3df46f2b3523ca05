/*
 * Pairs a view for recruitment categories, certification labels and records, file URL lists, an
 * added skill label and a success signal with a presenter that adds nothing to IPresenter.
 */
package cn.aldarix.app.controllers;

import cn.aldarix.app.entity.CertificationInfo;
import cn.aldarix.app.entity.CertificationLabelInfo;
import cn.aldarix.app.entity.ServiceCategoryInfo;
import cn.aldarix.app.mvp.IPresenter;
import cn.aldarix.app.mvp.IView;

import java.util.List;

public interface ProfessionalCertificationController {

    interface View extends IView {
        void showRecruitmentCategorys(List<ServiceCategoryInfo> infos);

        void showCertificationLabels(List<CertificationLabelInfo> infos);

        void showCertificationList(List<CertificationInfo> infos);

        void callbackFilesUrl(List<String> urls);

        /**
         * Takes a single CertificationLabelInfo, the same type that showCertificationLabels
         * receives as a list.
         */
        void showAddAttestationSkill(CertificationLabelInfo info);

        void showSuccess();
    }

    interface Presenter extends IPresenter {
    }

}
