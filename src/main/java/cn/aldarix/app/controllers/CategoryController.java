/*
 * Pairs a view that receives a list of MerchantServerCategoryInfo with a presenter that extends
 * IPresenter unchanged.
 */
package cn.aldarix.app.controllers;

import cn.aldarix.app.entity.MerchantServerCategoryInfo;
import cn.aldarix.app.mvp.IPresenter;
import cn.aldarix.app.mvp.IView;

import java.util.List;

public interface CategoryController {

    interface View extends IView {
        void showAllCategory(List<MerchantServerCategoryInfo> infos);
    }

    interface Presenter extends IPresenter {
    }

}
