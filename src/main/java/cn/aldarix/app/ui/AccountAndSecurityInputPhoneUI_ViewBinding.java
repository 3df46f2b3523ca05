/*
 * ButterKnife binding for AccountAndSecurityInputPhoneUI. The constructor looks up the action bar,
 * phone field and submit button in the given root and wires the button to onClicked, and unbind
 * reverses that. The single-argument constructor uses the activity's window decor view as the
 * root.
 */
package cn.aldarix.app.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldarix.app.R;
import cn.aldarix.app.view.CustomActionBar;
import cn.aldarix.app.widget.ClearEditText;

public class AccountAndSecurityInputPhoneUI_ViewBinding implements Unbinder {
  private AccountAndSecurityInputPhoneUI target;

  private View submitBtnView;

  public AccountAndSecurityInputPhoneUI_ViewBinding(AccountAndSecurityInputPhoneUI target) {
    this(target, target.getWindow().getDecorView());
  }

  public AccountAndSecurityInputPhoneUI_ViewBinding(final AccountAndSecurityInputPhoneUI target,
      View source) {
    this.target = target;

    View view;
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.custom_bar, "field 'mActionBar'", CustomActionBar.class);
    target.mPhoneCet = Utils.findRequiredViewAsType(source, R.id.input_phone_cet, "field 'mPhoneCet'", ClearEditText.class);
    // findRequiredView throws if the id is absent from the layout; the button is kept so that
    // unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.submit_btn, "method 'onClicked'");
    submitBtnView = view;
    // DebouncingOnClickListener ignores further clicks until the first one has been handled, so a
    // quick double tap does not call onClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AccountAndSecurityInputPhoneUI target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.mPhoneCet = null;

    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
  }
}
