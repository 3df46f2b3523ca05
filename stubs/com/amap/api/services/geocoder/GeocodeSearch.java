// Stand-in for the AMap search SDK (com.amap.api.services) GeocodeSearch: no search service here, so every search answers success (1000) with nothing found.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public class GeocodeSearch {

    private static final int SUCCESS = 1000;

    private final Handler main = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    /** Answers an address whose parts are all empty. */
    public void getFromLocationAsyn(RegeocodeQuery query) {
        RegeocodeAddress empty = new RegeocodeAddress("", "", "", "", "", "", new StreetNumber("", ""));
        main.post(() -> {
            if (listener != null) {
                listener.onRegeocodeSearched(new RegeocodeResult(empty), SUCCESS);
            }
        });
    }

    /** Answers an empty list of places. */
    public void getFromLocationNameAsyn(GeocodeQuery query) {
        main.post(() -> {
            if (listener != null) {
                listener.onGeocodeSearched(new GeocodeResult(new ArrayList<>()), SUCCESS);
            }
        });
    }

    public interface OnGeocodeSearchListener {

        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }
}
