/*
 * Lays out category labels left to right and wraps to a new row when the next label would pass the
 * width; the gaps come from LineBreakLayout attributes. setLables inflates one TextView per
 * category. Each label's click goes either to the callback or to a toggle that keeps lableSelected
 * in step with the view's selected state. onMeasure and onLayout apply the same wrapping rule, so
 * the measured height matches the rows laid out.
 */
package cn.aldarix.app.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.aldarix.app.R;
import cn.aldarix.app.entity.MerchantServerCategoryInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Flow layout of service category labels, the twin of CertificationLabelLineBreak for
 * MerchantServerCategoryInfo. With a callback, a tap on a label hands that category to it (to
 * open its children); without one, a tap toggles the label's selection.
 */
public class DoreTypeLineBreak extends ViewGroup {

    //水平间的宽度
    private int LEFT_RIGHT_SPACE;
    //垂直间的宽度
    private int ROW_SPACE;

    /**
     * Selected categories in tap order; getSelectedLables returns this list itself, and it is
     * emptied only when setLables replaces the labels.
     */
    private List<MerchantServerCategoryInfo> lableSelected = new ArrayList<>();

    public DoreTypeLineBreak(Context context) {
        this(context, null);
    }

    public DoreTypeLineBreak(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LineBreakLayout);
        // The default of 10 is in pixels, used when the attribute is absent.
        LEFT_RIGHT_SPACE = typedArray.getDimensionPixelSize(R.styleable.LineBreakLayout_leftRightSpace, 10);
        ROW_SPACE = typedArray.getDimensionPixelSize(R.styleable.LineBreakLayout_rowSpace, 10);
        typedArray.recycle();
    }

    /**
     * With isAdd false the shown labels and the selection are replaced by lables; with true the
     * labels are appended.
     */
    public void setLables(List<MerchantServerCategoryInfo> lables, boolean isAdd, OnCategoryCallback callback) {
        if (!isAdd) {
            removeAllViews();
            lableSelected.clear();
        }
        // After a replace, a null list leaves the layout empty.
        if (lables == null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (MerchantServerCategoryInfo lable : lables) {
            // attachToRoot false returns the inflated TextView itself with layout params from this
            // parent; it is added explicitly below.
            TextView tv = (TextView) inflater.inflate(R.layout.item_linebreak_lable, this, false);
            tv.setText(lable.getServerCategoryName());
            showSelected(tv, false);
            tv.setOnClickListener(v -> {
                // In callback mode a tap never changes selection, so lableSelected stays empty.
                if (callback != null) {
                    callback.OnCategoryCallback(lable);
                    return;
                }
                showSelected(tv, !tv.isSelected());
                if (tv.isSelected()) {
                    lableSelected.add(lable);
                } else {
                    // remove drops the first entry equal to lable, matching the add made when it
                    // was selected.
                    lableSelected.remove(lable);
                }
            });
            addView(tv);
        }
    }

    private void showSelected(TextView tv, boolean selected) {
        tv.setSelected(selected);
        tv.setTextColor(getResources().getColor(selected ? R.color.white : R.color.black));
        tv.setBackgroundResource(selected ? R.drawable.bg_solid_4e7afd_radius_45 : R.drawable.bg_solid_a78410_shape_45);
    }

    public List<MerchantServerCategoryInfo> getSelectedLables() {
        return lableSelected;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Children are measured first because the wrap loop reads their measured widths.
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        int widthSpace = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // An exact height is used as given; otherwise rows are counted. A label moves to a new row
        // only if the row already holds one and it would overflow, so a label wider than the view
        // sits alone on its row. Example: width 300, labels 120 each, gap 10: left goes 0, 130,
        // 260; 260+120 > 300 starts row 2.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            height = 0;
            if (getChildCount() > 0) {
                int rows = 1;
                int left = 0;
                for (int i = 0; i < getChildCount(); i++) {
                    int w = getChildAt(i).getMeasuredWidth();
                    if (left > 0 && left + w > widthSpace) {
                        rows++;
                        left = 0;
                    }
                    left += w + LEFT_RIGHT_SPACE;
                }
                // Every row is counted at the first label's height, so measure and layout agree
                // when labels share one height.
                height = rows * getChildAt(0).getMeasuredHeight() + ROW_SPACE * (rows - 1);
            }
        }
        // Width is the spec size whatever the mode.
        setMeasuredDimension(widthSpace, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Uses the same width as onMeasure, so line breaks fall at the same labels.
        int width = r - l;
        int left = 0;
        int top = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (left > 0 && left + w > width) {
                left = 0;
                // A row advances by the current label's height plus the row gap.
                top += h + ROW_SPACE;
            }
            child.layout(left, top, left + w, top + h);
            left += w + LEFT_RIGHT_SPACE;
        }
    }

    public interface OnCategoryCallback {
        void OnCategoryCallback(MerchantServerCategoryInfo bean);
    }
}
