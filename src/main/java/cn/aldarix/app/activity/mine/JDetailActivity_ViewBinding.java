/*
 * Finds JDetailActivity's title bar and list under a source view, by default the window's decor
 * view, and assigns them to its fields. unbind nulls both fields and throws if the binding was
 * already cleared.
 */
package cn.aldarix.app.activity.mine;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.aldarix.app.R;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.vondear.rxui.view.RxTitle;

public class JDetailActivity_ViewBinding implements Unbinder {
  private JDetailActivity target;

  @UiThread
  public JDetailActivity_ViewBinding(JDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JDetailActivity_ViewBinding(JDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is missing or the view is not of the
    // expected type.
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rxTitle, "field 'rxTitle'", RxTitle.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", EasyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.recyclerView = null;
  }
}
