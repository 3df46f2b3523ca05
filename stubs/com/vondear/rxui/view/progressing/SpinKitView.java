// Stand-in for SpinKitView (com.github.vondear.RxTool:RxUI), written from the app's calls: a ProgressBar that paints its Sprite in one colour.
package com.vondear.rxui.view.progressing;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.vondear.rxui.view.progressing.sprite.Sprite;

public class SpinKitView extends ProgressBar {

    private int color = 0xFFFFFFFF;

    /**
     * Shows the platform spinner until a Sprite is set; SpinKit builds one from its style at once.
     */
    public SpinKitView(Context context) {
        super(context);
        setIndeterminate(true);
    }

    public SpinKitView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }

    public void setColor(int color) {
        this.color = color;
        if (getIndeterminateDrawable() instanceof Sprite) {
            ((Sprite) getIndeterminateDrawable()).setColor(color);
        }
    }

    @Override
    public void setIndeterminateDrawable(Drawable d) {
        super.setIndeterminateDrawable(d);
        if (d instanceof Sprite) {
            ((Sprite) d).setColor(color);
        }
    }
}
