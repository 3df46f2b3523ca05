/*
 * Single-method callback that receives a View when its loading has finished.
 */
package cn.aldarix.app.view;

import android.view.View;

public interface OnMarkerIconLoadListener {
    void markerIconLoadingFinished(View view);
}
