// Stand-in for the AMap 2D map SDK (com.amap.api.maps2d) MyLocationStyle: how the map would draw the user's position, which the stand-in map does not draw.
package com.amap.api.maps2d.model;

public class MyLocationStyle {

    public MyLocationStyle() {
    }

    public MyLocationStyle interval(long interval) {
        return this;
    }

    public MyLocationStyle myLocationType(int type) {
        return this;
    }

    public MyLocationStyle showMyLocation(boolean show) {
        return this;
    }
}
