/*
 * Shows the user's help requests in two tabs, each holding a JMyHelpFragment made with index 0 or
 * 1. A ViewPager pages between them, and the TabLayout follows the pager. The screen makes no
 * requests, so setHandler returns null.
 */
package cn.aldarix.app.activity.lq;

import android.os.Handler;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.aldarix.app.JBaseActivity;
import cn.aldarix.app.R;
import cn.aldarix.app.adapter.JContentPagerAdapter;
import cn.aldarix.app.fragment.JMyHelpFragment;

import com.google.android.material.tabs.TabLayout;
import com.vondear.rxui.view.RxTitle;

import java.util.ArrayList;
import java.util.List;

public class JLEmergencyHelpActivity extends JBaseActivity {
    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    private List<String> titles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    private JContentPagerAdapter pagerAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ly_my_help;
    }

    @Override
    protected void initViews() {
        rxTitle.setTitle("我的求救");
        rxTitle.setLeftFinish(activity);
        // Titles and fragments are paired by position, so both lists must keep the same order and
        // length.
        titles.add("主动求救");
        titles.add("被动求救");
        fragments.add(JMyHelpFragment.newInstance(0));
        fragments.add(JMyHelpFragment.newInstance(1));
        pagerAdapter = new JContentPagerAdapter(getSupportFragmentManager(), fragments, titles);
        viewPager.setAdapter(pagerAdapter);
        // With two pages the limit is 1, which keeps the other tab's fragment alive while one tab
        // is shown.
        viewPager.setOffscreenPageLimit(titles.size() - 1);
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public Handler setHandler() {
        return null;
    }
}
