// Stand-in for the AMap search SDK (com.amap.api.services) GeocodeSearch: a point is looked up with the platform Geocoder (parts empty where it knows none), and so is a place name (the places it finds, each with its point). Both answer success (1000).
package com.amap.api.services.geocoder;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class GeocodeSearch {

    private static final int SUCCESS = 1000;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Context context;
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
        this.context = context;
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    /**
     * Answers the first Address the platform Geocoder has for the point; the district and town
     * codes, which an Address has no field for, come from its extras "adcode" and "towncode".
     */
    public void getFromLocationAsyn(RegeocodeQuery query) {
        Address a = new Address(Locale.CHINA);
        try {
            List<Address> found = new Geocoder(context).getFromLocation(query.getPoint().getLatitude(), query.getPoint().getLongitude(), 1);
            if (found != null && !found.isEmpty()) {
                a = found.get(0);
            }
        } catch (IOException e) {
            // nothing known about the point
        }
        Bundle codes = a.getExtras() == null ? new Bundle() : a.getExtras();
        RegeocodeAddress address = new RegeocodeAddress(part(a.getAddressLine(0)), part(a.getAdminArea()), part(a.getLocality()),
                part(a.getSubLocality()), part(codes.getString("adcode")), part(codes.getString("towncode")),
                new StreetNumber(part(a.getThoroughfare()), part(a.getSubThoroughfare())));
        main.post(() -> {
            if (listener != null) {
                listener.onRegeocodeSearched(new RegeocodeResult(address), SUCCESS);
            }
        });
    }

    private static String part(String value) {
        return value == null ? "" : value;
    }

    /** Answers the places, at most ten, that the platform Geocoder finds for the name. */
    public void getFromLocationNameAsyn(GeocodeQuery query) {
        List<GeocodeAddress> places = new ArrayList<>();
        try {
            List<Address> found = new Geocoder(context).getFromLocationName(query.getLocationName(), 10);
            for (Address a : found == null ? new ArrayList<Address>() : found) {
                if (a.hasLatitude() && a.hasLongitude()) {
                    places.add(new GeocodeAddress(new LatLonPoint(a.getLatitude(), a.getLongitude())));
                }
            }
        } catch (IOException e) {
            // no place of that name known
        }
        main.post(() -> {
            if (listener != null) {
                listener.onGeocodeSearched(new GeocodeResult(places), SUCCESS);
            }
        });
    }

    public interface OnGeocodeSearchListener {

        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }
}
