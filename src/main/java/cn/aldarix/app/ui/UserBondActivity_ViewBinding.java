/*
 * Binds a bond screen to its activity. The constructor fills the action bar and amount fields,
 * then wires the pay, return and details views to the activity's one onClick method. unbind undoes
 * this by clearing the fields and listeners.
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
public class UserBondActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as cleared.
   */
  private UserBondActivity target;

  /**
   * Kept only so unbind can detach this view's listener.
   */
  private View viewPayBondTv;

  private View viewReturnBondTv;

  private View viewBondDetailsTv;

  public UserBondActivity_ViewBinding(UserBondActivity target) {
    // Searches from the window's decor view, so each id is looked up in the whole content of the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  public UserBondActivity_ViewBinding(final UserBondActivity target, View source) {
    this.target = target;

    View view;
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.custom_bar, "field 'mActionBar'", CustomActionBar.class);
    target.mBondAmountTv = Utils.findRequiredViewAsType(source, R.id.bond_amount_tv, "field 'mBondAmountTv'", TextView.class);
    // Fails at bind time if the id is missing from the layout, naming the handler in the message.
    view = Utils.findRequiredView(source, R.id.pay_bond_tv, "method 'onClick'");
    viewPayBondTv = view;
    // The debouncing listener drops a repeat tap that comes before the previous one is handled.
    // All three views call the same onClick, which must tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.return_bond_tv, "method 'onClick'");
    viewReturnBondTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bond_details_tv, "method 'onClick'");
    viewBondDetailsTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserBondActivity target = this.target;
    // Reading and nulling target first makes a second unbind throw instead of touching the views
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.mBondAmountTv = null;

    // Detaching the listeners drops the anonymous handlers, which hold the activity.
    viewPayBondTv.setOnClickListener(null);
    viewPayBondTv = null;
    viewReturnBondTv.setOnClickListener(null);
    viewReturnBondTv = null;
    viewBondDetailsTv.setOnClickListener(null);
    viewBondDetailsTv = null;
  }
}
