/*
 * Binds the fragment's recyclerView field to the view with id recyclerView in the given layout,
 * and clears that field again on unbind.
 */
package cn.aldarix.app.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.aldarix.app.R;

public class JReportDoc_TeamListFragment_ViewBinding implements Unbinder {
  private JReportDoc_TeamListFragment target;

  @UiThread
  public JReportDoc_TeamListFragment_ViewBinding(JReportDoc_TeamListFragment target,
      View source) {
    this.target = target;

    // Throws if the layout has no such view or if it is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JReportDoc_TeamListFragment target = this.target;
    // A second unbind is an error, since the target is dropped on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
