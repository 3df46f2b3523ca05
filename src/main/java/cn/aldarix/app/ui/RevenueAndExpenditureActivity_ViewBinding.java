/*
 * Binds the revenue-and-expenditure screen's action bar and drop-down menu fields to views from
 * its layout, and later clears them. The one-argument constructor searches the activity's window
 * decor view.
 */
package cn.aldarix.app.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.aldarix.app.R;
import cn.aldarix.app.view.CustomActionBar;
import cn.aldarix.app.view.DropDownMenu;

public class RevenueAndExpenditureActivity_ViewBinding implements Unbinder {
  private RevenueAndExpenditureActivity target;

  @UiThread
  public RevenueAndExpenditureActivity_ViewBinding(RevenueAndExpenditureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RevenueAndExpenditureActivity_ViewBinding(RevenueAndExpenditureActivity target,
      View source) {
    this.target = target;

    // A missing id or a view of another type throws here, so a mismatch between fields and layout
    // shows up when the activity binds.
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.custom_bar, "field 'mActionBar'", CustomActionBar.class);
    target.mDropDownMenu = Utils.findRequiredViewAsType(source, R.id.drop_down_menu, "field 'mDropDownMenu'", DropDownMenu.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RevenueAndExpenditureActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a repeat unbind hits the check above and throws.
    this.target = null;

    target.mActionBar = null;
    target.mDropDownMenu = null;
  }
}
