// Stand-in for the iFlytek MSC speech SDK (com.iflytek.cloud) SpeechSynthesizer: speaks nothing and reports each text as spoken.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class SpeechSynthesizer {

    private final Handler main = new Handler(Looper.getMainLooper());

    private SpeechSynthesizer() {
    }

    public static SpeechSynthesizer createSynthesizer(Context context, InitListener listener) {
        SpeechSynthesizer synthesizer = new SpeechSynthesizer();
        if (listener != null) {
            listener.onInit(0);
        }
        return synthesizer;
    }

    public int startSpeaking(String text, SynthesizerListener listener) {
        if (listener != null) {
            main.post(() -> {
                listener.onSpeakBegin();
                listener.onSpeakProgress(100, 0, text.length());
                listener.onCompleted(null);
            });
        }
        return 0;
    }

    public void pauseSpeaking() {
    }

    /** Drops the completion not yet reported. */
    public void stopSpeaking() {
        main.removeCallbacksAndMessages(null);
    }

    public void destroy() {
        stopSpeaking();
    }
}
