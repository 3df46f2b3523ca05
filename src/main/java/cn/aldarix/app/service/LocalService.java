/*
 * Android service that only obtains the device location through the AMap client, one fix per
 * attempt, and caches latitude, longitude and city name in ConfigPrefs. A Handler drives the
 * attempts: message 8888000, sent on create and on each start command, calls startLocation, and a
 * failed fix raises retryCount and reposts the message one second later. Bound callers reach the
 * service through LocalBinder and can register an OnLocationListener that sees every result,
 * success or failure.
 */
package cn.aldarix.app.service;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;

import cn.aldarix.app.app.MyApplication;
import cn.aldarix.app.utils.ConfigPrefs;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

/**
 * 此类只做单纯的定位
 */
public class LocalService extends Service {

    /**
     * Counts failed fixes. It is reset only in onCreate, so once it reaches ten, later start
     * commands no longer trigger fixes until the service is created again.
     */
    private int retryCount = 0;


    private LocalBinder binder = new LocalBinder(this);
    private Handler handler; //在handleMessage做自动定位



    private AMapLocationClient locationClient = null;
    private AMapLocationClientOption locationOption = null;

    private OnLocationListener listener;

    /**
     * Checks only the GPS provider, so a device with network location on but GPS off returns
     * false.
     */
    public static boolean isLocServiceEnable(Context context) {
        LocationManager locationManager
                = (LocationManager) context
                .getSystemService(Context.LOCATION_SERVICE);
        boolean gps = locationManager
                .isProviderEnabled(LocationManager.GPS_PROVIDER);

        if (gps) {
            return true;
        }
        return false;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    @SuppressLint("HandlerLeak")
    public void onCreate() {
        super.onCreate();

        String latitudeGPS = ConfigPrefs.getStrConfig(this, "latitude",  "");
        String longitudeGPS = ConfigPrefs.getStrConfig(this, "longitude",  "");
        // Seeds both coordinates when either is missing, so code reading these prefs finds a
        // number before the first successful fix.
        if (TextUtils.isEmpty(latitudeGPS) || TextUtils.isEmpty(longitudeGPS)) {
            ConfigPrefs.saveString(MyApplication.getInstance(), "latitude", "39.90");
            ConfigPrefs.saveString(MyApplication.getInstance(), "longitude", "116.40");
        }
        retryCount = 0;
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 8888000) {
                    // Ten failures end the cycle: pending messages are dropped and no new attempt
                    // starts.
                    if (retryCount >= 10) {
                        handler.removeMessages(8888000);
                    } else {
                        startLocation();
                    }

                }
            }
        };

        handler.sendEmptyMessage(8888000);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Passing null removes every pending message, so no retry fires after destroy; nulling
            // the field also stops the location callback from reposting.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        if (locationClient != null) {
            locationClient.onDestroy();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent or a handler already cleared by onDestroy skips the trigger, and the
        // default start result is returned.
        if (intent == null) {
            return super.onStartCommand(intent, flags, startId);
        }

        if (handler == null) {
            return super.onStartCommand(intent, flags, startId);
        }

        handler.sendEmptyMessage(8888000);


        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * 设置定位监听
     *
     * @param listener
     */
    public void setOnLocationListener(OnLocationListener listener) {
        this.listener = listener;
    }


    public interface OnLocationListener {
        void onLocation(AMapLocation aMapLocation);
    }

    /**
     * 开始定位
     */
    private void startLocation() {

        String latitude = ConfigPrefs.getStrConfig(this, "latitude",  "");
        String longitude = ConfigPrefs.getStrConfig(this, "longitude",  "");
        String cityName = ConfigPrefs.getStrConfig(this, "city_name",  "");
        //定位开启
        if (locationClient != null) {
            locationClient.onDestroy();
        }
        locationClient = new AMapLocationClient(MyApplication.getInstance());

        AMapLocationListener locationListener = new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                if (aMapLocation != null) {

                    if (aMapLocation.getErrorCode() == 0) {
                        Double latitude = aMapLocation.getLatitude();
                        Double longitude = aMapLocation.getLongitude();
                        String cityName = aMapLocation.getCity();
                        ConfigPrefs.saveString(MyApplication.getInstance(), "latitude", latitude.toString());
                        ConfigPrefs.saveString(MyApplication.getInstance(), "longitude", longitude.toString());
                        ConfigPrefs.saveString(MyApplication.getInstance(), "city_name", cityName);
                    } else {
                        // Failure path: with the handler still alive, the next attempt runs after
                        // 1 * 1000 ms, i.e. one second.
                        retryCount++;
                        if (handler != null) {
                            handler.sendEmptyMessageDelayed(8888000, 1 * 1000);
                        }
                    }
                }


                // The listener is called for every callback, including failed fixes and a null
                // location, so it must check the error code itself.
                if (listener != null) {
                    listener.onLocation(aMapLocation);
                }

                // Reads the field rather than a captured client, so it stops whichever client is
                // current when the callback runs.
                locationClient.stopLocation();
            }
        };

        locationClient.setLocationListener(locationListener);
        locationOption = new AMapLocationClientOption();
        // Requests one high-accuracy fix with address data and no cached position; the city name
        // saved on success comes from that address data.
        locationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        locationOption.setOnceLocation(true);
        locationOption.setOnceLocationLatest(true);
        locationOption.setNeedAddress(true);
        locationOption.setLocationCacheEnable(false);

        if (locationClient != null) {
            locationClient.setLocationOption(locationOption);
            // Stopping before starting resets any request still running on this client.
            locationClient.stopLocation();
            locationClient.startLocation();
        }
    }

    /**
     * Returned from onBind so a bound caller can reach the running service and register its
     * listener.
     */
    public class LocalBinder extends Binder {
        private LocalService service;

        public LocalBinder(LocalService service) {
            this.service = service;
        }

        public LocalService getmService() {
            return service;
        }


    }

}
