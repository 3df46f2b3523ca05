/*
 * Obtains a device position fix through the AMap location client and hands it to the rest of the
 * app. One shared instance, reached through getInstance, owns a static client that
 * startLocalService creates and stopLocalService destroys. Each start first tears down any running
 * client, so at most one is alive. On a callback with error code 0 the client is stopped, the
 * coordinates are saved to preferences and a sticky LocationEvent is posted on the default
 * EventBus, so subscribers that register later still receive the last fix.
 */
package cn.aldarix.app.utils;

import cn.aldarix.app.app.MyApplication;
import cn.aldarix.app.constants.Constant;
import cn.aldarix.app.entity.AMapLocationEntity;
import cn.aldarix.app.entity.event.LocationEvent;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.orhanobut.logger.Logger;

import org.greenrobot.eventbus.EventBus;

/**
 * 定位工具类
 */
public class LocationUtils {

    /**
     * Static, so the client outlives any caller; only startLocalService assigns it and only
     * stopLocalService clears it.
     */
    private static AMapLocationClient mLocationClient;
    private AMapLocationClientOption mLocationOption = null;

    /**
     * Lazy holder idiom: LocationHolder is loaded, and the instance built, on the first call, and
     * class initialisation guarantees a single instance across threads.
     */
    public static LocationUtils getInstance() {
        return LocationHolder.INSTANCE;
    }

    private static class LocationHolder {
        private static final LocationUtils INSTANCE = new LocationUtils();
    }

    /**
     * 开始定位，错误码 0 表示定位成功
     */
    public void startLocalService() {
        // Dropping any previous client first keeps repeated calls from leaving several clients
        // reporting at once.
        stopLocalService();
        // Built from the application context, so the client does not hold on to an activity.
        mLocationClient = new AMapLocationClient(MyApplication.getAppApplicationContext());

        mLocationOption = getDefaultOption();
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        mLocationClient.setLocationListener(loc -> {
            //定位回调
            if (loc != null) {
                Logger.i("location<<<failed 定位失败：错误码：" + loc.getErrorCode());
                //错误码，成功的返回码 errorCode 0 error 失败的各种错误码
                if (loc.getErrorCode() == 0) {

                    //关闭定位服务
                    stopLocalService();
                    //经纬度参数
                    AMapLocationEntity currentLocation = new AMapLocationEntity();
                    // The client was stopped just above, which ends the continuous updates
                    // requested by getDefaultOption, so a run produces at most one successful fix
                    // here.
                    currentLocation.setLongitude(loc.getLongitude());
                    currentLocation.setLatitude(loc.getLatitude());
                    // The address is the plain concatenation of province, city, street and floor,
                    // with no separators between them.
                    currentLocation.setAddress(loc.getProvince() + loc.getCity() + loc.getStreet() + loc.getFloor());
                    currentLocation.setCity(loc.getCity());
                    currentLocation.setProvince(loc.getProvince());
                    currentLocation.setStreet(loc.getStreet());

                    // Coordinates are stored as decimal strings built with + "", so 31.23 becomes
                    // "31.23" and readers must parse them back to numbers.
                    LYSPUtils.put(Constant.KEY_USER_LATITUDE, currentLocation.getLatitude() + "");
                    LYSPUtils.put(Constant.KEY_USER_LONGITUDE, currentLocation.getLongitude() + "");

                    // postSticky keeps this as the latest LocationEvent, which is delivered even
                    // to subscribers that register after the post.
                    EventBus.getDefault().postSticky(new LocationEvent(currentLocation));
                } else {
                    // A non-zero code is only logged; the client is not stopped here, so it keeps
                    // running at the configured interval.
                    Logger.i("location<<<failed 定位失败：错误码：" + loc.getErrorCode() + "\n错误信息:" + loc.getErrorInfo() + "\n错误描述:" + loc.getLocationDetail());
                }
            } else {
                // A null result is shown to the user as a long toast instead of being logged.
                ToastUtils.showLong("定位失败，loc is null");
            }
        });
        mLocationClient.startLocation();

        mLocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {

            }
        });
    }


    /**
     * Does nothing when no client exists, so it can be called repeatedly; afterwards both fields
     * are null and the next start builds fresh ones.
     */
    public void stopLocalService() {
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
            mLocationClient.stopLocation();
            mLocationClient = null;
            mLocationOption = null;
        }
    }

    /**
     * 默认的定位参数
     */
    private AMapLocationClientOption getDefaultOption() {

        // High accuracy mode with GPS first turned off, so the first result need not wait for a
        // satellite fix.
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        AMapLocationClientOption.AMapLocationMode locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy;
        mOption.setLocationMode(locationMode);
        mOption.setGpsFirst(false);
        // Both values are milliseconds: 30 s for a network request, and a new fix every 2 s while
        // the client runs.
        mOption.setHttpTimeOut(30000);
        mOption.setInterval(2000);
        mOption.setNeedAddress(true);
        mOption.setOnceLocation(false);
        mOption.setOnceLocationLatest(false);
        // setLocationProtocol is static, so the HTTP choice applies to every client in the
        // process, not only to this option object.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);
        mOption.setSensorEnable(false);
        mOption.setWifiScan(true);
        // Cached results may be returned, and address fields are requested because the success
        // path reads province, city and street.
        mOption.setLocationCacheEnable(true);
        mOption.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT);
        return mOption;
    }
}
