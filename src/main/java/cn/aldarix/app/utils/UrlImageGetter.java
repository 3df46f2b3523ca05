/*
 * Supplies images for HTML rendered into a TextView. Each image source is returned at once as an
 * empty LevelListDrawable while Glide loads the bitmap asynchronously. When the bitmap arrives, it
 * is added as level 1, the bounds are set to the bitmap's pixel size, and the TextView's text is
 * reassigned so the view lays the content out again with the loaded image.
 */
package cn.aldarix.app.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class UrlImageGetter implements Html.ImageGetter {
  TextView textView;
  Context context;

  public UrlImageGetter(TextView textView, Context context) {
    this.context = context;
    this.textView = textView;
  }

  @Override
  public Drawable getDrawable(String source) {
    final LevelListDrawable levelDrawable = new LevelListDrawable();
    com.bumptech.glide.Glide.with(context).asBitmap().load(source).into(new com.bumptech.glide.request.target.SimpleTarget<Bitmap>() {
      @Override
      public void onResourceReady(@NonNull Bitmap bitmap, @Nullable com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
        if (bitmap != null) {
          BitmapDrawable bitmapDrawable = new BitmapDrawable(bitmap);
          levelDrawable.addLevel(1, 1, bitmapDrawable);
          levelDrawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
          levelDrawable.setLevel(1);
          textView.invalidate();
          // Reassigning the same text makes the view recompute layout for the new drawable bounds,
          // which invalidate alone does not do.
          textView.setText(textView.getText());
        }
      }
    });
    return levelDrawable;
  }


}
