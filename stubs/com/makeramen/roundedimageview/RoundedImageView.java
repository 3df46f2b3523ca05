// Stand-in for RoundedImageView (com.makeramen:roundedimageview), written from the app's calls: an ImageView (no corner radius is set by the app).
package com.makeramen.roundedimageview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class RoundedImageView extends ImageView {

    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
