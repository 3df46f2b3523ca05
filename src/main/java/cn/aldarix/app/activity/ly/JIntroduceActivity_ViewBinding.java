/*
 * Connects JIntroduceActivity to its layout by finding the title bar and the list view in a root
 * view and storing them in the activity's fields; unbind clears them.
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

public class JIntroduceActivity_ViewBinding implements Unbinder {
  private JIntroduceActivity target;

  @UiThread
  public JIntroduceActivity_ViewBinding(JIntroduceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JIntroduceActivity_ViewBinding(JIntroduceActivity target, View source) {
    this.target = target;

    // Either lookup throws if its id is missing or has another type, so the layout must contain
    // both.
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rxTitle, "field 'rxTitle'", RxTitle.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", EasyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JIntroduceActivity target = this.target;
    // Once target is cleared, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.recyclerView = null;
  }
}
