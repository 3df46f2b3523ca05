/*
 * Pairs a view that receives a list of HealthCommendShopEntity.ListBean items with a presenter
 * that extends IPresenter unchanged.
 */
package cn.aldarix.app.controllers;

import cn.aldarix.app.entity.HealthCommendShopEntity;
import cn.aldarix.app.mvp.IPresenter;
import cn.aldarix.app.mvp.IView;

import java.util.List;

public interface HealthCenterDataController {

    interface View extends IView {
        void showStoreList(List<HealthCommendShopEntity.ListBean> list);
    }

    interface Presenter extends IPresenter {
    }

}
