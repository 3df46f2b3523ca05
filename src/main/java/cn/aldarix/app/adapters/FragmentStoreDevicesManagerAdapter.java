package cn.aldarix.app.adapters;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import cn.aldarix.app.fragment.StroeDevicesManagerFragment;

/**
 * 设备管理: one page per title ("全部", "未激活", "已激活"). Page 0 asks for every device (-1, no
 * filter), the others for activation state position - 1.
 */
public class FragmentStoreDevicesManagerAdapter extends FragmentPagerAdapter {
    String[] mTitles;
    String mStoreId;

    public FragmentStoreDevicesManagerAdapter(@NonNull FragmentManager fm, String[] titles, String storeId) {
        super(fm);
        mTitles = titles;
        mStoreId = storeId;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return StroeDevicesManagerFragment.newInstance(position - 1, mStoreId);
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
