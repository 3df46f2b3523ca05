/*
 * Binds the activity's title bar and drop-down menu fields to views found by id, from the window's
 * decor view by default, and sets both fields back to null on unbind.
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

public class JDocOrTeamListActivity_ViewBinding implements Unbinder {
  private JDocOrTeamListActivity target;

  @UiThread
  public JDocOrTeamListActivity_ViewBinding(JDocOrTeamListActivity target) {
    // With no explicit root given, views are looked up in the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JDocOrTeamListActivity_ViewBinding(JDocOrTeamListActivity target, View source) {
    this.target = target;

    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rxTitle, "field 'rxTitle'", RxTitle.class);
    target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JDocOrTeamListActivity target = this.target;
    // A second unbind fails because the first one clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.dropDownMenu = null;
  }
}
