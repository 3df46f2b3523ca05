/*
 * Draws a percentage as a ring: a grey track, a blue arc from the top sweeping clockwise in
 * proportion to the value, and the value with a percent sign centered inside. setProgress clamps
 * the target and runs a ValueAnimator. On each frame the animator writes mProgress and
 * invalidates, and onDraw then reads that value.
 */
package cn.aldarix.app.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Ring showing a percentage (0 to 100) as a colored arc over a grey track, with the number in the
 * middle. setProgress animates from the current value to the new one.
 */
public class CircularProgressView extends View {

    private final Paint mTrackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private int mProgress;
    private ValueAnimator mAnimator;

    public CircularProgressView(Context context) {
        this(context, null);
    }

    public CircularProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 8dp converted to pixels and shared by track and arc so they overlap exactly; the text
        // size uses scaledDensity so it follows the user's font scale.
        float stroke = 8 * getResources().getDisplayMetrics().density;
        mTrackPaint.setStyle(Paint.Style.STROKE);
        mTrackPaint.setStrokeWidth(stroke);
        mTrackPaint.setColor(Color.parseColor("#eeeeee"));
        mProgressPaint.setStyle(Paint.Style.STROKE);
        mProgressPaint.setStrokeWidth(stroke);
        mProgressPaint.setStrokeCap(Paint.Cap.ROUND);
        mProgressPaint.setColor(Color.parseColor("#049eff"));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setColor(Color.parseColor("#333333"));
        mTextPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    public int getProgress() {
        return mProgress;
    }

    /**
     * progress is clamped to 0..100 and reached over duration milliseconds.
     */
    public void setProgress(int progress, long duration) {
        int target = Math.max(0, Math.min(100, progress));
        // Cancelling keeps two animators from writing mProgress at once; the new run starts from
        // wherever the old one stopped, e.g. stopped at 40 on the way to 80, a call with 20
        // animates 40 to 20.
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofInt(mProgress, target);
        mAnimator.setDuration(duration);
        mAnimator.addUpdateListener(animation -> {
            mProgress = (int) animation.getAnimatedValue();
            invalidate();
        });
        mAnimator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Insetting by half the stroke keeps the stroke inside the view bounds; a non-square view
        // yields an oval.
        float half = mTrackPaint.getStrokeWidth() / 2;
        mRect.set(half, half, getWidth() - half, getHeight() - half);
        canvas.drawArc(mRect, 0, 360, false, mTrackPaint);
        // -90 degrees starts at twelve o'clock; the sweep is 360 * p / 100 in float, e.g. 25 gives
        // 90 degrees, a clockwise quarter.
        canvas.drawArc(mRect, -90, 360f * mProgress / 100, false, mProgressPaint);
        // ascent is negative and descent positive, so subtracting their half-sum from the center
        // moves the baseline down until the glyphs sit vertically centered.
        canvas.drawText(mProgress + "%", getWidth() / 2f,
                getHeight() / 2f - (mTextPaint.descent() + mTextPaint.ascent()) / 2, mTextPaint);
    }
}
