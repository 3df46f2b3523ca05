// Stand-in for RxDialogScaleView (com.github.vondear.RxTool:RxUI), written from the app's calls: a full-screen image preview.
package com.vondear.rxui.view.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.ImageView;

public class RxDialogScaleView extends RxDialog {

    private final ImageView imageView;

    public RxDialogScaleView(Context context) {
        super(context);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setBackgroundColor(Color.BLACK);
        setContentView(imageView);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public void setImage(Bitmap bitmap) {
        imageView.setImageBitmap(bitmap);
    }

    /**
     * A plain ImageView with no zoom in this stub; RxUI returns its zoomable RxScaleImageView.
     */
    public ImageView getRxScaleImageView() {
        return imageView;
    }
}
