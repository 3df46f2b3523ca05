// Stand-in for Picasso 2.71828 (com.squareup.picasso:picasso, an AAR), written from the app's calls.
package com.squareup.picasso;

import android.graphics.Bitmap;

public interface Transformation {

    Bitmap transform(Bitmap source);

    String key();
}
