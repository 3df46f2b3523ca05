/*
 * Binds the title bar, tab strip and pager of the device list screen from a root view onto the
 * activity. No click listeners are set, so unbind only nulls the three fields, and it fails if
 * called again.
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

public class JDeviceManagerListActivity_ViewBinding implements Unbinder {
  private JDeviceManagerListActivity target;

  @UiThread
  public JDeviceManagerListActivity_ViewBinding(JDeviceManagerListActivity target) {
    // The window's decor view is the search root, so the layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JDeviceManagerListActivity_ViewBinding(JDeviceManagerListActivity target, View source) {
    this.target = target;

    // Each lookup fails when its id is missing or the view has another type.
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rxTitle, "field 'rxTitle'", RxTitle.class);
    target.tlTab = Utils.findRequiredViewAsType(source, R.id.tl_tab, "field 'tlTab'", TabLayout.class);
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JDeviceManagerListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.tlTab = null;
    target.vpContent = null;
  }
}
