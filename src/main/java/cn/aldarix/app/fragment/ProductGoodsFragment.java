/*
 * Shows one product's detail page: it loads the product by id, renders its banner, title, price,
 * seller line, counts and freight, and lists at most two comments that a radio group filters by
 * score. The user can pick a spec and quantity in a dialog, toggle the product in their
 * collection, and open the full comment list. All network work runs through handler106. Messages
 * 0, 1 and 2 start the product, collection and comment requests, and their results come back to
 * the same handler as 10023, 10024 and 10025. loadDatas creates handler106 and starts loading, and
 * planBean stays null until a 10023 response succeeds.
 */
package cn.aldarix.app.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldarix.app.JBaseFragment;
import cn.aldarix.app.R;
import cn.aldarix.app.activity.lk.JAllCommentActivity;
import cn.aldarix.app.adapter.JCommentAdapter;
import cn.aldarix.app.app.MyApplication;
import cn.aldarix.app.beans.JCommentBean;
import cn.aldarix.app.beans.JFormula_PlanBean;
import cn.aldarix.app.lybeans.ApiResponse;
import cn.aldarix.app.utils.CommonUtils;
import cn.aldarix.app.utils.HttpRequest;
import cn.aldarix.app.view.JSkuDialog;

import com.alibaba.fastjson.TypeReference;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxRecyclerViewDividerTool;
import com.vondear.rxtool.view.RxToast;
import com.vondear.rxui.view.likeview.RxShineButton;
import com.youth.banner.Banner;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

import org.json.JSONArray;

public class ProductGoodsFragment extends JBaseFragment {

    @BindView(R.id.bannner)
    Banner bannner;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.rx_btn)
    RxShineButton rx_btn;
    @BindView(R.id.tv_collect)
    TextView tvCollect;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_freight)
    TextView tvFreight;
    @BindView(R.id.tv_addres)
    TextView tvAddres;
    @BindView(R.id.tv_provide)
    TextView tvProvide;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.recycler_view_coment)
    EasyRecyclerView recyclerViewComent;
    @BindView(R.id.rg)
    RadioGroup rg;
    @BindView(R.id.rb_1)
    RadioButton rb1;
    @BindView(R.id.rb_2)
    RadioButton rb2;
    @BindView(R.id.rb_3)
    RadioButton rb3;
    @BindView(R.id.tv_more_comment)
    TextView tvMoreComment;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.tagFlowLayout)
    TagFlowLayout tagFlowLayout;

    private String goodsId;//产品ID
    private JFormula_PlanBean planBean;
    private Handler handler106;

    private JCommentAdapter commentAdapter;
    private String score; //评分  5：好评   1：差评
    private int selectedGoodsIndex = -1; //选择的商品位置
    private int quantity=1 ; //购买数量

    /**
     * Quantity defaults to 1 and changes only when the spec dialog is confirmed.
     */
    public int getProdoctCount() {
        return quantity;
    }

    /**
     * This and the getters below read planBean directly, so they are only usable after the product
     * has loaded. Before that planBean is null and they throw NullPointerException.
     */
    public String getSellShopIdId() {
        return planBean.getShopId();
    }

    public String getSellType() {
        return planBean.getSellerType();
    }
    public String getSellerTypeName() {
        return planBean.getSellerTypeName();
    }

    public String getSellerUserId() {
        return planBean.getUserId();
    }

    /**
     * Returns null until a spec is confirmed in the dialog. After that it returns the goods entry
     * at the chosen index of planBean's goods list.
     */
    public JFormula_PlanBean.GoodsBean getTypeBean(){
        return selectedGoodsIndex==-1?null

                :planBean.getGoods().get(selectedGoodsIndex);
    }

    public String getUsName() {
        return planBean.getUsName();
    }

    /**
     * The product id travels in the arguments bundle under "id", which initArguments reads back
     * into goodsId.
     */
    public static ProductGoodsFragment newInstance(String id) {

        Bundle args = new Bundle();
        args.putString("id", id);
        ProductGoodsFragment fragment = new ProductGoodsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initArguments(Bundle bundle) {
        goodsId = bundle.getString("id");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_product_goods;
    }

    @Override
    protected void initViews(View view) {
        // Vertical scrolling is turned off on the comment list so that it lays out all its rows
        // inside the NestedScrollView and the outer view does the scrolling.
        recyclerViewComent.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        recyclerViewComent.addItemDecoration(new RxRecyclerViewDividerTool(0, 0, 6, 0, false));
        commentAdapter = new JCommentAdapter(context);
        recyclerViewComent.setAdapter(commentAdapter);
    }


    @Override
    protected void initData() {
        //单选事件
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                //判断选中的哪一个RadioButton
                switch (checkedId) {
                    case R.id.rb_1:
                        score=null;
                        break;
                    case R.id.rb_2:
                        score="5";
                        break;
                    case R.id.rb_3:
                        score="1";
                        break;
                }

                // comments can only be requested once the product (and its shop) is loaded
                if (planBean != null) {
                    // planBean is only ever assigned inside handler106's callback, so a non-null
                    // planBean also guarantees handler106 exists here.
                    handler106.sendEmptyMessage(2);
                }
            }
        });
        // Sets the footer layout the adapter shows once stopMore is called, as it is for an empty
        // comment result.
        commentAdapter.setNoMore(R.layout.view_nomore);
    }


    @OnClick({R.id.ll_select_type, R.id.rx_btn, R.id.tv_addres, R.id.tv_freight, R.id.tv_more_comment})
    public void onViewClicked(View view) {
        // Every branch below reads planBean, so clicks before the product loads only show a toast.
        if (planBean==null){
            RxToast.normal("未获取到数据，请稍后尝试!");
            return;
        }

        switch (view.getId()) {
            case R.id.ll_select_type:
                //点击选择产品的属性(大小,类型，包邮否等);
                if (skuDialog==null){
                    skuDialog = new JSkuDialog(context, planBean.getGoods(),"【" + planBean.getUsName() + "】" + planBean.getSellerTypeName());
                    skuDialog.setTitle("选择规格");
                    skuDialog.setOnRightClickListener(new JSkuDialog.SkuSelectListener() {
                        @Override
                        public void  onClick(int index,int count) {
                            skuDialog.dismiss();

                            // The dialog's index and count become the fragment's selection. For
                            // example, index 1 with count 3 makes getTypeBean return goods entry
                            // 1, getProdoctCount return 3, and tvType show that entry's name
                            // followed by ",  3件".
                            selectedGoodsIndex=index;
                            quantity=count;

                            String str = planBean.getGoods().get(index).getName()+",  "+quantity+"件";
                            tvType.setText(str);
                        }
                    });
                }
                skuDialog.show();
                break;
            case R.id.rx_btn:
                // Message 1 decides from planBean's current isCollection whether to add or delete,
                // so a toggle depends on the last loaded product state.
                handler106.sendEmptyMessage(1);
                break;
            case R.id.tv_more_comment:
                Bundle bundle = new Bundle();
                // The all-comments screen is given the shop id, not the product id, under the key
                // "id".
                bundle.putString("id", planBean.getShopId());
                RxActivityTool.skipActivity(context, JAllCommentActivity.class, bundle);
                break;
        }
    }

    private JSkuDialog  skuDialog;

    @Override
    @SuppressLint("HandlerLeak")
    public void loadDatas() {
        // Created with the no-argument constructor, so it handles messages on the Looper of the
        // thread that calls loadDatas. Request results and UI updates both run there.
        handler106 = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    // Result of adding or deleting a collection entry. On flag "0" message 0
                    // reloads the product, so isCollection, the button state and the counts
                    // reflect the change.
                    case 10024:
                        ApiResponse<String> addResponse = new ApiResponse<String>((String) msg.obj, new TypeReference<String>() {
                        });
                        if (addResponse.getFlag().equals("0")) {
                            RxToast.normal("操作成功!");
                            handler106.sendEmptyMessage(0);
                        } else {
                            RxToast.normal("" + addResponse.getMessage());
                        }
                        break;
                    // Result of the product request. Only flag "0" with non-null data replaces
                    // planBean.
                    case 10023:
                        ApiResponse<JFormula_PlanBean> response = new ApiResponse<JFormula_PlanBean>((String) msg.obj, new TypeReference<JFormula_PlanBean>() {
                        });

                        if (response.getFlag().equals("0")) {
                            planBean = response.getData();
                            if (planBean == null) {
                                RxToast.normal("未获取到数据!");
                                // Leaving planBean null keeps every click guarded by the "no data"
                                // toast.
                                return;
                            } else {
                                // sendEmptyMessage only queues message 2, so the comment request
                                // actually starts after showProductDetail below has returned.
                                handler106.sendEmptyMessage(2);
                                showProductDetail();
                            }
                        } else {
                            RxToast.normal("" + response.getMessage());
                        }
                        break;
                    case 10025:
                        ApiResponse<List<JCommentBean>> response1 = new ApiResponse<List<JCommentBean>>((String) msg.obj, new TypeReference<List<JCommentBean>>() {
                        });

                        if (response1.getFlag().equals("0")) {
                            List<JCommentBean> datas = response1.getData();
                            // An empty result clears the list already shown and stops load-more.
                            if (null == datas || datas.size() == 0) {
                                commentAdapter.clear();
                                commentAdapter.stopMore();
                                return;
                            }

                            // Clearing before adding makes a new score filter replace the shown
                            // comments instead of appending to them.
                            commentAdapter.clear();
                            if (datas.size()>2){ //只显示两条
                                commentAdapter.addAll(datas.subList(0,2));
                            }else{
                                commentAdapter.addAll(datas);
                            }

                        } else {
                            RxToast.normal("" + response1.getMessage());
                        }
                        break;

                    // Fetches the product with goodsId in the request path. The response is
                    // delivered back to this handler as message 10023.
                    case 0:
                        new HttpRequest(MyApplication.getInstance(), handler106)

                                .setSerletUrlPattern("server-yk/ykProduct/getInfo/" + goodsId)
                                .setMethod(HttpRequest.METHOD_GET)
                                .setAddHeadFlag(true)
                                .setSUCCESS(10023)
                                .getData();
                        break;
                    case 1:
                        // An isCollection of 0 means not collected, so the product is added. Any
                        // other value deletes it.
                        if (planBean.getIsCollection() == 0) {
                            new HttpRequest(MyApplication.getInstance(), handler106)

                                    .setSerletUrlPattern("server-yk/ykCollection/add")
                                    .setMethod(HttpRequest.METHOD_POST)
                                    .setAddHeadFlag(true)
                                    .addObj("productId",goodsId)
                                    .setSUCCESS(10024)
                                    .getData();
                        } else {
                            // The delete endpoint takes an array of ids. put appends goodsId and
                            // returns the same array, which then holds that single id.
                            JSONArray productIds = new JSONArray();
                            new HttpRequest(MyApplication.getInstance(), handler106)

                                    .setSerletUrlPattern("server-yk/ykCollection/deleteMyCollection")
                                    .setMethod(HttpRequest.METHOD_POST)
                                    .setAddHeadFlag(true)
                                    .addObj("productIds", productIds.put(goodsId))
                                    .setSUCCESS(10024)
                                    .getData();
                        }
                        break;

                    // Comments are requested for the product's shop and the current score, not for
                    // goodsId. A null score is passed as it stands after rb_1.
                    case 2:
                         new HttpRequest(MyApplication.getInstance(), handler106)
                                .setSerletUrlPattern("server-yk/ykappShopProduct/getCommentList")
                                .setMethod(HttpRequest.METHOD_POST)
                                .setAddHeadFlag(true)
                                .addObj("shopId", planBean.getShopId())
                                .addObj("score",score)
                                .setSUCCESS(10025)
                                .getData();
                        break;
                }
            }
        };
        // Starts the first product load as soon as the handler exists.
        handler106.sendEmptyMessage(0);

    }

    /**
     * Returns null until loadDatas has run.
     */
    @Override
    public Handler setHandler() {
        return handler106;
    }


    /**
     * Any nonzero isCollection is shown as collected, matching the add/delete choice in message 1.
     */
    private void showProductDetail() {

        if (planBean.getIsCollection() != 0) {
            rx_btn.setChecked(true);
            tvCollect.setText("已收藏");
        } else {
            rx_btn.setChecked(false);
            tvCollect.setText("收藏");
        }
        CommonUtils.initBanner(bannner, planBean.getImgUrls());
        tvName.setText(planBean.getTitle());
        tvPrice.setText("¥" + planBean.getPrice());

        tvProvide.setText( "本产品由"+ planBean.getSellerTypeName()+"【" + planBean.getUsName() + "】提供");
        tvInfo.setText("收藏: " + planBean.getCollectionNum() + "  服务:  " + planBean.getOrderNum() + "  评论:  " + planBean.getCommentNum());

        // Freight is taken from the first goods entry only. An isFreight of "0" shows the
        // free-freight text; any other value shows that entry's priceFreight, for example "¥8" for
        // a priceFreight of 8.
        JFormula_PlanBean.GoodsBean goodsBean = planBean.getGoods().get(0);
        if (goodsBean.getIsFreight().equals("0")) {
            tvFreight.setText("免运费");
        } else {
            tvFreight.setText("¥" + goodsBean.getPriceFreight());
        }
    }


}
