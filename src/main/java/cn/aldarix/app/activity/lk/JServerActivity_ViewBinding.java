/*
 * Binds the title bar and drop-down menu of the service list screen to its activity fields; unbind
 * clears both and throws if it is called a second time.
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

public class JServerActivity_ViewBinding implements Unbinder {
  private JServerActivity target;

  @UiThread
  public JServerActivity_ViewBinding(JServerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JServerActivity_ViewBinding(JServerActivity target, View source) {
    this.target = target;

    // Each lookup fails with the quoted description if the id is missing or the view is of another
    // class.
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rxTitle, "field 'rxTitle'", RxTitle.class);
    target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JServerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.dropDownMenu = null;
  }
}
