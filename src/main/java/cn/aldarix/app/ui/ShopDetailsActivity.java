/*
 * Shows one shop's name, head image and goods list, taking its data from a sticky ShopDetailsEvent
 * rather than from the launching Intent. The sticky subscriber stores the shop record and its
 * goods list in fields. initViews later reads those fields to fill the header and the list, so the
 * event must have been posted before the screen is built, or shopDatas is still null when
 * initViews dereferences it. Tapping a good opens its detail screen by the good's id.
 */
package cn.aldarix.app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.aldarix.app.R;
import cn.aldarix.app.adapters.HealthChildGoodAdapter;
import cn.aldarix.app.appbase.BaseActivity;
import cn.aldarix.app.constants.Constant;
import cn.aldarix.app.entity.GoodInfo;
import cn.aldarix.app.entity.HealthCommendShopEntity;
import cn.aldarix.app.entity.event.ShopDetailsEvent;
import cn.aldarix.app.entity.event.ShopInfoEntity;
import cn.aldarix.app.utils.PicassoUtils;
import cn.qiliuclub.utils.LibCollections;
import cn.qiliuclub.utils.RecyclerViewUtils;

import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 店铺详情
 *
 */
public class ShopDetailsActivity extends BaseActivity {

    @BindView(R.id.shop_good_rv)
    RecyclerView mGoodRv;
    @BindView(R.id.shop_name)
    TextView mShopNameTv;
    @BindView(R.id.shop_icon_riv)
    RoundedImageView mShopIconRiv;
    private HealthChildGoodAdapter mAdapter;
    /**
     * Starts as an empty list and is replaced wholesale by the event's goods list; initViews
     * chooses between the empty view and this list.
     */
    List<GoodInfo> mGoodList = new ArrayList<>();
    HealthCommendShopEntity.ListBean shopDatas;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_shop_details_layout;
    }

    @Override
    protected void initDatas() {

    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    /**
     * 动态获取店铺详情数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void getShopDetailsInfo(ShopDetailsEvent event) {
        shopDatas = event.getShopData();
        mGoodList = shopDatas.getGoodsList();
        EventBus.getDefault().removeStickyEvent(ShopInfoEntity.class);
    }

    /**
     * Puts no extras in the Intent, because the shop reaches this screen only through the sticky
     * event.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, ShopDetailsActivity.class));
    }

    private View emptyView;

    @Override
    protected void initViews() {
        emptyView = createEmptyListView("暂无商品", 0);
        mShopNameTv.setText(shopDatas.getShopInfo().getShopName());
        PicassoUtils.showShopImage(mShopIconRiv, Constant.BASE_UPLOAD_HOST_URL + shopDatas.getShopInfo().getShopHeadImg());
        // The adapter is created over an empty list and receives its real data at the end of this
        // method, after the click listener has been attached.
        mAdapter = new HealthChildGoodAdapter(R.layout.item_health_devices_layout, new ArrayList<>(0));
        mGoodRv.setLayoutManager(RecyclerViewUtils.getVerLinearLayoutManager(this));
        mGoodRv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            GoodInfo good = (GoodInfo) adapter.getItem(position);
            GoodDetailsActivity.start(ShopDetailsActivity.this, good.getId());
        });
        // With no goods, the adapter is given the empty view with the 暂无商品 text and null data.
        // Otherwise the goods list is handed over directly.
        if (LibCollections.isEmpty(mGoodList)) {
            mAdapter.setEmptyView(emptyView);
            mAdapter.setNewData(null);
        } else {
            mAdapter.setNewData(mGoodList);
        }
    }
}
