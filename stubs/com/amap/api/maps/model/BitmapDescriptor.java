// Stand-in for the AMap 3D map SDK (com.amap.api.maps) BitmapDescriptor: an image for the map, here the drawable resource it names.
package com.amap.api.maps.model;

public final class BitmapDescriptor {

    final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
