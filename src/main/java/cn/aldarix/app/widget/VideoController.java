package cn.aldarix.app.widget;

import android.content.Context;

import xyz.doikki.videoplayer.controller.BaseVideoController;

/**
 * Controller of the first-page video feed; its control component is the QiLiuVideoView of the
 * playing list item, which stays in the item.
 */
public class VideoController extends BaseVideoController {

    public VideoController(Context context) {
        super(context);
    }
}
