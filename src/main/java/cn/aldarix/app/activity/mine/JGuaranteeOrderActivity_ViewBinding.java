/*
 * Binds JGuaranteeOrderActivity's rxTitle and dropDownMenu to the views with those ids under a
 * source view. The one-argument constructor searches the window's decor view. unbind sets both
 * fields to null and throws IllegalStateException if called a second time. No listeners are
 * attached, so there is none to remove.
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

public class JGuaranteeOrderActivity_ViewBinding implements Unbinder {
  private JGuaranteeOrderActivity target;

  @UiThread
  public JGuaranteeOrderActivity_ViewBinding(JGuaranteeOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JGuaranteeOrderActivity_ViewBinding(JGuaranteeOrderActivity target, View source) {
    this.target = target;

    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rxTitle, "field 'rxTitle'", RxTitle.class);
    target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JGuaranteeOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any repeated unbind fail on the check above.
    this.target = null;

    target.rxTitle = null;
    target.dropDownMenu = null;
  }
}
