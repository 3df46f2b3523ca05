// Stand-in for the AMap search SDK (com.amap.api.services) GeocodeQuery, written from the app's calls.
package com.amap.api.services.geocoder;

public class GeocodeQuery {

    private final String locationName;

    public GeocodeQuery(String locationName, String city) {
        this.locationName = locationName;
    }

    public String getLocationName() {
        return locationName;
    }
}
