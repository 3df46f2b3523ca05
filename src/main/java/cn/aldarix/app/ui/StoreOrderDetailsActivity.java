/*
 * Shows the details of one store order. start puts the order id into the Intent, and initViews
 * reads it back, opens a loading dialog and asks the OrderMgrPresenter for the details. The answer
 * comes back through the OrderMgrController.View callback showOrderDetails, which closes that
 * dialog and fills the bound views from the order, shop and user parts of the result. The view
 * fields are filled in by StoreOrderDetailsActivity_ViewBinding from the layout ids in their
 * annotations.
 */
package cn.aldarix.app.ui;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import cn.aldarix.app.R;
import cn.aldarix.app.constants.Constant;
import cn.aldarix.app.controllers.OrderMgrController;
import cn.aldarix.app.entity.OrderEntity;
import cn.aldarix.app.entity.StoreOrderDetailsInfo;
import cn.aldarix.app.mvp.BasePresenterActivity;
import cn.aldarix.app.presenters.OrderMgrPresenter;
import cn.aldarix.app.utils.PicassoUtils;
import cn.aldarix.app.view.CustomActionBar;
import cn.qiliuclub.doctorlibrary.util.common.DateUtil;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * 店铺订单详情
 */
public class StoreOrderDetailsActivity extends BasePresenterActivity<OrderMgrPresenter> implements OrderMgrController.View {

    /**
     * Intent extra key written by start and read by initViews; both sides must use this same
     * constant or the id is lost.
     */
    private static final String KEY_TO_ORDER_ID = "_KEY_TO_ORDER_ID_";

    @BindView(R.id.custom_bar)
    CustomActionBar mActionBar;
    @BindView(R.id.order_name_tv)
    TextView mOrderNameTv;
    @BindView(R.id.order_icon)
    RoundedImageView mOrderIconRiv;
    @BindView(R.id.afterSaleService_tv)
    TextView mAfterSaleServiceTv;
    @BindView(R.id.order_price_tv)
    TextView mOrderPriceTv;
    @BindView(R.id.goodsCostPrice_tv)
    TextView mGoodsCostPriceTv;
    @BindView(R.id.goodsSellingPrice_tv)
    TextView mGoodsSellingPriceTv;
    @BindView(R.id.coupon_num_tv)
    TextView mCouponNumTv;
    @BindView(R.id.order_num_tv)
    TextView mOrderNumTv;
    @BindView(R.id.store_name_tv)
    TextView mStoreNameTv;
    @BindView(R.id.business_hours_tv)
    TextView mBusinessHoursTv;
    @BindView(R.id.store_address_tv)
    TextView mStoreAddressTv;
    @BindView(R.id.overdueDate_tv)
    TextView mOverdueDateTv;
    @BindView(R.id.discountAmount_tv)
    TextView mDiscountAmountTv;
    @BindView(R.id.paymentTime_tv)
    TextView mPaymentDateTv;
    @BindView(R.id.use_times_tv)
    TextView mUseTimeTv;
    @BindView(R.id.use_username_tv)
    TextView mUseUserNameTv;
    @BindView(R.id.use_userphone_tv)
    TextView mUseUserPhoneTv;
    @BindView(R.id.placeOrderTime_tv)
    TextView mPlaceOrderTimeTv;
    @BindView(R.id.successDate_tv)
    TextView mSuccessTimeTv;
    /**
     * Order id from the Intent; it is -1 when the activity was started without the extra, and that
     * -1 is still sent to the presenter.
     */
    private int mOrderId;




    /**
     * 跳转到订单详情页
     *
     * @param context
     */
    public static void start(Context context, int orderId) {
        // Only the order id travels in the Intent; the details themselves are fetched after the
        // activity opens.
        Intent intent = new Intent(context, StoreOrderDetailsActivity.class);
        intent.putExtra(KEY_TO_ORDER_ID, orderId);
        context.startActivity(intent);
    }

    @Override
    public void showOrderList(OrderEntity order) {

    }

    @Override
    public void showOrderDetails(StoreOrderDetailsInfo orderInfo) {
        // Closes the dialog opened in initViews before any view is filled.
        dismissProgressDialog();
        // The image field holds a path relative to Constant.BASE_UPLOAD_HOST_URL, so the two are
        // joined into a full address before PicassoUtils loads it.
        PicassoUtils.showShopImage(mOrderIconRiv, Constant.BASE_UPLOAD_HOST_URL + orderInfo.getOrderInfo().getGoodsImg());
        mOrderNameTv.setText(orderInfo.getOrderInfo().getGoodsName());
        // Each "1" becomes 随时退 and then each "2" becomes 过期退, so "1,2" shows as "随时退,过期退"; the
        // replacement texts hold no digits, so the second replace cannot alter the first one's
        // output.
        mAfterSaleServiceTv.setText(orderInfo.getOrderInfo().getAfterSaleService().replace("1", "随时退").replace("2", "过期退"));
        mOrderPriceTv.setText("¥"+orderInfo.getOrderInfo().getOrderPrice());
        // Appending "" turns the value into a String, so setText shows it as text; an int passed
        // alone would be read as a string resource id.
        mGoodsCostPriceTv.setText(orderInfo.getOrderInfo().getGoodsCostPrice()+"");
        mGoodsSellingPriceTv.setText(orderInfo.getOrderInfo().getGoodsSellingPrice()+"");
        // The discount is wrapped as 抵扣 + amount + 元, so an amount printed as 5 shows as 抵扣5元.
        mDiscountAmountTv.setText("抵扣"+orderInfo.getOrderInfo().getDiscountAmount()+"元");
        mCouponNumTv.setText(orderInfo.getOrderInfo().getCouponsNo());
        mOrderNumTv.setText("订单编号:" +orderInfo.getOrderInfo().getOrderNo());
        // All four timestamps go through DateUtil.millisecondToStandardDate; only the overdue date
        // gets the 有效期： label in front.
        mOverdueDateTv.setText("有效期："+ DateUtil.millisecondToStandardDate(orderInfo.getOrderInfo().getOverdueDate()));
        mPaymentDateTv.setText(DateUtil.millisecondToStandardDate(orderInfo.getOrderInfo().getPaymentTime()));
        mPlaceOrderTimeTv.setText(DateUtil.millisecondToStandardDate(orderInfo.getOrderInfo().getPlaceOrderTime()));
        mSuccessTimeTv.setText(DateUtil.millisecondToStandardDate(orderInfo.getOrderInfo().getSuccessDate()));
        // Store name, hours and address come from the shop part of the result, the last two rows
        // from the user part.
        mStoreNameTv.setText(orderInfo.getShopInfo().getShopName());
        mBusinessHoursTv.setText(orderInfo.getShopInfo().getShopBusinessTimes());
        mStoreAddressTv.setText(orderInfo.getShopInfo().getShopAddress());
        mUseUserNameTv.setText(orderInfo.getUserInfo().getUserName());
        mUseUserPhoneTv.setText(orderInfo.getUserInfo().getUserPhone());
    }

    @Override
    protected void initViews() {
        mActionBar.setTitleText("订单详情");
        mOrderId=getIntent().getIntExtra(KEY_TO_ORDER_ID,-1);
        // The dialog stays up until showOrderDetails dismisses it.
        showProgressDialog(R.string.app_loadding,false);
        presenter.getOrderDetails(mOrderId);
    }

    @Override
    protected void initDatas() {
    }

    @Override
    protected OrderMgrPresenter setPresenter() {
        // Hands this activity to the presenter as its OrderMgrController.View.
        return new OrderMgrPresenter(this);
    }

    @Override
    public FragmentActivity context() {
        // Returns this activity itself as the FragmentActivity the View interface asks for.
        return this;
    }

    @Override
    protected int getContentViewId() {
        // Layout that must contain every id bound in the fields above.
        return R.layout.activity_store_order_details_layout;
    }
}
