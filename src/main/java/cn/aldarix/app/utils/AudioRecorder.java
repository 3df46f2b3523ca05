/*
 * Records microphone audio as AMR narrowband into a file named after the current time in the app's
 * cache folder. startRecord sets up and starts a MediaRecorder, then begins a main-thread loop
 * that polls the amplitude. stopRecord ends the loop, stops and releases the recorder and reports
 * the file. The mediaRecorder field is the shared state: it is non-null while a recording runs,
 * and both the loop and stopRecord check it.
 */
package cn.aldarix.app.utils;

import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import cn.aldarix.app.app.MyApplication;

import java.io.File;
import java.io.IOException;

/**
 * Records the microphone into an AMR file in the cache folder. The listener is called on the main
 * thread: onUpdate every 100 ms while recording, onStop once with the file and its length in ms.
 */
public class AudioRecorder {

    /**
     * Milliseconds between amplitude polls.
     */
    private static final int UPDATE_INTERVAL = 100;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaRecorder mediaRecorder;
    private String filePath;
    /**
     * Taken from elapsedRealtime rather than wall time, so reported lengths are not affected by
     * clock changes.
     */
    private long startTime;
    private AudioStatusUpdateListener audioStatusUpdateListener;

    private final Runnable updateStatus = new Runnable() {
        @Override
        public void run() {
            if (mediaRecorder == null) {
                return;
            }
            int amplitude = mediaRecorder.getMaxAmplitude();
            // Converts the peak amplitude to decibels relative to 1: an amplitude of 1000 gives 20
            // × 3 = 60 dB. Amplitudes of 0 or 1 report 0, which also avoids log10(0).
            double db = amplitude > 1 ? 20 * Math.log10(amplitude) : 0;
            if (audioStatusUpdateListener != null) {
                audioStatusUpdateListener.onUpdate(db, SystemClock.elapsedRealtime() - startTime);
            }
            // Reschedules itself; the loop ends when stopRecord removes the pending post or when
            // mediaRecorder is found null.
            handler.postDelayed(this, UPDATE_INTERVAL);
        }
    };

    public void setOnAudioStatusUpdateListener(AudioStatusUpdateListener audioStatusUpdateListener) {
        this.audioStatusUpdateListener = audioStatusUpdateListener;
    }

    public void startRecord() {
        // The millisecond timestamp in the name gives each recording its own file.
        filePath = new File(MyApplication.getInstance().getCacheDir(), System.currentTimeMillis() + ".amr").getAbsolutePath();
        mediaRecorder = new MediaRecorder();
        // MediaRecorder needs this order: source, then output format, then encoder and output
        // file, then prepare and start.
        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
        mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
        mediaRecorder.setOutputFile(filePath);
        try {
            mediaRecorder.prepare();
        } catch (IOException e) {
            e.printStackTrace();
            mediaRecorder.release();
            mediaRecorder = null;
            return;
        }
        mediaRecorder.start();
        startTime = SystemClock.elapsedRealtime();
        handler.post(updateStatus);
    }

    /**
     * Stops a running recording and reports it; does nothing when none runs.
     */
    public void stopRecord() {
        if (mediaRecorder == null) {
            return;
        }
        // Measured before stopping, so the reported length covers only the time spent recording.
        long time = SystemClock.elapsedRealtime() - startTime;
        handler.removeCallbacks(updateStatus);
        try {
            // stop throws a RuntimeException when no valid audio was captured, for example right
            // after start; the release below still runs and onStop is still called.
            mediaRecorder.stop();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        mediaRecorder.release();
        mediaRecorder = null;
        if (audioStatusUpdateListener != null) {
            audioStatusUpdateListener.onStop(filePath, time);
        }
    }

    public interface AudioStatusUpdateListener {
        void onUpdate(double db, long time);

        void onStop(String filePath, long time);
    }
}
