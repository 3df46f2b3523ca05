/*
 * Gives a pager one RecommendServiceFragment per title, built from the page position alone. The
 * titles supply only the page count and the tab text.
 */
package cn.aldarix.app.adapters;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import cn.aldarix.app.fragment.RecommendServiceFragment;

/**
 * One recommended-service page per title; the page's index is the state it lists.
 */
public class RecommendServiceGuideAdapter extends FragmentPagerAdapter {
    private String[] mTitles;

    public RecommendServiceGuideAdapter(@NonNull FragmentManager fm, String[] titles) {
        super(fm);
        mTitles = titles;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // The position passes through unchanged, so page 0 asks for state 0 and the title order
        // must follow the state numbering.
        return RecommendServiceFragment.newInstance(position);
    }

    @Override
    public int getCount() {
        return mTitles.length;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles[position];
    }
}
