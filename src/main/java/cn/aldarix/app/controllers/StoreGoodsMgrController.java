/*
 * Pairs a view for goods lists and details, shop lists, file URLs, order info, and two signals
 * with no data (submit success and real-name auth) with a presenter that adds nothing to
 * IPresenter.
 */
package cn.aldarix.app.controllers;

import cn.aldarix.app.entity.GoodDetailsInfo;
import cn.aldarix.app.entity.GoodInfo;
import cn.aldarix.app.entity.HealthCommendShopEntity;
import cn.aldarix.app.entity.OrderInfoEntity;
import cn.aldarix.app.mvp.IPresenter;
import cn.aldarix.app.mvp.IView;

import java.util.List;

public interface StoreGoodsMgrController {

    interface View extends IView {
        void showGoodList(List<GoodInfo> list);

        /**
         * Takes the same HealthCommendShopEntity.ListBean list as
         * HealthCenterDataController.View.showStoreList.
         */
        void showCommendShopList(List<HealthCommendShopEntity.ListBean> list);

        void showGoodDetails(GoodDetailsInfo infos);

        void callbackFilesUrl(List<String> urls);

        void showSubmitSuccess();

        void showOrderInfo(OrderInfoEntity orderInfoEntity);

        void showRealNameAuth();


    }

    interface Presenter extends IPresenter {
    }

}
