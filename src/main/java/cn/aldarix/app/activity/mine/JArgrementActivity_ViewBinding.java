/*
 * Binds JArgrementActivity's title bar and EasyRecyclerView fields from its layout and sets no
 * click listeners; unbind nulls both fields and throws if it is called a second time.
 */
package cn.aldarix.app.activity.mine;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.aldarix.app.R;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.vondear.rxui.view.RxTitle;

public class JArgrementActivity_ViewBinding implements Unbinder {
  private JArgrementActivity target;

  /**
   * Uses the activity's decor view as the lookup root, so the content view must already be set or
   * the required lookups throw.
   */
  @UiThread
  public JArgrementActivity_ViewBinding(JArgrementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JArgrementActivity_ViewBinding(JArgrementActivity target, View source) {
    this.target = target;

    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", EasyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JArgrementActivity target = this.target;
    // A null this.target marks a binding that has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.recyclerView = null;
  }
}
