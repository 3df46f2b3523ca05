/*
 * Fills RecommendServiceFragment's list and refresh-layout fields from its root view, and nulls
 * them on unbind. There are no click listeners to detach.
 */
package cn.aldarix.app.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.aldarix.app.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RecommendServiceFragment_ViewBinding implements Unbinder {
  private RecommendServiceFragment target;

  public RecommendServiceFragment_ViewBinding(RecommendServiceFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_rv, "field 'recyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fg_fragment_srl, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RecommendServiceFragment target = this.target;
    if (target == null) {
      // Reached when unbind is called twice, since the first call set target to null.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.recyclerView = null;
    target.mSmartRefreshLayout = null;
  }
}
