/*
 * Butter Knife binding for GoodDetailsActivity. The constructor finds each required view by id
 * under the source view and assigns it to the activity's fields. It also attaches debounced click
 * listeners on the use and buying buttons, both forwarding to onClicked. unbind sets those fields
 * to null, removes the listeners, and throws if called a second time.
 */
package cn.aldarix.app.ui;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldarix.app.R;
import cn.aldarix.app.view.CustomActionBar;

import com.youth.banner.Banner;

public class GoodDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses it to detect a second call.
   */
  private GoodDetailsActivity target;

  /**
   * The clickable views are kept only so unbind can detach their listeners.
   */
  private View panicUseBtnView;
  private View panicBuyingBtnView;

  public GoodDetailsActivity_ViewBinding(GoodDetailsActivity target) {
    // Uses the window's decor view, so ids are searched across the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public GoodDetailsActivity_ViewBinding(final GoodDetailsActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type fails the lookup, and the quoted field description
    // appears in the error.
    target.mCustomActionBar = Utils.findRequiredViewAsType(source, R.id.custom_bar, "field 'mCustomActionBar'", CustomActionBar.class);
    target.mBannerView = Utils.findRequiredViewAsType(source, R.id.header_banner_view, "field 'mBannerView'", Banner.class);
    target.mShopNameTv = Utils.findRequiredViewAsType(source, R.id.shop_name_tv, "field 'mShopNameTv'", TextView.class);
    target.mGoodNameTv = Utils.findRequiredViewAsType(source, R.id.good_name_tv, "field 'mGoodNameTv'", TextView.class);
    target.mSellingPriceTv = Utils.findRequiredViewAsType(source, R.id.selling_price_tv, "field 'mSellingPriceTv'", TextView.class);
    target.mGoodsCostPriceTv = Utils.findRequiredViewAsType(source, R.id.goods_cost_price_tv, "field 'mGoodsCostPriceTv'", TextView.class);
    target.mStoreAddressTv = Utils.findRequiredViewAsType(source, R.id.store_address_tv, "field 'mStoreAddressTv'", TextView.class);
    target.mGoodsDetailsRv = Utils.findRequiredViewAsType(source, R.id.detail_rv, "field 'mGoodsDetailsRv'", RecyclerView.class);
    // One lookup serves both the button field and its click handler, hence the combined
    // description.
    view = Utils.findRequiredView(source, R.id.panic_use_btn, "field 'mPanicUseBtn' and method 'onClicked'");
    target.mPanicUseBtn = Utils.castView(view, R.id.panic_use_btn, "field 'mPanicUseBtn'", Button.class);
    panicUseBtnView = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    // The buying button has no field in the activity, only the click listener.
    view = Utils.findRequiredView(source, R.id.panic_buying_btn, "method 'onClicked'");
    panicBuyingBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GoodDetailsActivity target = this.target;
    // Calling unbind a second time throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCustomActionBar = null;
    target.mBannerView = null;
    target.mShopNameTv = null;
    target.mGoodNameTv = null;
    target.mSellingPriceTv = null;
    target.mGoodsCostPriceTv = null;
    target.mStoreAddressTv = null;
    target.mGoodsDetailsRv = null;
    target.mPanicUseBtn = null;

    // Removing the listeners drops their references to the activity.
    panicUseBtnView.setOnClickListener(null);
    panicUseBtnView = null;
    panicBuyingBtnView.setOnClickListener(null);
    panicBuyingBtnView = null;
  }
}
