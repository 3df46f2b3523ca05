/*
 * Looks up the medical-center screen's seven views by id and stores them in the activity's fields;
 * unbind clears those fields again. No click listeners are bound, so unbind only has fields to
 * reset.
 */
package cn.aldarix.app.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.aldarix.app.R;
import cn.aldarix.app.view.CustomActionBar;
import cn.aldarix.app.view.LyStatusBar;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public class HealthMedicalCenterActivity_ViewBinding implements Unbinder {
  private HealthMedicalCenterActivity target;

  public HealthMedicalCenterActivity_ViewBinding(HealthMedicalCenterActivity target) {
    // The decor view is the root, so ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public HealthMedicalCenterActivity_ViewBinding(HealthMedicalCenterActivity target, View source) {
    this.target = target;

    // Each lookup throws when the view is missing or has the wrong type, and the message names the
    // field.
    target.mTitleAbl = Utils.findRequiredViewAsType(source, R.id.projecet_details_titlebar, "field 'mTitleAbl'", AppBarLayout.class);
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.custom_bar, "field 'mActionBar'", CustomActionBar.class);
    target.mStatuBar = Utils.findRequiredViewAsType(source, R.id.action_bar_status_bar, "field 'mStatuBar'", LyStatusBar.class);
    target.fgHomePageConsultVp = Utils.findRequiredViewAsType(source, R.id.act_store_deal_customers_vp, "field 'fgHomePageConsultVp'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.act_store_deal_customers_tablayout, "field 'tabLayout'", TabLayout.class);
    target.groupfrendContainer = Utils.findRequiredViewAsType(source, R.id.group_frend_container, "field 'groupfrendContainer'", LinearLayout.class);
    target.recommendStoreContainer = Utils.findRequiredViewAsType(source, R.id.recommend_store_container, "field 'recommendStoreContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HealthMedicalCenterActivity target = this.target;
    // Unbinding twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views.
    target.mTitleAbl = null;
    target.mActionBar = null;
    target.mStatuBar = null;
    target.fgHomePageConsultVp = null;
    target.tabLayout = null;
    target.groupfrendContainer = null;
    target.recommendStoreContainer = null;
  }
}
