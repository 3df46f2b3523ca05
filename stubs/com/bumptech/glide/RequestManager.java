// Stand-in for Glide 4.x (com.github.bumptech.glide:glide), written from the app's calls.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public class RequestManager {

    private final Context context;

    /**
     * Only the context is kept; Glide ties each request manager to a lifecycle and pauses or
     * clears its requests with it, which this stub never does.
     */
    RequestManager(Context context) {
        this.context = context;
    }

    public RequestBuilder<Bitmap> asBitmap() {
        return new RequestBuilder<>(context, true);
    }

    public RequestBuilder<Drawable> load(String string) {
        return new RequestBuilder<Drawable>(context, false).model(string);
    }
}
