/*
 * Builds a new PhotoView for each page as the pager asks for it and loads that page's URL into it.
 * It hands the optional tap listener to the view and removes the view when the page is destroyed.
 * The view is also the object that identifies the page.
 */
package cn.aldarix.app.adapters;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import cn.aldarix.app.utils.PicassoUtils;

import com.github.chrisbanes.photoview.OnPhotoTapListener;
import com.github.chrisbanes.photoview.PhotoView;

import java.util.List;

/**
 * One zoomable picture a page, loaded from its URL. A tap on any picture goes to the listener.
 */
public class PicBrowseNewAdapter extends PagerAdapter {

    private Activity mActivity;
    private List<String> mUrls;
    private OnPhotoTapListener mOnPhotoTapListener;

    public PicBrowseNewAdapter(Activity activity, List<String> urls) {
        mActivity = activity;
        mUrls = urls;
    }

    /**
     * Set this before pages are built: instantiateItem reads the listener once per new page, so
     * views already made keep what was set when they were created.
     */
    public void setOnPhotoTapListener(OnPhotoTapListener listener) {
        mOnPhotoTapListener = listener;
    }

    @Override
    public int getCount() {
        return mUrls.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Identity works because instantiateItem returns the PhotoView it added.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        PhotoView photoView = new PhotoView(mActivity);
        PicassoUtils.showBrowserImage(photoView, mActivity, mUrls.get(position));
        if (mOnPhotoTapListener != null) {
            photoView.setOnPhotoTapListener(mOnPhotoTapListener);
        }
        // MATCH_PARENT in both directions, so each picture takes the whole page.
        container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return photoView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The PhotoView is not kept, so swiping back to a page builds and loads a new one.
        container.removeView((View) object);
    }
}
