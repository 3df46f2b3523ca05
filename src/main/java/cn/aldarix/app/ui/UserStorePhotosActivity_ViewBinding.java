/*
 * Connects UserStorePhotosActivity's three view fields to views in its layout by id, and clears
 * them again on unbind. The one-argument constructor searches the activity window's decor view;
 * the two-argument form accepts any root view.
 */
package cn.aldarix.app.ui;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.aldarix.app.R;
import cn.aldarix.app.view.CustomActionBar;

import com.google.android.material.tabs.TabLayout;

public class UserStorePhotosActivity_ViewBinding implements Unbinder {
  private UserStorePhotosActivity target;

  public UserStorePhotosActivity_ViewBinding(UserStorePhotosActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserStorePhotosActivity_ViewBinding(UserStorePhotosActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, if the id is missing or the view has
    // another type, so the layout and the field types must agree.
    target.mCustomActionBar = Utils.findRequiredViewAsType(source, R.id.custom_bar, "field 'mCustomActionBar'", CustomActionBar.class);
    target.fgHealthVp = Utils.findRequiredViewAsType(source, R.id.photo_vp, "field 'fgHealthVp'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.photo_tablayout, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    UserStorePhotosActivity target = this.target;
    // unbind may run only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCustomActionBar = null;
    target.fgHealthVp = null;
    target.tabLayout = null;
  }
}
