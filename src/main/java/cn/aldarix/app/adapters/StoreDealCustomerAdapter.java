/*
 * Pages one store's customers, shown by StroeDealCustomerFragment, across three tabs (all, new
 * users, returning customers), built from the store id and tab position.
 */
package cn.aldarix.app.adapters;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import cn.aldarix.app.fragment.StroeDealCustomerFragment;

public class StoreDealCustomerAdapter extends FragmentPagerAdapter {
    String titles[] = new String[]{"全部", "新用户", "回头客"};
    private String mStoreId;

    public StoreDealCustomerAdapter(@NonNull FragmentManager fm, String storeId) {
        super(fm);
        mStoreId = storeId;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // The position, 0 to 2, matches the order of the titles array, so each fragment receives
        // the index of the tab it sits under.
        return StroeDealCustomerFragment.newInstance(mStoreId, position);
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
