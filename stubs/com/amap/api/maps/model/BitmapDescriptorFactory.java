// Stand-in for the AMap 3D map SDK (com.amap.api.maps) BitmapDescriptorFactory, written from the app's calls.
package com.amap.api.maps.model;

public final class BitmapDescriptorFactory {

    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }
}
