/*
 * Pairs a view that shows a share code record and a list of invitation records with a presenter
 * that declares no methods of its own.
 */
package cn.aldarix.app.controllers;

import cn.aldarix.app.entity.UserInvitationInfo;
import cn.aldarix.app.entity.UserShareCodeInfo;
import cn.aldarix.app.mvp.IPresenter;
import cn.aldarix.app.mvp.IView;

import java.util.List;

public interface AppShareController {

    interface View extends IView {
        void showShareDetails(UserShareCodeInfo info);

        void showInvitationList(List<UserInvitationInfo> list);


    }

    interface Presenter extends IPresenter {
    }

}
