/*
 * Binds the overview screen's nine views onto its fields and routes three buttons to its onClicked
 * method, then undoes both on unbind. The constructor looks up each view under the given root and
 * fails at bind time if an id is missing or has another type. It keeps the clickable views in
 * fields so that unbind can detach their listeners. unbind may run only once.
 */
package cn.aldarix.app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldarix.app.R;
import cn.aldarix.app.view.CustomActionBar;

import com.makeramen.roundedimageview.RoundedImageView;

public class HealthyArchivesActivity_ViewBinding implements Unbinder {
  private HealthyArchivesActivity target;

  /**
   * Held only so unbind can remove the listeners set on these views.
   */
  private View moreReportView;
  private View moreArchivesView;
  private View editUserInfoView;

  @UiThread
  public HealthyArchivesActivity_ViewBinding(HealthyArchivesActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HealthyArchivesActivity_ViewBinding(final HealthyArchivesActivity target, View source) {
    this.target = target;

    View view;
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.custom_bar, "field 'mActionBar'", CustomActionBar.class);
    target.mGenderRiv = Utils.findRequiredViewAsType(source, R.id.icon_gender, "field 'mGenderRiv'", RoundedImageView.class);
    target.mPhysicalIndicatorsRv = Utils.findRequiredViewAsType(source, R.id.physical_indicators_rv, "field 'mPhysicalIndicatorsRv'", RecyclerView.class);
    target.mMedicalReportRv = Utils.findRequiredViewAsType(source, R.id.medical_report_rv, "field 'mMedicalReportRv'", RecyclerView.class);
    target.mUserNameTv = Utils.findRequiredViewAsType(source, R.id.user_name_tv, "field 'mUserNameTv'", TextView.class);
    target.mUserGenderTv = Utils.findRequiredViewAsType(source, R.id.user_gender_tv, "field 'mUserGenderTv'", TextView.class);
    target.mUserHeightTv = Utils.findRequiredViewAsType(source, R.id.user_height_tv, "field 'mUserHeightTv'", TextView.class);
    target.mUserWeightTv = Utils.findRequiredViewAsType(source, R.id.user_weight_tv, "field 'mUserWeightTv'", TextView.class);
    target.mUserAgeTv = Utils.findRequiredViewAsType(source, R.id.user_age_tv, "field 'mUserAgeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.more_report_stv, "method 'onClicked'");
    moreReportView = view;
    // ButterKnife's debouncing listener drops a repeat click that arrives before the previous one
    // is re-enabled. It then forwards the clicked view to onClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_archives_stv, "method 'onClicked'");
    moreArchivesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_user_info_stv, "method 'onClicked'");
    editUserInfoView = view;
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
    HealthyArchivesActivity target = this.target;
    // Reading the target into a local and nulling the field first makes a second unbind throw
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.mGenderRiv = null;
    target.mPhysicalIndicatorsRv = null;
    target.mMedicalReportRv = null;
    target.mUserNameTv = null;
    target.mUserGenderTv = null;
    target.mUserHeightTv = null;
    target.mUserWeightTv = null;
    target.mUserAgeTv = null;

    // Removing the listeners drops the anonymous classes that capture the activity, so the views
    // no longer reach it after unbind.
    moreReportView.setOnClickListener(null);
    moreReportView = null;
    moreArchivesView.setOnClickListener(null);
    moreArchivesView = null;
    editUserInfoView.setOnClickListener(null);
    editUserInfoView = null;
  }
}
