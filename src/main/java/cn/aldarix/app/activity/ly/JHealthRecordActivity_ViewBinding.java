/*
 * Binds the title bar, the tab strip and the paging view of a JHealthRecordActivity from a source
 * view. unbind nulls the same three fields. This binding attaches no click listeners, so unbind
 * has nothing else to detach.
 */
package cn.aldarix.app.activity.ly;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.aldarix.app.R;
import cn.aldarix.app.view.ViewPagerSlideView;

import com.google.android.material.tabs.TabLayout;
import com.vondear.rxui.view.RxTitle;

public class JHealthRecordActivity_ViewBinding implements Unbinder {
  private JHealthRecordActivity target;

  @UiThread
  public JHealthRecordActivity_ViewBinding(JHealthRecordActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // inflated before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JHealthRecordActivity_ViewBinding(JHealthRecordActivity target, View source) {
    this.target = target;

    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.tlTab = Utils.findRequiredViewAsType(source, R.id.tl_tab, "field 'tlTab'", TabLayout.class);
    // Each lookup throws if the id is missing or the view has another type, so the layout must
    // contain all three views.
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPagerSlideView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JHealthRecordActivity target = this.target;
    // A second unbind throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.tlTab = null;
    target.vpContent = null;
  }
}
