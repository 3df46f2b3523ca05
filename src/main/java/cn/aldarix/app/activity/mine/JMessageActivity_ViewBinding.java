/*
 * Butter Knife binding for JMessageActivity. The constructor finds rxTitle and recyclerView in the
 * given view, or in the activity's decor view by default, and writes them into the activity's
 * fields; unbind sets them back to null.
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

public class JMessageActivity_ViewBinding implements Unbinder {
  private JMessageActivity target;

  @UiThread
  public JMessageActivity_ViewBinding(JMessageActivity target) {
    // Uses the window's decor view, so it must run after the activity's content view has been set,
    // or the required views are not found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JMessageActivity_ViewBinding(JMessageActivity target, View source) {
    this.target = target;

    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rxTitle, "field 'rxTitle'", RxTitle.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", EasyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JMessageActivity target = this.target;
    // A second unbind fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.recyclerView = null;
  }
}
