// Stand-in for SpinKit's SpriteFactory (com.github.vondear.RxTool:RxUI), written from the app's calls: every style is drawn as a row of dots.
package com.vondear.rxui.view.progressing;

import android.graphics.Canvas;
import android.graphics.Rect;

import com.vondear.rxui.view.progressing.sprite.Sprite;

public class SpriteFactory {

    public static Sprite create(Style style) {
        return new Sprite() {
            @Override
            public void draw(Canvas canvas) {
                Rect bounds = getBounds();
                float radius = Math.min(bounds.width() / 6f, bounds.height() / 2f);
                for (int k = 0; k < 3; k++) {
                    canvas.drawCircle(bounds.left + radius * (2 * k + 1), bounds.exactCenterY(), radius, paint);
                }
            }
        };
    }
}
