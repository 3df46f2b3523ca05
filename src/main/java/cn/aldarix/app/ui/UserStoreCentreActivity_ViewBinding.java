/*
 * Binds UserStoreCentreActivity's annotated view fields by looking up each id under a root view.
 * It also wires the two clickable views to the activity's onClicked through debouncing listeners.
 * unbind undoes both steps: it clears the fields, detaches the listeners and marks the binding as
 * used, so a second call throws.
 */
package cn.aldarix.app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldarix.app.R;
import cn.aldarix.app.view.CircularProgressView;
import cn.aldarix.app.view.CustomActionBar;

import com.makeramen.roundedimageview.RoundedImageView;

public class UserStoreCentreActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value here tells a second unbind that the bindings are already
   * cleared.
   */
  private UserStoreCentreActivity target;

  /**
   * Kept only so unbind can remove the click listener set on the store_data_stv view.
   */
  private View view7f090564;

  /**
   * Kept only so unbind can remove the click listener set on the store_order_manager_stv view.
   */
  private View view7f090574;

  @UiThread
  public UserStoreCentreActivity_ViewBinding(UserStoreCentreActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's layout must already be
    // set when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserStoreCentreActivity_ViewBinding(final UserStoreCentreActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and puts
    // the quoted field description into the error.
    target.mStoreOptionRv = Utils.findRequiredViewAsType(source, R.id.store_option_rv, "field 'mStoreOptionRv'", RecyclerView.class);
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.custom_bar, "field 'mActionBar'", CustomActionBar.class);
    target.mShopIconRiv = Utils.findRequiredViewAsType(source, R.id.shop_icon_riv, "field 'mShopIconRiv'", RoundedImageView.class);
    target.mShopNameTv = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'mShopNameTv'", TextView.class);
    target.mShopAddressTv = Utils.findRequiredViewAsType(source, R.id.address_textview, "field 'mShopAddressTv'", TextView.class);
    target.mYesterdayOrderCountTv = Utils.findRequiredViewAsType(source, R.id.yesterday_order_count_tv, "field 'mYesterdayOrderCountTv'", TextView.class);
    target.mYesterdayOrderAmountTv = Utils.findRequiredViewAsType(source, R.id.yesterdayOrderAmount_tv, "field 'mYesterdayOrderAmountTv'", TextView.class);
    target.mYesterdayVisitCountTv = Utils.findRequiredViewAsType(source, R.id.yesterday_visit_count_tv, "field 'mYesterdayVisitCountTv'", TextView.class);
    target.mToBeDeliverCountTv = Utils.findRequiredViewAsType(source, R.id.toBeDeliverCount_tv, "field 'mToBeDeliverCountTv'", TextView.class);
    target.mAfterSalesCountTv = Utils.findRequiredViewAsType(source, R.id.afterSalesCount_tv, "field 'mAfterSalesCountTv'", TextView.class);
    target.mToBePaidCountTv = Utils.findRequiredViewAsType(source, R.id.toBePaidCount_tv, "field 'mToBePaidCountTv'", TextView.class);
    target.mReturnRateCPV = Utils.findRequiredViewAsType(source, R.id.record_progress_circular, "field 'mReturnRateCPV'", CircularProgressView.class);
    // Clickable views are found without a type cast, because they only need a listener.
    view = Utils.findRequiredView(source, R.id.store_data_stv, "method 'onClicked'");
    view7f090564 = view;
    // ButterKnife's debouncing listener filters rapid repeat clicks before they reach doClick,
    // which forwards the view to onClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.store_order_manager_stv, "method 'onClicked'");
    view7f090574 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the views can still be
    // nulled on it below.
    UserStoreCentreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStoreOptionRv = null;
    target.mActionBar = null;
    target.mShopIconRiv = null;
    target.mShopNameTv = null;
    target.mShopAddressTv = null;
    target.mYesterdayOrderCountTv = null;
    target.mYesterdayOrderAmountTv = null;
    target.mYesterdayVisitCountTv = null;
    target.mToBeDeliverCountTv = null;
    target.mAfterSalesCountTv = null;
    target.mToBePaidCountTv = null;
    target.mReturnRateCPV = null;

    // Removing the listeners drops the views' references back to the activity through the
    // anonymous listeners.
    view7f090564.setOnClickListener(null);
    view7f090564 = null;
    view7f090574.setOnClickListener(null);
    view7f090574 = null;
  }
}
