/*
 * Binds the business management screen's action bar to mCustomActionBar and clears it in unbind.
 * When given only the activity, it searches from the window's decor view.
 */
package cn.aldarix.app.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.aldarix.app.R;
import cn.aldarix.app.view.CustomActionBar;

public class UserStoreBusinessManagerActivity_ViewBinding implements Unbinder {
  private UserStoreBusinessManagerActivity target;

  public UserStoreBusinessManagerActivity_ViewBinding(UserStoreBusinessManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserStoreBusinessManagerActivity_ViewBinding(UserStoreBusinessManagerActivity target,
      View source) {
    this.target = target;

    // Fails with an exception if custom_bar is missing or is not a CustomActionBar.
    target.mCustomActionBar = Utils.findRequiredViewAsType(source, R.id.custom_bar, "field 'mCustomActionBar'", CustomActionBar.class);
  }

  @Override
  public void unbind() {
    UserStoreBusinessManagerActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCustomActionBar = null;
  }
}
