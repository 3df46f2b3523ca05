/*
 * Butter Knife binding for PayBondOrderUI. It finds the list, the action bar and two text views by
 * id in the root view, and wires the submit button to onClicked through a debouncing listener.
 * unbind reverses this by nulling the fields and removing the button's listener.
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
import cn.aldarix.app.view.CustomActionBar;

public class PayBondOrderUI_ViewBinding implements Unbinder {
  private PayBondOrderUI target;

  /**
   * Kept so that unbind can remove the click listener set on this button.
   */
  private View btnSubmitView;

  @UiThread
  public PayBondOrderUI_ViewBinding(PayBondOrderUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayBondOrderUI_ViewBinding(final PayBondOrderUI target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.activity_pay_rv, "field 'mRecyclerView'", RecyclerView.class);
    target.mCustomActionBar = Utils.findRequiredViewAsType(source, R.id.custom_bar, "field 'mCustomActionBar'", CustomActionBar.class);
    target.mServiceTypeTv = Utils.findRequiredViewAsType(source, R.id.service_type_tv, "field 'mServiceTypeTv'", TextView.class);
    target.mServicePriceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'mServicePriceTv'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClicked'");
    btnSubmitView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables after an accepted one,
    // so rapid taps reach onClicked once.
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
    PayBondOrderUI target = this.target;
    // Unbinding twice throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mCustomActionBar = null;
    target.mServiceTypeTv = null;
    target.mServicePriceTv = null;

    // Removing the listener drops the button's reference to the anonymous listener, which holds
    // the activity.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
