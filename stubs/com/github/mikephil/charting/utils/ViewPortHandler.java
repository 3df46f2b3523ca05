// Stand-in for MPAndroidChart 3.0.x (com.github.PhilJay:MPAndroidChart), written from the app's calls.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

/** The area of the chart view that the data is drawn in. */
public class ViewPortHandler {

    private final RectF contentRect = new RectF();

    public RectF getContentRect() {
        return contentRect;
    }
}
