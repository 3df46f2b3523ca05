/*
 * Binds JAddressSelectActivity's title bar and recycler view from its layout. It wires no click
 * listeners, because the activity attaches its own in initViews and initData2. unbind clears both
 * fields and throws if the bindings were already cleared.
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

public class JAddressSelectActivity_ViewBinding implements Unbinder {
  private JAddressSelectActivity target;

  @UiThread
  public JAddressSelectActivity_ViewBinding(JAddressSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JAddressSelectActivity_ViewBinding(JAddressSelectActivity target, View source) {
    this.target = target;

    // Binding fails immediately if either id is missing from the layout or resolves to a different
    // view type.
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rxTitle, "field 'rxTitle'", RxTitle.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", EasyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JAddressSelectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.recyclerView = null;
  }
}
