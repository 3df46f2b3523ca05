/*
 * Sets StorePicDetailsUI's action bar and tab bar fields from views found by id under a root view,
 * the decor view by default, and nulls them in unbind. Both lookups throw when their id is
 * missing.
 */
package cn.aldarix.app.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.aldarix.app.R;
import cn.aldarix.app.view.CustomActionBar;

import com.flyco.tablayout.CommonTabLayout;

public class StorePicDetailsUI_ViewBinding implements Unbinder {
  private StorePicDetailsUI target;

  public StorePicDetailsUI_ViewBinding(StorePicDetailsUI target) {
    this(target, target.getWindow().getDecorView());
  }

  public StorePicDetailsUI_ViewBinding(StorePicDetailsUI target, View source) {
    this.target = target;

    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.custom_bar, "field 'mActionBar'", CustomActionBar.class);
    target.actUserDetailsTitleCtl = Utils.findRequiredViewAsType(source, R.id.act_user_center_details_title_ctl, "field 'actUserDetailsTitleCtl'", CommonTabLayout.class);
  }

  @Override
  public void unbind() {
    StorePicDetailsUI target = this.target;
    // A second call throws IllegalStateException, since the first already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.actUserDetailsTitleCtl = null;
  }
}
