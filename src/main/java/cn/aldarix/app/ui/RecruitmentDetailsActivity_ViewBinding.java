/*
 * Connects a RecruitmentDetailsActivity to its layout: it looks up each view by id under a root
 * view, stores it in the matching activity field, and makes the refund button call the activity's
 * onClicked. The binding keeps the activity and the refund button so that unbind can later null
 * every bound field and remove the click listener. Build it once the layout exists, and call
 * unbind at most once.
 */
package cn.aldarix.app.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldarix.app.R;
import cn.aldarix.app.view.CustomActionBar;

import com.youth.banner.Banner;

public class RecruitmentDetailsActivity_ViewBinding implements Unbinder {
  /**
   * This is the only link back to the activity. When it is null, the bindings have been cleared.
   */
  private RecruitmentDetailsActivity target;

  /**
   * The refund button is kept only so that unbind can detach its listener. No activity field holds
   * it.
   */
  private View refundButtonView;

  /**
   * The search root is the window's decor view, so the activity's content view must already be
   * set, or the required lookups fail.
   */
  public RecruitmentDetailsActivity_ViewBinding(RecruitmentDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every id below is searched for under source, which can be any view that contains the layout.
   */
  public RecruitmentDetailsActivity_ViewBinding(final RecruitmentDetailsActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type. The quoted text names
    // the field or method in that error.
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.custom_bar, "field 'mActionBar'", CustomActionBar.class);
    target.mRecruitmentRg = Utils.findRequiredViewAsType(source, R.id.recruitment_rg, "field 'mRecruitmentRg'", RadioGroup.class);
    target.mRecruitmentDetailsRb = Utils.findRequiredViewAsType(source, R.id.recruitment_details_rb, "field 'mRecruitmentDetailsRb'", RadioButton.class);
    target.mApplicationListRb = Utils.findRequiredViewAsType(source, R.id.application_list_rb, "field 'mApplicationListRb'", RadioButton.class);
    target.mServiceListRb = Utils.findRequiredViewAsType(source, R.id.service_list_rb, "field 'mServiceListRb'", RadioButton.class);
    target.mRecruitmentDetailsLl = Utils.findRequiredViewAsType(source, R.id.recruitment_details_ll, "field 'mRecruitmentDetailsLl'", LinearLayout.class);
    target.mApplicationListRv = Utils.findRequiredViewAsType(source, R.id.application_list_rv, "field 'mApplicationListRv'", RecyclerView.class);
    target.mServiceListRv = Utils.findRequiredViewAsType(source, R.id.service_list_rv, "field 'mServiceListRv'", RecyclerView.class);
    target.mRecruitExtraRv = Utils.findRequiredViewAsType(source, R.id.recruit_extra_rv, "field 'mRecruitExtraRv'", RecyclerView.class);
    target.mCategoryNameTv = Utils.findRequiredViewAsType(source, R.id.category_name_tv, "field 'mCategoryNameTv'", TextView.class);
    target.mDescTv = Utils.findRequiredViewAsType(source, R.id.desc_tv, "field 'mDescTv'", TextView.class);
    target.mMemberCountTv = Utils.findRequiredViewAsType(source, R.id.member_count_tv, "field 'mMemberCountTv'", TextView.class);
    target.mPayTypeTv = Utils.findRequiredViewAsType(source, R.id.pay_type_tv, "field 'mPayTypeTv'", TextView.class);
    target.mAddressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'mAddressTv'", TextView.class);
    target.mPhoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'mPhoneTv'", TextView.class);
    target.mStartDateTv = Utils.findRequiredViewAsType(source, R.id.date_start_tv, "field 'mStartDateTv'", TextView.class);
    target.mEndDateTv = Utils.findRequiredViewAsType(source, R.id.date_end_tv, "field 'mEndDateTv'", TextView.class);
    target.mAvailableCodeCountTv = Utils.findRequiredViewAsType(source, R.id.availableCodeCount_tv, "field 'mAvailableCodeCountTv'", TextView.class);
    target.mBannerView = Utils.findRequiredViewAsType(source, R.id.coupons_banner_view, "field 'mBannerView'", Banner.class);
    target.mCurrentCouponsTv = Utils.findRequiredViewAsType(source, R.id.current_coupons_tv, "field 'mCurrentCouponsTv'", TextView.class);
    View view;
    // A plain lookup with no type check is enough, because only a click listener is attached.
    view = Utils.findRequiredView(source, R.id.refund_button, "method 'onClicked'");
    refundButtonView = view;
    // The debouncing listener drops extra clicks that arrive before it re-enables, so a fast
    // double tap on refund reaches onClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is read into a local and cleared before any other work, so a second unbind finds
    // null and throws rather than running again.
    RecruitmentDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views. Activity code that runs after unbind will see null
    // here.
    target.mActionBar = null;
    target.mRecruitmentRg = null;
    target.mRecruitmentDetailsRb = null;
    target.mApplicationListRb = null;
    target.mServiceListRb = null;
    target.mRecruitmentDetailsLl = null;
    target.mApplicationListRv = null;
    target.mServiceListRv = null;
    target.mRecruitExtraRv = null;
    target.mCategoryNameTv = null;
    target.mDescTv = null;
    target.mMemberCountTv = null;
    target.mPayTypeTv = null;
    target.mAddressTv = null;
    target.mPhoneTv = null;
    target.mStartDateTv = null;
    target.mEndDateTv = null;
    target.mAvailableCodeCountTv = null;
    target.mBannerView = null;
    target.mCurrentCouponsTv = null;

    // Removing the listener stops the button from calling back into the activity after unbind.
    refundButtonView.setOnClickListener(null);
    refundButtonView = null;
  }
}
