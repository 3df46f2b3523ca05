// Stand-in for DKVideoPlayer (xyz.doikki.videocontroller) StandardVideoController, written from the app's calls.
package xyz.doikki.videocontroller;

import android.content.Context;

import xyz.doikki.videoplayer.controller.BaseVideoController;

public class StandardVideoController extends BaseVideoController {

    public StandardVideoController(Context context) {
        super(context);
    }

    /** Whether a drag may seek; false for live streams. Nothing plays here, so nothing seeks. */
    public void setCanChangePosition(boolean canChangePosition) {
    }
}
