/*
 * Pairs a view for device categories, models and details, coupons, good details, good devices, one
 * file URL and an update success signal with a presenter that adds nothing to IPresenter.
 */
package cn.aldarix.app.controllers;

import cn.aldarix.app.entity.CouponsInfo;
import cn.aldarix.app.entity.DeviceCategoryInfo;
import cn.aldarix.app.entity.DeviceInfo;
import cn.aldarix.app.entity.DeviceModelInfo;
import cn.aldarix.app.entity.GoodDetailsInfo;
import cn.aldarix.app.mvp.IPresenter;
import cn.aldarix.app.mvp.IView;

import java.util.List;

public interface UserStoreDeviceDataController {

    interface View extends IView {
        void showDeviceCategory(List<DeviceCategoryInfo> infos);

        void showDeviceModels(List<DeviceModelInfo> list);

        void showCouponsList(List<CouponsInfo> list);

        void callbackFileUrl(String url);

        void showUpdateSuccess();

        void showGoodDetails(GoodDetailsInfo info);

        void showGoodDevices(List<DeviceInfo> list);

        /**
         * DeviceInfo arrives singly here and as a list in showGoodDevices;
         * DeviceMgrController.View.showDeviceDetails takes the same type.
         */
        void showDeviceDetails(DeviceInfo deviceInfo);
    }

    interface Presenter extends IPresenter {
    }

}
