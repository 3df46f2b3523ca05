/*
 * Shows the health-record screen as three tabs, each pairing a title with a fragment. initViews
 * fills two parallel lists and hands both to JContentPagerAdapter on the ViewPagerSlideView. It
 * then links the TabLayout, which labels its tabs from that adapter.
 */
package cn.aldarix.app.activity.ly;

import android.os.Handler;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import cn.aldarix.app.JBaseActivity;
import cn.aldarix.app.R;
import cn.aldarix.app.adapter.JContentPagerAdapter;
import cn.aldarix.app.fragment.JBasicHealthFragment;
import cn.aldarix.app.fragment.JHealthRecordFragment;
import cn.aldarix.app.fragment.ReportDetailDataAnalyH5Fragment;
import cn.aldarix.app.view.ViewPagerSlideView;

import com.google.android.material.tabs.TabLayout;
import com.vondear.rxui.view.RxTitle;

import java.util.ArrayList;
import java.util.List;

public class JHealthRecordActivity extends JBaseActivity {

    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.tl_tab)
    TabLayout tlTab;
    @BindView(R.id.vp_content)
    ViewPagerSlideView vpContent;
    /**
     * Parallel to fragments: the title at index i labels the fragment at index i, so any new tab
     * must be added to both lists in the same order.
     */
    private List<String> titles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    public Handler setHandler() {
        // This screen posts no messages, so the base class gets no handler from it.
        return null;
    }

    @Override
    protected void initViews() {
        rxTitle.setTitle("我的健康档案");
        rxTitle.setLeftFinish(activity);
        titles.add("健康档案");
        titles.add("综合分析");
        titles.add("基本档案");
        fragments.add(JHealthRecordFragment.newInstance());
        fragments.add(ReportDetailDataAnalyH5Fragment.newInstance(null,null));
        fragments.add(JBasicHealthFragment.newInstance());

        vpContent.setAdapter(new JContentPagerAdapter(getSupportFragmentManager(), fragments, titles));
        // With three pages the limit is 3 - 1 = 2, which keeps every page alive once created, so
        // switching tabs does not rebuild a fragment.
        vpContent.setOffscreenPageLimit(titles.size() - 1);
        // setupWithViewPager reads the tab labels from the adapter, so it must run after
        // setAdapter.
        tlTab.setupWithViewPager(vpContent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_jhealth_record;
    }
}
