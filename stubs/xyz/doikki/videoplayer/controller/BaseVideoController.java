// Stand-in for DKVideoPlayer (xyz.doikki.videoplayer) BaseVideoController: a FrameLayout holding its control components.
package xyz.doikki.videoplayer.controller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class BaseVideoController extends FrameLayout {

    public BaseVideoController(Context context) {
        this(context, null);
    }

    public BaseVideoController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addControlComponent(IControlComponent... component) {
        for (IControlComponent c : component) {
            addControlComponent(c, false);
        }
    }

    /**
     * A dissociated component stays where it is (e.g. in a list item) instead of being added to
     * this controller's views.
     */
    public void addControlComponent(IControlComponent component, boolean isDissociate) {
        if (!isDissociate && component instanceof View) {
            View view = (View) component;
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }
}
