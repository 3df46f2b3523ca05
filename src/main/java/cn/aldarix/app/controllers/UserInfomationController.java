/*
 * Pairs a view for user display info, province lists, typed update results and two URL methods
 * with a presenter that adds nothing to IPresenter.
 */
package cn.aldarix.app.controllers;

import cn.aldarix.app.entity.UserShowInfo;
import cn.aldarix.app.mvp.IPresenter;
import cn.aldarix.app.mvp.IView;
import cn.aldarix.app.view.AddressPicker;

import java.util.ArrayList;

public interface UserInfomationController {

    interface View extends IView {
        void showUserInfo(UserShowInfo userShowInfo);

        /**
         * Requires an ArrayList rather than any List, so callers must pass that concrete type.
         */
        void showAddressInfos(ArrayList<AddressPicker.Province> provinces);

        void updateSuccess(int type);

        void callbackFileUrl(String url);

        void uploadUserImgResult(String url);
    }

    interface Presenter extends IPresenter {
    }

}
