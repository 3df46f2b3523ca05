/*
 * ButterKnife binding for AccountAndSecurityInputPwdUI. The constructor resolves the action bar
 * and both password fields and wires the submit button to onClicked, and unbind clears those
 * references and the listener. The single-argument constructor uses the activity's window decor
 * view as the lookup root.
 */
package cn.aldarix.app.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldarix.app.R;
import cn.aldarix.app.view.CustomActionBar;
import cn.aldarix.app.widget.SeniorEditText;

public class AccountAndSecurityInputPwdUI_ViewBinding implements Unbinder {
  private AccountAndSecurityInputPwdUI target;

  private View submitBtnView;

  public AccountAndSecurityInputPwdUI_ViewBinding(AccountAndSecurityInputPwdUI target) {
    this(target, target.getWindow().getDecorView());
  }

  public AccountAndSecurityInputPwdUI_ViewBinding(final AccountAndSecurityInputPwdUI target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the quoted field in its message, if the id is missing or
    // the view has a different type.
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.custom_bar, "field 'mActionBar'", CustomActionBar.class);
    target.mNewPwdSet = Utils.findRequiredViewAsType(source, R.id.new_password_set, "field 'mNewPwdSet'", SeniorEditText.class);
    target.mSurePwdSet = Utils.findRequiredViewAsType(source, R.id.sure_password_set, "field 'mSurePwdSet'", SeniorEditText.class);
    view = Utils.findRequiredView(source, R.id.submit_btn, "method 'onClicked'");
    submitBtnView = view;
    // The debouncing listener ignores clicks that come before the previous one has been handled,
    // so one tap triggers one submit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is copied to a local and nulled first, so a second unbind fails fast instead of
    // touching cleared views.
    AccountAndSecurityInputPwdUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.mNewPwdSet = null;
    target.mSurePwdSet = null;

    // Removing the listener drops the reference that the button holds, through the anonymous
    // listener, to the activity.
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
  }
}
