/*
 * Binds JAreaTypeListActivity's title bar and recycler with Butter Knife, storing each in the
 * activity's field and failing if a view is missing or of the wrong type. unbind nulls those
 * fields and the stored target, so a second call throws IllegalStateException.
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

public class JAreaTypeListActivity_ViewBinding implements Unbinder {
  private JAreaTypeListActivity target;

  @UiThread
  public JAreaTypeListActivity_ViewBinding(JAreaTypeListActivity target) {
    // Uses the activity window's decor view as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JAreaTypeListActivity_ViewBinding(JAreaTypeListActivity target, View source) {
    this.target = target;

    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", EasyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JAreaTypeListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.recyclerView = null;
  }
}
