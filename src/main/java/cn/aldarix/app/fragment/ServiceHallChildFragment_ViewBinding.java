/*
 * Looks up the list and the refresh layout in the inflated view and assigns them to the fragment's
 * fields, failing if either id is absent. unbind nulls both fields and throws
 * IllegalStateException if it is called a second time.
 */
package cn.aldarix.app.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.aldarix.app.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ServiceHallChildFragment_ViewBinding implements Unbinder {
  private ServiceHallChildFragment target;

  public ServiceHallChildFragment_ViewBinding(ServiceHallChildFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_rv, "field 'recyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fg_fragment_srl, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the fields can still be cleared after this.target is nulled.
    ServiceHallChildFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.mSmartRefreshLayout = null;
  }
}
