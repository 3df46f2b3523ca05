package cn.aldarix.app.utils;

import android.os.SystemClock;
import android.view.View;

/**
 * Passes a click on to the wrapped listener unless the previous one it passed on was less than a
 * second ago.
 */
public class ClickProxy implements View.OnClickListener {

    private final View.OnClickListener origin;
    private long lastClick = -1000L;

    public ClickProxy(View.OnClickListener origin) {
        this.origin = origin;
    }

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClick < 1000L) {
            return;
        }
        lastClick = now;
        origin.onClick(v);
    }
}
