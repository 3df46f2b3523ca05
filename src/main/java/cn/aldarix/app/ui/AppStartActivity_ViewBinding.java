/*
 * Binds mBackIv to the back_riv ImageView under the given root, which defaults to the window's
 * decor view. unbind clears it and throws if called a second time.
 */
package cn.aldarix.app.ui;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.aldarix.app.R;

public class AppStartActivity_ViewBinding implements Unbinder {
  private AppStartActivity target;

  public AppStartActivity_ViewBinding(AppStartActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AppStartActivity_ViewBinding(AppStartActivity target, View source) {
    this.target = target;

    target.mBackIv = Utils.findRequiredViewAsType(source, R.id.back_riv, "field 'mBackIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    AppStartActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackIv = null;
  }
}
