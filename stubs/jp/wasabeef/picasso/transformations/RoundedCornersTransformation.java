// Stand-in for Picasso Transformations (jp.wasabeef:picasso-transformations), written from the app's calls, on com.squareup.picasso.
package jp.wasabeef.picasso.transformations;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

/**
 * Draws the bitmap inside a rectangle inset by margin whose chosen corners are rounded by radius.
 */
public class RoundedCornersTransformation implements Transformation {

    /** Which corners are rounded, clockwise from the top left. */
    public enum CornerType {
        /**
         * Rounds the chosen corners of the image inside the rectangle inset by margin; each
         * constant lists its rounded corners in the order Path.addRoundRect reads its radii, so
         * transform can copy them across unchanged.
         */
        ALL(true, true, true, true),
        TOP_LEFT(true, false, false, false),
        TOP_RIGHT(false, true, false, false),
        BOTTOM_LEFT(false, false, false, true),
        BOTTOM_RIGHT(false, false, true, false),
        TOP(true, true, false, false),
        BOTTOM(false, false, true, true),
        LEFT(true, false, false, true),
        RIGHT(false, true, true, false),
        OTHER_TOP_LEFT(false, true, true, true),
        OTHER_TOP_RIGHT(true, false, true, true),
        OTHER_BOTTOM_LEFT(true, true, true, false),
        OTHER_BOTTOM_RIGHT(true, true, false, true),
        DIAGONAL_FROM_TOP_LEFT(true, false, true, false),
        DIAGONAL_FROM_TOP_RIGHT(false, true, false, true);

        private final boolean[] rounded;

        CornerType(boolean topLeft, boolean topRight, boolean bottomRight, boolean bottomLeft) {
            rounded = new boolean[]{topLeft, topRight, bottomRight, bottomLeft};
        }
    }

    private final int radius;
    private final int margin;
    private final CornerType cornerType;

    public RoundedCornersTransformation(int radius, int margin, CornerType cornerType) {
        this.radius = radius;
        this.margin = margin;
        this.cornerType = cornerType;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        int width = source.getWidth();
        int height = source.getHeight();
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        float[] radii = new float[8];
        for (int i = 0; i < 4; i++) {
            if (cornerType.rounded[i]) {
                radii[2 * i] = radius;
                radii[2 * i + 1] = radius;
            }
        }
        Path path = new Path();
        path.addRoundRect(new RectF(margin, margin, width - margin, height - margin), radii, Path.Direction.CW);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // Unlike the library, which recycles source once it has been drawn, this leaves source
        // unrecycled.
        new Canvas(result).drawPath(path, paint);
        return result;
    }

    @Override
    public String key() {
        return "RoundedTransformation(radius=" + radius + ", margin=" + margin + ", cornerType=" + cornerType.name() + ")";
    }
}
