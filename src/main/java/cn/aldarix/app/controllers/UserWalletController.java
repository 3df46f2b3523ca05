/*
 * Pairs a view for wallet info, wallet records, user statistics, day statistics and bill
 * statistics with a presenter that adds nothing to IPresenter.
 */
package cn.aldarix.app.controllers;

import cn.aldarix.app.entity.DayStatisticsInfo;
import cn.aldarix.app.entity.ShopStatisticsCountEntity;
import cn.aldarix.app.entity.StatisticInfo;
import cn.aldarix.app.entity.UserWalletInfo;
import cn.aldarix.app.entity.WalletInfo;
import cn.aldarix.app.mvp.IPresenter;
import cn.aldarix.app.mvp.IView;

import java.util.List;

public interface UserWalletController {

    interface View extends IView {
        void showUserWallet(UserWalletInfo userWalletInfo);

        void showWalletList(List<WalletInfo> list);

        /**
         * This method and the next two handle statistics, each with its own entity type:
         * StatisticInfo, DayStatisticsInfo and ShopStatisticsCountEntity.
         */
        void showUserStatistic(StatisticInfo statisticInfo);

        void showDayStatistics(DayStatisticsInfo dayStatisticsInfo);

        void showBillStatistics(ShopStatisticsCountEntity shopStatisticsCountEntity);
    }

    interface Presenter extends IPresenter {
    }

}
