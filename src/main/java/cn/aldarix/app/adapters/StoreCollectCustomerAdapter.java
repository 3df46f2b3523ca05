/*
 * Pages one store's collected customers across three tabs (all, new users, returning customers),
 * building each page from the store id and the tab position.
 */
package cn.aldarix.app.adapters;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import cn.aldarix.app.fragment.StroeCollectCustomerFragment;

/**
 * 收藏客户
 * 新用户，回头客
 */
public class StoreCollectCustomerAdapter extends FragmentPagerAdapter {
    String titles[] = new String[]{"全部", "新用户", "回头客"};
    private String mStoreId;

    public StoreCollectCustomerAdapter(@NonNull FragmentManager fm, String storeId) {
        super(fm);
        mStoreId = storeId;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // The position, 0 to 2, becomes the fragment's tab index; FragmentPagerAdapter calls this
        // only when it holds no fragment for that position yet.
        return StroeCollectCustomerFragment.newInstance(mStoreId, position);
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
