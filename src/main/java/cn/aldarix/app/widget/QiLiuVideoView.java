package cn.aldarix.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import xyz.doikki.videoplayer.controller.IControlComponent;

/**
 * Overlay of a video feed item (title, author, thumbnail, like/comment/share), laid out by the
 * item layout and used as the control component of VideoController.
 */
public class QiLiuVideoView extends FrameLayout implements IControlComponent {

    public QiLiuVideoView(Context context) {
        super(context);
    }

    public QiLiuVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
