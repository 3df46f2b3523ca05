// Stand-in for DKVideoPlayer (xyz.doikki.videoplayer) VideoView: a FrameLayout that keeps its url and play state and reports each change; it decodes no video.
package xyz.doikki.videoplayer.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import xyz.doikki.videoplayer.controller.BaseVideoController;

public class VideoView extends FrameLayout {

    public static final int SCREEN_SCALE_DEFAULT = 0;

    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PREPARED = 2;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<OnStateChangeListener> listeners = new ArrayList<>();
    private String url;
    private int playState = STATE_IDLE;
    private BaseVideoController controller;

    public VideoView(Context context) {
        super(context);
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVideoController(BaseVideoController mediaController) {
        if (controller != null) {
            removeView(controller);
        }
        controller = mediaController;
        addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Looping is ignored in this stub, whereas DKVideoPlayer passes it on to its player.
     */
    public void setLooping(boolean looping) {
    }

    /**
     * The scale type is ignored here, whereas DKVideoPlayer applies it to its render view.
     */
    public void setScreenScaleType(int screenScaleType) {
    }

    public void addOnStateChangeListener(OnStateChangeListener listener) {
        listeners.add(listener);
    }

    /**
     * Goes through preparing to playing; the playing state is reported on the next main-loop turn,
     * as a player reports it once the stream is open.
     */
    public void start() {
        if (url == null || playState == STATE_PLAYING) {
            return;
        }
        setPlayState(STATE_PREPARING);
        main.post(() -> {
            if (playState == STATE_PREPARING) {
                setPlayState(STATE_PREPARED);
                setPlayState(STATE_PLAYING);
            }
        });
    }

    public void pause() {
        if (playState == STATE_PLAYING || playState == STATE_PREPARING) {
            setPlayState(STATE_PAUSED);
        }
    }

    public void resume() {
        if (playState == STATE_PAUSED) {
            setPlayState(STATE_PLAYING);
        }
    }

    public void release() {
        if (playState != STATE_IDLE) {
            setPlayState(STATE_IDLE);
        }
    }

    /** Width and height of the video in pixels; unknown here, so both are 0. */
    public int[] getVideoSize() {
        return new int[]{0, 0};
    }

    /**
     * Only listeners hear of the change here, through onPlayStateChanged; DKVideoPlayer also
     * passes the state to its controller, and reports screen mode changes through
     * onPlayerStateChanged.
     */
    private void setPlayState(int state) {
        playState = state;
        for (OnStateChangeListener listener : listeners) {
            listener.onPlayStateChanged(state);
        }
    }

    public interface OnStateChangeListener {

        void onPlayerStateChanged(int playerState);

        void onPlayStateChanged(int playState);
    }

    public static class SimpleOnStateChangeListener implements OnStateChangeListener {

        @Override
        public void onPlayerStateChanged(int playerState) {
        }

        @Override
        public void onPlayStateChanged(int playState) {
        }
    }
}
