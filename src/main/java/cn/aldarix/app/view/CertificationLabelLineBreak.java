/*
 * Lays out label TextViews from left to right and wraps to a new row when the next one no longer
 * fits the width. It also tracks which labels the user has toggled on. setLables inflates one
 * styled TextView per label and attaches a click toggle that updates lableSelected, the list
 * shared with addSelects and getSelectedLables. onMeasure counts rows with the same fit test that
 * onLayout uses to place children, so the measured height matches the rows drawn.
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
import cn.aldarix.app.entity.CertificationLabelInfo;

import java.util.ArrayList;
import java.util.List;

public class CertificationLabelLineBreak extends ViewGroup {
    private List<CertificationLabelInfo> mLables;

    //水平间的宽度
    private int LEFT_RIGHT_SPACE ;
    //垂直间的宽度
    private  int ROW_SPACE;

    /**
     * Selected labels are matched with contains and remove, so they rely on CertificationLabelInfo
     * equality. The getter hands out this same live list.
     */
    private List<CertificationLabelInfo> lableSelected=new ArrayList<>();

    public CertificationLabelLineBreak(Context context) {
        this(context,null);
    }

    public CertificationLabelLineBreak(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public CertificationLabelLineBreak(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The horizontal gap and the row gap are each 10 px by default.
        TypedArray typedArray =context.obtainStyledAttributes(attrs, R.styleable.LineBreakLayout);
        LEFT_RIGHT_SPACE=typedArray.getDimensionPixelSize(R.styleable.LineBreakLayout_leftRightSpace,10);
        ROW_SPACE=typedArray.getDimensionPixelSize(R.styleable.LineBreakLayout_rowSpace,10);
        typedArray.recycle();
    }

    /**
     * This only changes state that is read when views are inflated, so call it before setLables.
     * Labels already on screen keep their current look.
     */
    public void addSelects(List<CertificationLabelInfo> lables){
        this.lableSelected.addAll(lables);
    }

    /**
     * Views are added only for the lables argument. With isAdd false, the labels shown are removed
     * first and the list is replaced by the caller's list itself.
     */
    public void setLables(List<CertificationLabelInfo> lables,boolean isAdd){
        if (mLables==null){
            mLables=new ArrayList<>();
        }
        if (isAdd){
            mLables.addAll(lables);
        }else {
            removeAllViews();
            mLables=lables;
        }
        // The size check is on mLables, but views are made only from lables, so labels already
        // shown are not inflated again when appending.
        if (mLables!=null && mLables.size()>0){
            LayoutInflater inflater = LayoutInflater.from(getContext());
            for (CertificationLabelInfo lable : lables) {
                // Inflated with no parent, so addView gives it the group's default WRAP_CONTENT
                // layout params for measuring.
                TextView tv = (TextView) inflater.inflate(R.layout.item_linebreak_lable,null);
                tv.setText(lable.getSkillName());

                if (lableSelected.contains(lable)) {
                    tv.setSelected(true);
                    tv.setTextColor(getResources().getColor(R.color.white));
                    tv.setBackgroundResource(R.drawable.bg_solid_4e7afd_radius_45);
                } else {
                    tv.setSelected(false);
                    tv.setTextColor(getResources().getColor(R.color.black));
                    tv.setBackgroundResource(R.drawable.bg_solid_a78410_shape_45);
                }
                tv.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The toggle flips the selection state first, then sets the style and
                        // updates lableSelected to match the new state.
                        tv.setSelected(!tv.isSelected());
                        if (tv.isSelected()) {
                            tv.setTextColor(getResources().getColor(R.color.white));
                            tv.setBackgroundResource(R.drawable.bg_solid_4e7afd_radius_45);
                            lableSelected.add(lable);
                        } else {
                            tv.setTextColor(getResources().getColor(R.color.black));
                            tv.setBackgroundResource(R.drawable.bg_solid_a78410_shape_45);
                            lableSelected.remove(lable);
                        }
                    }
                });
                addView(tv);
            }
        }

    }

    public List<CertificationLabelInfo> getSelectedLables(){
        return this.lableSelected;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSpace = MeasureSpec.getSize(heightMeasureSpec);
        int widthSpace = MeasureSpec.getSize(widthMeasureSpec);
        int height = heightSpace;
        // Height is computed only when the spec is not exact; otherwise the spec size is used.
        // Width always takes the spec size.
        if (heightMode != MeasureSpec.EXACTLY) {
            int childViewCount = getChildCount();

            if (childViewCount <= 0) {
                height = 0;
            } else {
                // childView is the first child, and its height is used for every row: 2 rows of 40
                // px with a 10 px gap give 90.
                View childView = getChildAt(0);
                // 总行数
                int totalRow = 1;
                // 当前行剩余的宽度
                int currentRowLastWidth = widthSpace;
                // Each child goes on the current row if the remaining width can hold it, and every
                // child also uses up one horizontal gap. Example with width 300, children 100 wide
                // and gap 10: the remaining width goes to 190, then 80, then the third child
                // starts row two, leaving 190.
                for (int i = 0; i < childViewCount; i++) {
                    View child = getChildAt(i);
                    // 当前行剩余宽度足够放下child
                    if (currentRowLastWidth >= child.getMeasuredWidth()) {
                        currentRowLastWidth = currentRowLastWidth - child.getMeasuredWidth();
                    } else {
                        // 总行数+1
                        totalRow += 1;
                        // 获取当前行剩余宽度 = 一行的宽度-每一个child的宽度
                        currentRowLastWidth = widthSpace - child.getMeasuredWidth();
                    }
                    currentRowLastWidth -= LEFT_RIGHT_SPACE;
                }// end for
                // 动态设置控件高度 = 行数*控件高度+每行的间隔
                height = totalRow * childView.getMeasuredHeight() + (ROW_SPACE * (totalRow - 1));
            }// end if
        }// end if

        setMeasuredDimension(widthSpace, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // left tracks each child's right edge, so a child spans from left - childWidth to left,
        // and the gap is added only after the child is placed.
        int left = 0;
        int row = 0;
        for (int i =0; i <getChildCount();i++) {
            View child =getChildAt(i);
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            // 将left、right、top、bottom设置到每一个child
            left = left + childWidth;
            // top is the child's bottom edge: row r ends at (r + 1) * childHeight plus r row gaps.
            int top = childHeight * row + childHeight + (row * ROW_SPACE);
            // 如果剩余宽度小于child的宽度
            if (left > r - l) {
                // 行数+1
                row +=1;
                // child左部的left=0
                left = childWidth;
                top = childHeight * row + childHeight + (row * ROW_SPACE);
            }

            // With width 300, 100-wide children and gap 10, the third child's right edge reaches
            // 320, which is more than 300. It therefore wraps to row one and is placed at 0..100,
            // as onMeasure predicted.
            child.layout(left - childWidth, top - childHeight, left, top);
            left =left + LEFT_RIGHT_SPACE;
        }
    }
}
