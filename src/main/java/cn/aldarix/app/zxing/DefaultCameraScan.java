package cn.aldarix.app.zxing;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import androidx.camera.view.PreviewView;
import androidx.fragment.app.FragmentActivity;

import cn.aldarix.app.utils.SannerCodeUtil.BitmapLuminanceSource;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.io.File;

/**
 * CameraScan without a camera device: what the lens "sees" is the newest picture the camera
 * saved, i.e. the latest image file in DCIM/Camera on the device's storage. startCamera decodes
 * it with ZXing and hands a found code to the callback on the main thread.
 */
public class DefaultCameraScan implements CameraScan {

    private OnScanResultCallback callback;
    private boolean torch;

    public DefaultCameraScan(FragmentActivity activity, PreviewView previewView) {
    }

    @Override
    public void setOnScanResultCallback(OnScanResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void setPlayBeep(boolean playBeep) {
        // no beep without a speaker to play it
    }

    @Override
    public void setVibrate(boolean vibrate) {
        // no vibration without a vibrator
    }

    @Override
    public void startCamera() {
        File picture = latestPicture();
        if (picture == null) {
            return;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(picture.getPath());
        if (bitmap == null) {
            return;
        }
        try {
            Result result = new MultiFormatReader().decode(
                    new BinaryBitmap(new HybridBinarizer(new BitmapLuminanceSource(bitmap))));
            new Handler(Looper.getMainLooper()).post(() -> {
                if (callback != null) {
                    callback.onScanResultCallback(result);
                }
            });
        } catch (NotFoundException e) {
            // no code in view
        }
    }

    private static File latestPicture() {
        File[] files = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera").listFiles();
        File latest = null;
        if (files != null) {
            for (File file : files) {
                if (file.isFile() && (latest == null || file.lastModified() > latest.lastModified())) {
                    latest = file;
                }
            }
        }
        return latest;
    }

    @Override
    public void enableTorch(boolean torch) {
        this.torch = torch;
    }

    @Override
    public boolean isTorchEnabled() {
        return torch;
    }
}
