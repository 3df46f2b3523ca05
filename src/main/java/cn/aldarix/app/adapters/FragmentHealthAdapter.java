/*
 * Builds one page per title and picks the fragment type by position: the last title gets
 * HealthShopsFragment and every earlier one gets HealthChildFragment, each given its own position.
 */
package cn.aldarix.app.adapters;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import cn.aldarix.app.fragment.HealthChildFragment;
import cn.aldarix.app.fragment.HealthShopsFragment;

/**
 * Pages of the health home: the goods grid for 猜你喜欢 and 今日活动, the shop list for 发现好店
 * (the last title).
 */
public class FragmentHealthAdapter extends FragmentPagerAdapter {

    private String[] mTitles;

    public FragmentHealthAdapter(@NonNull FragmentManager fm, String[] titles) {
        super(fm);
        mTitles = titles;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // The shop page is chosen by being last. With three titles, positions 0 and 1 build
        // HealthChildFragment(0) and (1), and position 2 builds HealthShopsFragment(2). Reordering
        // the titles therefore moves the shop page.
        if (position == mTitles.length - 1) {
            return HealthShopsFragment.newInstance(position);
        }
        return HealthChildFragment.newInstance(position);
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
