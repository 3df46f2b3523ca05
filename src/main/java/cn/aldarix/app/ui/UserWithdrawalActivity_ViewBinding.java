/*
 * Binds the withdrawal screen to its activity. The method text view is both the
 * mWithdrawalMethodTv field and a click target, and the submit button is a second click target;
 * both call onClicked. unbind clears the field and both listeners.
 */
package cn.aldarix.app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldarix.app.R;

/**
 * Binds the withdrawal method row and the submit button of UserWithdrawalActivity to its onClicked
 * handler.
 */
public class UserWithdrawalActivity_ViewBinding implements Unbinder {
  private UserWithdrawalActivity target;

  private View changeWithdrawalMethodTvView;

  private View submitBtnView;

  public UserWithdrawalActivity_ViewBinding(UserWithdrawalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserWithdrawalActivity_ViewBinding(final UserWithdrawalActivity target, View source) {
    this.target = target;

    View view;
    // Looked up once and then cast, since the same view is both field and click source; the
    // message names both uses.
    view = Utils.findRequiredView(source, R.id.change_withdrawal_method_tv, "field 'mWithdrawalMethodTv' and method 'onClicked'");
    target.mWithdrawalMethodTv = Utils.castView(view, R.id.change_withdrawal_method_tv, "field 'mWithdrawalMethodTv'", TextView.class);
    changeWithdrawalMethodTvView = view;
    // The debouncing listener drops a repeat tap that comes before the previous one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_btn, "method 'onClicked'");
    submitBtnView = view;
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
    // A second unbind throws here, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mWithdrawalMethodTv = null;
    target = null;

    // Removing the listeners drops the anonymous handlers, which hold the activity.
    changeWithdrawalMethodTvView.setOnClickListener(null);
    changeWithdrawalMethodTvView = null;
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
  }
}
