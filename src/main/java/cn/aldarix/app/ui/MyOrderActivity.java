/*
 * Shows the user's orders as five tabbed lists over a ViewPager and opens on the tab the caller
 * asks for. start puts the tab index in the intent. initViews builds one OrderFragment per title
 * and gives fragments and titles to a pager adapter. It then ties the tab strip to the pager and
 * selects the requested page.
 */
package cn.aldarix.app.ui;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.aldarix.app.R;
import cn.aldarix.app.adapter.JContentPagerAdapter;
import cn.aldarix.app.appbase.BaseActivity;
import cn.aldarix.app.fragment.OrderFragment;
import cn.aldarix.app.view.CustomActionBar;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 我的订单: one order list per tab, opened on the tab that the caller names.
 */
public class MyOrderActivity extends BaseActivity {

    /**
     * Intent extra that holds the tab to open; it is read only in initViews.
     */
    private static final String KEY_TO_TAB_INDEX = "_KEY_TO_TAB_INDEX_";

    @BindView(R.id.custom_bar)
    CustomActionBar actionBar;
    @BindView(R.id.order_tablayout)
    TabLayout tabLayout;
    @BindView(R.id.order_vp)
    ViewPager orderVp;

    public static void start(Context context, int tabIndex) {
        Intent intent = new Intent(context, MyOrderActivity.class);
        intent.putExtra(KEY_TO_TAB_INDEX, tabIndex);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_my_order_layout;
    }

    @Override
    protected void initViews() {
        actionBar.setTitleText("我的订单");
        List<String> titles = Arrays.asList("全部", "待付款", "待使用", "待评价", "退款/售后");
        List<Fragment> fragments = new ArrayList<>();
        // OrderFragment's state -1 is every order; 0 to 3 are unpaid, to use, to evaluate, refund.
        for (int i = 0; i < titles.size(); i++) {
            // Tab index i gets state i - 1. For example, the third title 待使用 at i = 2 gets state
            // 1.
            fragments.add(OrderFragment.newInstance(i - 1));
        }
        orderVp.setAdapter(new JContentPagerAdapter(getSupportFragmentManager(), fragments, titles));
        tabLayout.setupWithViewPager(orderVp);
        // A missing extra falls back to 0, the 全部 tab.
        orderVp.setCurrentItem(getIntent().getIntExtra(KEY_TO_TAB_INDEX, 0));
    }

    @Override
    protected void initDatas() {

    }
}
