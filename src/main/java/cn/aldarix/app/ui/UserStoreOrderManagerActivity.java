/*
 * Shows a store's orders in a three-page tab pager, with a summary of three order counts above it.
 * The store id from the launching intent goes to the pager adapter, and the TabLayout takes its
 * tabs from the pager. Counts arrive on the main thread as OrderEntity events and fill the
 * summary. Tapping one of three summary tabs highlights that tab's count and title and posts a
 * FragmentTabChangeEvent carrying a code for that tab. The summary is visible only while the first
 * page is selected.
 */
package cn.aldarix.app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldarix.app.R;
import cn.aldarix.app.adapters.UserStoreOrderManagerAdapter;
import cn.aldarix.app.appbase.BaseActivity;
import cn.aldarix.app.entity.OrderEntity;
import cn.aldarix.app.entity.event.FragmentTabChangeEvent;
import cn.aldarix.app.view.CustomActionBar;

import com.google.android.material.tabs.TabLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * description ：订单管理
 */
public class UserStoreOrderManagerActivity extends BaseActivity {
    /**
     * 商家ID
     */
    private static final String KEY_TO_STORE_ID = "_KEY_TO_STORE_ID_";

    @BindView(R.id.custom_bar)
    CustomActionBar mCustomActionBar;
    @BindView(R.id.order_vp)
    ViewPager fgHealthVp;
    /**
     * Built in initViews from mTitles and mStoreId; the pager shows its pages.
     */
    UserStoreOrderManagerAdapter mAdapter;
    /**
     * Page titles, three entries, given to the adapter together with the store id.
     */
    String[] mTitles;
    @BindView(R.id.order_tablayout)
    TabLayout tabLayout;
    @BindView(R.id.top_layout)
    LinearLayout mTopLayout;
    /**
     * Read from the launching intent in initViews; it is null if the activity was started without
     * the extra.
     */
    private String mStoreId;

    @BindView(R.id.already_nuclear_securities_order_tv)
    TextView mAlreadyNuclearSecuritiesOrderTv;
    @BindView(R.id.already_nuclear_securities_order_title_tv)
    TextView mAlreadyNuclearSecuritiesOrderTitleTv;
    @BindView(R.id.not_settle_sount_tv)
    TextView mNotSettleSountTv;
    @BindView(R.id.not_settle_sount_title_tv)
    TextView mNotSettleSountTitleTv;
    @BindView(R.id.settledc_ount_tv)
    TextView mSettleSountTv;
    @BindView(R.id.settledc_ount_title_tv)
    TextView mSettleSountTitleTv;

    /**
     * Launches the screen for one store; storeId travels under KEY_TO_STORE_ID and is read back in
     * initViews.
     */
    public static void start(Context context, String storeId) {
        Intent intent = new Intent(context, UserStoreOrderManagerActivity.class);
        intent.putExtra(KEY_TO_STORE_ID, storeId);
        context.startActivity(intent);
    }

    /**
     * Runs on the main thread because it writes to views; it only receives events while EventBus
     * registration is on, which isUseEventBus requests.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderEvent(OrderEntity orderInfo) {
        // Prepending an empty string turns each count into text. If the count is an int, passing
        // it straight to setText would pick the overload that expects a string resource id.
        mAlreadyNuclearSecuritiesOrderTv.setText("" + orderInfo.getUseOrderCount());
        mNotSettleSountTv.setText("" + orderInfo.getNotSettleCount());
        mSettleSountTv.setText("" + orderInfo.getSettledCount());
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_storeorder_layout;
    }

    @Override
    protected void initViews() {
        mCustomActionBar.setTitleText("订单管理");
        // Must be read before the adapter is built, because the adapter receives it in its
        // constructor.
        mStoreId = getIntent().getStringExtra(KEY_TO_STORE_ID);
        mTitles = new String[]{"进行中", "未使用", "已退款"};
        mAdapter = new UserStoreOrderManagerAdapter(getSupportFragmentManager(), mTitles, mStoreId);
        fgHealthVp.setAdapter(mAdapter);
        // Called after setAdapter, so the tabs are created from the adapter's page titles.
        tabLayout.setupWithViewPager(fgHealthVp);
        fgHealthVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swiping to page 1 or 2 hides the summary, and returning to page 0 shows it
                // again. Before any swipe, the summary keeps its layout visibility.
                if (position == 0) {
                    mTopLayout.setVisibility(View.VISIBLE);
                } else {
                    mTopLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void initDatas() {

    }

    @Override
    protected boolean isUseEventBus() {
        // Opts this screen into EventBus registration, so onOrderEvent can receive counts.
        return true;
    }

    /**
     * Each branch sets all six views: the clicked tab's count and title get the highlight colour
     * and the other four get grey, so earlier highlights are cleared. The posted code (4, 7 or 8)
     * is passed unchanged to any subscriber of FragmentTabChangeEvent.
     */
    @OnClick({R.id.tab_one, R.id.tab_two, R.id.tab_three})
    public void onClicked(View view) {
        switch (view.getId()) {
            case R.id.tab_one:
                mAlreadyNuclearSecuritiesOrderTv.setTextColor(ContextCompat.getColor(this, R.color.color_F6200A));
                mAlreadyNuclearSecuritiesOrderTitleTv.setTextColor(ContextCompat.getColor(this, R.color.color_F6200A));
                mNotSettleSountTv.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
                mNotSettleSountTitleTv.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
                mSettleSountTv.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
                mSettleSountTitleTv.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
                EventBus.getDefault().post(new FragmentTabChangeEvent(4));
                break;
            case R.id.tab_two:
                mAlreadyNuclearSecuritiesOrderTv.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
                mAlreadyNuclearSecuritiesOrderTitleTv.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
                mNotSettleSountTv.setTextColor(ContextCompat.getColor(this, R.color.color_F6200A));
                mNotSettleSountTitleTv.setTextColor(ContextCompat.getColor(this, R.color.color_F6200A));
                mSettleSountTv.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
                mSettleSountTitleTv.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
                EventBus.getDefault().post(new FragmentTabChangeEvent(7));
                break;
            case R.id.tab_three:
                mAlreadyNuclearSecuritiesOrderTv.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
                mAlreadyNuclearSecuritiesOrderTitleTv.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
                mNotSettleSountTv.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
                mNotSettleSountTitleTv.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
                mSettleSountTv.setTextColor(ContextCompat.getColor(this, R.color.color_F6200A));
                mSettleSountTitleTv.setTextColor(ContextCompat.getColor(this, R.color.color_F6200A));
                EventBus.getDefault().post(new FragmentTabChangeEvent(8));
                break;
        }
    }
}
