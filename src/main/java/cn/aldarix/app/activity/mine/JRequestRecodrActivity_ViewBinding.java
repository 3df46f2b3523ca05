/*
 * Looks up the title bar and recycler view of `JRequestRecodrActivity` under its window's decor
 * view and assigns them to its fields. `unbind` nulls both fields. A second call to `unbind`
 * throws because the target has already been cleared.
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

public class JRequestRecodrActivity_ViewBinding implements Unbinder {
  private JRequestRecodrActivity target;

  @UiThread
  public JRequestRecodrActivity_ViewBinding(JRequestRecodrActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JRequestRecodrActivity_ViewBinding(JRequestRecodrActivity target, View source) {
    this.target = target;

    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rxTitle, "field 'rxTitle'", RxTitle.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", EasyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JRequestRecodrActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.recyclerView = null;
  }
}
