/*
 * Pairs a view for archive health info, archive lists and details, report lists, file URL lists
 * and a success signal with a presenter that adds nothing to IPresenter.
 */
package cn.aldarix.app.controllers;

import cn.aldarix.app.entity.ArchivesReportListInfo;
import cn.aldarix.app.entity.ReportInfo;
import cn.aldarix.app.entity.UserArchivesHealthInfo;
import cn.aldarix.app.mvp.IPresenter;
import cn.aldarix.app.mvp.IView;

import java.util.List;

public interface UserArchivesController {

    interface View extends IView {
        void showUserArchivesInfo(UserArchivesHealthInfo userArchivesSickInfo);

        void showArchivesList(List<ArchivesReportListInfo> list);

        /**
         * Takes a single ArchivesReportListInfo, the element type of the list that
         * showArchivesList receives.
         */
        void showArchivesDetails(ArchivesReportListInfo info);

        void showReportList(List<ReportInfo> list);

        void callbackFilesUrl(List<String> list);

        void showSuccess();
    }

    interface Presenter extends IPresenter {
    }

}
