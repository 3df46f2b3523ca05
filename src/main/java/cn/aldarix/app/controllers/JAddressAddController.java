/*
 * Pairs a view for ResultData<AllAddrEntity> results and city data lists with a presenter that
 * adds nothing to IPresenter.
 */
package cn.aldarix.app.controllers;

import cn.aldarix.app.entity.AllAddrEntity;
import cn.aldarix.app.entity.ResultData;
import cn.aldarix.app.mvp.IPresenter;
import cn.aldarix.app.mvp.IView;
import cn.aldarix.app.view.cityPicker.bean.CustomCityData;

import java.util.List;

public interface JAddressAddController {

    interface View extends IView {
        void submitResult(ResultData<AllAddrEntity> allAddrEntityResultData);

        /**
         * Takes the same List<CustomCityData> type as saveData below, so a caller picks between
         * the two by method, not by argument type.
         */
        void showAddrSelect(List<CustomCityData> listData);

        void saveData(List<CustomCityData> list);

        void updateResult(ResultData<AllAddrEntity> result);

    }

    interface Presenter extends IPresenter {

    }

}
