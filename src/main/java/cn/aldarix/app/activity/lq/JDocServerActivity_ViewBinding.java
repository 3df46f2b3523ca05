/*
 * Binds the title bar and the recycler list of the service list screen from a root view. unbind
 * nulls both fields and fails on a second call.
 */
package cn.aldarix.app.activity.lq;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.aldarix.app.R;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.vondear.rxui.view.RxTitle;

public class JDocServerActivity_ViewBinding implements Unbinder {
  private JDocServerActivity target;

  @UiThread
  public JDocServerActivity_ViewBinding(JDocServerActivity target) {
    // The decor view is the search root, so the activity's content must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JDocServerActivity_ViewBinding(JDocServerActivity target, View source) {
    this.target = target;

    // A missing id, or a view of another type, makes the lookup fail when the screen opens.
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rxTitle, "field 'rxTitle'", RxTitle.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", EasyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JDocServerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.recyclerView = null;
  }
}
