package cn.aldarix.app.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager holding the pages of the health record screens.
 */
public class ViewPagerSlideView extends ViewPager {

    public ViewPagerSlideView(Context context) {
        super(context);
    }

    public ViewPagerSlideView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
