/*
 * Connects UserCenterVideoFragment to its recycler and refresh layout by id through Butter Knife,
 * with no click handling; the fragment's initViews uses both fields.
 */
package cn.aldarix.app.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.aldarix.app.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the annotated views of the fragment; unbind may run only once.
 */
public class UserCenterVideoFragment_ViewBinding implements Unbinder {
  private UserCenterVideoFragment target;

  public UserCenterVideoFragment_ViewBinding(UserCenterVideoFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_rv, "field 'recyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fg_fragment_srl, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    UserCenterVideoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first so that a second unbind hits the guard and throws instead of
    // nulling the fields twice.
    this.target = null;

    target.recyclerView = null;
    target.mSmartRefreshLayout = null;
  }
}
