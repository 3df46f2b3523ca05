/*
 * Pairs a view that shows one UserInfoBean and a list of VideoEntity items with a presenter that
 * declares nothing beyond IPresenter.
 */
package cn.aldarix.app.controllers;

import cn.aldarix.app.entity.UserInfoBean;
import cn.aldarix.app.entity.VideoEntity;
import cn.aldarix.app.mvp.IPresenter;
import cn.aldarix.app.mvp.IView;

import java.util.List;

public interface UserCenterController {

    interface View extends IView {
        void showUserInfo(UserInfoBean userInfo);

        void showVideos(List<VideoEntity> entities);


    }

    interface Presenter extends IPresenter {
    }

}
