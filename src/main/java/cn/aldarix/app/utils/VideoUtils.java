package cn.aldarix.app.utils;

import android.view.View;
import android.view.ViewGroup;

public class VideoUtils {

    /**
     * Detaches view from its parent, so that it can be added to another one.
     */
    public static void removeViewFormParent(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
