/*
 * Binds UserStorePotentialCustomersActivity's nine view fields to views in its layout by id, and
 * unbind sets each field back to null. The single-argument constructor uses the activity window's
 * decor view as the search root.
 */
package cn.aldarix.app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.aldarix.app.R;
import cn.aldarix.app.view.CircularProgressView;
import cn.aldarix.app.view.CustomActionBar;

import com.google.android.material.tabs.TabLayout;

public class UserStorePotentialCustomersActivity_ViewBinding implements Unbinder {
  private UserStorePotentialCustomersActivity target;

  public UserStorePotentialCustomersActivity_ViewBinding(UserStorePotentialCustomersActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserStorePotentialCustomersActivity_ViewBinding(UserStorePotentialCustomersActivity target,
      View source) {
    this.target = target;

    // Lookups run in this order, and each one throws if its id is absent or the view has a
    // different type, so the first mismatch leaves the later fields unbound.
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.custom_bar, "field 'mActionBar'", CustomActionBar.class);
    target.fgHomePageConsultVp = Utils.findRequiredViewAsType(source, R.id.act_store_potential_customers_vp, "field 'fgHomePageConsultVp'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.act_store_potential_customers_tablayout, "field 'tabLayout'", TabLayout.class);
    target.mCustomersTotalTv = Utils.findRequiredViewAsType(source, R.id.customers_total_tv, "field 'mCustomersTotalTv'", TextView.class);
    target.mSevenDaysNewAddTv = Utils.findRequiredViewAsType(source, R.id.seven_days_newadd_tv, "field 'mSevenDaysNewAddTv'", TextView.class);
    target.mSevenDaysDrainTv = Utils.findRequiredViewAsType(source, R.id.seven_days_drain_tv, "field 'mSevenDaysDrainTv'", TextView.class);
    target.mThirtyDaysNewAddTv = Utils.findRequiredViewAsType(source, R.id.thirty_days_newadd_tv, "field 'mThirtyDaysNewAddTv'", TextView.class);
    target.mThirtyDaysDrainTv = Utils.findRequiredViewAsType(source, R.id.thirty_days_drain_tv, "field 'mThirtyDaysDrainTv'", TextView.class);
    // The cast is to the custom CircularProgressView, so the layout must use that class for this
    // id.
    target.mCircularProgressView = Utils.findRequiredViewAsType(source, R.id.record_progress_circular, "field 'mCircularProgressView'", CircularProgressView.class);
  }

  @Override
  public void unbind() {
    UserStorePotentialCustomersActivity target = this.target;
    // Guards against a second unbind; target is nulled just below, so a repeat call ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these lines the activity's view fields are null, so a showCustomerCount that arrives
    // later would throw NullPointerException on setText.
    target.mActionBar = null;
    target.fgHomePageConsultVp = null;
    target.tabLayout = null;
    target.mCustomersTotalTv = null;
    target.mSevenDaysNewAddTv = null;
    target.mSevenDaysDrainTv = null;
    target.mThirtyDaysNewAddTv = null;
    target.mThirtyDaysDrainTv = null;
    target.mCircularProgressView = null;
  }
}
