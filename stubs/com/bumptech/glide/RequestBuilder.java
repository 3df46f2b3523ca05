// Stand-in for Glide 4.x (com.github.bumptech.glide:glide), written from the app's calls.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.request.target.Target;

import java.io.FileInputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Reads a local path or a file/content Uri at once; an http(s) address is fetched on a background
 * thread and handed over on the main thread. A load that fails leaves the target as it is.
 */
public class RequestBuilder<TranscodeType> {

    /** The last request made for each view, so a late answer does not land on a reused view. */
    private static final Map<ImageView, RequestBuilder<?>> LATEST = new WeakHashMap<>();

    private final Context context;
    private final boolean asBitmap;
    private String model;

    RequestBuilder(Context context, boolean asBitmap) {
        this.context = context;
        this.asBitmap = asBitmap;
    }

    RequestBuilder<TranscodeType> model(String model) {
        this.model = model;
        return this;
    }

    public RequestBuilder<TranscodeType> load(String string) {
        return model(string);
    }

    public Target<TranscodeType> into(ImageView view) {
        LATEST.put(view, this);
        view.setImageDrawable(null);
        return into((Target<TranscodeType>) (resource, transition) -> {
            if (LATEST.get(view) != this) {
                return;
            }
            if (resource instanceof Bitmap) {
                view.setImageBitmap((Bitmap) resource);
            } else {
                view.setImageDrawable((Drawable) resource);
            }
        });
    }

    public <Y extends Target<TranscodeType>> Y into(Y target) {
        if (model == null) {
            return target;
        }
        if (model.startsWith("http://") || model.startsWith("https://")) {
            Thread thread = new Thread(() -> {
                Object resource = fetch();
                if (resource != null) {
                    new Handler(Looper.getMainLooper()).post(() -> deliver(target, resource));
                }
            }, "glide-fetch");
            thread.setDaemon(true);
            thread.start();
        } else {
            Object resource = fetch();
            if (resource != null) {
                deliver(target, resource);
            }
        }
        return target;
    }

    @SuppressWarnings("unchecked")
    private void deliver(Target<TranscodeType> target, Object resource) {
        target.onResourceReady((TranscodeType) resource, null);
    }

    /** Returns a Bitmap or a Drawable as the request asks, or null when no image could be read. */
    private Object fetch() {
        Uri uri = Uri.parse(model);
        String scheme = uri.getScheme();
        try (InputStream in = scheme == null ? new FileInputStream(model)
                : "file".equals(scheme) ? new FileInputStream(uri.getPath())
                : scheme.startsWith("http") ? new URL(model).openStream()
                : context.getContentResolver().openInputStream(uri)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null || asBitmap) {
                return bitmap;
            }
            return new BitmapDrawable(context.getResources(), bitmap);
        } catch (Exception e) {
            Log.w("Glide", "load failed: " + model, e);
            return null;
        }
    }
}
