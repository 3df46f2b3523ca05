// Stand-in for DKVideoPlayer (xyz.doikki.videocontroller) LiveControlView: the control bar of a live stream, an empty view here.
package xyz.doikki.videocontroller.component;

import android.content.Context;
import android.widget.FrameLayout;

import xyz.doikki.videoplayer.controller.IControlComponent;

public class LiveControlView extends FrameLayout implements IControlComponent {

    public LiveControlView(Context context) {
        super(context);
    }
}
