/*
 * Connects ChoiceDevicesActivity's fields to views in its layout and sends clicks on the
 * select-all view to onClicked; unbind undoes both. The one-argument constructor searches the
 * window's decor view, the two-argument one any given root. Each lookup throws when its id is
 * absent, so binding fails at once on a layout that lacks a view.
 */
package cn.aldarix.app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldarix.app.R;
import cn.aldarix.app.view.CustomActionBar;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the annotated views and clicks of the screen; unbind may run only once.
 */
public class ChoiceDevicesActivity_ViewBinding implements Unbinder {
  private ChoiceDevicesActivity target;

  /**
   * Same view as mSelectAll, held separately so unbind can still remove its listener after the
   * target's fields are nulled.
   */
  private View viewSelectAll;

  public ChoiceDevicesActivity_ViewBinding(ChoiceDevicesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChoiceDevicesActivity_ViewBinding(final ChoiceDevicesActivity target, View source) {
    this.target = target;

    View view;
    target.mSelectAll = Utils.findRequiredViewAsType(source, R.id.select_all, "field 'mSelectAll'", TextView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.activity_srl, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mCustomActionBar = Utils.findRequiredViewAsType(source, R.id.custom_bar, "field 'mCustomActionBar'", CustomActionBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.activity_rv, "field 'recyclerView'", RecyclerView.class);
    target.mTvSelectNum = Utils.findRequiredViewAsType(source, R.id.tv_select_num, "field 'mTvSelectNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.select_all, "method 'onClicked'");
    viewSelectAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChoiceDevicesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first marks the binding as spent, so a later call throws at the check above.
    this.target = null;

    target.mSelectAll = null;
    target.mSmartRefreshLayout = null;
    target.mCustomActionBar = null;
    target.recyclerView = null;
    target.mTvSelectNum = null;

    // Removing the listener drops the anonymous class that captured target, so the view no longer
    // keeps the activity reachable.
    viewSelectAll.setOnClickListener(null);
    viewSelectAll = null;
  }
}
