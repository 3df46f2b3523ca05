// Stand-in for the AMap 3D map SDK (com.amap.api.maps) UiSettings: the map's own buttons, which the stand-in map does not draw.
package com.amap.api.maps;

public class UiSettings {

    UiSettings() {
    }

    public void setCompassEnabled(boolean enabled) {
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
    }
}
