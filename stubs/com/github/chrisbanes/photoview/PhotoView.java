// Stand-in for PhotoView (com.github.chrisbanes:PhotoView), written from the app's calls: an ImageView showing the whole picture.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

public class PhotoView extends ImageView {

    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private float tapX;
    private float tapY;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        tapX = event.getX();
        tapY = event.getY();
        return super.onTouchEvent(event);
    }

    /** A tap on the picture reports where it fell. */
    public void setOnPhotoTapListener(final OnPhotoTapListener listener) {
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onPhotoTap(PhotoView.this, tapX / getWidth(), tapY / getHeight());
            }
        });
    }
}
