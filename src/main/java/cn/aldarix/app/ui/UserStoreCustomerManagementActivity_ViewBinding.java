/*
 * Binds the store customer screen to its activity. The constructor fills the action bar and the
 * three count fields, then wires the potential, deal and collecting rows to the activity's
 * onClicked method. unbind clears the fields and detaches the listeners.
 */
package cn.aldarix.app.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldarix.app.R;
import cn.aldarix.app.view.CustomActionBar;

/**
 * Binds the annotated views and clicks of the screen; unbind may run only once.
 */
public class UserStoreCustomerManagementActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as cleared.
   */
  private UserStoreCustomerManagementActivity target;

  /**
   * Kept only so unbind can detach this row's listener.
   */
  private View viewPotentialCustomerLayout;

  private View viewDealCustomerLayout;

  private View viewCollectCustomerLayout;

  public UserStoreCustomerManagementActivity_ViewBinding(UserStoreCustomerManagementActivity target) {
    // Searches from the window's decor view, so each id is looked up in the whole activity
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public UserStoreCustomerManagementActivity_ViewBinding(final UserStoreCustomerManagementActivity target, View source) {
    this.target = target;

    View view;
    // Fails at bind time if an id is missing or the view is of another type; the quoted field name
    // appears in that error.
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.custom_bar, "field 'mActionBar'", CustomActionBar.class);
    target.mPotentialCountTv = Utils.findRequiredViewAsType(source, R.id.potential_customer_count_tv, "field 'mPotentialCountTv'", TextView.class);
    target.mDealCountTv = Utils.findRequiredViewAsType(source, R.id.deal_customer_count_tv, "field 'mDealCountTv'", TextView.class);
    target.mCollectCountTv = Utils.findRequiredViewAsType(source, R.id.collect_customer_count_tv, "field 'mCollectCountTv'", TextView.class);
    // Row lookups name the handler rather than a field, since these views are only click sources.
    view = Utils.findRequiredView(source, R.id.potential_customer_layout, "method 'onClicked'");
    viewPotentialCustomerLayout = view;
    // The debouncing listener drops a repeat tap that comes before the previous one is handled;
    // all three rows call onClicked, which branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.deal_customer_layout, "method 'onClicked'");
    viewDealCustomerLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.collect_customer_layout, "method 'onClicked'");
    viewCollectCustomerLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserStoreCustomerManagementActivity target = this.target;
    // Reading and nulling target first makes a second unbind throw before any view is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.mPotentialCountTv = null;
    target.mDealCountTv = null;
    target.mCollectCountTv = null;

    // Removing the listeners drops the anonymous handlers, each of which holds the activity.
    viewPotentialCustomerLayout.setOnClickListener(null);
    viewPotentialCustomerLayout = null;
    viewDealCustomerLayout.setOnClickListener(null);
    viewDealCustomerLayout = null;
    viewCollectCustomerLayout.setOnClickListener(null);
    viewCollectCustomerLayout = null;
  }
}
