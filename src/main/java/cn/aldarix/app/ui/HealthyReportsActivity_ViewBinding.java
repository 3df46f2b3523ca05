/*
 * Connects the three views that HealthyReportsActivity uses to its fields, looking each up by id
 * in a given root view. unbind releases the activity and nulls those fields.
 */
package cn.aldarix.app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.aldarix.app.R;
import cn.aldarix.app.view.CustomActionBar;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HealthyReportsActivity_ViewBinding implements Unbinder {
  private HealthyReportsActivity target;

  public HealthyReportsActivity_ViewBinding(HealthyReportsActivity target) {
    // Uses the window's decor view as the root, so every id is looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public HealthyReportsActivity_ViewBinding(HealthyReportsActivity target, View source) {
    this.target = target;

    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.custom_bar, "field 'mActionBar'", CustomActionBar.class);
    target.mMedicalReportRv = Utils.findRequiredViewAsType(source, R.id.activity_rv, "field 'mMedicalReportRv'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.ac_activity_srl, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HealthyReportsActivity target = this.target;
    // A second unbind fails here because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.mMedicalReportRv = null;
    target.mRefreshLayout = null;
  }
}
