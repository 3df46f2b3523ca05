// Stand-in for Picasso 2.71828 (com.squareup.picasso:picasso, an AAR), written from the app's calls.
package com.squareup.picasso;

import android.app.ActivityThread;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Reads a resource id, a local path or a file/content Uri at once; an http(s) address is fetched
 * on a background thread and handed over on the main thread. The transformations run on the
 * decoded bitmap; a failed load shows the error resource.
 */
public class RequestCreator {

    /** The last request made for each view, so a late answer does not land on a reused view. */
    private static final Map<ImageView, RequestCreator> LATEST = new WeakHashMap<>();

    private final Object source;
    private int placeholderResId;
    private int errorResId;
    private final List<Transformation> transformations = new ArrayList<>();

    RequestCreator(Object source) {
        this.source = source;
    }

    public RequestCreator placeholder(int placeholderResId) {
        this.placeholderResId = placeholderResId;
        return this;
    }

    public RequestCreator error(int errorResId) {
        this.errorResId = errorResId;
        return this;
    }

    public RequestCreator transform(Transformation transformation) {
        transformations.add(transformation);
        return this;
    }

    public void into(ImageView target) {
        LATEST.put(target, this);
        if (placeholderResId != 0) {
            target.setImageResource(placeholderResId);
        } else {
            target.setImageDrawable(null);
        }
        if (source == null) {
            return;
        }
        load(target.getContext(), (bitmap, error, from) -> {
            // Picasso cancels the earlier request for a reused view; here the earlier load still
            // runs and only its answer is dropped.
            if (LATEST.get(target) != this) {
                return;
            }
            if (bitmap != null) {
                target.setImageBitmap(bitmap);
            } else if (errorResId != 0) {
                target.setImageResource(errorResId);
            }
        });
    }

    public void into(Target target) {
        Context context = ActivityThread.currentApplication();
        // Picasso keeps a Target only weakly; this lambda holds it strongly until the load ends,
        // and a newer request for the same Target does not stop an older one.
        target.onPrepareLoad(placeholderResId != 0 ? context.getDrawable(placeholderResId) : null);
        if (source == null) {
            return;
        }
        load(context, (bitmap, error, from) -> {
            if (bitmap != null) {
                target.onBitmapLoaded(bitmap, from);
            } else {
                target.onBitmapFailed(error, errorResId != 0 ? context.getDrawable(errorResId) : null);
            }
        });
    }

    private interface Callback {
        void done(Bitmap bitmap, Exception error, Picasso.LoadedFrom from);
    }

    private void load(Context context, Callback callback) {
        String path = source instanceof String ? (String) source : "";
        if (!path.startsWith("http://") && !path.startsWith("https://")) {
            try {
                // Reads on the calling thread, unlike Picasso, which loads local files, resources
                // and content Uris on its background threads too.
                callback.done(read(context), null, Picasso.LoadedFrom.DISK);
            } catch (Exception e) {
                callback.done(null, e, Picasso.LoadedFrom.DISK);
            }
            return;
        }
        // No memory cache is kept, unlike Picasso, so every request reads or fetches its source
        // again.
        Handler main = new Handler(Looper.getMainLooper());
        Thread thread = new Thread(() -> {
            try {
                Bitmap bitmap = read(context);
                main.post(() -> callback.done(bitmap, null, Picasso.LoadedFrom.NETWORK));
            } catch (Exception e) {
                main.post(() -> callback.done(null, e, Picasso.LoadedFrom.NETWORK));
            }
        }, "picasso-fetch");
        thread.setDaemon(true);
        thread.start();
    }

    private Bitmap read(Context context) throws IOException {
        Bitmap bitmap;
        if (source instanceof Integer) {
            bitmap = toBitmap(context.getDrawable((Integer) source));
        } else {
            Uri uri = Uri.parse((String) source);
            String scheme = uri.getScheme();
            InputStream in;
            if (scheme == null) {
                in = new FileInputStream((String) source);
            } else if ("file".equals(scheme)) {
                in = new FileInputStream(uri.getPath());
            } else if (scheme.startsWith("http")) {
                in = new URL((String) source).openStream();
            } else {
                in = context.getContentResolver().openInputStream(uri);
            }
            try (InputStream stream = in) {
                bitmap = BitmapFactory.decodeStream(stream);
            }
        }
        if (bitmap == null) {
            throw new IOException("no image at " + source);
        }
        for (Transformation transformation : transformations) {
            bitmap = transformation.transform(bitmap);
        }
        return bitmap;
    }

    private static Bitmap toBitmap(Drawable drawable) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, drawable.getIntrinsicWidth()),
                Math.max(1, drawable.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }
}
