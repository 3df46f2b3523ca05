/*
 * Pages a ViewPager over caller-supplied fragment and title lists that are paired by index. The
 * page count comes from titles and the pages from fragments, so fragments needs at least as many
 * entries as titles.
 */
package cn.aldarix.app.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class JContentPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;
    private List<String> titles;

    public JContentPagerAdapter(@NonNull FragmentManager manager, List<Fragment> fragments,List<String> titles) {
        super(manager);
        this.fragments=fragments;
        this.titles=titles;
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Using the fragment's hash code as the id gives a different fragment placed at the same
        // position a new id, so FragmentPagerAdapter creates it instead of reusing the one it
        // cached for that position.
        return fragments.get(position).hashCode();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes the ViewPager treat every page as changed on notifyDataSetChanged,
        // so edits to the shared lists show up.
        return POSITION_NONE;
    }
}
