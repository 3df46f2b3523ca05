/*
 * Binds the gallery activity's pager and title bar fields to their views by id through
 * ButterKnife; unbind clears both fields and may run only once.
 */
package cn.aldarix.app.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.aldarix.app.R;
import cn.aldarix.app.view.CustomActionBar;
import cn.aldarix.app.view.HackyViewPager;

public class DischargedPicBrowserActivity_ViewBinding implements Unbinder {
  private DischargedPicBrowserActivity target;

  public DischargedPicBrowserActivity_ViewBinding(
      DischargedPicBrowserActivity target) {
    // The decor view of the activity's window is the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  public DischargedPicBrowserActivity_ViewBinding(
      DischargedPicBrowserActivity target, View source) {
    this.target = target;

    // Both views are required, and a missing id or a wrong view type makes binding throw.
    target.activityPicBrowseViewpager = Utils.findRequiredViewAsType(source, R.id.activity_pic_browse_viewpager, "field 'activityPicBrowseViewpager'", HackyViewPager.class);
    target.activityPicBrowseTitleBar = Utils.findRequiredViewAsType(source, R.id.activity_pic_browse_title_bar, "field 'activityPicBrowseTitleBar'", CustomActionBar.class);
  }

  @Override
  public void unbind() {
    DischargedPicBrowserActivity target = this.target;
    // A second call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityPicBrowseViewpager = null;
    target.activityPicBrowseTitleBar = null;
  }
}
