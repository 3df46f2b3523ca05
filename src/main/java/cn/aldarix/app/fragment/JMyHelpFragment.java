/*
 * Lists the user's help records page by page and plays recorded voice reasons. The "index"
 * argument, read into helpType, selects the ly120/active endpoint when it is 0 and ly120/passive
 * otherwise; message 0 requests page pageIndex, and the reply arrives as 10023. Refresh resets to
 * page 1 and clears the list, and the load-more footer increments pageIndex before each request.
 * Tapping a voice item starts a single MediaPlayer together with the item's background animation;
 * the player is released on completion, on error, on a second tap or in onPause.
 */
package cn.aldarix.app.fragment;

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

import cn.aldarix.app.JBaseFragment;
import cn.aldarix.app.R;
import cn.aldarix.app.adapter.JHelpAdapter;
import cn.aldarix.app.app.MyApplication;
import cn.aldarix.app.beans.Ly120help;
import cn.aldarix.app.lybeans.ApiResponse;
import cn.aldarix.app.utils.HttpRequest;

import com.alibaba.fastjson.TypeReference;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.vondear.rxtool.view.RxToast;

import java.util.List;

public class JMyHelpFragment extends JBaseFragment{
    /**
     * Built in loadDatas; setHandler returns null before then.
     */
    private Handler handler103 = null ;
    @BindView(R.id.recyclerView)
    EasyRecyclerView recyclerView;
    private JHelpAdapter adapter ;
    /**
     * Page number sent with each request; it starts at 1, load-more increments it and a failed
     * page lowers it again.
     */
    private int pageIndex = 1 ;
    /**
     * 0 requests the active endpoint; any other value requests the passive one.
     */
    private int helpType;

    /**
     * At most one player exists at a time; every path that ends playback releases it and sets this
     * field to null.
     */
    private MediaPlayer player;
    /**
     * Animation of the item currently playing; it is stopped before another starts.
     */
    private AnimationDrawable voiceAnimation;

    /**
     * helpType travels in the arguments under "index", which initArguments reads back.
     */
    public static JMyHelpFragment newInstance(int helpType) {
        JMyHelpFragment fragment = new JMyHelpFragment() ;
        Bundle bundle = new Bundle() ;
        bundle.putInt("index",helpType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @SuppressLint("HandlerLeak")
    @Override
    public void loadDatas() {
        handler103 = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 0:
                        if (helpType == 0) {
                            new HttpRequest(MyApplication.getInstance(), handler103)
                                    .setSerletUrlPattern("product-service/ly120/active")
                                    .setMethod(HttpRequest.METHOD_POST)
                                    .setAddHeadFlag(true)
                                    .addObj("pageIndex", pageIndex)
                                    .setSUCCESS(10023)//成功信号
                                    .getData();
                        } else {
                            new HttpRequest(MyApplication.getInstance(), handler103)
                                    .setSerletUrlPattern("product-service/ly120/passive")
                                    .setMethod(HttpRequest.METHOD_POST)
                                    .setAddHeadFlag(true)
                                    .addObj("pageIndex", pageIndex)
                                    .setSUCCESS(10023)//成功信号
                                    .getData();
                        }
                        break;
                    case 10023:
                        // Stops the refresh spinner for success and failure alike.
                        recyclerView.setRefreshing(false);
                        ApiResponse<List<Ly120help>> apiResponse = new ApiResponse<List<Ly120help>>((String)msg.obj,new TypeReference<List<Ly120help>>(){});
                        if (apiResponse.getFlag().equals("0")){
                            List<Ly120help> helps = apiResponse.getData() ;
                            // An empty or null page ends paging: the footer switches to the
                            // no-more state and nothing is appended.
                            if (helps == null || helps.size() == 0){
                                adapter.stopMore();
                                return ;
                            }
                            adapter.addAll(helps);
                        }else {
                            // A failed page is not counted, so the next request asks for it again.
                            if (pageIndex > 1) {
                                pageIndex--;
                            }
                            // Pauses load-more, so showing the footer does not immediately request
                            // the same page again.
                            adapter.pauseMore();
                            RxToast.normal(apiResponse.getMessage());
                        }
                        break;
                    default:
                        break;
                }

            }
        } ;
        // First load, through the same path that refresh and load-more use.
        handler103.sendEmptyMessage(0);
    }

    @Override
    public void onPause() {
        // Playback does not continue past onPause: the player is stopped if it is playing and is
        // released in every case.
        super.onPause();
        if(player != null){
            if (player.isPlaying()) {
                player.stop();
            }
            player.release();
            player = null;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_help;
    }

    @Override
    public Handler setHandler() {
        // Returns the handler built in loadDatas, or null before then.
        return handler103;
    }

    @Override
    protected void initViews(View rootView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new JHelpAdapter(context);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initArguments(Bundle b) {
        // Reads the value stored by newInstance; a missing key gives 0, which selects the active
        // list.
        helpType = b.getInt("index");
    }

    @Override
    protected void initData() {
        recyclerView.setRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clears the rows and restarts from page 1, because 10023 only appends.
                pageIndex = 1 ;
                adapter.clear();
                handler103.sendEmptyMessage(0);
            }
        });
        adapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                // Incremented before the request, so showing the footer after page 1 asks for page
                // 2; if that reply fails, pageIndex drops back to 1 and the next attempt asks for
                // page 2 again.
                pageIndex++ ;
                handler103.sendEmptyMessage(0);
            }

            @Override
            public void onMoreClick() {

            }
        });
        adapter.setNoMore(R.layout.view_nomore);
        //设置语音播放回调
        adapter.setOnClickListener(new JHelpAdapter.HelpClickListener() {
            @Override
            public void onPlayVoiceClock(int position, View view) {
                Ly120help ly = adapter.getItem(position);
                // Only items with reasontype 1 play; their reason field then holds the audio
                // source.
                if(ly.getReasontype() ==1){
                    String voicePath = ly.getReason();
                    try {
                        // 动画处理
                        if (voiceAnimation !=null) {
                            voiceAnimation.stop();
                        }
                        // A tap while audio is playing stops and releases the player and returns,
                        // so that tap only stops playback. An idle player is released before a new
                        // one is made.
                        if (player != null) {
                            if (player.isPlaying()) {
                                player.stop();
                                player.release();
                                player = null;
                                return ;
                            } else {
                                player.release();
                                player = null;
                            }
                        }
                        // The tapped view's background must be an AnimationDrawable; it keeps
                        // animating until playback ends or fails.
                        AnimationDrawable voice = (AnimationDrawable)view.getBackground() ;
                        voiceAnimation = voice;
                        voice.start() ;
                        // 播放
                        player = new MediaPlayer();
                        // 设置播放的文件
                        player.setDataSource(""+voicePath);
                        // 进行播放前的准备
                        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

                            @Override
                            public void onPrepared(MediaPlayer mp) {
                                mp.start();
                            }
                        });
                        player.setOnErrorListener(new MediaPlayer.OnErrorListener() {

                            @Override
                            public boolean onError(MediaPlayer mp, int what, int extra) {
                                if (voiceAnimation !=null) {
                                    voiceAnimation.stop();
                                }
                                // Releases only if this player is still the current one, so an
                                // error from an earlier player cannot free a newer one.
                                if (player == mp) {
                                    player.release();
                                    player = null;
                                }
                                // Returning true marks the error as handled, so MediaPlayer does
                                // not also call onCompletion.
                                return true;
                            }
                        });
                        // Preparation runs asynchronously, and playback starts in onPrepared.
                        player.prepareAsync();
                        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                if (voiceAnimation !=null) {
                                    voiceAnimation.stop();
                                }
                                // Stops and releases the finished player, so the next tap creates
                                // a fresh one.
                                if (player != null) {
                                    player.stop();
                                    player.release();
                                    player = null;
                                }
                            }
                        });
                    } catch (Exception e) {
                        // Failures from the cast, setDataSource or prepare are logged, and the
                        // animation and player are released.
                        e.printStackTrace();
                        if (voiceAnimation !=null) {
                            voiceAnimation.stop();
                        }
                        if (player != null) {
                            player.release();
                            player = null;
                        }
                    }
                }
            }
        });
    }


}
