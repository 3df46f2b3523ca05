/*
 * Binds the recyclerView field of JReportOtherListFragment to the layout's recyclerView view, and
 * releases it on unbind.
 */
package cn.aldarix.app.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.aldarix.app.R;

public class JReportOtherListFragment_ViewBinding implements Unbinder {
  private JReportOtherListFragment target;

  @UiThread
  public JReportOtherListFragment_ViewBinding(JReportOtherListFragment target, View source) {
    this.target = target;

    // Throws an exception when the view is absent or is of another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JReportOtherListFragment target = this.target;
    // Unbinding twice throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
