package cn.aldarix.app.adapters;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import cn.aldarix.app.fragment.ServiceHallChildFragment;

/**
 * Service hall pages, one per title; page i lists ServiceHallChildFragment's state i - 1.
 */
public class ServiceGuideAdapter extends FragmentPagerAdapter {
    private String[] mTitles;

    public ServiceGuideAdapter(@NonNull FragmentManager fm, String[] titles) {
        super(fm);
        mTitles = titles;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // The first page (新任务) is state -1, the new services; the others follow from 0.
        return ServiceHallChildFragment.newInstance(position - 1);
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
