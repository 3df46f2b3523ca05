/*
 * Turns a category list into pager pages. Each page's fragment is built from the id of the
 * category at that position, and its tab from that category's name.
 */
package cn.aldarix.app.adapters;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import cn.aldarix.app.entity.MerchantServerCategoryInfo;
import cn.aldarix.app.fragment.HealthCategoryFragment;

import java.util.List;

/**
 * One shop list per service category: the page queries the shops of the category's id and the tab
 * shows its name.
 */
public class FragmentMedicalCareManagerAdapter extends FragmentPagerAdapter {

    /**
     * Held as given and not copied; the pager sees later changes to the list only after
     * notifyDataSetChanged.
     */
    private List<MerchantServerCategoryInfo> mCategories;

    public FragmentMedicalCareManagerAdapter(@NonNull FragmentManager fm, List<MerchantServerCategoryInfo> categories) {
        super(fm);
        mCategories = categories;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return HealthCategoryFragment.newInstance(mCategories.get(position).getId());
    }

    @Override
    public int getCount() {
        // A null list gives zero pages, so the pager asks for none and the unchecked reads in
        // getItem and getPageTitle are not reached.
        return mCategories == null ? 0 : mCategories.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return mCategories.get(position).getServerCategoryName();
    }
}
