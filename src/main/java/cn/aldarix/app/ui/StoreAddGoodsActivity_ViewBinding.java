/*
 * Looks up the activity's views by id, assigns them to its annotated fields and attaches click
 * listeners that route four views to onClicked; unbind later reverses all of it. Views are
 * searched under the given root, which for the single-argument constructor is the window's decor
 * view. Each view holding a listener is also kept in a field so unbind can detach it.
 */
package cn.aldarix.app.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldarix.app.R;
import cn.aldarix.app.view.NineGridChooseImage;

import com.allen.library.SuperTextView;

public class StoreAddGoodsActivity_ViewBinding implements Unbinder {
  private StoreAddGoodsActivity target;

  private View view7f090527;

  private View view7f090526;

  private View view7f090530;

  private View view7f0900eb;

  public StoreAddGoodsActivity_ViewBinding(StoreAddGoodsActivity target) {
    // Uses the whole window as root, so the layout must already be inflated when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public StoreAddGoodsActivity_ViewBinding(final StoreAddGoodsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field if the id is missing or the view
    // has another type, so layout mismatches surface at bind time.
    target.mNineGridChooseImage = Utils.findRequiredViewAsType(source, R.id.nine_grid_choose_image, "field 'mNineGridChooseImage'", NineGridChooseImage.class);
    target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'mFrameLayout'", FrameLayout.class);
    target.mGoodNameEt = Utils.findRequiredViewAsType(source, R.id.tv_good_name, "field 'mGoodNameEt'", EditText.class);
    target.mGoodCostPriceEt = Utils.findRequiredViewAsType(source, R.id.goodsCostPrice_et, "field 'mGoodCostPriceEt'", EditText.class);
    target.mGoodSellingPriceEt = Utils.findRequiredViewAsType(source, R.id.sellingPrice_et, "field 'mGoodSellingPriceEt'", EditText.class);
    target.mGoodStockEt = Utils.findRequiredViewAsType(source, R.id.goodsStock_et, "field 'mGoodStockEt'", EditText.class);
    // These two views serve both as fields and as click sources, so each is looked up once and
    // then cast.
    view = Utils.findRequiredView(source, R.id.shop_delivery_mode_stv, "field 'mShopDeliveryDodeStv' and method 'onClicked'");
    target.mShopDeliveryDodeStv = Utils.castView(view, R.id.shop_delivery_mode_stv, "field 'mShopDeliveryDodeStv'", SuperTextView.class);
    view7f090527 = view;
    // DebouncingOnClickListener drops clicks that arrive right after another one, so a quick
    // double tap on submit reaches onClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_band_device_stv, "field 'mShopBandDeviceStv' and method 'onClicked'");
    target.mShopBandDeviceStv = Utils.castView(view, R.id.shop_band_device_stv, "field 'mShopBandDeviceStv'", SuperTextView.class);
    view7f090526 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    // These two views are bound only for clicks; the activity has no fields for them.
    view = Utils.findRequiredView(source, R.id.shop_type_stv, "method 'onClicked'");
    view7f090530 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bottom_button, "method 'onClicked'");
    view7f0900eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StoreAddGoodsActivity target = this.target;
    // Calling unbind a second time throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNineGridChooseImage = null;
    target.mFrameLayout = null;
    target.mGoodNameEt = null;
    target.mGoodCostPriceEt = null;
    target.mGoodSellingPriceEt = null;
    target.mGoodStockEt = null;
    target.mShopDeliveryDodeStv = null;
    target.mShopBandDeviceStv = null;

    // Removing the listeners drops their references to the activity, so the views no longer keep
    // it reachable.
    view7f090527.setOnClickListener(null);
    view7f090527 = null;
    view7f090526.setOnClickListener(null);
    view7f090526 = null;
    view7f090530.setOnClickListener(null);
    view7f090530 = null;
    view7f0900eb.setOnClickListener(null);
    view7f0900eb = null;
  }
}
