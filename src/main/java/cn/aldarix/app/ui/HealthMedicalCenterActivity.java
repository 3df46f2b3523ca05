/*
 * Builds the medical-center screen, which has a collapsing header, a horizontal strip of channel
 * items and a tabbed pager. As the header scrolls, the action bar and status bar fade toward an
 * opaque blue. initViews asks the presenter for merchant service categories, and showAllCategory
 * then fills the pager and tabs from the first category's children. The strip is filled from
 * mChannels, thirteen locally built entries. Each entry gets one inflated item view, and the
 * container is widened to fit them all.
 */
package cn.aldarix.app.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.aldarix.app.R;
import cn.aldarix.app.adapters.FragmentMedicalCareManagerAdapter;
import cn.aldarix.app.controllers.UserStoreDataController;
import cn.aldarix.app.entity.AccessGoodEntity;
import cn.aldarix.app.entity.CustomerCountInfo;
import cn.aldarix.app.entity.CustomerInfo;
import cn.aldarix.app.entity.HealthChannel;
import cn.aldarix.app.entity.MerchantServerCategoryInfo;
import cn.aldarix.app.entity.ShopAccessCountEntity;
import cn.aldarix.app.entity.ShopCustomerEntity;
import cn.aldarix.app.entity.ShopEntity;
import cn.aldarix.app.mvp.BasePresenterActivity;
import cn.aldarix.app.presenters.UserStoreDataPresenter;
import cn.aldarix.app.view.CustomActionBar;
import cn.aldarix.app.view.LyStatusBar;
import cn.aldarix.app.view.cityPicker.bean.CustomCityData;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class HealthMedicalCenterActivity extends BasePresenterActivity<UserStoreDataPresenter> implements UserStoreDataController.View {
    @BindView(R.id.projecet_details_titlebar)
    AppBarLayout mTitleAbl;
    @BindView(R.id.custom_bar)
    CustomActionBar mActionBar;
    @BindView(R.id.action_bar_status_bar)
    LyStatusBar mStatuBar;

    @BindView(R.id.act_store_deal_customers_vp)
    ViewPager fgHomePageConsultVp;
    @BindView(R.id.act_store_deal_customers_tablayout)
    TabLayout tabLayout;
    @BindView(R.id.group_frend_container)
    LinearLayout groupfrendContainer;
    @BindView(R.id.recommend_store_container)
    LinearLayout recommendStoreContainer;
    FragmentMedicalCareManagerAdapter mAdapter;
    /**
     * Holds the 13 generated channels after initViews; they are used only to fill the group strip.
     */
    List<HealthChannel> mChannels = new ArrayList<>();

    public static void start(Context context) {
        Intent intent = new Intent(context, HealthMedicalCenterActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected UserStoreDataPresenter setPresenter() {
        return new UserStoreDataPresenter(this);
    }


    @Override
    protected int getContentViewId() {
        return R.layout.activity_health_medical_center_layout;
    }

    @Override
    protected void initViews() {
        // The request is sent before the listeners are set up; its reply is handled in
        // showAllCategory.
        presenter.getMerchantServerCategory();
        mActionBar.setTitleText("");
        mTitleAbl.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            // verticalOffset runs from 0 down to minus the total scroll range, so alpha grows from
            // 0 to 255; with a range of 400 and an offset of -200, alpha is 127.
            int alpha = (int) (((float) Math.abs(verticalOffset) / appBarLayout.getTotalScrollRange()) * 255);
            //渐变实现-透明度变化
            mActionBar.setBackgroundColor(Color.argb(alpha, 4, 158, 255));
            mStatuBar.setBackgroundColor(Color.argb(alpha, 4, 158, 255));
            // The title appears once alpha passes 120, a little under half of the scroll range,
            // and is cleared again below it.
            if (alpha > 120) {
                mActionBar.setTitleText("医疗中心");
            } else {
                mActionBar.setTitleText("");
            }
        });

        // i runs from 1 to 13, so thirteen channels with name suffixes 1 to 13 are added.
        for (int i = 1; i < 14; i++) {
            mChannels.add(new HealthChannel("体检中心" + i));
        }
        setGroupFrendDatas(mChannels);
    }


    private void setGroupFrendDatas(List<HealthChannel> channels) {
        if (this.groupfrendContainer != null) {
            // Clearing first stops a repeated call from stacking new items after the old ones.
            this.groupfrendContainer.removeAllViews();
        }
        LayoutInflater currentInflater = getLayoutInflater();
        int left = 15;
        int right = 0;
        int groupFrendSize = channels.size();
        for (int i = 0; i < groupFrendSize; i++) {
            final HealthChannel channel = channels.get(i);
            final View view = currentInflater.inflate(R.layout.item_firstpage_nearby_groupfrend_layout, null);
            TextView reviewsTv = view.findViewById(R.id.health_channel_name_tv);
            this.groupfrendContainer.addView(view, i);
            // Measuring with unspecified specs gives each item's natural width before the
            // container is laid out.
            int w = View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED);
            int h = View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED);
            view.measure(w, h);
            int width = view.getMeasuredWidth();
            view.setX(left);
            view.setY(10);
            // left grows by 15 per item while right sums the item widths, so the final width is 15
            // + 15·n + the sum of widths; 13 items of 100 px give 15 + 195 + 1300 = 1510.
            left = left + 15;
            right = right + width;
            reviewsTv.setText(channel.getChannelName());
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }
        // The width is set explicitly from that sum, so the container's size follows its items
        // rather than the layout file.
        ViewGroup.LayoutParams layoutParams = this.groupfrendContainer.getLayoutParams();
        layoutParams.width = left + right;
        this.groupfrendContainer.setLayoutParams(layoutParams);
    }

    /**
     * Same steps as setGroupFrendDatas, but it fills the recommend-store container using the store
     * item layout and its comment_name_tv text.
     */
    private void setRecommendStores(List<HealthChannel> channels) {
        if (this.recommendStoreContainer != null) {
            this.recommendStoreContainer.removeAllViews();
        }
        LayoutInflater currentInflater = getLayoutInflater();
        int left = 15;
        int right = 0;
        int groupFrendSize = channels.size();
        for (int i = 0; i < groupFrendSize; i++) {
            final HealthChannel channel = channels.get(i);
            final View view = currentInflater.inflate(R.layout.item_health_center_recomment_store_layout, null);
            TextView reviewsTv = view.findViewById(R.id.comment_name_tv);
            this.recommendStoreContainer.addView(view, i);
            int w = View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED);
            int h = View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED);
            view.measure(w, h);
            int width = view.getMeasuredWidth();
            view.setX(left);
            view.setY(10);
            left = left + 15;
            right = right + width;
            reviewsTv.setText(channel.getChannelName());
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }
        ViewGroup.LayoutParams layoutParams = this.recommendStoreContainer.getLayoutParams();
        layoutParams.width = left + right;
        this.recommendStoreContainer.setLayoutParams(layoutParams);
    }

    @Override
    protected void initDatas() {

    }

    @Override
    public void callbackFileUrl(String url) {

    }

    @Override
    public void showOnSuccess() {

    }

    @Override
    public void showAllAddr(List<CustomCityData> data) {

    }

    @Override
    public void showAllCategory(List<MerchantServerCategoryInfo> data) {
        // Only the first category's children become pages; an empty list throws
        // IndexOutOfBoundsException here.
        mAdapter = new FragmentMedicalCareManagerAdapter(getSupportFragmentManager(), data.get(0).getChildren());
        fgHomePageConsultVp.setAdapter(mAdapter);
        // This is called after the adapter is set, so the tabs take their titles from the
        // adapter's pages.
        tabLayout.setupWithViewPager(fgHomePageConsultVp);
    }

    @Override
    public void showAccessGoods(AccessGoodEntity data) {

    }

    @Override
    public void callbackFilesUrl(List<String> fileUrlList) {

    }

    @Override
    public void showCustomerCount(CustomerCountInfo data) {

    }

    @Override
    public void showShopInfo(ShopEntity data) {

    }

    @Override
    public void showShopCustomer(ShopCustomerEntity data) {

    }

    @Override
    public void showCustomerList(List<CustomerInfo> data) {

    }

    @Override
    public void showShopAccess(ShopAccessCountEntity data) {

    }

    @Override
    public FragmentActivity context() {
        return this;
    }
}
