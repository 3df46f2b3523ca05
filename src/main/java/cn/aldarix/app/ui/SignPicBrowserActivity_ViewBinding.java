/*
 * Binds the title bar and PhotoView fields of SignPicBrowserActivity from its layout and clears
 * them in unbind. Only fields are bound, so there are no listeners to detach.
 */
package cn.aldarix.app.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.aldarix.app.R;
import cn.aldarix.app.view.CustomActionBar;

import com.github.chrisbanes.photoview.PhotoView;

public class SignPicBrowserActivity_ViewBinding implements Unbinder {
  private SignPicBrowserActivity target;

  public SignPicBrowserActivity_ViewBinding(SignPicBrowserActivity target) {
    // The one-argument form searches the activity's decor view, so the content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public SignPicBrowserActivity_ViewBinding(SignPicBrowserActivity target, View source) {
    this.target = target;

    target.activityPicBrowseTitleBar = Utils.findRequiredViewAsType(source, R.id.activity_pic_browse_title_bar, "field 'activityPicBrowseTitleBar'", CustomActionBar.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.imageview, "field 'mImageView'", PhotoView.class);
  }

  @Override
  public void unbind() {
    SignPicBrowserActivity target = this.target;
    // A repeated unbind fails fast instead of clearing the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityPicBrowseTitleBar = null;
    target.mImageView = null;
  }
}
