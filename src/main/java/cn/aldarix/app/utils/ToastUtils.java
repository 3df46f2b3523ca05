package cn.aldarix.app.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import cn.aldarix.app.app.MyApplication;

/**
 * Toasts on the application context. Presenters call these from OkHttp threads; from there the
 * toast is posted to the main thread.
 */
public class ToastUtils {

    public static void showShort(String text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void showLong(String text) {
        show(text, Toast.LENGTH_LONG);
    }

    private static void show(final String text, final int duration) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(MyApplication.getInstance(), text, duration).show();
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                show(text, duration);
            }
        });
    }
}
