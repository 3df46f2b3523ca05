/*
 * Binds the list activity's refresh layout, RecyclerView and empty view to its fields and routes
 * both upload buttons to onClicked; unbind reverses both. The one-argument constructor binds
 * against the window's decor view, and the two-argument one does the work. The two button views
 * are kept in fields so unbind can remove their listeners.
 */
package cn.aldarix.app.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldarix.app.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BusinessQualificationCertificateListActivity_ViewBinding implements Unbinder {
  private BusinessQualificationCertificateListActivity target;

  private View submitCertificateBtnView;

  private View goToUploadView;

  @UiThread
  public BusinessQualificationCertificateListActivity_ViewBinding(
      BusinessQualificationCertificateListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessQualificationCertificateListActivity_ViewBinding(
      final BusinessQualificationCertificateListActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, so a layout change
    // surfaces at bind time.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fg_qualification_list_srl, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.business_qualification_certificate_rv, "field 'mRecyclerView'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'mEmptyView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.submit_certificate_btn, "method 'onClicked'");
    submitCertificateBtnView = view;
    // The debouncing listener ignores rapid repeat taps, so one double tap does not open two input
    // screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_to_upload, "method 'onClicked'");
    goToUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessQualificationCertificateListActivity target = this.target;
    // A second unbind fails here because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;
    target.mEmptyView = null;

    // Removing the listeners drops their references to the activity.
    submitCertificateBtnView.setOnClickListener(null);
    submitCertificateBtnView = null;
    goToUploadView.setOnClickListener(null);
    goToUploadView = null;
  }
}
