/*
 * Binds the agreement screen's title bar and text view into the rxTitle and tv fields of
 * JArgementDescActivity, looking each up by id and failing if either is absent or of the wrong
 * class; unbind clears both fields and throws if it is called a second time.
 */
package cn.aldarix.app.activity.userAbout;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.aldarix.app.R;

import com.vondear.rxui.view.RxTitle;

public class JArgementDescActivity_ViewBinding implements Unbinder {
  private JArgementDescActivity target;

  @UiThread
  public JArgementDescActivity_ViewBinding(JArgementDescActivity target) {
    // The window's decor view is the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JArgementDescActivity_ViewBinding(JArgementDescActivity target, View source) {
    this.target = target;

    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rxTitle, "field 'rxTitle'", RxTitle.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JArgementDescActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.tv = null;
  }
}
