// Stand-in for the AMap 3D map SDK (com.amap.api.maps) MyLocationStyle: how the map would draw the user's position, which the stand-in map does not draw.
package com.amap.api.maps.model;

public class MyLocationStyle {

    public MyLocationStyle() {
    }

    public MyLocationStyle myLocationIcon(BitmapDescriptor icon) {
        return this;
    }

    public MyLocationStyle strokeColor(int color) {
        return this;
    }

    public MyLocationStyle radiusFillColor(int color) {
        return this;
    }

    public MyLocationStyle strokeWidth(float width) {
        return this;
    }
}
