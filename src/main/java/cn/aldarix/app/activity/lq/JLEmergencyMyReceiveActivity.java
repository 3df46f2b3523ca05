/*
 * Loads received help requests page by page from the "product-service/ly120/received" endpoint
 * into a JHelpReciviceAdapter list, with pull-to-refresh, load-more paging and playback of voice
 * entries. All network work goes through one Handler built in loadDatas. Message 0 sends the
 * request for the current pageIndex, and the reply comes back on the same handler as message
 * 10023, where it is parsed and appended. The pageIndex field is shared by the refresh listener,
 * the load-more listener and the reply handler. Voice playback shares a single MediaPlayer and
 * AnimationDrawable across taps, and onPause releases that player.
 */
package cn.aldarix.app.activity.lq;

import android.annotation.SuppressLint;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.aldarix.app.JBaseActivity;
import cn.aldarix.app.R;
import cn.aldarix.app.adapter.JHelpReciviceAdapter;
import cn.aldarix.app.app.MyApplication;
import cn.aldarix.app.beans.JReciviceHelpBean;
import cn.aldarix.app.lybeans.ApiResponse;
import cn.aldarix.app.utils.HttpRequest;

import com.alibaba.fastjson.TypeReference;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxui.view.RxTitle;

import java.util.List;

public class JLEmergencyMyReceiveActivity extends JBaseActivity {
    @BindView(R.id.rxTitle)
    RxTitle rxTitle;
    @BindView(R.id.recyclerView)
    EasyRecyclerView recyclerView;
    private Handler handler;
    /**
     * 1-based page number sent as "pageIndex". Refresh resets it to 1, each load-more increments
     * it, and a failed reply steps it back.
     */
    private int pageIndex = 1;
    private JHelpReciviceAdapter adapter;
    /**
     * Holds at most one player at a time. It is null when no voice is loaded, so each new play
     * builds a fresh instance.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Animation of the last tapped voice view. It is stopped before another one starts or when
     * playback ends.
     */
    private AnimationDrawable voiceAnimation;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_jl_emergency_my_receive;
    }

    @SuppressLint("HandlerLeak")
    @Override
    protected void loadDatas() {
        // A Handler built with no Looper binds to the looper of the thread running loadDatas, so
        // both the request and the reply handling run there.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 0:
                        // setSUCCESS(10023) is the what-code under which this handler expects the
                        // reply, which matches the case below.
                        new HttpRequest(MyApplication.getInstance(), handler)
                                .setSerletUrlPattern("product-service/ly120/received")
                                .setMethod(HttpRequest.METHOD_POST)
                                .setAddHeadFlag(true)
                                .addObj("pageIndex", pageIndex)
                                .setSUCCESS(10023)
                                .getData();
                        break;
                    case 10023:
                        // Stops the pull-to-refresh spinner on every reply, whether it succeeded
                        // or failed.
                        recyclerView.setRefreshing(false);
                        String data = (String) msg.obj;
                        ApiResponse<List<JReciviceHelpBean>> api = new ApiResponse<>(data, new TypeReference<List<JReciviceHelpBean>>() {
                        });
                        if (api.getFlag().equals("0")) {
                            List<JReciviceHelpBean> info = api.getData();
                            // An empty or null page ends paging: stopMore shows the view_nomore
                            // footer. For example, if page 3 comes back empty, pageIndex stays 3
                            // and no further load-more fires.
                            if (info == null || info.size() == 0) {
                                adapter.stopMore();
                                return;
                            }
                            adapter.addAll(info);
                        } else {
                            // A failed page is not counted, so the next request asks for it again.
                            if (pageIndex > 1) {
                                pageIndex--;
                            }
                            // The footer is paused, not stopped, so paging is not marked as
                            // finished after a failed page.
                            adapter.pauseMore();
                            com.vondear.rxtool.view.RxToast.normal(api.getMessage());
                        }
                        break;
                }
            }
        };
        // Requests the first page as soon as the handler exists.
        handler.sendEmptyMessage(0);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops and frees the player when the screen loses focus. Because the field is nulled, the
        // next voice tap starts from a new player.
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying())
                mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public Handler setHandler() {
        // Returns whatever loadDatas has assigned, which is null before it runs.
        return handler;
    }

    @Override
    protected void initViews() {
        rxTitle.setLeftFinish(activity);
        rxTitle.setTitle("我收到的求救");
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The reply handler and the listeners in initData2 all use this adapter instance.
        adapter = new JHelpReciviceAdapter(context);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData2() {
        recyclerView.setRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resets to page 1 and clears the list before requesting, so the results replace
                // the old rows instead of being appended to them.
                pageIndex = 1;
                adapter.clear();
                handler.sendEmptyMessage(0);
            }
        });
        adapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                // Increments before sending message 0, so the request reads the new value. After
                // page 1, showing the footer asks for page 2.
                pageIndex++;
                handler.sendEmptyMessage(0);
            }

            @Override
            public void onMoreClick() {
            }
        });
        adapter.setNoMore(R.layout.view_nomore);
        adapter.setOnClickListener(new JHelpReciviceAdapter.HelpClickListener() {
            @Override
            public void onFeedBackClick(int position) {
                // Opens the feedback screen with the tapped item's id and isMyRecive set to true.
                JReciviceHelpBean helpBean = adapter.getItem(position);
                Bundle bundle = new Bundle();
                bundle.putString("id", helpBean.getId());
                bundle.putBoolean("isMyRecive", true);
                RxActivityTool.skipActivity(activity, JLEmergencyFeedbackActivity.class, bundle);
            }

            @Override
            public void onPlayVoiceClick(int position, View view) {
                JReciviceHelpBean helpBean = adapter.getItem(position);
                playVoice(view, helpBean);
            }
        });
    }

    /**
     * Only entries with reasontype 1 are treated as voice, and their reason field is used as the
     * audio source. Tapping during playback stops it; tapping otherwise starts a new playback on
     * the tapped view.
     */
    private void playVoice(View view, JReciviceHelpBean helpBean) {
        if (helpBean.getReasontype() == 1) {
            String url = helpBean.getReason();
            try {
                if (voiceAnimation != null)
                    voiceAnimation.stop();
                if (mediaPlayer != null) {
                    // tapping while a voice is playing only stops it
                    if (mediaPlayer.isPlaying()) {
                        mediaPlayer.stop();
                        mediaPlayer.release();
                        mediaPlayer = null;
                        return;
                    } else {
                        // A player that exists but is not playing is released, so a new one is
                        // built for this tap.
                        mediaPlayer.release();
                        mediaPlayer = null;
                    }
                }

                // The tapped view's background must be an AnimationDrawable. Otherwise the cast
                // throws and the catch below ends playback.
                voiceAnimation = (AnimationDrawable) view.getBackground();
                voiceAnimation.start();
                mediaPlayer = new MediaPlayer();
                // Concatenating "" turns a null reason into the string "null" rather than passing
                // null to setDataSource.
                mediaPlayer.setDataSource(url + "");
                // prepareAsync() returns at once; playback starts when the source is ready.
                mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        mp.start();
                    }
                });
                mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                    @Override
                    public boolean onError(MediaPlayer mp, int what, int extra) {
                        onVoiceFailed();
                        // Returning true marks the error as handled, so MediaPlayer does not also
                        // call the completion listener.
                        return true;
                    }
                });
                mediaPlayer.prepareAsync();
                // When the audio ends, the animation stops and the player is freed, so the next
                // tap starts a fresh playback.
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        if (voiceAnimation != null)
                            voiceAnimation.stop();
                        if (mediaPlayer != null) {
                            mediaPlayer.stop();
                            mediaPlayer.release();
                            mediaPlayer = null;
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
                onVoiceFailed();
            }
        }
    }

    /**
     * Cleanup shared by the catch block and the player's error listener: it stops the animation,
     * releases the player and shows a failure toast.
     */
    private void onVoiceFailed() {
        if (voiceAnimation != null)
            voiceAnimation.stop();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        com.vondear.rxtool.view.RxToast.normal("语音播放失败");
    }
}
