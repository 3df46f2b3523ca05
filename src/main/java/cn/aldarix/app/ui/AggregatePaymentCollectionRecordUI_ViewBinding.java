/*
 * Binds the action bar, refresh layout and RecyclerView of AggregatePaymentCollectionRecordUI into
 * its fields by id, and clears them again. Each view is looked up as a required view of the
 * expected class, so a missing id or a different view type throws an exception that names the
 * field. unbind may run only once, and it nulls the three fields so the activity stops referencing
 * the views.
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

public class AggregatePaymentCollectionRecordUI_ViewBinding implements Unbinder {
  private AggregatePaymentCollectionRecordUI target;

  public AggregatePaymentCollectionRecordUI_ViewBinding(
      AggregatePaymentCollectionRecordUI target) {
    // The decor view is the lookup root, so this form works only after the activity's layout is in
    // place.
    this(target, target.getWindow().getDecorView());
  }

  public AggregatePaymentCollectionRecordUI_ViewBinding(
      AggregatePaymentCollectionRecordUI target, View source) {
    this.target = target;

    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.custom_bar, "field 'mActionBar'", CustomActionBar.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.ac_activity_srl, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.activity_rv, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AggregatePaymentCollectionRecordUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
