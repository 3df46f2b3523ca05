/*
 * Shows the goods of one store in three tabs by state, under a collapsing header with the store
 * logo and name, plus a button to add goods. The store id comes from the start intent and goes
 * both to the tab adapter and to the add screen. The shop details come from a sticky EventBus
 * event. Scrolling the header fades in the bar color and title.
 */
package cn.aldarix.app.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldarix.app.R;
import cn.aldarix.app.adapters.FragmentStoreGoodsManagerAdapter;
import cn.aldarix.app.appbase.BaseActivity;
import cn.aldarix.app.constants.Constant;
import cn.aldarix.app.entity.ShopInfo;
import cn.aldarix.app.entity.event.ShopInfoEntity;
import cn.aldarix.app.utils.PicassoUtils;
import cn.aldarix.app.view.CustomActionBar;
import cn.aldarix.app.view.LyStatusBar;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 商品管理 of one store: goods lists by state under tabs, the shop header, and the way to add goods.
 */
public class UserStoreGoodsManagementActivity extends BaseActivity {

    /**
     * Intent extra key shared by start and initViews.
     */
    private static final String KEY_TO_STORE_ID = "_KEY_TO_STORE_ID_";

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
    @BindView(R.id.store_icon)
    RoundedImageView mStoreRiv;
    @BindView(R.id.shop_name_tv)
    TextView mStoreNameTv;

    FragmentStoreGoodsManagerAdapter mAdapter;
    /**
     * Tab labels; their count sets the number of pages.
     */
    String mTitles[];
    private String mStoreId;
    /**
     * Set only by the sticky event; stays null if none was posted.
     */
    private ShopInfo mShopInfo;

    public static void start(Context context, String storeId) {
        Intent intent = new Intent(context, UserStoreGoodsManagementActivity.class);
        intent.putExtra(KEY_TO_STORE_ID, storeId);
        context.startActivity(intent);
    }

    /**
     * The store home posts the shop sticky before starting this screen.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getShopInfo(ShopInfoEntity event) {
        // The logo and name for the header are read from this shop.
        mShopInfo = event.getShopInfo();
        // Removing the event after reading it stops a later subscriber from receiving this same
        // shop.
        EventBus.getDefault().removeStickyEvent(ShopInfoEntity.class);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_store_goods_manager_layout;
    }

    @Override
    protected void initViews() {
        mStoreId = getIntent().getStringExtra(KEY_TO_STORE_ID);
        // Starts without a title; the scroll listener below shows it once the header has mostly
        // collapsed.
        mActionBar.setTitleText("");
        mTitles = new String[]{"待审核", "出售中", "已下架"};

        // The header is filled only if the shop event has set mShopInfo by the time initViews
        // runs; otherwise the logo and name keep their layout defaults.
        if (mShopInfo != null) {
            // The stored logo path is joined to the upload host to form the full image URL.
            PicassoUtils.showShopImage(mStoreRiv, Constant.BASE_UPLOAD_HOST_URL + mShopInfo.getShopHeadImg());
            mStoreNameTv.setText(mShopInfo.getShopName());
        }

        // The adapter gets the titles and the store id, so every tab lists goods of this one
        // store.
        mAdapter = new FragmentStoreGoodsManagerAdapter(getSupportFragmentManager(), mTitles, mStoreId);
        fgHomePageConsultVp.setAdapter(mAdapter);
        // setupWithViewPager builds one tab per adapter page and keeps tab and page selection in
        // step.
        tabLayout.setupWithViewPager(fgHomePageConsultVp);

        mTitleAbl.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            // Alpha grows with collapse: an offset of -100 in a range of 200 gives 0.5 × 255 =
            // 127, and a fully collapsed header gives 255.
            int alpha = (int) (Math.abs(verticalOffset) / (float) (appBarLayout.getTotalScrollRange()) * 255);
            mActionBar.setBackgroundColor(Color.argb(alpha, 4, 158, 255));
            mStatuBar.setBackgroundColor(Color.argb(alpha, 4, 158, 255));
            // The title shows only past alpha 120 of 255, just under half collapse.
            mActionBar.setTitleText(alpha > 120 ? "商品管理" : "");
        });
    }

    @OnClick(R.id.add_good_btn)
    public void onClicked(View view) {
        switch (view.getId()) {
            case R.id.add_good_btn:
                // The add screen receives the same store id as the tabs.
                StoreAddGoodsActivity.start(this, mStoreId);
                break;
            default:
                break;
        }
    }

    @Override
    protected boolean isUseEventBus() {
        // Needed so getShopInfo receives the sticky shop event.
        return true;
    }

    @Override
    protected void initDatas() {

    }
}
