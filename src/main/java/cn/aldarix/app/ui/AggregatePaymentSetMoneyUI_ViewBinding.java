/*
 * Binds the action bar of AggregatePaymentSetMoneyUI from custom_bar into its mActionBar field,
 * and clears that field again. The lookup is required and typed, so a layout without that id, or
 * one with a view of another class under it, throws. unbind may be called once; a second call
 * finds target null and throws.
 */
package cn.aldarix.app.ui;

import android.view.View;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.aldarix.app.R;
import cn.aldarix.app.view.CustomActionBar;

public class AggregatePaymentSetMoneyUI_ViewBinding implements Unbinder {
  private AggregatePaymentSetMoneyUI target;

  public AggregatePaymentSetMoneyUI_ViewBinding(AggregatePaymentSetMoneyUI target) {
    this(target, target.getWindow().getDecorView());
  }

  public AggregatePaymentSetMoneyUI_ViewBinding(AggregatePaymentSetMoneyUI target, View source) {
    this.target = target;

    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.custom_bar, "field 'mActionBar'", CustomActionBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AggregatePaymentSetMoneyUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
  }
}
