/*
 * Binds PayCustomServiceOrderUI to its layout. The constructor looks up four views by id, stores
 * them in the activity's fields and routes submit clicks to onClicked. unbind reverses this and
 * may be called only once.
 */
package cn.aldarix.app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldarix.app.R;
import cn.aldarix.app.view.CustomActionBar;

public class PayCustomServiceOrderUI_ViewBinding implements Unbinder {
  private PayCustomServiceOrderUI target;

  private View view7f090102;

  /**
   * Uses the window's decor view as the root, so the ids are searched across the whole activity
   * layout.
   */
  public PayCustomServiceOrderUI_ViewBinding(PayCustomServiceOrderUI target) {
    this(target, target.getWindow().getDecorView());
  }

  public PayCustomServiceOrderUI_ViewBinding(final PayCustomServiceOrderUI target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with a message naming the field if the id is absent or the view has
    // another type, so the layout and the fields must stay in step.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.activity_pay_rv, "field 'mRecyclerView'", RecyclerView.class);
    target.mCustomActionBar = Utils.findRequiredViewAsType(source, R.id.custom_bar, "field 'mCustomActionBar'", CustomActionBar.class);
    target.mServiceTypeTv = Utils.findRequiredViewAsType(source, R.id.service_type_tv, "field 'mServiceTypeTv'", TextView.class);
    target.mServicePriceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'mServicePriceTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClicked'");
    // Kept so unbind can detach this listener later.
    view7f090102 = view;
    // The listener keeps a reference to the final target, and DebouncingOnClickListener filters
    // rapid repeat taps before they reach onClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PayCustomServiceOrderUI target = this.target;
    // target is cleared just below, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mCustomActionBar = null;
    target.mServiceTypeTv = null;
    target.mServicePriceTv = null;

    // Removing the listener drops its reference to the activity.
    view7f090102.setOnClickListener(null);
    view7f090102 = null;
  }
}
