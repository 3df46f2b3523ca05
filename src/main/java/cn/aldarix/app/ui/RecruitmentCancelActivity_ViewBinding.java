/*
 * Binds RecruitmentCancelActivity's action bar, reason list and extra-reason field, and sends
 * submit-button taps to onSubmit through a debouncing listener. The button has no field on the
 * activity and is kept here only for unbind. unbind nulls the three fields and then removes the
 * listener. All four ids must exist in the layout or construction throws.
 */
package cn.aldarix.app.ui;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldarix.app.R;
import cn.aldarix.app.view.CustomActionBar;

/**
 * Binds the annotated views and clicks of the screen; unbind may run only once.
 */
public class RecruitmentCancelActivity_ViewBinding implements Unbinder {
  private RecruitmentCancelActivity target;

  private View viewSubmitBtn;

  public RecruitmentCancelActivity_ViewBinding(RecruitmentCancelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RecruitmentCancelActivity_ViewBinding(final RecruitmentCancelActivity target, View source) {
    this.target = target;

    View view;
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.custom_bar, "field 'mActionBar'", CustomActionBar.class);
    target.mCancelReasonRv = Utils.findRequiredViewAsType(source, R.id.cancel_reason_rv, "field 'mCancelReasonRv'", RecyclerView.class);
    target.mMoreReasonEt = Utils.findRequiredViewAsType(source, R.id.cancel_more_reason_et, "field 'mMoreReasonEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit_btn, "method 'onSubmit'");
    viewSubmitBtn = view;
    // A repeat tap that arrives before the first is handled is dropped, so one quick double press
    // does not call onSubmit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmit(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RecruitmentCancelActivity target = this.target;
    // target was nulled by the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.mCancelReasonRv = null;
    target.mMoreReasonEt = null;

    viewSubmitBtn.setOnClickListener(null);
    viewSubmitBtn = null;
  }
}
