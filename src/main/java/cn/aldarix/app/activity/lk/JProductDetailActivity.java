/*
 * Shows a product in three tabs: goods, detail and reviews. The tabs are built only after the
 * product's detail request returns, because the reviews tab needs the shop id from that reply.
 * loadDatas sends message 0, which starts the getInfo request, and the reply under 10023 stores
 * shopId and calls initPages. The buy button reads the type, count and seller chosen in the goods
 * tab and opens the order screen with them. Before the tabs exist, the button does nothing.
 */
package cn.aldarix.app.activity.lk;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldarix.app.JBaseActivity;
import cn.aldarix.app.R;
import cn.aldarix.app.adapter.JContentPagerAdapter;
import cn.aldarix.app.app.MyApplication;
import cn.aldarix.app.beans.JFormula_PlanBean;
import cn.aldarix.app.beans.JRightOrderBean;
import cn.aldarix.app.fragment.JCommentFragment;
import cn.aldarix.app.fragment.ProductGoodsFragment;
import cn.aldarix.app.fragment.ProductWebFragment;
import cn.aldarix.app.lybeans.ApiResponse;
import cn.aldarix.app.utils.HttpRequest;

import com.alibaba.fastjson.TypeReference;
import com.google.android.material.tabs.TabLayout;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.view.RxToast;
import com.vondear.rxui.view.RxTitle;

import java.util.ArrayList;
import java.util.List;

/**
 * @func 产品详情Ac
 */
public class JProductDetailActivity extends JBaseActivity {

    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.btn_buy)
    Button btnBuy;

    private JContentPagerAdapter pagerAdapter;
    /**
     * Tab titles, filled in initViews; initPages reads them for the adapter and for the offscreen
     * limit.
     */
    private List<String> titles = new ArrayList<>();
    /**
     * Filled by initPages in the same order as titles.
     */
    private List<Fragment> fragments = new ArrayList<>();

    private String productId;
    private String shopId;

    /**
     * Kept so the buy button can read the user's selection; null until initPages runs.
     */
    private ProductGoodsFragment goodsFragment;

    @Override
    protected void initViews() {
        rxTitle.setTitle("产品详情");
        rxTitle.setLeftFinish(activity);

        // getExtras() must be non-null, so the screen has to be started with an "id" extra.
        productId = getIntent().getExtras().getString("id");

        titles.add("商品");
        titles.add("详情");
        titles.add("评价");
    }

    /**
     * Called only from a successful detail reply. It appends to fragments, so the pages line up
     * with titles only when it runs once.
     */
    private void initPages() {
        // 商品
        goodsFragment = ProductGoodsFragment.newInstance(productId);
        fragments.add(goodsFragment);
        // 详情
        fragments.add(ProductWebFragment.newInstance(productId));
        // 评价
        fragments.add(JCommentFragment.newInstance(shopId));

        pagerAdapter = new JContentPagerAdapter(getSupportFragmentManager(), fragments, titles);
        viewPager.setAdapter(pagerAdapter);
        // With three titles the limit is 2, so no page is torn down when the user switches tabs.
        viewPager.setOffscreenPageLimit(titles.size() - 1);
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    protected void initData2() {
    }

    @SuppressLint("HandlerLeak")
    @Override
    protected void loadDatas() {
        // Only message 0 and its reply 10023 are handled; the reply arrives under the code passed
        // to setSUCCESS.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 0:
                        new HttpRequest(MyApplication.getInstance(), handler)
                                .setSerletUrlPattern("server-yk/ykProduct/getInfo/" + productId)
                                .setMethod(HttpRequest.METHOD_GET)
                                .setAddHeadFlag(true)
                                .setSUCCESS(10023)
                                .getData();
                        break;
                    case 10023:
                        ApiResponse response = new ApiResponse((String) msg.obj, new TypeReference<JFormula_PlanBean>() {
                        });
                        if (response.getFlag().equals("0")) {
                            JFormula_PlanBean detailBean = (JFormula_PlanBean) response.getData();
                            // A null detail or a failure flag leaves the screen without tabs.
                            if (detailBean == null) {
                                RxToast.normal("未获取到数据!");
                                return;
                            }

                            // shopId must be set before initPages, because the reviews fragment is
                            // created with it.
                            shopId = detailBean.getShopId();
                            initPages();
                        } else {
                            RxToast.normal("" + response.getMessage());
                        }
                        break;
                }
            }
        };
        handler.sendEmptyMessage(0);
    }

    private Handler handler;

    @Override
    public Handler setHandler() {
        return handler;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_j_product_detail;
    }

    @OnClick(R.id.btn_buy)
    public void onViewClicked() {
        // Before the detail reply creates the pages, a tap is ignored without any message.
        if (goodsFragment == null) {
            return;
        }
        JFormula_PlanBean.GoodsBean bean = goodsFragment.getTypeBean();
        // No product type has been chosen in the goods tab yet.
        if (bean == null) {
            RxToast.normal("请选择产品类型!");
            return;
        }

        Bundle bundle = new Bundle();

        JRightOrderBean orderBean = new JRightOrderBean();
        // A type 0 order: the name, image, product id and price come from the chosen type, while
        // the count and seller details come from the goods fragment.
        orderBean.setType(0);
        orderBean.setImgUrl(bean.getImgUrl());
        orderBean.setName(bean.getName());
        orderBean.setProId(bean.getProductId());
        orderBean.setCount(goodsFragment.getProdoctCount());
        orderBean.setPrice(bean.getPrice());
        orderBean.setSellerType(goodsFragment.getSellType());
        orderBean.setSellershopid(goodsFragment.getSellShopIdId());
        orderBean.setSelleruserid(goodsFragment.getSellerUserId());

        orderBean.setUsName(goodsFragment.getUsName());
        orderBean.setSellTypeName(goodsFragment.getSellerTypeName());

        bundle.putSerializable("orderBean", orderBean);
        RxActivityTool.skipActivity(activity, JRightOrderActivity.class, bundle);
    }
}
