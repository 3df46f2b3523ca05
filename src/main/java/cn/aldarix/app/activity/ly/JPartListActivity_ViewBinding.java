/*
 * Binds the two views of JPartListActivity through Butterknife: the constructor looks up the title
 * bar and list by id in the given root view, the window's decor view by default, and stores them
 * in the activity's fields, and unbind clears them again.
 */
package cn.aldarix.app.activity.ly;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.aldarix.app.R;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.vondear.rxui.view.RxTitle;

public class JPartListActivity_ViewBinding implements Unbinder {
  private JPartListActivity target;

  @UiThread
  public JPartListActivity_ViewBinding(JPartListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JPartListActivity_ViewBinding(JPartListActivity target, View source) {
    this.target = target;

    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.erv_content, "field 'recyclerView'", EasyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JPartListActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.recyclerView = null;
  }
}
