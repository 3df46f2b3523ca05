/*
 * Pairs a view for an order list entity and one StoreOrderDetailsInfo with a presenter that adds
 * nothing to IPresenter.
 */
package cn.aldarix.app.controllers;

import cn.aldarix.app.entity.OrderEntity;
import cn.aldarix.app.entity.StoreOrderDetailsInfo;
import cn.aldarix.app.mvp.IPresenter;
import cn.aldarix.app.mvp.IView;

public interface OrderMgrController {

    interface View extends IView {
        /**
         * The list arrives as one OrderEntity object rather than as a java.util.List.
         */
        void showOrderList(OrderEntity orderEntity);

        void showOrderDetails(StoreOrderDetailsInfo info);
    }

    interface Presenter extends IPresenter {
    }

}
