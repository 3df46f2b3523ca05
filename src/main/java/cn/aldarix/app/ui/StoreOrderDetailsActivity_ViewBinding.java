/*
 * Connects StoreOrderDetailsActivity's annotated view fields to the views in its layout and breaks
 * that link again. The two-argument constructor looks each id up under a root view, checks its
 * type and stores the result straight into the activity's fields; the one-argument form uses the
 * window's decor view as that root. unbind nulls the same fields and may run only once per
 * binding.
 */
package cn.aldarix.app.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.aldarix.app.R;
import cn.aldarix.app.view.CustomActionBar;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * One instance serves one activity; it must be created after the content view is set and unbound
 * at most once.
 */
public class StoreOrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are set; it becomes null after unbind, which marks the binding as
   * cleared.
   */
  private StoreOrderDetailsActivity target;

  public StoreOrderDetailsActivity_ViewBinding(StoreOrderDetailsActivity target) {
    // The decor view is the window's top view, so every id in the content layout lies below it;
    // before setContentView the lookups would find nothing.
    this(target, target.getWindow().getDecorView());
  }

  public StoreOrderDetailsActivity_ViewBinding(StoreOrderDetailsActivity target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws when the id is missing under source, and its text
    // argument names the field in that error; each lookup is independent, so their order does not
    // matter.
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.custom_bar, "field 'mActionBar'", CustomActionBar.class);
    target.mOrderNameTv = Utils.findRequiredViewAsType(source, R.id.order_name_tv, "field 'mOrderNameTv'", TextView.class);
    target.mOrderIconRiv = Utils.findRequiredViewAsType(source, R.id.order_icon, "field 'mOrderIconRiv'", RoundedImageView.class);
    target.mAfterSaleServiceTv = Utils.findRequiredViewAsType(source, R.id.afterSaleService_tv, "field 'mAfterSaleServiceTv'", TextView.class);
    target.mOrderPriceTv = Utils.findRequiredViewAsType(source, R.id.order_price_tv, "field 'mOrderPriceTv'", TextView.class);
    target.mGoodsCostPriceTv = Utils.findRequiredViewAsType(source, R.id.goodsCostPrice_tv, "field 'mGoodsCostPriceTv'", TextView.class);
    target.mGoodsSellingPriceTv = Utils.findRequiredViewAsType(source, R.id.goodsSellingPrice_tv, "field 'mGoodsSellingPriceTv'", TextView.class);
    target.mCouponNumTv = Utils.findRequiredViewAsType(source, R.id.coupon_num_tv, "field 'mCouponNumTv'", TextView.class);
    target.mOrderNumTv = Utils.findRequiredViewAsType(source, R.id.order_num_tv, "field 'mOrderNumTv'", TextView.class);
    target.mStoreNameTv = Utils.findRequiredViewAsType(source, R.id.store_name_tv, "field 'mStoreNameTv'", TextView.class);
    target.mBusinessHoursTv = Utils.findRequiredViewAsType(source, R.id.business_hours_tv, "field 'mBusinessHoursTv'", TextView.class);
    target.mStoreAddressTv = Utils.findRequiredViewAsType(source, R.id.store_address_tv, "field 'mStoreAddressTv'", TextView.class);
    target.mOverdueDateTv = Utils.findRequiredViewAsType(source, R.id.overdueDate_tv, "field 'mOverdueDateTv'", TextView.class);
    target.mDiscountAmountTv = Utils.findRequiredViewAsType(source, R.id.discountAmount_tv, "field 'mDiscountAmountTv'", TextView.class);
    target.mPaymentDateTv = Utils.findRequiredViewAsType(source, R.id.paymentTime_tv, "field 'mPaymentDateTv'", TextView.class);
    target.mUseTimeTv = Utils.findRequiredViewAsType(source, R.id.use_times_tv, "field 'mUseTimeTv'", TextView.class);
    target.mUseUserNameTv = Utils.findRequiredViewAsType(source, R.id.use_username_tv, "field 'mUseUserNameTv'", TextView.class);
    target.mUseUserPhoneTv = Utils.findRequiredViewAsType(source, R.id.use_userphone_tv, "field 'mUseUserPhoneTv'", TextView.class);
    target.mPlaceOrderTimeTv = Utils.findRequiredViewAsType(source, R.id.placeOrderTime_tv, "field 'mPlaceOrderTimeTv'", TextView.class);
    target.mSuccessTimeTv = Utils.findRequiredViewAsType(source, R.id.successDate_tv, "field 'mSuccessTimeTv'", TextView.class);
  }

  @Override
  public void unbind() {
    // Takes a local copy so the field can be cleared before the views are released.
    StoreOrderDetailsActivity target = this.target;
    // A second unbind finds target already null and throws IllegalStateException instead of
    // clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each field to null drops the activity's references to the views, one line for each
    // field bound in the constructor.
    target.mActionBar = null;
    target.mOrderNameTv = null;
    target.mOrderIconRiv = null;
    target.mAfterSaleServiceTv = null;
    target.mOrderPriceTv = null;
    target.mGoodsCostPriceTv = null;
    target.mGoodsSellingPriceTv = null;
    target.mCouponNumTv = null;
    target.mOrderNumTv = null;
    target.mStoreNameTv = null;
    target.mBusinessHoursTv = null;
    target.mStoreAddressTv = null;
    target.mOverdueDateTv = null;
    target.mDiscountAmountTv = null;
    target.mPaymentDateTv = null;
    target.mUseTimeTv = null;
    target.mUseUserNameTv = null;
    target.mUseUserPhoneTv = null;
    target.mPlaceOrderTimeTv = null;
    target.mSuccessTimeTv = null;
  }
}
