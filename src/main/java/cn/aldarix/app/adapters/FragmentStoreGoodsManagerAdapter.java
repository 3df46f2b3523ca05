/*
 * Pages a store's goods by title. Each page gets its position and the store id passed at
 * construction, so every page queries the same store for a different state.
 */
package cn.aldarix.app.adapters;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import cn.aldarix.app.fragment.StroeGoodsManagerFragment;

/**
 * 商品管理: one StroeGoodsManagerFragment per title; the page position is the goods state (0
 * awaiting audit, 1 on sale, 2 off the shelf).
 */
public class FragmentStoreGoodsManagerAdapter extends FragmentPagerAdapter {
    String[] mTitles;
    String mStoreId;

    public FragmentStoreGoodsManagerAdapter(@NonNull FragmentManager fm, String[] titles, String storeId) {
        super(fm);
        mTitles = titles;
        mStoreId = storeId;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // The position is passed unchanged, so the title order has to match the state numbering; a
        // fourth title would ask for state 3.
        return StroeGoodsManagerFragment.newInstance(position, mStoreId);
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
