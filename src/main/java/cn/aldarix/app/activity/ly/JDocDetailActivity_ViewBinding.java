/*
 * Binds the title bar, tab strip and pager of the doctor detail screen to the activity's fields. A
 * missing view or a view of the wrong type makes binding throw.
 */
package cn.aldarix.app.activity.ly;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.aldarix.app.R;

import com.google.android.material.tabs.TabLayout;
import com.vondear.rxui.view.RxTitle;

public class JDocDetailActivity_ViewBinding implements Unbinder {
  private JDocDetailActivity target;

  @UiThread
  public JDocDetailActivity_ViewBinding(JDocDetailActivity target) {
    // Looks up every id from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JDocDetailActivity_ViewBinding(JDocDetailActivity target, View source) {
    this.target = target;

    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JDocDetailActivity target = this.target;
    // The target field doubles as the "already unbound" flag, so a second unbind throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
