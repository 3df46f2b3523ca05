// Stand-in for DKVideoPlayer (xyz.doikki.videocontroller) GestureView: the gesture layer (seek, volume, brightness) of a video controller, an empty view here.
package xyz.doikki.videocontroller.component;

import android.content.Context;
import android.widget.FrameLayout;

import xyz.doikki.videoplayer.controller.IControlComponent;

public class GestureView extends FrameLayout implements IControlComponent {

    public GestureView(Context context) {
        super(context);
    }
}
