/*
 * Binds the report list screen's three views onto its fields by id and clears them again on
 * unbind.
 */
package cn.aldarix.app.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.aldarix.app.R;
import cn.aldarix.app.view.CustomActionBar;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HealthyArchiveListActivity_ViewBinding implements Unbinder {
  private HealthyArchiveListActivity target;

  @UiThread
  public HealthyArchiveListActivity_ViewBinding(HealthyArchiveListActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HealthyArchiveListActivity_ViewBinding(HealthyArchiveListActivity target, View source) {
    this.target = target;

    // Each lookup fails at bind time if the id is missing from the layout or the view has another
    // type.
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.custom_bar, "field 'mActionBar'", CustomActionBar.class);
    target.mMedicalReportRv = Utils.findRequiredViewAsType(source, R.id.activity_rv, "field 'mMedicalReportRv'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.ac_activity_srl, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthyArchiveListActivity target = this.target;
    // A second unbind throws rather than silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.mMedicalReportRv = null;
    target.mRefreshLayout = null;
  }
}
