/*
 * Binds the withdrawal list screen's title bar and list view into the activity's fields, failing
 * if either id is missing or of the wrong type; unbind nulls both fields and may run only once.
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

public class JWithdrawalListActivity_ViewBinding implements Unbinder {
  private JWithdrawalListActivity target;

  @UiThread
  public JWithdrawalListActivity_ViewBinding(JWithdrawalListActivity target) {
    // Defaults the source to the window's decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JWithdrawalListActivity_ViewBinding(JWithdrawalListActivity target, View source) {
    this.target = target;

    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", EasyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JWithdrawalListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.recyclerView = null;
  }
}
