/*
 * Binds UserStoreCollectActivity's four annotated view fields by looking up each id under a root
 * view, which by default is the window's decor view. No click handlers are wired here. unbind
 * clears the fields and marks the binding as used, so a second call throws.
 */
package cn.aldarix.app.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.aldarix.app.R;
import cn.aldarix.app.view.CustomActionBar;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.tabs.TabLayout;

public class UserStoreCollectActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private UserStoreCollectActivity target;

  @UiThread
  public UserStoreCollectActivity_ViewBinding(UserStoreCollectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserStoreCollectActivity_ViewBinding(UserStoreCollectActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and names the field in
    // the message.
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.custom_bar, "field 'mActionBar'", CustomActionBar.class);
    target.fgHomePageConsultVp = Utils.findRequiredViewAsType(source, R.id.act_store_collect_customers_vp, "field 'fgHomePageConsultVp'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.act_store_collect_customers_tablayout, "field 'tabLayout'", TabLayout.class);
    target.actLineChart = Utils.findRequiredViewAsType(source, R.id.collect_line_chart, "field 'actLineChart'", LineChart.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserStoreCollectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled on the local copy, so any later unbind call hits the
    // check above.
    this.target = null;

    target.mActionBar = null;
    target.fgHomePageConsultVp = null;
    target.tabLayout = null;
    target.actLineChart = null;
  }
}
