package cn.aldarix.app.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldarix.app.R;
import cn.aldarix.app.view.CustomActionBar;
import cn.aldarix.app.widget.PwdEditText;

/**
 * Binds the annotated views and clicks of the screen; unbind may run only once.
 */
public class AccountAndSecurityInputVcodeUI_ViewBinding implements Unbinder {
  private AccountAndSecurityInputVcodeUI target;

  private View viewSubmitBtn;

  private View viewReacquireVcodeTv;

  public AccountAndSecurityInputVcodeUI_ViewBinding(AccountAndSecurityInputVcodeUI target) {
    this(target, target.getWindow().getDecorView());
  }

  public AccountAndSecurityInputVcodeUI_ViewBinding(final AccountAndSecurityInputVcodeUI target, View source) {
    this.target = target;

    View view;
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.custom_bar, "field 'mActionBar'", CustomActionBar.class);
    target.mPhoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'mPhoneTv'", TextView.class);
    target.mPwdPet = Utils.findRequiredViewAsType(source, R.id.pwd_pet, "field 'mPwdPet'", PwdEditText.class);
    target.mReacquireTv = Utils.findRequiredViewAsType(source, R.id.reacquire_vcode_tv, "field 'mReacquireTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.submit_btn, "method 'onClicked'");
    viewSubmitBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reacquire_vcode_tv, "method 'onClicked'");
    viewReacquireVcodeTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AccountAndSecurityInputVcodeUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.mPhoneTv = null;
    target.mPwdPet = null;
    target.mReacquireTv = null;

    viewSubmitBtn.setOnClickListener(null);
    viewSubmitBtn = null;
    viewReacquireVcodeTv.setOnClickListener(null);
    viewReacquireVcodeTv = null;
  }
}
