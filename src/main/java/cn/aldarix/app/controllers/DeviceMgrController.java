/*
 * Pairs a view for device details, status, reports, a finish signal and a countdown with a
 * presenter that adds nothing to IPresenter.
 */
package cn.aldarix.app.controllers;

import cn.aldarix.app.entity.DeviceInfo;
import cn.aldarix.app.entity.DeviceStatuEntity;
import cn.aldarix.app.entity.ReportInfo;
import cn.aldarix.app.mvp.IPresenter;
import cn.aldarix.app.mvp.IView;

import java.util.List;

public interface DeviceMgrController {

    interface View extends IView {
        void showDeviceMeasureFinish();

        void showDeviceDetails(DeviceInfo deviceInfo);

        void showDeviceStatu(DeviceStatuEntity statu);

        /**
         * The time arrives here as a long, not as the String that the other countdown methods in
         * these contracts take.
         */
        void showCountDownTime(long time);

        void showReportList(List<ReportInfo> list);
    }

    interface Presenter extends IPresenter {
    }

}
