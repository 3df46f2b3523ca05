/*
 * Pages one store's potential customers across four tabs (all, browsed goods, added to cart, used
 * a coupon), building each page as a StroePotentialCustomerFragment from the store id and tab
 * position.
 */
package cn.aldarix.app.adapters;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import cn.aldarix.app.fragment.StroePotentialCustomerFragment;

/**
 * 潜在客户管理
 */
public class StorePotentialCustomerAdapter extends FragmentPagerAdapter {
    String titles[] = new String[]{"全部", "浏览商品", "加入购物车", "使用优惠劵"};
    String mStoreId;

    public StorePotentialCustomerAdapter(@NonNull FragmentManager fm, String storeId) {
        super(fm);
        mStoreId = storeId;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Positions 0 to 3 follow the title order, so the fragment receives the same index as its
        // tab.
        return StroePotentialCustomerFragment.newInstance(mStoreId, position);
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
