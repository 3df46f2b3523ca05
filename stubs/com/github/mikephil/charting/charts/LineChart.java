// Stand-in for MPAndroidChart 3.0.x (com.github.PhilJay:MPAndroidChart), written from the app's calls.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.Locale;

/**
 * Draws each data set as a line through its points with a dot per point, the value above each
 * dot, grid lines and axis labels through the formatters. A tap selects the nearest point.
 */
public class LineChart extends View {

    /**
     * The description and legend are held only so callers can set them: onDraw draws neither,
     * while MPAndroidChart draws both when enabled, which they are by default.
     */
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final ViewPortHandler viewPortHandler = new ViewPortHandler();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;

    private LineData data;
    private boolean drawGridBackground;
    private OnChartValueSelectedListener listener;
    private Highlight highlight;
    private float phaseX = 1f;

    private float xMin, xMax, yMin, yMax;
    private float[] xLabels, yLabels;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        paint.setTextSize(10 * density);
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
        invalidate();
    }

    /** The chart is never zoomed here, so this only exists for the callers. */
    public void setScaleEnabled(boolean enabled) {
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.listener = listener;
    }

    public void setData(LineData data) {
        this.data = data;
        highlight = null;
        invalidate();
    }

    /** Draws the lines from left to right over the given time. */
    public void animateX(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(durationMillis);
        animator.addUpdateListener(a -> {
            phaseX = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public void clear() {
        data = null;
        highlight = null;
        invalidate();
    }

    private boolean hasEntries() {
        if (data == null) {
            return false;
        }
        for (ILineDataSet set : data.getDataSets()) {
            if (set.getEntryCount() > 0) {
                return true;
            }
        }
        return false;
    }

    /** Works out the value ranges, the label values and the content area. */
    private void prepare() {
        xMin = yMin = Float.MAX_VALUE;
        xMax = yMax = -Float.MAX_VALUE;
        for (ILineDataSet set : data.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
                yMin = Math.min(yMin, e.getY());
                yMax = Math.max(yMax, e.getY());
            }
        }
        if (!Float.isNaN(axisLeft.getAxisMinimum())) {
            yMin = axisLeft.getAxisMinimum();
            yMax = Math.max(yMax, yMin);
        }
        if (yMax <= yMin) {
            yMax = yMin + 1;
        }
        // Here the top of the y range is only rounded up to the next whole label step, whereas
        // MPAndroidChart also pads the y range by a share of it, 10 percent above and below by
        // default.
        if (!axisLeft.isForceLabelsEnabled()) {
            double step = niceStep(yMax - yMin, axisLeft.getLabelCount());
            yMax = (float) (yMin + Math.ceil((yMax - yMin) / step - 1e-6) * step);
        }
        xLabels = labels(xAxis, xMin, xMax);
        yLabels = labels(axisLeft, yMin, yMax);

        float gap = 4 * density;
        float textHeight = paint.getFontSpacing();
        boolean xOnTop = xAxis.getPosition() == XAxis.XAxisPosition.TOP
                || xAxis.getPosition() == XAxis.XAxisPosition.TOP_INSIDE;
        float left = getPaddingLeft() + gap + (axisLeft.isEnabled() ? labelWidth(axisLeft) + gap : 0);
        float right = getWidth() - getPaddingRight() - gap
                - (axisRight.isEnabled() ? labelWidth(axisRight) + gap : 2 * gap);
        float top = getPaddingTop() + textHeight + gap + (xAxis.isEnabled() && xOnTop ? textHeight : 0);
        float bottom = getHeight() - getPaddingBottom() - gap
                - (xAxis.isEnabled() && !xOnTop ? textHeight + gap : 0);
        viewPortHandler.getContentRect().set(left, top, Math.max(left + 1, right), Math.max(top + 1, bottom));
    }

    private static double niceStep(double range, int count) {
        // Steps come out as 1, 2, 5 or 10 times a power of ten from range/(count-1);
        // MPAndroidChart works from range/labelCount and keeps leading digits up to 5, lifting
        // only higher ones to 10.
        double raw = range / Math.max(1, count - 1);
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double n = raw / magnitude;
        return (n > 5 ? 10 : n > 2 ? 5 : n > 1 ? 2 : 1) * magnitude;
    }

    private static float[] labels(AxisBase axis, float min, float max) {
        int count = axis.getLabelCount();
        if (axis.isForceLabelsEnabled() || max <= min) {
            float[] values = new float[count];
            for (int i = 0; i < count; i++) {
                values[i] = count == 1 ? min : (float) (min + (double) (max - min) * i / (count - 1));
            }
            return values;
        }
        double step = niceStep(max - min, count);
        double first = Math.ceil(min / step) * step;
        int n = (int) Math.floor((max - first) / step + 1e-6) + 1;
        float[] values = new float[n];
        for (int i = 0; i < n; i++) {
            values[i] = (float) (first + i * step);
        }
        return values;
    }

    private String axisText(AxisBase axis, float value) {
        return axis.getValueFormatter() != null ? axis.getValueFormatter().getFormattedValue(value, axis) : format(value);
    }

    private static String format(float value) {
        return value == (int) value ? String.valueOf((int) value) : String.format(Locale.US, "%.1f", value);
    }

    private float labelWidth(YAxis axis) {
        paint.setTypeface(axis.getTypeface());
        float width = 0;
        for (float v : yLabels) {
            width = Math.max(width, paint.measureText(axisText(axis, v)));
        }
        return width;
    }

    private float px(float x) {
        RectF c = viewPortHandler.getContentRect();
        return xMax == xMin ? c.centerX() : c.left + (x - xMin) / (xMax - xMin) * c.width();
    }

    private float py(float y) {
        RectF c = viewPortHandler.getContentRect();
        return c.bottom - (y - yMin) / (yMax - yMin) * c.height();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setTypeface(null);
        if (!hasEntries()) {
            paint.setColor(Color.GRAY);
            paint.setTextAlign(Paint.Align.CENTER);
            // The stub shows a fixed gray text, while MPAndroidChart draws its settable no-data
            // text, "No chart data available." unless changed.
            canvas.drawText("暂无数据", getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        prepare();
        RectF c = viewPortHandler.getContentRect();
        float gap = 4 * density;
        float textHeight = paint.getFontSpacing();

        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(c, paint);
        }

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(density / 2);
        paint.setColor(Color.LTGRAY);
        if (xAxis.isEnabled() && xAxis.isDrawGridLinesEnabled()) {
            for (float v : xLabels) {
                canvas.drawLine(px(v), c.top, px(v), c.bottom, paint);
            }
        }
        if ((axisLeft.isEnabled() && axisLeft.isDrawGridLinesEnabled())
                || (axisRight.isEnabled() && axisRight.isDrawGridLinesEnabled())) {
            for (float v : yLabels) {
                canvas.drawLine(c.left, py(v), c.right, py(v), paint);
            }
        }
        paint.setColor(Color.GRAY);
        paint.setStrokeWidth(density);
        boolean xOnTop = xAxis.getPosition() == XAxis.XAxisPosition.TOP
                || xAxis.getPosition() == XAxis.XAxisPosition.TOP_INSIDE;
        if (xAxis.isEnabled() && xAxis.isDrawAxisLineEnabled()) {
            float y = xOnTop ? c.top : c.bottom;
            canvas.drawLine(c.left, y, c.right, y, paint);
        }
        if (axisLeft.isEnabled() && axisLeft.isDrawAxisLineEnabled()) {
            canvas.drawLine(c.left, c.top, c.left, c.bottom, paint);
        }
        if (axisRight.isEnabled() && axisRight.isDrawAxisLineEnabled()) {
            canvas.drawLine(c.right, c.top, c.right, c.bottom, paint);
        }

        paint.setStyle(Paint.Style.FILL);
        if (xAxis.isEnabled()) {
            paint.setTypeface(xAxis.getTypeface());
            paint.setColor(xAxis.getTextColor());
            paint.setTextAlign(Paint.Align.CENTER);
            float y = xOnTop ? c.top - gap - paint.descent() : c.bottom + gap + textHeight - paint.descent();
            for (float v : xLabels) {
                canvas.drawText(axisText(xAxis, v), px(v), y, paint);
            }
        }
        drawYLabels(canvas, axisLeft, Paint.Align.RIGHT, c.left - gap);
        // The right axis reuses the left axis's label values and range, so its own label count and
        // minimum have no effect, unlike MPAndroidChart, where each y axis works out its own
        // labels.
        drawYLabels(canvas, axisRight, Paint.Align.LEFT, c.right + gap);

        paint.setTypeface(null);
        for (int i = 0; i < data.getDataSets().size(); i++) {
            drawDataSet(canvas, data.getDataSets().get(i), i);
        }
    }

    private void drawYLabels(Canvas canvas, YAxis axis, Paint.Align align, float x) {
        if (!axis.isEnabled()) {
            return;
        }
        paint.setTypeface(axis.getTypeface());
        paint.setColor(axis.getTextColor());
        paint.setTextAlign(align);
        for (float v : yLabels) {
            canvas.drawText(axisText(axis, v), x, py(v) + paint.getTextSize() / 3, paint);
        }
    }

    private void drawDataSet(Canvas canvas, ILineDataSet set, int index) {
        float limit = xMin + phaseX * (xMax - xMin);
        Path path = new Path();
        int shown = 0;
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            if (e.getX() > limit) {
                break;
            }
            if (shown++ == 0) {
                path.moveTo(px(e.getX()), py(e.getY()));
            } else {
                path.lineTo(px(e.getX()), py(e.getY()));
            }
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(set.getColor());
        paint.setStrokeWidth(set.getLineWidth() * density);
        canvas.drawPath(path, paint);

        float radius = set.getCircleRadius() * density;
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < shown; i++) {
            Entry e = set.getEntryForIndex(i);
            float x = px(e.getX());
            float y = py(e.getY());
            // Dots are solid discs in the line colour, whereas MPAndroidChart's LineDataSet by
            // default draws circles in their own circle colour with a white hole.
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(set.getColor());
            canvas.drawCircle(x, y, radius, paint);
            // Values are drawn for every shown dot; MPAndroidChart leaves them out once the
            // chart's entries reach its maximum visible count, 100 by default at no zoom.
            if (set.isDrawValuesEnabled()) {
                String text = data.getValueFormatter() != null
                        ? data.getValueFormatter().getFormattedValue(e.getY(), e, index, viewPortHandler)
                        : format(e.getY());
                paint.setColor(set.getValueTextColor());
                canvas.drawText(text, x, y - radius - 4 * density, paint);
            }
            if (highlight != null && highlight.getDataSetIndex() == index && highlight.getX() == e.getX()) {
                paint.setColor(set.getHighLightColor());
                paint.setStrokeWidth(density);
                RectF c = viewPortHandler.getContentRect();
                canvas.drawLine(x, c.top, x, c.bottom, paint);
                canvas.drawLine(c.left, y, c.right, y, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!hasEntries()) {
            return super.onTouchEvent(event);
        }
        // Only lifting the finger does anything here; MPAndroidChart by default also drags,
        // pinch-zooms and zooms on double tap.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            performClick();
            select(event.getX(), event.getY());
        }
        return true;
    }

    /** Selects the point nearest to the touch; touching the selected point again clears it. */
    private void select(float touchX, float touchY) {
        prepare();
        Entry nearest = null;
        int nearestSet = -1;
        double best = Double.MAX_VALUE;
        for (int s = 0; s < data.getDataSets().size(); s++) {
            ILineDataSet set = data.getDataSets().get(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                // The point with the smallest screen distance wins, with no limit, whereas
                // MPAndroidChart first takes the entries whose x is closest and ignores any beyond
                // its maximum highlight distance.
                double d = Math.hypot(px(e.getX()) - touchX, py(e.getY()) - touchY);
                if (d < best) {
                    best = d;
                    nearest = e;
                    nearestSet = s;
                }
            }
        }
        if (highlight != null && highlight.getDataSetIndex() == nearestSet && highlight.getX() == nearest.getX()) {
            highlight = null;
            if (listener != null) {
                listener.onNothingSelected();
            }
        } else {
            highlight = new Highlight(nearest.getX(), nearestSet);
            if (listener != null) {
                listener.onValueSelected(nearest, highlight);
            }
        }
        invalidate();
    }
}
