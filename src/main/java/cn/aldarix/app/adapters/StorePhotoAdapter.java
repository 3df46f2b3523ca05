/*
 * Returns a door-photo fragment for position 0 and a store-pictures fragment for any other
 * position. The page count and tab text come from the titles array.
 */
package cn.aldarix.app.adapters;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import cn.aldarix.app.fragment.StoreDoorPhotoFragment;
import cn.aldarix.app.fragment.StorePicturesFragment;

/**
 * 店铺图片: page 0 the door photo, page 1 the store pictures. The screen has no store id, so
 * both fragments get 0.
 */
public class StorePhotoAdapter extends FragmentPagerAdapter {
    String[] mTitles;

    public StorePhotoAdapter(@NonNull FragmentManager fm, String[] titles) {
        super(fm);
        mTitles = titles;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Every position after 0 gets StorePicturesFragment, so a third title would show a second
        // copy of the pictures page; the adapter expects exactly two titles.
        return position == 0 ? StoreDoorPhotoFragment.newInstance(0) : StorePicturesFragment.newInstance(0);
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
