// Stand-in for DKVideoPlayer (xyz.doikki.videocontroller) VodControlView: the control bar of an on-demand video, an empty view here.
package xyz.doikki.videocontroller.component;

import android.content.Context;
import android.widget.FrameLayout;

import xyz.doikki.videoplayer.controller.IControlComponent;

public class VodControlView extends FrameLayout implements IControlComponent {

    public VodControlView(Context context) {
        super(context);
    }
}
