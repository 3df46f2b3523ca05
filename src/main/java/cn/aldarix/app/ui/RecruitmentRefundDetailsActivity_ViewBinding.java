/*
 * Looks up the seven views of the refund details screen by id and stores each in the matching
 * field of the activity, then clears those fields again on unbind. The binding keeps a reference
 * to its target only so that unbind can reach those fields. No click listeners are set here.
 */
package cn.aldarix.app.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.aldarix.app.R;
import cn.aldarix.app.view.CustomActionBar;

/**
 * Binds the annotated views and clicks of the screen; unbind may run only once.
 */
public class RecruitmentRefundDetailsActivity_ViewBinding implements Unbinder {
  private RecruitmentRefundDetailsActivity target;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * window content.
   */
  public RecruitmentRefundDetailsActivity_ViewBinding(RecruitmentRefundDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RecruitmentRefundDetailsActivity_ViewBinding(RecruitmentRefundDetailsActivity target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the quoted field if the layout has no
    // view with that id or the view is of another type, so a layout change fails at bind time
    // rather than later.
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.custom_bar, "field 'mActionBar'", CustomActionBar.class);
    target.mRecruitNoTv = Utils.findRequiredViewAsType(source, R.id.recruit_no_tv, "field 'mRecruitNoTv'", TextView.class);
    target.mCategoryNameTv = Utils.findRequiredViewAsType(source, R.id.category_name_tv, "field 'mCategoryNameTv'", TextView.class);
    target.mPayAmountTv = Utils.findRequiredViewAsType(source, R.id.pay_amount_tv, "field 'mPayAmountTv'", TextView.class);
    target.mPayMethodTv = Utils.findRequiredViewAsType(source, R.id.pay_method_tv, "field 'mPayMethodTv'", TextView.class);
    target.mRefundCountTv = Utils.findRequiredViewAsType(source, R.id.refund_count_tv, "field 'mRefundCountTv'", TextView.class);
    target.mStatusTv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'mStatusTv'", TextView.class);
  }

  @Override
  public void unbind() {
    RecruitmentRefundDetailsActivity target = this.target;
    // The target is copied to a local and this.target cleared before any field is touched. A
    // second call therefore finds null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.mRecruitNoTv = null;
    target.mCategoryNameTv = null;
    target.mPayAmountTv = null;
    target.mPayMethodTv = null;
    target.mRefundCountTv = null;
    target.mStatusTv = null;
  }
}
