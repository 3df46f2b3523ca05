package cn.aldarix.app.utils;

import android.content.Context;

import com.iflytek.cloud.SpeechSynthesizer;

/**
 * Speaks texts through the iFlytek synthesizer; one instance per process until shutdown().
 */
public class SpeechUtils {

    private static SpeechUtils instance;
    private final SpeechSynthesizer synthesizer;

    private SpeechUtils(Context context) {
        synthesizer = SpeechSynthesizer.createSynthesizer(context, null);
    }

    public static synchronized SpeechUtils getInstance(Context context) {
        if (instance == null) {
            instance = new SpeechUtils(context);
        }
        return instance;
    }

    public void speakText(String text) {
        synthesizer.startSpeaking(text, null);
    }

    /**
     * Stops speaking and frees the synthesizer; the next getInstance makes a new one.
     */
    public void shutdown() {
        synchronized (SpeechUtils.class) {
            synthesizer.stopSpeaking();
            synthesizer.destroy();
            instance = null;
        }
    }
}
