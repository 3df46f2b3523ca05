// Stand-in for the AMap 2D map SDK (com.amap.api.maps2d) UiSettings: the map's own buttons, which the stand-in map does not draw.
package com.amap.api.maps2d;

public class UiSettings {

    UiSettings() {
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
    }
}
