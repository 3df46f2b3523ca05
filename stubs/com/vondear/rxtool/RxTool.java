// Stand-in for RxTool (com.github.vondear.RxTool:RxKit), written from the app's calls.
package com.vondear.rxtool;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

public class RxTool {

    private static Context context;

    /** Keeps the application context for the other helpers. */
    public static void init(Context context) {
        RxTool.context = context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

    /**
     * Disables the view and shows the seconds left, then enables it again with the hint. The
     * view is updated at least once per second.
     */
    public static void countDown(final TextView textView, long waitTime, long interval, final String hint) {
        textView.setEnabled(false);
        new CountDownTimer(waitTime, Math.max(interval, 1000)) {
            @Override
            public void onTick(long millisUntilFinished) {
                textView.setText("剩余" + (millisUntilFinished + 999) / 1000 + "秒");
            }

            @Override
            public void onFinish() {
                textView.setEnabled(true);
                textView.setText(hint);
            }
        }.start();
    }
}
