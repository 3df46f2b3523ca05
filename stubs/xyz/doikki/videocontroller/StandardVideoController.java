// Stand-in for DKVideoPlayer (xyz.doikki.videocontroller) StandardVideoController, written from the app's calls.
package xyz.doikki.videocontroller;

import android.content.Context;
import android.util.AttributeSet;

import xyz.doikki.videoplayer.controller.BaseVideoController;

public class StandardVideoController extends BaseVideoController {

    public StandardVideoController(Context context) {
        this(context, null);
    }

    public StandardVideoController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Whether a drag may seek; false for live streams. Nothing plays here, so nothing seeks. */
    public void setCanChangePosition(boolean canChangePosition) {
    }
}
