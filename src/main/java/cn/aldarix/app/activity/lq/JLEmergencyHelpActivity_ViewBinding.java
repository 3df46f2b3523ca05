/*
 * Binds JLEmergencyHelpActivity's title, tab strip and pager by id under a root view. The
 * one-argument constructor takes that root from the window's decor view. unbind nulls the three
 * fields and allows only one call.
 */
package cn.aldarix.app.activity.lq;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.aldarix.app.R;

import com.google.android.material.tabs.TabLayout;
import com.vondear.rxui.view.RxTitle;

public class JLEmergencyHelpActivity_ViewBinding implements Unbinder {
  private JLEmergencyHelpActivity target;

  @UiThread
  public JLEmergencyHelpActivity_ViewBinding(JLEmergencyHelpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JLEmergencyHelpActivity_ViewBinding(JLEmergencyHelpActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is missing or the view has another type.
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JLEmergencyHelpActivity target = this.target;
    // Throws if an earlier unbind has already cleared the bindings.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
