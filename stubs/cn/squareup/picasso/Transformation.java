// Stand-in for Picasso 2.71828 repackaged as cn.squareup.picasso, written from the app's calls.
package cn.squareup.picasso;

import android.graphics.Bitmap;

public interface Transformation {

    Bitmap transform(Bitmap source);

    String key();
}
