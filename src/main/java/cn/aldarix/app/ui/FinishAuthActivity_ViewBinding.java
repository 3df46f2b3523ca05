/*
 * Connects FinishAuthActivity's nine view fields to its layout and sends submit-button clicks to
 * onClicked through a debouncing listener. unbind nulls every field, detaches that listener and
 * throws if called a second time.
 */
package cn.aldarix.app.ui;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldarix.app.R;
import cn.aldarix.app.view.CustomActionBar;

import com.makeramen.roundedimageview.RoundedImageView;

public class FinishAuthActivity_ViewBinding implements Unbinder {
  private FinishAuthActivity target;

  /**
   * Kept only so that unbind can remove the click listener.
   */
  private View submitBtnView;

  @UiThread
  public FinishAuthActivity_ViewBinding(FinishAuthActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FinishAuthActivity_ViewBinding(final FinishAuthActivity target, View source) {
    this.target = target;

    View view;
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.custom_bar, "field 'mActionBar'", CustomActionBar.class);
    target.mAuthRiv = Utils.findRequiredViewAsType(source, R.id.auth_icon, "field 'mAuthRiv'", RoundedImageView.class);
    target.mAuthResonTv = Utils.findRequiredViewAsType(source, R.id.reson, "field 'mAuthResonTv'", TextView.class);
    target.mProgressTipsTv = Utils.findRequiredViewAsType(source, R.id.progress_tips_tv, "field 'mProgressTipsTv'", TextView.class);
    target.mExamineReasonTv = Utils.findRequiredViewAsType(source, R.id.examine_reason_tv, "field 'mExamineReasonTv'", TextView.class);
    // submit_btn is both a field and the click target, so it is looked up once and then cast to
    // Button.
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'mSubmitBtn' and method 'onClicked'");
    target.mSubmitBtn = Utils.castView(view, R.id.submit_btn, "field 'mSubmitBtn'", Button.class);
    submitBtnView = view;
    // Repeated taps within the debounce window are ignored, so a quick double tap does not start
    // MerchantSettleInGuideActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    // Every lookup is required: a missing id or a wrong view type fails here, at binding time.
    target.mStoreTipsLl = Utils.findRequiredViewAsType(source, R.id.store_tips_layout, "field 'mStoreTipsLl'", LinearLayout.class);
    target.mPersonalTipsLl = Utils.findRequiredViewAsType(source, R.id.personal_tips_layout, "field 'mPersonalTipsLl'", LinearLayout.class);
    target.mExamineReasonLl = Utils.findRequiredViewAsType(source, R.id.examine_reason_layout, "field 'mExamineReasonLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FinishAuthActivity target = this.target;
    // Clearing target before the fields makes a second unbind throw instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.mAuthRiv = null;
    target.mAuthResonTv = null;
    target.mProgressTipsTv = null;
    target.mExamineReasonTv = null;
    target.mSubmitBtn = null;
    target.mStoreTipsLl = null;
    target.mPersonalTipsLl = null;
    target.mExamineReasonLl = null;

    // Detaching the listener drops its reference to the activity.
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
  }
}
