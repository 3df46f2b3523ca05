/*
 * Butter Knife binding for `JMyDocActivity`: it finds the title bar and the drop-down menu by id
 * under the given root, or under the window's decor view by default, and assigns them to the
 * activity's fields. `unbind` clears both fields once; a second call throws.
 */
package cn.aldarix.app.activity.mine;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.aldarix.app.R;
import cn.aldarix.app.view.DropDownMenu;

import com.vondear.rxui.view.RxTitle;

public class JMyDocActivity_ViewBinding implements Unbinder {
  private JMyDocActivity target;

  @UiThread
  public JMyDocActivity_ViewBinding(JMyDocActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JMyDocActivity_ViewBinding(JMyDocActivity target, View source) {
    this.target = target;

    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rxtitle, "field 'rxTitle'", RxTitle.class);
    target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JMyDocActivity target = this.target;
    // `target` is nulled on the first unbind, so a repeated call fails here instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.dropDownMenu = null;
  }
}
