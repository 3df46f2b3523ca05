/*
 * Binds the title bar and dropdown menu of JOtherServerActivity from a view tree, and clears both
 * fields again on unbind.
 */
package cn.aldarix.app.activity.lk;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.aldarix.app.R;
import cn.aldarix.app.view.DropDownMenu;

import com.vondear.rxui.view.RxTitle;

public class JOtherServerActivity_ViewBinding implements Unbinder {
  private JOtherServerActivity target;

  @UiThread
  public JOtherServerActivity_ViewBinding(JOtherServerActivity target) {
    // Uses the window's decor view as the root for the view lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JOtherServerActivity_ViewBinding(JOtherServerActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is missing or of another type, naming the field in
    // the message.
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JOtherServerActivity target = this.target;
    // A second unbind call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.dropDownMenu = null;
  }
}
