// Stand-in for DKVideoPlayer (xyz.doikki.videoplayer) BaseVideoController: a FrameLayout holding its control components.
package xyz.doikki.videoplayer.controller;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public abstract class BaseVideoController extends FrameLayout {

    public BaseVideoController(Context context) {
        super(context);
    }

    public void addControlComponent(IControlComponent... component) {
        for (IControlComponent c : component) {
            addView((View) c, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * A dissociated component stays where it is (e.g. in a list item) instead of being added to
     * this controller's views.
     */
    public void addControlComponent(IControlComponent component, boolean isDissociate) {
        if (!isDissociate) {
            addControlComponent(component);
        }
    }

    public void removeAllControlComponent() {
        removeAllViews();
    }

    /** Dissociated components are not held here (see above), so there are none to let go. */
    public void removeAllPrivateComponents() {
    }
}
