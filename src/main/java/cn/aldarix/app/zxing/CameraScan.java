package cn.aldarix.app.zxing;

import com.google.zxing.Result;

/**
 * Scanning controller of a camera preview: it looks for a code once started and hands each
 * result to the callback.
 */
public interface CameraScan {

    void setOnScanResultCallback(OnScanResultCallback callback);

    void setPlayBeep(boolean playBeep);

    void setVibrate(boolean vibrate);

    void startCamera();

    void enableTorch(boolean torch);

    boolean isTorchEnabled();

    interface OnScanResultCallback {
        /**
         * Returns true when the result is fully handled by the callback.
         */
        boolean onScanResultCallback(Result result);
    }
}
