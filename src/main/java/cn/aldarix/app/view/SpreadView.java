/*
 * Draws an animated ripple around a filled center circle, with a status text, a time string, or a
 * success icon and fixed label in the middle. Rings live in two index-aligned lists of offset and
 * alpha. Each onDraw paints the rings, grows and fades them by distance, spawns a ring, trims the
 * oldest, and schedules the next frame. setOkIcon switches to the success state and freezes the
 * rings; reStart returns to the text state.
 */
package cn.aldarix.app.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import cn.aldarix.app.R;
import cn.qiliuclub.lib_utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 扩散波纹效果视图，中心可显示文字、时间或完成图标
 */

public class SpreadView extends View {
    private Paint centerPaint;
    private Paint spreadPaint;
    private Paint mPercentPaint;
    private Paint mTimePaint;
    private Bitmap mOkIcon;

    /**
     * Center circle radius in pixels; each ring is drawn at this radius plus its own offset.
     */
    private int radius = 150;
    private int distance = 5;
    /**
     * An offset threshold rather than a radius: the newest ring must pass it before another ring
     * is spawned.
     */
    private int maxRadius = 80;
    private int delayMilliseconds = 133;
    /**
     * Parallel with alphas: entry i of each list describes the same ring, so every add and remove
     * touches both.
     */
    private List<Integer> spreadRadius = new ArrayList();
    private List<Integer> alphas = new ArrayList();
    private String mCurrentTime;
    private String mCenterText = "正在连接";

    private float centerX;
    private float centerY;

    public SpreadView(Context context) {
        this(context, null, 0);
    }

    public SpreadView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpreadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SpreadView, defStyleAttr, 0);
        radius = typedArray.getInt(R.styleable.SpreadView_radius, radius);
        maxRadius = typedArray.getInt(R.styleable.SpreadView_maxRadius, maxRadius);
        int circleColor = typedArray.getColor(R.styleable.SpreadView_centerColor, ContextCompat.getColor(context, R.color.color_049eff));
        int spreadColor = typedArray.getColor(R.styleable.SpreadView_spreadColor, ContextCompat.getColor(context, R.color.color_049eff));
        distance = typedArray.getInt(R.styleable.SpreadView_distance, distance);
        typedArray.recycle();


        centerPaint = new Paint();
        centerPaint.setColor(circleColor);
        centerPaint.setAntiAlias(true);

        mPercentPaint = new Paint();
        mPercentPaint.setTextAlign(Paint.Align.CENTER);
        mPercentPaint.setAntiAlias(true);
        mPercentPaint.setColor(Color.WHITE);
        mPercentPaint.setTextSize(48);

        mTimePaint = new Paint();
        mTimePaint.setTextAlign(Paint.Align.CENTER);
        mTimePaint.setAntiAlias(true);
        mTimePaint.setColor(Color.WHITE);
        mTimePaint.setTextSize(31);

        // 初始一个波纹：不透明，半径偏移5
        alphas.add(255);
        // Seeding one ring keeps the lists non-empty, which onDraw relies on when it reads the
        // newest ring.
        spreadRadius.add(5);
        spreadPaint = new Paint();
        spreadPaint.setAntiAlias(true);
        spreadPaint.setAlpha(255);
        spreadPaint.setColor(spreadColor);
    }

    public void setColor(int color) {
        centerPaint.setColor(color);
        spreadPaint.setColor(color);
        this.invalidate();
    }

    public void setDistance(int distance) {
        this.distance = distance;
        this.invalidate();
    }

    public void setTimeValue(String times) {
        this.mCurrentTime = times;
        this.invalidate();
    }

    public void setOkIcon(int resId) {
        mOkIcon = BitmapFactory.decodeResource(getResources(), resId);
        mCurrentTime = null;
        mCenterText = null;
        // A step of 0 stops the rings from growing or fading, so the ripple holds still behind the
        // icon.
        distance = 0;
        this.invalidate();
    }

    public void reStart(String text) {
        mOkIcon = null;
        mCurrentTime = null;
        mCenterText = text;
        mPercentPaint.setTextSize(48);
        distance = 5;
        this.invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Integer division, so an odd width of 301 gives a center of 150.
        centerX = w / 2;
        centerY = h / 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < spreadRadius.size(); i++) {
            int currentAlpha = alphas.get(i);
            spreadPaint.setAlpha(currentAlpha);
            int currentRadius = spreadRadius.get(i);
            canvas.drawCircle(centerX, centerY, radius + currentRadius, spreadPaint);
            // A ring stops changing once its offset reaches 300. Alpha is clamped to 1 rather than
            // 0. With distance 5, a ring at offset 5 and alpha 255 becomes offset 10 and alpha 250
            // after one frame.
            if (currentAlpha > 0 && currentRadius < 300) {
                int newAlpha = currentAlpha - distance;
                alphas.set(i, (newAlpha > 0 ? newAlpha : 1));
                spreadRadius.set(i, currentRadius + distance);
            }
        }

        // 最新的波纹扩散超过 maxRadius 后再添加一个新波纹
        if (spreadRadius.get(spreadRadius.size() - 1) > maxRadius) {
            spreadRadius.add(0);
            alphas.add(255);
        }

        /* 只显示3个波纹 */
        if (spreadRadius.size() >= 4) {
            alphas.remove(0);
            spreadRadius.remove(0);
        }

        canvas.drawCircle(centerX, centerY, radius, centerPaint);
        // 刷新重绘
        postInvalidateDelayed(delayMilliseconds);

        if (!TextUtils.isEmpty(mCenterText)){
            canvas.drawText(mCenterText, centerX, centerY - 15, mPercentPaint);
        }
        if (!StringUtils.isEmpty(mCurrentTime)) {
            canvas.drawText(mCurrentTime, centerX, centerY + 50, mTimePaint);
        }
        if (mOkIcon != null){
            // The new size stays on the paint until reStart restores it.
            mPercentPaint.setTextSize(46);

            // Centered horizontally with its bottom edge on centerY, so the label below it sits 50
            // pixels under the icon.
            canvas.drawBitmap(mOkIcon, centerX - mOkIcon.getWidth() / 2, centerY - mOkIcon.getHeight(), mTimePaint);
            canvas.drawText("测量成功", centerX, centerY + 50, mPercentPaint);
        }
        /*中心文字在中心上方15处，时间文字在中心下方50处*/
    }
    
}
