/*
 * Connects JMiddleAnalysizeActivity to its layout by finding the title bar, the tab strip and the
 * pager in a root view and storing them in the activity's fields; unbind sets them back to null.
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

public class JMiddleAnalysizeActivity_ViewBinding implements Unbinder {
  private JMiddleAnalysizeActivity target;

  @UiThread
  public JMiddleAnalysizeActivity_ViewBinding(JMiddleAnalysizeActivity target) {
    // The lookups use the window's decor view as the root, so ids are found anywhere in the
    // activity's view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JMiddleAnalysizeActivity_ViewBinding(JMiddleAnalysizeActivity target, View source) {
    this.target = target;

    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rxTitle, "field 'rxTitle'", RxTitle.class);
    target.tlTab = Utils.findRequiredViewAsType(source, R.id.tlTab, "field 'tlTab'", TabLayout.class);
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vpContent, "field 'vpContent'", ViewPagerSlideView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JMiddleAnalysizeActivity target = this.target;
    // A second unbind finds target already null and throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.tlTab = null;
    target.vpContent = null;
  }
}
