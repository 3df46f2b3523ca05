/*
 * Flips a dropdown arrow image with a short rotation about its own centre, choosing the direction
 * from whether the picker is showing.
 */
package cn.aldarix.app.utils;

import android.view.animation.RotateAnimation;
import android.widget.ImageView;

public class RotateUtils {
    private RotateUtils(){}

    /**
     * Showing rotates 180 to 360 degrees and hidden rotates 0 to 180; fillAfter keeps the final
     * angle once the 100 ms run ends, and a view not yet laid out (size 0) turns about its corner.
     */
    public static void rotateArrow(ImageView imgArrow, boolean is_pickerShowing) {
        float pivotX = imgArrow.getWidth() / 2f;
        float pivotY = imgArrow.getHeight() / 2f;
        // 加载动画
        float fromDegrees;
        float toDegrees = 0f;
        if (is_pickerShowing) {      // 旋转到向上 箭头
            fromDegrees = 180f;
            toDegrees += 360f;
        } else {         // 旋转到下箭头
            fromDegrees = 0f;
            toDegrees += 180f;
        }
        RotateAnimation rotate = new RotateAnimation(fromDegrees, toDegrees, pivotX, pivotY);
        rotate.setDuration(100);
        rotate.setFillAfter(true);
        imgArrow.startAnimation(rotate);
    }
}
