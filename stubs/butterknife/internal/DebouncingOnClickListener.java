// Stand-in for ButterKnife's runtime DebouncingOnClickListener (com.jakewharton:butterknife), written from the app's calls.
package butterknife.internal;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * Passes a click on to doClick unless another bound click already went through and the main
 * looper has not yet come round again; that drops double taps.
 */
public abstract class DebouncingOnClickListener implements View.OnClickListener {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Runnable ENABLE_AGAIN = () -> enabled = true;
    static boolean enabled = true;

    @Override
    public final void onClick(View v) {
        // A main queue that was cleared without running ENABLE_AGAIN must not block clicks for good.
        if (enabled || !MAIN.hasCallbacks(ENABLE_AGAIN)) {
            enabled = false;
            MAIN.post(ENABLE_AGAIN);
            doClick(v);
        }
    }

    public abstract void doClick(View v);
}
