/*
 * The record button toggles a single MediaRecorder, and a null recorder means nothing is being
 * recorded. Publishing runs as a chain of presenter callbacks: uploadVideo, then callbackFileUrl,
 * then uploadImg, then callbackImgUrl, then sendVideo, then showSendSuccess. mVideoUrl carries the
 * first URL through to the final send.
 */
package cn.aldarix.app.ui;

import android.content.Context;
import android.content.Intent;
import android.media.MediaRecorder;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldarix.app.R;
import cn.aldarix.app.controllers.SendVideoController;
import cn.aldarix.app.mvp.BasePresenterActivity;
import cn.aldarix.app.presenters.SendVideoPresenter;
import cn.aldarix.app.utils.ToastUtils;
import cn.aldarix.app.view.CustomActionBar;

import java.io.File;
import java.io.IOException;

/**
 * 录制视频: records from the camera and microphone into a temp file, then publishes it: the video
 * is uploaded, a frame of it is uploaded as the cover, and the post is sent with both URLs.
 */
public class VideoRecorderActivity extends BasePresenterActivity<SendVideoPresenter> implements SendVideoController.View {

    @BindView(R.id.custom_bar)
    CustomActionBar mActionBar;
    @BindView(R.id.record_btn)
    TextView mRecordTv;
    @BindView(R.id.video_description_et)
    EditText mDescriptionEt;
    @BindView(R.id.private_cb)
    CheckBox mPrivateCb;

    /**
     * Non-null only while recording; onRecord and onSend test it to know the state.
     */
    private MediaRecorder mRecorder;
    private File mVideoFile;
    /**
     * Video URL kept between the two upload callbacks.
     */
    private String mVideoUrl;

    public static void start(Context context) {
        context.startActivity(new Intent(context, VideoRecorderActivity.class));
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_video_recorder_layout;
    }

    @Override
    protected SendVideoPresenter setPresenter() {
        return new SendVideoPresenter(this);
    }

    @Override
    protected void initDatas() {

    }

    @Override
    protected void initViews() {
        mActionBar.setTitleText("录制视频");
        // Every take is written to this same file, replacing the one before.
        mVideoFile = new File(getExternalCacheDir(), "temp.mp4");
    }

    @OnClick(R.id.record_btn)
    public void onRecord(View view) {
        // The same button starts a take when idle and stops it while recording.
        if (mRecorder == null) {
            startRecord();
        } else {
            stopRecord();
        }
    }

    @OnClick(R.id.send_video_btn)
    public void onSend(View view) {
        // Sending is refused during a recording, or when no finished file exists, such as after a
        // failed stop deleted it.
        if (mRecorder != null || !mVideoFile.exists()) {
            ToastUtils.showShort("请先录制视频");
            return;
        }
        // The progress dialog stays up across the whole upload chain and is dismissed in
        // showSendSuccess.
        showLoadding();
        presenter.uploadVideo(mVideoFile.getPath(), false);
    }

    private void startRecord() {
        // The setter order follows MediaRecorder's required sequence: sources first, then the
        // output format, then the encoders and output file, all before prepare.
        mRecorder = new MediaRecorder();
        mRecorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
        mRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
        mRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        mRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
        mRecorder.setOutputFile(mVideoFile.getPath());
        try {
            mRecorder.prepare();
        } catch (IOException e) {
            mRecorder.release();
            mRecorder = null;
            ToastUtils.showShort("无法录制视频");
            return;
        }
        mRecorder.start();
        mRecordTv.setText("停止录制");
    }

    private void stopRecord() {
        try {
            // stop throws when the take holds no valid data, for example when stopped right after
            // start; the partial file is deleted so onSend rejects it.
            mRecorder.stop();
        } catch (RuntimeException e) {
            mVideoFile.delete();
        }
        // Released in both cases and set to null, so the next tap begins a new take.
        mRecorder.release();
        mRecorder = null;
        mRecordTv.setText("重新录制");
    }

    @Override
    public void callbackFileUrl(String url) {
        // The video is up; its first frame goes up next as the cover.
        mVideoUrl = url;
        presenter.uploadImg(mVideoFile.getPath());
    }

    @Override
    public void callbackImgUrl(String url) {
        // Sends the kept video URL, the trimmed description, the cover URL just received and the
        // private flag; the fourth argument is null.
        presenter.sendVideo(mVideoUrl, mDescriptionEt.getText().toString().trim(), url, null, mPrivateCb.isChecked());
    }

    @Override
    public void showSendSuccess() {
        // Posted to the UI thread, so dismissing the dialog and finishing run there whichever
        // thread reports success.
        runOnUiThread(() -> {
            dismissProgressDialog();
            finish();
        });
    }

    @Override
    public void showLoadding() {
        showProgressDialog(R.string.app_uploadding, false);
    }

    @Override
    protected void onDestroy() {
        // Releases the recorder if the screen closes while a take is still running.
        if (mRecorder != null) {
            mRecorder.release();
        }
        super.onDestroy();
    }

    @Override
    public FragmentActivity context() {
        return this;
    }
}
