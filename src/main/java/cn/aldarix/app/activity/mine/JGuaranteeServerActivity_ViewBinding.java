/*
 * Binds the title bar and drop-down menu of JGuaranteeServerActivity into its fields, looking them
 * up under the window's decor view or a given root. unbind nulls both fields.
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

public class JGuaranteeServerActivity_ViewBinding implements Unbinder {
  private JGuaranteeServerActivity target;

  @UiThread
  public JGuaranteeServerActivity_ViewBinding(JGuaranteeServerActivity target) {
    // With no root given, lookups search the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JGuaranteeServerActivity_ViewBinding(JGuaranteeServerActivity target, View source) {
    this.target = target;

    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JGuaranteeServerActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.dropDownMenu = null;
  }
}
