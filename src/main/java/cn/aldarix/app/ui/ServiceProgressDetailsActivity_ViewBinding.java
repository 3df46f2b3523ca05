/*
 * Finds the action bar and the six text views of the service progress screen by id and assigns
 * them to the activity's fields. unbind sets those same fields back to null. Nothing else is
 * wired, so the activity's own code does all the filling of these views.
 */
package cn.aldarix.app.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.aldarix.app.R;
import cn.aldarix.app.view.CustomActionBar;

/**
 * Binds the annotated views and clicks of the screen; unbind may run only once.
 */
public class ServiceProgressDetailsActivity_ViewBinding implements Unbinder {
  private ServiceProgressDetailsActivity target;

  public ServiceProgressDetailsActivity_ViewBinding(ServiceProgressDetailsActivity target) {
    // Searches the window's decor view, so ids anywhere in the window content are found.
    this(target, target.getWindow().getDecorView());
  }

  public ServiceProgressDetailsActivity_ViewBinding(ServiceProgressDetailsActivity target, View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup throw an IllegalStateException that
    // quotes the field name, before the activity's initViews can use the view.
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.custom_bar, "field 'mActionBar'", CustomActionBar.class);
    target.mServiceTypeTv = Utils.findRequiredViewAsType(source, R.id.service_type_tv, "field 'mServiceTypeTv'", TextView.class);
    target.mServiceDescription = Utils.findRequiredViewAsType(source, R.id.service_description, "field 'mServiceDescription'", TextView.class);
    target.mServiceAddressTv = Utils.findRequiredViewAsType(source, R.id.service_address_tv, "field 'mServiceAddressTv'", TextView.class);
    target.mServiceAmountTv = Utils.findRequiredViewAsType(source, R.id.service_amount_tv, "field 'mServiceAmountTv'", TextView.class);
    target.mServiceStateTv = Utils.findRequiredViewAsType(source, R.id.service_state_tv, "field 'mServiceStateTv'", TextView.class);
    target.mGrabOrderDateTv = Utils.findRequiredViewAsType(source, R.id.grab_order_date_tv, "field 'mGrabOrderDateTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ServiceProgressDetailsActivity target = this.target;
    // Clearing this.target first turns any second unbind into the exception rather than a repeated
    // clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.mServiceTypeTv = null;
    target.mServiceDescription = null;
    target.mServiceAddressTv = null;
    target.mServiceAmountTv = null;
    target.mServiceStateTv = null;
    target.mGrabOrderDateTv = null;
  }
}
