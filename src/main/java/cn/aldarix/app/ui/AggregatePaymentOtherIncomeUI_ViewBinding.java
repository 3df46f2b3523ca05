/*
 * Binds the action bar, refresh layout and RecyclerView of AggregatePaymentOtherIncomeUI into its
 * fields, and clears them again. Every view is fetched as a required view and cast to its field's
 * class, so a wrong layout fails at bind time with the field named in the message. unbind is
 * allowed once.
 */
package cn.aldarix.app.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.aldarix.app.R;
import cn.aldarix.app.view.CustomActionBar;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AggregatePaymentOtherIncomeUI_ViewBinding implements Unbinder {
  private AggregatePaymentOtherIncomeUI target;

  public AggregatePaymentOtherIncomeUI_ViewBinding(AggregatePaymentOtherIncomeUI target) {
    this(target, target.getWindow().getDecorView());
  }

  public AggregatePaymentOtherIncomeUI_ViewBinding(AggregatePaymentOtherIncomeUI target,
      View source) {
    this.target = target;

    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.custom_bar, "field 'mActionBar'", CustomActionBar.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.ac_activity_srl, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.activity_rv, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied into a local first, so its fields can still be nulled after this.target
    // is cleared; that clearing is what makes a repeat call throw.
    AggregatePaymentOtherIncomeUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
