/*
 * Both encoders go through ZXing and then toBitmap, which turns the module matrix into black and
 * white pixels. The QR path may then paint a logo over the result, and the bar path may add a text
 * band below the bars.
 */
package cn.aldarix.app.zxing.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.HashMap;
import java.util.Map;

/**
 * Draws QR codes and bar codes as Bitmaps. Null is returned when the content cannot be encoded.
 */
public class CodeUtils {

    public static Bitmap createQRCode(String content, int size) {
        return createQRCode(content, size, null);
    }

    /**
     * A QR code of size x size pixels; a non-null logo is drawn in the middle at a fifth of the
     * size, covered by the high error correction used then.
     */
    public static Bitmap createQRCode(String content, int size, Bitmap logo) {
        Map<EncodeHintType, Object> hints = new HashMap<>();
        // UTF-8 lets non-ASCII content, such as Chinese text, be encoded.
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.MARGIN, 1);
        // Level H lets a reader recover about 30% of damaged codewords, which is enough to read
        // past the logo; level M recovers about 15%.
        hints.put(EncodeHintType.ERROR_CORRECTION, logo != null ? ErrorCorrectionLevel.H : ErrorCorrectionLevel.M);
        Bitmap bitmap;
        try {
            bitmap = toBitmap(new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints));
        } catch (WriterException | IllegalArgumentException e) {
            e.printStackTrace();
            return null;
        }
        if (logo != null) {
            // Size 500 gives a 100 px logo spanning 200 to 300 on both axes, with the logo scaled
            // into that square.
            int logoSize = size / 5;
            int left = (size - logoSize) / 2;
            new Canvas(bitmap).drawBitmap(logo, null, new Rect(left, left, left + logoSize, left + logoSize), null);
        }
        return bitmap;
    }

    /**
     * A CODE_128 bar code of width x height pixels; with showText the content is written under
     * the bars.
     */
    public static Bitmap createBarCode(String content, int width, int height, boolean showText) {
        // A height of 150 with text gives a 30 px text band and 120 px of bars.
        int textHeight = showText ? height / 5 : 0;
        Map<EncodeHintType, Object> hints = new HashMap<>();
        // No quiet zone is added around the bars.
        hints.put(EncodeHintType.MARGIN, 0);
        BitMatrix matrix;
        try {
            matrix = new MultiFormatWriter().encode(content, BarcodeFormat.CODE_128, width, height - textHeight, hints);
        } catch (WriterException | IllegalArgumentException e) {
            e.printStackTrace();
            return null;
        }
        Bitmap bars = toBitmap(matrix);
        if (!showText) {
            return bars;
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        // The bars are centred horizontally in case ZXing returned a width other than the
        // requested one.
        canvas.drawBitmap(bars, (width - bars.getWidth()) / 2f, 0, null);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        // The text is 70% of the band, with its baseline 20% of the band above the bottom: a 30 px
        // band gives 21 px text at y = 144 of 150.
        paint.setTextSize(textHeight * 0.7f);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(content, width / 2f, height - textHeight * 0.2f, paint);
        return bitmap;
    }

    private static Bitmap toBitmap(BitMatrix matrix) {
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Pixels are row-major, so module (x, y) lands at index y * width + x.
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }
}
