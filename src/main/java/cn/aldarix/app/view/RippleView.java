/*
 * A two-second linear animator repeats without end and feeds a phase from 0 to 1 into onDraw.
 * onDraw spreads mRippleCount rings evenly around that phase. The animator should run only while
 * the view is attached and the count is above zero. Attach, detach and stop each start or cancel
 * it to keep to that rule.
 */
package cn.aldarix.app.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * Rings that spread from the centre and fade out, shown while a device connects. It starts with
 * three rings; stop(n) keeps n rings spreading, and stop(0) ends the animation.
 */
public class RippleView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ValueAnimator mAnimator = ValueAnimator.ofFloat(0f, 1f);
    private int mRippleCount = 3;
    private float mPhase;

    public RippleView(Context context) {
        this(context, null);
    }

    public RippleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.parseColor("#049eff"));
        mAnimator.setDuration(2000);
        mAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mAnimator.setInterpolator(new LinearInterpolator());
        mAnimator.addUpdateListener(animation -> {
            mPhase = (float) animation.getAnimatedValue();
            invalidate();
        });
    }

    public void stop(int rippleCount) {
        mRippleCount = rippleCount;
        if (rippleCount <= 0) {
            mAnimator.cancel();
        } else if (isAttachedToWindow() && !mAnimator.isStarted()) {
            mAnimator.start();
        }
        // Redraws at once, so a new count, including zero rings, shows without waiting for an
        // animation frame.
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mRippleCount > 0) {
            mAnimator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        mAnimator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float maxRadius = Math.min(getWidth(), getHeight()) / 2f;
        for (int i = 0; i < mRippleCount; i++) {
            // Ring i is offset by i/count of a cycle: with 3 rings and phase 0.5, the fractions
            // are 0.5, 0.83 and 0.17. Each ring grows to half the smaller side and fades to
            // transparent as its fraction nears 1.
            float fraction = (mPhase + (float) i / mRippleCount) % 1f;
            mPaint.setAlpha((int) (255 * (1 - fraction)));
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, maxRadius * fraction, mPaint);
        }
    }
}
