/*
 * Asks ConnectivityManager whether the active network is connected; the method is not static, so
 * callers need an instance first.
 */
package cn.aldarix.app.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtils {

    /**
     * True when the active network is connected.
     */
    public boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // With no active network the info is null, read as unavailable.
        return info != null && info.isConnected();
    }
}
