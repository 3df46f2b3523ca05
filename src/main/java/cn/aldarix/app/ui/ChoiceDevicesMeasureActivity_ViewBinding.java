/*
 * Wires ChoiceDevicesMeasureActivity's annotated view fields and its panic-buying click handler to
 * views in the layout, and undoes this on unbind. The constructor looks up each view by id and
 * casts it, then routes button clicks through a debouncing listener to onClicked. Unbind nulls the
 * fields and detaches that listener.
 */
package cn.aldarix.app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldarix.app.R;
import cn.aldarix.app.view.CustomActionBar;

public class ChoiceDevicesMeasureActivity_ViewBinding implements Unbinder {
  private ChoiceDevicesMeasureActivity target;

  private View panicBuyingBtnView;

  public ChoiceDevicesMeasureActivity_ViewBinding(ChoiceDevicesMeasureActivity target) {
    // The one-argument form searches the whole window, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ChoiceDevicesMeasureActivity_ViewBinding(final ChoiceDevicesMeasureActivity target,
      View source) {
    this.target = target;

        View view;
    // Butter Knife's required lookups throw when an id is absent or has another type, so the
    // layout must keep these ids.
    target.mCustomActionBar = Utils.findRequiredViewAsType(source, R.id.custom_bar, "field 'mCustomActionBar'", CustomActionBar.class);
    target.mDeviceIv = Utils.findRequiredViewAsType(source, R.id.device_imageview, "field 'mDeviceIv'", ImageView.class);
    target.mDeviceRv = Utils.findRequiredViewAsType(source, R.id.devices_rv, "field 'mDeviceRv'", RecyclerView.class);
    target.mShopNameTv = Utils.findRequiredViewAsType(source, R.id.shop_name_tv, "field 'mShopNameTv'", TextView.class);
    target.mDeviceNameTv = Utils.findRequiredViewAsType(source, R.id.device_name_tv, "field 'mDeviceNameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.panic_buying_btn, "method 'onClicked'");
    panicBuyingBtnView = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a double tap
    // starts only one measurement.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChoiceDevicesMeasureActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCustomActionBar = null;
    target.mDeviceIv = null;
    target.mDeviceRv = null;
    target.mShopNameTv = null;
    target.mDeviceNameTv = null;

    // Detaching the listener drops the button's reference back to the activity.
    panicBuyingBtnView.setOnClickListener(null);
    panicBuyingBtnView = null;
  }
}
