/*
 * Turns a list of service categories into pager pages. Each page's fragment receives the whole
 * category object at its position, and its tab shows that category's name.
 */
package cn.aldarix.app.adapters;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import cn.aldarix.app.entity.ServiceCategoryInfo;
import cn.aldarix.app.fragment.RecruitedChildFragment;

import java.util.List;

/**
 * Recruitment hall pages: one list of recommended technicians per service category, titled with
 * the category name.
 */
public class RecruitHallEliteGuideAdapter extends FragmentPagerAdapter {
    /**
     * Held as given; the pager sees later changes only after notifyDataSetChanged.
     */
    private List<ServiceCategoryInfo> mCategorys;

    public RecruitHallEliteGuideAdapter(@NonNull FragmentManager fm, List<ServiceCategoryInfo> categorys) {
        super(fm);
        mCategorys = categorys;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return RecruitedChildFragment.newInstance(mCategorys.get(position));
    }

    @Override
    public int getCount() {
        // Its size is read directly, so the list must be non-null by the time the pager first
        // counts pages.
        return mCategorys.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return mCategorys.get(position).getCategoryName();
    }
}
