/*
 * Pairs a view that shows a list of UserAddressEntity.UserAddressListBean items and a delete
 * result with no data, with a presenter that adds nothing to IPresenter.
 */
package cn.aldarix.app.controllers;

import cn.aldarix.app.entity.UserAddressEntity;
import cn.aldarix.app.mvp.IPresenter;
import cn.aldarix.app.mvp.IView;

import java.util.List;

public interface JAddressSelectController {

    interface View extends IView {
        void showList(List<UserAddressEntity.UserAddressListBean> list);

        void deleteResult();
    }

    interface Presenter extends IPresenter {
    }

}
