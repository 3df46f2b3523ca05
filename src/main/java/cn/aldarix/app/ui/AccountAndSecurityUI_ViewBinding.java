/*
 * ButterKnife binding for AccountAndSecurityUI. The constructor resolves the action bar and
 * attaches debounced click listeners to the two menu entries, both routed to onClicked. unbind
 * clears the action bar field and detaches both listeners.
 */
package cn.aldarix.app.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldarix.app.R;
import cn.aldarix.app.view.CustomActionBar;

public class AccountAndSecurityUI_ViewBinding implements Unbinder {
  private AccountAndSecurityUI target;

  private View paymentPasswordView;

  private View loginPasswordView;

  public AccountAndSecurityUI_ViewBinding(AccountAndSecurityUI target) {
    this(target, target.getWindow().getDecorView());
  }

  public AccountAndSecurityUI_ViewBinding(final AccountAndSecurityUI target, View source) {
    this.target = target;

    View view;
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.custom_bar, "field 'mActionBar'", CustomActionBar.class);
    // Both entries share onClicked, each with its own listener; the views are kept so that unbind
    // can clear them.
    view = Utils.findRequiredView(source, R.id.set_payment_password_stv, "method 'onClicked'");
    paymentPasswordView = view;
    // The debouncing listener ignores repeat taps until the first has been handled, so one tap
    // starts one phone-entry screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_login_password_stv, "method 'onClicked'");
    loginPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AccountAndSecurityUI target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;

    // Detaching the listeners releases the references that the views hold to the activity.
    paymentPasswordView.setOnClickListener(null);
    paymentPasswordView = null;
    loginPasswordView.setOnClickListener(null);
    loginPasswordView = null;
  }
}
