/*
 * Builds each order page from its position and the store id given at construction, so all pages
 * query one store and differ only in state.
 */
package cn.aldarix.app.adapters;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import cn.aldarix.app.fragment.StoreOrderFragment;

/**
 * 订单管理: one StoreOrderFragment per title; the page position is the order state it queries.
 */
public class UserStoreOrderManagerAdapter extends FragmentPagerAdapter {
    String[] mTitles;
    String mStoreId;

    public UserStoreOrderManagerAdapter(@NonNull FragmentManager fm, String[] titles, String storeId) {
        super(fm);
        mTitles = titles;
        mStoreId = storeId;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // The order state equals the position; for example, the third title's page asks for state
        // 2, so the titles must follow the state order.
        return StoreOrderFragment.newInstance(position, mStoreId);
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
