/*
 * Pairs a view for shop info, accessed goods, customer and access counts, customer lists,
 * addresses, categories, file URLs and a success signal with a presenter that adds nothing to
 * IPresenter.
 */
package cn.aldarix.app.controllers;

import cn.aldarix.app.entity.AccessGoodEntity;
import cn.aldarix.app.entity.CustomerCountInfo;
import cn.aldarix.app.entity.CustomerInfo;
import cn.aldarix.app.entity.MerchantServerCategoryInfo;
import cn.aldarix.app.entity.ShopAccessCountEntity;
import cn.aldarix.app.entity.ShopCustomerEntity;
import cn.aldarix.app.entity.ShopEntity;
import cn.aldarix.app.mvp.IPresenter;
import cn.aldarix.app.mvp.IView;
import cn.aldarix.app.view.cityPicker.bean.CustomCityData;

import java.util.List;

public interface UserStoreDataController {

    interface View extends IView {
        void showShopInfo(ShopEntity shopEntity);

        void callbackFilesUrl(List<String> list);

        void showAccessGoods(AccessGoodEntity shopEntity);

        void showOnSuccess();

        /**
         * Takes the same List<CustomCityData> type that JAddressAddController.View uses in
         * showAddrSelect and saveData.
         */
        void showAllAddr(List<CustomCityData> list);

        /**
         * An implementation must handle both a single URL string here and a URL list in
         * callbackFilesUrl above.
         */
        void callbackFileUrl(String url);

        void showAllCategory(List<MerchantServerCategoryInfo> list);

        void showShopCustomer(ShopCustomerEntity entity);

        void showCustomerCount(CustomerCountInfo info);

        void showCustomerList(List<CustomerInfo> list);

        void showShopAccess(ShopAccessCountEntity entity);
    }

    interface Presenter extends IPresenter {
    }

}
