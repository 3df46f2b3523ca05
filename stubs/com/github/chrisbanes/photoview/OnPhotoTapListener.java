// Stand-in for PhotoView's OnPhotoTapListener (com.github.chrisbanes:PhotoView), written from the app's calls.
package com.github.chrisbanes.photoview;

import android.widget.ImageView;

public interface OnPhotoTapListener {
    /** x and y: where the tap fell, as fractions of the view's width and height. */
    void onPhotoTap(ImageView view, float x, float y);
}
