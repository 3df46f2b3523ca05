/*
 * Pairs a view for merchant status, user display info, base user info, videos, update data and
 * store shops with a presenter that declares no methods of its own.
 */
package cn.aldarix.app.controllers;

import cn.aldarix.app.entity.AppUpdateEntity;
import cn.aldarix.app.entity.MerchantStatuEntity;
import cn.aldarix.app.entity.StoreShopEntity;
import cn.aldarix.app.entity.UserInfo;
import cn.aldarix.app.entity.UserShowInfo;
import cn.aldarix.app.entity.VideoEntity;
import cn.aldarix.app.mvp.IPresenter;
import cn.aldarix.app.mvp.IView;

import java.util.List;

public interface MainController {

    interface View extends IView {
        void showMerchantStatu(MerchantStatuEntity entity);

        void showUserInfo(UserShowInfo userInfo);

        /**
         * Base user info arrives as a List<UserInfo>, while showUserInfo above takes a single
         * UserShowInfo.
         */
        void showBaseUserInfo(List<UserInfo> userInfos);

        void showVideos(List<VideoEntity> entities);

        void showUpdateInfo(AppUpdateEntity appUpdateInfo);

        void showStoreShops(StoreShopEntity storeShopEntity);
    }

    interface Presenter extends IPresenter {
    }

}
