package cn.aldarix.app.utils;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import cn.aldarix.app.app.MyApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class MediaUtils {

    /**
     * Takes the first frame of the video at videoPath, writes it as a JPEG into the cache folder
     * and hands that file to listener, on the calling thread. Nothing is handed over when the
     * video gives no frame.
     */
    public static void getImageForVideo(String videoPath, OnLoadVideoImageListener listener) {
        File file = new File(MyApplication.getInstance().getCacheDir(), "video_cover_" + System.currentTimeMillis() + ".jpg");
        try (MediaMetadataRetriever retriever = new MediaMetadataRetriever()) {
            retriever.setDataSource(videoPath);
            Bitmap frame = retriever.getFrameAtTime();
            if (frame == null) {
                return;
            }
            try (FileOutputStream out = new FileOutputStream(file)) {
                frame.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        listener.onLoadImage(file);
    }

    public interface OnLoadVideoImageListener {
        void onLoadImage(File file);
    }
}
