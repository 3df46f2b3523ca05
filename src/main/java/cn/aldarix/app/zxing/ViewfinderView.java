/*
 * Everything is drawn in onDraw from the view's current size, and no state is kept between frames
 * beyond the two paints set up in the constructor.
 */
package cn.aldarix.app.zxing;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Overlay of the scan screen: a dimmed surround and a clear square frame in the middle with
 * corner marks, where the code should be held.
 */
public class ViewfinderView extends View {

    private final Paint mMaskPaint = new Paint();
    private final Paint mCornerPaint = new Paint();

    public ViewfinderView(Context context) {
        this(context, null);
    }

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mMaskPaint.setColor(0x60000000);
        mCornerPaint.setColor(Color.parseColor("#049eff"));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        // The frame is two thirds of the shorter side, centred: a 1080 x 1920 view gives size 720,
        // left 180 and top 600.
        int size = Math.min(width, height) * 2 / 3;
        int left = (width - size) / 2;
        int top = (height - size) / 2;
        int right = left + size;
        int bottom = top + size;
        // Four bands cover the area around the frame and leave the frame itself unpainted:
        // full-width bands above and below, and side bands only between top and bottom.
        canvas.drawRect(0, 0, width, top, mMaskPaint);
        canvas.drawRect(0, top, left, bottom, mMaskPaint);
        canvas.drawRect(right, top, width, bottom, mMaskPaint);
        canvas.drawRect(0, bottom, width, height, mMaskPaint);
        int corner = size / 10;
        // Size 720 gives corners 72 long and 9 thick; the floor of 4 keeps the marks visible on
        // small frames.
        int thick = Math.max(4, size / 80);
        // Each corner is two bars, one horizontal and one vertical, both inside the frame's edge.
        canvas.drawRect(left, top, left + corner, top + thick, mCornerPaint);
        canvas.drawRect(left, top, left + thick, top + corner, mCornerPaint);
        canvas.drawRect(right - corner, top, right, top + thick, mCornerPaint);
        canvas.drawRect(right - thick, top, right, top + corner, mCornerPaint);
        canvas.drawRect(left, bottom - thick, left + corner, bottom, mCornerPaint);
        canvas.drawRect(left, bottom - corner, left + thick, bottom, mCornerPaint);
        canvas.drawRect(right - corner, bottom - thick, right, bottom, mCornerPaint);
        canvas.drawRect(right - thick, bottom - corner, right, bottom, mCornerPaint);
    }
}
