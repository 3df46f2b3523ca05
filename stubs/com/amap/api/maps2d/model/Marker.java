// Stand-in for the AMap 2D map SDK (com.amap.api.maps2d) Marker: a point put on the map, with its title.
package com.amap.api.maps2d.model;

public final class Marker {

    private final LatLng position;
    private final String title;

    public Marker(MarkerOptions options) {
        position = options.position;
        title = options.title;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    /** The stand-in map draws no info window. */
    public void showInfoWindow() {
    }
}
