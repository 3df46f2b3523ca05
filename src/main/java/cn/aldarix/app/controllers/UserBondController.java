/*
 * Pairs a view for bond lists and data, fund bond records, a countdown string, success and payment
 * data with a presenter that adds nothing to IPresenter.
 */
package cn.aldarix.app.controllers;

import cn.aldarix.app.entity.BondOrderInfoEntity;
import cn.aldarix.app.entity.FundBondInfo;
import cn.aldarix.app.entity.UserBondEntity;
import cn.aldarix.app.entity.UserBondInfo;
import cn.aldarix.app.mvp.IPresenter;
import cn.aldarix.app.mvp.IView;

import java.util.List;

public interface UserBondController {

    interface View extends IView {
        void showUserBondList(UserBondEntity userBondEntity);

        void showFundBondList(List<FundBondInfo> infos);

        void showUserBondDatas(UserBondInfo userBondInfo);

        void showCountdown(String time);

        void showSuccess();

        /**
         * Like the showBouncePay methods in other contracts, it takes a leading int, but here it
         * is paired with a BondOrderInfoEntity instead of a CustomServiceOrderInfoEntity.
         */
        void showBouncePay(int type, BondOrderInfoEntity bondOrderInfoEntity);
    }

    interface Presenter extends IPresenter {
    }

}
