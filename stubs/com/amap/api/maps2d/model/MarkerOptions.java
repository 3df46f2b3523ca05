// Stand-in for the AMap 2D map SDK (com.amap.api.maps2d) MarkerOptions, written from the app's calls.
package com.amap.api.maps2d.model;

public class MarkerOptions {

    LatLng position;
    String title;

    public MarkerOptions() {
    }

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }
}
