// Stand-in for RxLocationTool (com.github.vondear.RxTool:RxKit), written from the app's calls.
package com.vondear.rxtool;

import android.content.Context;
import android.location.LocationManager;

public class RxLocationTool {

    public static boolean isGpsEnabled(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }
}
