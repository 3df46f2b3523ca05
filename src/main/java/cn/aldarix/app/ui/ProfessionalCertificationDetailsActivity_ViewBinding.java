/*
 * Connects the certification details screen to its layout by copying seven text views and the
 * image list, found by id, into the activity's fields, and clears those fields again on unbind.
 * The one-argument constructor searches from the window's decor view, and the two-argument one
 * searches from any given root view.
 */
package cn.aldarix.app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.aldarix.app.R;

public class ProfessionalCertificationDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Kept so that unbind knows which activity to clear; it is set to null on the first unbind.
   */
  private ProfessionalCertificationDetailsActivity target;

  public ProfessionalCertificationDetailsActivity_ViewBinding(
      ProfessionalCertificationDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProfessionalCertificationDetailsActivity_ViewBinding(
      ProfessionalCertificationDetailsActivity target, View source) {
    this.target = target;

    // Each lookup is required, so a missing or wrongly typed view fails at bind time with the
    // quoted field name in the error, not later on first use.
    target.mCategoryNameTv = Utils.findRequiredViewAsType(source, R.id.category_name_tv, "field 'mCategoryNameTv'", TextView.class);
    target.mOccupationNameTv = Utils.findRequiredViewAsType(source, R.id.occupation_name_tv, "field 'mOccupationNameTv'", TextView.class);
    target.mOccupationFullNameTv = Utils.findRequiredViewAsType(source, R.id.occupation_fullname_tv, "field 'mOccupationFullNameTv'", TextView.class);
    target.mOccupationNoTv = Utils.findRequiredViewAsType(source, R.id.occupation_no_tv, "field 'mOccupationNoTv'", TextView.class);
    target.mIssurTv = Utils.findRequiredViewAsType(source, R.id.issur_tv, "field 'mIssurTv'", TextView.class);
    target.mSendDateTv = Utils.findRequiredViewAsType(source, R.id.send_date_tv, "field 'mSendDateTv'", TextView.class);
    target.mEndDateTv = Utils.findRequiredViewAsType(source, R.id.end_date_tv, "field 'mEndDateTv'", TextView.class);
    target.mCertificationDetailsRv = Utils.findRequiredViewAsType(source, R.id.detail_rv, "field 'mCertificationDetailsRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ProfessionalCertificationDetailsActivity target = this.target;
    // A second unbind throws, because the first one has already dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCategoryNameTv = null;
    target.mOccupationNameTv = null;
    target.mOccupationFullNameTv = null;
    target.mOccupationNoTv = null;
    target.mIssurTv = null;
    target.mSendDateTv = null;
    target.mEndDateTv = null;
    target.mCertificationDetailsRv = null;
  }
}
