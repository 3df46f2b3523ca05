// Stand-in for the AMap 2D map SDK (com.amap.api.maps2d) AMap: draws no map, but keeps the camera, moves it once to the device's position when my-location is enabled (located as the AMapLocationClient stand-in does), and reports camera moves to its listener.
package com.amap.api.maps2d;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.MyLocationStyle;

public class AMap {

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    /** The map opens on Beijing, as the real one does before it has a position. */
    private CameraPosition camera = new CameraPosition(new LatLng(39.90923, 116.397428), 10, 0, 0);
    private OnCameraChangeListener cameraChangeListener;

    AMap(Context context) {
        this.context = context;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    /**
     * Enabling locates once and, on a fix, moves the camera there; without a fix the camera stays.
     * The position is not drawn.
     */
    public void setMyLocationEnabled(boolean enabled) {
        if (!enabled) {
            return;
        }
        AMapLocationClient client = new AMapLocationClient(context);
        client.setLocationListener(location -> {
            client.onDestroy();
            if (location.getErrorCode() == 0) {
                moveCamera(new CameraUpdate(new LatLng(location.getLatitude(), location.getLongitude()), Float.NaN));
            }
        });
        client.startLocation();
    }

    public void setMyLocationStyle(MyLocationStyle style) {
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraChangeListener = listener;
    }

    /**
     * A move that changes the camera is reported on the main thread, as onCameraChange then
     * onCameraChangeFinish.
     */
    public void moveCamera(CameraUpdate update) {
        CameraPosition moved = update.applyTo(camera);
        if (moved.target.equals(camera.target) && moved.zoom == camera.zoom) {
            return;
        }
        camera = moved;
        main.post(() -> {
            if (cameraChangeListener != null) {
                cameraChangeListener.onCameraChange(moved);
                cameraChangeListener.onCameraChangeFinish(moved);
            }
        });
    }

    public Marker addMarker(MarkerOptions options) {
        return new Marker(options);
    }

    public interface OnCameraChangeListener {

        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }
}
