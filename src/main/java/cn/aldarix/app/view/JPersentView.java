/*
 * A horizontal bar split into three coloured segments whose widths are proportional to three
 * amounts. init turns the amounts into fractions of their sum and requests a redraw. onSizeChanged
 * records the size, which onDraw then divides from left to right into red, blue and yellow
 * rectangles inside a rounded clip.
 */
package cn.aldarix.app.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import cn.aldarix.app.R;

import com.vondear.rxtool.RxImageTool;

public class JPersentView extends View {
    private int viewWidth;
    private int viewHeight;

    private float firstRatio;
    private float secondRatio;
    private float thirdRatio;

    private Paint paint = new Paint();

    public JPersentView(Context context){
        this(context, null);
    }

    public JPersentView(Context context, @Nullable AttributeSet attrs){
        super(context, attrs);
        paint.setColor(Color.GREEN);
        paint.setStrokeWidth(2f);
        paint.setStyle(Paint.Style.FILL);
    }

    /**
     * Negative amounts count as zero. For example, 20, 10 and 10 give a total of 40 and ratios of
     * 0.5, 0.25 and 0.25, so on a 200 px wide view the segments span 0–100, 100–150 and 150–200.
     */
    public void init(int protein, int fat, int carbs){
        if (protein <= 0) protein = 0;
        if (fat <= 0) fat = 0;
        if (carbs <= 0) carbs = 0;
        int total = protein + fat + carbs;

        firstRatio = protein / ((float)total);
        secondRatio = fat / ((float)total);
        thirdRatio = carbs / ((float)total);
        invalidate();

    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Path path = new Path();
        path.addRoundRect(new RectF(0, 0, viewWidth, viewHeight), RxImageTool.dp2px(3f), RxImageTool.dp2px(3f), Path.Direction.CW);
        // Clipping to a rectangle with 3 dp corners rounds the outer ends of the first and last
        // segments.
        canvas.clipPath(path);

        // This colour replaces the green set in the constructor before anything is drawn.
        paint.setColor(getResources().getColor(R.color.pPRed));
        float left0 = 0f;
        // Each segment starts where the previous one ended, so the three widths fill the full
        // width when the ratios sum to one.
        float right0 = viewWidth * firstRatio + left0;
        canvas.drawRect(left0, 0, right0, viewHeight, paint);

        paint.setColor(getResources().getColor(R.color.pPBlue));
        float left1 = right0;
        float right1 = left1 + viewWidth * secondRatio;
        canvas.drawRect(left1, 0, right1, viewHeight, paint);

        paint.setColor(getResources().getColor(R.color.pPYellow));
        float left2 = right1;
        float right2 = left2 + viewWidth * thirdRatio;
        canvas.drawRect(left2, 0, right2, viewHeight, paint);

    }


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // onDraw uses these values, and until the first layout they are zero, so nothing visible
        // is drawn.
        viewWidth = w;
        viewHeight = h;
    }
}
