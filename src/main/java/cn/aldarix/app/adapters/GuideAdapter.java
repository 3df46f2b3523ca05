/*
 * Pages through a fixed list of ready-made views. Each page adds its view to the pager's container
 * when it is instantiated and removes it when it is destroyed. The view itself is the page key.
 */
package cn.aldarix.app.adapters;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * Pages of the guide, one inflated view each.
 */
public class GuideAdapter extends PagerAdapter {

    private Activity mActivity;
    private List<View> mViews;

    public GuideAdapter(Activity activity, List<View> views) {
        mActivity = activity;
        mViews = views;
    }

    @Override
    public int getCount() {
        return mViews.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // An identity check is enough because instantiateItem returns the same view it added.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        container.addView(mViews.get(position));
        // The views are kept in the list, so a page that comes back re-adds the same view with its
        // state intact.
        return mViews.get(position);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
