/*
 * Binds the action bar, refresh layout and RecyclerView of AggregatePaymentMyClientUI into its
 * fields by id, and releases them. Each lookup is a required, typed lookup: an absent id or a view
 * of another class raises an exception that names the field. unbind throws if it is called a
 * second time. On its first call it nulls the three fields so the activity no longer holds the
 * views.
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

public class AggregatePaymentMyClientUI_ViewBinding implements Unbinder {
  private AggregatePaymentMyClientUI target;

  public AggregatePaymentMyClientUI_ViewBinding(AggregatePaymentMyClientUI target) {
    this(target, target.getWindow().getDecorView());
  }

  public AggregatePaymentMyClientUI_ViewBinding(AggregatePaymentMyClientUI target, View source) {
    this.target = target;

    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.custom_bar, "field 'mActionBar'", CustomActionBar.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.ac_activity_srl, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.activity_rv, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AggregatePaymentMyClientUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
