// Stand-in for the AMap 3D map SDK (com.amap.api.maps) AMap: draws no map, but keeps the camera and my-location state, moves the camera to each position its location source reports, and reports camera moves to its listener.
package com.amap.api.maps;

import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MyLocationStyle;

public class AMap {

    private final Handler main = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    /** The map opens on Beijing, as the real one does before it has a position. */
    private CameraPosition camera = new CameraPosition(new LatLng(39.90923, 116.397428), 10, 0, 0);
    private OnCameraChangeListener cameraChangeListener;
    private LocationSource locationSource;
    private boolean myLocationEnabled;

    AMap() {
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
    }

    public void setLocationSource(LocationSource source) {
        locationSource = source;
    }

    /**
     * Enabling asks the location source for positions (activate); disabling releases it. Each
     * position it sends moves the camera there; none is drawn.
     */
    public void setMyLocationEnabled(boolean enabled) {
        if (enabled == myLocationEnabled) {
            return;
        }
        myLocationEnabled = enabled;
        if (locationSource != null) {
            if (enabled) {
                locationSource.activate(location -> moveCamera(
                        CameraUpdateFactory.changeLatLng(new LatLng(location.getLatitude(), location.getLongitude()))));
            } else {
                locationSource.deactivate();
            }
        }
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

    /** Removes the markers and overlays; the stand-in map has none. */
    public void clear() {
    }

    public interface OnCameraChangeListener {

        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }
}
