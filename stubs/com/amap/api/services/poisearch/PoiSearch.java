// Stand-in for the AMap search SDK (com.amap.api.services) PoiSearch: a search hands on to the platform Geocoder (with no keyword the addresses it knows around the bound's centre, with one the places it finds for that name within the bound), one page of the query's size answered as places with success (1000).
package com.amap.api.services.poisearch;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Turns one page of the query into a Geocoder call: page 2 of size 20 asks for 60 addresses, then
 * keeps up to 20 that have coordinates, starting at index 40.
 */
public class PoiSearch {

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Context context;
    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.context = context;
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void searchPOIAsyn() {
        int first = query.pageNum * query.pageSize;
        List<Address> found = new ArrayList<>();
        try {
            Geocoder geocoder = new Geocoder(context);
            if (query.keyword.isEmpty()) {
                if (bound != null) {
                    found = geocoder.getFromLocation(bound.center.getLatitude(), bound.center.getLongitude(), first + query.pageSize);
                }
            } else if (bound == null) {
                found = geocoder.getFromLocationName(query.keyword, first + query.pageSize);
            } else {
                // the bound's circle as the box around it, a degree of latitude being 111 km
                double lat = bound.radiusInMeters / 111320.0;
                double lng = lat / Math.cos(Math.toRadians(bound.center.getLatitude()));
                found = geocoder.getFromLocationName(query.keyword, first + query.pageSize, bound.center.getLatitude() - lat,
                        bound.center.getLongitude() - lng, bound.center.getLatitude() + lat, bound.center.getLongitude() + lng);
            }
        } catch (IOException e) {
            // no places known
        }
        ArrayList<PoiItem> pois = new ArrayList<>();
        for (int i = first; found != null && i < found.size() && pois.size() < query.pageSize; i++) {
            Address a = found.get(i);
            if (a.hasLatitude() && a.hasLongitude()) {
                String title = a.getFeatureName() != null ? a.getFeatureName() : a.getAddressLine(0);
                pois.add(new PoiItem(title, new LatLonPoint(a.getLatitude(), a.getLongitude())));
            }
        }
        main.post(() -> {
            if (listener != null) {
                // Answers 1000 even when the Geocoder failed, where the real SDK reports an error
                // code.
                listener.onPoiSearched(new PoiResult(query, pois), 1000);
            }
        });
    }

    public static class Query {

        private final String keyword;
        private int pageSize = 20;
        private int pageNum;

        /**
         * The category and city are ignored here; the real query uses them.
         */
        public Query(String query, String ctgr, String city) {
            keyword = query;
        }

        public void setPageSize(int size) {
            pageSize = size;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    public static class SearchBound {

        private final LatLonPoint center;
        private final int radiusInMeters;

        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this.center = center;
            this.radiusInMeters = radiusInMeters;
        }
    }

    public interface OnPoiSearchListener {

        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }
}
