/*
 * Connects the certification list screen to its layout: three views found by id are copied into
 * the activity's fields, and the authentication button gets a debounced click listener that calls
 * onClicked. unbind clears the fields and removes that listener, so the view stops referring to
 * the activity.
 */
package cn.aldarix.app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldarix.app.R;
import cn.aldarix.app.view.CustomActionBar;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ProfessionalCertificationListActivity_ViewBinding implements Unbinder {
  private ProfessionalCertificationListActivity target;

  /**
   * Kept so that unbind can remove the click listener it attached.
   */
  private View toGoAuthenticationView;

  public ProfessionalCertificationListActivity_ViewBinding(
      ProfessionalCertificationListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProfessionalCertificationListActivity_ViewBinding(
      final ProfessionalCertificationListActivity target, View source) {
    this.target = target;

    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.custom_bar, "field 'mActionBar'", CustomActionBar.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.activity_list_srl, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.activity_rv, "field 'mRecyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.to_go_authentication, "method 'onClicked'");
    toGoAuthenticationView = view;
    // The debouncing listener passes on only the first of several quick taps to onClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProfessionalCertificationListActivity target = this.target;
    // Calling unbind a second time throws, because the first call has already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    toGoAuthenticationView.setOnClickListener(null);
    toGoAuthenticationView = null;
  }
}
