/*
 * Wires the individual-merchant and enterprise apply buttons of AggregatePaymentApplyGuide to its
 * onClicked method, and unwires them later. The constructor finds both views under the given root,
 * keeps each in a field and gives it a debouncing listener that passes the clicked view along.
 * unbind may run only once: it drops the target, then removes both listeners so the views no
 * longer call into the activity.
 */
package cn.aldarix.app.ui;

import android.view.View;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldarix.app.R;

public class AggregatePaymentApplyGuide_ViewBinding implements Unbinder {
  private AggregatePaymentApplyGuide target;

  private View individualMerchantApplyBtnView;

  private View enterpriseApplyBtnView;

  public AggregatePaymentApplyGuide_ViewBinding(AggregatePaymentApplyGuide target) {
    // Uses the window's decor view as the root, so the content view must already be set; otherwise
    // the required-view lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public AggregatePaymentApplyGuide_ViewBinding(final AggregatePaymentApplyGuide target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.individual_merchant_apply_btn, "method 'onClicked'");
    individualMerchantApplyBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.enterprise_apply_btn, "method 'onClicked'");
    enterpriseApplyBtnView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Listeners are removed through the stored view fields, which exist only for this step.
    individualMerchantApplyBtnView.setOnClickListener(null);
    individualMerchantApplyBtnView = null;
    enterpriseApplyBtnView.setOnClickListener(null);
    enterpriseApplyBtnView = null;
  }
}
