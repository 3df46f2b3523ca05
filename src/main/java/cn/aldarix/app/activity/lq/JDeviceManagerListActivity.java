/*
 * Shows four tabs over a ViewPager. The first is a verification page, and the other three are
 * status lists built from one fragment class with arguments 0, 1 and 2. Titles and fragments are
 * added in the same order, so tab i shows fragments.get(i) under titles.get(i).
 */
package cn.aldarix.app.activity.lq;

import android.os.Handler;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.aldarix.app.JBaseActivity;
import cn.aldarix.app.R;
import cn.aldarix.app.adapter.JContentPagerAdapter;
import cn.aldarix.app.fragment.CancelVerificationFragment;
import cn.aldarix.app.fragment.VerificationStatusFragment;

import com.google.android.material.tabs.TabLayout;
import com.vondear.rxui.view.RxTitle;

import java.util.ArrayList;
import java.util.List;

public class JDeviceManagerListActivity extends JBaseActivity {


    @BindView(R.id.rxTitle)
    RxTitle rxTitle;
    @BindView(R.id.tl_tab)
    TabLayout tlTab;
    @BindView(R.id.vp_content)
    ViewPager vpContent;
    /**
     * Must keep the same length and order as fragments, since the adapter pairs them by index.
     */
    private List<String> titles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.layout_device_manager_list;
    }

    @Override
    protected void initViews() {
        rxTitle.setLeftFinish(activity);
        rxTitle.setTitle("核销");

        titles.add("核销");
        titles.add("预约列表");
        titles.add("已核销");
        titles.add("已过期");
        fragments.add(CancelVerificationFragment.newInstance());
        fragments.add(VerificationStatusFragment.newInstance(0));
        fragments.add(VerificationStatusFragment.newInstance(1));
        fragments.add(VerificationStatusFragment.newInstance(2));

        vpContent.setAdapter(new JContentPagerAdapter(getSupportFragmentManager(), fragments, titles));
        // With four titles the limit is 3, so every page other than the current one stays alive
        // when tabs change.
        vpContent.setOffscreenPageLimit(titles.size()-1);
        tlTab.setupWithViewPager(vpContent);

    }

    @Override
    public Handler setHandler() {
        // No handler is created for this screen.
        return null;
    }
}
